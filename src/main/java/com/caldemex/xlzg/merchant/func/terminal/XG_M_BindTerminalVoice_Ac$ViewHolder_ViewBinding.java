/*
 * Looks up the four views of one terminal row inside the given item view and stores them on the
 * view holder, and unbind clears those same fields again; each binding can be unbound once.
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

public class XG_M_BindTerminalVoice_Ac$ViewHolder_ViewBinding implements Unbinder {
  public XG_M_BindTerminalVoice_Ac.ViewHolder target;

  @UiThread
  public XG_M_BindTerminalVoice_Ac$ViewHolder_ViewBinding(XG_M_BindTerminalVoice_Ac.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, and
    // the message names the field.
    target.iv_itemTerminal = Utils.findRequiredViewAsType(source, R.id.iv_itemTerminal, "field 'iv_itemTerminal'", ImageView.class);
    target.tv_itemTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_itemTerminalName, "field 'tv_itemTerminalName'", TextView.class);
    target.tv_itemTerminalNo = Utils.findRequiredViewAsType(source, R.id.tv_itemTerminalNo, "field 'tv_itemTerminalNo'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BindTerminalVoice_Ac.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.iv_itemTerminal = null;
    target.tv_itemTerminalName = null;
    target.tv_itemTerminalNo = null;
    target.tv_add = null;
  }
}
