// Stand-in for TakePhoto (com.jph.takephoto, not served by Maven Central): takes the results of the camera and gallery requests it makes and hands the picture's path to the listener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public class TakePhotoImpl implements TakePhoto {

    static final int PICK_FROM_CAMERA = 1001;
    static final int PICK_FROM_GALLERY = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private TakePhotoOptions options;
    private CompressConfig compressConfig;
    private boolean compress;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.compress = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_CAMERA && requestCode != PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        String path = uri == null ? null : pathOf(uri);
        if (path == null) {
            listener.takeFail(new TResult(null), "没有获取到照片");
        } else {
            listener.takeSuccess(new TResult(path));
        }
    }

    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
