/*
 * Connects XG_ModifyLoginPwd_Ac to its inflated layout. The constructor looks up the three
 * password fields by id, each of which must exist with the EditText type, and hooks the submit
 * view, if present, to the screen's onClick. unbind reverses this so the view tree no longer
 * points back at the screen and the screen no longer holds the views.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_ModifyLoginPwd_Ac_ViewBinding implements Unbinder {
  public XG_ModifyLoginPwd_Ac target;

  public View submitView;

  @UiThread
  public XG_ModifyLoginPwd_Ac_ViewBinding(final XG_ModifyLoginPwd_Ac target, View source) {
    this.target = target;

    View view;
    target.xg_modifyloginpwd_oldpwd = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_oldpwd, "field 'xg_modifyloginpwd_oldpwd'", EditText.class);
    target.xg_modifyloginpwd_newpwd = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_newpwd, "field 'xg_modifyloginpwd_newpwd'", EditText.class);
    target.xg_modifyloginpwd_newpwdAgain = Utils.findRequiredViewAsType(source, R.id.xg_modifyloginpwd_newpwdAgain, "field 'xg_modifyloginpwd_newpwdAgain'", EditText.class);
    // Plain findViewById instead of a required lookup, matching the @Optional handler: a layout
    // without the submit view binds with no click handling.
    view = source.findViewById(R.id.submit);
    if (view != null) {
      submitView = view;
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
    XG_ModifyLoginPwd_Ac target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_modifyloginpwd_oldpwd = null;
    target.xg_modifyloginpwd_newpwd = null;
    target.xg_modifyloginpwd_newpwdAgain = null;

    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
