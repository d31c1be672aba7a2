/*
 * Binds the reward screen's views: the constructor looks up eight views by id in the given root
 * and stores them in the activity's public fields. unbind nulls the same fields and drops the
 * target, so a second call fails.
 */
package com.caldemex.xlzg.agent.function.invitation;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;

public class XG_A_InvitationRewardActivity_ViewBinding implements Unbinder {
  public XG_A_InvitationRewardActivity target;

  @UiThread
  public XG_A_InvitationRewardActivity_ViewBinding(XG_A_InvitationRewardActivity target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has another type,
    // so ll_container and ll_rewardAbout must be LinearLayouts in the layout.
    target.cv_activityName = Utils.findRequiredViewAsType(source, R.id.cv_activityName, "field 'cv_activityName'", EXChooserView.class);
    target.cv_agentName = Utils.findRequiredViewAsType(source, R.id.cv_agentName, "field 'cv_agentName'", EXChooserView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.tv_rewardTitle = Utils.findRequiredViewAsType(source, R.id.tv_rewardTitle, "field 'tv_rewardTitle'", TextView.class);
    target.tv_rewardMsg = Utils.findRequiredViewAsType(source, R.id.tv_rewardMsg, "field 'tv_rewardMsg'", TextView.class);
    target.ll_rewardAbout = Utils.findRequiredViewAsType(source, R.id.ll_rewardAbout, "field 'll_rewardAbout'", LinearLayout.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_InvitationRewardActivity target = this.target;
    // A repeated unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // gets null.
    target.cv_activityName = null;
    target.cv_agentName = null;
    target.btn = null;
    target.ll_container = null;
    target.tv_rewardTitle = null;
    target.tv_rewardMsg = null;
    target.ll_rewardAbout = null;
    target.tv_explain = null;
  }
}
