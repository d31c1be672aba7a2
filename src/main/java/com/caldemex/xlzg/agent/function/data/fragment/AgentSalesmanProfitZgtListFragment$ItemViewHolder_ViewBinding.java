/*
 * Binds the seven row views of the list fragment's ItemViewHolder by looking up each id in the
 * row's root view and casting it to the field's declared type, and clears them again in unbind.
 * The constructor fills every field, and unbind can succeed only once, because the first call sets
 * target to null.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.sdk.R;

public class AgentSalesmanProfitZgtListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentSalesmanProfitZgtListFragment.ItemViewHolder target;

  @UiThread
  public AgentSalesmanProfitZgtListFragment$ItemViewHolder_ViewBinding(
      AgentSalesmanProfitZgtListFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cl_direct = Utils.findRequiredViewAsType(source, R.id.cl_direct, "field 'cl_direct'", ConstraintLayout.class);
    // The view with id cl_team is cast to LinearLayout, and this type must match the declared type
    // of the cl_team field in ItemViewHolder.
    target.cl_team = Utils.findRequiredViewAsType(source, R.id.cl_team, "field 'cl_team'", LinearLayout.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.tv_amountTeam = Utils.findRequiredViewAsType(source, R.id.tv_amountTeam, "field 'tv_amountTeam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSalesmanProfitZgtListFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets is what makes a second unbind call throw in the null
    // check above.
    this.target = null;

    target.tv_shopName = null;
    target.tv_storeName = null;
    target.tv_amount = null;
    target.cl_direct = null;
    target.cl_team = null;
    target.tv_team = null;
    target.tv_amountTeam = null;
  }
}
