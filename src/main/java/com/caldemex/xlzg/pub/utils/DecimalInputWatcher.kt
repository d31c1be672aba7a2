/*
 * Restricts an EditText to a decimal number by rewriting its text after each change.
 * afterTextChanged detaches itself and sets a length filter that depends on whether a dot is
 * present. It then cuts extra decimal or integer digits, turns a lone "." into "0." and collapses
 * a zero that is followed by anything but a dot. At the end it reattaches itself.
 */
package com.caldemex.xlzg.pub.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

class DecimalInputWatcher : TextWatcher {
    /** 控制精度  */
    private var decimalDigits:Int

    /** 控制整数位数  */
    private var integerDigits:Int
    private var editText:EditText?=null
    /**
     * 构造方法
     * @param editText
     * 文本框
     * @param integerDigits
     * 整数位数
     * @param decimalDigits
     * 小数位数
     */
    constructor(editText: EditText, integerDigits: Int, decimalDigits: Int) {
        // An integerDigits of 0 sets no integer-length limit, the same as the two-argument
        // constructor.
        if (integerDigits < 0) {
            throw RuntimeException("integerDigits must > 0")
        }
        if (decimalDigits <= 0) {
            throw RuntimeException("decimalDigits must > 0")
        }
        this.editText=editText
        this.integerDigits = integerDigits
        this.decimalDigits = decimalDigits
    }

    /**
     * 构造方法，仅需要控制小数位数，整数位数不必考虑
     * @param editText
     * 文本框
     * @param decimalDigits
     * 小数位数
     */
    constructor(editText: EditText, decimalDigits: Int) {
        if (decimalDigits <= 0) {
            throw RuntimeException("decimalDigits must > 0")
        }
        this.editText=editText
        this.integerDigits = 0
        this.decimalDigits = decimalDigits
    }

    /*
     * (non-Javadoc)
     *
     * @see android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int,
     * int, int)
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                               count: Int) {
    }

    /*
     * (non-Javadoc)
     *
     * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
     * int, int, int)
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                   after: Int) {
    }

    /*
     * (non-Javadoc)
     *
     * @see android.text.TextWatcher#afterTextChanged(android.text.Editable)
     */
    override fun afterTextChanged(s: Editable?) {
        var str = s.toString()
        // Detached while editing because s.replace would otherwise re-enter this method; it is
        // added back at the end.
        editText?.removeTextChangedListener(this)

        // 包含小数点
        if (str.contains(".")) {
            if (integerDigits > 0) {
                // With a dot, the limit is integer digits plus the dot plus decimals, for example
                // 6 + 1 + 2 = 9 characters.
                editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(integerDigits + decimalDigits + 1))
            }
            // 小数点后字符串长度-1>小数点后应该有的长度
            if (str.length - 1 - str.indexOf(".") > decimalDigits) {
                // 截取超出的小数位
                val i = str.indexOf(".") + decimalDigits + 1
                // For 12.345 with two decimals: 6 - 1 - 2 = 3 > 2, so i = 2 + 2 + 1 = 5 and the
                // text becomes 12.34.
                str = str.substring(0, i)
                s?.replace(0, s.length, str.trim())
            }
        } else {
            if (integerDigits > 0) {
                // Without a dot, one extra character is allowed so that a dot can still be typed;
                // a longer integer is cut, so 1234567 with six digits becomes 123456.
                editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(integerDigits + 1))
                if (str.length > integerDigits) {
                    str = str.substring(0, integerDigits)
                    s?.replace(0, s.length, str.trim())
                }
            }
        }
        // 数字以“.”开始
        if (str.trim() == ".") {
            str = "0$str"
            s?.replace(0, s.length, str.trim())
        }
        // 数字以0开始
        if (str.startsWith("0")) {
            if (str.trim().length > 1) {
                val value = str.substring(1, 2)
                // 数字以0开始后输入的不是.
                if (value != ".") {
                    // For example 05 becomes 0, so a leading zero can only be followed by a dot;
                    // 0.5 is kept.
                    s?.replace(0, s.length, "0")
                }
            }
        }
        editText?.addTextChangedListener(this)
    }
}
