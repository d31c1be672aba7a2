/*
 * Links ItemViewHolder's four fields to views found by id inside one row view, throwing if any is
 * missing or has the wrong type, and sets them to null on unbind. The holder's constructor calls
 * ButterKnife.bind, which reaches this class. The ids must therefore match the holder's @BindView
 * annotations.
 */
package com.caldemex.xlzg.agent.function.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_Notice_Ac$ItemViewHolder_ViewBinding implements Unbinder {
    public XG_A_Notice_Ac.ItemViewHolder target;

    @UiThread
    public XG_A_Notice_Ac$ItemViewHolder_ViewBinding(XG_A_Notice_Ac.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_notify = Utils.findRequiredViewAsType(source, 2131297501, "field 'iv_notify'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, 2131300467, "field 'tv_title'", TextView.class);
        target.tv_createTime = Utils.findRequiredViewAsType(source, 2131299859, "field 'tv_createTime'", TextView.class);
        // ll_parent is the view that gets the click listener in updateData, so it must be a
        // ConstraintLayout in the row layout.
        target.ll_parent = Utils.findRequiredViewAsType(source, 2131297865, "field 'll_parent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_Notice_Ac.ItemViewHolder target = this.target;
        // Unbinding twice throws instead of clearing again. target is set to null first, so this
        // binding cannot be used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_notify = null;
        target.tv_title = null;
        target.tv_createTime = null;
        target.ll_parent = null;
    }
}
