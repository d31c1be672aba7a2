/*
 * Connects the commodity detail screen to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches a listener to each of the five buttons that
 * forwards to the activity's OnClick. It keeps its own references to those buttons so unbind can
 * detach the listeners later. unbind may run only once; after it, the activity's view fields are
 * null.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_A_CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  public XG_A_CommodityDetailActivity target;

  public View addCartView;

  public View buyNowView;

  public View backView;

  public View mineOrderView;

  public View shoppingCartView;

  @UiThread
  public XG_A_CommodityDetailActivity_ViewBinding(final XG_A_CommodityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a mismatched layout fails at bind time rather than on first use.
    target.vp_commodity = Utils.findRequiredViewAsType(source, R.id.vp_commodity, "field 'vp_commodity'", ViewPager.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.tv_commodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodityName, "field 'tv_commodityName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_categoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_categoryTitle, "field 'tv_categoryTitle'", TextView.class);
    target.rv_commodityCategory = Utils.findRequiredViewAsType(source, R.id.rv_commodityCategory, "field 'rv_commodityCategory'", RecyclerView.class);
    target.tv_cartNum = Utils.findRequiredViewAsType(source, R.id.tv_cartNum, "field 'tv_cartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "method 'OnClick'");
    buyNowView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after another, so a fast
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_cart, "method 'OnClick'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopping_cart, "method 'OnClick'");
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_order, "method 'OnClick'");
    mineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_CommodityDetailActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_commodity = null;
    target.ll_indicator = null;
    target.tv_commodityName = null;
    target.tv_price = null;
    target.tv_categoryTitle = null;
    target.rv_commodityCategory = null;
    target.tv_cartNum = null;

    // Clearing the listeners removes the anonymous classes, which hold the activity, from the
    // views.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    backView.setOnClickListener(null);
    backView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    mineOrderView.setOnClickListener(null);
    mineOrderView = null;
  }
}
