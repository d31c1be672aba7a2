/*
 * Binds the three views of a salesman profit row onto its holder's fields, then clears them on
 * unbind. The constructor looks up each view by ID in the row and fails if a view is missing or
 * has the wrong type. Unbind may run only once.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.sdk.R;

public class AgentSalesmanProfitVisaListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentSalesmanProfitVisaListFragment.ItemViewHolder target;

  @UiThread
  public AgentSalesmanProfitVisaListFragment$ItemViewHolder_ViewBinding(
      AgentSalesmanProfitVisaListFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Field names and view IDs differ: the bank icon is iv_icon, the bank name tv_content and the
    // amount tv_time.
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_bank'", ImageView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_bankName'", TextView.class);
    target.tv_visaAmount = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_visaAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSalesmanProfitVisaListFragment.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iv_bank = null;
    target.tv_bankName = null;
    target.tv_visaAmount = null;
  }
}
