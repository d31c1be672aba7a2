/*
 * Wires an ItemViewHolder to its row view: the constructor looks up the required tv_terminalMsg
 * text view in the source view and stores it on the holder, and unbind clears that reference.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentTransformationDetailActivity$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentTransformationDetailActivity.ItemViewHolder target;

  @UiThread
  public AgentTransformationDetailActivity$ItemViewHolder_ViewBinding(AgentTransformationDetailActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_terminalMsg = Utils.findRequiredViewAsType(source, R.id.tv_terminalMsg, "field 'tv_terminalMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTransformationDetailActivity.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_terminalMsg = null;
  }
}
