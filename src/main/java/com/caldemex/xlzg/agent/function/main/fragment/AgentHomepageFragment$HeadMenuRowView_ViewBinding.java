/*
 * Stores the row layout of a HeadMenuRowView into its ll_home_menu field on construction and nulls
 * that field on unbind, so the row keeps no bound view after unbinding.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentHomepageFragment$HeadMenuRowView_ViewBinding implements Unbinder {
  public AgentHomepageFragment.HeadMenuRowView target;

  @UiThread
  public AgentHomepageFragment$HeadMenuRowView_ViewBinding(
      AgentHomepageFragment.HeadMenuRowView target, View source) {
    this.target = target;

    // MenuPageAdapter later adds menu cells to this layout, so it must be present in the inflated
    // row.
    target.ll_home_menu = Utils.findRequiredViewAsType(source, 2131297826, "field 'll_home_menu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.HeadMenuRowView target = this.target;
    // A repeated unbind is rejected, not ignored, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_menu = null;
  }
}
