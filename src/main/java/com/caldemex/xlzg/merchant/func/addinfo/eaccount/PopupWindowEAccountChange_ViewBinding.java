/*
 * Binds PopupWindowEAccountChange's five text views on the UI thread, the way ButterKnife does:
 * the constructor looks up each view by id in the inflated source and assigns it to the target's
 * public field. Any missing id or wrong view type throws immediately. unbind clears those fields
 * and its own target, so a second unbind throws.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class PopupWindowEAccountChange_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public PopupWindowEAccountChange target;

  @UiThread
  public PopupWindowEAccountChange_ViewBinding(PopupWindowEAccountChange target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView; the quoted field name appears in that error
    // message.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_accountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tv_accountName'", TextView.class);
    target.tv_eaccountNo = Utils.findRequiredViewAsType(source, R.id.tv_eaccountNo, "field 'tv_eaccountNo'", TextView.class);
    target.tv_settleType = Utils.findRequiredViewAsType(source, R.id.tv_settleType, "field 'tv_settleType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowEAccountChange target = this.target;
    // Each binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_accountName = null;
    target.tv_eaccountNo = null;
    target.tv_settleType = null;
  }
}
