/*
 * Binds the four row views of a profit-list item holder and clears them again. The constructor
 * looks up each view in the source view by id, casts it to the field's declared type and stores it
 * on the target holder. unbind() nulls those fields and drops the target, so a binding can be
 * released only once.
 */
package com.caldemex.xlzg.agent.function.account.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XX_ImageView;

public class XG_A_MyAccountProfitList_Frag$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_A_MyAccountProfitList_Frag.ItemViewHolder target;

  @UiThread
  public XG_A_MyAccountProfitList_Frag$ItemViewHolder_ViewBinding(
      XG_A_MyAccountProfitList_Frag.ItemViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if the view is absent or has another type, instead of leaving the
    // field null.
    target.xg_top_01 = Utils.findRequiredViewAsType(source, 2131300896, "field 'xg_top_01'", TextView.class);
    target.xg_bottom_01 = Utils.findRequiredViewAsType(source, 2131300765, "field 'xg_bottom_01'", XX_ImageView.class);
    target.xg_bottom_02 = Utils.findRequiredViewAsType(source, 2131300768, "field 'xg_bottom_02'", TextView.class);
    target.xg_bottom_03 = Utils.findRequiredViewAsType(source, 2131300769, "field 'xg_bottom_03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_MyAccountProfitList_Frag.ItemViewHolder target = this.target;
    // A second unbind() finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_top_01 = null;
    target.xg_bottom_01 = null;
    target.xg_bottom_02 = null;
    target.xg_bottom_03 = null;
  }
}
