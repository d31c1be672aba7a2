package com.caldemex.xlzg.merchant.func;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import org.junit.Test;

public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        Activity a = MerchantFlow.home();
        server.clearRequests();
        for (String what : System.getProperty("press", "收款码").split(",")) {
            try {
                a = what.startsWith("@") ? MerchantFlow.menu(a, what.substring(1)) : MerchantFlow.tapAndFollow(a, what);
            } finally {
                MerchantFlow.settle(1500);
                System.out.println("SCREEN " + a.getClass().getName() + " " + texts(a));
                for (Object r : server.requests()) System.out.println("REQ " + r.toString().replaceAll("\"token\".*", ""));
                server.clearRequests();
            }
        }
    }
}
