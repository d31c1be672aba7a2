package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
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
 * The micro merchant's three steps: a micro store that has chosen its account kind and whose earlier
 * answers the server keeps (status IDCARD_VERIFY_PASS) is led by the pending task to the basic info step,
 * corrects it (am_basicInfo), sends its settlement card (am_settlementInfo), then on the last step
 * (attachments) fills the contact phone, agrees and submits (am_extraInfo).
 */
public class MicroOnboardingTest extends OnboardingBase {

    private static final String EXTRA = "/rest/merchant/isv/step6/replenishUpload";

    @BeforeClass
    public static void settlementStepDone() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", PENDING_TASK,
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\",\"accessType\":\"XIAOWEI\","
                        + "\"legalPerson\":\"李四\",\"realNameStatus\":[\"IDCARD_VERIFY_PASS\"],"
                        + "\"registerPersonId\":\"310101199001012345\",\"registerFrontId\":\"F-ID-1\",\"registerBackId\":\"F-ID-2\",\"shopName\":\"李四小吃\","
                        + "\"address\":\"上海市徐汇区示例路1号\",\"mccName\":\"小吃快餐\",\"mccNo\":\"5814\",\"mccCategoryId\":\"C5814\","
                        + "\"region\":[{\"level\":\"1\",\"regioncode\":\"310000\",\"regionname\":\"上海市\"},{\"level\":\"2\",\"regioncode\":\"310100\",\"regionname\":\"上海市\"},"
                        + "{\"level\":\"3\",\"regioncode\":\"310104\",\"regionname\":\"徐汇区\"}],\"accountNo\":\"6222020000000000002\",\"bankName\":\"中国工商银行\","
                        + "\"bankCardFrontId\":\"F-CARD-1\","
                        + "\"placeImageId\":\"F-PLACE-1\",\"checkOutImageId\":\"F-CHECKOUT-1\",\"doorImageId\":\"F-DOOR-1\"}]}}",
                "rest/merchant/myMerchantInfo", recordWithStatus("IDCARD_VERIFY_PASS")));
    }

    /** Logs in; 实名认证 on the pending task goes to the step the store has reached: its basic info. */
    private static Activity basicStep() throws Exception {
        Activity step = fromPendingTask();
        assertTrue(step.getClass().getName(), step instanceof XG_M_XiaoweiAddInfoStepOne_Ac);
        return step;
    }

    /** The basic info the server kept is sent again with 下一步; the settlement step opens. */
    private static Activity settlementStep() throws Exception {
        Activity one = basicStep();
        MerchantFlow.tap(one.getWindow().getDecorView(), "下一步");
        Activity step = StartFlow.next();
        assertTrue(step.getClass().getName(), step instanceof XG_M_XiaoweiAddInfoStepTwo_Ac);
        return step;
    }

    /** The settlement step keeps the card sent before; 下一步 sends it and opens the attachments. */
    private static Activity lastStep() throws Exception {
        Activity two = settlementStep();
        MerchantFlow.tap(two.getWindow().getDecorView(), "下一步");
        Activity step = StartFlow.next();
        assertTrue(step.getClass().getName(), step instanceof XG_M_XiaoweiAddInfoStepThree_Ac);
        waitUntil(() -> !server.requests("/rest/merchant/isv/step4/queryMerchantCredentialConfig").isEmpty());
        return step;
    }

    private static void phone(Activity step, String no) {
        ((XX_LineWithEditView) step.findViewById(R.id.xg_phoneno)).xx_right.setText(no);
    }

    /** Ticks the agreement box (a tap lets the screen take the next tap only after it has run). */
    private static void agree(Activity step) {
        step.findViewById(R.id.xg_switch).performClick();
        idle();
    }

    @Test
    public void theThreeStepsAreSentAndTheOnboardingIsDone() throws Exception {
        Activity one = basicStep();
        assertTrue(texts(one).toString(), texts(one).containsAll(Arrays.asList("小微商户认证", "李四", "310101199001012345", "上海市上海市徐汇区", "小吃快餐")));
        ((XX_LineWithEditView) one.findViewById(R.id.xg_storename)).xx_right.setText("李四家常小吃");
        MerchantFlow.tap(one.getWindow().getDecorView(), "下一步");
        JsonObject basic = last("/rest/merchant/isv/step3/businessUpdate");
        assertEquals("李四", basic.get("legalName").getAsString());
        assertEquals("310101199001012345", basic.get("idCard").getAsString());
        assertEquals("310104", basic.get("countyNo").getAsString());
        assertEquals("上海市徐汇区示例路1号", basic.get("address").getAsString());
        assertEquals("5814", basic.get("mccNo").getAsString());
        assertEquals("李四家常小吃", basic.get("shopName").getAsString());
        assertEquals("F-ID-1", basic.get("registerFrontId").getAsString());
        Activity two = StartFlow.next();
        assertTrue(two.getClass().getName(), two instanceof XG_M_XiaoweiAddInfoStepTwo_Ac);
        assertTrue(texts(two).toString(), texts(two).containsAll(Arrays.asList("小微商户认证", "李四", "6222020000000000002", "中国工商银行")));
        MerchantFlow.tap(two.getWindow().getDecorView(), "下一步");
        JsonObject card = last("/rest/merchant/isv/step5/settlement");
        assertEquals("李四", card.get("accountIdCardName").getAsString());
        assertEquals("6222020000000000002", card.get("accountCardNo").getAsString());
        assertEquals("中国工商银行", card.get("bankName").getAsString());
        assertEquals("F-CARD-1", card.get("bankCardFrontId").getAsString());
        Activity step = StartFlow.next();
        assertTrue(step.getClass().getName(), step instanceof XG_M_XiaoweiAddInfoStepThree_Ac);
        waitUntil(() -> !server.requests("/rest/merchant/isv/step4/queryMerchantCredentialConfig").isEmpty());
        assertTrue(texts(step).toString(), texts(step).containsAll(Arrays.asList("小微商户认证", "附件信息", "李四", "提交申请")));
        // a new door photo replaces the one sent before
        photoFromAlbum(step, R.id.xg_mtz);
        assertEquals("DOOR_IMG", last("/rest/file/preUpload").get("fileUsageType").getAsString());
        waitUntil(() -> !server.requests("/oss/upload/F20261216BANK0001.png").isEmpty());
        StoreSteps.settle();
        phone(step, "13900000002");
        agree(step);
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        JsonObject req = last(EXTRA);
        assertEquals("F-PLACE-1", req.get("placeImageId").getAsString());
        assertEquals("F-CHECKOUT-1", req.get("checkOutImageId").getAsString());
        assertEquals("F20261216BANK0001", req.get("doorImageId").getAsString());
        assertEquals("李四", req.get("linkman").getAsString());
        assertEquals("13900000002", req.get("linkPhone").getAsString());
        StoreSteps.waitForToast("实名认证完成");
        assertTrue(step.isFinishing());
    }

    @Test
    public void aShortPhoneAndAnUnreadAgreementAreStoppedBeforeSending() throws Exception {
        Activity step = lastStep();
        phone(step, "1390000");
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        assertEquals("手机号码长度不正确", MerchantFlow.lastToast());
        phone(step, "13900000002");
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        assertEquals("请先同意协议", MerchantFlow.lastToast());
        assertTrue(server.requests(EXTRA).isEmpty());
    }

    @Test
    public void theBasicStepNeedsAnAddressOfFiveCharacters() throws Exception {
        Activity one = basicStep();
        StartFlow.type(one, R.id.xg_businessaddress, "示例路");
        MerchantFlow.tap(one.getWindow().getDecorView(), "下一步");
        assertEquals("地址不能少于5个字", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/merchant/isv/step3/businessUpdate").isEmpty());
    }

    @Test
    public void theSettlementStepNeedsTheAccountNumber() throws Exception {
        Activity two = settlementStep();
        ((XX_LineWithEditView) two.findViewById(R.id.xg_settlebankno)).xx_right.setText("");
        MerchantFlow.tap(two.getWindow().getDecorView(), "下一步");
        assertEquals("结算账号不能为空", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/merchant/isv/step5/settlement").isEmpty());
    }

    @Test
    public void aRefusedSubmissionKeepsTheStepOpen() throws Exception {
        server.setBusinessError(EXTRA, "AM06", "门头照不清晰，请重新上传");
        Activity step = lastStep();
        phone(step, "13900000002");
        agree(step);
        MerchantFlow.tap(step.getWindow().getDecorView(), "提交申请");
        StoreSteps.waitForToast("门头照不清晰，请重新上传");
        assertTrue(!step.isFinishing());
    }
}
