/*
 * Fills TimeSelectPopupWindow5's view fields by finding each id in the source view as the expected
 * type, and nulls them all again in unbind. The constructor must run on the UI thread, and unbind
 * can run only once per binding.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXWheelView;

public class TimeSelectPopupWindow5_ViewBinding implements Unbinder {
	public TimeSelectPopupWindow5 target;

	@UiThread
	public TimeSelectPopupWindow5_ViewBinding(TimeSelectPopupWindow5 target, View source) {
		// The target is kept so that unbind can later clear the same object's fields.
		this.target = target;

		// The quoted field name is only used in the failure message when the view is missing or
		// has another type.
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
	}

	@Override
	@CallSuper
	public void unbind() {
		TimeSelectPopupWindow5 target = this.target;
		// The second and any later call throws, because target is set to null just below on the
		// first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing these references lets the popup object stop holding the inflated views.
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
	}
}
