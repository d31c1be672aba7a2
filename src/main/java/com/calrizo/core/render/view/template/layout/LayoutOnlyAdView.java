/*
 * Reports itself as native view; each onLayout runs RelativeLayout's own layout, then queries
 * adDataHolder.value().
 */
package com.calrizo.core.render.view.template.layout;

import android.view.View;

public class LayoutOnlyAdView extends AbstractAdView {

    @Override
    public View getNativeView() {
        return this;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        adDataHolder.value();
        throw null;
    }
}
