/*
 * Binds a MyCenterViewHolder to its item view: the constructor finds the image and text views by
 * id and stores them in the holder's fields, and unbind sets them back to null. Each binding can
 * be cleared once, because unbind throws if target is already null.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_M_BaseHome_Frag$MyCenterViewHolder_ViewBinding implements Unbinder {
  public XG_M_BaseHome_Frag.MyCenterViewHolder target;

  @UiThread
  public XG_M_BaseHome_Frag$MyCenterViewHolder_ViewBinding(XG_M_BaseHome_Frag.MyCenterViewHolder target, View source) {
    this.target = target;

    target.xg_01 = Utils.findRequiredViewAsType(source, R.id.xg_01, "field 'xg_01'", ImageView.class);
    target.xg_02 = Utils.findRequiredViewAsType(source, R.id.xg_02, "field 'xg_02'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseHome_Frag.MyCenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_01 = null;
    target.xg_02 = null;
  }
}
