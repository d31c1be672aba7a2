/*
 * Binds the public view fields of AgentSelectAMFragment.ItemViewHolder to children of an item
 * view, and clears them again. The constructor finds each id in the source view and casts it to
 * the field's type through ButterKnife's Utils. unbind() nulls the same eleven fields, so the two
 * lists must match whenever a field is added or removed.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentSelectAMFragment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. It becomes null after unbind(), which is how a
   * second unbind() is detected.
   */
  public AgentSelectAMFragment.ItemViewHolder target;

  @UiThread
  public AgentSelectAMFragment$ItemViewHolder_ViewBinding(AgentSelectAMFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, fails here with the quoted
    // field name in the message instead of leaving the field null.
    target.tv_merchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'tv_merchantName'", TextView.class);
    target.tv_merchantNumber = Utils.findRequiredViewAsType(source, R.id.tv_merchantNumber, "field 'tv_merchantNumber'", TextView.class);
    target.tv_corporateInformation = Utils.findRequiredViewAsType(source, R.id.tv_corporateInformation, "field 'tv_corporateInformation'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tvRegisterPhone, "field 'tvRegisterPhone'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tvRegisterDate, "field 'tvRegisterDate'", TextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tvSettlement, "field 'tvSettlement'", TextView.class);
    target.tvUnionPolicy = Utils.findRequiredViewAsType(source, R.id.tvUnionPolicy, "field 'tvUnionPolicy'", TextView.class);
    target.llRegisterPhone = Utils.findRequiredViewAsType(source, R.id.llRegisterPhone, "field 'llRegisterPhone'", LinearLayout.class);
    target.ivSeeAbale = Utils.findRequiredViewAsType(source, R.id.ivSeeAbale, "field 'ivSeeAbale'", ImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSelectAMFragment.ItemViewHolder target = this.target;
    // A second call throws instead of silently doing nothing. The holder reference is dropped
    // before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_merchantName = null;
    target.tv_merchantNumber = null;
    target.tv_corporateInformation = null;
    target.ll_parent = null;
    target.tvRegisterPhone = null;
    target.tvRegisterDate = null;
    target.tvSettlement = null;
    target.tvUnionPolicy = null;
    target.llRegisterPhone = null;
    target.ivSeeAbale = null;
    target.tvCopy = null;
  }
}
