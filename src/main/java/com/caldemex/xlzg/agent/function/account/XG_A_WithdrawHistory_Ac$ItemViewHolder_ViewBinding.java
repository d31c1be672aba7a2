/*
 * Binds the four views of a withdrawal-history row holder to their layout ids, and clears them
 * again. The constructor looks up each view in source by id and stores it in the holder's public
 * fields. unbind may run once only; after it, those fields are null.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_WithdrawHistory_Ac$ItemViewHolder_ViewBinding implements Unbinder {
    public XG_A_WithdrawHistory_Ac.ItemViewHolder target;

    @UiThread
    public XG_A_WithdrawHistory_Ac$ItemViewHolder_ViewBinding(XG_A_WithdrawHistory_Ac.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that failure message.
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_WithdrawHistory_Ac.ItemViewHolder target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
        target.tv_date = null;
        target.tv_desc = null;
        target.tv_amount = null;
    }
}
