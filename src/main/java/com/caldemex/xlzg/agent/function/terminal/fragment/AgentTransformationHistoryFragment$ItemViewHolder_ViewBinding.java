/*
 * Binds the five row views of a transfer-history list holder from its inflated item view, and
 * clears them again on unbind. The constructor fills each field from the source view. unbind may
 * run only once per binding instance.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentTransformationHistoryFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public AgentTransformationHistoryFragment.ItemViewHolder target;

    @UiThread
    public AgentTransformationHistoryFragment$ItemViewHolder_ViewBinding(AgentTransformationHistoryFragment.ItemViewHolder target,
            View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from the row layout or the view is not of
        // the given class, so a layout change shows up at bind time rather than as a later null.
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.tv_received = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tv_received'", TextView.class);
        target.tv_createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTransformationHistoryFragment.ItemViewHolder target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is dropped before the fields are cleared, so the holder's views are
        // released even if nothing else holds this binding.
        this.target = null;

        target.tv_send = null;
        target.tv_received = null;
        target.tv_createDate = null;
        target.tv_detail = null;
        target.ll_parent = null;
    }
}
