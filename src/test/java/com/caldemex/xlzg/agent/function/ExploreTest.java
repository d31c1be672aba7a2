package com.caldemex.xlzg.agent.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.StartFlow;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp")
public class ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        Activity a = AgentFlow.home();
        for (String step : System.getProperty("path").split(">")) {
            server.clearRequests();
            if (step.startsWith("#")) {
                AgentFlow.tapInDialog(step.substring(1));
            } else {
                AgentFlow.tap(a, step);
            }
            Thread.sleep(1500);
            AgentFlow.relayout(a);
            AgentFlow.dropSystemIntents();
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                a = AgentFlow.next();
                Thread.sleep(1500);
                AgentFlow.relayout(a);
            }
            System.out.println("STEP " + step + " -> " + a.getClass().getSimpleName() + " " + texts(a));
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) System.out.println("DIALOG " + texts(d.getWindow().getDecorView()));
            System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            for (Object r : server.requests()) System.out.println("REQ " + r.toString().replaceAll(",\"token\".*", ""));
        }
    }
}
