/*
 * Binds AgentInvitationActivity's views and sends taps on the save and share rows to its OnClick
 * through debouncing listeners. It keeps both clickable views so unbind can remove their
 * listeners, as well as clearing the fields.
 */
package com.caldemex.xlzg.agent.function.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class AgentInvitationActivity_ViewBinding implements Unbinder {
  public AgentInvitationActivity target;

  /**
   * These two fields keep the save row and the share row, so unbind can detach their listeners
   * after the activity's own fields are nulled.
   */
  public View view2131297887;
  public View view2131297906;

  @UiThread
  public AgentInvitationActivity_ViewBinding(final AgentInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.iv_headView = Utils.findRequiredViewAsType(source, R.id.iv_headView, "field 'iv_headView'", ImageView.class);
    target.iv_qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'iv_qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_save2Album, "field 'll_save2Album'");
    target.ll_save2Album = Utils.castView(view, R.id.ll_save2Album, "field 'll_save2Album'", LinearLayout.class);
    view2131297887 = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one tap cannot save twice or open
    // two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view2131297906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentInvitationActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headView = null;
    target.iv_qrCode = null;
    target.ll_save2Album = null;
    target.ll_share = null;
    target.tv_nickName = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
    view2131297906.setOnClickListener(null);
    view2131297906 = null;
  }
}
