package com.caldemex.sdk.phonepos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.caldemex.sdk.phonepos.PhoneTest;
import com.caldemex.sdk.phonepos.R;
import com.caldemex.sdk.phonepos.TestCard;
import com.caldemex.sdk.phonepos.business.ui.pay.CorePhonePosPayActivity;
import com.caldemex.sdk.phonepos.business.ui.signature.PhonePosSignatureActivity;
import com.caldemex.sdk.phonepos.widget.PasswordKeyboardView;
import com.caldemex.sdk.phonepos.widget.SignatureView;
import com.caldemex.xlzg.StartFlow;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.hutool.crypto.SmUtil;

/**
 * As a caller of the SDK customises the payment: its own PIN-pad title, loading dialog and pay screen,
 * and the PIN and signature steps that the gateway asks for (queryRequiredProcess; the stand-in asks for both
 * for order SDK20261216000002).
 */
@Config(shadows = TestCard.class)
public class PayScreenTest extends PhoneTest {

    private static final String PIN_AND_SIGN_ORDER = "SDK20261216000002";

    @After
    public void sdkDefaults() {
        PhonePosSdk.INSTANCE.setHint(null);
        PhonePosSdk.INSTANCE.setLoadingDialogFactory(a -> new com.caldemex.sdk.phonepos.business.dialog.LoadingDialog(a));
        PhonePosSdk.INSTANCE.setPayModuleFactory(PhonePosSdk.INSTANCE.getNormalPayModuleFactory());
    }

    @Test
    public void theCardHolderTypesThePinAndSignsAndThePaymentGoesThrough() throws Exception {
        List<String> loading = new ArrayList<>();
        PhonePosSdk.INSTANCE.setHint("请输入银行卡密码");
        PhonePosSdk.INSTANCE.setLoadingDialogFactory(a -> new Recorder(loading));
        Pay pay = startPay(PIN_AND_SIGN_ORDER);
        touchTheCard(pay.card);
        CorePhonePosPayActivity card = pay.card.get();
        passTimeUntil(() -> card.findViewById(R.id.keyboard_kv) != null);
        assertTrue(texts(card).toString(), texts(card).contains("请输入银行卡密码"));
        for (char digit : "135790".toCharArray()) pressKey(card.findViewById(R.id.keyboard_kv), digit);

        passTimeUntil(() -> shadowOf(card).peekNextStartedActivityForResult() != null);
        Intent toSign = shadowOf(card).getNextStartedActivityForResult().intent;
        Activity sign = Robolectric.buildActivity(PhonePosSignatureActivity.class, toSign).setup().get();
        assertTrue(texts(sign).toString(), String.join("", texts(sign)).contains("12.5"));
        SignatureView pad = sign.findViewById(R.id.signature_view);
        stroke(pad, 20, 20, 24, 22);
        StartFlow.press(sign.getWindow().getDecorView(), "确认");
        assertEquals("签名过于简单，请重新输入", latestToast());
        StartFlow.press(sign.getWindow().getDecorView(), "重签");
        stroke(pad, 20, 20, 140, 60);
        stroke(pad, 30, 90, 160, 40);
        StartFlow.press(sign.getWindow().getDecorView(), "确认");
        assertTrue(sign.isFinishing());
        shadowOf(card).receiveResult(toSign, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());

        passTimeUntil(card::isFinishing);
        PhonePosContractResult<String> result = pay.result();
        assertEquals(result.getMsg(), PhonePosErrorCode.SUCCEED, result.getCode());
        assertTrue(loading.toString(), loading.contains("签名编码中"));
        String uploaded = server.requests("/mpos-trx/phonePos/uploadSign").get(0).json();
        assertTrue(uploaded, uploaded.contains("\"orderNo\":\"" + PIN_AND_SIGN_ORDER + "\"") && uploaded.contains("\"signBase64\":\"/9j/"));
        String confirm = server.requests("/mpos-trx/phonePos/confirmPay").get(0).json();
        String pinInfo = confirm.replaceAll(".*\"pinInfo\":\"([0-9A-F]*)\".*", "$1");
        // The gateway's pin key opens the block: PIN 135790 in ISO format 0 over the PAN's 12 digits 234567890123.
        assertEquals("061374D59876FEDC", SmUtil.sm4("0123456789ABCDEF".getBytes()).decryptStr(pinInfo));
    }

    @Test
    public void cancelOnThePinPadCancelsThePayment() throws Exception {
        Pay pay = startPay(PIN_AND_SIGN_ORDER);
        touchTheCard(pay.card);
        CorePhonePosPayActivity card = pay.card.get();
        passTimeUntil(() -> card.findViewById(R.id.keyboard_kv) != null);
        StartFlow.press(card.getWindow().getDecorView(), "取消");
        assertTrue(card.isFinishing());
        assertEquals(PhonePosErrorCode.USER_CANCEL, pay.result().getCode());
        assertTrue(server.requests("/mpos-trx/phonePos/confirmPay").isEmpty());
    }

    @Test
    public void aCallersOwnPayScreenShowsTheAmountAndCancels() throws Exception {
        PhonePosSdk.INSTANCE.setPayModuleFactory(OwnScreen::new);
        Pay pay = startPay("SDK20261216000001");
        CorePhonePosPayActivity card = pay.card.get();
        assertTrue(texts(card).toString(), texts(card).contains("付款 1250 分"));
        StartFlow.press(card.getWindow().getDecorView(), "不付了");
        assertTrue(card.isFinishing());
        assertEquals(PhonePosErrorCode.USER_CANCEL, pay.result().getCode());
    }

    /** A caller's pay screen: the amount and a cancel button, on the SDK's card screen. */
    static class OwnScreen extends CustomPhonePosPayModule {
        @Override
        public void onAttach(FragmentActivity activity, PayData payData) {
            android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
            android.widget.TextView amount = new android.widget.TextView(activity);
            amount.setText("付款 " + payData.getAmount() + " 分");
            Button cancel = new Button(activity);
            cancel.setText("不付了");
            cancel.setOnClickListener(v -> cancelPay());
            root.addView(amount);
            root.addView(cancel);
            activity.setContentView(root);
        }
    }

    /** The caller's loading dialog: it keeps what it is asked to show. */
    static class Recorder implements ILoadingDialog {
        private final List<String> shown;
        private boolean showing;

        Recorder(List<String> shown) {
            this.shown = shown;
        }

        @Override
        public void showLoading(String text) {
            shown.add(text);
            showing = true;
        }

        @Override
        public void hideLoading() {
            showing = false;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }
    }

    private static class Pay {
        PayContract contract;
        Activity entrance;
        Intent cardIntent;
        ActivityController<CorePhonePosPayActivity> card;

        PhonePosContractResult<String> result() {
            shadowOf(entrance).receiveResult(cardIntent, shadowOf(card.get()).getResultCode(), shadowOf(card.get()).getResultIntent());
            return contract.parseResult(shadowOf(entrance).getResultCode(), shadowOf(entrance).getResultIntent());
        }
    }

    /** The caller's PayContract for 12.50 yuan, up to the card screen that waits for the card. */
    private static Pay startPay(String orderNo) throws Exception {
        Application app = readyPhone();
        Pay pay = new Pay();
        pay.contract = new PayContract();
        Intent request = pay.contract.createIntent(app, new PayArgs("1250", "M20000002", "A10000001", orderNo, "TERM0001", false));
        pay.entrance = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        pay.cardIntent = locateUntilTheCardScreen(pay.entrance);
        pay.card = cardScreen(pay.cardIntent);
        return pay;
    }

    /** Taps the key that shows this digit (the pad shuffles its digits each time). */
    private static void pressKey(PasswordKeyboardView pad, char digit) {
        for (Keyboard.Key key : pad.getKeyboard().getKeys()) {
            if (key.label != null && key.label.toString().equals(String.valueOf(digit))) {
                float x = pad.getPaddingLeft() + key.x + key.width / 2f;
                float y = pad.getPaddingTop() + key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + digit);
    }

    /** A finger stroke on the pad from one point to another. */
    private static void stroke(View pad, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
