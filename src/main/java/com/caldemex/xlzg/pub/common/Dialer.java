package com.caldemex.xlzg.pub.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the phone's dialer with a number filled in (the user places the call).
 */
public class Dialer {

    public static void dial(Context context, CharSequence phone) {
        if (context == null || TextUtils.isEmpty(phone)) return;
        String number = phone.toString().replaceAll("[^0-9+]", "");
        if (number.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
