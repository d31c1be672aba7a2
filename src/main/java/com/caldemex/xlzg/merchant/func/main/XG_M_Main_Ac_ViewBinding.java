/*
 * Looks up the tab menu LinearLayout in an XG_M_Main_Ac's view tree, stores it on the activity,
 * and clears that field again in unbind, which may run only once.
 */
package com.caldemex.xlzg.merchant.func.main;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_M_Main_Ac_ViewBinding implements Unbinder {
  public XG_M_Main_Ac target;

  @UiThread
  public XG_M_Main_Ac_ViewBinding(XG_M_Main_Ac target, View source) {
    this.target = target;

    // Throws if the tree lacks R.id.xg_main_tab_menu_ll or that view is not a LinearLayout, so the
    // activity never holds a null or mistyped reference here.
    target.xg_main_tab_menu_ll = Utils.findRequiredViewAsType(source, R.id.xg_main_tab_menu_ll, "field 'xg_main_tab_menu_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_Main_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_main_tab_menu_ll = null;
  }
}
