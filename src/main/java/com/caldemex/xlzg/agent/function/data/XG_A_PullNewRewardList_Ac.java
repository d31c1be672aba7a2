/*
 * Hosts XG_A_PullNewRewardList_Frag for one organisation and date, passing through the values that
 * getInstance puts into the intent.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.data.fragment.XG_A_PullNewRewardList_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

public class XG_A_PullNewRewardList_Ac extends XG_Base_Ac {
    /**
     * orgId and orgName are stored under the agent-number and activity-message keys, which
     * initView reads back.
     */
    public static Intent getInstance(Context context, boolean isprofit, String orgId, String orgName, String date) {
        Intent intent = new Intent(context, XG_A_PullNewRewardList_Ac.class);
        intent.putExtra("intent_account_type", isprofit);
        intent.putExtra("intent_agent_no", orgId);
        intent.putExtra("intent_activity_msg", orgName);
        intent.putExtra("date", date);
        return intent;
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initView() {
        // A missing flag defaults to true. The four values go to the fragment unchanged, and the
        // activity keeps no state of its own.
        boolean isprofit = getIntent().getBooleanExtra("intent_account_type", true);
        String orgId = getIntent().getStringExtra("intent_agent_no");
        String orgName = getIntent().getStringExtra("intent_activity_msg");
        String date = getIntent().getStringExtra("date");
        showFragment(XG_A_PullNewRewardList_Frag.Companion.newInstance(isprofit, orgId, orgName, date));
    }

    @Override
    public void initData() {

    }
}
