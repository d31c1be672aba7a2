/*
 * Connects one list row's view fields to the views inside the row layout, and later releases them.
 * The constructor looks up six views by id in the row view and writes each one into the matching
 * public field of the holder. unbind drops the holder reference and sets those same six fields
 * back to null, so the row's views are no longer held through the holder.
 */
package com.caldemex.xlzg.merchant.func.branch.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_BranchHistory_Frag$ItemViewHolder_ViewBinding implements Unbinder {
    public XG_M_BranchHistory_Frag.ItemViewHolder target;

    @UiThread
    public XG_M_BranchHistory_Frag$ItemViewHolder_ViewBinding(XG_M_BranchHistory_Frag.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: an id that is missing, or a view of the wrong type, throws an
        // exception here, so the layout must contain all six ids with these view types.
        target.iv_branchStoreType = Utils.findRequiredViewAsType(source, R.id.iv_branchStoreType, "field 'iv_branchStoreType'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tv_linkman'", TextView.class);
        target.ll_content_container = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'll_content_container'", LinearLayout.class);
        target.ll_delete_container = Utils.findRequiredViewAsType(source, R.id.ll_delete_container, "field 'll_delete_container'", LinearLayout.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_M_BranchHistory_Frag.ItemViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so this instance cannot be
        // unbound again even if a later step fails.
        this.target = null;

        target.iv_branchStoreType = null;
        target.tvStoreName = null;
        target.tv_linkman = null;
        target.ll_content_container = null;
        target.ll_delete_container = null;
        target.tv_delete = null;
    }
}
