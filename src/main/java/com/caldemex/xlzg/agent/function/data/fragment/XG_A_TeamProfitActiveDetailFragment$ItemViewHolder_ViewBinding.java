/*
 * Connects the seven text views of one activation reward row to the fields of its view holder, and
 * clears them again. The constructor fills each field, and unbind nulls the same seven fields.
 * unbind works only once per binding.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitActiveDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_TeamProfitActiveDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_TeamProfitActiveDetailFragment$ItemViewHolder_ViewBinding(
      XG_A_TeamProfitActiveDetailFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or is not a TextView, and the error
    // names the field. The row's tv_amount id fills tv_itemAmount, not a field called tv_amount.
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    target.tv_terminalNo = Utils.findRequiredViewAsType(source, R.id.tv_terminalNo, "field 'tv_terminalNo'", TextView.class);
    target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
    target.tv_mineReward = Utils.findRequiredViewAsType(source, R.id.tv_mineReward, "field 'tv_mineReward'", TextView.class);
    target.tv_subReward = Utils.findRequiredViewAsType(source, R.id.tv_subReward, "field 'tv_subReward'", TextView.class);
    target.tv_createDate = Utils.findRequiredViewAsType(source, R.id.tv_createDate, "field 'tv_createDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TeamProfitActiveDetailFragment.ItemViewHolder target = this.target;
    // target is read and nulled before the fields are cleared, so a repeated unbind fails with
    // IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNo = null;
    target.tv_itemAmount = null;
    target.tv_terminalNo = null;
    target.tv_terminalName = null;
    target.tv_mineReward = null;
    target.tv_subReward = null;
    target.tv_createDate = null;
  }
}
