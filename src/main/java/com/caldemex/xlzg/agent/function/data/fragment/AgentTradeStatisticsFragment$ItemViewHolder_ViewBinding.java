/*
 * Connects a trade-statistics row holder to the five views of its row layout and releases them
 * again. The constructor finds each view by id inside the source view with
 * Utils.findRequiredViewAsType, which throws when a view is missing or is not of the expected
 * type, including the two XG_TitleTextureView cells. unbind sets the same five fields back to
 * null.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.welvarex.sdk.R;

public class AgentTradeStatisticsFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentTradeStatisticsFragment.ItemViewHolder target;

  @UiThread
  public AgentTradeStatisticsFragment$ItemViewHolder_ViewBinding(
      AgentTradeStatisticsFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_tradeCount = Utils.findRequiredViewAsType(source, R.id.tv_tradeCount, "field 'tv_tradeCount'", XG_TitleTextureView.class);
    target.tv_tradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_tradeAmount, "field 'tv_tradeAmount'", XG_TitleTextureView.class);
    target.tv_dataExplain = Utils.findRequiredViewAsType(source, R.id.tv_dataExplain, "field 'tv_dataExplain'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTradeStatisticsFragment.ItemViewHolder target = this.target;
    // Once target is cleared, a further unbind throws, so this binding can be released only once
    // and the holder's fields stay null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_tradeCount = null;
    target.tv_tradeAmount = null;
    target.tv_dataExplain = null;
    target.ll_parent = null;
  }
}
