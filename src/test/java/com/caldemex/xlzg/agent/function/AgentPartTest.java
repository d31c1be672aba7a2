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

    /**
     * Logs in, opens 业务消息 in the message centre and the sub-list at this place of its sub-menu, and waits until its rows
     * show one holding the text. A sub-list picked while a load of the screen still runs, or while it is marked selected,
     * loads nothing (refreshMessages, setSubMenuType): so it is picked once the loads have ended (the refresh spinner
     * stops), and picked again by way of its neighbour, as a user would, while its rows don't come.
     */
    protected static android.app.Activity bizMessages(String menu, int position, String rowText) throws Exception {
        android.app.Activity msg = messageCentre();
        AgentSteps.tap(msg, "业务消息");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout loading = msg.findViewById(com.caldemex.xlzg.R.id.swipe_refresh);
        android.view.View first = com.caldemex.xlzg.StartFlow.find(msg.getWindow().getDecorView(), "产品开通");
        while (!(first instanceof androidx.recyclerview.widget.RecyclerView)) first = (android.view.View) first.getParent();
        androidx.recyclerview.widget.RecyclerView subMenu = (androidx.recyclerview.widget.RecyclerView) first;
        java.util.Deque<Integer> picks = new java.util.ArrayDeque<>();
        int[] last = {-1, 10};                   // the place picked last, rounds since then
        waitUntil(() -> {
            AgentSteps.settle();
            if (loading.isRefreshing()) return false;
            if (last[0] == position && row(msg, rowText) != null) return true;
            if (++last[1] < 10) return false;
            if (picks.isEmpty()) picks.addAll(last[0] == -1 && position > 0 ? List.of(position) : List.of(position == 0 ? 1 : position - 1, position));
            subMenu.scrollToPosition(picks.peek());
            AgentSteps.relayout(msg);
            androidx.recyclerview.widget.RecyclerView.ViewHolder entry = subMenu.findViewHolderForAdapterPosition(picks.peek());
            if (entry == null) return false;
            last[0] = picks.poll();
            last[1] = 0;
            AgentSteps.tap(entry.itemView, last[0] == position ? menu : texts(entry.itemView).get(0));
            return false;
        });
        return msg;
    }

    /** The row of a list whose text holds this part (a row's text joins several lines), or null. */
    protected static android.view.View row(android.app.Activity a, String part) {
        android.view.View v = containing(a.getWindow().getDecorView(), part);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    private static android.view.View containing(android.view.View v, String part) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(part)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = containing(g.getChildAt(i), part);
                if (f != null) return f;
            }
        }
        return null;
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
