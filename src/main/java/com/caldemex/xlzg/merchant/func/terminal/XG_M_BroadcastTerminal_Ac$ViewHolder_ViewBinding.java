/*
 * Finds the four views of one voice-terminal list row by id in the row's View and stores them into
 * the row holder's fields. unbind() nulls those fields again so the row holder no longer
 * references its views.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_M_BroadcastTerminal_Ac$ViewHolder_ViewBinding implements Unbinder {
  public XG_M_BroadcastTerminal_Ac.ViewHolder target;

  @UiThread
  public XG_M_BroadcastTerminal_Ac$ViewHolder_ViewBinding(XG_M_BroadcastTerminal_Ac.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row layout or the view is
    // not of the given class, so the row layout must contain all four ids.
    target.iv_itemTerminal = Utils.findRequiredViewAsType(source, R.id.iv_itemTerminal, "field 'iv_itemTerminal'", ImageView.class);
    target.tv_itemTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_itemTerminalName, "field 'tv_itemTerminalName'", TextView.class);
    target.tv_itemTerminalNo = Utils.findRequiredViewAsType(source, R.id.tv_itemTerminalNo, "field 'tv_itemTerminalNo'", TextView.class);
    target.tv_remove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tv_remove'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BroadcastTerminal_Ac.ViewHolder target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_itemTerminal = null;
    target.tv_itemTerminalName = null;
    target.tv_itemTerminalNo = null;
    target.tv_remove = null;
  }
}
