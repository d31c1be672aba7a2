/*
 * Fills the three fields of an AgentMyAccountProfitListFragment.ItemViewHolder from a row view by
 * id and clears them in unbind. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.caldemex.xlzg.agent.function.account.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentMyAccountProfitListFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public AgentMyAccountProfitListFragment.ItemViewHolder target;

  @UiThread
  public AgentMyAccountProfitListFragment$ItemViewHolder_ViewBinding(AgentMyAccountProfitListFragment.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, 2131299880, "field 'tv_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, 2131299717, "field 'tv_amount'", XG_TitleTextureView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, 2131297797, "field 'll_container'", LinearLayout.class);
  }

  /**
   * target is nulled first, so a repeated call throws; subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AgentMyAccountProfitListFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_amount = null;
    target.ll_container = null;
  }
}
