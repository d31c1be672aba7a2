/*
 * Wires AgentFindPswActivity's two password fields and its next button to views in the inflated
 * layout. unbind clears them again.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.R;

public class AgentFindPswActivity_ViewBinding implements Unbinder {
  public AgentFindPswActivity target;

  @UiThread
  public AgentFindPswActivity_ViewBinding(AgentFindPswActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has a
    // different type, so a layout change cannot leave a field silently null.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EXEditText.class);
    target.et_confirmPsw = Utils.findRequiredViewAsType(source, R.id.et_confirmPsw, "field 'et_confirmPsw'", EXEditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentFindPswActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_confirmPsw = null;
    target.tv_next = null;
  }
}
