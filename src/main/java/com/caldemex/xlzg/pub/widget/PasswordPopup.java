/*
 * Shows a bottom-anchored popup with a six-cell PIN display and a custom 3×4 digit keypad. It
 * reports the entered digits once six have been typed. The digits typed so far are never held as
 * plain text in a field: every key press decrypts the stored value with CryptoUtil's default key,
 * changes it, and encrypts it again through storePassword. The inner PasswordDotsView decrypts the
 * same field on every redraw to count the dots. hide() clears the value before it dismisses, so
 * each time the popup is opened it starts empty. The context must be an Activity, because show()
 * casts it to get the window decor view.
 */
package com.caldemex.xlzg.pub.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caldemex.common.util.UiUtils;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac;

/**
 * 密码输入框，6位
 */
public class PasswordPopup extends PopupWindow {
    private Context context;
    public TextView titleView;
    public TextView subtitleView;
    public TextView errorView;
    public TextView emptyHint;
    public TextView filledHint;
    public TextView setPasswordLink;

    // 密码位数
    int maxLength = 6;
    // 密码
    String password;
    /**
     * Created in initView and invalidated after each change to the stored value, which makes it
     * decrypt the value again and redraw the dot count.
     */
    PasswordDotsView dotsView;
    // 界面
    LinearLayout dotsContainer;
    /**
     * Holds the keypad built in code by createKeyboard, not inflated from the layout.
     */
    LinearLayout keyboardContainer;
    // 回调
    PasswordListener listener;

    /**
     * Builds the whole view tree at once. The listener is not null-checked before onComplete is
     * called, so a listener is required.
     */
    public PasswordPopup(Context context, PasswordListener listener){
        super();
        this.password = "";
        this.context = context;
        this.listener = listener;
        initView();
    }

    /**
     * Anchors at the bottom centre of the Activity's decor view. A second call while the popup is
     * open does nothing.
     */
    public void show(){
        if(!isShowing()){
            this.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
    }
    /**
     * Clears before dismissing, so any typed digits are gone before the popup closes. It does
     * nothing when the popup is not showing.
     */
    public void hide(){
        if(isShowing()){
            this.clearPassword();
            this.dismiss();
        }
    }

    /**
     * Goes through storePassword like any other change, so the hint switch there also runs when
     * the value is cleared.
     */
    public void clearPassword(){
        this.storePassword("");
        this.dotsView.invalidate();
    }

    /**
     * Inflates pp_password, wires its fixed views, adds the dots view and the code-built keypad
     * into their containers, and sets up the popup window itself.
     */
    void initView(){
        View layout = LayoutInflater.from(context).inflate(R.layout.pp_password, null, false);
        // 标题
        titleView = layout.findViewById(R.id.password_title);
        subtitleView = layout.findViewById(R.id.password_subtitle);
        errorView = layout.findViewById(R.id.password_error);
        filledHint = layout.findViewById(R.id.password_hint_filled);
        emptyHint = layout.findViewById(R.id.password_hint_empty);
        // 设置密码
        setPasswordLink = layout.findViewById(R.id.hint_set_link);
        // 设置不可穿透
        layout.findViewById(R.id.pp_password_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens the screen for setting a new operation password, then closes this popup, which
        // also clears its digits.
        setPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoIntent = XG_M_SetOperatorPwd_Ac.getInstance(context, "设置新操作密码", null, null, null, true);
                context.startActivity(gotoIntent);
                hide();
            }
        });
        EXNavigationView navigationView = (EXNavigationView)layout.findViewById(R.id.nav_view);
        View rightView = layout.findViewById(R.id.nav_rightText);
        // The navigation bar's right-hand text works as a close button.
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏view
                hide();
            }
        });
        // 设置
        dotsContainer = (LinearLayout)layout.findViewById(R.id.password_dotsView_parent);
        dotsView = new PasswordDotsView(context);
        dotsContainer.addView(dotsView);

        // 键盘区域
        keyboardContainer = (LinearLayout)layout.findViewById(R.id.password_keyboard_parent);
        LinearLayout layoutKeyboard = createKeyboard(context);
        keyboardContainer.addView(layoutKeyboard);

        // Taps outside the popup are not passed on as outside touches.
        setOutsideTouchable(false);
        setContentView(layout);
        // Full screen width with a transparent background, and a height that fits the content.
        setWidth(UiUtils.getScreenWidth());
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds four equal-weight rows of three equal-weight keys. The keys sit on white tiles inside
     * a #EEEEEE container, and the 2px top and 1px right margins let the grey show through as grid
     * lines.
     */
    public LinearLayout createKeyboard(Context context){
        LinearLayout layoutKeyboard = new LinearLayout(context);
        layoutKeyboard.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutKeyboard.setBackgroundColor(Color.parseColor("#EEEEEE"));
        layoutKeyboard.setLayoutParams(layoutParams1);

        for(int i = 0; i < 4; i ++){
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            rowLayoutParams1.setMargins(0, 2, 0, 0);
            rowLayoutParams1.weight = 1;
            rowLayout.setLayoutParams(rowLayoutParams1);

            for(int j = 0; j < 3; j ++){
                LinearLayout keyLayout = new LinearLayout(context);
                keyLayout.setOrientation(LinearLayout.HORIZONTAL);
                keyLayout.setGravity(Gravity.CENTER);

                Button button = new Button(context);
                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                button.setLayoutParams(buttonLayoutParams);
                button.setPadding(0, 0, 0, 0);
                button.setTextColor(Color.parseColor("#333333"));
                button.setGravity(Gravity.CENTER);
                button.setBackgroundResource(R.drawable.button_none_background);
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);

                LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                rowLayoutParams.weight = 1;
                rowLayoutParams.setMargins(0, 0, 1, 0);
                keyLayout.setBackgroundColor( 0xFFFFFFFF );
                keyLayout.setLayoutParams(rowLayoutParams);

                keyLayout.addView(button);

                if( i < 3){
                    // Rows 0 to 2 hold the digits 1 to 9. For example, i=1 and j=2 gives 1*3+3=6,
                    // and i=2 and j=2 gives 9.
                    String digit = String.valueOf(i * 3 + (j + 1));
                    button.setText(digit);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each press decrypts, appends, and re-encrypts. Once six digits are
                            // stored, further presses do nothing until one is deleted or the value
                            // is cleared.
                            String password = decryptPassword();
                            if(password.length() < maxLength){
                                password = password + digit;
                                storePassword(password);
                                dotsView.invalidate();
                                // Fires once, on the press that brings the length to exactly
                                // maxLength, and passes the plain digits. The value is not cleared
                                // here.
                                if(password.length() == maxLength){
                                    listener.onComplete(password);
                                }
                            }
                        }
                    });
                }else{
                    // An invisible placeholder in the bottom-left. It still takes up its weight,
                    // so 0 stays centred under 8.
                    if(j == 0){
                        button.setText("");
                        button.setVisibility(View.INVISIBLE);
                    }else if(j == 1){
                        button.setText("0");
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String password = decryptPassword();
                                if(password.length() < maxLength){
                                    password = password + "0";
                                    storePassword(password);
                                    dotsView.invalidate();
                                    if(password.length() == maxLength){
                                        listener.onComplete(password);
                                    }
                                }
                            }
                        });
                        button.setVisibility(View.VISIBLE);
                    }else if(j == 2){
                        // The delete listener is on the whole key tile, not the small icon, and it
                        // removes the last digit. With nothing entered it does nothing.
                        keyLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String password = decryptPassword();
                                if(password.length() > 0){
                                    password = password.substring(0, password.length() - 1);
                                    storePassword(password);
                                    dotsView.invalidate();
                                }
                            }
                        });
                        // Turning off clicks on the 20dp icon button lets taps on it go to the
                        // tile's listener.
                        button.setClickable(false);
                        keyLayout.setBackgroundResource(R.drawable.button_none_background);
                        button.setLayoutParams(new LinearLayout.LayoutParams(
                                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        20, context.getResources().getDisplayMetrics()),
                                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        20, context.getResources().getDisplayMetrics())
                        ));
                        button.setBackgroundResource(R.drawable.back_delete);
                        button.setVisibility(View.VISIBLE);
                    }
                }
                rowLayout.addView(keyLayout);
            }
            layoutKeyboard.addView(rowLayout);
        }
        return layoutKeyboard;
    }

    /**
     * Returns the stored text unchanged when it is empty. Otherwise it returns the decrypted
     * digits.
     */
    private String decryptPassword(){
        if(!TextUtils.isEmpty(this.password)){
            return CryptoUtil.decryptWithDefaultKey(this.password);
        }
        return this.password;
    }

    private void storePassword(String password){
        // Unless both hints are hidden, every store shows the filled hint and hides the empty one.
        if(filledHint.getVisibility() != View.GONE || emptyHint.getVisibility() != View.GONE){
            this.filledHint.setVisibility(View.VISIBLE);
            this.emptyHint.setVisibility(View.GONE);
        }
        // Only this encrypted form is kept in the password field.
        this.password = CryptoUtil.encryptWithDefaultKey(password);
    }

    /**
     * Draws the digit boxes: a rounded border, five dividers and one dot for each stored digit. It
     * reads its size again on every draw.
     */
    class PasswordDotsView extends View {
        int viewWidth;
        int viewHeight;

        public PasswordDotsView(Context context){
            super(context);
            viewWidth = 0;
            viewHeight = 0;
        }


        /**
         * The rectangle runs to width-1 and height-1 so the one-pixel stroke stays inside the
         * view.
         */
        void drawBorder(Canvas canvas){
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);

            // 边框区域
            RectF oval3 = new RectF(new Rect(0, 0, viewWidth - 1, viewHeight - 1));
            // 绘制一个圆角矩形
            canvas.drawRoundRect(oval3, 5, 5, paint);
        }

        /**
         * The cell count is the literal 6, so changing maxLength does not change the grid. Integer
         * division gives evenly spaced lines: a width of 600 puts them at x=100, 200, 300, 400 and
         * 500.
         */
        void drawDividers(Canvas canvas){
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            // 按6位密码等距排列竖线
            canvas.drawLine(viewWidth / 6 * 1, 0, viewWidth / 6 * 1, viewHeight, paint);
            canvas.drawLine(viewWidth / 6 * 2, 0, viewWidth / 6 * 2, viewHeight, paint);
            canvas.drawLine(viewWidth / 6 * 3, 0, viewWidth / 6 * 3, viewHeight, paint);
            canvas.drawLine(viewWidth / 6 * 4, 0, viewWidth / 6 * 4, viewHeight, paint);
            canvas.drawLine(viewWidth / 6 * 5, 0, viewWidth / 6 * 5, viewHeight, paint);
        }

        void drawDots(Canvas canvas, int length){
            Paint paint = new Paint();
            // 黑色
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            // Each dot is centred in its cell at (cellWidth*(2i+1))/2 with radius height/8. At
            // 600×80, i=0 gives x=50 and i=5 gives x=550, each with radius 10.
            for(int i = 0; i < length; i ++){
                // 每格中心绘制一个点
                canvas.drawCircle( viewWidth / 6 * (i * 2 + 1) / 2, viewHeight / 2, viewHeight / 8, paint);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Taken from the laid-out size on each draw, so the drawing follows any change in
            // size.
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();

            drawBorder(canvas);
            drawDividers(canvas);

            // The dot count is the length of the decrypted value. An empty value draws only the
            // border and dividers.
            String password = decryptPassword();
            if(password != null && !password.equals("")){
                // 绘制点
                drawDots(canvas, password.length());
            }
        }
    }

    // 密码输入完成回调
    public interface PasswordListener{
        // 密码完成
        void onComplete(String password);
    }
}
