/*
 * Shows a bottom popup with a title area, optional amount text, a six-cell input strip and a
 * numeric keypad for entering a PIN. Each key press reads the current digits through getPassword,
 * changes them and stores them back through setPassword. setPassword keeps them in the password
 * field only in CryptoUtil-encrypted form; the press then redraws the strip and notifies
 * PasswordListener. The strip's onDraw decrypts the same field to count its dots. show() needs an
 * Activity context, and dismissAndReset clears the digits and closes the popup.
 */
package com.caldemex.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldemex.common.R;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.util.secure.CryptoUtil;

/**
 * 密码键盘
 */
public class PasswordKeyboard extends PopupWindow {

    /**
     * onPasswordChanged fires after every accepted digit or deletion with the new digits;
     * onPasswordComplete fires as well when a digit brings the length to exactly maxLength.
     */
    public interface PasswordListener{
        void onPasswordChanged(String pwd);
        void onPasswordComplete(String pwd);
    }

    //点击事件监听
    public PasswordListener listener;

    //标题
    public TextView titleView;

    //输入密码信息
    public TextView amountInfoView;
    public TextView amountView;

    public TextView remindView;

    public TextView forgetPasswordView;

    //输入框布局
    public LinearLayout inputContainer;
    public PasswordInputView inputView;

    //键盘布局
    public LinearLayout buttonContainer;

    public Context context;

    /**
     * Holds the digits as encrypted by setPassword; it starts as the empty string, which
     * getPassword returns without decrypting. Read and write it through getPassword and
     * setPassword so both sides agree on the encrypted form.
     */
    public String password = "";

    //密码最大长度
    public int maxLength = 6;

    /**
     * All views and the keypad are built in initView before the constructor returns. The keypad
     * calls listener without a null check, so it has to be non-null. Presses beyond maxLength are
     * ignored, while the strip always draws six cells.
     */
    public PasswordKeyboard(final Context context, final PasswordListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
    }

    public void initView() {

        View keyboardView = LayoutInflater.from(context).inflate(R.layout.ex_layout_pwd_keyboard, null, false);

        //标题
        titleView = keyboardView.findViewById(R.id.ex_head_title_tv);
        //金额信息
        amountInfoView = keyboardView.findViewById(R.id.ex_amount_Info_tv);
        amountView = keyboardView.findViewById(R.id.ex_amount_tv);

        remindView = keyboardView.findViewById(R.id.ex_remind_tv);

        forgetPasswordView = keyboardView.findViewById(R.id.ex_forget_pay_password_tv);


        View emptyView = keyboardView.findViewById(R.id.ex_empty_view);
        // An empty listener makes this view clickable, so taps on it are consumed rather than
        // passing through.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        forgetPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

       EXNavigationView titleLayout = keyboardView.findViewById(R.id.keyboard_title);
        View backView = keyboardView.findViewById(R.id.ex_head_left_ll);
        // The header back control clears the entered digits and closes the popup.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAndReset();
            }
        });

        //输入框布局
        inputContainer = keyboardView.findViewById(R.id.keyboard_input_ll);

        // The strip is an inner class so its onDraw can read the enclosing keyboard's password.
        inputView = new PasswordInputView(context);
        inputContainer.addView(inputView);

        //键盘布局
        buttonContainer = keyboardView.findViewById(R.id.keyboard_button_ll);
        LinearLayout keypad = createKeypad(context);
        buttonContainer.addView(keypad);

        // With outside touch disabled, taps outside the popup do not dismiss it.
        setOutsideTouchable(false);
        setContentView(keyboardView);

        // Full screen width and content height, so show() lays it across the bottom of the screen.
        setWidth(UiUtils.getScreenWidth());
        // 完全透明的背景
        ColorDrawable dw = new ColorDrawable(0xFFFFFF);
        setBackgroundDrawable(dw);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Stores the empty digit string and redraws the strip with no dots; listeners are not
     * notified.
     */
    public void reset() {
        setPassword("");
        inputView.invalidate();
    }
    /**
     * Opens the popup at the bottom of the activity's decor view only if it is not already
     * showing, then toggles the system soft input on every call. The cast requires the keyboard to
     * have been created with an Activity context.
     */
    public void show() {

        if (!isShowing()) {
            showAtLocation(((Activity) context).getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        toggleInput();
    }

    public void hideAmountInfo() {
        amountInfoView.setVisibility(View.GONE);
        amountView.setVisibility(View.GONE);
        remindView.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the popup is closed, so digits survive a dismiss done directly through
     * dismiss().
     */
    public void dismissAndReset(){
        if(isShowing()){
            reset();
            dismiss();
        }
    }

    public void toggleInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Builds four rows of three equal-weight cells. Rows 0 to 2 carry digit i*3+j+1, so row 1,
     * column 2 shows 6; the last row holds a blank cell, 0 and delete. Each cell is a white
     * LinearLayout with a 1 px right margin, and each row has a 2 px top margin, so the grey outer
     * background shows through as grid lines.
     */
    public final LinearLayout createKeypad(final Context context) {
        LinearLayout outerLayout = new LinearLayout(context);
        outerLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        outerLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
        outerLayout.setLayoutParams(lparams);

        for (int i = 0; i < 4; i++) {
            LinearLayout innerLayout = new LinearLayout(context);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lparams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            lparams2.weight = 1;
            lparams2.setMargins(0, 2, 0, 0);

            innerLayout.setLayoutParams(lparams2);

            for (int j = 0; j < 3; j++) {
                LinearLayout numLayout = new LinearLayout(context);
                numLayout.setOrientation(LinearLayout.HORIZONTAL);
                numLayout.setGravity(Gravity.CENTER);

                final Button btn = new Button(context);
                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                btn.setLayoutParams(btnParams);
                btn.setPadding(0, 0, 0, 0);
                btn.setTextColor(Color.parseColor("#333333"));
                btn.setGravity(Gravity.CENTER);
                btn.setBackgroundResource(R.drawable.ex_pwd_keyboard_btn_bg);
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);

                LinearLayout.LayoutParams bparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                bparams.weight = 1;
                bparams.setMargins(0, 0, 1, 0);
                numLayout.setBackgroundColor(Color.WHITE);
                numLayout.setLayoutParams(bparams);

                numLayout.addView(btn);
                innerLayout.addView(numLayout);

                if (i < 3) {
                    // Example with maxLength 6 and digits 12345: pressing 6 stores 123456, fires
                    // onPasswordChanged and then onPasswordComplete; a further press fails the
                    // length check and changes nothing.
                    final String digit = String.valueOf(i * 3 + (j + 1));
                    btn.setText(digit);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pwd = getPassword();
                            if (pwd.length() < maxLength) {
                                pwd += digit;
                                setPassword(pwd);
                                inputView.invalidate();

                                listener.onPasswordChanged(pwd);

                                if(pwd.length() == maxLength){
                                    listener.onPasswordComplete(pwd);
                                }
                            }
                        }
                    });
                } else {
                    if (j == 0) {
                        // The bottom-left cell shows no text and has no click handler.
                        btn.setText("");
                        btn.setVisibility(View.INVISIBLE);
                    } else if (j == 1) {
                        btn.setText("0");
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String pwd = getPassword();
                                if (pwd.length() < maxLength) {
                                    pwd += "0";
                                    setPassword(pwd);
                                    inputView.invalidate();

                                    listener.onPasswordChanged(pwd);

                                    if(pwd.length() == maxLength){
                                        listener.onPasswordComplete(pwd);
                                    }
                                }
                            }
                        });
                        btn.setVisibility(View.VISIBLE);
                    } else if (j == 2) {
                        // Delete listens on the whole cell, and the icon button is made
                        // non-clickable so touches on it reach the cell. With no digits nothing
                        // happens and no listener fires; otherwise the last digit is dropped and
                        // only onPasswordChanged fires.
                        numLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String pwd = getPassword();
                                if (pwd.length() > 0) {
                                    pwd = pwd.substring(0, pwd.length() - 1);
                                    setPassword(pwd);
                                    inputView.invalidate();

                                    listener.onPasswordChanged(pwd);
                                }
                            }
                        });

                        btn.setClickable(false);

                        numLayout.setBackgroundResource(R.drawable.ex_pwd_keyboard_btn_bg);

                        // Shrinks the button to a 20 dp square showing the delete icon, centered
                        // in the cell by the cell's gravity.
                        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

                        btn.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                        btn.setBackgroundResource(R.drawable.ex_input_del);
                        btn.setVisibility(View.VISIBLE);
                    }
                }
            }
            outerLayout.addView(innerLayout);
        }

        return outerLayout;
    }

    /**
     * Decrypts on every read, including each redraw of the strip; an empty field is returned
     * unchanged.
     */
    public final String getPassword(){
        if(TextUtils.isEmpty(password)){
            return password;
        }
        return CryptoUtil.decryptWithDefaultKey(password);
    }

    /**
     * Every write goes through encryption, including the empty string stored by reset.
     */
    public final void setPassword(String pwd){
        this.password = CryptoUtil.encryptWithDefaultKey(pwd);
    }

    /**
     * Draws a rounded border, five dividers splitting the width into six cells, and one filled dot
     * per entered digit in successive cells. It recomputes its size from getWidth and getHeight on
     * each draw.
     */
    public class PasswordInputView extends  View {

        public int viewWidth = 0;
        public int viewHeight = 0;

        public PasswordInputView(Context context) {
            super(context);
        }

        //画方格的竖线
        public void drawDividers(Canvas canvas) {
            Paint p = new Paint();
            p.setColor(Color.GRAY);

            // Integer division: width 605 gives a cell of 100 px, so dividers fall at 100 through
            // 500 and the leftover 5 px widen the last cell.
            canvas.drawLine(viewWidth / 6 * 1, 0, viewWidth / 6 * 1, viewHeight, p);
            canvas.drawLine(viewWidth / 6 * 2, 0, viewWidth / 6 * 2, viewHeight, p);
            canvas.drawLine(viewWidth / 6 * 3, 0, viewWidth / 6 * 3, viewHeight, p);
            canvas.drawLine(viewWidth / 6 * 4, 0, viewWidth / 6 * 4, viewHeight, p);
            canvas.drawLine(viewWidth / 6 * 5, 0, viewWidth / 6 * 5, viewHeight, p);
        }

        public void drawBorder(Canvas canvas) {
            Paint paint = new Paint();

            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            android.graphics.Rect r = new android.graphics.Rect(0, 0, viewWidth - 1, viewHeight - 1);
            RectF rectF = new RectF(r);
            // 第二个参数是x半径，第三个参数是y半径
            canvas.drawRoundRect(rectF, 5, 5, paint);
        }

        //当前该画第几个密码(即输入了几位数密码)
        public void drawDots(Canvas canvas, int nThCircle) {
            int centerX;
            int centerY;
            float radius;
            //密码的圆点
            Paint p2 = new Paint();
            p2.setColor(Color.BLACK);            //设置颜色
            p2.setAntiAlias(true);                //设置抗锯齿
            p2.setStyle(Paint.Style.FILL);        //设置填满

            for (int i = 0; i < nThCircle; i++) {
                // Each dot sits at the middle of cell i: with viewWidth 600 and viewHeight 60, the
                // dot for i = 1 is at x 150, y 30 with radius 7, since viewHeight / 8 is integer
                // division.
                centerX = (viewWidth / 6) * (2 * i + 1) / 2;
                centerY = viewHeight / 2;
                radius = viewHeight / 8;
                //绘出小圆
                canvas.drawCircle(centerX, centerY, radius, p2);
            }
        }

        //画密码
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            viewWidth = this.getWidth();
            viewHeight = this.getHeight();

            drawBorder(canvas);

            drawDividers(canvas);

            String pwd = getPassword();
            if (pwd != null && !pwd.equals("")) {
                int nThCircle = pwd.length();
                drawDots(canvas, nThCircle);
            }
        }
    }
}
