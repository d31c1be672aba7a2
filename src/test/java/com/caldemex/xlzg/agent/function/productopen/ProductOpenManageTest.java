package com.caldemex.xlzg.agent.function.productopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.terminal.Tap;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/** Product-opening applications: the agent home's 产品开通管理. */
@Config(qualifiers = "w360dp-h1200dp")
public class ProductOpenManageTest extends AppTest {

    @After
    public void answerAgain() {
        server.setBusinessError("/rest/electronic/fence/show/menu", null, null);
    }


    private Activity open() throws Exception {
        server.clearRequests();
        Activity main = AgentSteps.home();
        Activity manage = AgentFlow.pressAndFollow(main, "产品开通管理");
        assertTrue(manage instanceof XG_A_ProductOpenManage_Ac);
        return manage;
    }

    /** The D0 tab lists the records with their review state and the reason of a failed one. */
    @Test
    public void agentSeesTheD0ApplicationsAndTheirStates() throws Exception {
        Activity manage = open();
        Tap.waitFor(manage, "结算卡照片不清晰");
        List<String> shown = texts(manage);
        assertTrue(shown.toString(), shown.containsAll(List.of("D0结算", "银联聚合分期", "国补收款", "电子发票", "小利掌管通", "会账通", "解除电子围栏",
                "全部", "开通失败(1)", "开通中(1)", "开通成功", "一号店", "开通中", "M0001", "二号店", "开通失败", "M0002", "申请开通")));
        String sent = server.requests("/rest/product/queryMchApplyProductRecordList").get(0).json();
        assertTrue(sent, sent.contains("\"type\":\"D0_SETTLE\"") && sent.contains("\"pageIndex\":0,\"pageSize\":20") && !sent.contains("\"status\""));
    }

    /** A status filter and another product tab each ask the server again, with the status or the type. */
    @Test
    public void statusFilterAndProductTabAskAgain() throws Exception {
        Activity manage = open();
        Tap.waitFor(manage, "结算卡照片不清晰");
        server.clearRequests();
        AgentSteps.tap(manage, "开通失败(1)");
        Tap.until(manage, () -> !server.requests("/rest/product/queryMchApplyProductRecordList").isEmpty(), "the filtered list");
        String filtered = server.requests("/rest/product/queryMchApplyProductRecordList").get(0).json();
        assertTrue(filtered, filtered.contains("\"status\":\"REVIEW_RELOAD\"") && filtered.contains("\"type\":\"D0_SETTLE\""));

        server.clearRequests();
        com.google.android.material.tabs.TabLayout tabs = manage.findViewById(com.caldemex.xlzg.R.id.topbar);
        tabs.getTabAt(4).select();
        Tap.waitFor(manage, "开通成功(1)");
        String sent = server.requests("/rest/product/queryMchApplyProductRecordList").get(0).json();
        assertTrue(sent, sent.contains("\"type\":\"COMMISSION_DISTRIBUTION\"") && sent.contains("\"pageIndex\":0"));
        assertFalse(sent, sent.contains("\"status\""));
    }

    /** Without the fence menu switch (here the switch's request fails) the fence tab is left out. */
    @Test
    public void fenceTabOnlyWhenTheServerShowsIt() throws Exception {
        server.setBusinessError("/rest/electronic/fence/show/menu", "9001", "暂不可用");
        Activity manage = open();
        Tap.waitFor(manage, "结算卡照片不清晰");
        com.google.android.material.tabs.TabLayout tabs = manage.findViewById(com.caldemex.xlzg.R.id.topbar);
        assertEquals(6, tabs.getTabCount());
        assertFalse(texts(manage).contains("解除电子围栏"));
    }
}
