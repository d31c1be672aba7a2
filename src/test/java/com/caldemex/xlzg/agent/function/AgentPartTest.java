package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Base of this part's tests: a tall screen (the home grid sits below the banner), a fresh request log, refusals undone. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class AgentPartTest extends AppTest {

    private final List<String> refused = new ArrayList<>();

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    /** The stand-in answers the path with a business error for the rest of this test. */
    protected void refuse(String path, String code, String msg) {
        refused.add(path);
        server.setBusinessError(path, code, msg);
    }

    @After
    public void undoRefusals() {
        for (String p : refused) server.setBusinessError(p, null, null);
    }

    /** Logs in and opens the message centre from the home's unread-notice bell. */
    protected static android.app.Activity messageCentre() throws Exception {
        android.app.Activity main = AgentFlow.home();
        waitUntil(() -> !server.requests("/rest/app/notify/getNotifyNoReadNum").isEmpty());
        idle();
        main.findViewById(com.caldemex.xlzg.R.id.cl_notify_unread).performClick();
        AgentSteps.next();                       // AgentMessageCenterActivity hands on to the message centre
        android.app.Activity msg = AgentSteps.next();
        org.junit.Assert.assertTrue(msg instanceof com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity);
        return msg;
    }

    /** The decrypted JSON of the n-th request to the path. */
    protected static String sent(String path, int n) {
        waitUntil(() -> server.requests(path).size() > n);
        return server.requests(path).get(n).json();
    }

    protected static String sent(String path) {
        return sent(path, 0);
    }
}
