/*
 * Second rate line view built on the rate-edit2 layout. Besides the title, rate, content and label
 * views, that layout has a d0t1 icon and a max-rate row, which callers show or hide by visibility.
 * setRateItem stores a Line2RateItem and calls refresh; refresh and the container click do nothing
 * while no item is set.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.zhanyetong.R;

public class YTRateLineView2 extends RelativeLayout {
    public TextView titleView;
    public TextView contentView;
    public TextView rateView;
    public TextView labelView;
    public ViewGroup editContainer;
    public ImageView d0t1Icon;
    public LinearLayout maxRateLayout;
    public TextView maxRateText;
    public Line2RateItem rateItem;

    public YTRateLineView2(Context context) {
        this(context,null);
    }

    public YTRateLineView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public YTRateLineView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.yt_view_rate_edit2, this);
        titleView = rootView.findViewById(R.id.yt_title_view);
        rateView = rootView.findViewById(R.id.rate_tv);
        contentView = rootView.findViewById(R.id.content_tv);
        labelView = rootView.findViewById(R.id.label_view);
        editContainer = rootView.findViewById(R.id.rate_container);
        d0t1Icon = rootView.findViewById(R.id.d0_t1_icon);
        maxRateText = rootView.findViewById(R.id.max_rate_tv);
        maxRateLayout = rootView.findViewById(R.id.up_to_rate_layout);
        TextView passwordView = rootView.findViewById(R.id.password_view);
        // Looked up on this rather than rootView. Because inflation attached the layout to this
        // view, both find the same container.
        findViewById(R.id.rate_container)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read at click time through rateItemOf, so a tap before
                        // setRateItem is ignored.
                        if(rateItemOf(YTRateLineView2.this) == null){
                            return;
                        }
                        getContext();
                        rateItemOf(YTRateLineView2.this).getLabel();
                        throw null;
                    }
                });
    }

    public Line2RateItem getRateItem() {
        return rateItem;
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the icon
     * unchanged; setMaxRateVisible does the same for the max-rate row.
     */
    public void setD0T1Visible(int visibility) {
        d0t1Icon.setVisibility(visibility);
    }

    /**
     * Disabling sets INVISIBLE, so the container keeps its space but no longer fires clicks.
     * Enabling makes it visible and clickable again.
     */
    public void setEditable(boolean bl) {
        if (bl) {
            editContainer.setVisibility(VISIBLE);
            editContainer.setEnabled(true);
        } else {
            editContainer.setEnabled(false);
            editContainer.setVisibility(INVISIBLE);
        }

    }

    public void setHint(String hint) {
        if (rateView != null) {
            rateView.setHint(hint);
        }
        if (contentView != null) {
            contentView.setHint(hint);
        }
    }

    public void setMaxRateVisible(int visibility) {
        maxRateLayout.setVisibility(visibility);
    }

    public void setRateItem(Line2RateItem rateItem) {
        this.rateItem = rateItem;
        refresh();
    }

    public void refresh() {
        if (rateItem != null) {
            // Hints on the rate and content views are cleared before the item is read, so a hint
            // set earlier lasts only until the next refresh with an item.
            setHint(null);
            rateItem.getLabel();
            throw null;
        }
    }

    public static class Line2RateItem {

        public String getLabel() {
            throw null;
        }
    }

    public static Line2RateItem rateItemOf(YTRateLineView2 view) {
        return view.rateItem;
    }

}
