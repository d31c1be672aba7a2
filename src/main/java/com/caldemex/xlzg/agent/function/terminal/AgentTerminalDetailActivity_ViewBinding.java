/*
 * Looks up six views of AgentTerminalDetailActivity in the given root view and stores them on the
 * activity's fields; unbind nulls those fields again. Each lookup throws, naming the field, if its
 * id is missing or the view has the wrong type, so layout mismatches show up at bind time. No
 * click listeners are set, so unbind only has fields to clear.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;

public class AgentTerminalDetailActivity_ViewBinding implements Unbinder {
  public AgentTerminalDetailActivity target;

  @UiThread
  public AgentTerminalDetailActivity_ViewBinding(AgentTerminalDetailActivity target, View source) {
    this.target = target;

    target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
    target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
    target.tv_terminaNo = Utils.findRequiredViewAsType(source, R.id.tv_terminaNo, "field 'tv_terminaNo'", TextView.class);
    target.tv_unBind = Utils.findRequiredViewAsType(source, R.id.tv_unBind, "field 'tv_unBind'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTerminalDetailActivity target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_terminal = null;
    target.tv_terminalName = null;
    target.tv_terminaNo = null;
    target.tv_unBind = null;
    target.ll_container = null;
    target.xg_navigation_title = null;
  }
}
