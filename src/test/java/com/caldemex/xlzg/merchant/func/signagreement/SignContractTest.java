package com.caldemex.xlzg.merchant.func.signagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The merchant e-contract, reached as binding a terminal to a store that has not signed yet sends the user there. */
public class SignContractTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError("/rest/contract/sign", null, null);
    }

    /** 收银终端 → 添加终端 → an SN the server says needs a contract → 去签约. */
    private Activity openContract() throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("添加终端"));
        Activity bind = StartFlow.pressAndFollow(list, "添加终端");
        waitUntil(() -> texts(bind).contains("扫码添加终端"));
        StartFlow.type(bind, R.id.xg_sn_exet, "SN00000009");
        StartFlow.press(bind.getWindow().getDecorView(), "确定");
        Dialog d = StartFlow.waitForDialog("SN00000009");
        d.findViewById(R.id.ex_positive_layout).performClick();
        idle();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        Activity sign = StartFlow.next();
        assertTrue(sign instanceof XG_M_SignAgreement_Ac);
        waitUntil(() -> !server.requests("/rest/contract/create").isEmpty());
        assertEquals("MERCHANT", MerchantFlow.firstRequest("/rest/contract/create").get("templateType").getAsString());
        // the reply brings the contract's text and number: the page shows the text
        waitUntil(() -> shadowOf((android.webkit.WebView) sign.findViewById(R.id.mWv)).getLastLoadDataWithBaseURL() != null);
        return sign;
    }

    /** A stroke across the signature pad, as a finger would draw it. */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    private static View pad(Activity hand) {
        return ((ViewGroup) hand.findViewById(R.id.xg_center)).getChildAt(0);
    }

    @Test
    public void readsAgreesAndSignsByHand() throws Exception {
        Activity sign = openContract();
        assertTrue(shadowOf((android.webkit.WebView) sign.findViewById(R.id.mWv)).getLastLoadDataWithBaseURL().data.contains("商户服务协议"));
        StoreSteps.tap(sign.getWindow().getDecorView(), "同意");
        Activity hand = StartFlow.next();
        assertTrue(hand instanceof XG_M_HandSignature_Ac);
        draw(pad(hand));
        StoreSteps.tap(hand.getWindow().getDecorView(), "提交签名");
        waitUntil(() -> !server.requests("/rest/contract/sign").isEmpty());
        JsonObject req = MerchantFlow.firstRequest("/rest/contract/sign");
        assertEquals("CT20261216001", req.get("contractNo").getAsString());
        assertTrue(req.get("signImg").getAsString().length() > 100);
        StoreSteps.waitForToast("签署成功");
        assertTrue(hand.isFinishing());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void anEmptyPadIsNotSent() throws Exception {
        Activity sign = openContract();
        StoreSteps.tap(sign.getWindow().getDecorView(), "同意");
        Activity hand = StartFlow.next();
        StoreSteps.tap(hand.getWindow().getDecorView(), "提交签名");
        StoreSteps.waitForToast("请签名");
        draw(pad(hand));
        StoreSteps.tap(hand.getWindow().getDecorView(), "清除");
        StoreSteps.tap(hand.getWindow().getDecorView(), "提交签名");
        StoreSteps.waitForToast("请签名");
        assertTrue(server.requests("/rest/contract/sign").isEmpty());
    }

    @Test
    public void aRefusedSignatureKeepsThePadOpen() throws Exception {
        server.setBusinessError("/rest/contract/sign", "6001", "签名图片不清晰，请重新签名");
        Activity sign = openContract();
        StoreSteps.tap(sign.getWindow().getDecorView(), "同意");
        Activity hand = StartFlow.next();
        draw(pad(hand));
        StoreSteps.tap(hand.getWindow().getDecorView(), "提交签名");
        waitUntil(() -> !server.requests("/rest/contract/sign").isEmpty());
        StoreSteps.waitForToast("签名图片不清晰，请重新签名");
        assertFalse(hand.isFinishing());
        assertFalse(sign.isFinishing());
    }

    @Test
    public void decliningWarnsThatWithdrawalsNeedTheContract() throws Exception {
        Activity sign = openContract();
        StoreSteps.tap(sign.getWindow().getDecorView(), "不同意");
        assertTrue(texts(MerchantFlow.popup()).toString(), texts(MerchantFlow.popup()).contains("未签署合同协议，将无法提现\n请确认"));
        StoreSteps.tap(MerchantFlow.popup(), "确定");
        assertTrue(sign.isFinishing());
        assertTrue(server.requests("/rest/contract/sign").isEmpty());
    }
}
