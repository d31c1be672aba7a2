/*
 * Simplest template view: reports itself as the native view, nothing more.
 */
package com.calrizo.core.render.view.template.layout;

import android.view.View;

public class BasicAdView extends AbstractAdView {

    @Override
    public View getNativeView() {
        return this;
    }

}
