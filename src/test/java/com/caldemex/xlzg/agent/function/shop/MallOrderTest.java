package com.caldemex.xlzg.agent.function.shop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

import org.junit.Test;

import java.util.Arrays;

/** The mall's "my orders" icon lists the orders; an order awaiting receipt is confirmed as received. */
public class MallOrderTest extends AgentPartTest {

    private static Activity orders() throws Exception {
        Activity main = AgentSteps.home();
        AgentSteps.tap(main, "商城");
        AgentSteps.waitText(main, "智能POS A8");
        main.findViewById(R.id.iv_oder).performClick();
        Activity o = AgentSteps.next();
        AgentSteps.waitText(o, "订单号：O20261215001");
        return o;
    }

    @Test
    public void confirmsAnOrderAsReceived() throws Exception {
        Activity o = orders();
        assertTrue(texts(o).toString(), texts(o).containsAll(Arrays.asList("全部", "待付款", "待收货", "标准版 1件商品", "408.00")));
        Activity det = AgentSteps.open(o, "标准版 1件商品");
        AgentSteps.waitText(det, "O20261215001");
        assertTrue(texts(det).toString(), texts(det).containsAll(Arrays.asList("张三 13800000001", "示例路1号", "待收货", "智能POS A8", "x2", "实付款：￥408.00")));
        AgentSteps.tap(det, "确认收货");
        View pop = AgentFlow.dialogOrPopup("请确认已收到货物");
        AgentFlow.press(pop, "确认收货");
        String req = AgentFlow.request(server, "/rest/mall/order/confirmReceipt");
        assertTrue(req, req.contains("\"orderNo\":\"O20261215001\""));
        waitUntil(det::isFinishing);
    }

    @Test
    public void cancellingTheQuestionSendsNothing() throws Exception {
        Activity det = AgentSteps.open(orders(), "标准版 1件商品");
        AgentSteps.waitText(det, "O20261215001");
        AgentSteps.tap(det, "确认收货");
        AgentFlow.press(AgentFlow.dialogOrPopup("请确认已收到货物"), "取消");
        awaitReplies();
        assertTrue(server.requests("/rest/mall/order/confirmReceipt").isEmpty());
        assertTrue(!det.isFinishing());
    }
}
