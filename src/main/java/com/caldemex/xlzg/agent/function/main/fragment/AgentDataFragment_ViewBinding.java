/*
 * Fills an AgentDataFragment's unread-notice container and unread-count text from the layout by
 * id, and nulls both fields on unbind. Both views are required. unbind drops its own target
 * reference first, so a second call throws instead of clearing the fields again.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AgentDataFragment_ViewBinding implements Unbinder {
  public AgentDataFragment target;

  @UiThread
  public AgentDataFragment_ViewBinding(AgentDataFragment target, View source) {
    this.target = target;

    // Each lookup uses a view id from the layout and casts the result to the field's type.
    target.clNotifyUnread = Utils.findRequiredViewAsType(source, R.id.cl_notify_unread, "field 'clNotifyUnread'", ConstraintLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNotifyUnread = null;
    target.tvUnreadCount = null;
  }
}
