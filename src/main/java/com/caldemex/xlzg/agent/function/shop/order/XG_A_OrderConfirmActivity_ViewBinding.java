/*
 * Connects the order-confirmation activity's fields to views found in a source view and routes
 * clicks to its OnClick. The constructor assigns each required view, cast to the field's type, and
 * puts debouncing click listeners on the address row and the switch. tv_commit is looked up
 * without the required check and wired only when present. unbind reverses this, clearing every
 * field and listener, and can run only once.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    public XG_A_OrderConfirmActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity fields are nulled.
     */
    public View viewAddress;

    public View viewSwitch;

    /**
     * Stays null when the source has no tv_commit view, and unbind then skips it.
     */
    public View viewCommit;

    @UiThread
    public XG_A_OrderConfirmActivity_ViewBinding(final XG_A_OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent or the view has the wrong type, and the
        // quoted field name goes into the failure message.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        viewAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_addressMain = Utils.findRequiredViewAsType(source, R.id.tv_addressMain, "field 'tv_addressMain'", TextView.class);
        target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
        target.tv_addressDetail = Utils.findRequiredViewAsType(source, R.id.tv_addressDetail, "field 'tv_addressDetail'", TextView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", XG_TitleTextureView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", XG_TitleTextureView.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        viewSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.tv_realPrice = Utils.findRequiredViewAsType(source, R.id.tv_realPrice, "field 'tv_realPrice'", TextView.class);
        // Uses plain findViewById, so a layout without the commit button still binds, which pairs
        // with the Optional annotation on OnClick.
        view = source.findViewById(R.id.tv_commit);
        if (view != null) {
            viewCommit = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.OnClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_OrderConfirmActivity target = this.target;
        // Calling unbind twice throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_address = null;
        target.tv_addressMain = null;
        target.iv_address = null;
        target.tv_addressDetail = null;
        target.ll_container = null;
        target.tv_totalPrice = null;
        target.tv_freight = null;
        target.tv_sum = null;
        target.iv_switch = null;
        target.et_remarks = null;
        target.tv_realPrice = null;

        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewSwitch.setOnClickListener(null);
        viewSwitch = null;
        if (viewCommit != null) {
            viewCommit.setOnClickListener(null);
            viewCommit = null;
        }
    }
}
