package com.caldemex.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * Clipboard, permissions, phone number check, bitmaps and the gallery.
 */
public class AndroidUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static void copyToClipboard(Context context, CharSequence text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    public static boolean isPhoneNumber(CharSequence phone) {
        if (TextUtils.isEmpty(phone)) return false;
        return PHONE.matcher(phone.toString().trim()).matches();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) return false;
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The drawable as a bitmap, or null when it can't be decoded (also when memory runs out). */
    public static Bitmap decodeResourceSafely(Context context, int resId) {
        try {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        } catch (OutOfMemoryError | RuntimeException e) {
            return null;
        }
    }

    /** Saves the bitmap as a PNG in the gallery (Pictures). True when it was written. */
    public static boolean saveBitmapToGallery(Bitmap bitmap, Context context, String name) {
        if (bitmap == null || context == null) return false;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name + "_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) return false;
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }
}
