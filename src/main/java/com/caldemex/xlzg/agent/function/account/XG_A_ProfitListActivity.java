/*
 * Opens a hosting screen that shows exactly one profit-list fragment, or none, chosen from the
 * extras in the Intent that launched it. Each static factory fills a different combination of
 * extras, and initView reads them back once in a fixed order of precedence. An activity message
 * wins first. An empty agent number sends the screen into the direct branch and a non-empty one
 * into the agent branch. Within each branch the profit type and the trade data type pick the
 * fragment, matched case-insensitively against enum names.
 */
package com.caldemex.xlzg.agent.function.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.data.fragment.AgentDirectJoinRewardDetailFrag;
import com.caldemex.xlzg.agent.function.data.fragment.AgentDirectProfitHztListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentDirectProfitListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentDirectProfitZgtListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentProfitVisaBankListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentSalesmanProfitHztListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentSalesmanProfitVisaListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentSalesmanProfitZgtListFragment;
import com.caldemex.xlzg.agent.function.data.fragment.AgentTeamProfitListFragment;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;

public class XG_A_ProfitListActivity extends XG_Base_Ac {

    /**
     * Puts the bean under "intent_profit" and also copies date into "date", because initView reads
     * only "date". With no profit type and no agent number, this intent reaches the plain-profit
     * branch with a null trade data type.
     */
    public static Intent getInstance(Context context, String dateType, String date) {
        Intent intent = getInstance(context, new XG_LocationProfitBean(dateType, date));
        intent.putExtra("date", date);
        return intent;
    }

    /**
     * Sets no agent number, so the screen takes the direct branch, where the profit type and trade
     * data type select the list.
     */
    public static Intent getHztInstance(Context mContext, String date, String tradeDataType, String type) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_trade_data_type", tradeDataType);
        intent.putExtra("intent_profit_type", type);
        return intent;
    }

    /**
     * Sets no profit type, so initView falls through to the plain-profit list with the given trade
     * data type.
     */
    public static Intent getDirectInstance(Context mContext, String date, String tradeDataType) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_trade_data_type", tradeDataType);
        return intent;
    }



    /**
     * tradeType travels as "intent_extra". If agentNo is null or empty, the screen takes the
     * direct branch and ignores tradeType.
     */
    public static Intent getVisaInstance(Context mContext, String date, String tradeDateType, String tradeProfitType, String tradeType, String agentNo) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_trade_data_type", tradeDateType);
        intent.putExtra("intent_profit_type", tradeProfitType);
        intent.putExtra("intent_extra", tradeType);
        intent.putExtra("intent_agent_no", agentNo);
        return intent;
    }

    /**
     * A non-empty agentNo with no profit type always resolves to the team profit list.
     */
    public static Intent getTeamInstance(Context mContext, String date, String tradeDataType, String agentNo) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("intent_agent_no", agentNo);
        intent.putExtra("intent_trade_data_type", tradeDataType);
        return intent;
    }


    /**
     * The activity message takes precedence over every other extra, so this always shows the
     * join-reward detail.
     */
    public static Intent getJoinInstance(Context mContext, String activityMsg, String date) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("intent_activity_msg", activityMsg);
        intent.putExtra("date", date);
        return intent;
    }

    /**
     * Carries only the bean, with no "date" extra, so initView passes a null date to the
     * plain-profit list.
     */
    public static Intent getInstance(Context mContext, XG_LocationProfitBean xG_LocationProfitBean) {
        Intent intent = new Intent(mContext, XG_A_ProfitListActivity.class);
        intent.putExtra("intent_profit", xG_LocationProfitBean);

        return intent;
    }


    @Override
    public int getLayoutResourceId() {
        // Returns the inherited mFragmentLayoutResourceId instead of a screen-specific layout. The
        // visible content is the fragment handed to showFragment in initView.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

        // The constants are the receivers of equalsIgnoreCase, so a missing (null) extra fails
        // every match rather than throwing.
        String profitType = getIntent().getStringExtra("intent_profit_type");
        String tradeDatType = getIntent().getStringExtra("intent_trade_data_type");
        String date = getIntent().getStringExtra("date");

        // Checked with hasExtra, not emptiness, so even an empty message string selects the
        // join-reward detail.
        if (getIntent().hasExtra("intent_activity_msg")) {
            showFragment(AgentDirectJoinRewardDetailFrag.Companion.newInstance(getIntent().getStringExtra("intent_activity_msg"), date));
        } else if (TextUtils.isEmpty(getIntent().getStringExtra("intent_agent_no"))) {
            // Only RETAIL_TRADE and SALESMAN_PROFIT have a fragment here. Any other trade data
            // type leaves the screen with no fragment.
            if (XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name().equalsIgnoreCase(profitType)) {//汇掌通
                if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentDirectProfitHztListFragment.getInstance(date));
                } else if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentSalesmanProfitHztListFragment.getInstance(date, tradeDatType));
                }
            } else if (XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name().equalsIgnoreCase(profitType)) {//分期分润
                // Only RETAIL_TRADE is handled. Retail has no trade type or agent number, so both
                // are passed as null.
                if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentProfitVisaBankListFragment.getInstance(date, tradeDatType, null, null));
                }
            } else if (XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name().equalsIgnoreCase(profitType)) {//掌管通分润
                if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentDirectProfitZgtListFragment.getInstance(date));
                } else if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentSalesmanProfitZgtListFragment.getInstance(date));
                }
            } else {//普通分润
                showFragment(AgentDirectProfitListFragment.getInstance(date, tradeDatType));
            }
        }
        else {
            // Installment profit with an agent number handles SALESMAN_PROFIT and TEAM_TRADE only.
            // Other trade data types show nothing.
            if (XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name().equalsIgnoreCase(profitType)) {//分期的
                if (XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentSalesmanProfitVisaListFragment.getInstance(date, getIntent().getStringExtra("intent_extra")));
                } else if (XG_Constant.TradeDateEnum.TEAM_TRADE.name().equalsIgnoreCase(tradeDatType)) {
                    showFragment(AgentProfitVisaBankListFragment.getInstance(date, tradeDatType, getIntent().getStringExtra("intent_extra"), getIntent().getStringExtra("intent_agent_no")));
                }
            } else {
                // Reads "date" from the Intent again; it holds the same value as the local date.
                showFragment(AgentTeamProfitListFragment.getInstance(getIntent().getStringExtra("date"), tradeDatType, getIntent().getStringExtra("intent_agent_no")));
            }
        }

    }

    @Override
    public void initData() {

    }


}
