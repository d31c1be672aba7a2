/*
 * Attaches the SMS step's account field, code field and send-code countdown button from a root
 * view to the activity, and forwards taps on an optional submit view to its onClick. The send-code
 * button gets no listener here, because the activity's initEvent wires it. unbind clears every
 * bound field and the submit listener.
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

public class XG_ForgetPwdWithSms_Ac_ViewBinding implements Unbinder {
  public XG_ForgetPwdWithSms_Ac target;

  public View submitView;

  @UiThread
  public XG_ForgetPwdWithSms_Ac_ViewBinding(final XG_ForgetPwdWithSms_Ac target, View source) {
    this.target = target;

    View view;
    target.xg_findloginpwdstepone_phoneno = Utils.findRequiredViewAsType(source, R.id.xg_findloginpwdstepone_phoneno, "field 'xg_findloginpwdstepone_phoneno'", EXEditText.class);
    target.xg_findloginpwdstepone_verifycode = Utils.findRequiredViewAsType(source, R.id.xg_findloginpwdstepone_verifycode, "field 'xg_findloginpwdstepone_verifycode'", EXEditText.class);
    target.xg_findloginpwdstepone_sendverifycode = Utils.findRequiredViewAsType(source, R.id.xg_findloginpwdstepone_sendverifycode, "field 'xg_findloginpwdstepone_sendverifycode'", EXSmsTickButton.class);
    // Submit is looked up without failing, so a layout without it still binds the other three
    // views and leaves submitView null.
    view = source.findViewById(R.id.submit);
    if (view != null) {
      submitView = view;
      // Debouncing drops rapid repeat taps, so one double tap does not send two code validation
      // requests.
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
    XG_ForgetPwdWithSms_Ac target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_findloginpwdstepone_phoneno = null;
    target.xg_findloginpwdstepone_verifycode = null;
    target.xg_findloginpwdstepone_sendverifycode = null;

    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
