/*
 * Connects the three views of one item row to AgentSelectFragment.ItemViewHolder. The constructor
 * finds each view by id in the row and assigns it to the holder, and unbind clears those fields
 * again.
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

public class AgentSelectFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentSelectFragment.ItemViewHolder target;

  @UiThread
  public AgentSelectFragment$ItemViewHolder_ViewBinding(AgentSelectFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required, so a row layout missing any of these ids fails during
    // construction instead of leaving a field null.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectFragment.ItemViewHolder target = this.target;
    // unbind nulls target on its first call, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
