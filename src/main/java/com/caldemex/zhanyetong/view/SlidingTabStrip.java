package com.caldemex.zhanyetong.view;

import android.content.Context;

import com.caldemex.common.view.EXSlidingTabLayout;
import com.caldemex.common.view.TabIndicatorLayout;

/**
 * The tab row of {@link YTSlidingTabLayout}: the tabs side by side with the selected tab's
 * indicator drawn under them; the drawing is {@link TabIndicatorLayout}'s.
 */
public class SlidingTabStrip extends TabIndicatorLayout {

    public SlidingTabStrip(Context context) {
        super(context);
    }

    public void setCustomTabColorizer(final YTSlidingTabLayout.TabColorizer tabColorizer) {
        if (tabColorizer == null) {
            setCustomColorizer(null);
            return;
        }
        setCustomColorizer(new EXSlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return tabColorizer.getIndicatorColor(position);
            }
        });
    }

    /** True makes the indicator as wide as the tab's text. */
    public void setIndicatorWidthAuto(boolean fitContent) {
        setMatchTextWidth(fitContent);
    }

    /** Moves the indicator to position, offset (0..1) of the way to the next tab. */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        setScrollPosition(position, positionOffset);
    }
}
