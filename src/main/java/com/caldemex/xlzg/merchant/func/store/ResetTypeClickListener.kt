/*
 * Click handler for the "all" tab: it clears the type filter to null, which setPopView shows as
 * tv_all selected.
 */
package com.caldemex.xlzg.merchant.func.store

import android.view.View

class ResetTypeClickListener(private val view: View, private val account: XG_M_AccountHistory_Ac, contentView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        account.accountType = null
        account.setPopView(view)
    }
}
