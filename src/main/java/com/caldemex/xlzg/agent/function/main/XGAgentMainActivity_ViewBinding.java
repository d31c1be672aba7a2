/*
 * Looks up three views in the activity's layout and stores them in the activity's fields when
 * constructed from the root view, then nulls them again on unbind. Each binding can be unbound
 * only once: the first unbind clears target, so a second call throws.
 */
package com.caldemex.xlzg.agent.function.main;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XGAgentMainActivity_ViewBinding implements Unbinder {
  public XGAgentMainActivity target;

  @UiThread
  public XGAgentMainActivity_ViewBinding(XGAgentMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.ll_btn_group = Utils.findRequiredViewAsType(source, R.id.ll_btn_group, "field 'll_btn_group'", LinearLayout.class);
    target.fl_changeMsg = Utils.findRequiredViewAsType(source, 2131297173, "field 'fl_changeMsg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XGAgentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
    target.ll_btn_group = null;
    target.fl_changeMsg = null;
  }
}
