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
        String what = System.getProperty("press", "店员管理");
        Activity a = StoreSteps.openTile(main, what);
        StoreSteps.settle();
        System.out.println("SCREEN " + a.getClass().getName() + " " + texts(a));
        for (var r : server.requests()) System.out.println("REQ " + r.path() + " " + r.json().replaceAll(",\"timestamp.*", ""));
    }
}
