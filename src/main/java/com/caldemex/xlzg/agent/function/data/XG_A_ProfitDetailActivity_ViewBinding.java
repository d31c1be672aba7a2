/*
 * Connects XG_A_ProfitDetailActivity to its inflated layout. The constructor looks up the date,
 * profit, active, withdraw and total-amount views and stores them in the activity's fields. It
 * also routes clicks on the profit view, and on the yesterday view when that view exists, to the
 * activity's onClick. unbind releases those fields and listeners and may be called only once per
 * binding.
 */
package com.caldemex.xlzg.agent.function.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_ProfitDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind treats null here as the sign that it
     * already ran.
     */
    public XG_A_ProfitDetailActivity target;
    public View yesterdayView;
    public View profitView;

    @UiThread
    public XG_A_ProfitDetailActivity_ViewBinding(final XG_A_ProfitDetailActivity target, View source) {
        this.target = target;

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // Looked up as a plain View first so the same reference can be kept in profitView for
        // detaching the listener later. A missing id throws here instead of returning null.
        View view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tv_profit'");
        target.tv_profit = Utils.castView(view, R.id.tv_profit, "field 'tv_profit'", XG_TitleTextureView.class);
        profitView = view;
        // Clicks are debounced and forwarded along with the clicked view, so one onClick in the
        // activity handles both clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_active = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tv_active'", XG_TitleTextureView.class);
        target.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", XG_TitleTextureView.class);
        target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
        // optional view: only bound when the layout contains it
        view = source.findViewById(R.id.tv_yesterday);
        if (view != null) {
            yesterdayView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        XG_A_ProfitDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_date = null;
        target.tv_profit = null;
        target.tv_active = null;
        target.tv_withdraw = null;
        target.tv_totalAmount = null;

        // profitView is always set by the constructor, so only yesterdayView needs a null check
        // here.
        profitView.setOnClickListener(null);
        profitView = null;
        if (yesterdayView != null) {
            yesterdayView.setOnClickListener(null);
            yesterdayView = null;
        }
    }
}
