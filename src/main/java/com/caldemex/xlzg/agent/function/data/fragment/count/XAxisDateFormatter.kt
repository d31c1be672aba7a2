/*
 * Maps an x-axis value of the line chart to the auditDateStr of the countData entry at that index,
 * and falls back to the default formatting when the list is empty.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.xlzg.pub.common.XG_Constant.DateEnum
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCountDetail_Model

/**
 * @goal   X轴坐标格式化处理
 */
class XAxisDateFormatter(
    private val data: XG_A_TeamCountDetail_Model.Data,
    private val dateType: String
) :
    ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        if (data.countData.isNotEmpty()) {
            return if (DateEnum.DAY.name == dateType) {
                // The index wraps by modulo, so value 9 with 7 entries gives entry 2; daily labels
                // drop the first four characters.
                data.countData[(value % data.countData.size).toInt()].auditDateStr.substring(4)
            } else {
                data.countData[(value % data.countData.size).toInt()].auditDateStr
            }
        }
        return super.getFormattedValue(value)
    }

}
