/*
 * Pages a banner forward one item at a time, starting from a page index that is a multiple of the
 * item count.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * description：首页顶部滚动
 */
public class YTHomeBannerViewPager extends ViewPager {

    public int offset = 17;

    public YTHomeBannerViewPager(Context context) {
        super(context);
    }

    public YTHomeBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int currentPosition;
    public void scrollToNextItem() {
        setCurrentItem(++currentPosition, true);
    }

    public void setItemCount(int count){
        // With the default offset 17 and 4 items the pager starts at index 68; since 68 % 4 is 0,
        // an indicator that maps position modulo count highlights the first item.
        currentPosition = offset * count;
        setCurrentItem(currentPosition);
    }
}
