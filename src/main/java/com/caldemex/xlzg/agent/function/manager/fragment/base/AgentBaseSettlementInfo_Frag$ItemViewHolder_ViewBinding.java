/*
 * Connects an item view holder to the views of its row layout. The constructor looks up five views
 * by id inside the given source view and stores each in the matching public field of the holder;
 * unbind clears them. Unbind nulls the target first, so a second call throws instead of clearing
 * twice.
 */
package com.caldemex.xlzg.agent.function.manager.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentBaseSettlementInfo_Frag$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentBaseSettlementInfo_Frag.ItemViewHolder target;

  @UiThread
  public AgentBaseSettlementInfo_Frag$ItemViewHolder_ViewBinding(AgentBaseSettlementInfo_Frag.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, when the id is absent from the source
    // view, so a layout lacking any of these ids cannot be bound.
    target.iv_reviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'iv_reviewStatus'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuseReason'", TextView.class);
    target.layout_btn = Utils.findRequiredView(source, R.id.layout_btn, "field 'layout_btn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentBaseSettlementInfo_Frag.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reviewStatus = null;
    target.ll_container = null;
    target.tv_title = null;
    target.tv_refuseReason = null;
    target.layout_btn = null;
  }
}
