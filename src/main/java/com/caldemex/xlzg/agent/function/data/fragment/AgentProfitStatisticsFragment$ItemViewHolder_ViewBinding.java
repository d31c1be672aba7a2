/*
 * Binds the date and profit amount views of the profit statistics item holder by view id, and
 * clears them on unbind. Because viewHolder is nulled on the first call, a second unbind throws.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentProfitStatisticsFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null marks bindings that have already been cleared.
   */
  public AgentProfitStatisticsFragment.ItemViewHolder viewHolder;

  @UiThread
  public AgentProfitStatisticsFragment$ItemViewHolder_ViewBinding(
      AgentProfitStatisticsFragment.ItemViewHolder target, View source) {
    this.viewHolder = target;

    // Throws, naming the field, when the id is missing or the view is of another type.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_profitAmount = Utils.findRequiredViewAsType(source, R.id.tv_profitAmount, "field 'tv_profitAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentProfitStatisticsFragment.ItemViewHolder target = viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.tv_date = null;
    target.tv_profitAmount = null;
  }
}
