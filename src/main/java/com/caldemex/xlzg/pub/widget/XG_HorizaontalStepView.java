/*
 * Draws a horizontal row of steps: an inflated indicator view draws the step markers and reports
 * each redraw through OnDrawListener, and this layout then rebuilds one text label per step,
 * centred horizontally on its marker. The setters return this so calls can be chained. Most of
 * them forward to the indicator, while the text colors and size are stored here and only take
 * effect on the next onDraw.
 */
package com.caldemex.xlzg.pub.widget;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baoyachi.stepview.bean.StepBean;

import java.util.List;

public class XG_HorizaontalStepView extends LinearLayout implements XG_HorizontalStepViewIndicator.OnDrawListener {

	public XG_HorizontalStepViewIndicator indicator;
	public List<StepBean> stepList;
	public RelativeLayout stepTextContainer;
	public TextView stepTextView;
	//Step完成文本颜色
	public int completedTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
	//Step未完成文本颜色
	public int uncompletedTextColor = ContextCompat.getColor(getContext(), 2131100068);
	/**
	 * This holds the index of the last step with state 1 seen by onDraw. It starts at 0 and is not
	 * reset between draws.
	 */
	public int currentStepIndex;
	public int textSize = 14; // 默认大小 sp


	public XG_HorizaontalStepView(Context context) {
		this(context, null);
	}

	public XG_HorizaontalStepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public XG_HorizaontalStepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public final void initView() {
		LayoutInflater understandInflater = LayoutInflater.from(getContext());
		// Inflating with this as the root attaches the layout to this view, so v is this view and
		// the lookups search its new children.
		View v = understandInflater.inflate(R.layout.widget_custom_step, this);
		indicator = (XG_HorizontalStepViewIndicator) v.findViewById(R.id.steps_horizontal_indicator);
		// Registering here makes onDraw run after the indicator draws, once the centre points are
		// known.
		indicator.setOnDrawListener(this);
		stepTextContainer = (RelativeLayout) v.findViewById(R.id.rl_step_text_container);
	}

	public XG_HorizaontalStepView setCompleteIcon(Drawable drawable) {
		indicator.setCompleteIcon(drawable);
		return this;
	}

	public XG_HorizaontalStepView setAttentionIcon(Drawable drawable) {
		indicator.setAttentionIcon(drawable);
		return this;
	}

	public XG_HorizaontalStepView setDefaultIcons(List<Drawable> drawables) {
		if (drawables != null && !drawables.isEmpty()) {
			indicator.setDefaultIcons(drawables);
		}
		return this;
	}

	public XG_HorizaontalStepView setStepList(List<StepBean> list) {
		this.stepList = list;
		// The same list is given to the indicator for its markers and kept here for the label
		// text, so both agree on the number of steps.
		indicator.setStepNum(stepList);
		return this;
	}

	public XG_HorizaontalStepView setCompletedLineColor(int color) {
		indicator.setCompletedLineColor(color);
		return this;
	}

	public XG_HorizaontalStepView setUnCompletedLineColor(int color) {
		indicator.setUnCompletedLineColor(color);
		return this;
	}

	public XG_HorizaontalStepView setCompletedTextColor(int color) {
		this.completedTextColor = color;
		return this;
	}

	public XG_HorizaontalStepView setUnCompletedTextColor(int color) {
		this.uncompletedTextColor = color;
		return this;
	}

	public XG_HorizaontalStepView setTextSize(int sp) {
		// A size of zero or less is ignored, and the previous size, 14 sp by default, is kept.
		if (sp > 0) {
			this.textSize = sp;
		}
		return this;
	}

	@Override
	public void onDraw() {
		if (stepTextContainer != null) {
			// The old labels are removed on every draw so that repeated draws do not stack
			// duplicates.
			stepTextContainer.removeAllViews();
		} else {
			return;
		}
		List<Float> centerPoints = indicator.getCircleCenterPointPositionList();
		// If there is no list or no centre points, the container stays empty.
		if (stepList == null || centerPoints == null || centerPoints.size() <= 0) {
			return;
		}

		// Each step index is used to read its centre point, so the indicator must report at least
		// as many points as there are steps.
		for (int i = 0; i < stepList.size(); i++) {
			stepTextView = new TextView(getContext());
			stepTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			stepTextView.setText(stepList.get(i).getName());
			// Measuring with UNSPECIFIED gives the label's natural width before it is laid out.
			int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			stepTextView.measure(spec, spec);
			int width = stepTextView.getMeasuredWidth();

			// The label is centred on its marker: a centre of 100 and a width of 40 give x = 80.
			// The width is halved with integer division.
			stepTextView.setX(centerPoints.get(i) - width / 2);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			stepTextView.setLayoutParams(layoutParams);
			StepBean stepBean = stepList.get(i);
			int stepState = stepBean.getState();
			// 状态为1表示当前步骤
			if (stepState == 1) {
				currentStepIndex = i;
			}
			// A step is drawn bold in the completed color when its index is at most
			// currentStepIndex as it stands when the loop reaches it. The state-1 step always
			// qualifies, because the index is set just before this check.
			if (i <= currentStepIndex) {
				stepTextView.setTypeface(null, Typeface.BOLD);
				stepTextView.setTextColor(completedTextColor);
			} else {
				stepTextView.setTextColor(uncompletedTextColor);
			}
			stepTextContainer.addView(stepTextView);
		}
	}
}
