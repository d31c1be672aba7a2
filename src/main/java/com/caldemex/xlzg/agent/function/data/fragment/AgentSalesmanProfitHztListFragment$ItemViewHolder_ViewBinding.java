/*
 * Looks up six child views of a list row by id and stores them in the row holder's public fields,
 * then clears those fields on unbind. The constructor has to run before the holder's update
 * methods touch these fields, and unbind may run only once after that.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.welvarex.sdk.R;

public class AgentSalesmanProfitHztListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  public AgentSalesmanProfitHztListFragment.ItemViewHolder target;

  @UiThread
  public AgentSalesmanProfitHztListFragment$ItemViewHolder_ViewBinding(
      AgentSalesmanProfitHztListFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cl_direct = Utils.findRequiredViewAsType(source, R.id.cl_direct, "field 'cl_direct'", ConstraintLayout.class);
    target.cl_team = Utils.findRequiredViewAsType(source, R.id.cl_team, "field 'cl_team'", ConstraintLayout.class);
    // Unlike the other text fields, this one is read as the custom title widget, so the view under
    // this id must be of that type.
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", XG_TitleTextureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSalesmanProfitHztListFragment.ItemViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, so double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shopName = null;
    target.tv_storeName = null;
    target.tv_amount = null;
    target.cl_direct = null;
    target.cl_team = null;
    target.tv_team = null;
  }
}
