/*
 * A labelled input row made of a left label, an EditText on the right, an optional icon and a
 * bottom line, inflated from xx_edit_layout and bound through ButterKnife. The constructor applies
 * the XX_LineWithEditView XML attributes, and its input_kind value picks one of the input setup
 * methods, which can also be called from code. Those methods install text watchers, key listeners
 * and length filters on the EditText; the watchers trim input to a decimal format or report each
 * change to the TextChangeListener.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;

public class XX_LineWithEditView extends LinearLayout {

    // 控件声明
    @BindView(R.id.xx_left) public TextView xx_left;
    @BindView(R.id.xx_right) public EditText xx_right;
    @BindView(R.id.xx_bottom) public ImageView xx_bottom;
    @BindView(R.id.iv_tab_icon) public ImageView iv_tabIcon;
    // 监听器
    public TextChangeListener listener;

    public XX_LineWithEditView(Context context) {
        this(context, null);
    }

    public XX_LineWithEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XX_LineWithEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public XX_LineWithEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 绑定xml文件（黄油刀框架）
        View view = LayoutInflater.from(context).inflate(R.layout.xx_edit_layout, this);
        // Binding has to come before the attribute reads below, which use the bound fields.
        ButterKnife.bind(this, view);

        // Reads the widget's own XML attributes with no default style; the array is recycled once
        // all values are taken.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.XX_LineWithEditView, 0, 0);
        xx_left.setText(a.getString(R.styleable.XX_LineWithEditView_text_left));
        // An absent or empty text_left hides the label.
        xx_left.setVisibility(TextUtils.isEmpty(xx_left.getText()) ? GONE : VISIBLE);
        String textHint = a.getString(R.styleable.XX_LineWithEditView_text_hint);
        if (null != textHint && !TextUtils.isEmpty(textHint)) {
            xx_right.setHint(textHint);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes fall back to 17dp and 16dp converted to pixels, so at density 2.0 they are 34px
        // and 32px; both are applied as raw pixels.
        xx_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.XX_LineWithEditView_text_left_size,
                (int)(17 * metrics.density)));
        xx_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.XX_LineWithEditView_text_right_size,
                (int)(16 * metrics.density)));
        xx_right.setTextAlignment(a.getInteger(R.styleable.XX_LineWithEditView_text_right_gravity, TEXT_ALIGNMENT_VIEW_END));
        xx_left.setTextColor(a.getColor(R.styleable.XX_LineWithEditView_text_left_color,
                getResources().getColor(R.color.color_4a)));
        xx_right.setTextColor(a.getColor(R.styleable.XX_LineWithEditView_text_right_color,
                getResources().getColor(R.color.color_4a)));
        // A resource id of -1 means no icon_src was given, and in that case the icon is hidden.
        if(-1 == a.getResourceId(R.styleable.XX_LineWithEditView_icon_src, -1)) {
            iv_tabIcon.setVisibility(GONE);
        } else {
            iv_tabIcon.setVisibility(VISIBLE);
            iv_tabIcon.setImageResource(a.getResourceId(R.styleable.XX_LineWithEditView_icon_src, -1));
        }
        // Each input_kind value from 0 to 10 selects one setup method; -1 (unset) and any other
        // value leave the EditText as inflated.
        int inputKind = a.getInteger(R.styleable.XX_LineWithEditView_input_kind, -1);
        if(-1 != inputKind) {
            switch (inputKind) {
                case 0:
                    setDecimalInputWithZeroDefault();
                    break;
                case 1:
                    setInputLength3();
                    break;
                case 2:
                    setInputLength30();
                    break;
                case 3:
                    setInputLength50Text();
                    break;
                case 4:
                    setPasswordInput();
                    break;
                case 5:
                    setInputLength11();
                    break;
                case 6:
                    setInputLength6();
                    break;
                case 7:
                    setInputLength18();
                    break;
                case 8:
                    setDecimalInputWithCallback();
                    break;
                case 9:
                    setAmountInput();
                    break;
                case 10:
                    setInputLength50Alt();
                    break;
            }
        }
        // Must stay after the last attribute read, because a recycled array may not be used again.
        a.recycle();
    }

    // 设置底部线显示
    public void setBottomLineVisibly(int visibly) {
        if (null == xx_bottom) {
            return;
        }
        xx_bottom.setVisibility(visibly);
    }

    public void setLeftText(String text) {
        if (null == xx_left) {
            return;
        }
        xx_left.setText(text);
        xx_left.setVisibility(TextUtils.isEmpty(xx_left.getText()) ? GONE : VISIBLE);
    }

    public void setRightText(String text) {
        if (null == xx_right) {
            return;
        }
        xx_right.setText(text);
    }

    public String getLeftText() {
        return null == xx_left ? "" : String.valueOf(xx_left.getText());
    }

    public String getRightText() {
        return getText();
    }

    // 设置编辑框提示文字
    public void setEditTextHint(String name){
        // Null or empty names are ignored, so the current hint stays.
        if(!TextUtils.isEmpty(name)){
            xx_right.setHint(name);
        }
    }

    // 设置编辑框小数点四位校验，失去焦点且为空时填0
    public boolean textEmpty = false;
    /**
     * Accepts digits and a decimal point, keeps at most four digits after the first dot, and
     * writes 0 when the field loses focus while empty.
     */
    public void setDecimalInputWithZeroDefault() {
        xx_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // textEmpty is shared with the setAmountInput watcher, which reads it; this watcher only
        // writes it.
        textEmpty = false;

        TextWatcher w = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so true means the change only
                // removed text.
                textEmpty = count==0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String edt = s.toString();
                int posDot = edt.indexOf(".");
                // A dot in first position is checked as well.
                if(posDot>= 0) {
                    // For 1.23456 the dot is at index 1 and the length is 7, so num is 5.
                    int num = s.length() - posDot - 1;
                    if (num > 4) {
                        // Removes the character at index posDot + 5, so 1.23456 becomes 1.2345;
                        // the edit re-enters this watcher, which trims a longer paste one
                        // character per pass until four decimals remain.
                        s.delete(posDot + 5, posDot + 6);
                        return;
                    }
                }
            }
        };
        xx_right.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus while empty it is set to 0, and that setText also
                // passes through the watcher.
                if(!hasFocus) {
                    if(xx_right.getText().length()==0){
                        xx_right.setText("0");
                    }
                }
            }
        });
        xx_right.addTextChangedListener(w);
    }

    // 设置编辑框小数点两位校验
    public void setDecimalInputWithCallback() {
        xx_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextWatcher w = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String edt = s.toString();
                int posDot = edt.indexOf(".");
                // With no dot there is nothing to trim, so the text is reported as it is.
                if(posDot==-1) {
                    if(null!=listener){
                        // 回调输出值
                        listener.onTextChanged2(xx_right.getText().toString());
                    }
                    return;
                }
                // A lone dot is removed; the deletion re-enters the watcher, which finds no dot
                // and reports the now empty text.
                if(s.length()==1 && s.toString().startsWith(".")) {
                    s.delete(0, 1);
                    if(null!=listener){
                        // 回调输出值
                        listener.onTextChanged2(xx_right.getText().toString());
                    }
                    return;
                }

                // For 3.141 the dot is at index 1 and num is 3, so index 4 is removed, giving
                // 3.14.
                int num = s.length() - posDot - 1;
                if (num > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }

                if(null!=listener){
                    // 回调输出值
                    listener.onTextChanged2(xx_right.getText().toString());
                }
            }
        };
        xx_right.addTextChangedListener(w);
    }

    // 设置编辑框小数点两位校验
    public void setAmountInput() {
        textEmpty = false;
        xx_right.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextWatcher w = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textEmpty = count==0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String edt = s.toString();
                int posDot = edt.indexOf(".");
                if(posDot==-1) {
                    if(s.toString().startsWith("1")) {
                        // Applies only when typing: 10 followed by 5 gives 105, which is replaced
                        // by 100.00, while backspacing 100.00 down to 100 keeps 100 because that
                        // last change was a deletion.
                        if (!textEmpty && s.length() >= 3) {
                            // The replacement re-enters the watcher, which finds the dot and two
                            // decimals and leaves the text alone.
                            s.replace(0, s.length(), "100.00");
                        }
                    } else {
                        // For example, 99 followed by 5 gives 995, which is trimmed back to 99;
                        // the last character is dropped wherever the new digit went.
                        if(s.length()>2) {
                            s.delete(s.length()-1, s.length());
                        }
                    }
                } else {
                    int num = s.length() - posDot - 1;
                    if (num > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        };
        xx_right.addTextChangedListener(w);
    }

    // 编辑框输入长度为6限制
    public void setInputLength6() {
        // The key listener limits input to the characters in the number_limit string, and
        // setFilters replaces any earlier filters with a six-character cap.
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.number_limit)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(6) {
                }
        });
    }

    // 编辑框输入长度为11限制
    public  void setInputLength11() {
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.number_limit)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11) {
                }
        });
    }

    // 编辑框输入长度为18限制
    public void setInputLength18() {
        // Characters come from the limit_id string, up to 18 of them.
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.limit_id)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(18) {
                }
        });
    }

    // 编辑框为密码框
    public void setPasswordInput() {
        // Masks the shown characters; input is limited to the nums_character set and to 16
        // characters.
        xx_right.setTransformationMethod(PasswordTransformationMethod.getInstance());
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.nums_character)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(16) {
                }
        });
    }

    // 编辑框输入长度为50限制
    public void setInputLength50Text(){
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.string_limit)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(50) {
                }
        });
    }

    // 编辑框输入长度为50限制
    public void setInputLength50Alt(){
        // Same 50-character cap as setInputLength50Text, but with the not_limit_character set.
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.not_limit_character)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(50) {
                }
        });
    }

    // 编辑框为数字
    public void setInputLength3(){
        xx_right.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.number_limit)));
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(3) {
                }
        });
    }

    // 编辑框只允许数字、星号和空格，长度为30限制
    public void setInputLength30() {
        xx_right.setKeyListener(DigitsKeyListener.getInstance("0123456789* "));
        // Filters are replaced rather than added to, so the last setup method called sets the
        // length cap.
        xx_right.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(30) {
                }
        });
    }

    // 设置文本变化监听器
    public void setOberserveTextListener(TextChangeListener listener){
        this.listener = listener;
    }

    public String getText() {
        // Returns an empty string once unbound; otherwise it returns the current field text.
        if (null == xx_right) {
            return "";
        }
        return String.valueOf(xx_right.getText());
    }

    // 设置控件不可编辑状态
    public void setReadOnly(){
        // TYPE_NULL and a null key listener stop typing, and turning off long click and selection
        // keeps long press and selection off the field.
        xx_right.setInputType(InputType.TYPE_NULL);
        xx_right.setKeyListener(null);
        xx_right.setLongClickable(false);
        xx_right.setTextIsSelectable(false);
    }

    /**
     * 文本变化监听器
     */
    public interface TextChangeListener {
        // 内容改变时监听
        void onTextChanged2(String text);
    }

}
