/*
 * Fills TimeSelectPopupWindow's view fields from a source view, covering the same rows, wheels and
 * buttons as the five-field popup plus the two millions text views and the ll_showDate and
 * ll_bottomView layouts. unbind nulls each of them, and it can run only once.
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

public class TimeSelectPopupWindow_ViewBinding implements Unbinder {
	public TimeSelectPopupWindow target;

	@UiThread
	public TimeSelectPopupWindow_ViewBinding(TimeSelectPopupWindow target, View source) {
		// The target is kept so that unbind can null the same object's fields later.
		this.target = target;

		target.ll_startDate = Utils.findRequiredViewAsType(source, R.id.ll_startDate, "field 'll_startDate'", LinearLayout.class);
		target.ll_endDate = Utils.findRequiredViewAsType(source, R.id.ll_endDate, "field 'll_endDate'", LinearLayout.class);
		target.tv_startTitle = Utils.findRequiredViewAsType(source, R.id.tv_startTitle, "field 'tv_startTitle'", TextView.class);
		target.tv_startDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tv_startDate'", TextView.class);
		// Each lookup names its field so that a missing view or a view of the wrong type is
		// reported against that field.
		target.tv_startMillions = Utils.findRequiredViewAsType(source, R.id.tv_startMillions, "field 'tv_startMillions'", TextView.class);
		target.tv_endTitle = Utils.findRequiredViewAsType(source, R.id.tv_endTitle, "field 'tv_endTitle'", TextView.class);
		target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);

		target.tv_endMillions = Utils.findRequiredViewAsType(source, R.id.tv_endMillions, "field 'tv_endMillions'", TextView.class);

		target.wheel_year = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheel_year'", EXWheelView.class);
		target.wheel_month = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheel_month'", EXWheelView.class);
		target.wheel_day = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheel_day'", EXWheelView.class);

		target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
		target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
		// These two layouts are looked up in the same way as the others, so the layout must
		// contain both ids.
		target.ll_showDate = Utils.findRequiredViewAsType(source,R.id.ll_showDate,"field 'll_showDate'",LinearLayout.class);
		target.ll_bottomView = Utils.findRequiredViewAsType(source,R.id.ll_bottomView,"field 'll_bottomView'",LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TimeSelectPopupWindow target = this.target;
		// The target is set to null just below, so a repeated unbind finds null here and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_startDate = null;
		target.ll_endDate = null;
		target.tv_startTitle = null;
		target.tv_startDate = null;
		// Every field set in the constructor is set back to null here, including the millions
		// views and the two extra layouts.
		target.tv_startMillions = null;
		target.tv_endTitle = null;

		target.tv_endDate = null;
		target.tv_endMillions = null;

		target.wheel_year = null;
		target.wheel_month = null;
		target.wheel_day = null;

		target.tv_reset = null;
		target.tv_confirm = null;
		target.ll_showDate = null;
		target.ll_bottomView = null;
	}
}
