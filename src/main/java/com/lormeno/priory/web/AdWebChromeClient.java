/*
 * WebChromeClient subclass whose getProgress always reports zero.
 */
package com.lormeno.priory.web;

import android.webkit.WebChromeClient;

public class AdWebChromeClient extends WebChromeClient {

    public int getProgress() {
        return 0;
    }
}
