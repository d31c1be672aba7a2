/*
 * Binds the four views of XG_A_WithdrawSettingActivity by id into its fields, failing with an
 * error that names the field if any is missing or of the wrong type. No click listeners are
 * attached here, since the activity sets them in initEvent. unbind nulls the fields and throws
 * IllegalStateException if called a second time.
 */
package com.caldemex.xlzg.agent.function.merchant;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_WithdrawSettingActivity_ViewBinding implements Unbinder {
  public XG_A_WithdrawSettingActivity target;

  @UiThread
  public XG_A_WithdrawSettingActivity_ViewBinding(XG_A_WithdrawSettingActivity target, View source) {
    this.target = target;

    target.cv_agentName = Utils.findRequiredViewAsType(source, R.id.cv_agentName, "field 'cv_agentName'", EXChooserView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.cv_profitCategory = Utils.findRequiredViewAsType(source, R.id.cv_profitCategory, "field 'cv_profitCategory'", EXChooserView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_WithdrawSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.cv_agentName = null;
    target.et_amount = null;
    target.btn = null;
    target.cv_profitCategory = null;
  }
}
