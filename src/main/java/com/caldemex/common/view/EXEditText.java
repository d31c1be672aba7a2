/*
 * Wraps an EditText and a clear button, inflated from a layout, in one input field whose typing
 * rules depend on the integer inputType read from XML. The constructor reads the styled
 * attributes, then sets a key listener and input filters for the chosen type. It also registers
 * one text watcher, a focus listener and a click listener that together keep the clear button in
 * step with focus, content and canEdit. For type 4 the watcher regroups digits into blocks of
 * four. For type 3, typing goes through a PasswordKeyboard. That keyboard writes asterisks into
 * the field and keeps the CryptoUtil-processed digits in the EditText's tag, which getText reads
 * back.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.caldemex.common.R;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.util.secure.CryptoUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 基础信息录余入
 */

public class EXEditText extends RelativeLayout {
    /**
     * The inner field that all text, hint, filter and listener calls go to; mEditText refers to
     * the same instance.
     */
    public EditText editText;
    public EditText mEditText;
    public ImageButton clearButton;
    public PasswordKeyboard controller;
    /**
     * Read from the hint attribute in the constructor and may become null there; the constructor
     * then shows an empty hint.
     */
    public String hint = "";
    /**
     * Read by the watcher and focus listener through isCanEdit at event time, so later setCanEdit
     * calls take effect in them.
     */
    public boolean canEdit = true;

    //外部调用
    public String getText() {
        // Type 3 keeps the real digits only in the tag, so the asterisks in the field are not
        // returned. If no tag is set yet, or setText cleared it, the visible text is returned
        // instead.
        if (inputType == 3 && editText.getTag() != null) {//密码类型从tag读取
            String value = editText.getTag().toString();
            return CryptoUtil.decryptWithDefaultKey(value);
        } else {
            // Removes every space, so a type 4 card field shown as "1234 5678 9" yields
            // "123456789".
            return editText.getText().toString().replace(" ", "");
        }
    }

    //属性
    public int inputType = 0;

    public EXEditText(Context context) {
        this(context, null);
    }

    /**
     * 设置输入框是否可以编辑
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        if (canEdit) {
            editText.setEnabled(true);
            // While editable, the button is shown here whether or not the field holds text; the
            // password type keeps it hidden.
            clearButton.setVisibility(inputType == 3 ? View.GONE : View.VISIBLE);
        } else {
            editText.setEnabled(false);
            // INVISIBLE, unlike the GONE used elsewhere, keeps the button's space in the layout.
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    public EXEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        // Listeners added here run after the formatting watcher that the constructor registers
        // first.
        editText.addTextChangedListener(textWatcher);
    }

    public EXEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.ex_layout_edit_text, this);
        editText = findViewById(R.id.ex_edit_text_et);
        mEditText = editText;
        clearButton = findViewById(R.id.ex_edit_text_clear_btn);

        // Recycled in the finally block whether or not setup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EXEditText, 0, 0);

        try {
            //获取输入类型
            inputType = a.getInt(R.styleable.EXEditText_edit_input_type, 0);
            //获取提示文字
            hint = a.getString(R.styleable.EXEditText_hint);
            //总文字色
            int textColor = a.getColor(R.styleable.EXEditText_textColor, ContextCompat.getColor(getContext(), R.color.ex_edit_text_color));
            editText.setTextColor(textColor);
            //提示文字色
            int hintColor = a.getColor(R.styleable.EXEditText_textColorHint, ContextCompat.getColor(getContext(), R.color.ex_edit_text_hint));
            editText.setHintTextColor(hintColor);
            //设置字体大小
            float defaultTextSize = getResources().getDimension(R.dimen.ex_edit_text_size) / UiUtils.getDensity();
            float textSize = a.getFloat(R.styleable.EXEditText_textSize, defaultTextSize);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

            //根据输入类型控制
            if (inputType == 1) {//手机号
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_text)));
                InputFilter filter = new InputFilter.LengthFilter(11);
                // setFilters replaces the whole filter array, so each branch installs exactly the
                // filters listed in it. Type 11 is the only branch that combines two filters.
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 2) {//登录密码
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_login_password_rule_text)));
                InputFilter filter = new InputFilter.LengthFilter(16);
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 3) {//消费密码
                InputFilter filter = new InputFilter.LengthFilter(6);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 4) {//银行卡号
                // Card numbers have no length filter; the watcher cuts the digits to 19 instead.
                // Spaces and '*' are accepted so the watcher's inserted spaces are not rejected.
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789* "));
            } else if (inputType == 5) {//短信验证码
                InputFilter filter = new InputFilter.LengthFilter(6);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 6) {
                InputFilter filter = new InputFilter.LengthFilter(30);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_letter_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 7) {
                InputFilter filter = new InputFilter.LengthFilter(50);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_letter_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 8) {//cvv2
                InputFilter filter = new InputFilter.LengthFilter(3);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 9) {//身份证
                InputFilter filter = new InputFilter.LengthFilter(18);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_idcard_text)));
                editText.setFilters(new InputFilter[]{filter});
            } else if (inputType == 10) {
                //不允许输入数字
                InputFilter numberFilter = new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        // Every digit in the inserted text is dropped; the other characters are
                        // kept.
                        Pattern p = Pattern.compile("[0-9]");
                        Matcher m = p.matcher(source.toString());
                        if (m.find()) return m.replaceAll("");
                        return null;
                    }
                };
                // No length filter and no key listener are set for this type, so any non-digit
                // character may be entered.
                editText.setFilters(new InputFilter[]{numberFilter});
            } else if (inputType == 11) {
                //不允许输入特殊字符
                InputFilter filterSpecialCharacter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Matches any character that is not an ASCII letter, a digit or in the CJK
                        // ideograph range U+4E00 to U+9FA5; all such characters are dropped from
                        // the inserted text.
                        Pattern p = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
                        Matcher m = p.matcher(source.toString());
                        if (m.find()) return m.replaceAll("");
                        return null;
                    }
                };
                InputFilter filter = new InputFilter.LengthFilter(15);
                editText.setFilters(new InputFilter[]{filter, filterSpecialCharacter});
            } else if (inputType == 12) {
                InputFilter filter = new InputFilter.LengthFilter(50);
                editText.setKeyListener(DigitsKeyListener.getInstance(context.getString(R.string.ex_number_letter_text_xing)));
                editText.setFilters(new InputFilter[]{filter});
            }

            // A null hint from a missing attribute becomes an empty string here. This must run
            // before the type 3 setup below, which copies the hint into the keyboard title.
            if (TextUtils.isEmpty(hint)) {
                editText.setHint("");
            } else {
                editText.setHint(hint);
            }
            //输入监听
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only card-number fields are reformatted. Calling setText inside this
                    // callback fires it again with the regrouped text; that second pass finds
                    // secondString equal to the current text and returns, which ends the
                    // recursion.
                    if (getInputType(EXEditText.this) == 4) {
                        if (s == null || TextUtils.isEmpty(s.toString())) return;
                        String lastString = s.toString();//输入后最后一次文字内容
                        String firstString = lastString.replace(" ", "");//去掉所有空格后的文字内容变化
                        int fLeng = firstString.length();
                        String secondString = "";
                        // 19 digits group to 23 characters, for example "1234 5678 9012 3456 789".
                        if (fLeng > 19) {
                            firstString = firstString.substring(0, 19);
                        }
                        CharSequence charSequence = firstString.subSequence(0, firstString.length());

                        for (int i = 0; i < charSequence.length(); i++) {
                            // A space goes before every character whose index is a multiple of
                            // four. For example "12345" becomes "1234 5".
                            if (i % 4 == 0 && i != 0) {//在4,8,12,16...添加空格
                                secondString += " ";
                            }
                            secondString += charSequence.charAt(i);
                        }
                        //完成多余内容后内容变化相关参数
                        if (secondString.equalsIgnoreCase(lastString)) return;//无添加空格或删除的情况
                        editText.setText(secondString);
                        int position = 0;
                        // When characters were inserted, the cursor starts after the inserted text
                        // and moves one place for each group boundary the insertion crossed.
                        // Typing '5' into "1234" gives start 4 and count 1, so all is 5. The loop
                        // bound is (5/4+5)/4 = 1 and build is 4; since 4 <= 4 and 5 > 4, the
                        // position becomes 6, the end of "1234 5".
                        if (before > 0 && count > 0 || count > 0) {//增加
                            int all = count + start;
                            int length = (all / 4 + all) / 4;
                            position = all;
                            for (int j = 1; j <= length; j++) {
                                int build = j * 4 + (j - 1);//在第5,10,15...个位置进行判断
                                if (start <= build && all > build)
                                    position++;
                            }
                        } else if (before > 0) {//删除
                            int length = (count + start) / 5;
                            position = start;
                            for (int j = 1; j <= length; j++) {
                                if (start == j * 5)
                                    position--;
                            }
                        }
                        int sLeng = editText.getText().length();
                        // Keeps the cursor within the regrouped text so setSelection cannot go
                        // past its end.
                        if (position > sLeng)
                            position = editText.getText().length();
                        editText.setSelection(position);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Password fields never show the clear button; the PasswordKeyboard is the
                    // only way to change them.
                    if (getInputType(EXEditText.this) == 3) {
                        clearButton.setVisibility(View.GONE);
                    } else {
                        if (isCanEdit(EXEditText.this)) {
                            clearButton.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            clearButton.setVisibility(View.GONE);
                        }
                    }
                    if (getInputType(EXEditText.this) == 3) {
                        // Keeps the cursor after the last asterisk each time the keyboard rewrites
                        // the text.
                        editText.setSelection(editable.toString().length());
                    }
                }
            });
            //焦点监听
            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (getInputType(EXEditText.this) == 3) {
                        clearButton.setVisibility(View.GONE);
                    } else {
                        // The button appears only while the field has focus, is editable and holds
                        // text.
                        if (!hasFocus) {
                            clearButton.setVisibility(View.GONE);
                        } else {
                            if (isCanEdit(EXEditText.this)) {
                                if (!editText.getText().toString().isEmpty()) {
                                    clearButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                clearButton.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
            //清除监听
            clearButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through the EditText directly, so a type 3 tag stays set. getText then
                    // still returns the tag's decrypted value.
                    editText.setText("");
                    clearButton.setVisibility(View.GONE);
                }
            });

            // Password fields take input only through the PasswordKeyboard. Each change writes one
            // '*' per digit into the field and stores the CryptoUtil result for the digits as the
            // tag. When input is complete, the keyboard is also dismissed and reset.
            if (inputType == 3) {
                clearButton.setVisibility(View.GONE);
                controller = new PasswordKeyboard(context, new PasswordKeyboard.PasswordListener() {
                    @Override
                    public void onPasswordComplete(String psw) {
                        StringBuilder encryption = new StringBuilder();
                        for (int i = 0; i < psw.length(); i++) {
                            encryption.append("*");
                        }
                        editText.setText(encryption.toString());
                        String value = CryptoUtil.encryptWithDefaultKey(psw);
                        editText.setTag(value);
                        getController(EXEditText.this).dismissAndReset();
                    }

                    @Override
                    public void onPasswordChanged(String psw) {
                        StringBuilder encryption = new StringBuilder();
                        for (int i = 0; i < psw.length(); i++) {
                            encryption.append("*");
                        }
                        editText.setText(encryption.toString());
                        String value = CryptoUtil.encryptWithDefaultKey(psw);
                        editText.setTag(value);
                    }
                });
                // Copies the hint that was set above, so a later setHint call does not change the
                // keyboard title.
                controller.titleView.setText(editText.getHint());
                controller.hideAmountInfo();

                editText.setOnTouchListener(new OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        getController(EXEditText.this).show();
                        // Returning false lets the EditText still handle the touch itself after
                        // the keyboard is shown.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        // Treats null as an empty string so the cursor position below is always valid.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        clearButton.setVisibility(View.GONE);
        if (inputType == 3) {
            // Clearing the tag makes getText return the given text instead of an older password
            // value.
            editText.setTag(null);
        }
        editText.setText(text);
        //光标保持在最后
        editText.setSelection(text.length());
    }

    public void setHint(String hintText) {
        editText.setHint(hintText);
    }

    /**
     * The span covers the whole hint, and its size is in dp because the second argument of
     * AbsoluteSizeSpan is true.
     */
    public void setHintSize(String text, int size) {
        SpannableString spanString = new SpannableString(text);
        AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(size, true);
        spanString.setSpan(textSizeSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned sp = new SpannedString(spanString);
        editText.setHint(sp);
    }

    /**
     * The anonymous listeners use these accessors to read the view's fields at the time each event
     * fires.
     */
    public static int getInputType(EXEditText view) {
        return view.inputType;
    }

    public static boolean isCanEdit(EXEditText view) {
        return view.canEdit;
    }

    public static PasswordKeyboard getController(EXEditText view) {
        return view.controller;
    }
}
