/*
 * Click handler for the filter popup's revenue tab: it sets the history screen's type filter to
 * CREDIT and updates the type tab highlights.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.View
import com.caldemex.xlzg.pub.common.XG_Constant

class RevenueClickListener(private val view: View, private val account: XG_M_AccountHistory_Ac, contentView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        account.accountType = XG_Constant.AccountChangeType.CREDIT.name
        account.setPopView(view)
    }
}
