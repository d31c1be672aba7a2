package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.merchant.func.MerchantFlow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The store home shows today's figures and its grid and header lead where the code routes them. */
public class HomeTest extends AppTest {

    private static String started() {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = shadowOf(app).getNextStartedActivity();
        return i.getComponent().getShortClassName();
    }

    @Test
    public void homeShowsTodayAndRoutesItsMenus() throws Exception {
        Activity main = MerchantFlow.home();
        // the store name comes with the login; today's figures and the notice with the home's reply
        waitUntil(() -> texts(main).contains("1024.00") && texts(main).contains("欢迎使用（示例公告）"));
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("1024.00", "8", "6", "欢迎使用（示例公告）", "收款码", "扫码", "更多")));
        assertEquals("true", MerchantFlow.sent("/rest/member/base/home", "businessCycle"));

        String[][] grid = {
                {"店员管理", ".merchant.func.assistantmng.XG_M_AssistantMng_Ac"},
                {"收银终端", ".merchant.func.terminal.XG_M_TerminalList_Ac"},
                {"交班管理", ".merchant.func.store.XG_M_Handover_Ac"},
                {"审核进度", ".merchant.func.addinfo.XG_AM_ExamineProgress_Ac"},
                {"产品中心", ".agent.function.main.XG_A_OtherSettingActivity"}};
        for (String[] g : grid) {
            android.view.View label = com.caldemex.xlzg.StartFlow.find(main.getWindow().getDecorView(), g[0]);
            ((android.view.View) label.getParent()).findViewById(com.caldemex.xlzg.R.id.xg_01).performClick();
            idle();
            assertEquals(g[0], g[1], started());
        }
    }

    /** The onboarding progress banner closes with its ×; the home, left for the report and come back to, keeps it closed. */
    @Test
    public void theProgressBannerClosedStaysClosed() throws Exception {
        Activity main = MerchantFlow.home();
        android.view.View banner = main.findViewById(com.caldemex.xlzg.R.id.ll_examineProgress);
        assertTrue(texts(main).toString(), texts(banner).contains("审核进度"));
        MerchantFlow.tap(banner, "×");
        assertEquals(android.view.View.GONE, banner.getVisibility());

        MerchantFlow.tap(main.getWindow().getDecorView(), "报表");
        waitUntil(() -> texts(main).contains("今日收款金额"));
        MerchantFlow.tap(main.getWindow().getDecorView(), "首页");
        waitUntil(() -> texts(main).contains("1024.00"));
        assertEquals(android.view.View.GONE, banner.getVisibility());
    }

    /** The 更多 beside today's figures opens the account in/out list, which asks for this month's days. */
    @Test
    public void moreOpensTheAccountInOutList() throws Exception {
        Activity main = MerchantFlow.home();
        waitUntil(() -> texts(main).contains("1024.00"));
        Activity list = MerchantFlow.tapAndFollow(main, "更多");
        assertEquals(".merchant.func.record.XG_M_AccountInOutList_Ac", list.getComponentName().getShortClassName());
        waitUntil(() -> texts(list).contains("2026-12-16"));
        assertEquals("THIS_MONTH", MerchantFlow.sent("/rest/member/order/payOrderDayList", "orderDateEnum"));
    }

    /** The tabs lie in a row along the bottom; a touch where 我的 shows opens it, and its label then reads in another colour than the others. */
    @Test
    public void aTouchOnMineAtTheBottomOpensMine() throws Exception {
        XG_M_Main_Ac main = (XG_M_Main_Ac) MerchantFlow.home();
        android.view.View root = main.getWindow().getDecorView();
        android.widget.TextView home = (android.widget.TextView) com.caldemex.xlzg.StartFlow.find(root, "首页");
        android.widget.TextView report = (android.widget.TextView) com.caldemex.xlzg.StartFlow.find(root, "报表");
        android.widget.TextView mine = (android.widget.TextView) com.caldemex.xlzg.StartFlow.find(root, "我的");
        int[] h = new int[2], r = new int[2], m = new int[2], bar = new int[2];
        home.getLocationInWindow(h);
        report.getLocationInWindow(r);
        mine.getLocationInWindow(m);
        main.xg_main_tab_menu_ll.getLocationInWindow(bar);
        assertTrue(h[0] + " " + r[0] + " " + m[0], mine.getWidth() > 0 && h[0] < r[0] && r[0] < m[0] && h[1] == m[1] && r[1] == m[1]);
        android.view.View content = main.findViewById(android.R.id.content);
        int[] c = new int[2];
        content.getLocationInWindow(c);
        assertEquals(c[1] + content.getHeight(), bar[1] + main.xg_main_tab_menu_ll.getHeight());

        float x = m[0] + mine.getWidth() / 2f, y = m[1] + mine.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertTrue(main.mine_frag.isVisible());
        waitUntil(() -> texts(main).contains("设置"));
        assertTrue(mine.isSelected());
        assertTrue(mine.getCurrentTextColor() != home.getCurrentTextColor() && home.getCurrentTextColor() == report.getCurrentTextColor());
    }
}
