/*
 * Binds the registration-change activity's four views by id into its fields, failing at
 * construction if any is missing or has another type, and nulls them again on unbind. No click
 * listeners are attached here; the activity sets its own in initEvent.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_ChangeRegistration_Ac_ViewBinding implements Unbinder {
  public XG_M_ChangeRegistration_Ac target;

  @UiThread
  public XG_M_ChangeRegistration_Ac_ViewBinding(XG_M_ChangeRegistration_Ac target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", XG_TitleTextureView.class);
    target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.et_smsCode, "field 'et_smsCode'", XX_LineWithEditView.class);
    target.btn_smsCode = Utils.findRequiredViewAsType(source, R.id.btn_smsCode, "field 'btn_smsCode'", EXSmsTickButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_ChangeRegistration_Ac target = this.target;
    // The first call leaves this.target null, so the next one throws instead of nulling
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.tv_phone = null;
    target.et_smsCode = null;
    target.btn_smsCode = null;
  }
}
