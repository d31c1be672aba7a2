/*
 * Binds the commission screen's views: the constructor looks up four views by id in the given root
 * and stores them in the activity's public fields, and unbind clears those fields again.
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
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_InvitationCommissionActivity_ViewBinding implements Unbinder {
  public XG_A_InvitationCommissionActivity target;

  @UiThread
  public XG_A_InvitationCommissionActivity_ViewBinding(XG_A_InvitationCommissionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view has
    // another type, so the layout and the field types must match.
    target.cv_activityName = Utils.findRequiredViewAsType(source, R.id.cv_activityName, "field 'cv_activityName'", EXChooserView.class);
    target.cv_agentName = Utils.findRequiredViewAsType(source, R.id.cv_agentName, "field 'cv_agentName'", EXChooserView.class);
    target.et_rate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'et_rate'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_InvitationCommissionActivity target = this.target;
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_activityName = null;
    target.cv_agentName = null;
    target.et_rate = null;
    target.btn = null;
  }
}
