package com.caldemex.xlzg.merchant.func.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_AuthorizedAgreement_Ac;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * A branch whose settlement step the server may attach to the main store (挂靠), and the main store's
 * authorisation (总店授权), reached as the app does: 产品中心 → 开通分店 → the branch's record → 结算信息 → 下一步.
 */
public class BranchAttachTest extends MerchantServiceTest {

    private static final String ATTACH = "/rest/merchant/branchMode/isv/completeWhetherAttached";

    /** The branch 示例便利店(西门店) submits its settlement step and the server offers to attach it. */
    private static XG_AM_BranchAuth_Ac attachOffer() throws Exception {
        answer("/rest/merchant/branchMode/isv/step2/checkWhetherAttached",
                "{\"data\":{\"attachedFlag\":\"YES\",\"branchMerchantNo\":\"M20000013\",\"parentMerchantNo\":\"M20000010\"}}");
        Activity records = BranchSteps.records();
        BranchSteps.scrollTo(records, 1);
        MerchantFlow.tap(records.getWindow().getDecorView(), "示例便利店(西门店)");
        Activity settlement = next(XG_AM_BranchSettlementInfo_Ac.class);
        StoreSteps.tap(settlement.getWindow().getDecorView(), "下一步");
        return next(XG_AM_BranchAuth_Ac.class);
    }

    @Test
    public void attachingAsksTheMainStoreWhichHasNotAuthorisedYet() throws Exception {
        XG_AM_BranchAuth_Ac offer = attachOffer();
        StoreSteps.tap(offer.getWindow().getDecorView(), "挂靠总店");
        XG_M_MainStoreAuthorized_Ac auth = next(XG_M_MainStoreAuthorized_Ac.class);
        JsonObject attach = lastRequest(ATTACH);
        assertEquals("M20000013", attach.get("branchMerchantNo").getAsString());
        assertEquals("YES", attach.get("whetherAttached").getAsString());
        assertEquals("M20000013", lastRequest("/rest/merchant/branchMode/isv/queryMainStoreAuthorize").get("branchMerchantNo").getAsString());
        assertTrue(offer.isFinishing());

        StoreSteps.tap(auth.getWindow().getDecorView(), "查询授权结果");
        Dialog d = StartFlow.waitForDialog("总店暂未完成授权");
        assertTrue(texts(d.getWindow().getDecorView()).toString(), texts(d.getWindow().getDecorView()).contains("再次发送邀请"));
        assertEquals("M20000010", lastRequest("/rest/merchant/mainStore/queryMainStoreAuthorizedStatus").get("merchantNo").getAsString());
    }

    @Test
    public void theMainStoreSignsItsAuthorisationOnThisPhone() throws Exception {
        XG_AM_BranchAuth_Ac offer = attachOffer();
        StoreSteps.tap(offer.getWindow().getDecorView(), "挂靠总店");
        XG_M_MainStoreAuthorized_Ac auth = next(XG_M_MainStoreAuthorized_Ac.class);
        StoreSteps.tap(auth.getWindow().getDecorView(), "签署授权");
        XG_A_AuthorizedAgreement_Ac agreement = next(XG_A_AuthorizedAgreement_Ac.class);
        assertEquals("M20000010", lastRequest("/rest/merchant/mainStore/mainStoreAuthorized").get("merchantNo").getAsString());
        waitUntil(() -> shadowOf((android.webkit.WebView) agreement.findViewById(R.id.mWv)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((android.webkit.WebView) agreement.findViewById(R.id.mWv)).getLastLoadDataWithBaseURL().data.contains("总店授权书"));
        StoreSteps.tap(agreement.getWindow().getDecorView(), "同意");
        XG_M_MainStoreSign_Ac pad = next(XG_M_MainStoreSign_Ac.class);
        draw(pad);
        StoreSteps.tap(pad.getWindow().getDecorView(), "提交");
        JsonObject signed = lastRequest("/rest/merchant/mainStore/authorizedSignature");
        assertEquals("M20000010", signed.get("merchantNo").getAsString());
        assertEquals("AU20261216001", signed.get("contractNo").getAsString());
        assertTrue(signed.get("attachedInvitation").getAsString().length() > 100);
    }

    @Test
    public void anEmptySignatureIsNotSent() throws Exception {
        XG_AM_BranchAuth_Ac offer = attachOffer();
        StoreSteps.tap(offer.getWindow().getDecorView(), "挂靠总店");
        XG_M_MainStoreAuthorized_Ac auth = next(XG_M_MainStoreAuthorized_Ac.class);
        StoreSteps.tap(auth.getWindow().getDecorView(), "签署授权");
        XG_A_AuthorizedAgreement_Ac agreement = next(XG_A_AuthorizedAgreement_Ac.class);
        StoreSteps.tap(agreement.getWindow().getDecorView(), "同意");
        XG_M_MainStoreSign_Ac pad = next(XG_M_MainStoreSign_Ac.class);
        StoreSteps.tap(pad.getWindow().getDecorView(), "提交");
        StoreSteps.waitForToast("请签名");
        draw(pad);
        StoreSteps.tap(pad.getWindow().getDecorView(), "重新签名");
        StoreSteps.tap(pad.getWindow().getDecorView(), "提交");
        StoreSteps.waitForToast("请签名");
        assertTrue(server.requests("/rest/merchant/mainStore/authorizedSignature").isEmpty());
    }

    @Test
    public void notAttachingResumesTheBranchAtItsNextStep() throws Exception {
        XG_AM_BranchAuth_Ac offer = attachOffer();
        answer("/rest/merchant/myMerchantInfo", "{\"data\":{\"merchantNo\":\"M20000013\",\"accessType\":\"QIYE\",\"branchMerchantInfo\":"
                + "{\"branchMerchantNo\":\"M20000013\",\"parentMerchantNo\":\"M20000010\",\"settledSubjects\":\"BRANCHBODY\",\"branchFlowType\":\"BRANCH_REPLENISH\"}}}");
        StoreSteps.tap(offer.getWindow().getDecorView(), "不挂靠");
        next(XG_AM_BranchStoreExtraInfo_Ac.class);
        JsonObject attach = lastRequest(ATTACH);
        assertEquals("NO", attach.get("whetherAttached").getAsString());
        assertTrue(server.requests("/rest/merchant/branchMode/isv/queryMainStoreAuthorize").isEmpty());
    }

    @Test
    public void aRefusedAttachmentKeepsTheChoiceOpen() throws Exception {
        server.setBusinessError(ATTACH, "5002", "总店已停止接受挂靠");
        XG_AM_BranchAuth_Ac offer = attachOffer();
        StoreSteps.tap(offer.getWindow().getDecorView(), "挂靠总店");
        waitForToastContaining("总店已停止接受挂靠");
        assertTrue(server.requests("/rest/merchant/branchMode/isv/queryMainStoreAuthorize").isEmpty());
        assertTrue(!offer.isFinishing() && nothingStarted());
    }

    /** A stroke across the signature pad, as a finger would draw it. */
    private static void draw(Activity pad) {
        View v = ((ViewGroup) pad.findViewById(R.id.ll_signView)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 30, 0));
    }
}
