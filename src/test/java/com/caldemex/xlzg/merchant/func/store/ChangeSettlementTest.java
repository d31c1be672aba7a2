package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSettlement_Ac;

import org.junit.Test;

/**
 * M17: the settlement card change, from 立即变更结算卡 on the store profile. The sample store is a micro
 * merchant: it may only change its card, not the settlement kind. The new card needs a photo first
 * (an album or camera picture, which these tests can't take), so the test stops at that check.
 */
public class ChangeSettlementTest extends AppTest {

    @Test
    public void microMerchantChangesItsCardAndMustPhotographItFirst() throws Exception {
        Activity info = StoreProfileTest.openProfile();
        waitUntil(() -> texts(info).contains("立即变更结算卡"));
        server.clearRequests();
        StartFlow.press(info.getWindow().getDecorView(), "立即变更结算卡");
        Activity modify = StartFlow.next();
        assertTrue(modify instanceof XG_M_ModifySettlement_Ac);
        waitUntil(() -> !server.requests("/rest/merchant/myMerchantInfo").isEmpty());
        // the change goes on with the settlement kind that the reply tells
        waitUntil(() -> ((XG_M_ModifySettlement_Ac) modify).settlementAccount != null);
        assertEquals("M20000002", MerchantFlow.sent("/rest/merchant/myMerchantInfo", "merchantNo"));
        assertTrue(texts(modify).toString(), texts(modify).contains("变更结算卡"));
        assertFalse(texts(modify).contains("变更为对公结算"));
        assertFalse(texts(modify).contains("变更为对私结算"));

        Activity change = MerchantFlow.tapAndFollow(modify, "变更结算卡");
        assertTrue(change instanceof XG_M_ChangeSettlement_Ac);
        assertEquals("B2C", change.getIntent().getStringExtra("intent_settlement_type"));
        change.findViewById(R.id.btn).performClick();
        idle();
        assertEquals("请拍摄银行卡照片", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/merchantChangeWithdrawCard/updateSettlementInfo").isEmpty());
    }
}
