/*
 * Connects an ItemViewHolder of the commission detail fragment to three views inside its row
 * layout, and later releases them. The constructor looks up each view by id and stores it on the
 * holder. unbind clears those references and can run only once.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitCommissionDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that is currently bound. unbind sets this to null, which also marks the binding as
   * cleared.
   */
  public XG_A_TeamProfitCommissionDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_TeamProfitCommissionDetailFragment$ItemViewHolder_ViewBinding(XG_A_TeamProfitCommissionDetailFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_commissionName = Utils.findRequiredViewAsType(source, R.id.tv_commission_name, "field 'tv_commissionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TeamProfitCommissionDetailFragment.ItemViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_itemAmount = null;
    target.ll_container = null;
    target.tv_commissionName = null;
  }
}
