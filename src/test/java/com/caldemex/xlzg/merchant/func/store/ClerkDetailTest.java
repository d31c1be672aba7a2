package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** M33: a clerk's details and permissions, from a row of 店员管理. */
public class ClerkDetailTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    @Test
    public void explore() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        StoreSteps.tap(a.getWindow().getDecorView(), "李店员");
        Activity d = StartFlow.next();
        StoreSteps.settle();
        System.out.println("DETAIL " + texts(d));
        StoreSteps.tap(d.getWindow().getDecorView(), "权限配置");
        StoreSteps.settle();
        System.out.println("PERM " + texts(d));
    }
}
