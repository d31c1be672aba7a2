package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;

import org.junit.Test;

/** The merchant logs in from the launcher and the router opens the store's main screen. */
public class MerchantLoginTest extends AppTest {

    @Test
    public void merchantLogsInAndReachesTheStoreHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13900000002", "abc12345");
        assertTrue(main.getClass().getName(), main instanceof XG_M_Main_Ac);
        waitUntil(() -> texts(main).contains("示例便利店(总店)"));
        assertTrue(texts(main).toString(), texts(main).containsAll(java.util.Arrays.asList("首页", "报表", "我的", "店员管理", "收银账单")));
        // the store name comes with the login; the home asks for its figures after it
        waitUntil(() -> !server.requests("/rest/member/base/home").isEmpty());
    }
}
