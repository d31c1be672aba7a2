/*
 * Uses reflection to reach the TabLayout's inner tab strip, then gives every tab an equal share of
 * the width with the given left and right margins in dip. The field is looked up first as
 * slidingTabIndicator, then as mTabStrip; if neither is found, the method returns without changes.
 */
package com.caldemex.xlzg.pub.widget.indicator;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabIndicatorUtil {
    /**
     * 重新设置间隔将TabLayout
     */
    public static void applyTabSpacing(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            try {
                // getDeclaredField sees only fields declared on the runtime class itself, so for a
                // TabLayout subclass neither name is found and the null check returns.
                tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException e) {
                tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);

        LinearLayout llTabs = null;
        try {
            llTabs = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Uses the system display metrics and truncates, e.g. 5 dip at density 2.75 gives 13.75,
        // stored as 13 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTabs.getChildCount(); i++) {
            View child = llTabs.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes all tabs share the strip's remaining width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin=left;
            params.rightMargin=right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
