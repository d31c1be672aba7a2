/*
 * Click handler for the filter popup's expenditure tab: it sets the history screen's type filter
 * to DEBIT and updates which type tab is highlighted.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.View
import com.caldemex.xlzg.pub.common.XG_Constant

class ExpenditureClickListener(private val view: View, private val account: XG_M_AccountHistory_Ac, contentView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        account.accountType = XG_Constant.AccountChangeType.DEBIT.name
        // Only the highlight changes here; the list reloads later, when the query button calls
        // refreshData.
        account.setPopView(view)
    }
}
