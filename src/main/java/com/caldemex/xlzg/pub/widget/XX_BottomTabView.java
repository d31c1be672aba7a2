package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of a bottom tab bar: icon (xx_01) above label (xx_02), sharing the bar's width equally.
 * The screen selects the tab by selecting both children, so selector drawables and colours follow.
 */
public class XX_BottomTabView extends LinearLayout {
    public ImageView xx_01;
    public TabLabel xx_02;

    public XX_BottomTabView(Context context) {
        this(context, null);
    }

    public XX_BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        int pad = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);

        int icon = Math.round(24 * getResources().getDisplayMetrics().density);
        xx_01 = new ImageView(context);
        xx_01.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(xx_01, new LayoutParams(icon, icon));

        xx_02 = new TabLabel(context);
        xx_02.setGravity(Gravity.CENTER);
        xx_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(xx_02, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The tab label. It also accepts a colour resource id (a colour or a colour selector) where a
     * colour is expected, as the tab bars pass R.color ids.
     */
    public static class TabLabel extends AppCompatTextView {
        public TabLabel(Context context) {
            super(context);
        }

        @Override
        public void setTextColor(int color) {
            if ((color >>> 24) == 0x7f) {
                try {
                    ColorStateList list = androidx.core.content.ContextCompat.getColorStateList(getContext(), color);
                    if (list != null) {
                        super.setTextColor(list);
                        return;
                    }
                } catch (Exception ignored) {
                    // not a resource id: a colour after all
                }
            }
            super.setTextColor(color);
        }
    }
}
