/*
 * Finds seven child views of an XX_LineWithImgTextView by resource id and type inside a source
 * view and stores them in the widget's fields. unbind reverses this by setting those fields to
 * null. The constructor fills the fields and unbind empties them. Because target is cleared on the
 * first unbind, a second call throws.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

public class XX_LineWithImgTextView_ViewBinding implements Unbinder {
  public XX_LineWithImgTextView target;

  @UiThread
  public XX_LineWithImgTextView_ViewBinding(XX_LineWithImgTextView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // quoted string only names the field in that error message.
    target.xg_left_01 = Utils.findRequiredViewAsType(source, R.id.xg_left_01, "field 'xg_left_01'", XX_ImageView.class);
    target.xg_left_02 = Utils.findRequiredViewAsType(source, R.id.xg_left_02, "field 'xg_left_02'", TextView.class);
    target.xg_right_01 = Utils.findRequiredViewAsType(source, R.id.xg_right_01, "field 'xg_right_01'", TextView.class);
    target.xg_right_arrow = Utils.findRequiredViewAsType(source, R.id.xg_right_arrow, "field 'xg_right_arrow'", XX_ImageView.class);
    target.xg_bottom = Utils.findRequiredViewAsType(source, R.id.xg_bottom, "field 'xg_bottom'", ImageView.class);
    target.xg_right_02 = Utils.findRequiredViewAsType(source, R.id.xg_right_02, "field 'xg_right_02'", MaterialCardView.class);
    target.xg_right_03 = Utils.findRequiredViewAsType(source, R.id.xg_right_03, "field 'xg_right_03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XX_LineWithImgTextView target = this.target;
    // After the first unbind, target is null, so a repeated call stops here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the widget's references to its child views once the binding is
    // released.
    target.xg_left_01 = null;
    target.xg_left_02 = null;
    target.xg_right_01 = null;
    target.xg_right_arrow = null;
    target.xg_bottom = null;
    target.xg_right_02 = null;
    target.xg_right_03 = null;
  }
}
