package com.caldemex.xlzg.agent.function.auth;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.caldemex.xlzg.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The phone's gallery: holds one picture, and answers the app's pick request with it. */
public final class AlbumPick {

    private static File picture;

    private AlbumPick() {
    }

    /** The media store of the phone, as far as the app reads it: the file path of a picked picture. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{picture.getAbsolutePath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Starts as a new process would, puts a picture in the gallery and lets the app read files (as the user allowing it would). */
    public static void prepare() throws Exception {
        // the screen manager outlives a Robolectric test: a new process holds none of an earlier test's screens
        com.caldemex.xlzg.pub.mng.XG_AcMng.INSTANCE.activities.clear();
        picture = File.createTempFile("album", ".png");
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Media.class, "media");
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
        AppTest.idle();
    }
}
