/*
 * Shows a marker for a CombinedChart that fills two text rows from the first and second data sets
 * at the highlighted x and places a date label from xArrays in front of the amount.
 * getOffsetForDrawingAtPoint centres the marker over the point. Near the container's right edge it
 * moves the marker fully left of the point and swaps the bubble background and padding. It also
 * clamps the marker vertically to the chart.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.caldemex.common.util.dp2Px
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.utils.DateUtils
import android.view.ViewGroup

class CombineMarkView : MarkerView {
    val xArrays: List<String>
    val containerView: CombinedChart

    /**
     * With the empty list, the date label is always an empty string.
     */
    constructor(context: Context, containerView: CombinedChart, layoutResource: Int) : this(context, ArrayList(), containerView, layoutResource)

    constructor(context: Context, xArrays: List<String>, containerView: CombinedChart, layoutResource: Int) : super(context, layoutResource) {
        this.xArrays = xArrays
        this.containerView = containerView
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val xIndex = e.x

            val xStr = if (xArrays.isNotEmpty()) {
                // Wraps x into the label range and truncates any fraction after the modulo. For
                // example, x = 9 with 7 labels gives index 2.
                var date = (e.x % xArrays.size).toInt()
                // Drops the first five characters of the formatted date.
                DateUtils.formatChineseDate(DateUtils.parseDate(xArrays[date], 3)).substring(5)
            } else {
                ""
            }

            val data = containerView.data
            val dataSetList = data.dataSets
            // Both data sets must hold an entry at this x, because the code reads element [0] of
            // each lookup without checking for an empty result.
            findViewById<TextView>(R.id.tv_firstContent).text = "交易金额：$xStr ${dataSetList[0].getEntriesForXValue(xIndex)[0].y} 元"
            findViewById<TextView>(R.id.tv_secondContent).text = "笔数：${dataSetList[1].getEntriesForXValue(xIndex)[0].y.toInt()} 笔"
        }

        // MarkerView's own refreshContent re-measures and lays out the marker, so the new text is
        // sized before the offsets below use width and height.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A negative half-width centres the marker horizontally on the point.
        return MPPointF(-(width / 2).toFloat(), 0f)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val mOffset = MPPointF(offset.x, offset.y)

        val chart: ViewGroup? = chartView
        val width: Float = width.toFloat()
        val height: Float = height.toFloat()

        // If the right half would pass the container edge, the whole marker goes left of the
        // point. For example, posX 300, width 100 and container 320 give 350 > 320, so x becomes
        // -100 and the marker spans 200 to 300.
        if (posX + width / 2 > containerView.width) {
            findViewById<LinearLayout>(R.id.ll_mainContainer).background = this.context.resources.getDrawable(R.drawable.icon_aom_right)
            findViewById<LinearLayout>(R.id.ll_mainContainer).setPadding(6f.dp2Px.toInt(), 10f.dp2Px.toInt(), 10f.dp2Px.toInt(), 6f.dp2Px.toInt())
            mOffset.x = -width
        } else {
            findViewById<LinearLayout>(R.id.ll_mainContainer).background = this.context.resources.getDrawable(R.drawable.icon_aom_left)
            findViewById<LinearLayout>(R.id.ll_mainContainer).setPadding(6f.dp2Px.toInt(), 10f.dp2Px.toInt(), 6f.dp2Px.toInt(), 6f.dp2Px.toInt())
            // Keeps the centred marker from starting left of x = 0.
            if (posX + mOffset.x < 0) {
                mOffset.x = -posX
            }
        }
        // The checks run in order: top edge first, then the chart's bottom, then the container
        // height, which only moves the marker above the point.
        if (mOffset.y + posY < 0) {
            mOffset.y = -posY
        } else if (chart != null && posY + height + mOffset.y > chart.height) {
            mOffset.y = -posY + (chart.height - height)
        } else if (posY + height > containerView.height) {
            mOffset.y = -height
        }
        return mOffset
    }
}
