package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.main.fragment.AgentAIFragment;
import com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The home dashboard and the message centre it leads to. */
public class AgentHomeTest extends AppTest {

    @Test
    public void homeShowsTheNoticeTheMenuAndTheAchievements() throws Exception {
        Activity main = AgentFlow.home();
        waitUntil(() -> texts(main).contains("欢迎使用（示例公告）"));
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

    @Test
    @SuppressWarnings("deprecation")
    public void theAiTabLoadsTheAssistantAndFallsBackToTheBrowser() throws Exception {
        Activity main = AgentFlow.home();
        // the home's own requests (its data, and the banner's ads on each bind) have come in before counting
        waitUntil(() -> texts(main).contains("欢迎使用（示例公告）") && !server.requests("/rest/app/notify/getNotifyNoReadNum").isEmpty());
        int[] quiet = {server.requests().size(), 0};
        waitUntil(() -> {
            int n = server.requests().size();
            quiet[1] = n == quiet[0] ? quiet[1] + 1 : 0;
            quiet[0] = n;
            return quiet[1] >= 50;
        });
        int before = server.requests().size();
        AgentFlow.press(main, "AI");
        WebView web = main.findViewById(R.id.webView);
        waitUntil(() -> web.isShown() && AgentAIFragment.AI_URL.equals(Shadows.shadowOf(web).getLastLoadedUrl()));
        // The page cannot be reached: the tab hands the address to the system browser.
        Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", AgentAIFragment.AI_URL);
        Intent browser = AgentFlow.nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AgentAIFragment.AI_URL, browser.getDataString());
        assertEquals(before, server.requests().size());
    }
}
