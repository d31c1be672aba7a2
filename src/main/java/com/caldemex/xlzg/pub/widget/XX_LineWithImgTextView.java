package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * A list row: icon (xg_left_01) and title (xg_left_02) on the left; on the right a text
 * (xg_right_01), a round badge (xg_right_02, hidden until a count is shown in xg_right_03) and an
 * arrow (xg_right_arrow); a divider (xg_bottom, hidden) below. From XML it takes android:text as
 * the title.
 */
public class XX_LineWithImgTextView extends LinearLayout {
    public XX_ImageView xg_left_01;
    public TextView xg_left_02;
    public TextView xg_right_01;
    public MaterialCardView xg_right_02;
    public TextView xg_right_03;
    public XX_ImageView xg_right_arrow;
    public ImageView xg_bottom;

    public XX_LineWithImgTextView(Context context) {
        this(context, null);
    }

    public XX_LineWithImgTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XX_LineWithImgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * d);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        xg_left_01 = new XX_ImageView(context);
        int icon = Math.round(20 * d);
        row.addView(xg_left_01, new LayoutParams(icon, icon));

        xg_left_02 = new TextView(context);
        xg_left_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        xg_left_02.setTextColor(Color.parseColor("#333333"));
        xg_left_02.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleLp.leftMargin = Math.round(8 * d);
        row.addView(xg_left_02, titleLp);

        xg_right_01 = new TextView(context);
        xg_right_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        xg_right_01.setTextColor(Color.parseColor("#999999"));
        row.addView(xg_right_01, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        xg_right_02 = new MaterialCardView(context);
        xg_right_02.setRadius(9 * d);
        xg_right_02.setCardBackgroundColor(Color.parseColor("#F24C3D"));
        xg_right_02.setCardElevation(0);
        xg_right_02.setVisibility(GONE);
        xg_right_03 = new TextView(context);
        xg_right_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        xg_right_03.setTextColor(Color.WHITE);
        xg_right_03.setGravity(Gravity.CENTER);
        xg_right_03.setMinWidth(Math.round(18 * d));
        xg_right_03.setPadding(Math.round(4 * d), 0, Math.round(4 * d), 0);
        xg_right_02.addView(xg_right_03, new LayoutParams(LayoutParams.WRAP_CONTENT, Math.round(18 * d)));
        LayoutParams badgeLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeLp.leftMargin = Math.round(6 * d);
        row.addView(xg_right_02, badgeLp);

        xg_right_arrow = new XX_ImageView(context);
        int arrow = Math.round(14 * d);
        LayoutParams arrowLp = new LayoutParams(arrow, arrow);
        arrowLp.leftMargin = Math.round(6 * d);
        row.addView(xg_right_arrow, arrowLp);

        xg_bottom = new ImageView(context);
        xg_bottom.setBackgroundColor(Color.parseColor("#EEEEEE"));
        xg_bottom.setVisibility(GONE);
        addView(xg_bottom, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Math.round(0.5f * d))));

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            try {
                CharSequence title = ta.getText(0);
                if (title != null) xg_left_02.setText(title);
            } finally {
                ta.recycle();
            }
        }
    }

    /** Lays the row out again, before its texts are replaced. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    public void setLeftText(CharSequence text) {
        xg_left_02.setText(text);
    }

    public void setRightText(CharSequence text) {
        xg_right_01.setText(text);
    }

    /** Shows the count in the badge, or hides the badge for null/empty. */
    public void setBadge(CharSequence count) {
        if (count == null || count.length() == 0) {
            xg_right_02.setVisibility(View.GONE);
        } else {
            xg_right_03.setText(count);
            xg_right_02.setVisibility(View.VISIBLE);
        }
    }
}
