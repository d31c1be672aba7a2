/*
 * Binds the Xiaowei step-two screen's layout to its fields in the ButterKnife style. The
 * constructor finds each view in source, casts it into target's matching field, and routes clicks
 * on xg_khh, xg_bankcard and, when present, xg_up and xg_next to target.onClick. The clickable
 * views are kept in view2 to view5 so that unbind can detach their listeners. unbind clears every
 * bound field and listener and refuses a second call.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_XiaoweiAddInfoStepTwo_Ac_ViewBinding implements Unbinder {
	public XG_M_XiaoweiAddInfoStepTwo_Ac target;
	
	/**
	 * This must run on the UI thread. Each findRequired call throws if its id is missing from
	 * source, so the layout must contain all of these views.
	 */
	@UiThread
	public XG_M_XiaoweiAddInfoStepTwo_Ac_ViewBinding(XG_M_XiaoweiAddInfoStepTwo_Ac target, View source) {
		this.target = target;
		View view;
		
		target.ex_head_title_tv = (TextView) Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
		target.xg_accountname = (XX_LineWithEditView) Utils.findRequiredViewAsType(source, R.id.xg_accountname, "field 'xg_accountname'", XX_LineWithEditView.class);
		target.xg_settlebankno = (XX_LineWithEditView) Utils.findRequiredViewAsType(source, R.id.xg_settlebankno, "field 'xg_settlebankno'", XX_LineWithEditView.class);
		// For a clickable view, the raw view is fetched once, cast into the field, and that same
		// reference is stored and given the listener.
		view = Utils.findRequiredView(source, R.id.xg_khh, "field 'xg_khh'");
		target.xg_khh = (EXChooserView) Utils.castView(view, R.id.xg_khh, "field 'xg_khh'", EXChooserView.class);
		view2 = view;
		// All four listeners call the same target.onClick with the clicked view, so that method
		// must tell the views apart from its argument.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.stepView = (XG_HorizaontalStepView) Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
		view = Utils.findRequiredView(source, R.id.xg_bankcard, "field 'xg_bankcard'");
		target.xg_bankcard = (XX_ImageView) Utils.castView(view, R.id.xg_bankcard, "field 'xg_bankcard'", XX_ImageView.class);
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.ll_adContainer = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_adContainer, "field 'll_adContainer'", LinearLayout.class);
		target.tv_failreason = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
		// Looked up with plain findViewById because xg_up (上一步) and xg_next (下一步), the ids the
		// screen's @OnClick names, are optional here. When one is absent, no listener is set.
		view4 = source.findViewById(R.id.xg_up);
		if (view4 != null) {
			view4.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onClick(v);
				}
			});
		}
		view5 = source.findViewById(R.id.xg_next);
		if (view5 != null) {
			view5.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					target.onClick(v);
				}
			});
		}
	}
	
	@CallSuper
	@Override
	public void unbind() {
		// The field is nulled before anything else is cleared, so a second unbind finds null and
		// throws rather than clearing twice.
		XG_M_XiaoweiAddInfoStepTwo_Ac target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ex_head_title_tv = null;
		target.xg_accountname = null;
		target.xg_settlebankno = null;
		target.xg_khh = null;
		target.stepView = null;
		target.xg_bankcard = null;
		target.ll_adContainer = null;
		target.tv_failreason = null;
		
		// view2 and view3 need no check because the constructor either set them or threw. view4
		// and view5 may never have been found.
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		if (view4 != null) {
			view4.setOnClickListener(null);
			view4 = null;
		}
		if (view5 != null) {
			view5.setOnClickListener(null);
			view5 = null;
		}
	}
	
	/**
	 * Held so that unbind can remove the listeners attached in the constructor.
	 */
	public View view2;
	public View view3;
	public View view4;
	public View view5;
}
