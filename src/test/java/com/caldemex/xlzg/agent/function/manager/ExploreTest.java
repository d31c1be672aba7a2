package com.caldemex.xlzg.agent.function.manager;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentNav;
import org.junit.Test;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        Activity main = AgentNav.login();
        server.clearRequests();
        Activity a = AgentNav.tapAndFollow(main, "商户认证");
        AgentNav.settle(2000);
        System.out.println("SCREEN " + a.getClass() + " " + texts(a));
        for (stubserver.StubServer.Req r : server.requests()) System.out.println("REQ0 " + r.path() + " " + r.json().replaceAll(",\"token.*", ""));
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(com.caldemex.xlzg.R.id.ex_pulldownlistview);
        System.out.println("RV " + rv + " n=" + (rv.getAdapter()==null?-1:rv.getAdapter().getItemCount()) + " lm=" + rv.getLayoutManager() + " kids=" + rv.getChildCount());
        for (android.view.View v = rv; v != null && v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) System.out.println("UP " + v + " vis=" + v.getVisibility());
        AgentNav.tap(a, "示例面包店 M20000004");
        Activity b = AgentNav.next();
        AgentNav.settle(2000);
        System.out.println("SCREEN " + b.getClass() + " " + texts(b));
        for (stubserver.StubServer.Req r : server.requests()) System.out.println("REQ " + r.path() + " " + r.json().replaceAll(",\"token.*", ""));
    }
}
