package com.caldemex.xlzg.pub.func.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.PubJobTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** The QA tools (switch server, test photos, test views) open only from the login screen's QA entry, which a release build hides. */
public class QaEntryTest extends PubJobTest {

    @Test
    public void aReleaseBuildHidesTheQaEntry() throws Exception {
        Activity login = Ui.launch();
        assertEquals(View.GONE, login.findViewById(R.id.xg_testfunc).getVisibility());
        assertFalse(texts(login).toString(), texts(login).contains("测试功能"));
    }
}
