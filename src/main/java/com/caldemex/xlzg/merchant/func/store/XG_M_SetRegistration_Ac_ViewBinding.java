/*
 * Binds the registration-address activity's views to its public fields and releases them again.
 * The constructor looks up each view by id inside the source view and casts it to the declared
 * type, and unbind nulls the same fields.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_M_SetRegistration_Ac_ViewBinding implements Unbinder {
  public XG_M_SetRegistration_Ac target;

  @UiThread
  public XG_M_SetRegistration_Ac_ViewBinding(XG_M_SetRegistration_Ac target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the source layout or
    // the view has another type, so the layout must hold all five ids.
    target.tv_originAddress = Utils.findRequiredViewAsType(source, R.id.tv_originAddress, "field 'tv_originAddress'", XG_TitleTextureView.class);
    target.tv_received = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tv_received'", TextView.class);
    target.et_detailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailedAddress, "field 'et_detailedAddress'", EditText.class);
    target.tv_newAddress = Utils.findRequiredViewAsType(source, R.id.tv_newAddress, "field 'tv_newAddress'", XG_TitleTextureView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_SetRegistration_Ac target = this.target;
    // A second call sees a null target and throws, so unbind may run only once; target is nulled
    // first so the binding stops referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_originAddress = null;
    target.tv_received = null;
    target.et_detailedAddress = null;
    target.tv_newAddress = null;
    target.btn = null;
  }
}
