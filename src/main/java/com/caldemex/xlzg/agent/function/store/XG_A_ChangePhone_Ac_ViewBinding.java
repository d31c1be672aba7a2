/*
 * Connects the four view fields of XG_A_ChangePhone_Ac to views in its layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and casts it. It fails
 * with the quoted field name if a view is missing or has the wrong type. unbind clears the same
 * fields and may run only once.
 */
package com.caldemex.xlzg.agent.function.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_ChangePhone_Ac_ViewBinding implements Unbinder {
  public XG_A_ChangePhone_Ac target;

  @UiThread
  public XG_A_ChangePhone_Ac_ViewBinding(XG_A_ChangePhone_Ac target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", XG_TitleTextureView.class);
    target.et_legalPersonName = Utils.findRequiredViewAsType(source, R.id.et_legalPersonName, "field 'et_legalPersonName'", XX_LineWithEditView.class);
    target.et_legalPersonId = Utils.findRequiredViewAsType(source, R.id.et_legalPersonId, "field 'et_legalPersonId'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_ChangePhone_Ac target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_legalPersonName = null;
    target.et_legalPersonId = null;
    target.btn = null;
  }
}
