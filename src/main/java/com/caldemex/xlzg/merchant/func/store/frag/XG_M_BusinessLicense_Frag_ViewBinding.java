/*
 * Connects the licence fragment to its layout. The constructor looks up the required xg_center
 * image view in the given root and stores it in the fragment. unbind clears that field and its own
 * target, so a second unbind throws.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_BusinessLicense_Frag_ViewBinding implements Unbinder {
  public XG_M_BusinessLicense_Frag target;

  @UiThread
  public XG_M_BusinessLicense_Frag_ViewBinding(XG_M_BusinessLicense_Frag target, View source) {
    this.target = target;

    target.xg_center = Utils.findRequiredViewAsType(source, R.id.xg_center, "field 'xg_center'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BusinessLicense_Frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_center = null;
  }
}
