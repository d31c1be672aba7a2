/*
 * A date-range bar with start and end labels and a confirm button. Tapping a label empties
 * `fl_container` and places a fresh TimeSelectorWheel in it. The wheel's callback writes the
 * chosen text and puts this bar back in the container. Confirm passes both label texts to
 * `listener`.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.caldemex.xlzg.R
import kotlinx.android.synthetic.main.view_main_time_select.view.*

class TimeSelectorMain(
    context: Context,
    val fl_container: ViewGroup,
    val needLong:Boolean,
    val listener: TimeSelectPopupWindow2.TimeSelectListener
) : LinearLayout(context) {
    // This holds the most recent wheel and is replaced on every tap.
    private lateinit var childView:TimeSelectorWheel
    init {
        View.inflate(context, R.layout.view_main_time_select, this)
        initEvent()
    }
    // This is declared after the `init` block, which is fine because the listeners read it only
    // when clicked.
    private var emptyDay: Boolean = true

    // This constructor defaults `needLong` to true.
    constructor(context: Context, fl_container: ViewGroup, listener: TimeSelectPopupWindow2.TimeSelectListener):this(context,fl_container,true,listener)

    // The value reaches only wheels created after this call.
    fun setDay(b:Boolean) {
        emptyDay=b
    }

    private fun initEvent() {
        tvStartDate.setOnClickListener {
            // The container is emptied so that only the wheel is shown. The wheel's callback later
            // swaps this bar back in.
            fl_container.removeAllViews()
            childView= TimeSelectorWheel(context){
                tvStartDate.text = it
                fl_container.removeAllViews()
                fl_container.addView(this)
            }
            childView.setEmptyDay(emptyDay)
            childView.setTitle("开始时间")
            childView.setLongTermVisible(false)
            fl_container.addView(childView)
        }
        tvEndDate.setOnClickListener {
            fl_container.removeAllViews()
            childView= TimeSelectorWheel(context){
                tvEndDate.text = it
                fl_container.removeAllViews()
                fl_container.addView(this)
            }
            childView.setEmptyDay(emptyDay)
            childView.setTitle("结束时间")
            // Only the end-date wheel can show the long-term option, and only when `needLong` is
            // set.
            if (needLong) {
                childView.setLongTermVisible(true)
            } else {
                childView.setLongTermVisible(false)
            }
            fl_container.addView(childView)
        }
        tvSelectedConfirm.setOnClickListener {
            // The labels' current text is sent even if no date was ever picked.
            listener.onTimeSelected(tvStartDate.text.toString(), tvEndDate.text.toString())
        }

    }
}
