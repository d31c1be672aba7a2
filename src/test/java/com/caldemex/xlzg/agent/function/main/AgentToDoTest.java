package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.notice.XG_ConsumerComplainDetail_Ac;
import com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity;

import org.junit.Test;

import java.util.Arrays;

/** A04: a merchant's to-do from the message centre's business messages: a consumer complaint. */
public class AgentToDoTest extends AgentPartTest {

    private static Activity messageCentre() throws Exception {
        Activity main = AgentFlow.home();
        waitUntil(() -> !server.requests("/rest/app/notify/getNotifyNoReadNum").isEmpty());
        idle();
        main.findViewById(R.id.cl_notify_unread).performClick();
        AgentSteps.next();                       // AgentMessageCenterActivity hands on to the message centre
        Activity msg = AgentSteps.next();
        assertTrue(msg instanceof AgentMessageActivity);
        return msg;
    }

    @Test
    public void aConsumerComplaintOpensItsDetailAndItsStateIsRefreshed() throws Exception {
        Activity msg = messageCentre();
        AgentSteps.tap(msg, "业务消息");
        AgentSteps.settle();
        // the sub-menu row scrolls sideways to its sixth entry
        android.view.View first = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "产品开通");
        while (!(first instanceof androidx.recyclerview.widget.RecyclerView)) first = (android.view.View) first.getParent();
        ((androidx.recyclerview.widget.RecyclerView) first).scrollToPosition(5);
        AgentSteps.waitText(msg, "消费者投诉");
        AgentSteps.tap(msg, "消费者投诉");
        AgentSteps.waitText(msg, "示例便利店收到一笔消费者投诉");
        assertTrue(texts(msg).toString(), texts(msg).containsAll(Arrays.asList("商品与描述不符", "请尽快联系商户处理")));
        assertTrue(server.requests("/rest/agent/updateInfo/agentUpcomingList").stream().anyMatch(r -> r.json().contains("\"smsTypeEnum\":\"CONSUMER_COMPLAINT\"")));
        // the row's content area takes the tap
        android.view.View row = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "示例便利店收到一笔消费者投诉");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(R.id.llContentArea).performClick();
        idle();
        assertTrue(sent("/rest/app/notify/notifyCheck").contains("\"recordId\":\"U501\""));
        Activity detail = AgentSteps.next();
        assertTrue(detail instanceof XG_ConsumerComplainDetail_Ac);
        AgentSteps.waitText(detail, "WX-CP-0001");
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("微信", "待回复", "T20261209123456",
                "M10000001 - 示例便利店", "商品问题", "58.00 元", "139****0000", "A10000001-示例代理")));
        assertTrue(sent("/rest/agent/updateInfo/complaintDetail").contains("\"orderNo\":\"CP20261210001\""));
        // a complaint still pending has its state refreshed at the payment channel
        String refresh = sent("/rest/app/merchant/mgr/complaint/refresh");
        assertTrue(refresh, refresh.contains("\"merchantNo\":\"M10000001\"") && refresh.contains("\"complaintId\":\"WX-CP-0001\""));
    }
}
