/*
 * Connects the three views of one item row to AgentSelectDirectMerchantFragment.ItemViewHolder.
 * The constructor looks up each view by id in the row and stores it in the matching holder field.
 * unbind later sets those fields back to null.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentSelectDirectMerchantFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentSelectDirectMerchantFragment.ItemViewHolder target;

  @UiThread
  public AgentSelectDirectMerchantFragment$ItemViewHolder_ViewBinding(
      AgentSelectDirectMerchantFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids fails while the binding is
    // built rather than leaving a null field behind.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectDirectMerchantFragment.ItemViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
