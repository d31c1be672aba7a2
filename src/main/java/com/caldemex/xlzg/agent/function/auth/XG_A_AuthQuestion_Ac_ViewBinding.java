/*
 * Binds the three text views that XG_A_AuthQuestion_Ac declares into its fields and clears them
 * again in unbind. The constructor fails if any of the three ids is missing from source. unbind
 * may run only once, and throws if target was already cleared.
 */
package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_AuthQuestion_Ac_ViewBinding implements Unbinder {
  public XG_A_AuthQuestion_Ac target;

  @UiThread
  public XG_A_AuthQuestion_Ac_ViewBinding(XG_A_AuthQuestion_Ac target, View source) {
    this.target = target;

    target.tv_linkError = Utils.findRequiredViewAsType(source, R.id.tv_linkError, "field 'tv_linkError'", TextView.class);
    target.tv_merchantNoError = Utils.findRequiredViewAsType(source, R.id.tv_merchantNoError, "field 'tv_merchantNoError'", TextView.class);
    target.tv_merchantError = Utils.findRequiredViewAsType(source, R.id.tv_merchantError, "field 'tv_merchantError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_AuthQuestion_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, which marks the binding as used, so a repeat call
    // hits the check above.
    this.target = null;

    target.tv_linkError = null;
    target.tv_merchantNoError = null;
    target.tv_merchantError = null;
  }
}
