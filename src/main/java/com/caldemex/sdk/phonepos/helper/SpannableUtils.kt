package com.caldemex.sdk.phonepos.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.RestrictTo

/**
 * Small builder for styled text: each text(...) appends a piece, and the span calls that follow
 * style that piece only.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object SpannableUtils {

    fun create(block: Builder.() -> Unit): CharSequence {
        val builder = Builder()
        builder.block()
        return builder.build()
    }

    class Builder {
        private val content = SpannableStringBuilder()

        fun text(text: CharSequence): Piece {
            val start = content.length
            content.append(text)
            return Piece(start, content.length)
        }

        fun build(): CharSequence = content

        inner class Piece(private val start: Int, private val end: Int) {
            fun foregroundColor(@ColorInt color: Int): Piece {
                content.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return this
            }

            fun styleSpan(style: Int): Piece {
                content.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return this
            }
        }
    }
}
