/*
 * ButterKnife binding that assigns the photo test screen's button container and image view,
 * throwing if either is missing, and nulls both on unbind.
 */
package com.caldemex.zhanyetong.function;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestTakePhotoActivity_ViewBinding implements Unbinder {
  public TestTakePhotoActivity target;

  @UiThread
  public TestTakePhotoActivity_ViewBinding(TestTakePhotoActivity target, View source) {
    this.target = target;

    target.test_photo_layout = Utils.findRequiredViewAsType(source, 2131298911, "field 'test_photo_layout'", ViewGroup.class);
    target.test_iv = Utils.findRequiredViewAsType(source, 2131298909, "field 'test_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTakePhotoActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test_photo_layout = null;
    target.test_iv = null;
  }
}
