package com.caldemex.xlzg.pub;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.caldemex.xlzg.AppTest;

/** What a finger does on a picker's wheel: drags it up until the next row sits in the middle. */
public final class Wheels {

    private Wheels() {
    }

    public static void turnToNext(NumberPicker wheel) {
        if (wheel.getHeight() == 0) {
            wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            wheel.layout(0, 0, 300, 600);
        }
        int before = wheel.getValue();
        long t = SystemClock.uptimeMillis();
        float x = 150, y = 300;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i < 200 && wheel.getValue() == before; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y - 200 * 4, 0));
        AppTest.idle();
        if (wheel.getValue() == before) throw new AssertionError("the wheel did not turn");
    }
}
