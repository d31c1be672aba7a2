package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity;

import org.junit.Test;

import java.util.Arrays;

/** A01 the home dashboard and A03 the message centre it leads to. */
public class AgentHomeTest extends AppTest {

    @Test
    public void homeShowsTheNoticeTheMenuAndTheAchievements() throws Exception {
        Activity main = AgentFlow.home();
        assertTrue(texts(main).toString(), texts(main).containsAll(Arrays.asList("欢迎使用（示例公告）", "终端管理", "商户管理", "我的账户", "其他设置", "帮助中心")));
        RecyclerView list = main.findViewById(R.id.ex_pulldownlistview);
        list.scrollToPosition(3);
        waitUntil(() -> StartFlow.find(main.getWindow().getDecorView(), "345.60") != null);
        assertTrue(!server.requests("/rest/agent/base/home").isEmpty());
        assertTrue(AgentFlow.request(server, "/rest/ad/list").contains("\"positionNo\":\"AGENTHOMEPAGE\""));
    }

    @Test
    public void theUnreadBadgeOpensTheMessageCentreWhereAllCanBeMarkedRead() throws Exception {
        Activity main = AgentFlow.home();
        waitUntil(() -> !server.requests("/rest/app/notify/getNotifyNoReadNum").isEmpty());
        idle();
        main.findViewById(R.id.cl_notify_unread).performClick();
        StartFlow.next();                       // AgentMessageCenterActivity hands on to the message centre
        Activity msg = StartFlow.next();
        assertTrue(msg instanceof AgentMessageActivity);
        waitUntil(() -> AgentFlow.shows(msg, "系统将于今晚升级维护"));
        assertTrue(texts(msg).containsAll(Arrays.asList("分润收益", "业务消息", "商户进件", "系统公告")));
        assertTrue(AgentFlow.request(server, "/rest/app/notify/announcementNotifyRecordList").contains("\"pageSize\":20"));
        com.caldemex.common.view.EXNavigationView nav = msg.findViewById(R.id.ex_navigation_title);
        nav.rightLayout.performClick();
        AgentFlow.toast("已全部标记为已读");
        AgentFlow.request(server, "/rest/app/notify/notifyCheckAll");
    }
}
