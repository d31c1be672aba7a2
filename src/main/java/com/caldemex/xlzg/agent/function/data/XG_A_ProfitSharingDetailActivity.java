/*
 * Hosts one of four profit-detail fragments, chosen in initView from the extras that the three
 * static factories write. A join-reward intent is recognised by the merchant-number extra.
 * Otherwise the boolean flag splits direct profit from team profit, and the profit type string
 * picks the fragment within each branch. The screen's own layout is the inherited fragment layout
 * id, and init, initData and initEvent do nothing, so all content comes from the fragment that is
 * shown.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.bean.XG_LocationProfitBean;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.agent.function.data.fragment.AgentJoinRewardDetailFrag;
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_DirectProfitTradeDetailFragment;
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TeamProfitTradeDetailFragment;
import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_D0ProfitTradeDetailFrag;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model;

public class XG_A_ProfitSharingDetailActivity extends XG_AgentBaseActivity {

    /**
     * Direct-profit entry: the flag is true and the type is fixed to the trade code, the only
     * direct type that initView renders. The extra named for a policy id carries the whole
     * serializable PolicyBean, while the policyId argument travels under the trade-type key.
     */
    public static Intent getDirectProfitInstance(Context context, XG_A_ProfitPolicyList_Model.PolicyBean policyBean, String date, String policyId) {
        Intent intent = new Intent(context, XG_A_ProfitSharingDetailActivity.class);
        intent.putExtra("intent_common_boolean", true);
        intent.putExtra("intent_profit_type", XG_Constant.ProfitTypeEnum.PROFIT_TRADE.getCode());
        intent.putExtra("intent_policy_id", policyBean);
        intent.putExtra("date", date);//日期
        intent.putExtra("intent_trade_type", policyId);
        return intent;
    }

    /**
     * Team entry: the flag is false and the extra named for a policy id carries the level string.
     * profitType decides between the team trade fragment and the D0 fragment.
     */
    public static Intent getTeamProfitInstance(Context context, String date, String nodeCode, String level, String profitType, String policyId) {
        Intent intent = new Intent(context, XG_A_ProfitSharingDetailActivity.class);
        intent.putExtra("intent_profit_type", profitType);
        intent.putExtra("intent_common_boolean", false);
        intent.putExtra("date", date);//日期
        intent.putExtra("intent_agent_no", nodeCode);//代理商编号
        intent.putExtra("intent_policy_id", level);
        intent.putExtra("intent_trade_type", policyId);
        return intent;
    }

    /**
     * Join entry sets no flag and no type; the merchant-number extra alone routes initView to the
     * join-reward fragment.
     */
    public static Intent getJoinProfitInstance(Context context, String activityNo,
                                               String activityId, String date) {
        Intent intent = new Intent(context, XG_A_ProfitSharingDetailActivity.class);
        intent.putExtra("intent_merchant_no", activityNo);
        intent.putExtra("intent_activity_msg", activityId);
        intent.putExtra("date", date);
        return intent;
    }


    @Override
    public void init() {

    }

    @Override
    public int getLayoutResourceId() {
        return mFragmentLayoutResourceId;
    }

    @Override
    public void initView() {
        // Checked first, so an intent carrying a merchant number shows the join-reward fragment
        // whatever the other extras hold.
        if (getIntent().hasExtra("intent_merchant_no")) {
            showFragment(AgentJoinRewardDetailFrag.Companion.newInstance(
                    getIntent().getStringExtra("intent_merchant_no"),
                    getIntent().getStringExtra("intent_activity_msg"),
                    getIntent().getStringExtra("date")
            ));
        } else {
            String profitType = getIntent().getStringExtra("intent_profit_type");
            // Defaults to true when absent, so an intent without the flag is handled as direct.
            boolean direct = getIntent().getBooleanExtra("intent_common_boolean", true);
            XG_LocationProfitBean profit = (XG_LocationProfitBean) getIntent().getSerializableExtra("intent_profit");

            if (direct) {//直接
                // Compared case-insensitively against the enum's code. Any other type in the
                // direct branch leaves the screen without a fragment.
                if (XG_Constant.ProfitTypeEnum.PROFIT_TRADE.getCode().equalsIgnoreCase(profitType)) {//交易分润
                    showFragment(XG_A_DirectProfitTradeDetailFragment.getInstance((XG_A_ProfitPolicyList_Model.PolicyBean) getIntent().getSerializableExtra
                                    ("intent_policy_id"), getIntent().getStringExtra("date"),
                            getIntent().getStringExtra("intent_trade_type")));

                }
            } else {//团队

                // Matched case-insensitively against the enum constant's name, not a code. Every
                // other value, including a null type, falls through to the D0 fragment, which
                // receives only the date and the agent number.
                if (XG_Constant.ProfitEnum.TRADE_PROFIT.name().equalsIgnoreCase(profitType)) {//交易分润
                    showFragment(XG_A_TeamProfitTradeDetailFragment.getInstance(
                            getIntent().getStringExtra("date"),
                            getIntent().getStringExtra("intent_agent_no"),
                            getIntent().getStringExtra("intent_policy_id"),
                            profitType,
                            getIntent().getStringExtra("intent_trade_type")
                    ));
                }else {
                    showFragment(XG_A_D0ProfitTradeDetailFrag.FragmentFactory.newInstance(
                            getIntent().getStringExtra("date"),
                            getIntent().getStringExtra("intent_agent_no")));
                }
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
