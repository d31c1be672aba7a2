/*
 * Click handler for the filter popup's reset button. It sets the history screen's date range back
 * to the last 31 days, shows the range on the popup's date line, clears the type filter and
 * updates the tab highlights.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.View
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.utils.DateUtils
import java.util.Calendar
import java.util.Date

class ResetDateClickListener(private val view: View, private val account: XG_M_AccountHistory_Ac, contentView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        var startCalendar = Calendar.getInstance()
        // The start is 31 days before the moment of the click and the end is now, both formatted
        // by DateUtils.formatDateTime.
        startCalendar.add(Calendar.DATE, -31)
        account.startDate = DateUtils.formatDateTime(startCalendar.time)
        account.endDate = DateUtils.formatDateTime(Date(System.currentTimeMillis()))
        view.findViewById<TextView>(R.id.tv_selectedDate).setText(account.startDate + "~" + account.endDate)
        account.accountType = null
        account.setPopView(view)
    }
}
