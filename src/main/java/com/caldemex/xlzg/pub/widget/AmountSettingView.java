/*
 * A numeric stepper: plus and minus images change an integer count shown in an editable text
 * field, and the field's text watcher keeps amount in step with whatever is typed. Each edit
 * cancels the pending timer and, unless initializing is set, schedules a new one that reports
 * amount to the listener 300 ms later, so quick successive edits yield a single report.
 * setInitAmount writes a value without a report, while setAmount and the buttons go through the
 * same watcher and so are reported.
 */
package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;

import java.util.Timer;
import java.util.TimerTask;

public class AmountSettingView extends LinearLayout {
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.et_amount)
    public EditText et_amount;
    @BindView(R.id.iv_subtract)
    public ImageView iv_subtract;
    public int amount = 0;

    /**
     * Holds the pending delayed report; a cancelled Timer cannot schedule again, so each reported
     * edit replaces it with a fresh one.
     */
    public Timer timer = new Timer();

    // While true, text changes are not reported to the listener
    public boolean initializing = true;

    public AmountSettingView(Context context) {
        this(context,null);
    }

    public AmountSettingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountSettingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_amount_setting,this));
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dropping the report still waiting from the previous edit is what debounces
                // typing.
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves amount unchanged, so clearing "5" still reports 5.
                if (et_amount.getText().toString().length() != 0){
                    amount = Integer.parseInt(et_amount.getText().toString());
                }
                if (!initializing) {
                    // Report the new amount after a 300 ms pause in typing
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (amountChangeListener != null) {
                                // Runs on the Timer's background thread, so the listener is called
                                // off the main thread.
                                amountChangeListener.onAmountChanged(amount);
                            }
                        }
                    },300);
                }
                // Keeps the cursor at the end after a button click or setter rewrites the text.
                et_amount.setSelection(et_amount.getText().length());
            }
        });
        et_amount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // purge only discards cancelled tasks, so a report already scheduled still fires
                // after focus is lost.
                if (!hasFocus && timer != null) {
                    timer.purge();
                }
            }
        });
        // Shows 0 without a report and leaves initializing false, so every later edit is reported.
        setInitAmount(amount);
        iv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                amount++;
                et_amount.setText(String.valueOf(amount));
            }
        });
        iv_subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Floors the count at zero; at 0 the text is still rewritten, which schedules a
                // report of 0.
                if (amount != 0) {
                    amount--;
                }
                et_amount.setText(String.valueOf(amount));
            }
        });
    }

    public int getAmount() {
        return amount ;
    }

    /**
     * Unlike setInitAmount, initializing stays false here, so the new value reaches the listener
     * 300 ms later.
     */
    public void setAmount(int num) {
        if (timer != null) {
            timer.cancel();
        }
        if(et_amount != null){
            amount = num;
            et_amount.setText(String.valueOf(num));
        }
    }

    public AmountChangeListener amountChangeListener;
    public interface AmountChangeListener {
        void onAmountChanged(int amount);
    }

    public void setAmountChangeListener(AmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public void setInitAmount(int num) {
        if (timer != null) {
            timer.cancel();
        }
        if(et_amount != null){
            amount = num;
            // setText runs the watcher synchronously, so setting the flag just around it shows the
            // value with no report.
            initializing = true;
            et_amount.setText(String.valueOf(num));
            initializing = false;
        }
    }

}
