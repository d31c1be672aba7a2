/*
 * Binds the with-amount QR page's image and amount views and, when present, a clickable view that
 * forwards to the page's onClick. unbind detaches all of them.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_M_PayQrCodeWithAmount_Ac_ViewBinding implements Unbinder {
  public XG_M_PayQrCodeWithAmount_Ac target;

  public View backView;

  @UiThread
  public XG_M_PayQrCodeWithAmount_Ac_ViewBinding(XG_M_PayQrCodeWithAmount_Ac target,
      View source) {
    this.target = target;

    target.xg_qrcode = Utils.findRequiredViewAsType(source, 2131300871, "field 'xg_qrcode'", ImageView.class);
    // Declared as TextView here, so an EditText with this id in the layout would also bind, since
    // EditText extends TextView.
    target.xg_amount = Utils.findRequiredViewAsType(source, 2131300755, "field 'xg_amount'", TextView.class);
    View view;
    // Plain findViewById, unlike the required lookups above: a missing view is allowed and simply
    // gets no listener.
    view = source.findViewById(2131297116);
    if (view != null) {
      backView = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // does not call finish twice.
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
    XG_M_PayQrCodeWithAmount_Ac target = this.target;
    // Guards against double unbind. Target is cleared first, making the binder single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_qrcode = null;
    target.xg_amount = null;

    // The listener is removed only if a view was found at bind time.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
