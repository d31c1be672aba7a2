/*
 * Binds the three row views of AgentSelectConvertibleFragment.ItemViewHolder from an inflated item
 * layout into the holder's public fields, and sets them back to null on unbind.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentSelectConvertibleFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public AgentSelectConvertibleFragment.ItemViewHolder target;

    @UiThread
    public AgentSelectConvertibleFragment$ItemViewHolder_ViewBinding(AgentSelectConvertibleFragment.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException if the id is missing or the view has a
        // different type, so the row layout must contain all three ids.
        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentSelectConvertibleFragment.ItemViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_status = null;
        target.tv_content = null;
        target.ll_parent = null;
    }
}
