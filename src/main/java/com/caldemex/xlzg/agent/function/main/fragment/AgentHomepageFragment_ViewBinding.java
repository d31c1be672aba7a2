/*
 * Binds the help icon, the unread-notice container and the unread-count text of an
 * AgentHomepageFragment. It builds on the base paging-list binding: the super constructor binds
 * the base fields first, then these three are looked up. unbind clears these fields and then
 * passes on to the base unbind.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListFragment_ViewBinding;

public class AgentHomepageFragment_ViewBinding extends YTBasePagingListFragment_ViewBinding {
  public AgentHomepageFragment target;

  @UiThread
  public AgentHomepageFragment_ViewBinding(AgentHomepageFragment target, View source) {
    // The base binding must run first so the inherited fields are set before the fragment's own
    // fields.
    super(target, source);

    this.target = target;

    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    target.clNotifyUnread = Utils.findRequiredViewAsType(source, R.id.cl_notify_unread, "field 'clNotifyUnread'", ConstraintLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentHomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_help = null;
    target.clNotifyUnread = null;
    target.tvUnreadCount = null;

    // The base fields are cleared last, after this class has given up its own target.
    super.unbind();
  }
}
