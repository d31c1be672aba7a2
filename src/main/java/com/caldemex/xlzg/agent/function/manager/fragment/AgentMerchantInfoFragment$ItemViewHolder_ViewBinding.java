/*
 * Binds the six views of an AgentMerchantInfoFragment item into the holder's public fields, and
 * sets them back to null on unbind. Each required lookup throws with the quoted field name if the
 * id is missing from the source view. The typed lookups also check the view's class.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentMerchantInfoFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentMerchantInfoFragment.ItemViewHolder viewHolder;

  @UiThread
  public AgentMerchantInfoFragment$ItemViewHolder_ViewBinding(
      AgentMerchantInfoFragment.ItemViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.iv_reviewStatus = Utils.findRequiredViewAsType(source, R.id.iv_reviewStatus, "field 'iv_reviewStatus'", ImageView.class);
    viewHolder.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    viewHolder.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewHolder.tv_refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuseReason, "field 'tv_refuseReason'", TextView.class);
    // layout_btn comes from id btn_item and is kept as a plain View, so a view of any type with
    // that id is accepted.
    viewHolder.layout_btn = Utils.findRequiredView(source, R.id.btn_item, "field 'layout_btn'");
    viewHolder.tv_unionPolicy = Utils.findRequiredViewAsType(source, R.id.tv_unionPolicy, "field 'tv_unionPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMerchantInfoFragment.ItemViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first makes a repeated unbind throw, rather than null the
    // fields a second time.
    this.viewHolder = null;

    viewHolder.iv_reviewStatus = null;
    viewHolder.ll_container = null;
    viewHolder.tv_title = null;
    viewHolder.tv_refuseReason = null;
    viewHolder.layout_btn = null;
    viewHolder.tv_unionPolicy = null;
  }
}
