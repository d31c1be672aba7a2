package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.auth.AlbumPick;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSettlement_Ac;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

import com.caldemex.xlzg.agent.function.ServerOverlay;

/**
 * The settlement card change, from 立即变更结算卡 on the store profile. The sample store is a micro
 * merchant: it may only change its card, not the settlement kind. The new card is a photo from the album,
 * uploaded and read by the server's OCR, then submitted.
 */
public class ChangeSettlementTest extends AppTest {

    private static final String CHANGE = "/rest/merchantChangeWithdrawCard/updateSettlementInfo";

    /** The store's own record (myMerchant) holds its one reviewed entry, which the screen reloads after the change. */
    @BeforeClass
    public static void storeRecord() throws Exception {
        server = ServerOverlay.restart(server, Map.of("rest/merchant/myMerchant",
                "{\"data\":{\"reviewList\":[{\"merchantNo\":\"M20000002\",\"storeName\":\"示例便利店(总店)\",\"accessType\":\"XIAOWEI\","
                        + "\"settleMentAccount\":\"B2C\",\"legalPerson\":\"李四\",\"accountName\":\"李四\",\"accountNo\":\"6222020000000000002\",\"bankName\":\"中国工商银行\"}]}}"));
    }

    /** Profile -> 立即变更结算卡 -> 变更结算卡: the change screen for the store's own (personal) card kind. */
    private Activity openChange() throws Exception {
        AlbumPick.prepare();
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
        waitUntil(() -> texts(modify).contains("变更结算卡"));
        awaitReplies();
        assertFalse(texts(modify).contains("变更为对公结算"));
        assertFalse(texts(modify).contains("变更为对私结算"));
        Activity change = MerchantFlow.tapAndFollow(modify, "变更结算卡");
        assertTrue(change instanceof XG_M_ChangeSettlement_Ac);
        assertEquals("B2C", change.getIntent().getStringExtra("intent_settlement_type"));
        return change;
    }

    /** Taps the card slot, chooses the album in the two-button dialog and picks the gallery's photo. */
    private static void cardFromAlbum(Activity change) {
        AlbumPick.fromSlot(change, R.id.ll_bankcard);
    }

    @Test
    public void microMerchantChangesItsCardFromAPhoto() throws Exception {
        Activity change = openChange();
        cardFromAlbum(change);
        assertEquals("BANK_CARD_FRONT", MerchantFlow.lastRequest("/rest/file/preUpload").get("fileUsageType").getAsString());
        assertEquals("F20261216BANK0001", MerchantFlow.lastRequest("/rest/bankCardOCR/recognition").get("bankCardFrontId").getAsString());
        // the card read from the photo fills in bank and number
        waitUntil(() -> texts(change).contains("6214830000001234"));
        assertTrue(texts(change).toString(), texts(change).contains("招商银行"));

        change.findViewById(R.id.btn).performClick();
        JsonObject req = MerchantFlow.lastRequest(CHANGE);
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertEquals("6214830000001234", req.get("updateAccountNo").getAsString());
        assertEquals("招商银行", req.get("updateBankName").getAsString());
        assertEquals("F20261216BANK0001", req.get("updateBankCardFrontImg").getAsString());
        assertEquals("B2C", req.get("updateSettlementType").getAsString());
        // the store's record is read again before the screen says it is done
        assertEquals("M20000002", MerchantFlow.lastRequest("/rest/merchant/myMerchant").get("merchantNo").getAsString());
        Dialog done = StartFlow.waitForDialog("操作成功");
        StartFlow.press(done.getWindow().getDecorView(), "好的");
        assertTrue(change.isFinishing());
    }

    @Test
    public void aRefusedChangeIsToldAndTheScreenStays() throws Exception {
        server.setBusinessError(CHANGE, "SC01", "结算卡与法人不一致");
        Activity change = openChange();
        cardFromAlbum(change);
        waitUntil(() -> texts(change).contains("6214830000001234"));
        change.findViewById(R.id.btn).performClick();
        StoreSteps.waitForToast("结算卡与法人不一致");
        assertFalse(change.isFinishing());
        assertTrue(server.requests("/rest/merchant/myMerchant").isEmpty());
    }

    @Test
    public void theCardMustBePhotographedFirst() throws Exception {
        Activity change = openChange();
        change.findViewById(R.id.btn).performClick();
        idle();
        assertEquals("请拍摄银行卡照片", MerchantFlow.lastToast());
        assertTrue(server.requests(CHANGE).isEmpty());
    }
}
