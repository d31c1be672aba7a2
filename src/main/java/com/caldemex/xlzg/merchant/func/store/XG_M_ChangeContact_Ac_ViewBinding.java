/*
 * Looks up the contact-change activity's name field, phone field and button by id and stores them
 * in the activity's fields, failing if any is missing or has another type. unbind nulls those
 * fields and throws if it is called twice.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_ChangeContact_Ac_ViewBinding implements Unbinder {
  public XG_M_ChangeContact_Ac target;

  @UiThread
  public XG_M_ChangeContact_Ac_ViewBinding(XG_M_ChangeContact_Ac target, View source) {
    this.target = target;

    target.et_contactName = Utils.findRequiredViewAsType(source, R.id.et_contactName, "field 'et_contactName'", XX_LineWithEditView.class);
    target.et_contactPhone = Utils.findRequiredViewAsType(source, R.id.et_contactPhone, "field 'et_contactPhone'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_ChangeContact_Ac target = this.target;
    // Because target is cleared first, a repeated unbind is caught here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_contactName = null;
    target.et_contactPhone = null;
    target.btn = null;
  }
}
