/*
 * Hosts one statistics fragment, chosen from a category string carried in the launch intent.
 * Callers build the intent with getInstance, passing one of the category constants and, for the
 * merchant trade view, a merchant number. init then maps the category to a fragment and shows it
 * in the base activity's fragment layout.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.data.fragment.AgentMarketingStatisticsFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentMerStatisticsFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentProfitStatisticsFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentTradeStatisticsFragment;

public class AgentStatisticsActivity extends XG_AgentBaseActivity {

    public static final String INCOME = "category_income";
    public static final String TRADE = "category_trade";
    public static final String MERCHANT = "category_merchant";
    public static final String MERCHANT_TRADE = "merchant_trade";
    public static final String MARKETING = "marketing";

    /**
     * Stores the category under intent_statistics, the key init reads back.
     */
    public static Intent getInstance(Context context, String category) {
        Intent intent = new Intent(context, AgentStatisticsActivity.class);
        intent.putExtra("intent_statistics", category);
        return intent;
    }

    /**
     * Also stores the merchant number under intent_extra; init reads it only for MERCHANT_TRADE.
     */
    public static Intent getInstance(Context context, String category, String merchantNumber) {
        Intent intent = new Intent(context, AgentStatisticsActivity.class);
        intent.putExtra("intent_statistics", category);
        intent.putExtra("intent_extra", merchantNumber);
        return intent;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutResourceId() {
        // Uses the base activity's fragment container layout, because all content is supplied
        // through showFragment.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void init() {
        // Matching ignores case; with no extra, or a category that matches none of the constants,
        // no fragment is shown.
        if (getIntent().hasExtra("intent_statistics")) {
            String analyzeCategory = getIntent().getStringExtra("intent_statistics");

            if (INCOME.equalsIgnoreCase(analyzeCategory)) {
                showFragment(new AgentProfitStatisticsFragment());
            } else if (TRADE.equalsIgnoreCase(analyzeCategory)) {
                // TRADE and MERCHANT_TRADE share one fragment: true with no merchant number here,
                // false with the number from intent_extra below.
                showFragment(AgentTradeStatisticsFragment.getInstance(true, null));
            } else if (MERCHANT.equalsIgnoreCase(analyzeCategory)) {
                showFragment(new AgentMerStatisticsFragment());
            } else if (MERCHANT_TRADE.equalsIgnoreCase(analyzeCategory)) {
                showFragment(AgentTradeStatisticsFragment.getInstance(false, getIntent().getStringExtra("intent_extra")));
            } else if (MARKETING.equalsIgnoreCase(analyzeCategory)) {
                (new Object[1])[0] = "marketing";
                showFragment(AgentMarketingStatisticsFragment.getInstance());
            }
        }
    }
}
