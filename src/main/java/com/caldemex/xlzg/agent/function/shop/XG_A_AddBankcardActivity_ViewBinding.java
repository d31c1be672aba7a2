/*
 * Binds the three views of XG_A_AddBankcardActivity by id into its public fields when constructed,
 * and clears them again in unbind.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_AddBankcardActivity_ViewBinding implements Unbinder {
  public XG_A_AddBankcardActivity target;

  @UiThread
  public XG_A_AddBankcardActivity_ViewBinding(XG_A_AddBankcardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each view up in source and casts it to the given class; the
    // quoted field name goes into the error message if the view is missing or of the wrong type.
    target.et_holdCardName = Utils.findRequiredViewAsType(source, R.id.et_holdCardName, "field 'et_holdCardName'", XX_LineWithEditView.class);
    target.et_bankcardNo = Utils.findRequiredViewAsType(source, R.id.et_bankcardNo, "field 'et_bankcardNo'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_AddBankcardActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_holdCardName = null;
    target.et_bankcardNo = null;
    target.btn = null;
  }
}
