/*
 * Wires the sign-agreement activity's views to its fields and routes both agreement buttons to its
 * single onClick handler, which unbind later reverses. The constructor looks up each required view
 * from source and casts it to the declared type. It keeps the two clickable views in its own
 * fields so unbind can detach their listeners after the activity's references are cleared.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_M_SignAgreement_Ac_ViewBinding implements Unbinder {
  public XG_M_SignAgreement_Ac target;

  public View cancelView;

  public View signView;

  @UiThread
  public XG_M_SignAgreement_Ac_ViewBinding(final XG_M_SignAgreement_Ac target, View source) {
    this.target = target;

    View view;
    target.mWv = Utils.findRequiredViewAsType(source, R.id.mWv, "field 'mWv'", WebView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.xg_progress_bar = Utils.findRequiredViewAsType(source, R.id.xg_progress_bar, "field 'xg_progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.xg_not_agree, "field 'xg_cancle'");
    target.xg_cancle = Utils.castView(view, R.id.xg_not_agree, "field 'xg_cancle'", Button.class);
    cancelView = view;
    // DebouncingOnClickListener drops a tap that arrives too soon after one already handled, so a
    // double tap does not run onClick twice. Both buttons share target.onClick, which receives the
    // tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_agree, "field 'xg_sign'");
    target.xg_sign = Utils.castView(view, R.id.xg_agree, "field 'xg_sign'", Button.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_bottom = Utils.findRequiredViewAsType(source, R.id.xg_bottom, "field 'xg_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_SignAgreement_Ac target = this.target;
    // The first call nulls this.target, so a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
    target.mTitle = null;
    target.xg_progress_bar = null;
    target.xg_cancle = null;
    target.xg_sign = null;
    target.xg_bottom = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners that capture
    // target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
