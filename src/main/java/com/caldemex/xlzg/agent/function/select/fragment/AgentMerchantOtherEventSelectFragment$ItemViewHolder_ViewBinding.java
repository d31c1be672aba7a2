/*
 * Binds the three row views of the other-event item holder and releases them again. The
 * constructor looks up each view by resource id and type from the row's root view. unbind drops
 * the holder reference first and then nulls each bound field.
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

public class AgentMerchantOtherEventSelectFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentMerchantOtherEventSelectFragment.ItemViewHolder target;

  @UiThread
  public AgentMerchantOtherEventSelectFragment$ItemViewHolder_ViewBinding(AgentMerchantOtherEventSelectFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout without this id, or with a view of another type
    // there, fails here with the quoted field name in its message.
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMerchantOtherEventSelectFragment.ItemViewHolder target = this.target;
    // A second call finds target already null and throws, so one binding object can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_content = null;
    target.ll_parent = null;
  }
}
