/*
 * Fills the three view fields of a terminal row holder from its row view, and clears them again
 * later. The constructor finds iv_status, tv_content and ll_parent in the row view by id. unbind
 * nulls the same fields and may run only once.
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

public class AgentTerminalSelectFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentTerminalSelectFragment.ItemViewHolder target;

  @UiThread
  public AgentTerminalSelectFragment$ItemViewHolder_ViewBinding(
      AgentTerminalSelectFragment.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView; the quoted field name appears in that error message.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTerminalSelectFragment.ItemViewHolder target = this.target;
    // The first call nulls target, so any second unbind ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
