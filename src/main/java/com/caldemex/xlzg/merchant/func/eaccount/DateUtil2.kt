/*
 * Formats dates as year-month-day strings in the device's default locale, either through a shared
 * formatter or for the moment 31 days before now.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil2 {

    val dateFormat: DateFormat
        get() = DATE_FORMAT

    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun getDate31DaysAgo(): String {

        val calendar = Calendar.getInstance()

        // Calendar rolls the month back as needed; in a non-leap year, March 10 becomes February
        // 7.
        calendar.add(Calendar.DATE, -31)

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return formatter.format(calendar.time)

    }
}
