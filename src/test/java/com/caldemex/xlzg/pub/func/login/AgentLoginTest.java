package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;

import org.junit.Test;

/** From the launcher, accept the agreement, log in with a password, reach the agent home. */
public class AgentLoginTest extends AppTest {

    @Test
    public void agentLogsInWithPasswordAndReachesTheAgentHome() throws Exception {
        Activity main = StartFlow.loginWithPassword("13800000001", "abc12345");
        assertTrue(main instanceof XGAgentMainActivity);
        assertTrue(server.requests("/rest/user/login").get(0).json().contains("\"userName\":\"13800000001\""));
        assertTrue(texts(main).toString(), texts(main).containsAll(java.util.Arrays.asList("首页", "数据", "我的")));
    }
}
