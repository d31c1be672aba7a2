/*
 * Binds the four header fields of AgentTransformationDetailActivity to their views, on top of the
 * paging-list bindings that the parent binding class sets up. The constructor runs the parent
 * binding first, then looks up each required header view. unbind clears this class's fields and
 * then releases the parent's bindings.
 */
package com.caldemex.xlzg.agent.function.terminal;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class AgentTransformationDetailActivity_ViewBinding extends
    YTBasePagingListActivity_ViewBinding {
  public AgentTransformationDetailActivity target;

  @UiThread
  public AgentTransformationDetailActivity_ViewBinding(AgentTransformationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", XG_TitleTextureView.class);
    target.tv_received = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tv_received'", XG_TitleTextureView.class);
    target.tv_transferDate = Utils.findRequiredViewAsType(source, R.id.tv_transferDate, "field 'tv_transferDate'", XG_TitleTextureView.class);
    target.tv_transferAmount = Utils.findRequiredViewAsType(source, R.id.tv_transferAmount, "field 'tv_transferAmount'", XG_TitleTextureView.class);
  }

  @Override
  public void unbind() {
    AgentTransformationDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeat call
    // throws instead of releasing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transfer = null;
    target.tv_received = null;
    target.tv_transferDate = null;
    target.tv_transferAmount = null;

    super.unbind();
  }
}
