package com.caldemex.zhanyetong.util.fitter;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screen adaptation of layouts drawn for a 375dp-wide design: fitView scales a view tree's fixed
 * sizes, margins and paddings by (screen width in dp / 375). Each view is scaled once; release
 * forgets the views fitted so far.
 */
public class FitterUtil {
    public static final float DESIGN_WIDTH_DP = 375f;

    public static final Map<View, Boolean> fitted = Collections.synchronizedMap(new WeakHashMap<>());

    public static float getScale() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        if (dm.density <= 0 || dm.widthPixels <= 0) return 1f;
        return (dm.widthPixels / dm.density) / DESIGN_WIDTH_DP;
    }

    public static void fitView(View view) {
        if (view == null) return;
        float scale = getScale();
        if (scale == 1f) return;
        fit(view, scale);
    }

    public static void fit(View view, float scale) {
        if (fitted.containsKey(view)) return;
        fitted.put(view, Boolean.TRUE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(Math.round(mlp.leftMargin * scale), Math.round(mlp.topMargin * scale),
                        Math.round(mlp.rightMargin * scale), Math.round(mlp.bottomMargin * scale));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                fit(group.getChildAt(i), scale);
            }
        }
    }

    public static void release() {
        fitted.clear();
    }
}
