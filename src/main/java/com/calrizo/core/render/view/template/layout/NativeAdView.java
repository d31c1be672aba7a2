/*
 * Adds only getNativeView, which returns this view itself to hosts.
 */
package com.calrizo.core.render.view.template.layout;

import android.view.View;

public class NativeAdView extends AbstractAdView {
    @Override
    public View getNativeView() {
        return this;
    }
}
