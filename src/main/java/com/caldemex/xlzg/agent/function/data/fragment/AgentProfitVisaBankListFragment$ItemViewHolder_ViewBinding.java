/*
 * Wires a row view to the holder's bank icon, bank name and amount fields by resource id, and
 * later clears them. The constructor fills the three fields from the given source view, and unbind
 * nulls them along with its own reference to the holder.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentProfitVisaBankListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentProfitVisaBankListFragment.ItemViewHolder target;

  @UiThread
  public AgentProfitVisaBankListFragment$ItemViewHolder_ViewBinding(AgentProfitVisaBankListFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.tv_visaAmount = Utils.findRequiredViewAsType(source, R.id.tv_visaAmount, "field 'tv_visaAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentProfitVisaBankListFragment.ItemViewHolder target = this.target;
    // A cleared target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bank = null;
    target.tv_bankName = null;
    target.tv_visaAmount = null;
  }
}
