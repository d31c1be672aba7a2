/*
 * Caps text input length by wrapping the platform's length filter.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.text.InputFilter

class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)
