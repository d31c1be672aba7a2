package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldemex.common.view.EXWheelView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.utils.DateUtils
import kotlinx.android.synthetic.main.view_time_selector_wheel.view.*
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Picks a date on year, month and day wheels. The listener gets the selected date joined with "-",
 * or the fixed text "长期" from the long-term button.
 */
class TimeSelectorWheel(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        listener: (date: String) -> Unit
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val yearItems = ArrayList<String>()
    private val monthItems = ArrayList<String>()
    private val dayItems = ArrayList<String>()
    private val wheelOffset = 2
    /**
     * Years shown either side of the current year. Init already builds the year list from 300, so
     * setOffset only affects a later populateWheels call.
     */
    private var yearRange = 300
    private val currentDate: Date

    private val listener: (date: String) -> Unit
    constructor(context: Context, listener: (date: String) -> Unit): this(context, null, listener)
    constructor(context: Context, attrs: AttributeSet?, listener: (date: String) -> Unit) : this(context, attrs, 0, listener)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, listener: (date: String) -> Unit) : this(context, attrs, defStyleAttr, 0, listener)

    init {
        this.listener = listener
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_time_selector_wheel, this)

        this.currentDate  = Date(System.currentTimeMillis())
        // The lists must be filled before setItems, and setItems must run before setWheelDate,
        // because indexOfItem searches these lists.
        populateWheels(currentDate)

        wheel_year.setOffset(wheelOffset)
        wheel_month.setOffset(wheelOffset)
        wheel_day.setOffset(wheelOffset)

        wheel_year.setItems(yearItems)
        wheel_month.setItems(monthItems)
        wheel_day.setItems(dayItems)

        setWheelDate(currentDate)

        setListeners()
    }

    /**
     * 获取选择的日期
     * @return String 日期值
     */
    private val date : String
        get() {
            // With the day row hidden, the result is year and month only and still ends with "-".
            val date = StringBuilder("")
            if(llWheelDay.visibility == VISIBLE){
                date.append(wheel_year.seletedItem).append("-")
                        .append(wheel_month.seletedItem).append("-")
                        .append(wheel_day.seletedItem)
            }else{
                date.append(wheel_year.seletedItem).append("-")
                        .append(wheel_month.seletedItem).append("-")
            }
            return date.toString()
        }

    /**
     * Resets days wheel, to reflect the number of days in the current month
     * @param maxDays number of days in the current month
     */
    private fun setDays(maxDays: Int) {
        dayItems.clear()
        // Day labels are two digits from "01" to maxDays. For a 30-day month the last label is
        // "30".
        for(j in 1..maxDays){
            if(j<10){
                dayItems.add("0$j")
            }else{
                dayItems.add(j.toString())
            }
        }
    }

    /**
     * 显示或隐藏日选择
     */
    fun setEmptyDay(flag: Boolean){
        if(flag){
            llWheelDay.visibility= View.VISIBLE
        }else{
            llWheelDay.visibility= View.GONE
        }
    }

    /**
     * Sets the number of years available in the wheels
     * @param range number of years either side of current
     */
    fun setOffset(range: Int) {
        yearRange = range
    }

    /**
     * Sets the title text
     * @param title title value
     */
    fun setTitle(title: String) {
        tvWheelTitle.text = title
    }

    /**
     * Sets the date to show in the wheels
     * @param date date value
     */
    fun setWheelDate(date: Date) {
        // The split relies on formatDate giving year, month and day in that order, separated by
        // "-".
        val dateValues = DateUtils.formatDate(date).split("-")
        wheel_year.setSeletion(indexOfItem(dateValues[0], yearItems))
        wheel_month.setSeletion(indexOfItem(dateValues[1], monthItems))
        wheel_day.setSeletion(indexOfItem(dateValues[2], dayItems))
    }

    /**
     * Find the index of a particular value on the wheel
     * @param item item value
     * @param itemList items of the wheel
     * @return index of given item value
     */
    fun indexOfItem(item: String, itemList: List<String>): Int {
        // If the value is missing, index stays 0 and the first item is chosen. With duplicates,
        // the last match wins. An empty list makes itemList[index] throw.
        var index = 0
        // the message arrays here are built but not used
        arrayOf<Any>("setWheelSelected:  $item")
        for ((key, value) in itemList.withIndex()) {
            if(value == item){
                index = key
            }
        }
        arrayOf<Any>("wheel index:  $index ${itemList[index]}")
        return index
    }

    /**
     * Sets up the year, month and day arrays
     */
    fun populateWheels(date: Date) {
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal[Calendar.YEAR]
        val minYear = year - yearRange
        val maxYear = year + yearRange
        for(i in minYear..maxYear){
            yearItems.add(i.toString())
        }
        (1..12).forEach {
            if(it<10){
                monthItems.add("0$it")
            }else {
                monthItems.add(it.toString())
            }
        }

        // The first day list follows the month of the given date, not of later selections.
        setDays(cal.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    /**
     * Sets up the year and month wheel listeners, which adjust the number of days, and the
     * button listeners
     */
    fun setListeners() {
        val dayUpdater = object : EXWheelView.OnWheelViewListener {
            override fun onSelected(selectedIndex: Int, item: String) {
                try {
                    val cal = Calendar.getInstance()
                    // The selected year and month are re-parsed to get the new month length. If
                    // parsing fails, the day list is left unchanged.
                    cal.time = DateUtils.parseDate(date, 1)
                    setDays(cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                    // The old day position is kept while it still fits. Otherwise the first day is
                    // selected, so index 30 (day 31) in a 30-day month goes to 0.
                    val oldIndex = wheel_day.seletedIndex
                    wheel_day.setItems(dayItems)
                    if (oldIndex < dayItems.size) {
                        wheel_day.setSeletion(oldIndex)
                    }else{
                        wheel_day.setSeletion(0)
                    }
                } catch (ex: ParseException) { }
            }
        }
        wheel_month.setOnWheelViewListener(dayUpdater)
        wheel_year.setOnWheelViewListener(dayUpdater)



        // Reset goes back to the time the view was built, not to the time of the click.
        tvReset.setOnClickListener{ setWheelDate(currentDate) }
        tvConfirm.setOnClickListener {
            arrayOf<Any>("getDate()========= ${date}")
            listener.invoke(date)
        }
        tvLongTerm.setOnClickListener { listener.invoke("长期") }
    }

    /**
     * 隐藏或显示长期 按钮
     */
    fun setLongTermVisible(visible:Boolean){
        tvLongTerm.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
