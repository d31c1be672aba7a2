package com.caldemex.xlzg.pub.func;

import android.content.Context;
import android.content.Intent;

/**
 * Web page screen for agreements, help and advertised links: the page of GJWebViewActivity
 * (title and address in the same extras), opened under this name.
 */
public class XG_Agreement_Ac extends GJWebViewActivity {

    public static Intent getInstance(Context context, String title, String url) {
        Intent intent = GJWebViewActivity.getInstance(context, title, url);
        intent.setClass(context, XG_Agreement_Ac.class);
        return intent;
    }

    /** titleForce: keep the given title instead of the page's own title (ad pages). */
    public static Intent getInstance(Context context, String title, String url, boolean titleForce) {
        Intent intent = getInstance(context, title, url);
        intent.putExtra(INTENT_KEY_TITLE_FORCE, titleForce);
        return intent;
    }
}
