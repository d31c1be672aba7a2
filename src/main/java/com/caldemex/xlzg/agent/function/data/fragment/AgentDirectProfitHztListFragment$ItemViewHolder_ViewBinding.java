/*
 * Binds one profit row of the fragment's list. The constructor looks up three text views and two
 * containers by id in the row view and assigns them to the holder's fields; unbind nulls them
 * again and may run only once. ItemViewHolder's constructor triggers this through
 * ButterKnife.bind.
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

import com.caldemex.xlzg.R;

public class AgentDirectProfitHztListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentDirectProfitHztListFragment.ItemViewHolder target;

  @UiThread
  public AgentDirectProfitHztListFragment$ItemViewHolder_ViewBinding(AgentDirectProfitHztListFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.cl_direct = Utils.findRequiredViewAsType(source, R.id.cl_direct, "field 'cl_direct'", ConstraintLayout.class);
    // cl_team is looked up as a LinearLayout, so the view with this id in the row layout has to be
    // one, matching the holder's field type.
    target.cl_team = Utils.findRequiredViewAsType(source, R.id.cl_team, "field 'cl_team'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDirectProfitHztListFragment.ItemViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shopName = null;
    target.tv_storeName = null;
    target.tv_amount = null;
    target.cl_direct = null;
    target.cl_team = null;
  }
}
