package com.caldemex.xlzg.merchant.func.signagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The agent signs its organisation agreements. At start the pending-contract popup opens the pages;
 * each page must be read to its bottom (the page's own scroll) before 下一份 / 签署 go on; then the legal
 * person's four facts are checked and the agent signs by hand.
 */
@Config(shadows = ContractPage.class)
public class AgentAgreementTest extends AppTest {

    private static final String AGENT = "https://contracts.example/agent.html";
    private static final String TAX = "https://contracts.example/tax.html";

    @BeforeClass
    public static void contractsWaitForSigning() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/agent/contract/status", "{\"data\":{\"status\":\"WAITSIGN\"}}",
                "rest/agent/contract/list", "{\"data\":{\"list\":["
                        + "{\"contractType\":\"AGENT\",\"status\":\"WAITSIGN\",\"contractPath\":\"" + AGENT + "\"},"
                        + "{\"contractType\":\"TAX\",\"status\":\"WAITSIGN\",\"contractPath\":\"" + TAX + "\"}]}}"));
    }

    /** Logs in as the agent and follows the popup to the contract pages (each page this tall). */
    private static Activity pages(int agentHeight, int taxHeight) throws Exception {
        ContractPage.put(AGENT, agentHeight);
        ContractPage.put(TAX, taxHeight);
        AgentFlow.home();
        AgentFlow.press(AgentFlow.popup("确认"), "确认");
        Activity sign = StartFlow.next();
        assertTrue(sign instanceof XG_A_FirstOrgSignAgreement_Ac);
        return sign;
    }

    private static WebView page(Activity sign) {
        return sign.findViewById(R.id.wv);
    }

    /** Waits for the screen's own check of the loaded page (it looks 200 ms after the page finished). */
    private static void loaded(Activity sign, String url) throws InterruptedException {
        waitUntil(() -> url.equals(org.robolectric.Shadows.shadowOf(page(sign)).getLastLoadedUrl()));
        // the screen lays out and checks the page 200 ms after it finished loading
        com.caldemex.xlzg.agent.function.AgentSteps.settle();
        com.caldemex.xlzg.agent.function.AgentSteps.settle();
    }

    /** The user scrolls the page down to its end. */
    private static void readToTheEnd(Activity sign) {
        WebView wv = page(sign);
        wv.scrollTo(0, wv.getContentHeight() - wv.getHeight());
        idle();
    }

    private static void fill(Activity a, int id, String text) {
        ((XX_LineWithEditView) a.findViewById(id)).xx_right.setText(text);
    }

    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    private static boolean unlocked(Activity sign, int button) {
        return "isBottom".equals(sign.findViewById(button).getTag());
    }

    @Test
    public void readsBothContractsChecksTheLegalPersonAndSigns() throws Exception {
        Activity sign = pages(5000, 4000);
        loaded(sign, AGENT);
        assertEquals(View.GONE, sign.findViewById(R.id.xg_sign).getVisibility());
        assertEquals(View.GONE, sign.findViewById(R.id.xg_previous).getVisibility());
        assertFalse(unlocked(sign, R.id.xg_next));
        readToTheEnd(sign);
        MerchantFlow.tap(sign.getWindow().getDecorView(), "下一份");
        loaded(sign, TAX);
        assertTrue(texts(sign).toString(), texts(sign).containsAll(java.util.Arrays.asList("合同协议", "取消", "上一份", "确认签署")));
        assertFalse(texts(sign).contains("下一份"));
        readToTheEnd(sign);
        MerchantFlow.tap(sign.getWindow().getDecorView(), "确认签署");
        Activity check = StartFlow.next();
        assertTrue(check instanceof XG_A_FirstSignCheck_Ac);
        fill(check, R.id.etLegalPersonName, "张三");
        fill(check, R.id.etLegalPersonId, "310101199001011234");
        fill(check, R.id.etBankcardNo, "6214830000001234");
        fill(check, R.id.etMobileNo, "13800000001");
        MerchantFlow.tap(check.getWindow().getDecorView(), "下一步");
        JsonObject auth = MerchantFlow.lastRequest("/rest/agent/contract/authCheck");
        assertEquals("张三", auth.get("name").getAsString());
        assertEquals("310101199001011234", auth.get("idCardNo").getAsString());
        assertEquals("6214830000001234", auth.get("accountNo").getAsString());
        assertEquals("13800000001", auth.get("phone").getAsString());
        Activity hand = StartFlow.next();
        assertTrue(hand instanceof XG_M_HandSignature_Ac);
        assertTrue(check.isFinishing());
        draw(((ViewGroup) hand.findViewById(R.id.xg_center)).getChildAt(0));
        hand.findViewById(R.id.xg_sign).performClick();
        assertTrue(MerchantFlow.lastRequest("/rest/agent/contract/sign").get("signPic").getAsString().length() > 100);
        android.app.Dialog done = StartFlow.waitForDialog("恭喜，代理商协议已签署完成!");
        StartFlow.press(done.getWindow().getDecorView(), "好的");
        assertTrue(hand.isFinishing());
        assertTrue(sign.isFinishing());
    }

    @Test
    public void aPageReadHalfWayKeepsTheNextOneLocked() throws Exception {
        Activity sign = pages(5000, 4000);
        loaded(sign, AGENT);
        WebView wv = page(sign);
        wv.scrollTo(0, 2000);
        idle();
        assertFalse(unlocked(sign, R.id.xg_next));
        readToTheEnd(sign);
        assertTrue(unlocked(sign, R.id.xg_next));
        assertEquals(View.GONE, sign.findViewById(R.id.cl_nextTips).getVisibility());
        // scrolling back up locks it again, and the tip to read on comes back
        wv.scrollTo(0, 100);
        idle();
        assertFalse(unlocked(sign, R.id.xg_next));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.cl_nextTips).getVisibility());
        sign.findViewById(R.id.xg_next).performClick();
        idle();
        assertEquals(AGENT, org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void shortPagesAreReadAtOnceAndTheFourFactsAreChecked() throws Exception {
        Activity sign = pages(200, 250);
        loaded(sign, AGENT);
        // a page no taller than the view needs no scrolling
        assertTrue(unlocked(sign, R.id.xg_next));
        sign.findViewById(R.id.xg_next).performClick();
        idle();
        loaded(sign, TAX);
        assertTrue(unlocked(sign, R.id.xg_sign));
        sign.findViewById(R.id.xg_sign).performClick();
        idle();
        Activity check = StartFlow.next();
        fill(check, R.id.etLegalPersonName, "张三");
        fill(check, R.id.etLegalPersonId, "310101199001011234");
        fill(check, R.id.etBankcardNo, "6214830000001234");
        MerchantFlow.tap(check.getWindow().getDecorView(), "下一步");
        assertEquals("请将信息填写完整", MerchantFlow.lastToast());

        server.setBusinessError("/rest/agent/contract/authCheck", "AC01", "四要素校验不一致");
        fill(check, R.id.etMobileNo, "13800000009");
        MerchantFlow.tap(check.getWindow().getDecorView(), "下一步");
        com.caldemex.xlzg.merchant.func.store.StoreSteps.waitForToast("四要素校验不一致");
        assertEquals("13800000009", MerchantFlow.lastRequest("/rest/agent/contract/authCheck").get("phone").getAsString());
        assertFalse(check.isFinishing());
        assertTrue(server.requests("/rest/agent/contract/sign").isEmpty());
    }
}
