/*
 * Connects XG_M_SetOperatorPwd_Ac's annotated fields to views under a root view and routes clicks
 * to its onClick, in ButterKnife's binder form. The constructor fills every field through
 * Utils.findRequired*, which fails when a required view is missing or has the wrong type. The
 * confirm button is optional and is wired only when present. unbind reverses this once: it nulls
 * the fields and listeners.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;

public class XG_M_SetOperatorPwd_Ac_ViewBinding implements Unbinder {

  public XG_M_SetOperatorPwd_Ac target;
  public View getSmsCodeView;
  public View confirmView;

  @UiThread
  public XG_M_SetOperatorPwd_Ac_ViewBinding(final XG_M_SetOperatorPwd_Ac target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.xg_tv_title, "field 'tvTitle'", TextView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.xg_tv_shopName, "field 'tv_shopName'", TextView.class);
    target.ll_shopName = Utils.findRequiredViewAsType(source, R.id.xg_ll_shopName, "field 'll_shopName'", LinearLayout.class);
    target.xg_pwd = Utils.findRequiredViewAsType(source, R.id.xg_pwd, "field 'xg_pwd'" , EditText.class);
    target.xg_confirmpwd = Utils.findRequiredViewAsType(source, R.id.xg_confirmpwd, "field 'xg_confirmpwd'", EditText.class);
    // The SMS button is found as a plain View first, so the same object can be kept in
    // getSmsCodeView for unbind and also cast for the field.
    view = Utils.findRequiredView(source, R.id.et_getSmsCode, "field 'et_getSmsCode'");
    target.et_getSmsCode = Utils.castView(view, R.id.et_getSmsCode, "field 'et_getSmsCode'", EXSmsTickButton.class);
    getSmsCodeView = view;
    // The debouncing listener forwards to target.onClick, where this id matches no case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_smscode = Utils.findRequiredViewAsType(source, R.id.xg_smscode, "field 'xg_smscode'", EXEditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);

    // Plain findViewById, with no required check, follows @Optional: a layout without
    // xg_bt_confirm binds without error, and confirmView stays null.
    view = source.findViewById(R.id.xg_bt_confirm);
    if (view != null) {
      confirmView = view;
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
    XG_M_SetOperatorPwd_Ac target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tv_shopName = null;
    target.ll_shopName = null;
    target.xg_pwd = null;
    target.xg_confirmpwd = null;
    target.et_getSmsCode = null;
    target.xg_smscode = null;
    target.tvMobile = null;

    // The constructor always sets getSmsCodeView, so it is cleared without a check, while
    // confirmView needs the null check.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
