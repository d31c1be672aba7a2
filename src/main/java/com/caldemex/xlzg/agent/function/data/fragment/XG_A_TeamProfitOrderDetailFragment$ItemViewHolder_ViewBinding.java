/*
 * Connects an ItemViewHolder of the terminal purchase detail fragment to the seven text views of
 * its row. The constructor looks up each one by id in the row view and stores it on the holder.
 * unbind drops all seven references and rejects a second call.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TeamProfitOrderDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that is currently bound. unbind sets this to null, so a later call can tell that
   * the bindings were already released.
   */
  public XG_A_TeamProfitOrderDetailFragment.ItemViewHolder target;

  @UiThread
  public XG_A_TeamProfitOrderDetailFragment$ItemViewHolder_ViewBinding(XG_A_TeamProfitOrderDetailFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout and to be a TextView. The quoted
    // string names the field in the failure message.
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_orderNo'", TextView.class);
    target.tv_itemAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_itemAmount'", TextView.class);
    target.tv_subAgentName = Utils.findRequiredViewAsType(source, R.id.tv_sub_agent_name, "field 'tv_subAgentName'", TextView.class);
    target.tv_terminalCategory = Utils.findRequiredViewAsType(source, R.id.tv_terminal_category, "field 'tv_terminalCategory'", TextView.class);
    target.tv_terminalCost = Utils.findRequiredViewAsType(source, R.id.tv_terminal_cost, "field 'tv_terminalCost'", TextView.class);
    target.tv_terminalCostSub = Utils.findRequiredViewAsType(source, R.id.tv_terminal_cost_sub, "field 'tv_terminalCostSub'", TextView.class);
    target.tv_terminalCount = Utils.findRequiredViewAsType(source, R.id.tv_terminal_count, "field 'tv_terminalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TeamProfitOrderDetailFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_orderNo = null;
    target.tv_itemAmount = null;
    target.tv_subAgentName = null;
    target.tv_terminalCategory = null;
    target.tv_terminalCost = null;
    target.tv_terminalCostSub = null;
    target.tv_terminalCount = null;
  }
}
