/*
 * Keeps the input handling of an EditText but has an empty onDraw, so the text and cursor that
 * TextView would paint are never drawn; every constructor calls init, which is empty.
 */
package com.caldemex.xlzg.pub.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 文本输入框
 */
public class VerifyEditText extends AppCompatEditText {
    public VerifyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
    }

    // 不绘制任何内容
    @Override
    public void onDraw(Canvas canvas) {
    }
}
