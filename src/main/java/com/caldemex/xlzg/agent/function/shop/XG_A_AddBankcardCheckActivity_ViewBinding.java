/*
 * Binds et_psw, ll_psw and the six dot ImageViews of XG_A_AddBankcardCheckActivity from the source
 * view by id, and clears every one of them in unbind.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_AddBankcardCheckActivity_ViewBinding implements Unbinder {
  public XG_A_AddBankcardCheckActivity target;

  @UiThread
  public XG_A_AddBankcardCheckActivity_ViewBinding(XG_A_AddBankcardCheckActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is absent or the view
    // is not of the given type.
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.ll_psw = Utils.findRequiredViewAsType(source, R.id.ll_psw, "field 'll_psw'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_AddBankcardCheckActivity target = this.target;
    // Calling unbind twice throws; target is nulled before the fields are cleared, so a repeated
    // call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_psw = null;
    target.ll_psw = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
  }
}
