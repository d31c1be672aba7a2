/*
 * Binds the views of AgentTerminalOutputActivity from an inflated view tree into the activity's
 * fields and sends clicks on up to three views to its onClick method. The constructor must run on
 * the UI thread after the layout exists. It records each view that gets a listener so that unbind
 * can detach it again. unbind then nulls the activity's fields, and it may be called only once.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentTerminalOutputActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null here means the bindings were already cleared,
     * which is how a second unbind call is detected.
     */
    public AgentTerminalOutputActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners. The
     * other two may stay null when the layout lacks their ids.
     */
    public View viewTerminalOutput;
    public View viewCancel;
    public View viewDelete;

    @UiThread
    public AgentTerminalOutputActivity_ViewBinding(final AgentTerminalOutputActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups fail with the quoted field description when the id is
        // absent from source or the view has another type.
        target.tv_agentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tv_agentName'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        // Fetched as a plain View first so the same reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_terminalOutput, "field 'tv_terminalOutput'");
        target.tv_terminalOutput = Utils.castView(view, R.id.tv_terminalOutput, "field 'tv_terminalOutput'", TextView.class);
        viewTerminalOutput = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the click to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_sn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
        target.tvPolicyName = Utils.findRequiredViewAsType(source, R.id.tvPolicyName, "field 'tvPolicyName'", TextView.class);
        // The agent row and the terminal row (the other two ids of @OnClick) are optional. Plain
        // findViewById lets a layout without them bind without error, and their fields then stay null.
        view = source.findViewById(R.id.ll_selectAgent);
        if (view != null) {
            viewCancel = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
        view = source.findViewById(R.id.tv_confirmTransfer);
        if (view != null) {
            viewDelete = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTerminalOutputActivity target = this.target;
        // A second unbind call lands here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_agentName = null;
        target.tv_category = null;
        target.tv_amount = null;
        target.tv_terminalOutput = null;
        target.tv_sn = null;
        target.tvPolicyName = null;

        // viewTerminalOutput is always set by the constructor, so it needs no null check, unlike
        // the two optional views below.
        viewTerminalOutput.setOnClickListener(null);
        viewTerminalOutput = null;
        if (viewCancel!= null) { viewCancel.setOnClickListener(null); viewCancel= null;}
        if (viewDelete!= null) { viewDelete.setOnClickListener(null); viewDelete= null;}
    }
}
