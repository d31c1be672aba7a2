package com.caldemex.xlzg.agent.function.productopen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.agent.function.AgentSteps;

/** A picker started for a result: the row is tapped, the picker finishes, and its result goes back to the caller as the system would. */
public final class OpenSteps {

    private OpenSteps() {
    }

    public static void pick(Activity caller, String chooser, String row) throws Exception {
        Activity picker = AgentSteps.open(caller, chooser);
        AgentSteps.waitText(picker, row);
        AgentSteps.tap(picker, row);
        AgentSteps.close(picker);
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppTest.idle();
    }
}
