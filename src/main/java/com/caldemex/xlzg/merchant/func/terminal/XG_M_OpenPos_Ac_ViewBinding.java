/*
 * Finds the open-POS screen's store chooser, TUSN input and submit button by id and stores them
 * into the activity's fields. unbind() clears target and those three fields. A second call throws
 * IllegalStateException.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_OpenPos_Ac_ViewBinding implements Unbinder {
  public XG_M_OpenPos_Ac target;

  @UiThread
  public XG_M_OpenPos_Ac_ViewBinding(XG_M_OpenPos_Ac target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another class.
    target.cv_storeName = Utils.findRequiredViewAsType(source, R.id.cv_storeName, "field 'cv_storeName'", EXChooserView.class);
    target.et_snNo = Utils.findRequiredViewAsType(source, R.id.et_snNo, "field 'et_snNo'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_OpenPos_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_storeName = null;
    target.et_snNo = null;
    target.btn = null;
  }
}
