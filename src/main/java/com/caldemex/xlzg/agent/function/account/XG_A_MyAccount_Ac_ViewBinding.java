/*
 * Connects the account screen's four views to its public fields and sends taps on the container
 * and on the withdraw button to the screen's onClick. Each of those two views is found as a plain
 * View, cast to its field type and given a DebouncingOnClickListener that forwards to
 * target.onClick. The binding keeps its own reference to each clickable view so that unbind() can
 * remove their listeners after nulling the screen's fields.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XG_A_MyAccount_Ac_ViewBinding implements Unbinder {
  public XG_A_MyAccount_Ac target;

  /**
   * These references exist so that unbind() can reach the clicked views even after the target's
   * fields have been set to null.
   */
  public View xgContainerView;

  public View xgWithdrawView;

  @UiThread
  public XG_A_MyAccount_Ac_ViewBinding(final XG_A_MyAccount_Ac target, View source) {
    this.target = target;

    View view;
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    // The view is first found as a plain View so that the same reference can be both cast to the
    // field type and given the click listener.
    view = Utils.findRequiredView(source, R.id.xg_container, "field 'xg_container'");
    target.xg_container = Utils.castView(view, R.id.xg_container, "field 'xg_container'", RelativeLayout.class);
    xgContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.xg_amount = Utils.findRequiredViewAsType(source, R.id.xg_amount, "field 'xg_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_withdraw, "field 'xg_withdraw'");
    target.xg_withdraw = Utils.castView(view, R.id.xg_withdraw, "field 'xg_withdraw'", Button.class);
    xgWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_MyAccount_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_head_title_tv = null;
    target.xg_container = null;
    target.xg_amount = null;
    target.xg_withdraw = null;

    // Removing the listeners stops the views from calling onClick on a screen whose fields have
    // already been cleared.
    xgContainerView.setOnClickListener(null);
    xgContainerView = null;
    xgWithdrawView.setOnClickListener(null);
    xgWithdrawView = null;
  }
}
