/*
 * Binds the activity's search view: the constructor finds it in the source view and stores it in
 * the target field, and unbind clears that field.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentMerchantManagerActivity_ViewBinding implements Unbinder {
  public AgentMerchantManagerActivity target;

  @UiThread
  public AgentMerchantManagerActivity_ViewBinding(AgentMerchantManagerActivity target, View source) {
    this.target = target;

    // If the id is missing, findRequiredView throws, and the quoted field name appears in its
    // message.
    target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentMerchantManagerActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the field is reset.
    this.target = null;

    target.layout_search = null;
  }
}
