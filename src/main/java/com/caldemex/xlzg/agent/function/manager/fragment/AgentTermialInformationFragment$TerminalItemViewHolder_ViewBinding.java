/*
 * Looks up the seven views of a terminal list row by id, stores each in the matching public field
 * of a TerminalItemViewHolder, and sets those fields back to null when unbind is called.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentTermialInformationFragment$TerminalItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    public AgentTermialInformationFragment.TerminalItemViewHolder target;

    @UiThread
    public AgentTermialInformationFragment$TerminalItemViewHolder_ViewBinding(AgentTermialInformationFragment.TerminalItemViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type under source; a missing id or a wrong
        // view type fails with an error that names the field given in the quoted text.
        target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
        target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
        target.tv_snNo = Utils.findRequiredViewAsType(source, R.id.tv_snNo, "field 'tv_snNo'", TextView.class);
        target.iv_unbind = Utils.findRequiredViewAsType(source, R.id.iv_unbind, "field 'iv_unbind'", ImageView.class);
        target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
        target.tv_tuSn = Utils.findRequiredViewAsType(source, R.id.tv_tuSn, "field 'tv_tuSn'", TextView.class);
        target.tvPolicyName = Utils.findRequiredViewAsType(source, R.id.tvPolicyName, "field 'tvPolicyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentTermialInformationFragment.TerminalItemViewHolder target = this.target;
        // Unbind works once: a second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_terminal = null;
        target.tv_terminalName = null;
        target.tv_snNo = null;
        target.iv_unbind = null;
        target.cl_parent = null;
        target.tv_tuSn = null;
        target.tvPolicyName = null;
    }
}
