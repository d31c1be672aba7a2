/*
 * Binds the three view fields of AgentSelectBrandFragment.ItemViewHolder (status image, content
 * text and parent row) from an item view by id and type. unbind() nulls them again, and a second
 * unbind() throws because target is already null.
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

public class AgentSelectBrandFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentSelectBrandFragment.ItemViewHolder target;

  @UiThread
  public AgentSelectBrandFragment$ItemViewHolder_ViewBinding(AgentSelectBrandFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or belongs to a
    // view of another type.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectBrandFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
