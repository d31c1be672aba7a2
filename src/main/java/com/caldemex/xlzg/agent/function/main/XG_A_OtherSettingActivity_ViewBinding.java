/*
 * Looks up the RecyclerView in XG_A_OtherSettingActivity's layout and stores it in rv_otherSetting
 * on construction, then nulls that field on unbind.
 */
package com.caldemex.xlzg.agent.function.main;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_OtherSettingActivity_ViewBinding implements Unbinder {
  public XG_A_OtherSettingActivity target;

  @UiThread
  public XG_A_OtherSettingActivity_ViewBinding(XG_A_OtherSettingActivity target, View source) {
    this.target = target;

    target.rv_otherSetting = Utils.findRequiredViewAsType(source, R.id.rv_otherSetting, "field 'rv_otherSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_OtherSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so every binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_otherSetting = null;
  }
}
