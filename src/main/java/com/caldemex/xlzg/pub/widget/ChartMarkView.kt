/*
 * Draws the popup that MPAndroidChart shows over a highlighted point on a LineChart. It fills up
 * to three text rows with a date label and a value. Each row reads the data set of the same index
 * at the highlighted x. The `type` value picks each row's prefix and unit. Before drawing, the
 * popup is placed so it stays inside the chart: it flips to the left of the point near the right
 * edge, swaps its background, and is clamped vertically.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.caldemex.common.util.UiUtils
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.utils.XG_DateFormatUtil

/**
 * 图表的markView
 */
class ChartMarkView( context:Context?, xArrays:List<List<String>>,containerView:LineChart,layoutId:Int,type:Int): MarkerView(context, layoutId) {
    /**
     * X-axis date strings, one list per data set: list i labels data set i. Each list is indexed
     * by the entry's x value modulo the list size.
     */
    val xArrays:List<List<String>> = xArrays
    /**
     * Chooses the prefix and unit for each row. Only 3, 4 and 5 write text into the third row.
     * Values outside 0–6 leave the text views unchanged.
     */
    val type:Int = type
    /**
     * Chart whose line data is read and whose width and height bound the popup's position.
     */
    val containerView:LineChart = containerView



    companion object {

    }

    /**
     * Each row looks up the entries at the same x in its own data set. For monthly types, if a set
     * has no entry at x, that row keeps the text from the previous highlight.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?.let {
            //第一个图表
            var x = it.x
            // The chart's data is cast to LineData, so the chart must hold line data when a point
            // is highlighted.
            val lineData = containerView.data as LineData
            val lineDataSets = lineData.dataSets
            // Shared by all three rows. If a row has no matching xArrays list, it shows the date
            // from the row before.
            var date = ""
            if (lineDataSets.size > 0){
                if (xArrays.isNotEmpty()){
                    // The modulo wraps x into the list. For example, x = 9 with 7 labels gives
                    // index 2. The first five characters of the formatted date are dropped.
                    date = XG_DateFormatUtil.formatChineseDate(XG_DateFormatUtil.parseDate(xArrays[0][(x % xArrays[0].size).toInt()],3)).substring(5)
                }
                if (type ==  0){
                    // 周统计 （元）

                    (findCachedView( R.id.tv_firstContent) as TextView).text = "本周：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y} 元"
                }else if (type == 1){
                    // 周统计 （笔）
                    (findCachedView(R.id.tv_firstContent) as TextView).text = "本周：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y.toInt()} 笔"
                }else if (type == 2){
                    // 周统计 （个）
                    (findCachedView(R.id.tv_firstContent) as TextView).text = "本周：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y.toInt()} 个"
                }else if (type == 3){
                    // 月统计 （元）
                    val entriesForXValue = lineDataSets[0].getEntriesForXValue(x)
                    // With no entry at x the text is not updated, so the previous value stays
                    // visible.
                    if (entriesForXValue.isNotEmpty()){
                        (findCachedView(R.id.tv_firstContent) as TextView).text = "本月：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y} 元"
                    }
                }else if (type == 4){
                    // 月统计 （笔）
                    val entriesForXValue =  lineDataSets[0].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()){
                        (findCachedView(R.id.tv_firstContent) as TextView).text = "本月：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y.toInt()} 笔"
                    }
                }else if (type == 5){
                    // 月统计 （个）
                    val entriesForXValue = lineDataSets[0].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()){
                        (findCachedView(R.id.tv_firstContent) as TextView).text = "本月：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y.toInt()} 个"
                    }

                }else if (type == 6){
                    // 商户 （个）
                    val entriesForXValue = lineDataSets[0].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()){
                        (findCachedView(R.id.tv_firstContent) as TextView).text = "商户：$date ${lineDataSets[0].getEntriesForXValue(x)[0].y.toInt()} 个"
                    }
                }
            }

            //第二个图表
            if (lineDataSets.size > 1){
                // The second row uses the second label list. Without one, it keeps the first row's
                // date.
                if (xArrays.isNotEmpty() && xArrays.size>1){
                    date = XG_DateFormatUtil.formatChineseDate(XG_DateFormatUtil.parseDate(xArrays[1][(x % xArrays[1].size).toInt()],3)).substring(5)
                }
                if (type ==  0){
                    // 周统计 （元）
                    (findCachedView(R.id.tv_secondContent) as TextView).text = "上周：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y} 元"
                }else if (type == 1){
                    // 周统计 （笔）
                    (findCachedView(R.id.tv_secondContent) as TextView).text = "上周：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y.toInt()} 笔"
                }else if (type == 2){
                    // 周统计 （个）
                    (findCachedView(R.id.tv_secondContent) as TextView).text = "上周：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y.toInt()} 个"
                }else if (type == 3){
                    // 月统计 （元）
                    val entriesForXValue = lineDataSets[1].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()) {
                        (findCachedView(R.id.tv_secondContent) as TextView).text = "上月：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y} 元"
                    }
                }else if (type == 4){
                    // 月统计 （笔）
                    val entriesForXValue = lineDataSets[1].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()) {
                        (findCachedView(R.id.tv_secondContent) as TextView).text = "上月：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y.toInt()} 笔"
                    }
                }else if (type == 5){
                    // 月统计 （个）
                    val entriesForXValue = lineDataSets[1].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()) {
                        (findCachedView(R.id.tv_secondContent) as TextView).text = "上月：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y.toInt()} 个"
                    }
                } else if (type == 6){
                    // 团队 （个）
                    val entriesForXValue = lineDataSets[1].getEntriesForXValue(x)
                    if (entriesForXValue.isNotEmpty()) {
                        (findCachedView(R.id.tv_secondContent) as TextView).text = "团队：$date ${lineDataSets[1].getEntriesForXValue(x)[0].y.toInt()} 个"
                    }
                }

            }

            // A third data set reveals the total row. This method never hides it again, so it
            // stays visible for later highlights.
            if (lineDataSets.size > 2){
                (findCachedView(R.id.ll_totalContent) as LinearLayout).visibility = View.VISIBLE

                val entriesForXValue = lineDataSets[2].getEntriesForXValue(x)
                // With no entry at x, the row shows a zero value without a date. The unit is 元 for
                // type 3, 个 for type 5, and 笔 for every other type.
                if (entriesForXValue.isNotEmpty()) {
                    if (xArrays.isNotEmpty() && xArrays.size>2){
                        date = XG_DateFormatUtil.formatChineseDate(XG_DateFormatUtil.parseDate(xArrays[2][(x % xArrays[2].size).toInt()],3)).substring(5)
                    }
                    // Only the monthly types 3–5 write a value here. Other types leave this row's
                    // text as it was.
                    if (type ==  3){
                        // 历史最高月 （元）
                        (findCachedView(R.id.tv_thirdContent) as TextView).text = "历史最高月：$date ${lineDataSets[2].getEntriesForXValue(x)[0].y} 元"
                    }else if (type == 4){
                        // 历史最高月 （笔）
                        (findCachedView(R.id.tv_thirdContent) as TextView).text = "历史最高月：$date ${lineDataSets[2].getEntriesForXValue(x)[0].y.toInt()} 笔"
                    }else if (type == 5){
                        // 历史最高月 （个）
                        (findCachedView(R.id.tv_thirdContent) as TextView).text = "历史最高月：$date ${lineDataSets[2].getEntriesForXValue(x)[0].y.toInt()} 个"
                    }
                }else{
                    (findCachedView(R.id.tv_thirdContent) as TextView).text = "历史最高月：0 ${when (type) { 3 -> "元"; 5 -> "个"; else -> "笔" }}"                }


            }
        }
        // Runs after the text is set, because MarkerView measures and lays out the view here. The
        // width and height used by the offset methods depend on the new text.
        super.refreshContent(e, highlight)
    }

    /**
     * Centres the popup horizontally on the point with its top edge at the point. For example, a
     * width of 200 gives an x offset of -100.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(),0.0f)
    }

    /**
     * Called with the point's pixel position. It returns the shift applied to the popup so that it
     * fits inside the chart.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF? {

        // The `offset` property calls getOffset(), which builds a new MPPointF on each call.
        val offset = offset

        val drawingPosX:Float = offset.x
        val drawingPosY:Float = offset.y


        val defaultOffset = MPPointF(drawingPosX, drawingPosY)
        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        // If the right half would pass the chart's right edge, the popup sits wholly left of the
        // point, with its own background and a 10dp right padding. For example, posX 950, width
        // 200 and chart width 1000 give 1050 > 1000, so the offset is -200 and the popup spans
        // 750–950.
        if (posX + width /2 >containerView.width){
            (findCachedView(R.id.ll_mainContainer) as LinearLayout).background = context.resources.getDrawable(R.drawable.shape_text_bg_left)
            (findCachedView(R.id.ll_mainContainer) as LinearLayout).setPadding(UiUtils.dpToPx(6.0f).toInt(),UiUtils.dpToPx(10.0f).toInt(),UiUtils.dpToPx(10.0f).toInt(),UiUtils.dpToPx(6.0f).toInt())
            defaultOffset!!.x = -width
        }else {
            (findCachedView(R.id.ll_mainContainer) as LinearLayout).background = context.resources.getDrawable(R.drawable.shape_text_bg)
            (findCachedView(R.id.ll_mainContainer) as LinearLayout).setPadding(UiUtils.dpToPx(6.0f).toInt(),UiUtils.dpToPx(10.0f).toInt(),UiUtils.dpToPx(6.0f).toInt(),UiUtils.dpToPx(6.0f).toInt())
            // Left clamp. For example, posX 40 with offset -100 would start at -60, so the offset
            // becomes -40 and the left edge lands at 0.
            if (posX + defaultOffset.x < 0) {
                defaultOffset.x = -posX
            }
        }
        // Vertical placement is checked in order: a top overflow pins the popup to the top, a
        // bottom overflow past chartView shifts it up, and a bottom overflow past containerView
        // puts it above the point. For example, posY 500, height 150 and chart height 600 give an
        // offset of -50.
        if (posY + defaultOffset!!.y < 0) {
            defaultOffset!!.y = -posY
        } else if (chartView != null && posY + height + defaultOffset!!.y > chartView.height) {
            defaultOffset!!.y = chartView.height - posY - height
        } else if (posY + height > containerView.height) {
            defaultOffset!!.y = -height
        }
        return defaultOffset
    }


    /**
     * Created on first lookup and kept for the life of the view, so each id is searched once while
     * it resolves.
     */
    private lateinit var viewCache: HashMap<Int, View?>
    private fun findCachedView(resId: Int): View? {
        if (!this::viewCache.isInitialized) {
            viewCache = HashMap()
        }
        var view: View? = viewCache[resId]
        // A null result is also stored, but a null counts as a miss, so that id is searched again
        // on the next call.
        if (view == null) {
            view = findViewById(resId)
            viewCache[resId] = view
        }
        return view
    }
}
