package com.caldemex.xlzg.merchant.func.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;

import org.junit.Test;

/** A split-account receiver (分账接收方) gets its own home. */
public class SplitReceiverTest extends AppTest {

    @Test
    public void splitReceiverHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000005", "abc12345");
        assertTrue(main instanceof XG_M_Main_Ac);
        waitUntil(() -> texts(main).contains("120.40") && texts(main).contains("356.40"));
        assertTrue(texts(main).toString(), texts(main).containsAll(java.util.Arrays.asList("首页", "我的", "账户余额(元)", "356.40", "每日分账", "2026-12-16")));
        assertTrue("no 报表 tab for a split receiver", !texts(main).contains("报表"));
        org.junit.Assert.assertEquals("M20000005", MerchantFlow.sent("/rest/split/queryDaySplitStatistical", "merchantNo"));
        org.junit.Assert.assertEquals("M20000005", MerchantFlow.sent("/rest/split/queryDaySplitStatistical", "ownerNo"));
    }

    /** A split receiver has no 报表 tab; 我的, touched, opens Mine and is the tab that reads selected. */
    @Test
    public void mineTabOfASplitReceiverIsSelected() throws Exception {
        XG_M_Main_Ac main = (XG_M_Main_Ac) StartFlow.loginWithPassword("13900000005", "abc12345");
        waitUntil(() -> texts(main).contains("356.40"));
        android.view.View root = main.getWindow().getDecorView();
        android.widget.TextView home = (android.widget.TextView) StartFlow.find(root, "首页");
        android.widget.TextView mine = (android.widget.TextView) StartFlow.find(root, "我的");
        ((android.view.View) mine.getParent()).performClick();
        idle();
        assertTrue(main.mine_frag.isVisible());
        assertTrue(mine.isSelected() && !home.isSelected());
    }
}
