/*
 * Binds the amount-input page's EditText from the inflated layout and releases it again on unbind.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_M_PayQrCodeInputAmount_Ac_ViewBinding implements Unbinder {
  public XG_M_PayQrCodeInputAmount_Ac target;

  @UiThread
  public XG_M_PayQrCodeInputAmount_Ac_ViewBinding(XG_M_PayQrCodeInputAmount_Ac target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not an EditText, so
    // a layout change fails at bind time rather than later.
    target.xg_amount = Utils.findRequiredViewAsType(source, 2131300755, "field 'xg_amount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_PayQrCodeInputAmount_Ac target = this.target;
    // A second unbind throws. Target is nulled before the field is cleared, so the binder is
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_amount = null;
  }
}
