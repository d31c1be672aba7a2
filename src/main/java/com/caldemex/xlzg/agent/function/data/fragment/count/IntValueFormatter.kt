/*
 * Formats chart values as whole numbers by dropping the fractional part, so 3.9 shows as 3.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
