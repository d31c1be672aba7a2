package com.caldemex.xlzg.merchant.func.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusinessList_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.frag.XG_AM_ScopeDetail_Ac;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.caldemex.xlzg.pub.Wheels;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

/**
 * The micro branch: the head store 13900000003 opens a micro branch (产品中心 → 开通分店 → 直营门店, 分公司,
 * 小微商户) and fills its three steps: basic info (legal ID card, region, address, scope, store name), settlement
 * card, and attachments, which are submitted.
 */
public class BranchMicroTest extends MerchantServiceTest {

    private static final String RECORD = "/rest/merchant/myMerchantInfo";
    private static final String BASIC = "/rest/merchant/branchMode/isv/step4/basicInfo";
    private static final String SETTLEMENT = "/rest/merchant/branchMode/isv/settlement";
    private static final String ATTACHED = "/rest/merchant/branchMode/isv/step2/checkWhetherAttached";
    private static final String SUBMIT = "/rest/merchant/branchMode/isv/replenish";

    /** The file the stand-in names for each kind of upload. */
    private static final String UPLOADS = "{\"byField\":\"fileUsageType\",\"cases\":{" + upload("LEGAL_ID_CARD_FRONT", "F-IDF-12") + ","
            + upload("LEGAL_ID_CARD_END", "F-IDB-12") + "," + upload("BANK_CARD_FRONT", "F-CARD-12") + "," + upload("PLACE_IMG", "F-PLACE-12") + ","
            + upload("CHECKOUT_IMG", "F-CHECKOUT-12") + "," + upload("DOOR_IMG", "F-DOOR-12") + "}}";

    private static String upload(String usage, String file) {
        return "\"" + usage + "\":{\"data\":{\"fileName\":\"" + file + "\",\"putUrl\":\"${server}/oss/upload/" + file + ".png\"}}";
    }

    /** The new micro branch M20000012's record at this step, with these fields more (e.g. ,"legalPerson":"周八"). */
    private static String record(String flow, String more) {
        return "{\"data\":{\"merchantNo\":\"M20000012\",\"accessType\":\"XIAOWEI\"" + more + ",\"branchMerchantInfo\":{\"branchMerchantNo\":\"M20000012\","
                + "\"parentMerchantNo\":\"M20000010\",\"settledSubjects\":\"BRANCHBODY\",\"branchAccessType\":\"XIAOWEI\",\"branchFlowType\":\"" + flow + "\"}}}";
    }

    /** The head store opens a direct micro branch company; the server leads it to its basic info step. */
    private static XG_AM_BranchXiaoweiBasic_Ac basicStep() throws Exception {
        Activity records = BranchSteps.records();
        StartFlow.press(records.getWindow().getDecorView(), "开通分店");
        XG_AM_BranchStoreCategory_Ac category = next(XG_AM_BranchStoreCategory_Ac.class);
        for (String choice : Arrays.asList("直营门店", "分公司", "小微商户", "下一步")) StoreSteps.tap(category.getWindow().getDecorView(), choice);
        XG_AM_BranchStoreSettlement_Ac settlement = next(XG_AM_BranchStoreSettlement_Ac.class);
        answer(RECORD, record("BRANCH_BASIC_INFORMATION", ""));
        StoreSteps.tap(settlement.getWindow().getDecorView(), "下一步");
        return next(XG_AM_BranchXiaoweiBasic_Ac.class);
    }

    /** Picks the gallery's photo for this slot from the album (the gallery's pick request is not one of the app's screens). */
    private static void photo(Activity step, int slot) throws Exception {
        com.caldemex.xlzg.pub.Gallery.withPhoto(640, 480);
        com.caldemex.xlzg.agent.function.auth.AlbumPick.fromSlot(step, slot);
        com.caldemex.xlzg.agent.function.AgentSteps.dropSystemIntents();
    }

    private static void edit(Activity a, int id, String text) {
        ((XX_LineWithEditView) a.findViewById(id)).xx_right.setText(text);
    }

    private static long recordsAskedOfTheBranch() {
        return server.requests(RECORD).stream().filter(r -> r.json().contains("\"merchantNo\":\"M20000012\"")).count();
    }

    private static String field(JsonObject req, String name) {
        return req.get(name).getAsString();
    }

    @Test
    public void aMicroBranchSendsItsBasicInfoSettlementAndAttachments() throws Exception {
        answer("/rest/file/preUpload", UPLOADS);
        XG_AM_BranchXiaoweiBasic_Ac basic = basicStep();
        waitUntil(() -> texts(basic).containsAll(Arrays.asList("小微商户认证", "基本信息", "结算信息", "附件信息", "拍摄正面")));
        // both sides of the legal person's ID card from the album, tapped on their pictures; with both, the server reads the card
        photo(basic, R.id.xg_idcardfront);
        photo(basic, R.id.xg_idcardback);
        JsonObject ocr = lastRequest("/rest/merchant/branchMode/basic/idCardInfoOcr");
        assertEquals("F-IDF-12", field(ocr, "registerFrontId"));
        assertEquals("F-IDB-12", field(ocr, "registerBackId"));
        assertEquals("M20000012", field(ocr, "branchMerchantNo"));
        edit(basic, R.id.xg_farenname, "周八");
        edit(basic, R.id.xg_idcardno, "330106199202023456");
        // valid from today (the wheels' date), for good (长期)
        click(basic, R.id.xg_idcardvaliditydate);
        for (int id : new int[]{R.id.tvStartDate, R.id.tvConfirm, R.id.tvEndDate, R.id.tvLongTerm, R.id.tvSelectedConfirm}) {
            inWindow(id).performClick();
            idle();
        }
        click(basic, R.id.xg_area);
        Dialog picker = StartFlow.waitForDialog("选择地址");
        Wheels.turnToNext(picker.findViewById(R.id.options1));
        StartFlow.press(picker.getWindow().getDecorView(), "确定");
        StartFlow.type(basic, R.id.xg_businessaddress, "杭州市西湖区示例路8号");
        click(basic, R.id.xg_scope);
        Activity scope = next(XG_AM_ScopeOfBusinessList_Ac.class);
        waitUntil(() -> texts(scope).contains("餐饮"));
        StoreSteps.tap(scope.getWindow().getDecorView(), "餐饮");
        waitUntil(() -> texts(scope).contains("快餐"));
        StoreSteps.tap(scope.getWindow().getDecorView(), "快餐");
        Activity detail = next(XG_AM_ScopeDetail_Ac.class);
        waitUntil(() -> texts(detail).contains("5814 小吃快餐"));
        ((View) StartFlow.find(detail.getWindow().getDecorView(), "5814 小吃快餐").getParent()).performClick(); // the row
        waitUntil(() -> texts(basic).contains("小吃快餐"));
        assertTrue(texts(basic).toString(), texts(basic).contains("浙江省杭州市西湖区"));
        assertTrue(texts(basic).toString(), texts(basic).stream().anyMatch(t -> t.matches("\\d{8}-长期")));
        edit(basic, R.id.xg_storename, "周八小吃");
        waitUntil(() -> basic.findViewById(R.id.xg_idcardfront).isSelected() && basic.findViewById(R.id.xg_idcardback).isSelected());
        answer(RECORD, record("BRANCH_SETTLEMENT", ",\"legalPerson\":\"周八\",\"shopName\":\"周八小吃\",\"linkPhone\":\"13900000012\""));
        StoreSteps.tap(basic.getWindow().getDecorView(), "下一步");
        XG_AM_BranchXiaoweiSettlement_Ac two = next(XG_AM_BranchXiaoweiSettlement_Ac.class);
        JsonObject info = lastRequest(BASIC);
        assertEquals("M20000012", field(info, "branchMerchantNo"));
        assertEquals("周八", field(info, "legalName"));
        assertEquals("330106199202023456", field(info, "idCard"));
        assertEquals("F-IDF-12", field(info, "registerFrontId"));
        assertEquals("F-IDB-12", field(info, "registerBackId"));
        assertEquals("330106", field(info, "countyNo"));
        assertEquals("杭州市西湖区示例路8号", field(info, "address"));
        assertEquals("5814", field(info, "mccNo"));
        assertEquals("C5814", field(info, "mccCategoryInfoId"));
        assertEquals("周八小吃", field(info, "shopName"));
        assertEquals("长期", field(info, "idCardLastDate"));
        assertTrue(field(info, "idCardStartDate"), field(info, "idCardStartDate").matches("\\d{4}年\\d{2}月\\d{2}日"));

        // the settlement card: its photo (read by the server), number and bank
        waitUntil(() -> texts(two).contains("周八"));
        long before = recordsAskedOfTheBranch();
        photo(two, R.id.xg_bankcard);
        assertEquals("F-CARD-12", field(lastRequest("/rest/merchant/branchMode/basic/bankCardInfoOcr"), "bankCardFrontId"));
        waitUntil(() -> recordsAskedOfTheBranch() > before); // the reading has come back (the record is asked after it)
        edit(two, R.id.xg_settlebankno, "6222020000000000012");
        pickBank(two, R.id.xg_khh, "招商银行");
        answer(SETTLEMENT, "{\"data\":{\"branchMerchantNo\":\"M20000012\",\"branchFlowType\":\"BRANCH_REPLENISH\"}}");
        StoreSteps.tap(two.getWindow().getDecorView(), "下一步");
        XG_AM_BranchXiaoweiExtra_Ac three = next(XG_AM_BranchXiaoweiExtra_Ac.class);
        JsonObject card = lastRequest(SETTLEMENT);
        assertEquals("周八", field(card, "accountIdCardName"));
        assertEquals("6222020000000000012", field(card, "accountCardNo"));
        assertEquals("招商银行", field(card, "bankName"));
        assertEquals("F-CARD-12", field(card, "bankCardFrontId"));
        assertEquals("M20000012", field(lastRequest(ATTACHED), "branchMerchantNo"));

        // the attachments: place, cashier and door photos; the contact is the legal person
        waitUntil(() -> texts(three).contains("13900000012"));
        assertTrue(texts(three).toString(), texts(three).containsAll(Arrays.asList("周八", "提交申请")));
        for (int slot : new int[]{R.id.xg_csz, R.id.xg_syt, R.id.xg_mtz}) {
            photo(three, slot);
            waitUntil(() -> ((ImageView) three.findViewById(slot)).getDrawable() != null);
        }
        click(three, R.id.xg_switch);
        answer(SUBMIT, "{\"data\":{\"branchMerchantNo\":\"M20000012\",\"branchFlowType\":\"BRANCH_AUDIT\"}}");
        StoreSteps.tap(three.getWindow().getDecorView(), "提交申请");
        StoreSteps.waitForToast("实名认证完成");
        JsonObject submitted = lastRequest(SUBMIT);
        assertEquals("M20000012", field(submitted, "branchMerchantNo"));
        assertEquals("M20000010", field(submitted, "merchantNo"));
        assertEquals("F-PLACE-12", field(submitted, "placeImageId"));
        assertEquals("F-CHECKOUT-12", field(submitted, "checkOutImageId"));
        assertEquals("F-DOOR-12", field(submitted, "doorImageId"));
        assertEquals("周八", field(submitted, "linkman"));
        assertEquals("13900000012", field(submitted, "linkPhone"));
        assertTrue(three.isFinishing() && two.isFinishing() && basic.isFinishing());
    }

    @Test
    public void aBankChosenBeforeTheCardsPhotoStaysChosen() throws Exception {
        answer("/rest/file/preUpload", UPLOADS);
        answer("/rest/merchant/branchMode/storeInfoListPage", "{\"data\":{\"resultList\":["
                + "{\"branchMerchantNo\":\"M20000003\",\"branchMerchantShopName\":\"示例便利店(东门店)\",\"branchlinkman\":\"赵六\",\"branchType\":\"DIRECT\",\"branchFlowType\":\"BRANCH_AUDIT\"},"
                + "{\"branchMerchantNo\":\"M20000012\",\"branchMerchantShopName\":\"周八小吃\",\"branchlinkman\":\"周八\",\"branchType\":\"DIRECT\",\"branchFlowType\":\"BRANCH_SETTLEMENT\"}]}}");
        // the cached record names another bank than the one the user picks before the card's photo
        answer(RECORD, record("BRANCH_SETTLEMENT", ",\"legalPerson\":\"周八\",\"bankName\":\"中国工商银行\""));
        Activity records = BranchSteps.records();
        BranchSteps.scrollTo(records, 1);
        MerchantFlow.tap(records.getWindow().getDecorView(), "周八小吃");
        XG_AM_BranchXiaoweiSettlement_Ac two = next(XG_AM_BranchXiaoweiSettlement_Ac.class);
        pickBank(two, R.id.xg_khh, "招商银行");
        photo(two, R.id.xg_bankcard);
        awaitReplies();
        assertEquals("F-CARD-12", field(lastRequest("/rest/merchant/branchMode/basic/bankCardInfoOcr"), "bankCardFrontId"));
        assertEquals("招商银行", two.xg_khh.getText());
    }

    @Test
    public void theBasicStepWantsTheLegalPersonAndTheRegionBeforeSending() throws Exception {
        XG_AM_BranchXiaoweiBasic_Ac basic = basicStep();
        StoreSteps.tap(basic.getWindow().getDecorView(), "下一步");
        StoreSteps.waitForToast("法人姓名不可以为空");
        edit(basic, R.id.xg_farenname, "周八");
        edit(basic, R.id.xg_idcardno, "330106199202023456");
        StoreSteps.tap(basic.getWindow().getDecorView(), "下一步");
        StoreSteps.waitForToast("所属省市区不可以为空");
        assertTrue(server.requests(BASIC).isEmpty());
    }

    @Test
    public void aPassportWantsOnePhotoAndItsOwnNumber() throws Exception {
        XG_AM_BranchXiaoweiBasic_Ac basic = basicStep();
        waitUntil(() -> texts(basic).contains("身份证"));
        StoreSteps.tap(basic.getWindow().getDecorView(), "身份证");
        View types = MerchantFlow.popup();
        assertTrue(texts(types).toString(), texts(types).containsAll(Arrays.asList("法人证件类型", "身份证", "护照")));
        StoreSteps.tap(types, "护照");
        StoreSteps.tap(types, "确定");
        assertEquals("护照", ((android.widget.TextView) basic.findViewById(R.id.tv_idType)).getText().toString());
        assertEquals(View.GONE, basic.findViewById(R.id.xg_getidcardback).getVisibility());
        assertTrue(texts(basic).toString(), texts(basic).containsAll(Arrays.asList("证件号", "证件号有效期")));
    }

    @Test
    public void aMicroBranchResumedAtItsSettlementIsRefusedAndStays() throws Exception {
        answer("/rest/merchant/branchMode/storeInfoListPage", "{\"data\":{\"resultList\":["
                + "{\"branchMerchantNo\":\"M20000003\",\"branchMerchantShopName\":\"示例便利店(东门店)\",\"branchlinkman\":\"赵六\",\"branchType\":\"DIRECT\",\"branchFlowType\":\"BRANCH_AUDIT\"},"
                + "{\"branchMerchantNo\":\"M20000012\",\"branchMerchantShopName\":\"周八小吃\",\"branchlinkman\":\"周八\",\"branchType\":\"DIRECT\",\"branchFlowType\":\"BRANCH_SETTLEMENT\"}]}}");
        answer(RECORD, record("BRANCH_SETTLEMENT", ",\"legalPerson\":\"周八\",\"accountNo\":\"6222020000000000012\",\"bankName\":\"招商银行\",\"bankCardFrontId\":\"F-CARD-12\""));
        server.setBusinessError(SETTLEMENT, "5004", "结算卡户名与法人不一致");
        Activity records = BranchSteps.records();
        BranchSteps.scrollTo(records, 1);
        MerchantFlow.tap(records.getWindow().getDecorView(), "周八小吃");
        XG_AM_BranchXiaoweiSettlement_Ac two = next(XG_AM_BranchXiaoweiSettlement_Ac.class);
        assertTrue(texts(two).toString(), texts(two).containsAll(Arrays.asList("周八", "6222020000000000012", "招商银行")));
        StoreSteps.tap(two.getWindow().getDecorView(), "下一步");
        waitForToastContaining("结算卡户名与法人不一致");
        assertEquals("F-CARD-12", field(lastRequest(SETTLEMENT), "bankCardFrontId"));
        assertTrue(server.requests(ATTACHED).isEmpty());
        assertTrue(!two.isFinishing() && nothingStarted());
    }
}
