/*
 * A payment confirmation panel that inflates w_gyt_pay_layout into itself and wires its taps: a
 * tap on the confirm area goes to the PayListener, and a tap on the close area runs close().
 * setFeeModel shows the fee row with a ¥-prefixed amount, or hides the row when given null.
 * close() covers two ways of hosting the panel: if dialog is set it is dismissed, otherwise the
 * panel removes itself from its parent ViewGroup.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.R;
import com.caldemex.zhanyetong.netservice.response.pay.YTQueryBankFeeModel;

public class GYTPayWidget extends RelativeLayout {

    /**
     * Read on each confirm tap, so it can be set or replaced at any time after construction; with
     * none set, a tap does nothing.
     */
    public PayListener listener;
    /**
     * When non-null, close() dismisses this dialog instead of detaching the panel from its parent.
     */
    public MessageDialog dialog;
    public ViewGroup closeArea;
    public ViewGroup confirmArea;
    public ViewGroup feeContainer;
    public TextView feeText;
    public YTQueryBankFeeModel feeModel;

    public GYTPayWidget(Context context) {
        this(context, null);
    }

    public GYTPayWidget(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public GYTPayWidget(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        setId(R.id.id_angle_top);
        View.inflate(context, R.layout.w_gyt_pay_layout, this);
        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        ViewGroup hlbzSuperArea = (ViewGroup) findViewById(R.id.hlbzSuperArea);
        findViewById(R.id.feeArea);
        closeArea = (ViewGroup) findViewById(R.id.closeArea);
        confirmArea = (ViewGroup) findViewById(R.id.confirmArea);
        ImageView iconImg = (ImageView) findViewById(R.id.tabIcon);
        TextView txtTabText = (TextView) findViewById(R.id.txtTabText);
        TextView txtTabAccount = (TextView) findViewById(R.id.txtTabAccount);
        feeContainer = (ViewGroup) findViewById(R.id.tabFeeArea);
        feeText = (TextView) findViewById(R.id.tabFeeText);

        // Must run after closeArea and confirmArea are looked up above, because it sets click
        // listeners on both.
        bindListeners();
    }

    // 设置点击监听
    public final void bindListeners() {

        confirmArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onConfirm();
                }
            }
        });

        closeArea.setOnClickListener(v -> close());
    }

    public void setFeeModel(YTQueryBankFeeModel feeModel) {
        this.feeModel = feeModel;
        if (this.feeModel == null) {
            feeContainer.setVisibility(GONE);
        } else {
            feeContainer.setVisibility(VISIBLE);
            // For example, an amount of 5 shows as ¥5.
            feeText.setText("¥"+this.feeModel.getBankFeeAmount());
        }
    }

    /**
     * 点击监听器
     */
    public interface PayListener {
        /**
         * Called when confirmArea is tapped, and only if a listener is set.
         */
        void onConfirm();
    }


    public void close() {
        if (null != dialog) {
            dialog.dismiss();
        } else {
            ViewParent parent = getParent();
            // If the panel is not attached, or its parent is not a ViewGroup, there is nothing to
            // remove it from, so the call returns without doing anything.
            if (null == parent || !(parent instanceof ViewGroup)) {
                return;
            }
            ((ViewGroup) parent).removeView(this);
        }
    }



}
