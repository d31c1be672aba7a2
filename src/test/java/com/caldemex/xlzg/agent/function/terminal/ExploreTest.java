package com.caldemex.xlzg.agent.function.terminal;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import org.junit.Test;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h3000dp")
public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        try { run(); } finally { for (Object r : server.requests()) { String x = r.toString(); if (!x.contains("getAppSecretKey")) System.out.println("REQ " + x.substring(0, Math.min(250, x.length()))); } }
    }
    void run() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        server.clearRequests();
        Activity t = Tap.andFollow(main, "其他设置");
        for (int i = 0; i < 20; i++) Tap.frame(t.getWindow().getDecorView());
        Activity p = Tap.andFollow(t, "碰一碰看板");
        for (int i = 0; i < 20; i++) Tap.frame(p.getWindow().getDecorView());
        System.out.println("NFC " + p.getClass() + " " + texts(p));
        Activity d = Tap.andFollow(p, "查看详情");
        for (int i = 0; i < 10; i++) Tap.frame(d.getWindow().getDecorView());
        System.out.println("NFCD " + d.getClass() + " " + texts(d));
    }
}
