/*
 * Fills the three view fields of the enterprise-detail item holder with views found by id in the
 * item view. unbind nulls those fields again.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentEnterpriseDetailFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentEnterpriseDetailFragment.ItemViewHolder target;

  /**
   * Each lookup throws if the view id is missing from the source or the view is not of the
   * requested class; the quoted field name is used in that error.
   */
  @UiThread
  public AgentEnterpriseDetailFragment$ItemViewHolder_ViewBinding(
      AgentEnterpriseDetailFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_reviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_reviewStatus, "field 'iv_reviewStatus'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentEnterpriseDetailFragment.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reviewStatus = null;
    target.ll_container = null;
    target.tv_title = null;
  }
}
