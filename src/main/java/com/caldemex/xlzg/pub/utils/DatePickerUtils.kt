/*
 * Shows a date-range dialog built on the pickerview TimePickerBuilder, with a custom layout
 * holding a start field, an end field and an optional withdrawal-type filter. One wheel edits
 * whichever field is active: tapping a field flips isStart and moves the wheel, and the wheel's
 * change listener writes the chosen day into that field as yyyy-MM-dd. The custom confirm, cancel
 * and reset buttons take the place of the library's own selection callback. The caller learns the
 * outcome only through block(start, end, type).
 */
package com.caldemex.xlzg.pub.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.DateUtil2
import com.caldemex.xlzg.merchant.func.eaccount.adapter.TypeWithdrawAdapter
import com.caldemex.xlzg.pub.common.XG_Constant.WithdrawalDestination.ACCOUNT
import com.caldemex.xlzg.pub.common.XG_Constant.WithdrawalDestination.BANKCARD
import com.caldemex.xlzg.pub.net.request.agent.TypeBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DatePickerUtils {


    /**
     * Shared pattern for every date written into and parsed from the two fields; the confirm check
     * relies on both sides using this same pattern.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var dateFormat2 = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    var dateFormat3 = SimpleDateFormat("yyyy-MM", Locale.getDefault())



    /**
     * 获取起始时间
     */
    fun getStartCalendar(): Calendar {
        // Returns a fresh Calendar 31 days before now, used as the wheel's first position and
        // whenever the start field is tapped again.
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, -31)
        return now
    }

    /**
     * block gets start and end as yyyy-MM-dd text, or both null on cancel or when both fields are
     * empty, plus type, which stays an empty string until a filter item is tapped.
     */
    fun showDatePicker(aty: WeakHolder<Activity>,showFilter:Boolean, block: (String?, String?,String?) -> Unit){

        var isStart = true
        var selectedStart: LinearLayout?=null
        var selectedEnd: LinearLayout?=null
        var tv_start: TextView?=null
        var tv_end: TextView?=null
        lateinit var cl_type: ConstraintLayout
        lateinit var rv_type: RecyclerView
        var type_name: TextView?=null
        var type :String?=""


        val startDate = getStartCalendar()

        val startYear: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the wheel range runs from 1 January 1900 to 1
        // February 2099.
        startYear.set(1900, 0, 1)

        val endYear = Calendar.getInstance()
        endYear.set(2099, 1, 1)

        // Assigned only after build() below; the click handlers read it when clicked, by which
        // time it holds the built dialog.
        var dialog: TimePickerView? =null
        val pvTime = TimePickerBuilder(aty.ref, EmptyTimeSelectListener)
        // Fires while the wheel scrolls, so the active field updates live without any library
        // confirm step.
        pvTime.setTimeSelectChangeListener{ date ->if (isStart){
            tv_start?.text = TimeUtils.date2String(date, dateFormat)
        }else{
            tv_end?.text = TimeUtils.date2String(date, dateFormat)
        }

        }
        pvTime.setDate(startDate)
        pvTime.setRangDate(startYear, endYear)

        //取消按钮文字
        pvTime.setCancelColor(ColorUtils.getColor(R.color.grey33))
        //确定按钮文字
        pvTime.setSubmitColor(ColorUtils.getColor(R.color.theme_common))
        //标题背景颜色
        pvTime.setTitleBgColor(ColorUtils.getColor(R.color.white))
        pvTime.setLineSpacingMultiplier(2.5f)
        pvTime.setItemVisibleCount(5)
        //设置是否显示年月日时分秒
        pvTime.setType(booleanArrayOf(true, true, true, false, false, false))
        //设置年月日时分秒的显示格式
        pvTime.setLabel("年", "月", "日", "", "", "")
        val decorView = aty.ref?.window?.decorView
        val rootView = decorView?.findViewById(android.R.id.content) as ViewGroup?
        pvTime.setDecorView(rootView)
        pvTime.setLayoutRes(R.layout.layout_date_picker_time, object : CustomListener {
            override fun customLayout(v: View) {
                selectedStart = v.findViewById(R.id.selected_start)
                selectedEnd = v.findViewById(R.id.selected_end)
                tv_start = v.findViewById(R.id.tv_start)
                tv_end = v.findViewById(R.id.tv_end)
                cl_type = v.findViewById(R.id.clType)
                rv_type = v.findViewById(R.id.rvType)
                type_name = v.findViewById(R.id.type_name)



                selectedStart?.isSelected = true
                // Prefills both fields so that confirming at once yields a default range; the end
                // field gets today's date.
                tv_start?.text = DateUtil2.getDate31DaysAgo()
                tv_end?.text = TimeUtils.getNowString(dateFormat)
                // 空点击监听，消费点击事件
                v.findViewById<ConstraintLayout>(R.id.cl_date).setOnClickListener { }

                v.findViewById<ImageView>(R.id.cl_cancel).setOnClickListener {
                    block.invoke(null,null,type)
                    dialog?.dismiss()
                }


                // Clears both fields and makes start active again; the wheel position itself is
                // left unchanged.
                v.findViewById<TextView>(R.id.iv_reset).setOnClickListener {
                    isStart = true
                    selectedStart?.isSelected = true
                    selectedEnd?.isSelected = false

                    tv_start?.text = ""
                    tv_end?.text = ""
                }


                v.findViewById<TextView>(R.id.bt_confrim).setOnClickListener {
                    val startTime = tv_start?.text.toString()
                    val endTime = tv_end?.text.toString()
                    // Both fields empty, as after reset, means no date filter: block gets nulls
                    // and the dialog closes.
                    if (startTime.isEmpty()&&endTime.isEmpty()){
                        block.invoke(null,null,type)
                        dialog?.dismiss()
                        return@setOnClickListener
                    }
                    // One empty field keeps the dialog open with a hint. Otherwise getTimeSpan
                    // computes (end - start) / 86400000, so an end five days before the start
                    // gives -5 and is rejected, while the same day gives 0 and passes.
                    if (startTime.isEmpty()||endTime.isEmpty()){
                        CustomToast.showToast("请选择开始或者结束日期")
                        return@setOnClickListener
                    }else{
                        // 结束日期与开始日期相差的天数（一天 86400000 毫秒）
                        if (TimeUtils.getTimeSpan(TimeUtils.string2Millis(endTime, dateFormat),
                                TimeUtils.string2Millis(startTime, dateFormat), 86400000) < 0) {
                            CustomToast.showToast("开始时间不能大于结束时间")
                        } else {
                            block.invoke(tv_start?.text.toString(),tv_end?.text.toString(),type)
                            dialog?.dismiss()
                        }
                    }


                }

                // Tapping start moves the wheel back to 31 days ago, not to the date shown in the
                // field; tapping end moves it to now.
                selectedStart?.setOnClickListener{l->dialog?.setDate(getStartCalendar())
                    isStart = true
                    l.isSelected = true
                    selectedEnd?.isSelected = false}
                selectedEnd?.setOnClickListener{l-> dialog?.setDate(Calendar.getInstance())
                    isStart = false
                    l.isSelected = true
                    selectedStart?.isSelected = false}

                // The filter offers 全部 with an empty type, bank card and account, with 全部 checked
                // at first; when showFilter is false, type stays empty.
                if (showFilter){
                    type_name?.text ="筛选"
                    cl_type.visibility = View.VISIBLE
                    val typeAdapter = TypeWithdrawAdapter()

                    val list2 = mutableListOf<TypeBean>()
                    list2.add(TypeBean("全部", true,""))
                    list2.add(TypeBean(BANKCARD.desc, false,BANKCARD.name))
                    list2.add(TypeBean(ACCOUNT.desc, false,ACCOUNT.name))
                    typeAdapter.setNewData(list2)
                    rv_type.adapter = typeAdapter
                    // Single choice: stores the tapped item's type for later block calls, then
                    // rechecks only that row and redraws the list.
                    typeAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->

                        type = list2[i].type.toString()

                        list2.forEachIndexed { index, typeBean ->
                            typeBean.isChecked = index == i
                        }
                        baseQuickAdapter?.notifyDataSetChanged()
                    }
                }

            }
        })
        dialog = pvTime.build()

        // Shows only while the activity is neither finishing nor destroyed; a cleared reference
        // passes both checks because null != true.
        if (aty.ref?.isFinishing != true)
            if (aty.ref?.isDestroyed != true)
                dialog?.show()
    }

    /**
     * The builder requires a listener, but this one does nothing; results come from the custom
     * confirm button and the change listener.
     */
    object EmptyTimeSelectListener : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {

        }
    }

}
