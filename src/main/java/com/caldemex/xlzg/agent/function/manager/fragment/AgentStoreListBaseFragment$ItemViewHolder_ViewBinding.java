/*
 * Binds the three views of an AgentStoreListBaseFragment.ItemViewHolder row to their ids, and
 * nulls them in unbind(), which may be called only once.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentStoreListBaseFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentStoreListBaseFragment.ItemViewHolder target;

  @UiThread
  public AgentStoreListBaseFragment$ItemViewHolder_ViewBinding(
      AgentStoreListBaseFragment.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_branchStoreType = Utils.findRequiredViewAsType(source, R.id.iv_branchStoreType, "field 'iv_branchStoreType'", ImageView.class);
    // The holder field tvStoreName is filled from the view with id tv_storeName.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tv_linkman'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentStoreListBaseFragment.ItemViewHolder target = this.target;
    // A second unbind() call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_branchStoreType = null;
    target.tvStoreName = null;
    target.tv_linkman = null;
  }
}
