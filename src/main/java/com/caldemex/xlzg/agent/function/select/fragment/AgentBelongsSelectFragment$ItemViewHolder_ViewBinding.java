/*
 * Binds and releases the three views of an AgentBelongsSelectFragment item row. The constructor
 * looks up the status icon, the text and the row container by id in the row view and assigns them
 * to the holder. A missing or mistyped view makes the lookup throw. unbind nulls the fields and
 * may run only once per binding.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentBelongsSelectFragment$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards means the binding is cleared.
     */
    public AgentBelongsSelectFragment.ItemViewHolder target;

    @UiThread
    public AgentBelongsSelectFragment$ItemViewHolder_ViewBinding(AgentBelongsSelectFragment.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentBelongsSelectFragment.ItemViewHolder target = this.target;
        // A repeated unbind finds the target already null and fails with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_status = null;
        target.tv_content = null;
        target.ll_parent = null;
    }
}
