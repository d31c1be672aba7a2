/*
 * Binds the six row views of a shopping-cart list item onto the fields of an ItemViewHolder and
 * later releases them. The constructor looks up each view by id inside the item's root view and
 * assigns it to the holder. unbind drops the holder reference before nulling the fields, so a
 * second call fails fast instead of clearing again.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.AmountSettingView;

public class XG_A_ShoppingCartActivity$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  public XG_A_ShoppingCartActivity.ItemViewHolder target;

  @UiThread
  public XG_A_ShoppingCartActivity$ItemViewHolder_ViewBinding(XG_A_ShoppingCartActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the item layout must contain all six ids with these types.
    target.iv_selector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'iv_selector'", ImageView.class);
    target.iv_commodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'iv_commodity'", ImageView.class);
    target.tv_commodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName, "field 'tv_commodityName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.as_amount = Utils.findRequiredViewAsType(source, R.id.as_amount, "field 'as_amount'", AmountSettingView.class);
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_ShoppingCartActivity.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_selector = null;
    target.iv_commodity = null;
    target.tv_commodityName = null;
    target.tv_price = null;
    target.as_amount = null;
    target.cl_container = null;
  }
}
