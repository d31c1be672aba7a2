/*
 * Connects an address list row holder's six view fields to the views under the row's root, and
 * clears them on unbind. Lookups fail when an id is missing or has the wrong type, and a second
 * unbind throws because the target has already been released.
 */
package com.caldemex.xlzg.agent.function.shop.address;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_S_AddressManagerActivity$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what makes a repeated unbind fail.
   */
  public XG_S_AddressManagerActivity.ItemViewHolder target;

  @UiThread
  public XG_S_AddressManagerActivity$ItemViewHolder_ViewBinding(
      XG_S_AddressManagerActivity.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain all six ids with matching view
    // types.
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
    target.tv_mainAddress = Utils.findRequiredViewAsType(source, R.id.tv_mainAddress, "field 'tv_mainAddress'", TextView.class);
    target.tv_detailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tv_detailAddress'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_S_AddressManagerActivity.ItemViewHolder target = this.target;
    // Guards against a second unbind of the same row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_container = null;
    target.tv_mainAddress = null;
    target.tv_detailAddress = null;
    target.tv_link = null;
    target.iv_edit = null;
    target.tv_delete = null;
  }
}
