/*
 * Wires AgentForgetWithdrawActivity's phone label, code field, send-code button and next button to
 * views in the layout. unbind clears them again.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.R;

public class AgentForgetWithdrawActivity_ViewBinding implements Unbinder {
  public AgentForgetWithdrawActivity target;

  @UiThread
  public AgentForgetWithdrawActivity_ViewBinding(AgentForgetWithdrawActivity target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", EXEditText.class);
    // The send button is looked up as EXSmsTickButton, because the activity calls its startTick
    // and reads its tickText.
    target.et_getSmsCode = Utils.findRequiredViewAsType(source, R.id.et_getSmsCode, "field 'et_getSmsCode'", EXSmsTickButton.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentForgetWithdrawActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_smsCode = null;
    target.et_getSmsCode = null;
    target.tv_next = null;
  }
}
