/*
 * Builds the trade chart's x-axis labels from the dateTime of the matching tradeList entry. The
 * label form depends on the fragment's queryData, which is read on every call, so one formatter
 * follows period switches.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model

//设置X轴显示的数据
class DateAxisFormatter(var data: XG_M_AllStoreTable_Model.Data, val frag: XG_M_BusinessAll_Frag) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String? {
        if (XG_Constant.DateEnum.DAY.name.equals(frag.queryData, ignoreCase = true)) {
            // The position is wrapped by tradeList size and truncated, so with 7 entries 8 maps to
            // index 1 and -0.5 to 0. DAY and MONTH drop dateTime's first four characters.
            var s = data.tradeList[(value % data.tradeList.size).toInt()].dateTime
            var result = s.substring(4)
            return result
        } else if (XG_Constant.DateEnum.WEEK.name.equals(frag.queryData, ignoreCase = true)) {
            // WEEK joins the last two characters of the first two dash-separated parts with a
            // dash.
            var ss = data.tradeList[(value % data.tradeList.size).toInt()].dateTime.split(Regex("-")).dropLastWhile{
                it -> it.isEmpty()
            }.toTypedArray()
            var s = ss.get(0)
            s = s.substring(s.length - 2)
            var e = ss.get(1)
            e = e.substring(e.length - 2)
            return "$s-$e"
        } else if (XG_Constant.DateEnum.MONTH.name.equals(frag.queryData, ignoreCase = true)) {
            val s = data.tradeList[(value % data.tradeList.size).toInt()].dateTime
            val result = s.substring(4)
            return "${result}月"
        }
        return super.getFormattedValue(value)
    }
}
