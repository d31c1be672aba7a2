package com.caldemex.xlzg.agent.function.explore;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.terminal.Tap;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w360dp-h3000dp")
public class ExploreTest extends AppTest {
    void tryOpen(String item) {
        try {
            Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
            
            Activity other = main;
            if (item.startsWith("main:")) { item = item.substring(5); } else {
            other = Tap.andFollow(main, "其他设置");
            Tap.waitFor(other, "碰一碰看板"); }
            server.clearRequests();
            Activity a = Tap.andFollow(other, item);
            try { Tap.waitFor(a, "@@never"); } catch (Throwable t) {}
            System.out.println("ITEM " + item + " -> " + a.getClass().getName() + " " + texts(a));
            for (stubserver.StubServer.Req r : server.requests()) System.out.println("  REQ " + r);
        } catch (Throwable t) {
            System.out.println("ITEM " + item + " FAILED");
            for (android.view.View w : com.caldemex.xlzg.agent.function.AgentFlow.windows()) System.out.println("  WIN " + texts(w));
            for (stubserver.StubServer.Req r : server.requests()) System.out.println("  REQ " + r.path());
            t.printStackTrace(System.out);
        }
    }
    @Test public void e1() { go(0); }
    @Test public void e2() { go(1); }
    @Test public void e3() { go(2); }
    @Test public void e4() { go(3); }
    @Test public void e5() { go(4); }
    @Test public void e6() { go(5); }
    @Test public void e7() { go(6); }
    void go(int i) {
        String[] it = System.getProperty("items").split(",");
        if (i < it.length) tryOpen(it[i]);
    }
}
