/*
 * Custom RelativeLayout that inflates the rate-edit layout into itself and keeps its title,
 * content, label and rate text views in public fields. setRateItem stores an EditRateItem and then
 * calls refresh. Both refresh and a click on the rate container return at once while no item is
 * set.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.zhanyetong.R;

public class YTRateEditView extends RelativeLayout {
    public EditRateItem rateItem;
    public TextView titleView;
    public TextView contentView;
    public TextView labelView;
    public TextView rateView;
    public YTRateEditView(Context context) {
        this(context,null);
    }

    public YTRateEditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public YTRateEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views as children of this layout and
        // returns this view, so the lookups below search that tree.
        View rootView = View.inflate(context, R.layout.yt_view_rate_edit, this);
        titleView = rootView.findViewById(R.id.yt_title_view);
        rateView = rootView.findViewById(R.id.rate_tv);
        contentView = rootView.findViewById(R.id.content_tv);
        labelView = rootView.findViewById(R.id.label_view);
        ViewGroup group = rootView.findViewById(R.id.rate_container);
        rootView.findViewById(R.id.rate_container)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read through rateItemOf at click time, so the listener sees
                        // whatever setRateItem stored last, and a tap before any item is set is
                        // ignored.
                        if(rateItemOf(YTRateEditView.this) == null){
                            return;
                        }
                        getContext();
                        rateItemOf(YTRateEditView.this).getLabel();
                        throw null;
                    }
                });
    }

    public EditRateItem getRateItem() {
        return rateItem;
    }

    /**
     * Passing null stores null, and refresh then returns without touching the text views, so they
     * keep what they last showed.
     */
    public void setRateItem(EditRateItem rateItem) {
        this.rateItem = rateItem;
        refresh();
    }

    public void refresh() {
        if (rateItem == null) {
            return;
        }
        rateItem.getLabel();
        throw null;
    }

    public static class EditRateItem {
        public String getLabel() {
            throw null;
        }
    }

    public static EditRateItem rateItemOf(YTRateEditView view) {
        return view.rateItem;
    }

}
