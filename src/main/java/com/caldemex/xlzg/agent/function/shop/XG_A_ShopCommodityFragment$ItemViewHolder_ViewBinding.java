/*
 * Binds a commodity card's image, name, price and container views from the item layout into the
 * holder's fields. Binding fails at once if any id is missing or has another type. unbind clears
 * the fields and throws if it is called a second time.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_ShopCommodityFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_ShopCommodityFragment.ItemViewHolder target;

  @UiThread
  public XG_A_ShopCommodityFragment$ItemViewHolder_ViewBinding(
      XG_A_ShopCommodityFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_commodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'iv_commodity'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_ShopCommodityFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.iv_commodity = null;
    target.tv_name = null;
    target.tv_price = null;
    target.ll_container = null;
  }
}
