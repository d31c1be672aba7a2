package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/**
 * A company settling to a card of someone other than its legal person (B2C_NOT_LEGAL): with its legal person
 * in (LEGAL_PERSON_PASS) the pending task leads to the settlement step, which asks the settlement holder for a face check.
 */
public class NonLegalSettlementTest extends OnboardingBase {

    @BeforeClass
    public static void legalPersonIn() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", PENDING_TASK,
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"accessType\":\"QIYE\",\"settleMentAccount\":\"B2C_NOT_LEGAL\","
                        + "\"realNameStatus\":[\"LEGAL_PERSON_PASS\"],\"legalPerson\":\"李四\",\"accountName\":\"王五\",\"personIdCardNo\":\"310101199202023456\","
                        + "\"accountNo\":\"6222020000000000003\",\"bankName\":\"中国工商银行\"}]}}",
                "rest/merchant/myMerchantInfo", recordWithStatus("LEGAL_PERSON_PASS")));
    }

    @Test
    public void theSettlementHolderIsInvitedToAFaceCheck() throws Exception {
        Activity three = fromPendingTask();
        assertTrue(three.getClass().getName(), three instanceof XG_M_CommonAddInfoStepThree_Ac);
        StoreSteps.settle();
        assertTrue(texts(three).toString(), texts(three).contains("王五") && texts(three).contains("6222020000000000003"));
        MerchantFlow.tap(three.getWindow().getDecorView(), "向结算人发送认证邀请");
        JsonObject face = last("/rest/merchant/isv/step3/legalPersonFaceId");
        assertEquals("M20000002", face.get("merchantNo").getAsString());
        assertEquals("310101199202023456", face.get("personID").getAsString());
    }
}
