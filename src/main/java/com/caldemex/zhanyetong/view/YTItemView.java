/*
 * Displays a row with a left text, a right text and a bottom image whose visibility can be
 * toggled, all taken from a layout that is inflated into this view.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;

/**
 * description：公共view用来展示左标题，右内容
 */
public class YTItemView extends RelativeLayout {

    @BindView(R.id.yt_left)
    public TextView yt_left;
    @BindView(R.id.yt_right)
    public TextView yt_right;
    @BindView(R.id.yt_bottom)
    public ImageView yt_bottom;

    public YTItemView(Context context) {
        // The shorter constructors all chain down to the four-argument one, which relies on the
        // four-argument View constructor from API level 21.
        this(context, null);
    }

    public YTItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YTItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as root attaches the layout's children directly, and binding
        // then fills the three fields from them.
        View view = LayoutInflater.from(context).inflate(2131494216, this);
        ButterKnife.bind(this, view);
    }

    public void setLeftText(String left) {
        // The fields are null only after the binding is cleared, and in that case the setter does
        // nothing.
        if (yt_left == null) return;
        yt_left.setText(left);
    }

    public void setRightText(String right) {
        if (yt_right == null) return;
        yt_right.setText(right);
    }

    /**
     * Takes one of the View visibility constants, such as VISIBLE, INVISIBLE or GONE.
     */
    public void setBottomLineVisibly(int visibility){
        if(yt_bottom == null) return;
        yt_bottom.setVisibility(visibility);
    }
}
