package com.caldemex.xlzg.agent.function.main;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.ServerOverlay;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/** The parent agent made this agent a salesman; the home says so once, and the agent acknowledges it. */
public class AgentRoleChangeTest extends AppTest {

    @BeforeClass
    public static void parentMadeThisAgentASalesman() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/agent/base/info", ServerOverlay.edited("rest/agent/base/info", o -> {
                    o.getAsJsonObject("data").addProperty("agentRoleChangeStatus", "INIT");
                    o.getAsJsonObject("data").addProperty("nextAgentRoleType", "OPERATOR");
                }),
                "rest/agent/role/confirm", "{\"data\":{}}"));
    }

    @Test
    public void theRoleChangeNoticeIsAcknowledged() throws Exception {
        AgentFlow.home();
        View notice = AgentFlow.popup("您的上级已将您的权限调整为【业务员】，交易分润将入账给上级。如有疑问，请联系您的上级。");
        assertTrue(server.requests("/rest/agent/role/confirm").isEmpty());
        AgentFlow.press(notice, "我知道了");
        AgentFlow.request(server, "/rest/agent/role/confirm");
    }

}
