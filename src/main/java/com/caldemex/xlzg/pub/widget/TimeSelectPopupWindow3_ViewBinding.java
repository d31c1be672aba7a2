/*
 * Connects each @BindView field of TimeSelectPopupWindow3 to its view in the inflated layout and
 * later clears those links. ButterKnife.bind finds this class by the target's class name plus
 * "_ViewBinding" and calls its constructor, which looks up every id in source.
 * findRequiredViewAsType throws when an id is absent or the view has another type, and the
 * description string names the field in the message. unbind nulls each reference and the target
 * itself, so a second call throws IllegalStateException.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXWheelView;

public class TimeSelectPopupWindow3_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind; null here marks the binding as already cleared.
   */
  public TimeSelectPopupWindow3 target;

  /**
   * Annotated for the UI thread because it reads views; the target's view fields are usable only
   * after this returns.
   */
  @UiThread
  public TimeSelectPopupWindow3_ViewBinding(TimeSelectPopupWindow3 target, View source) {
    this.target = target;

    // Each id must exist in the layout inflated by createPopupWindow, so a missing or retyped view
    // fails here instead of at first use.
    target.ll_startDate = Utils.findRequiredViewAsType(source, R.id.ll_startDate, "field 'll_startDate'", LinearLayout.class);
    target.ll_endDate = Utils.findRequiredViewAsType(source, R.id.ll_endDate, "field 'll_endDate'", LinearLayout.class);
    target.tv_startTitle = Utils.findRequiredViewAsType(source, R.id.tv_startTitle, "field 'tv_startTitle'", TextView.class);
    target.tv_startDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tv_startDate'", TextView.class);
    target.tv_endTitle = Utils.findRequiredViewAsType(source, R.id.tv_endTitle, "field 'tv_endTitle'", TextView.class);
    target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
    target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'", EXWheelView.class);
    target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'", EXWheelView.class);
    target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'", EXWheelView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_month = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rb_month'", RadioButton.class);
    target.rb_self = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rb_self'", RadioButton.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectPopupWindow3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the guard above rejects any repeated call.
    this.target = null;

    target.ll_startDate = null;
    target.ll_endDate = null;
    target.tv_startTitle = null;
    target.tv_startDate = null;
    target.tv_endTitle = null;
    target.tv_endDate = null;
    target.wheel_year = null;
    target.wheel_month = null;
    target.wheel_day = null;
    target.tv_reset = null;
    target.tv_confirm = null;
    target.rg = null;
    target.rb_month = null;
    target.rb_self = null;
    target.ll_date = null;
    target.ll_day = null;
  }
}
