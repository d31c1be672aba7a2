/*
 * Binds the four row views of the marketing statistics item holder by view id, and releases them
 * again. The constructor looks up each id in the row view and assigns it to the matching holder
 * field. unbind clears those fields and works only once per binding.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentMarketingStatisticsFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null once unbind has run, which is how a second unbind call is
   * detected.
   */
  public AgentMarketingStatisticsFragment.ItemViewHolder viewHolder;

  @UiThread
  public AgentMarketingStatisticsFragment$ItemViewHolder_ViewBinding(
      AgentMarketingStatisticsFragment.ItemViewHolder target, View source) {
    this.viewHolder = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_activityAmount = Utils.findRequiredViewAsType(source, R.id.tv_activityAmount, "field 'tv_activityAmount'", XG_TitleTextureView.class);
    target.tv_activityCount = Utils.findRequiredViewAsType(source, R.id.tv_activityCount, "field 'tv_activityCount'", XG_TitleTextureView.class);
    target.tv_activityEffective = Utils.findRequiredViewAsType(source, R.id.tv_activityEffective, "field 'tv_activityEffective'", XG_TitleTextureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMarketingStatisticsFragment.ItemViewHolder target = viewHolder;
    // A repeated unbind fails here, because the first call already nulled viewHolder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.tv_date = null;
    target.tv_activityAmount = null;
    target.tv_activityCount = null;
    target.tv_activityEffective = null;
  }
}
