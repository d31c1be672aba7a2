package com.caldemex.xlzg.merchant.explore;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import org.junit.Test;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        Activity main = StoreSteps.home();
        server.clearRequests();
        StoreSteps.tap(main.getWindow().getDecorView(), "我的");
        StoreSteps.settle();
        System.out.println("MINE " + texts(main));
        Activity a = StartFlow.pressAndFollow(main, "设置");
        StoreSteps.settle();
        System.out.println("SCREEN " + a.getClass().getName() + " " + texts(a));
        for (var r : server.requests()) System.out.println("REQ " + r.path() + " " + r.json().replaceAll(",\"timestamp.*", ""));
    }
}
