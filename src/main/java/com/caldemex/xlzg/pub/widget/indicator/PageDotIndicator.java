/*
 * Builds one dot per ViewPager page inside a LinearLayout and, as the pager's page-change
 * listener, moves the highlight to the selected page. The four-argument constructor creates the
 * dots, and onPageSelected swaps the backgrounds of the previous and new dot while tracking the
 * index in selectPoint. All three pager callbacks are passed on to an optional PageChangeListener,
 * after the dots are updated in the selection case.
 */
package com.caldemex.xlzg.pub.widget.indicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.caldemex.ocrlib.motion.util.DensityUtil;

/**
 * 提供页面切换的监听管理
 */
public class PageDotIndicator implements ViewPager.OnPageChangeListener {
    public int dot_select = 2131230903;
    public int dot_unSelect = 2131230900;
    public float default_size = 8;
    public float dot_margin = 4;

    public int selectPoint = 0;
    public PageChangeListener listener;
    public LinearLayout container;

    /**
     * Keeps the container, then fills it through the four-argument constructor with no listener;
     * the dots come from that second instance, while this one keeps listener null and selectPoint
     * 0.
     */
    public PageDotIndicator(Context mContext, LinearLayout container, int count) {
        this.container = container;
        new PageDotIndicator(mContext, this.container, count, null);
    }

    //下发监听
    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null)
            listener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null)
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    //处理选中状态点
    @Override
    public void onPageSelected(int index) {
        // The old dot is cleared before the new one is set, so selecting the current index again,
        // e.g. 2 while selectPoint is 2, still leaves dot 2 highlighted.
        ImageView lastIv = (ImageView) container.getChildAt(selectPoint);
        ImageView currnetIv = (ImageView) container.getChildAt(index);
        lastIv.setBackgroundResource(dot_unSelect);
        currnetIv.setBackgroundResource(dot_select);
        selectPoint = index;
        if (listener != null)
            listener.onPageSelected(selectPoint);
    }


    public PageDotIndicator(Context mContext, LinearLayout container, int count, @Nullable PageChangeListener listener) {
        // With zero or one page the container is hidden and its children are left as they are;
        // neither listener nor container is stored.
        if (count <= 1) {
            container.setVisibility(View.GONE);
            return;
        }
        this.listener = listener;
        this.container = container;
        // Old children are removed first so that child index i matches page i, which
        // onPageSelected relies on.
        container.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each dot is default_size square with dot_margin on both sides, so neighbouring dots
            // are separated by twice the margin.
            lp.leftMargin = DensityUtil.dp2px(mContext, dot_margin);
            lp.rightMargin = DensityUtil.dp2px(mContext, dot_margin);
            lp.height = DensityUtil.dp2px(mContext, default_size);
            lp.width = DensityUtil.dp2px(mContext, default_size);
            if (selectPoint == i) {
                iv.setBackgroundResource(dot_select);
            } else {
                iv.setBackgroundResource(dot_unSelect);
            }
            container.addView(iv, lp);
        }
    }

    /**
     * 翻页回调
     */
    public interface PageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
