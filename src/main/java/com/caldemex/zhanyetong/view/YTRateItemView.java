/*
 * Rate row view that inflates the rate item layout into itself, then has ButterKnife fill the
 * icon, title, rate, content and bottom-line fields from that inflated tree.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldemex.zhanyetong.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class YTRateItemView extends LinearLayout {

    @BindView(R.id.yt_icon)
    public ImageView yt_icon;

    @BindView(R.id.yt_title)
    public TextView yt_title;

    @BindView(R.id.yt_rate)
    public TextView yt_rate;

    @BindView(R.id.yt_content)
    public TextView yt_content;

    @BindView(R.id.yt_bottom_line)
    public View yt_bottom_line;

    public YTRateItemView(Context context) {
        this(context, null);
    }

    public YTRateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTRateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.yt_view_rate_item, this);
        // Binding must come after inflation because each field is looked up by id in the inflated
        // views. ButterKnife does this through YTRateItemView_ViewBinding, which throws if a
        // required id is missing.
        ButterKnife.bind(this, inflate);
    }


}
