/*
 * Binds each @BindView field of TimeSelectPopupWindow4 to the view with the matching id in the
 * inflated layout, checking its type, and unbind clears those fields again. ButterKnife.bind in
 * createPopupWindow is what fills these fields, so each id listed here must exist in the layout.
 */
package com.caldemex.xlzg.pub.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXWheelView;
import com.caldemex.xlzg.R;

/**
 * Held until unbind, which sets it to null to mark the bindings as cleared.
 */
public class TimeSelectPopupWindow4_ViewBinding implements Unbinder {
	private TimeSelectPopupWindow4 target;

	@UiThread
	public TimeSelectPopupWindow4_ViewBinding(TimeSelectPopupWindow4 target, View source) {
		this.target = target;

		// Required lookups fail instead of leaving the field null when the id is missing; the
		// quoted text names the field in that error.
		target.ll_startDate = Utils.findRequiredViewAsType(source, R.id.ll_startDate, "field 'll_startDate'",
				LinearLayout.class);
		target.ll_endDate = Utils.findRequiredViewAsType(source, R.id.ll_endDate, "field 'll_endDate'",
				LinearLayout.class);
		target.tv_startTitle = Utils.findRequiredViewAsType(source, R.id.tv_startTitle, "field 'tv_startTitle'",
				TextView.class);
		target.tv_startDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tv_startDate'",
				TextView.class);
		target.tv_startMillions = Utils.findRequiredViewAsType(source, R.id.tv_startMillions, "field 'tv_startMillions'",
				TextView.class);
		target.tv_endTitle = Utils.findRequiredViewAsType(source, R.id.tv_endTitle, "field 'tv_endTitle'",
				TextView.class);
		target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
		target.tv_endMillions = Utils.findRequiredViewAsType(source, R.id.tv_endMillions, "field 'tv_endMillions'", TextView.class);
		target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'",
				EXWheelView.class);
		target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'",  
				EXWheelView.class);
		target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'",  
				EXWheelView.class);
		target.wheel_hour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheel_hour'",  
				EXWheelView.class);
		target.wheel_minute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheel_minute'",  
				EXWheelView.class);
		target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
		target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
		target.ll_bottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottomView, "field 'll_bottomView'",  
				LinearLayout.class);
		// The range hint row is required too, so setLimitToOneMonth can always reach it after
		// binding.
		target.llRangeOneMonth = Utils.findRequiredViewAsType(source, R.id.llRangeOneMonth, "field 'llRangeOneMonth'", LinearLayout.class);

	}

	/**
	 * A second call finds target already null and throws; target is cleared before the fields so
	 * that repeat is detected.
	 */
	@Override
	@CallSuper
	public void unbind() {
		TimeSelectPopupWindow4 target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the view references lets the popup's views be released while the window object
		// itself lives on.
		target.ll_startDate = null;
		target.ll_endDate = null;
		target.tv_startTitle = null;
		target.tv_startDate = null;
		target.tv_startMillions = null;
		target.tv_endTitle = null;
		target.tv_endDate = null;
		target.tv_endMillions = null;
		target.wheel_year = null;
		target.wheel_month = null;
		target.wheel_day = null;
		target.wheel_hour = null;
		target.wheel_minute = null;
		target.tv_reset = null;
		target.tv_confirm = null;
		target.ll_bottomView = null;
		target.llRangeOneMonth = null;
	}
}
