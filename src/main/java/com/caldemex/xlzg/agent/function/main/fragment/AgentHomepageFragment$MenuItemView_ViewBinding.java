/*
 * Wires a MenuItemView. It binds the clickable parent layout, the icon and the label, and it
 * routes clicks on the parent through a debouncing listener to the item's onClick. The parent view
 * is also kept in llParentView so that unbind can detach the listener after nulling the three
 * fields.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgentHomepageFragment$MenuItemView_ViewBinding implements Unbinder {
  public AgentHomepageFragment.MenuItemView target;

  /**
   * This is the same view object that is stored in target.ll_parent. It is kept only so unbind can
   * remove the click listener.
   */
  public View llParentView;

  @UiThread
  public AgentHomepageFragment$MenuItemView_ViewBinding(final AgentHomepageFragment.MenuItemView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297865, "field 'll_parent' and method 'onClick'");
    target.ll_parent = Utils.castView(view, 2131297865, "field 'll_parent'", LinearLayout.class);
    llParentView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, 2131297377, "field 'ivMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, 2131299377, "field 'tvMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.MenuItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.ivMenu = null;
    target.tvMenu = null;

    // Clearing the listener drops the anonymous class's hold on target from the view.
    llParentView.setOnClickListener(null);
    llParentView = null;
  }
}
