/*
 * Returns itself as the native view; measuring and layout each run the standard RelativeLayout
 * pass first and then read adDataHolder.value(), so adDataHolder must be set before the view is
 * measured.
 */
package com.calrizo.core.render.view.template.layout;

import android.view.View;

public class MeasuredAdView extends AbstractAdView {
    @Override
    public View getNativeView() {
        return this;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        adDataHolder.value();
        throw null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        adDataHolder.value();
        throw null;
    }

}
