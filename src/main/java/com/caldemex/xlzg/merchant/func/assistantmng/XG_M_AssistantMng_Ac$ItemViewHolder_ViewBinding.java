/*
 * Looks up the ten views of one clerk row by id in the row's root view and stores each one in the
 * matching holder field, cast to that field's type. The constructor must run before the holder
 * reads any of these fields. unbind sets them all back to null and can run only once: a second
 * call finds target already null and throws IllegalStateException.
 */
package com.caldemex.xlzg.merchant.func.assistantmng;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.caldemex.xlzg.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class XG_M_AssistantMng_Ac$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields this binding fills. unbind sets it to null, which also marks the
   * bindings as cleared.
   */
  public XG_M_AssistantMng_Ac.ItemViewHolder target;

  @UiThread
  public XG_M_AssistantMng_Ac$ItemViewHolder_ViewBinding(XG_M_AssistantMng_Ac.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that failure.
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", SwipeMenuLayout.class);
    target.tv_assistantName = Utils.findRequiredViewAsType(source, R.id.tv_assistantName, "field 'tv_assistantName'", TextView.class);
    target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
    target.tv_clerk = Utils.findRequiredViewAsType(source, R.id.tv_clerk, "field 'tv_clerk'", TextView.class);
    target.iv_assistant = Utils.findRequiredViewAsType(source, R.id.iv_assistant, "field 'iv_assistant'", ImageView.class);
    target.tv_frozen = Utils.findRequiredViewAsType(source, R.id.tv_frozen, "field 'tv_frozen'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_frozenMsg = Utils.findRequiredViewAsType(source, R.id.tv_frozenMsg, "field 'tv_frozenMsg'", TextView.class);
    // No type is passed here because the holder declares fl_mask as a plain View.
    target.fl_mask = Utils.findRequiredView(source, R.id.fl_mask, "field 'fl_mask'");
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the holder's views can still be
    // nulled after this.target becomes null.
    XG_M_AssistantMng_Ac.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_main = null;
    target.tv_assistantName = null;
    target.tv_storeName = null;
    target.tv_clerk = null;
    target.iv_assistant = null;
    target.tv_frozen = null;
    target.tv_delete = null;
    target.tv_frozenMsg = null;
    target.fl_mask = null;
    target.cl_main = null;
  }
}
