/*
 * Connects the four view fields of XG_A_SetPhone_Ac, including the SMS countdown button, to views
 * in its layout through ButterKnife's Unbinder contract. The constructor finds and casts each view
 * by id and fails with the quoted field name when a view is missing or has the wrong type. unbind
 * drops the activity reference first and then clears every field.
 */
package com.caldemex.xlzg.agent.function.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_SetPhone_Ac_ViewBinding implements Unbinder {
  public XG_A_SetPhone_Ac target;

  @UiThread
  public XG_A_SetPhone_Ac_ViewBinding(XG_A_SetPhone_Ac target, View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", XX_LineWithEditView.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", XX_LineWithEditView.class);
    target.btn_smsCode = Utils.findRequiredViewAsType(source, R.id.btn_smsCode, "field 'btn_smsCode'", EXSmsTickButton.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_SetPhone_Ac target = this.target;
    // Because target is set to null before the fields are cleared, calling unbind twice throws
    // IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_smsCode = null;
    target.btn_smsCode = null;
    target.btn = null;
  }
}
