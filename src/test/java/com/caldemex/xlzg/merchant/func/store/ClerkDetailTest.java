package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** A clerk's details and permissions, from the clerk's row in 店员管理. */
public class ClerkDetailTest extends AppTest {

    private static final String UPDATE = "/rest/member/clerk/updatePermission";

    private Activity detail;

    /** The detail screen closes as the system would close it (its fragments go with it), as before a new process. */
    @After
    public void closeDetail() {
        if (detail != null) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(detail);
    }

    @Before
    public void freshLog() {
        server.clearRequests();
        server.setBusinessError(UPDATE, null, null);
    }

    private Activity openClerk() throws Exception {
        Activity a = StoreSteps.openTile(StoreSteps.home(), "店员管理");
        waitUntil(() -> texts(a).contains("李店员"));
        StoreSteps.tap(a.getWindow().getDecorView(), "李店员");
        Activity d = StartFlow.next();
        detail = d;
        waitUntil(() -> texts(d).contains("今日收款金额"));
        assertTrue(texts(d).toString(), texts(d).containsAll(Arrays.asList("交易信息", "权限配置", "已签到终端", "店员姓名：李店员", "li01", "1024.00")));
        JsonObject report = JsonParser.parseString(server.requests("/rest/merchant/branch/order/queryAllReport").get(server.requests("/rest/merchant/branch/order/queryAllReport").size() - 1).json()).getAsJsonObject();
        assertEquals("C1001", report.get("clerkNo").getAsString());
        StoreSteps.tap(d.getWindow().getDecorView(), "权限配置");
        waitUntil(() -> texts(d).contains("交易查询"));
        return d;
    }

    @Test
    public void grantsAClerkAnotherPermission() throws Exception {
        Activity d = openClerk();
        CheckBox refund = (CheckBox) StartFlow.find(d.getWindow().getDecorView(), "退款");
        assertTrue("the clerk's stored permission starts ticked", refund.isChecked());
        StoreSteps.tap(d.getWindow().getDecorView(), "交易查询");
        StoreSteps.tap(d.getWindow().getDecorView(), "保存");
        waitUntil(() -> !server.requests(UPDATE).isEmpty());
        JsonObject req = JsonParser.parseString(server.requests(UPDATE).get(0).json()).getAsJsonObject();
        assertEquals("C1001", req.get("clerkNo").getAsString());
        assertEquals("[\"REFUND\",\"TRADE_QUERY\"]", req.get("permissionTypeList").toString());
        assertEquals("CLOSE", req.get("clerkDataPermission").getAsString());
        StartFlow.waitForDialog("好的");
    }

    @Test
    public void aRefusedChangeShowsTheReason() throws Exception {
        server.setBusinessError(UPDATE, "3101", "店员已被冻结");
        Activity d = openClerk();
        StoreSteps.tap(d.getWindow().getDecorView(), "保存");
        Dialog e = StartFlow.waitForDialog("店员已被冻结");
        assertTrue(texts(e.getWindow().getDecorView()).toString(), texts(e.getWindow().getDecorView()).contains("操作失败"));
    }
}
