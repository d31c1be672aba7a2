/*
 * Binds the activity's views by id into its public fields and sends tv_forget and submitbtn clicks
 * to target.onClick through DebouncingOnClickListener; unbind undoes all of this. Every field is
 * required, so a missing id throws, while submitbtn is looked up with findViewById and skipped if
 * absent, matching the @Optional handler.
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

public class XG_M_ModifyOpertatorPwd_Ac_ViewBinding implements Unbinder {
  public XG_M_ModifyOpertatorPwd_Ac target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  public View forgetView;

  public View submitView;

  @UiThread
  public XG_M_ModifyOpertatorPwd_Ac_ViewBinding(final XG_M_ModifyOpertatorPwd_Ac target,
      View source) {
    this.target = target;

    View view;
    target.xg_oldpwd = Utils.findRequiredViewAsType(source, R.id.xg_oldpwd, "field 'xg_oldpwd'", EditText.class);
    target.xg_newpwd = Utils.findRequiredViewAsType(source, R.id.xg_newpwd, "field 'xg_newpwd'", EditText.class);
    target.xg_newpwdagain = Utils.findRequiredViewAsType(source, R.id.xg_newpwdagain, "field 'xg_newpwdagain'", EditText.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.ll_shopName = Utils.findRequiredViewAsType(source, R.id.ll_shopName, "field 'll_shopName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tv_forget'");
    target.tv_forget = Utils.castView(view, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Optional lookup: without a submitbtn in the layout, no listener is attached and submitView
    // stays null.
    view = source.findViewById(R.id.submitbtn);
    if (view != null) {
      submitView = view;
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
    XG_M_ModifyOpertatorPwd_Ac target = this.target;
    // Unbinding works only once; a second call throws, because target is set to null at the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_oldpwd = null;
    target.xg_newpwd = null;
    target.xg_newpwdagain = null;
    target.tv_shopName = null;
    target.ll_shopName = null;
    target.tv_forget = null;
    target.tvTitle = null;

    forgetView.setOnClickListener(null);
    forgetView = null;
    // submitView is null when the layout had no submit button, so only a view that was actually
    // bound is detached.
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
