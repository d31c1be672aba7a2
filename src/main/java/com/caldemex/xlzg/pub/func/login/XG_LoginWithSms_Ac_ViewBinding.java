/*
 * Binds the SMS login screen to its layout. The phone field, the code field and the countdown
 * button are required and are assigned onto the target. The login button and the
 * switch-to-password link are optional, and when present each gets a debounced listener that calls
 * the target's onClick. unbind clears the target first, then nulls its view fields and removes
 * both listeners; a second call throws.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;

public class XG_LoginWithSms_Ac_ViewBinding implements Unbinder {
  public XG_LoginWithSms_Ac target;

  public View btnRightView;

  public View loginWithPwdView;

  @UiThread
  public XG_LoginWithSms_Ac_ViewBinding(final XG_LoginWithSms_Ac target, View source) {
    this.target = target;

    View view;
    target.xg_phone_exet = Utils.findRequiredViewAsType(source, R.id.xg_phone_exet, "field 'xg_phone_exet'", EXEditText.class);
    target.xg_code_exet = Utils.findRequiredViewAsType(source, R.id.xg_code_exet, "field 'xg_code_exet'", EXEditText.class);
    target.xg_smsbtn = Utils.findRequiredViewAsType(source, R.id.xg_smsbtn, "field 'xg_smsbtn'", EXSmsTickButton.class);
    // findViewById may return null here, and only views that are found are remembered for unbind
    // and given a listener.
    view = source.findViewById(R.id.btn_right);
    if (view != null) {
      btnRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_loginwithpwd_tv);
    if (view != null) {
      loginWithPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_LoginWithSms_Ac target = this.target;
    // A repeated unbind stops here rather than nulling fields on a screen that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_phone_exet = null;
    target.xg_code_exet = null;
    target.xg_smsbtn = null;

    if (btnRightView != null) {
      btnRightView.setOnClickListener(null);
      btnRightView = null;
    }
    if (loginWithPwdView != null) {
      loginWithPwdView.setOnClickListener(null);
      loginWithPwdView = null;
    }
  }
}
