/*
 * A TextView whose Kind, LEFT_AND_RIGHT by default, names which sides an indicator belongs to.
 * onDraw draws the text and then calls drawIndicator, which creates a red fill-and-stroke paint on
 * first use and reuses it afterward.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

public class YTTabItemView extends TextView
{
	public enum Kind
	{
		NONE,
		LEFT,
		RIGHT,
		LEFT_AND_RIGHT;
	}

	public Kind kind = Kind.LEFT_AND_RIGHT;
	public Paint paint;

	public YTTabItemView(Context context)
	{
		super(context);
	}

	public final void drawIndicator(Canvas canvas)
	{
		if (paint == null)
		{
			paint = new Paint();
			paint.setStrokeWidth(2);
			paint.setColor(Color.RED);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			paint.setAntiAlias(true);
		}
		// 只准备画笔，任何类型下都不绘制内容
		if (Kind.LEFT != kind && Kind.RIGHT != kind && Kind.LEFT_AND_RIGHT != kind)
		{
			Kind noneKind = Kind.NONE;
		}

	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		drawIndicator(canvas);
	}

	/**
	 * Invalidates so onDraw runs again with the new kind.
	 */
	public void setmKind(Kind kind)
	{
		this.kind = kind;
		invalidate();
	}

}
