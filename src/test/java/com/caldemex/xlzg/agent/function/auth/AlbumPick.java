package com.caldemex.xlzg.agent.function.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.caldemex.xlzg.AppTest;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The phone's gallery (pub.Gallery) with one picture, answering the app's pick request with it. */
public final class AlbumPick {

    private AlbumPick() {
    }

    /** Starts as a new process would, puts a picture in the gallery and lets the app read files (as the user allowing it would). */
    public static void prepare() throws Exception {
        // the screen manager outlives a Robolectric test: a new process holds none of an earlier test's screens
        com.caldemex.xlzg.pub.mng.XG_AcMng.INSTANCE.activities.clear();
        com.caldemex.xlzg.pub.Gallery.withPhoto(64, 40);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    /** The user picks the picture in the gallery the app opened from this screen. */
    public static void pickOn(Activity on) {
        ShadowActivity s = Shadows.shadowOf(on);
        // screens started earlier (for a result) are still on the record: the gallery is the pick request
        ShadowActivity.IntentForResult[] asked = {null};
        AppTest.waitUntil(() -> {
            ShadowActivity.IntentForResult r;
            while ((r = s.getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_PICK.equals(r.intent.getAction())) {
                    asked[0] = r;
                    return true;
                }
            }
            return false;
        });
        s.receiveResult(asked[0].intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        // the app reads and uploads the picture under a loading dialog (处理中...): the user's next tap comes after it
        AppTest.awaitReplies();
    }

    /** Taps a photo slot (its container, or a view in it), chooses the album in the two-button dialog, allows reading photos if asked and picks the gallery's picture. */
    public static void fromSlot(Activity step, int slot) {
        // the screens under this one are paused, as the system pauses them when a new one comes up
        for (Activity a : new java.util.ArrayList<>(com.caldemex.xlzg.pub.mng.XG_AcMng.INSTANCE.activities)) {
            if (a != step) androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        }
        ShadowActivity.PermissionsRequest before = Shadows.shadowOf(step).getLastRequestedPermission();
        // the tap lands on the slot's view or on the nearest container of it that takes taps
        android.view.View v = step.findViewById(slot);
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        AppTest.idle();
        com.caldemex.xlzg.StartFlow.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(step).getLastRequestedPermission();
        if (asked != null && asked != before) {
            // the user allows them: the phone holds them from now on
            Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            step.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            AppTest.idle();
        }
        pickOn(step);
    }
}
