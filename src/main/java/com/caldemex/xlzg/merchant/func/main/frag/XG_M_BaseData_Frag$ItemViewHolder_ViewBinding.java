/*
 * Binds the table row's title, the "next" link and the table container from an inflated row view
 * onto the public fields of an ItemViewHolder, and releases them on unbind. Every lookup is
 * required, so a layout without one of these ids fails during binding.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_BaseData_Frag$ItemViewHolder_ViewBinding implements Unbinder {
  public XG_M_BaseData_Frag.ItemViewHolder target;

  @UiThread
  public XG_M_BaseData_Frag$ItemViewHolder_ViewBinding(XG_M_BaseData_Frag.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseData_Frag.ItemViewHolder target = this.target;
    // The binding keeps its holder only until the first unbind; a repeated call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNext = null;
    target.llTable = null;
  }
}
