/*
 * Butter Knife binding for the contract signing activity. The constructor fills its view fields
 * from the inflated layout and routes clicks on the four bottom buttons and the two tip close
 * icons to target.onClick. unbind undoes both. The buttons and tip layouts are required, but the
 * close icons are looked up without that requirement, matching the @Optional on onClick.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_A_FirstOrgSignAgreement_Ac_ViewBinding implements Unbinder {
    public XG_A_FirstOrgSignAgreement_Ac target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    public View cancelView;
    public View previousView;
    public View nextView;
    public View signView;

    @UiThread
    public XG_A_FirstOrgSignAgreement_Ac_ViewBinding(XG_A_FirstOrgSignAgreement_Ac target, View source) {
        this.target = target;
        // Reused for each clickable view, so the field value and the listener go to the same view.
        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
        target.xg_progress_bar = Utils.findRequiredViewAsType(source, R.id.xg_progress_bar, "field 'xg_progress_bar'", ProgressBar.class);
        // The view is found first and cast second, so the uncast view stays available for the
        // listener below. A missing view or a wrong type throws.
        view = Utils.findRequiredView(source, R.id.xg_cancle, "field 'xg_cancle'");
        target.xg_cancle = Utils.castView(view, R.id.xg_cancle, "field 'xg_cancle'", Button.class);
        cancelView = view;
        // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap cannot advance two documents at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xg_previous, "field 'xg_previous'");
        target.xg_previous = Utils.castView(view, R.id.xg_previous, "field 'xg_previous'", Button.class);
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xg_next, "field 'xg_next'");
        target.xg_next = Utils.castView(view, R.id.xg_next, "field 'xg_next'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xg_sign, "field 'xg_sign'");
        target.xg_sign = Utils.castView(view, R.id.xg_sign, "field 'xg_sign'", Button.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cl_signTips = Utils.findRequiredViewAsType(source, R.id.cl_signTips, "field 'cl_signTips'", ConstraintLayout.class);
        target.cl_nextTips = Utils.findRequiredViewAsType(source, R.id.cl_nextTips, "field 'cl_nextTips'", ConstraintLayout.class);

        // Plain findViewById returns null when the layout lacks this icon. In that case no
        // listener is set and the field stays null.
        view = source.findViewById(R.id.iv_tip_sign_close);
        if (view != null) {
            signTipsCloseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
        view = source.findViewById(R.id.iv_tip_next_close);
        if (view != null) {
            nextTipsCloseView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    /**
     * These stay null when the layout has no close icons, which is why unbind checks them first.
     */
    public View signTipsCloseView;
    public View nextTipsCloseView;

    @Override
    @CallSuper
    public void unbind() {
        XG_A_FirstOrgSignAgreement_Ac target = this.target;
        // A second unbind throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mWv = null;
        target.xg_progress_bar = null;
        target.xg_cancle = null;
        target.xg_previous = null;
        target.xg_next = null;
        target.xg_sign = null;
        target.cl_signTips = null;
        target.cl_nextTips = null;

        // These four are never null here, because the constructor would have thrown had any of
        // them been missing.
        cancelView.setOnClickListener(null);
        cancelView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        signView.setOnClickListener(null);
        signView = null;

        if (signTipsCloseView != null) {
            signTipsCloseView.setOnClickListener(null);
            signTipsCloseView = null;
        }
        if (nextTipsCloseView != null) {
            nextTipsCloseView.setOnClickListener(null);
            nextTipsCloseView = null;
        }
    }
}
