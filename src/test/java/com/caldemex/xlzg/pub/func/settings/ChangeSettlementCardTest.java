package com.caldemex.xlzg.pub.func.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.account.XG_A_ChangeSettlement_Ac;
import com.caldemex.xlzg.pub.Gallery;
import com.caldemex.xlzg.pub.PubJobTest;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The agent changes its settlement card on the shared base screen: card photo from the album, uploaded and read by the server's OCR, then submitted. */
public class ChangeSettlementCardTest extends PubJobTest {

    static Activity changeScreen() throws Exception {
        return changeScreen(R.id.cl_changeSettlementNo);
    }

    /** 我的 -> 我的资料 -> 变更, then the row: the card of the bound type, or a corporate or personal one. */
    public static Activity changeScreen(int row) throws Exception {
        Activity main = Ui.login("13800000001", "abc12345");
        Ui.later(1100);
        Ui.tap(main, "我的");
        waitUntil(() -> StartFlow.find(main.getWindow().getDecorView(), "我的资料") != null);
        Ui.tap(main, "我的资料");
        Activity info = Ui.forward();
        waitUntil(() -> StartFlow.find(info.getWindow().getDecorView(), "变更") != null);
        Ui.tap(info, "变更");
        Activity modify = Ui.forward();
        modify.findViewById(row).performClick();
        idle();
        Activity change = Ui.forward();
        assertTrue(change instanceof XG_A_ChangeSettlement_Ac);
        return change;
    }

    /** Taps the card slot, chooses the album, allows storage and hands back a photo from the gallery. */
    static void cardPhotoFromAlbum(Activity change) throws Exception {
        Gallery.withPhoto(856, 540);
        com.caldemex.xlzg.agent.function.auth.AlbumPick.fromSlot(change, R.id.ll_bankcard);
    }

    @Test
    public void aCorporateCardIsNotReadButItsBankIsPickedFromTheList() throws Exception {
        Activity change = changeScreen();
        cardPhotoFromAlbum(change);
        assertEquals("BANK_CARD_FRONT", sent("/rest/file/preUpload").get("fileUsageType").getAsString());
        assertTrue(sent("/oss/upload/F20261216BANK0001.png").get("$put").getAsInt() > 0);
        // the sample agent is a company: its corporate card is shown, not sent to the OCR
        android.widget.ImageView card = change.findViewById(R.id.iv_bankCard);
        waitUntil(() -> card.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(server.requests("/rest/bankCardOCR/recognition").isEmpty());

        change.findViewById(R.id.btn).performClick();
        idle();
        assertEquals("请选择开户行", Ui.lastToast());
        // the branch bank needs the bank first
        change.findViewById(R.id.cv_brandBank).performClick();
        idle();
        assertEquals("请先选择开户行", Ui.lastToast());

        change.findViewById(R.id.cv_bank).performClick();
        idle();
        Intent asked = Ui.startedScreen();
        assertEquals(com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac.class.getName(), asked.getComponent().getClassName());
        Activity banks = StartFlow.follow(asked);
        waitUntil(() -> texts(banks).contains("招商银行"));
        Ui.tap(banks, "招商银行");
        assertTrue(banks.isFinishing());
        shadowOf(change).receiveResult(asked, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        idle();
        assertTrue(texts(change).toString(), texts(change).contains("招商银行"));

        ((com.caldemex.zhanyetong.view.XX_LineWithEditView) change.findViewById(R.id.et_settlementAccount)).xx_right.setText("31050161393600000001");
        change.findViewById(R.id.btn).performClick();
        JsonObject req = sent("/rest/agent/indentify/updateSettlementInfo");
        assertEquals("31050161393600000001", req.get("updateAccountNo").getAsString());
        assertEquals("招商银行", req.get("updateBankName").getAsString());
        assertEquals("F20261216BANK0001", req.get("updateBankCardFrontImg").getAsString());
        assertEquals("示例代理有限公司", req.get("updateAccountName").getAsString());
        Dialog done = StartFlow.waitForDialog("好的");
        StartFlow.press(done.getWindow().getDecorView(), "好的");
        assertTrue(change.isFinishing());
    }

    @Test
    public void aPersonalCardIsReadFromItsPhotoAndSubmitted() throws Exception {
        Activity change = changeScreen(R.id.cl_changeSettlementPrivate);
        cardPhotoFromAlbum(change);
        assertEquals("BANK_CARD_FRONT", sent("/rest/file/preUpload").get("fileUsageType").getAsString());
        // the server reads the uploaded card: bank and number fill in
        assertEquals("F20261216BANK0001", sent("/rest/bankCardOCR/recognition").get("bankCardFrontId").getAsString());
        waitUntil(() -> texts(change).contains("6214830000001234"));
        assertTrue(texts(change).toString(), texts(change).contains("招商银行"));
        change.findViewById(R.id.btn).performClick();
        JsonObject req = sent("/rest/agent/indentify/updateSettlementInfo");
        assertEquals("6214830000001234", req.get("updateAccountNo").getAsString());
        assertEquals("招商银行", req.get("updateBankName").getAsString());
        assertEquals("F20261216BANK0001", req.get("updateBankCardFrontImg").getAsString());
        assertEquals(com.caldemex.xlzg.pub.common.XG_Constant.AgentSettlementTypeEnum.DUISI.getCode(), req.get("updateSettlementType").getAsString());
        // a personal account is in the name on the agent's ID card
        assertEquals("张三", req.get("updateAccountName").getAsString());
    }

    @Test
    public void anUnreadableCardIsToldAndNothingFillsIn() throws Exception {
        server.setBusinessError("/rest/bankCardOCR/recognition", "OCR01", "银行卡识别失败");
        Activity change = changeScreen(R.id.cl_changeSettlementPrivate);
        cardPhotoFromAlbum(change);
        com.caldemex.xlzg.agent.function.AgentNav.waitForToast("银行卡识别失败");
        assertTrue(!texts(change).contains("6214830000001234"));
    }
}
