/*
 * Binds the confirm screen's two password fields and its shop name label from a root view, and
 * routes submit taps to the activity's onClick; unbind undoes this. The three fields are required
 * lookups, while submit is optional, so submitView stays null when the layout lacks it.
 */
package com.caldemex.xlzg.pub.func.login;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;

public class XG_FindPwdWithConfirm_Ac_ViewBinding implements Unbinder {
  public XG_FindPwdWithConfirm_Ac target;

  public View submitView;

  @UiThread
  public XG_FindPwdWithConfirm_Ac_ViewBinding(final XG_FindPwdWithConfirm_Ac target, View source) {
    this.target = target;

    View view;
    target.xg_pwd_exet = Utils.findRequiredViewAsType(source, R.id.xg_pwd_exet, "field 'xg_pwd_exet'", EXEditText.class);
    target.xg_re_pwd_exet = Utils.findRequiredViewAsType(source, R.id.xg_re_pwd_exet, "field 'xg_re_pwd_exet'", EXEditText.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    // A plain findViewById rather than a required lookup, matching the Optional annotation on
    // onClick.
    view = source.findViewById(R.id.submit);
    if (view != null) {
      submitView = view;
      // The debouncing listener drops rapid repeat taps, so a double tap does not send two reset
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
    XG_FindPwdWithConfirm_Ac target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_pwd_exet = null;
    target.xg_re_pwd_exet = null;
    target.tv_shopName = null;

    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
