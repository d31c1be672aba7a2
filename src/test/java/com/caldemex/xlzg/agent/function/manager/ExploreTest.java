package com.caldemex.xlzg.agent.function.manager;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentNav;
import org.junit.Test;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        MerchantFragmentSwitcher.instance = null;
        Activity main = AgentNav.login();
        Activity list = AgentNav.tapAndFollow(main, "商户管理");
        server.clearRequests();
        AgentNav.waitForText(list, "示例便利店"); AgentNav.tap(list, "示例便利店"); AgentNav.settle(2000); for (stubserver.StubServer.Req r : server.requests()) System.out.println("REQ " + r.path()); System.out.println("TOAST " + (org.robolectric.shadows.ShadowToast.getLatestToast()==null?null:texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView())));
        Activity a = AgentNav.next();
        AgentNav.settle(3000);
        System.out.println("SCREEN " + a.getClass() + " " + texts(a));
        for (stubserver.StubServer.Req r : server.requests()) System.out.println("REQ " + r.path() + " " + r.json().replaceAll(",\"token.*", ""));
    }
}
