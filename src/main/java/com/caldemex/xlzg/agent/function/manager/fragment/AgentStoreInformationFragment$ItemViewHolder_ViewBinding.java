/*
 * Binds the row views of AgentStoreInformationFragment.ItemViewHolder to their layout ids on
 * construction and clears them again in unbind(), keeping the holder it filled in target until
 * then.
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

public class AgentStoreInformationFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentStoreInformationFragment.ItemViewHolder target;

  @UiThread
  public AgentStoreInformationFragment$ItemViewHolder_ViewBinding(AgentStoreInformationFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so a
    // layout change fails here rather than later as a null field.
    target.iv_reviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_reviewStatus, "field 'iv_reviewStatus'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuseReason, "field 'tv_refuseReason'", TextView.class);
    target.layout_btn = Utils.findRequiredView(source, R.id.layout_btn, "field 'layout_btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentStoreInformationFragment.ItemViewHolder target = this.target;
    // unbind() may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the holder even if
    // a later step fails.
    this.target = null;

    target.iv_reviewStatus = null;
    target.ll_container = null;
    target.tv_title = null;
    target.tv_refuseReason = null;
    target.layout_btn = null;
  }
}
