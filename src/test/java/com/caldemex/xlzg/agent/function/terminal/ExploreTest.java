package com.caldemex.xlzg.agent.function.terminal;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import org.junit.Test;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        try { run(); } finally { for (Object r : server.requests()) { String x = r.toString(); if (!x.contains("getAppSecretKey")) System.out.println("REQ " + x.substring(0, Math.min(250, x.length()))); } }
    }
    void run() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        server.clearRequests();
        Activity t = Tap.andFollow(main, "产品开通管理");
        Tap.waitFor(t, "示例商户一号店");
        System.out.println("POM " + t.getClass() + " " + texts(t));
        Tap.on(t, "申请开通");
        Activity o = com.caldemex.xlzg.StartFlow.next();
        for (int i = 0; i < 20; i++) Tap.frame(o.getWindow().getDecorView());
        System.out.println("OPEN " + o.getClass() + " " + texts(o));
    }
}
