package com.caldemex.xlzg.pub.func;

import android.content.Context;
import android.content.Intent;

/**
 * Web page of the withdrawal face verification and its agreement: the page of GJWebViewActivity
 * (title and address in the same extras), opened under this name.
 */
public class XG_FaceVerifyAgreement_Ac extends GJWebViewActivity {

    public static Intent getInstance(Context context, String title, String url) {
        Intent intent = GJWebViewActivity.getInstance(context, title, url);
        intent.setClass(context, XG_FaceVerifyAgreement_Ac.class);
        return intent;
    }
}
