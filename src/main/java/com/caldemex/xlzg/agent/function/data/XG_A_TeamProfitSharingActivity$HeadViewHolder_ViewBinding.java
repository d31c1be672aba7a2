/*
 * Binds the four header text views of the team profit-sharing screen's HeadViewHolder from an
 * inflated header view, and clears them again on unbind.
 */
package com.caldemex.xlzg.agent.function.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitSharingActivity$HeadViewHolder_ViewBinding implements Unbinder {
    public XG_A_TeamProfitSharingActivity.HeadViewHolder target;

    @UiThread
    public XG_A_TeamProfitSharingActivity$HeadViewHolder_ViewBinding(XG_A_TeamProfitSharingActivity.HeadViewHolder target, View source) {
        // The holder is kept so unbind can null the same fields; the lookups fail at once if a
        // view with that id is missing or is not a TextView.
        this.target = target;

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_profitMsg = Utils.findRequiredViewAsType(source, R.id.tv_profitMsg, "field 'tv_profitMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_TeamProfitSharingActivity.HeadViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_date = null;
        target.tv_amount = null;
        target.tv_status = null;
        target.tv_profitMsg = null;
    }
}
