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
        Activity t = Tap.andFollow(main, "终端管理");
        Tap.waitFor(t, "智能POS A8");
        System.out.println("TERM " + t.getClass() + " " + texts(t));
        Activity a = Tap.andFollow(t, "智能POS A8");
        Tap.waitFor(a, "编号：SN00010001");
        System.out.println("ACTIVE " + a.getClass() + " " + texts(a));
        Activity d = Tap.andFollow(a, "编号：SN00010001");
        Tap.waitFor(d, "示例商户一号店");
        System.out.println("DETAIL " + d.getClass() + " " + texts(d));
        Activity r = Tap.andFollow(t, "划拨记录");
        Tap.waitFor(r, "查看详情");
        System.out.println("RECORDS " + r.getClass() + " " + texts(r));
    }
}
