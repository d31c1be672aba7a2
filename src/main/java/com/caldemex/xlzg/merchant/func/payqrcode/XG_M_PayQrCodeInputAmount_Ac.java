/*
 * Lets a merchant type an amount for a payment QR code. The serial number is read from the
 * injected bundle in init. Pressing the keyboard's next action calls gotoNext, which validates the
 * text and hides the keyboard. It then passes the amount and serial number in a fresh bundle to
 * the with-amount QR page and finishes itself. So the input page never stays on the back stack
 * behind the QR it produced.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.utils.AmountUtils2;

import org.slf4j.Logger;

/**
 * 输入二维码金额页面
 */
@Route(path = "/m/payqrcode/inputamount")
public class XG_M_PayQrCodeInputAmount_Ac extends XG_Base_Ac {

    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_M_PayQrCodeInputAmount_Ac.class.getSimpleName();

    @BindView(2131300755)
    public EditText xg_amount;

    //传递参数
    @Autowired(name = "1008")
    public Bundle bundle;

    public String snNo;

    @Override
    public int getLayoutResourceId() {
        return 2131493974;
    }

    @Override
    public void init() {
        // Throws NullPointerException if the "1008" bundle was not delivered, because the
        // with-amount and without-amount pages share the same injection shape but only the
        // without-amount page guards against null.
        snNo = bundle.getString("1005");
    }

    @Override
    public void initEvent() {

        xg_amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME next action is consumed. Returning false for every other action,
                // such as done or enter, leaves that action to the EditText's default handling, so
                // it does not navigate.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    //软键盘上的下一步键
                    gotoNext();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }



    private void gotoNext(){
        if(!isLegalInputAmount()){
            return;
        }

        hideSoftInputKeyboard();
        Bundle bundle = new Bundle();
        // The raw typed text is forwarded, not AmountUtils2.formatAmount's result. The formatter
        // is used only as a validity test in isLegalInputAmount.
        bundle.putString("1003",xg_amount.getText().toString());
        bundle.putString("1005",snNo);
        startActivityWithBundle(XG_M_PayQrCodeWithAmount_Ac.class,bundle);
        // Finishing after starting the next page means leaving the with-amount page returns to
        // whatever was under this one, not to this input.
        finish();
    }

    /**
     * Checks in a fixed order so the user sees one specific message. Empty text fails first with
     * the enter-amount toast. Otherwise the text must pass both isValidAmount and produce a
     * non-empty formatAmount result, or the format-error toast is shown.
     */
    private boolean isLegalInputAmount(){
        if(TextUtils.isEmpty(xg_amount.getText())){
            CustomToast.showToast("请输入金额");
            return false;
        }
        if(!AmountUtils2.isValidAmount(xg_amount.getText().toString()) || TextUtils.isEmpty(AmountUtils2.formatAmount(xg_amount.getText().toString()))){
            CustomToast.showToast("金额输入格式错误，请重新输入");
            return false;
        }
        return true;
    }


}
