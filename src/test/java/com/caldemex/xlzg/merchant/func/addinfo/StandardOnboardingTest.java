package com.caldemex.xlzg.merchant.func.addinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/**
 * A standard merchant's first three steps: a company settling to its legal person's own card, whose
 * licence the server has checked (status BUSINESS_VERIFY_PASS), is led by the pending task to the licence
 * step. It sends a licence photo from the album, which the server reads (the ISV configuration asks for
 * the server's OCR of licences) and keeps; then the legal person with both ID card sides from the album
 * (ID cards are read OFF: plain photos); then the settlement card photo; the fourth step opens.
 */
public class StandardOnboardingTest extends OnboardingBase {

    private static final String FILE = "F20261216BANK0001";

    @BeforeClass
    public static void licenceChecked() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/member/base/upcoming", PENDING_TASK,
                "rest/merchant/isv/getMerchantIsvParamConfig", "{\"data\":{\"businessOcr\":\"API\",\"IdCardOcr\":\"OFF\",\"bankCardOcr\":\"OFF\",\"ocrRetryCount\":3}}",
                // what the server keeps of the store, with what it read from the licence
                "rest/merchant/myMerchant", "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"accessType\":\"QIYE\",\"settleMentAccount\":\"B2C\","
                        + "\"realNameStatus\":[\"BUSINESS_VERIFY_PASS\"],\"businessImageId\":\"" + FILE + "\",\"storeName\":\"上海示例商贸有限公司\","
                        + "\"businessLicense\":\"91310104MA1FL0000X\",\"businessMerchantName\":\"李四\",\"validateLicenseStart\":\"2020年01月01日\",\"validateLicenseEnd\":\"长期\","
                        + "\"address\":\"上海市徐汇区示例路1号\",\"mccName\":\"小吃快餐\",\"mccNo\":\"5814\",\"mccCategoryId\":\"C5814\",\"shopName\":\"示例便利店\","
                        + "\"region\":[{\"level\":\"1\",\"regioncode\":\"310000\",\"regionname\":\"上海市\"},{\"level\":\"2\",\"regioncode\":\"310100\",\"regionname\":\"上海市\"},"
                        + "{\"level\":\"3\",\"regioncode\":\"310104\",\"regionname\":\"徐汇区\"}],"
                        + "\"legalPerson\":\"李四\",\"registerPersonId\":\"310101199001012345\",\"legalPersonAddress\":\"上海市徐汇区示例路2号\","
                        + "\"registerIdCardStart\":\"2018年01月01日\",\"registerIdCardExpire\":\"2038年01月01日\",\"enterpriseOwner\":\"ACTIVE\","
                        + "\"accountNo\":\"6222020000000000002\",\"bankName\":\"中国工商银行\"}]}}"));
    }

    /** Logs in; 实名认证 on the pending task goes to the step the company has reached: the licence. */
    private static Activity licenceStep() throws Exception {
        Activity step = fromPendingTask("/rest/merchant/isv/getMerchantIsvParamConfig");
        assertTrue(step.getClass().getName(), step instanceof XG_M_CommonAddInfoStepOne_Ac);
        return step;
    }

    /** The next screen the app opens; the gallery and the permission requests answered before are no screens of its own. */
    private static Activity nextStep() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> {
            while (shadowOf(app).peekNextStartedActivity() != null && shadowOf(app).peekNextStartedActivity().getComponent() == null) {
                shadowOf(app).getNextStartedActivity();
            }
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return StartFlow.next();
    }

    /** The upload's kind of the next picture the screen announces after the given number of them. */
    private static String uploadAfter(int before) {
        waitUntil(() -> count("/rest/file/preUpload") > before);
        return JsonParser.parseString(server.requests("/rest/file/preUpload").get(before).json()).getAsJsonObject().get("fileUsageType").getAsString();
    }

    private static int count(String path) {
        return server.requests(path).size();
    }

    @Test
    public void theLicenceTheLegalPersonAndTheSettlementCardAreSent() throws Exception {
        Activity one = licenceStep();
        assertTrue(texts(one).toString(), texts(one).containsAll(Arrays.asList("企业商户认证", "基本信息", "法人信息", "结算信息", "附件信息")));
        int kept = count("/rest/merchant/myMerchant");
        photoFromAlbum(one, R.id.xg_khxkz);
        assertEquals("BUSINESS_LICENSE", last("/rest/file/preUpload").get("fileUsageType").getAsString());
        JsonObject ocr = last("/rest/merchant/isv/step3/recognizeBusinessLicense");
        assertEquals("API", ocr.get("ocrValueType").getAsString());
        assertEquals(FILE, ocr.get("businessImageId").getAsString());
        assertEquals("M20000002", ocr.get("merchantNo").getAsString());
        // the screen takes what the server read from the store's record
        waitUntil(() -> count("/rest/merchant/myMerchant") > kept);
        StoreSteps.settle();
        assertTrue(texts(one).toString(), texts(one).containsAll(Arrays.asList("上海示例商贸有限公司", "91310104MA1FL0000X", "上海市上海市徐汇区")));
        MerchantFlow.tap(one.getWindow().getDecorView(), "下一步");
        JsonObject basic = last("/rest/merchant/isv/step3/businessUpdate");
        assertEquals(FILE, basic.get("businessImageId").getAsString());
        assertEquals("上海示例商贸有限公司", basic.get("storeName").getAsString());
        assertEquals("91310104MA1FL0000X", basic.get("businessLicense").getAsString());
        assertEquals("310104", basic.get("countyNo").getAsString());
        assertEquals("5814", basic.get("mccNo").getAsString());
        assertEquals("长期", basic.get("businessLastDate").getAsString());

        Activity two = nextStep();
        assertTrue(two.getClass().getName(), two instanceof XG_M_CommonAddInfoStepTwo_Ac);
        waitUntil(() -> !server.requests("/rest/merchant/myMerchantInfo").isEmpty());
        StoreSteps.settle();
        assertTrue(texts(two).toString(), texts(two).containsAll(Arrays.asList("企业商户认证", "李四", "310101199001012345")));
        int uploads = count("/rest/file/preUpload");
        photoFromAlbum(two, R.id.xg_getidcardfront_ll);
        assertEquals("LEGAL_ID_CARD_FRONT", uploadAfter(uploads));
        waitUntil(() -> count("/oss/upload/" + FILE + ".png") > uploads);
        StoreSteps.settle();
        photoFromAlbum(two, R.id.xg_getidcardback);
        assertEquals("LEGAL_ID_CARD_END", uploadAfter(uploads + 1));
        JsonObject idOcr = last("/rest/merchant/isv/step4/idCardOcr");
        assertEquals("OFF", idOcr.get("ocrValueType").getAsString());
        assertEquals(FILE, idOcr.get("registerFrontId").getAsString());
        assertEquals(FILE, idOcr.get("registerBackId").getAsString());
        assertEquals("310101199001012345", idOcr.get("idCardNo").getAsString());
        StoreSteps.settle();
        MerchantFlow.tap(two.getWindow().getDecorView(), "下一步");
        JsonObject legal = last("/rest/merchant/isv/step4/idCardUpdate");
        assertEquals("李四", legal.get("registerName").getAsString());
        assertEquals("310101199001012345", legal.get("idCardNo").getAsString());
        assertEquals("IDCARD", legal.get("cardType").getAsString());
        assertEquals("ACTIVE", legal.get("enterpriseOwner").getAsString());
        assertEquals("上海市徐汇区示例路2号", legal.get("legalPersonAddress").getAsString());

        Activity three = nextStep();
        assertTrue(three.getClass().getName(), three instanceof XG_M_CommonAddInfoStepThree_Ac);
        StoreSteps.settle();
        assertTrue(texts(three).toString(), texts(three).containsAll(Arrays.asList("企业商户认证", "李四", "6222020000000000002", "中国工商银行")));
        photoFromAlbum(three, R.id.xg_bankcard);
        assertEquals("BANK_CARD_FRONT", uploadAfter(uploads + 2));
        waitUntil(() -> !server.requests("/rest/merchant/isv/step5/bankCardOcr").isEmpty());
        StoreSteps.settle();
        MerchantFlow.tap(three.getWindow().getDecorView(), "下一步");
        JsonObject card = last("/rest/merchant/isv/step5/settlement");
        assertEquals("李四", card.get("accountIdCardName").getAsString());
        assertEquals("6222020000000000002", card.get("accountCardNo").getAsString());
        assertEquals(FILE, card.get("bankCardFrontId").getAsString());
        Activity four = nextStep();
        assertTrue(four.getClass().getName(), four instanceof XG_M_CommonAddInfoStepfour_Ac);
    }

    @Test
    public void aLicenceTheServerCannotReadIsKeptAndSentAsAPlainPhoto() throws Exception {
        server.setBusinessError("/rest/merchant/isv/step3/recognizeBusinessLicense", "AM03", "营业执照识别失败");
        Activity one = licenceStep();
        photoFromAlbum(one, R.id.xg_khxkz);
        StoreSteps.waitForToast("营业执照识别失败");
        // the app tells the server to take the picture unread
        waitUntil(() -> count("/rest/merchant/isv/step3/recognizeBusinessLicense") >= 2);
        var sent = server.requests("/rest/merchant/isv/step3/recognizeBusinessLicense");
        assertEquals("API", JsonParser.parseString(sent.get(0).json()).getAsJsonObject().get("ocrValueType").getAsString());
        JsonObject plain = JsonParser.parseString(sent.get(1).json()).getAsJsonObject();
        assertEquals("OFF", plain.get("ocrValueType").getAsString());
        assertEquals(FILE, plain.get("businessImageId").getAsString());
    }
}
