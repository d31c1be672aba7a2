/*
 * Chart marker that shows the day label and daily trade amount for the highlighted point and keeps
 * its bubble inside the chart. refreshContent fills the two text views from the DayBean list,
 * picked by the entry's x value. getOffsetForDrawingAtPoint then chooses a left- or right-cornered
 * background with matching padding and shifts the marker so it stays within the chart's edges.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.caldemex.common.util.UiUtils
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetMerchantInfoTrade_Model

class TradeChartMarkView(context: Context?, arrays: List<XG_A_GetMerchantInfoTrade_Model.DayBean>, containerView: LineChart, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val arrays: List<XG_A_GetMerchantInfoTrade_Model.DayBean> = arrays
    private val containerView:LineChart = containerView

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        if (entry != null) {
            val xAxisValue = entry.x
            // x is wrapped by the list size, so with 7 days an x of 9.0 gives 2.0 and reads index
            // 2.
            findViewById<TextView>(R.id.tvFirstContent).text = arrays[(xAxisValue % arrays.size).toInt()].dayStr
            findViewById<TextView>(R.id.tvSecondContent).text = "日交易量（元）：${arrays[(xAxisValue % arrays.size).toInt()].amount}"
        }
        super.refreshContent(entry, highlight)
    }

    fun getArrays(): List<XG_A_GetMerchantInfoTrade_Model.DayBean> {
        return arrays
    }

    fun getContainerView(): LineChart {
        return containerView
    }

    override fun getOffset(): MPPointF {
        // Centers the marker on the point, so a 120 px wide marker gets an x offset of -60.
        return MPPointF((-(width / 2)).toFloat(), 0f)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val offset2 = MPPointF()
        offset2.x = offset.x
        offset2.y = offset.y

        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        // If the right half would pass the container's right edge, the marker is drawn wholly left
        // of the point with the right-cornered bubble. Otherwise it stays centered and, near the
        // left edge, is pushed right to start at x 0.
        if (posX + width / 2 > containerView.width) {
            findViewById<LinearLayout>(R.id.ll_mainContainer).background = context.resources.getDrawable(R.drawable.merchant_marker_corner_right)
            findViewById<LinearLayout>(R.id.ll_mainContainer).setPadding(UiUtils.dpToPx( 6f).toInt(), UiUtils.dpToPx( 10f).toInt(), UiUtils.dpToPx( 10f).toInt(), UiUtils.dpToPx( 6f).toInt())
            offset2.x = -width
        } else {
            // 修改 marker 里面文字框的背景和内边距
            findViewById<LinearLayout>(R.id.ll_mainContainer).background = context.resources.getDrawable(R.drawable.merchant_marker_corner_left)
            findViewById<LinearLayout>(R.id.ll_mainContainer).setPadding(UiUtils.dpToPx( 6f).toInt(), UiUtils.dpToPx( 10f).toInt(), UiUtils.dpToPx( 6f).toInt(), UiUtils.dpToPx( 6f).toInt())
            if (posX + offset2.x < 0) {
                offset2.x = -posX
            }
        }

        // Above the top it moves down to 0. Past the chart's bottom it is lifted to end there.
        // Otherwise, if it runs past the container's bottom, it is drawn above the point.
        if (posY + offset2.y < 0) {
            offset2.y = -posY
        } else if (chart != null && posY + height + offset2.y > chart.height) {
            offset2.y = chart.height - posY - height
        } else if (posY + height > containerView.height) {
            offset2.y = -height
        }
        return offset2
    }
}
