/*
 * Fragment variant of XG_A_PolicyChangeFrag fixed to the mature cycle. The factory stores the
 * agent number and policy id as arguments.
 */
package com.caldemex.xlzg.agent.function.policy;

import android.os.Bundle;
import android.view.View;

import com.caldemex.xlzg.pub.common.XG_Constant;

public class XG_A_MatureSettingFrag extends XG_A_PolicyChangeFrag {

    public static XG_A_MatureSettingFrag getInstance(String intent_agent_no, String intent_policy_id) {
        XG_A_MatureSettingFrag fragment = new XG_A_MatureSettingFrag();
        Bundle bundle = new Bundle();
        bundle.putString("intent_agent_no", intent_agent_no);
        bundle.putString("intent_policy_id", intent_policy_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // The cycle is set before delegating, so it is in place when the parent's initView runs.
        setCycle(XG_Constant.MemberCycleEnum.CYCLE_MATURE.getCode());
        super.initView(view);
    }
}
