package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/**
 * A standard merchant: a company whose licence, legal person and settlement steps are in (status
 * SETTLE_INFO_PASS) is led by the pending task to its fourth step, where the legal person is the contact;
 * it gives the contact phone, agrees and submits (am_extraInfo).
 */
public class CompanyOnboardingTest extends OnboardingBase {

    private static final String EXTRA = "/rest/merchant/isv/step6/replenishUpload";

    @BeforeClass
    public static void companyAtItsLastStep() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", PENDING_TASK,
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\",\"accessType\":\"QIYE\","
                        + "\"legalPerson\":\"李四\",\"registerPersonId\":\"310101199001012345\",\"realNameStatus\":[\"SETTLE_INFO_PASS\"],\"linkManStatus\":\"ACTIVE\","
                        + "\"placeImageId\":\"F-PLACE-1\",\"checkOutImageId\":\"F-CHECKOUT-1\",\"doorImageId\":\"F-DOOR-1\"}]}}",
                "rest/merchant/myMerchantInfo", recordWithStatus("SETTLE_INFO_PASS")));
    }

    /** Logs in; 实名认证 on the pending task goes to the step the company has reached: the attachments. */
    private static Activity lastStep() throws Exception {
        Activity step = fromPendingTask();
        assertTrue(step.getClass().getName(), step instanceof XG_M_CommonAddInfoStepfour_Ac);
        StoreSteps.settle();
        return step;
    }

    private static XX_LineWithEditView line(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Ticks the agreement box (a tap lets the screen take the next tap only after it has run). */
    private static void agree(Activity step) {
        step.findViewById(R.id.xg_switch).performClick();
        idle();
    }

    @Test
    public void theLegalPersonIsTheContactAndTheCompanyIsDone() throws Exception {
        Activity step = lastStep();
        assertTrue(texts(step).toString(), texts(step).containsAll(Arrays.asList("企业商户认证", "李四", "310101199001012345", "提交申请")));
        line(step, R.id.xg_phoneno).xx_right.setText("13900000002");
        agree(step);
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        JsonObject req = last(EXTRA);
        assertEquals("李四", req.get("linkman").getAsString());
        assertEquals("310101199001012345", req.get("contactIdNumber").getAsString());
        assertEquals("ACTIVE", req.get("linkManStatus").getAsString());
        assertEquals("13900000002", req.get("linkPhone").getAsString());
        assertEquals("F-DOOR-1", req.get("doorImageId").getAsString());
        StoreSteps.waitForToast("实名认证完成");
        assertTrue(step.isFinishing());
    }

    @Test
    public void aContactNamedOnlyByTitleIsRefused() throws Exception {
        Activity step = lastStep();
        line(step, R.id.xg_peoplename).xx_right.setText("李先生");
        line(step, R.id.xg_phoneno).xx_right.setText("13900000002");
        agree(step);
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        assertEquals("请填写真实的联系人姓名", MerchantFlow.lastToast());
        assertTrue(server.requests(EXTRA).isEmpty());
    }

    @Test
    public void theAuthorisationLetterIsSubmitted() throws Exception {
        Activity step = lastStep();
        line(step, R.id.xg_phoneno).xx_right.setText("13900000002");
        photoFromAlbum(step, R.id.xg_authorization);
        waitUntil(() -> !server.requests("/rest/file/preUpload").isEmpty());
        agree(step);
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        assertEquals("F20261216BANK0001", last(EXTRA).get("linkmanAuthorizationImgId").getAsString());
    }
}
