package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The store profile, from the store avatar on the home. */
public class StoreProfileTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    static Activity openProfile() throws Exception {
        Activity main = StoreSteps.home();
        main.findViewById(R.id.xg_top_0101).performClick();
        idle();
        Activity info = StartFlow.next();
        StoreSteps.settle();
        return info;
    }

    @Test
    public void showsTheStoreSettlementAndProducts() throws Exception {
        Activity info = openProfile();
        waitUntil(() -> texts(info).contains("示例代理"));
        assertEquals(1, MerchantFlow.firstRequest("/rest/member/base/shopQueryPage").get("pageSize").getAsInt());
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList(
                "店铺信息", "结算信息", "产品信息", "示例便利店(总店)", "经营地址：上海市徐汇区示例路1号", "修改注册地",
                "示例银行", "6222  ****  ***  1234", "张三", "D1", "立即变更结算卡", "结算周期")));
        assertTrue(texts(info).contains("2025-12-16"));
    }

    @Test
    public void changeRegistrationOpensFromTheStoreTab() throws Exception {
        Activity info = openProfile();
        waitUntil(() -> texts(info).contains("修改注册地"));
        StartFlow.press(info.getWindow().getDecorView(), "修改注册地");
        Activity next = StartFlow.next();
        assertEquals("XG_M_ChangeRegistration_Ac", next.getClass().getSimpleName());
    }

    @Test
    public void changeSettlementOpensFromTheSettlementTab() throws Exception {
        Activity info = openProfile();
        waitUntil(() -> texts(info).contains("立即变更结算卡"));
        StartFlow.press(info.getWindow().getDecorView(), "立即变更结算卡");
        Activity next = StartFlow.next();
        assertEquals("XG_M_ModifySettlement_Ac", next.getClass().getSimpleName());
    }
}
