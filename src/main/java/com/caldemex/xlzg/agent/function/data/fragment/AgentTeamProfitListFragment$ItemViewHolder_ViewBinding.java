/*
 * Connects a team-profit row holder to the five views of its row layout and releases them again.
 * The constructor looks each view up by id inside the given source view with
 * Utils.findRequiredViewAsType, which throws when a view is missing or is of another type, and
 * stores it in the matching holder field. unbind later sets the same five fields back to null.
 */
package com.caldemex.xlzg.agent.function.data.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvarex.sdk.R;

public class AgentTeamProfitListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentTeamProfitListFragment.ItemViewHolder target;

  @UiThread
  public AgentTeamProfitListFragment$ItemViewHolder_ViewBinding(
      AgentTeamProfitListFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_profitCategory = Utils.findRequiredViewAsType(source, R.id.iv_profitCategory, "field 'iv_profitCategory'", ImageView.class);
    target.tv_profitDesc = Utils.findRequiredViewAsType(source, R.id.tv_profitDesc, "field 'tv_profitDesc'", TextView.class);
    target.tv_profitDetail = Utils.findRequiredViewAsType(source, R.id.tv_profitDetail, "field 'tv_profitDetail'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTeamProfitListFragment.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profitCategory = null;
    target.tv_profitDesc = null;
    target.tv_profitDetail = null;
    target.tv_amount = null;
    target.ll_container = null;
  }
}
