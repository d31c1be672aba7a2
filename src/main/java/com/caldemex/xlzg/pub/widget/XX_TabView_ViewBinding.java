/*
 * Created by ButterKnife.bind in XX_TabView's constructor, it assigns that widget's three tab
 * buttons from the inflated view. unbind nulls them, and calling unbind a second time throws.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XX_TabView_ViewBinding implements Unbinder {
  public XX_TabView target;

  @UiThread
  public XX_TabView_ViewBinding(XX_TabView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a Button, so the layout must
    // contain all three.
    target.xx_01 = Utils.findRequiredViewAsType(source, R.id.xx_01, "field 'xx_01'", Button.class);
    target.xx_02 = Utils.findRequiredViewAsType(source, R.id.xx_02, "field 'xx_02'", Button.class);
    target.xx_03 = Utils.findRequiredViewAsType(source, R.id.xx_03, "field 'xx_03'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XX_TabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above reject any repeated unbind.
    this.target = null;

    target.xx_01 = null;
    target.xx_02 = null;
    target.xx_03 = null;
  }
}
