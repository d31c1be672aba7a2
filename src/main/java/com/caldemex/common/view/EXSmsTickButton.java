package com.caldemex.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Send code" button with a countdown. A click while idle runs the listener given to
 * setAppOnClickListener (which sends the SMS request and then calls startTick); during the
 * countdown the button shows the seconds left and ignores clicks; resetTick (for example when the
 * request failed) or the end of the countdown make it usable again. The button stays selected
 * until a countdown has been started once.
 */
public class EXSmsTickButton extends AppCompatTextView {
    public static final String DEFAULT_TEXT = "获取验证码";
    public static final int DEFAULT_SECONDS = 60;

    public int totalSeconds = DEFAULT_SECONDS;
    public String idleText;
    public boolean ticking = false;
    public CountDownTimer timer;
    public View.OnClickListener appOnClickListener;
    public View.OnClickListener otherOnClickListener;
    /** The button's text view (the button itself): selected while no code has been requested. */
    public android.widget.TextView tickText = this;

    public EXSmsTickButton(Context context) {
        this(context, null);
    }

    public EXSmsTickButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EXSmsTickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        idleText = TextUtils.isEmpty(getText()) ? DEFAULT_TEXT : getText().toString();
        setText(idleText);
        setGravity(Gravity.CENTER);
        setSelected(true);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ticking && appOnClickListener != null) {
                    appOnClickListener.onClick(v);
                }
                if (otherOnClickListener != null) {
                    otherOnClickListener.onClick(v);
                }
            }
        });
    }

    /** A listener set from outside (e.g. a view binding) runs after the send-code one instead of replacing it. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.otherOnClickListener = listener;
    }

    public void setAppOnClickListener(View.OnClickListener listener) {
        this.appOnClickListener = listener;
    }

    public boolean isTicking() {
        return ticking;
    }

    public void setTotalSeconds(int seconds) {
        this.totalSeconds = seconds;
    }

    /** Starts the countdown: the button shows "Ns" and ignores clicks until it ends. */
    public void startTick() {
        cancelTimer();
        ticking = true;
        setSelected(false);
        setEnabled(false);
        setText(totalSeconds + "s");
        timer = new CountDownTimer(totalSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                resetTick();
            }
        };
        timer.start();
    }

    /** Stops the countdown and makes the button usable again. */
    public void resetTick() {
        cancelTimer();
        ticking = false;
        setEnabled(true);
        setText(idleText);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        resetTick();
        super.onDetachedFromWindow();
    }
}
