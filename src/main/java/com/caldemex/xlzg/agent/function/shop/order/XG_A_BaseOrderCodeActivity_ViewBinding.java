/*
 * Binds five fields of XG_A_BaseOrderCodeActivity. The constructor looks up each view by id in
 * source and casts it to the field's type. unbind clears those fields and forgets the target.
 * qrCode, popShare and codeArray are not bound here; the activity fills them itself.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_BaseOrderCodeActivity_ViewBinding implements Unbinder {
  public XG_A_BaseOrderCodeActivity target;

  @UiThread
  public XG_A_BaseOrderCodeActivity_ViewBinding(XG_A_BaseOrderCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain every one of these ids as the matching
    // view type.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'iv_qrCode'", ImageView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_save2Album = Utils.findRequiredViewAsType(source, R.id.ll_save2Album, "field 'll_save2Album'", LinearLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_BaseOrderCodeActivity target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    target.tv_price = null;
    target.iv_qrCode = null;
    target.ll_share = null;
    target.ll_save2Album = null;
    target.ll_container = null;
  }
}
