/*
 * Binds the four row views used by AgentTerminalManagerFragment.ItemViewHolder and releases them.
 * The constructor finds each view by id in the row and stores it in the holder. unbind nulls the
 * same fields and throws if called again after the first time.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentTerminalManagerFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public AgentTerminalManagerFragment.ItemViewHolder target;

    @UiThread
    public AgentTerminalManagerFragment$ItemViewHolder_ViewBinding(AgentTerminalManagerFragment.ItemViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the field name, so
        // the row layout must contain all four ids.
        target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
        target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
        target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
        target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalManagerFragment.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_terminal = null;
        target.tv_terminalName = null;
        target.tv_totalAmount = null;
        target.cl_parent = null;
    }
}
