/*
 * Labels chart axis values with the week list entries' mdStr, or uses the library default when the
 * list is empty.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetMerchantInfoTrade_Model

class WeekLabelFormatter(val data: XG_A_GetMerchantInfoTrade_Model.Data) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (data.weekList.isNotEmpty()) {
            // Wraps the value around the list size, so value 9 with seven entries gives index 2.
            val result = value % (data!!.weekList.size)
            data!!.weekList[result.toInt()].mdStr
        } else super.getFormattedValue(value)
    }
}
