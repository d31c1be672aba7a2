/*
 * Provides a payment password pad: a header, a row of six cells that shows one dot per digit
 * entered, and a 4x3 keypad built in code. Key presses use static accessors to read the decrypted
 * textBuffer, add or remove a character, store it encrypted again and invalidate KeyboardGridView.
 * KeyboardGridView's onDraw reads the same buffer to draw its dots. When the buffer length reaches
 * maxLength, the plain password goes to listener. Closing goes through dismiss, which either
 * closes dialog or removes the widget from its parent.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.eventbus.EventPoster;
import com.caldemex.zhanyetong.eventbus.enumyt.YTFunctionIdEnum;

public class YTPwdKeyboardPayPosWidget extends RelativeLayout{

    /**
     * Number of digits accepted. The grid lines and dot positions are computed for six cells
     * whatever this value is.
     */
    public int maxLength = 6;
    public LinearLayout keyboardContainer;

    /**
     * When set, dismiss closes this dialog instead of detaching the view from its parent.
     */
    public MessageDialog dialog;

    public Context context;

    /**
     * input complete when user input length equals $maxLength numbers.
     */
    public interface PasswordListener{
        void onInputComplete(String password);
    }

    /**
     * Receives the plain-text password when the entry is full. When it is null, a full entry is
     * simply kept in the buffer.
     */
    public PasswordListener listener;

    public LinearLayout gridContainer;
    public KeyboardGridView keyboardView;
    /**
     * Holds the digits in the form written by setTextBuffer. It starts empty, and an empty value
     * is read back without decryption.
     */
    public String textBuffer = "";

    private String getTextBuffer(){
        // 未输入则不用解密
        if (TextUtils.isEmpty(textBuffer)) {
            // Nothing has been stored yet, so there is nothing to decrypt.
            return textBuffer;
        }else{
            return CryptoUtil.decryptWithDefaultKey(textBuffer);
        }
    }
    private void setTextBuffer(String textBuffer){
        // Any edit hides a message shown by setErrorInfo, so the error disappears as soon as the
        // user types again.
        if (errorTextView.getVisibility()!=GONE) {
            errorTextView.setVisibility(GONE);
        }

        // setTextBuffer encrypts before storing, so readers must use getTextBuffer and not the raw
        // field.
        this.textBuffer = CryptoUtil.encryptWithDefaultKey(textBuffer);
    }

    public TextView errorTextView;

    public YTPwdKeyboardPayPosWidget(Context context) {
        this(context,null);
    }

    /**
     * The message stays visible until the next key press changes the buffer.
     */
    public void setErrorInfo(String errorInfo){
        errorTextView.setVisibility(VISIBLE);
        errorTextView.setText(errorInfo);
    }

    public YTPwdKeyboardPayPosWidget(Context context,AttributeSet attr) {
        this(context, attr,0);
    }
    public YTPwdKeyboardPayPosWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every instance gets this same fixed id.
        setId(R.id.yt_pwd_keyboard_widget);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // Inflates into this, so the layout's children become direct children of the widget.
        View layout = View.inflate(context, R.layout.yt_widget_keyboard_paypos_layout, this);

        // 密码键盘的头部
        TextView ex_head_title_tv = layout.findViewById(R.id.ex_head_title_tv);
        TextView companyTextView = layout.findViewById(R.id.yt_company_name_tv);
        TextView moneyTextView = layout.findViewById(R.id.yt_money_tv);
        errorTextView = layout.findViewById(R.id.yt_error_info_tv);
        TextView refundTextView = layout.findViewById(R.id.yt_refund_tv);
        TextView tipTextView = layout.findViewById(R.id.yt_tip_tv);

        EXNavigationView navigationView = layout.findViewById(R.id.ex_head);
        ViewGroup ex_head_left_ll = layout.findViewById(R.id.ex_head_left_ll);
        ex_head_left_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.yt_forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the function code of YTFunctionIdEnum.FORGET_PAY_PWD_10008 through
                // EventPoster; the widget itself stays open.
                EventPoster.getInstance().postFunctionEvent(YTFunctionIdEnum.FORGET_PAY_PWD_10008.getCode());

            }
        });

        gridContainer = (LinearLayout) layout.findViewById(R.id.yt_keyboard_container);
        // The cell row is drawn in code rather than inflated, and it is redrawn through invalidate
        // whenever the buffer changes.
        keyboardView = new KeyboardGridView(this.context);
        // 添加keyboardView到LinearLayout中
        gridContainer.addView(keyboardView);

        keyboardContainer = (LinearLayout)layout.findViewById(R.id.yt_keyboard_layout);
        // The keypad is built by createKeyboard and placed below the cells.
        keyboardContainer.addView(createKeyboard(this.context));
    }

    public class KeyboardGridView extends View {
        public KeyboardGridView(Context context) {
            super(context);
        }

        public int viewWidth = 0;
        public int viewHeight  = 0;

        public void drawGrid(Canvas canvas) {
            // 垂直方向的五条分隔线
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            // viewWidth/6 is integer division, so with a width of 605 px the lines fall at 100
            // through 500 and the last cell takes the extra 5 px.
            canvas.drawLine((viewWidth /6)*1, 0, (viewWidth /6)*1, viewHeight, paint);
            canvas.drawLine((viewWidth /6)*2, 0, (viewWidth /6)*2, viewHeight, paint);
            canvas.drawLine((viewWidth /6)*3, 0, (viewWidth /6)*3, viewHeight, paint);
            canvas.drawLine((viewWidth /6)*4, 0, (viewWidth /6)*4, viewHeight, paint);
            canvas.drawLine((viewWidth /6)*5, 0, (viewWidth /6)*5, viewHeight, paint);
        }

        public void drawBorder(Canvas canvas) {
            // 外层的边框
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            // Insetting by 1 px keeps the right and bottom edges of the 1 px stroke inside the
            // view bounds.
            Rect rect = new Rect(0, 0, viewWidth - 1, viewHeight - 1);//画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平圆角半径和垂直圆角半径。
            canvas.drawRoundRect(new RectF(rect), 5, 5, paint);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // The size is read on each draw, so the grid follows the current layout.
            viewWidth = getWidth();
            viewHeight = getHeight();
            // 画边框
            drawBorder(canvas);
            // 画网格
            drawGrid(canvas);
            // 画点

            String textBufferOf = getTextBufferOf(YTPwdKeyboardPayPosWidget.this);
            // Only the length is used, so the digits themselves are never drawn.
            if (textBufferOf != null && !textBufferOf.equals("")) {
                int length = textBufferOf.length();
                drawDots(canvas,length);
            }

        }

        public void drawDots(Canvas canvas,int count) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            // 有几个点就画几个，第一个点放在第一个网格中
            for (int index = 0; index < count; index++) {
                // Centers dot index in cell index: x = (viewWidth/6)*(1+2*index)/2. With a width
                // of 600 the dots sit at 50, 150, 250 and so on, and the radius is an eighth of
                // the height.
                canvas.drawCircle((viewWidth/6)*(1+2*index)/2, viewHeight /2, viewHeight/8, paint);
            }
        }
    }

    public void dismiss(){
        if (dialog != null) {
            dialog.dismiss();
        } else {
            ViewParent parent = getParent();
            // Without a dialog, the widget detaches itself; if it has no ViewGroup parent, nothing
            // happens.
            if (parent != null && (parent instanceof ViewGroup)) {
                ((ViewGroup)parent).removeView(this);
            }
        }
    }

    /**
     * Builds four rows of three cells. Each cell is a white LinearLayout around a Button. The 1 px
     * right margins and 2 px row top margins let the grey background show through as separator
     * lines.
     */
    public final LinearLayout createKeyboard(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        layout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        layout.setLayoutParams(params1);

        for (int i = 0; i < 4; i++) {
            LinearLayout keyboardRow = new LinearLayout(context);
            keyboardRow.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            // A height of 0 with weight 1 splits the keypad height equally among the four rows.
            rowViewParams.weight = 1;
            rowViewParams.setMargins(0, 2, 0, 0);
            keyboardRow.setLayoutParams(rowViewParams);

            for (int j = 0; j < 3; j++) {
                // 这里需要定义一个Layout
                LinearLayout layoutBtn = new LinearLayout(context);
                layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
                layoutBtn.setGravity(Gravity.CENTER);

                // 这里定义每个按钮
                Button btn = new Button(context);
                LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                btn.setLayoutParams(btnParams);
                btn.setPadding(0, 0, 0, 0);
                btn.setTextColor(Color.parseColor("#333333"));
                btn.setGravity(Gravity.CENTER);
                btn.setBackgroundResource(R.drawable.keyboard_item_selector);
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);

                LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                viewParam.weight = 1;
                // The same applies across a row: width 0 with weight 1 gives three equal columns.
                viewParam.setMargins(0, 0, 1, 0);
                layoutBtn.setBackgroundColor(Color.WHITE);
                layoutBtn.setLayoutParams(viewParam);
                // 将按钮放在按键容器中
                layoutBtn.addView(btn);

                if (i < 3) {
                    // Rows 0 to 2 hold 1 to 9, since row i, column j gives 3*i+j+1; row 1, column
                    // 2 is 6.
                    String digit = String.valueOf(3 * i + (j + 1));

                    btn.setText(digit);
                    // Each press reads, appends to and stores the whole buffer, so the text is
                    // decrypted and encrypted again on every key.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String textBuffer = getTextBufferOf(YTPwdKeyboardPayPosWidget.this);
                            // Presses after the buffer is full are ignored. onInputComplete fires
                            // on the press that makes the length equal maxLength.
                            if (textBuffer.length()
                                    < getMaxLength(YTPwdKeyboardPayPosWidget.this)) {
                                textBuffer += digit;
                                setTextBufferOf(YTPwdKeyboardPayPosWidget.this, textBuffer);
                                getKeyboardView(YTPwdKeyboardPayPosWidget.this).invalidate();

                                if (textBuffer.length() == getMaxLength(YTPwdKeyboardPayPosWidget.this)) {
                                    if (getListener(YTPwdKeyboardPayPosWidget.this)!=null) {
                                        getListener(YTPwdKeyboardPayPosWidget.this).onInputComplete(textBuffer);
                                    }
                                }
                            }
                        }
                    });


                } else {
                    if( j == 0){
                        btn.setText("");
                        // The invisible button keeps its cell in place, so 0 stays in the middle
                        // column.
                        btn.setVisibility(View.INVISIBLE);
                    }else if( j ==1){
                        btn.setText("0");
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String textBuffer = getTextBufferOf(YTPwdKeyboardPayPosWidget.this);
                                if (textBuffer.length()
                                        < getMaxLength(YTPwdKeyboardPayPosWidget.this)) {
                                    textBuffer += "0";
                                    setTextBufferOf(YTPwdKeyboardPayPosWidget.this, textBuffer);
                                    getKeyboardView(YTPwdKeyboardPayPosWidget.this).invalidate();

                                    if (textBuffer.length() == getMaxLength(YTPwdKeyboardPayPosWidget.this)) {
                                        if (getListener(YTPwdKeyboardPayPosWidget.this)!=null) {
                                            getListener(YTPwdKeyboardPayPosWidget.this).onInputComplete(textBuffer);
                                        }
                                    }
                                }
                            }
                        });

                        btn.setVisibility(View.VISIBLE);
                    } else if(j == 2){

                        // 退格键
                        layoutBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String textBuffer = getTextBufferOf(YTPwdKeyboardPayPosWidget.this);
                                // On an empty buffer, backspace does nothing.
                                if (textBuffer.length() > 0) {
                                    textBuffer = textBuffer.substring(0, textBuffer.length() - 1);
                                    setTextBufferOf(YTPwdKeyboardPayPosWidget.this, textBuffer);
                                    getKeyboardView(YTPwdKeyboardPayPosWidget.this).invalidate();
                                }
                            }
                        });

                        btn.setClickable(false);

                        layoutBtn.setBackgroundResource(R.drawable.keyboard_item_selector);
                        // The backspace icon is a fixed 20 dp square, converted to pixels with the
                        // display density, rather than filling the cell.
                        int dimens = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
                        btn.setLayoutParams(new LinearLayout.LayoutParams(dimens,dimens));
                        btn.setBackgroundResource(R.drawable.keyboard_icon_backspace_selector);
                        btn.setVisibility(View.VISIBLE);
                    }
                }

                keyboardRow.addView(layoutBtn);

            }
            layout.addView(keyboardRow);
        }

        return layout;
    }

    /**
     * These static accessors give the anonymous listeners and KeyboardGridView access through an
     * explicit widget. This one returns the decrypted value.
     */
    public static String getTextBufferOf(YTPwdKeyboardPayPosWidget widget){
        return widget.getTextBuffer();
    }

    public static void setTextBufferOf(YTPwdKeyboardPayPosWidget widget,String textBuffer){
        // Goes through setTextBuffer, so the value is encrypted and any error text is hidden.
        widget.setTextBuffer(textBuffer);
    }

    public static int getMaxLength(YTPwdKeyboardPayPosWidget widget){
        return widget.maxLength;
    }

    public static KeyboardGridView getKeyboardView(YTPwdKeyboardPayPosWidget widget) {
        return widget.keyboardView;
    }

    public static PasswordListener getListener(YTPwdKeyboardPayPosWidget widget){
        return widget.listener;
    }
}
