/*
 * Fills the four view fields of a NotificationViewHolder: the announcement row, its text, the
 * unread-count card and the count text. upDate and updateMsgNoread write to these fields, so they
 * stay non-null from construction until unbind. unbind clears all four and throws if called twice.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

public class AgentHomepageFragment$NotificationViewHolder_ViewBinding implements Unbinder {
  public AgentHomepageFragment.NotificationViewHolder target;

  @UiThread
  public AgentHomepageFragment$NotificationViewHolder_ViewBinding(
      AgentHomepageFragment.NotificationViewHolder target, View source) {
    this.target = target;

    target.ll_notification = Utils.findRequiredViewAsType(source, 2131297854, "field 'll_notification'", LinearLayout.class);
    target.tv_notifyMsg = Utils.findRequiredViewAsType(source, 2131300124, "field 'tv_notifyMsg'", TextView.class);
    // The card and the text inside it are bound separately. updateMsgNoread hides the card to hide
    // the count and writes the number into the text.
    target.cv_msgCount = Utils.findRequiredViewAsType(source, 2131296857, "field 'cv_msgCount'", MaterialCardView.class);
    target.tv_msgCount = Utils.findRequiredViewAsType(source, 2131300099, "field 'tv_msgCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_notification = null;
    target.tv_notifyMsg = null;
    target.cv_msgCount = null;
    target.tv_msgCount = null;
  }
}
