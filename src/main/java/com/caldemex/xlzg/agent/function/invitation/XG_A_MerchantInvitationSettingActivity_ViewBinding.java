/*
 * Connects the activity's four view fields to the layout's views by id when it is constructed, and
 * sets them back to null on unbind.
 */
package com.caldemex.xlzg.agent.function.invitation;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;

public class XG_A_MerchantInvitationSettingActivity_ViewBinding implements Unbinder {
  public XG_A_MerchantInvitationSettingActivity target;

  @UiThread
  public XG_A_MerchantInvitationSettingActivity_ViewBinding(
      XG_A_MerchantInvitationSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.cv_activityName = Utils.findRequiredViewAsType(source, R.id.cv_activityName, "field 'cv_activityName'", EXChooserView.class);
    target.cv_merchantName = Utils.findRequiredViewAsType(source, R.id.cv_merchantName, "field 'cv_merchantName'", EXChooserView.class);
    target.cv_totalAmount = Utils.findRequiredViewAsType(source, R.id.cv_totalAmount, "field 'cv_totalAmount'", EXChooserView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_MerchantInvitationSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.cv_activityName = null;
    target.cv_merchantName = null;
    target.cv_totalAmount = null;
    target.btn = null;
  }
}
