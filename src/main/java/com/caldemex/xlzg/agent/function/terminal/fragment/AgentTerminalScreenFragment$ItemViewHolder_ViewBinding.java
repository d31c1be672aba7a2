/*
 * Wires the row views of one terminal list item into the public fields of an
 * AgentTerminalScreenFragment.ItemViewHolder and later releases them. The constructor looks up
 * each required view by id inside the row's root view and casts it to its expected type. unbind
 * nulls those fields and the holder reference, so it may run only once per binding.
 */
package com.caldemex.xlzg.agent.function.terminal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentTerminalScreenFragment$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public AgentTerminalScreenFragment.ItemViewHolder holder;

    @UiThread
    public AgentTerminalScreenFragment$ItemViewHolder_ViewBinding(AgentTerminalScreenFragment.ItemViewHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType fails if the id is missing from the row layout or the view has a
        // different type; the quoted field name goes into that failure message.
        holder.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
        holder.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
        holder.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
        holder.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
        holder.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalScreenFragment.ItemViewHolder holder = this.holder;
        // A second unbind throws rather than silently doing nothing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.iv_selected = null;
        holder.iv_terminal = null;
        holder.tv_terminalName = null;
        holder.tv_totalAmount = null;
        holder.ll_parent = null;
    }
}
