/*
 * Wires a login-with-password screen to its layout. The constructor looks up three required input
 * views and assigns them onto the target. It then attaches a debounced click listener to each of
 * four optional views, and every one of them forwards to the target's single onClick. unbind
 * reverses all of this and may run once; a second call throws because target is already null.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXBackBtnView;
import com.caldemex.common.view.EXEditText;

public class XG_LoginWithPwd_Ac_ViewBinding implements Unbinder {
  public XG_LoginWithPwd_Ac target;

  /**
   * Kept only so unbind can detach the listener; it stays null when the layout lacks the view.
   */
  public View btnRightView;

  public View forgetView;

  public View registerView;

  public View btnLeftView;

  @UiThread
  public XG_LoginWithPwd_Ac_ViewBinding(final XG_LoginWithPwd_Ac target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a broken layout
    // fails at bind time rather than later.
    target.xg_phone_exet = Utils.findRequiredViewAsType(source, R.id.xg_phone_exet, "field 'xg_phone_exet'", EXEditText.class);
    target.xg_pwd_exet = Utils.findRequiredViewAsType(source, R.id.xg_pwd_exet, "field 'xg_pwd_exet'", EXEditText.class);
    target.xg_testfunc = Utils.findRequiredViewAsType(source, R.id.xg_testfunc, "field 'xg_testfunc'", EXBackBtnView.class);
    // Optional lookup: a missing view is skipped, which leaves its field null and that click
    // unhandled.
    view = source.findViewById(R.id.xg_login_btn);
    if (view != null) {
      btnRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_forgetpwd_tv);
    if (view != null) {
      forgetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_loginwithsms_tv);
    if (view != null) {
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.tv_testFunction);
    if (view != null) {
      btnLeftView = view;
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
    XG_LoginWithPwd_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the check above instead of touching
    // views that were already released.
    this.target = null;

    target.xg_phone_exet = null;
    target.xg_pwd_exet = null;
    target.xg_testfunc = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // released target.
    if (btnRightView != null) {
      btnRightView.setOnClickListener(null);
      btnRightView = null;
    }
    if (forgetView != null) {
      forgetView.setOnClickListener(null);
      forgetView = null;
    }
    if (registerView != null) {
      registerView.setOnClickListener(null);
      registerView = null;
    }
    if (btnLeftView != null) {
      btnLeftView.setOnClickListener(null);
      btnLeftView = null;
    }
  }
}
