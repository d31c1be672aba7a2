/*
 * Creates a settlement-information fragment whose display comes from its parent class, handing it
 * the audit status, relation and merchant item through its arguments.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.os.Bundle;

import com.caldemex.xlzg.agent.function.manager.fragment.base.AgentBaseSettlementInfo_Frag;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

/**
 * Description: (结算信息)
 */

public class AgentSettlementInformationFragment extends AgentBaseSettlementInfo_Frag {

    /**
     * Uses the same three keys as AgentMerchantInfoFragment.getInstance, but the merchant key
     * holds an XG_AM_MyMerchant_Model.Item.
     */
    public static AgentSettlementInformationFragment getInstance(String isPass, String relation, XG_AM_MyMerchant_Model.Item na) {
        AgentSettlementInformationFragment fragment = new AgentSettlementInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra", relation);
        bundle.putSerializable("intent_merchant_type", na);
        bundle.putString("intent_audit_status", isPass);
        fragment.setArguments(bundle);
        return fragment;
    }
}
