/*
 * Connects the add-address screen's view fields to the views found by id under a given root, and
 * disconnects them again. The constructor looks up each of the eight ids and casts the view to the
 * field's type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.caldemex.xlzg.agent.function.shop.address;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public XG_A_AddAddressActivity target;

  @UiThread
  public XG_A_AddAddressActivity_ViewBinding(XG_A_AddAddressActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type, and puts the quoted field description into the error message.
    target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", XX_LineWithEditView.class);
    target.et_linkPhone = Utils.findRequiredViewAsType(source, R.id.et_linkPhone, "field 'et_linkPhone'", XX_LineWithEditView.class);
    target.tv_obtain = Utils.findRequiredViewAsType(source, R.id.tv_obtain, "field 'tv_obtain'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.cv_addressArea = Utils.findRequiredViewAsType(source, R.id.cv_addressArea, "field 'cv_addressArea'", EXChooserView.class);
    target.iv_defaultAddress = Utils.findRequiredViewAsType(source, R.id.iv_defaultAddress, "field 'iv_defaultAddress'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.ex_navigation_title = Utils.findRequiredViewAsType(source, R.id.ex_navigation_title, "field 'ex_navigation_title'", EXNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_AddAddressActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be collected once it is gone.
    target.et_consignee = null;
    target.et_linkPhone = null;
    target.tv_obtain = null;
    target.et_address = null;
    target.cv_addressArea = null;
    target.iv_defaultAddress = null;
    target.btn = null;
    target.ex_navigation_title = null;
  }
}
