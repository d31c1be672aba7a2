/*
 * Binds PopupWindowEAccountNeverApply's five text views and its title image on the UI thread, the
 * way ButterKnife does. The constructor looks up each view by id in the inflated source and
 * assigns it to the target's public field, failing at once on a missing id or wrong view type.
 * unbind nulls those fields and its own target, so a second unbind throws.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class PopupWindowEAccountNeverApply_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public PopupWindowEAccountNeverApply target;

  @UiThread
  public PopupWindowEAccountNeverApply_ViewBinding(PopupWindowEAccountNeverApply target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested class; the quoted field name
    // appears in that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_contentSecond = Utils.findRequiredViewAsType(source, R.id.tv_contentSecond, "field 'tv_contentSecond'", TextView.class);
    // This view is required to be an ImageView, unlike the others.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_nevermind = Utils.findRequiredViewAsType(source, R.id.tv_nevermind, "field 'tv_nevermind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowEAccountNeverApply target = this.target;
    // Each binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_contentSecond = null;
    target.iv_title = null;
    target.tv_nevermind = null;
  }
}
