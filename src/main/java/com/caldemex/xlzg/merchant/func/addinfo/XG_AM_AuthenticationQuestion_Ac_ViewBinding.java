/*
 * Connects the activity to its layout. The constructor finds the three required TextViews in the
 * source view, stores them in the activity's fields, and keeps its own references. It also
 * attaches debounced click listeners that forward each click to the activity's OnClick. unbind
 * reverses all of this and may succeed only once for each binding.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_AM_AuthenticationQuestion_Ac_ViewBinding implements Unbinder {
    /**
     * This is set in the constructor and nulled by unbind, where null marks a cleared binding.
     */
    public XG_AM_AuthenticationQuestion_Ac target;

    /**
     * These references are kept apart from the activity's fields so that unbind can still detach
     * listeners after those fields are nulled.
     */
    public View linkErrorView;
    public View merchantNoErrorView;
    public View merchantErrorView;

    @UiThread
    public XG_AM_AuthenticationQuestion_Ac_ViewBinding(final XG_AM_AuthenticationQuestion_Ac target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field in that error.
        view = Utils.findRequiredView(source, R.id.tv_link_error, "field 'tv_linkError'");
        target.tv_linkError = Utils.castView(view, R.id.tv_link_error, "field 'tv_linkError'", TextView.class);
        linkErrorView = view;
        // The debounced listener ignores a click that comes while an earlier one is still pending,
        // so a quick double tap doesn't call OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_merchant_no_error, "field 'tv_merchantNoError'");
        target.tv_merchantNoError = Utils.castView(view, R.id.tv_merchant_no_error, "field 'tv_merchantNoError'", TextView.class);
        merchantNoErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_merchant_error, "field 'tv_merchantError'");
        target.tv_merchantError = Utils.castView(view, R.id.tv_merchant_error, "field 'tv_merchantError'", TextView.class);
        merchantErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        XG_AM_AuthenticationQuestion_Ac target = this.target;
        // A second call fails here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_linkError = null;
        target.tv_merchantNoError = null;
        target.tv_merchantError = null;

        // Removing the listeners drops the anonymous classes, each of which holds the activity
        // through target.
        linkErrorView.setOnClickListener(null);
        linkErrorView = null;
        merchantNoErrorView.setOnClickListener(null);
        merchantNoErrorView = null;
        merchantErrorView.setOnClickListener(null);
        merchantErrorView = null;
    }
}
