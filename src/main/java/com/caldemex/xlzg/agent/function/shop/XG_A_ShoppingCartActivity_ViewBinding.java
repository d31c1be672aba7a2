/*
 * Binds the cart screen's select-all toggle, buy-now button, total-price text and count text onto
 * the activity, after the paging-list base binding has done its part. Both clickable views send
 * clicks to the activity's OnClick through a debouncing listener. The binding keeps those two
 * views so unbind can detach their listeners before it clears the fields and hands off to the base
 * class.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_A_ShoppingCartActivity_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  /**
   * Bound activity; unbind sets this to null, so a second unbind throws.
   */
  public XG_A_ShoppingCartActivity activity;

  public View selectorAllView;

  public View buyNowView;

  @UiThread
  public XG_A_ShoppingCartActivity_ViewBinding(final XG_A_ShoppingCartActivity target,
      View source) {
    super(target, source);

    this.activity = target;

    View view;
    // Each clickable view is fetched untyped, kept for unbind, then cast to its field type; both
    // the lookup and the cast fail fast if the layout disagrees.
    view = Utils.findRequiredView(source, R.id.iv_selectorAll, "field 'iv_selectorAll' and method 'OnClick'");
    target.iv_selectorAll = Utils.castView(view, R.id.iv_selectorAll, "field 'iv_selectorAll'", ImageView.class);
    selectorAllView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap on buy-now opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyNow, "field 'tv_buyNow' and method 'OnClick'");
    target.tv_buyNow = Utils.castView(view, R.id.tv_buyNow, "field 'tv_buyNow'", TextView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    XG_A_ShoppingCartActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.iv_selectorAll = null;
    target.tv_buyNow = null;
    target.tv_totalPrice = null;
    target.tv_count = null;

    selectorAllView.setOnClickListener(null);
    selectorAllView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
