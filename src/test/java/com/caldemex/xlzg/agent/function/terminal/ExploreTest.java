package com.caldemex.xlzg.agent.function.terminal;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import org.junit.Test;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        try { run(); } finally { for (Object r : server.requests()) { String x = r.toString(); if (!x.contains("getAppSecretKey")) System.out.println("REQ " + x.substring(0, Math.min(250, x.length()))); } }
    }
    void run() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        Activity m = Tap.andFollow(main, "产品开通管理");
        Tap.waitFor(m, "结算卡照片不清晰");
        server.clearRequests();
        int tab = Integer.parseInt(System.getProperty("tab", "0"));
        if (tab > 0) { ((com.google.android.material.tabs.TabLayout) m.findViewById(com.caldemex.xlzg.R.id.topbar)).getTabAt(tab).select(); Tap.waitFor(m, "M0001"); }
        String what = System.getProperty("what", "M0001");
        Activity d;
        try { d = Tap.andFollow(m, what); } catch (Throwable e) { e.printStackTrace(); throw e; }
        for (int i = 0; i < 20; i++) Tap.frame(d.getWindow().getDecorView());
        System.out.println("DETAIL " + d.getClass() + " " + texts(d));
    }
}
