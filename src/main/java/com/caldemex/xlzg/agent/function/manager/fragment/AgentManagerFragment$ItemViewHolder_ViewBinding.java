/*
 * Binds the five views of an AgentManagerFragment item row into the holder's public fields, and
 * sets them back to null on unbind. The constructor runs on the UI thread with the inflated row as
 * source. Each lookup throws an exception naming the quoted field if the id is missing or the view
 * has another type.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentManagerFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentManagerFragment.ItemViewHolder viewHolder;

  @UiThread
  public AgentManagerFragment$ItemViewHolder_ViewBinding(AgentManagerFragment.ItemViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    viewHolder.tv_agentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tv_agentName'", TextView.class);
    viewHolder.tv_agentPhone = Utils.findRequiredViewAsType(source, R.id.tv_agentPhone, "field 'tv_agentPhone'", TextView.class);
    viewHolder.tv_corporateInformation = Utils.findRequiredViewAsType(source, R.id.tv_corporateInformation, "field 'tv_corporateInformation'", TextView.class);
    // ll_parent is filled from the view with id iv_line, so that view must be a LinearLayout. The
    // holder's row click listener is attached to it.
    viewHolder.ll_parent = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'll_parent'", LinearLayout.class);
    viewHolder.tv_agentNo = Utils.findRequiredViewAsType(source, R.id.tv_agentNo, "field 'tv_agentNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is nulled before the fields, so a second unbind call hits the null
    // check and throws instead of clearing twice.
    AgentManagerFragment.ItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tv_agentName = null;
    viewHolder.tv_agentPhone = null;
    viewHolder.tv_corporateInformation = null;
    viewHolder.ll_parent = null;
    viewHolder.tv_agentNo = null;
  }
}
