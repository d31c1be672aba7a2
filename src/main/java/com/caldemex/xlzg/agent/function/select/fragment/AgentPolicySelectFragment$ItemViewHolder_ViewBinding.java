/*
 * Wires the three views of a policy row holder to their layout ids and clears them later. The
 * constructor looks up each id under the row's root view. It fails at once if an id is absent or
 * the view has a different type. unbind drops the holder and nulls its view fields.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentPolicySelectFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentPolicySelectFragment.ItemViewHolder target;

  @UiThread
  public AgentPolicySelectFragment$ItemViewHolder_ViewBinding(
      AgentPolicySelectFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPolicySelectFragment.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
