/*
 * Binds the broadcast screen's header image, its two text views and the add button by id, after
 * the paging base binding has bound its own views. unbind() nulls these four fields and then lets
 * the base binding clear its views. A second call throws, because target is already null by then.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_M_BroadcastTerminal_Ac_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  public XG_M_BroadcastTerminal_Ac target;

  @UiThread
  public XG_M_BroadcastTerminal_Ac_ViewBinding(XG_M_BroadcastTerminal_Ac target, View source) {
    // The superclass binds the paging-list views first; the four header views are looked up
    // afterwards.
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another class.
    target.iv_terminal = Utils.findRequiredViewAsType(source, R.id.iv_terminal, "field 'iv_terminal'", ImageView.class);
    target.tv_terminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminalName, "field 'tv_terminalName'", TextView.class);
    target.tv_terminalNo = Utils.findRequiredViewAsType(source, R.id.tv_terminalNo, "field 'tv_terminalNo'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  public void unbind() {
    XG_M_BroadcastTerminal_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_terminal = null;
    target.tv_terminalName = null;
    target.tv_terminalNo = null;
    target.btn = null;

    // Called last, so the base binding clears its own views after this subclass has nulled the
    // four header fields.
    super.unbind();
  }
}
