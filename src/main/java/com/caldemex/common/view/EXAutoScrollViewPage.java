/*
 * Pages through the adapter on its own by advancing one item every REFRESH_MILLIONS milliseconds
 * while attached to a window, wrapping from the last item to the first. The loop is a
 * self-reposting Runnable started on attach and removed on detach or by removeAutoScroll. Manual
 * swiping can be turned off with canScroll, which blocks both touch interception and handling.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Describe：自动滚动的ViewPagr
 */
public class EXAutoScrollViewPage extends ViewPager {
    public final long REFRESH_MILLIONS = 2000;//刷新时间间隔（2S）
    public boolean canScroll = true;
    public Runnable timeRunnable;

    public EXAutoScrollViewPage(@NonNull Context context) {
        super(context);
    }

    public EXAutoScrollViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                // With no adapter or a single page the runnable returns without reposting, so
                // auto-scroll stops until the view is attached again.
                if (getAdapter() == null) {
                    return;
                } else if (getAdapter().getCount() == 1) {
                    return;
                }
                int currentItem = getCurrentItem();
                if (currentItem < getAdapter().getCount() - 1) {
                    setCurrentItem(currentItem + 1);
                } else {
                    setCurrentItem(0);
                }
                // Reposting itself is what keeps the cycle going; removeCallbacks breaks it.
                postDelayed(this, REFRESH_MILLIONS);
            }
        };
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //开启循环滚动
        postDelayed(timeRunnable, REFRESH_MILLIONS);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(timeRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When canScroll is false the pager neither intercepts nor consumes touches, so children
        // and parents still receive them.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    public void removeAutoScroll() {
        removeCallbacks(timeRunnable);
    }
}
