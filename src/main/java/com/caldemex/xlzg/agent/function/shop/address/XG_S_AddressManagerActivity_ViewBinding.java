/*
 * Binds the address manager screen's button after the paging-list superclass binding has bound its
 * own views, and clears the button before the superclass's unbind runs. A second unbind throws
 * because the target has already been released.
 */
package com.caldemex.xlzg.agent.function.shop.address;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_S_AddressManagerActivity_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  public XG_S_AddressManagerActivity target;

  @UiThread
  public XG_S_AddressManagerActivity_ViewBinding(XG_S_AddressManagerActivity target,
      View source) {
    // The superclass binds the shared paging-list views first, using the same target and root.
    super(target, source);

    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  public void unbind() {
    XG_S_AddressManagerActivity target = this.target;
    // Fails on a repeated unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;

    // The superclass's views are released after this class's own field.
    super.unbind();
  }
}
