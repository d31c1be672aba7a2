/*
 * Connects the store-details fragment to its layout. The constructor finds the six required views
 * by id, typed as ImageView or TextView, and writes them into the fragment's public fields. unbind
 * clears the binding's target first and then those fields.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_StoreInfo_Frag_ViewBinding implements Unbinder {
  public XG_M_StoreInfo_Frag target;

  @UiThread
  public XG_M_StoreInfo_Frag_ViewBinding(XG_M_StoreInfo_Frag target, View source) {
    this.target = target;

    target.xg_top = Utils.findRequiredViewAsType(source, R.id.xg_top, "field 'xg_top'", ImageView.class);
    target.xg_center = Utils.findRequiredViewAsType(source, R.id.xg_center, "field 'xg_center'", TextView.class);
    target.xg_bottom = Utils.findRequiredViewAsType(source, R.id.xg_bottom, "field 'xg_bottom'", TextView.class);
    target.tv_linkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tv_linkman'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_modifyRegistration = Utils.findRequiredViewAsType(source, R.id.tv_modifyRegistration, "field 'tv_modifyRegistration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_StoreInfo_Frag target = this.target;
    // Throws on a repeat call because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_top = null;
    target.xg_center = null;
    target.xg_bottom = null;
    target.tv_linkman = null;
    target.tv_link = null;
    target.tv_modifyRegistration = null;
  }
}
