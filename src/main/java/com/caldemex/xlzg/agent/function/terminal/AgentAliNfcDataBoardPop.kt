/*
 * A full-screen popup lets the user pick one or more periods from a fixed grid of seven and type a
 * serial number, then hands both back through the block callback. The init block builds the Period
 * list, binds it to Adapter in a three-column grid and wires the close, clear and confirm buttons.
 * Selection state lives only in Adapter's SparseBooleanArray, keyed by position. ItemCheckListener
 * toggles entries in it, ClearSelectionListener sets every entry to false and empties the input,
 * and ConfirmClickListener joins the checked positions into a comma-separated string before
 * dismissing.
 */
package com.caldemex.xlzg.agent.function.terminal

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R

/**
 * 数据面板，设备管理
 */
class AgentAliNfcDataBoardPop(mContext: Context, block: (period: String, content: String) -> Unit) :
    PopupWindow() {
    /**
     * Inflated with a null parent, so the popup's own width and height set below decide its size.
     */
    internal val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.xg_m_pop_alinfc_data_board, null)
    /**
     * Positions in this list are the numbers that getSelectPeriod reports for the selected
     * periods.
     */
    var periods: MutableList<Period> = ArrayList()

    class Period {
        var title: String? = null
        fun setPeriod(i: Int) {

        }
    }

    init {
        // 设置 点击外部不可取消
        isOutsideTouchable = false
        setContentView(contentView)
        // 设置弹出窗体的高和宽
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗体可获取焦点
        isFocusable = true

        // The range 0..6 is inclusive and gives seven entries: i = 0 gets the setup label, and i =
        // 3, for example, gets the label for activation month 3.
        for (i in 0..6) {
            val period = Period()
            period.setPeriod(i)
            if (i == 0) {
                period.title = "设备铺设"
            } else {
                period.title = "设备激活" + i + "月"
            }
            periods.add(period)
        }

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rvCycle)
        // Three columns lay the seven periods out in three rows of 3, 3 and 1.
        recyclerView.layoutManager = GridLayoutManager(mContext,3)

        // 设置Adapter
        val adapter = Adapter()
        recyclerView.adapter = adapter
        // The adapter gets the same periods list object that ClearSelectionListener later walks
        // through pop.periods.
        adapter.setNewData(periods)

        // default_company is the registered child in each item, so taps on it reach
        // ItemCheckListener.
        adapter.setOnItemChildClickListener(ItemCheckListener())

        val et_snNo  = contentView.findViewById<EditText>(R.id.etSnNo)

        contentView.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.tv_clearSelection)
            .setOnClickListener(ClearSelectionListener(adapter,et_snNo,this,mContext,block))

        contentView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener(ConfirmClickListener(adapter,et_snNo,this,mContext,block))
    }

     /**
      * Flips the checked flag for the tapped position in the adapter's map. The cast requires that
      * this listener be attached to an Adapter. The row's checked look is applied in
      * onBindViewHolder.
      */
     class ItemCheckListener: BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
            adapter as Adapter
            adapter.setItemChecked(i,!adapter.isItemChecked(i))
        }
    }

    /**
     * Writes false for each position in pop.periods instead of removing entries, so
     * getSelectPeriod then returns an empty string. It also empties the serial number input. The
     * popup stays open and block is not called.
     */
    class ClearSelectionListener(private val adapter: Adapter ,val et_snNo:EditText,val pop: AgentAliNfcDataBoardPop, mContext: Context, block: (period: String, content: String) -> Unit):
        View.OnClickListener {
        override fun onClick(v: View?) {

            val periods = pop.periods
            for ((i, p) in periods.withIndex()) {
                adapter.setItemChecked(i, false)
                adapter.notifyDataSetChanged()
            }

            et_snNo.setText("")

        }

    }

    /**
     * Passes the joined positions and the raw serial number text to block, then dismisses. Either
     * string may be empty when nothing is chosen or typed.
     */
    class ConfirmClickListener(private val adapter: Adapter ,val et_snNo:EditText, val pop: AgentAliNfcDataBoardPop, mContext: Context, val block: (period: String, content: String) -> Unit): View.OnClickListener {
        override fun onClick(v: View?) {
            val selectPeriod = adapter.getSelectPeriod()
            block(selectPeriod,et_snNo.text.toString())
            pop.dismiss()
        }

    }

    class Adapter : BaseQuickAdapter<Period, BaseViewHolder>
        (R.layout.xg_m_pop_adapter_period_item) {

        /**
         * Keyed by adapter position; a position never written reads as unchecked.
         */
        val mSelectedPositions = SparseBooleanArray()

        // 获取当前被选中的位置
        fun getSelectPeriod() :String{
            // SparseBooleanArray iterates its keys in ascending order, so selecting positions 4, 0
            // and 2 in any order gives "0,2,4". Entries set to false are skipped, and the trailing
            // comma is cut afterwards.
            val size = mSelectedPositions.size()
            var period = ""
            for (i in 0 until size) {
                if (mSelectedPositions.valueAt(i)) {
                    period += mSelectedPositions.keyAt(i).toString() + ","
                }
            }
            // The guard keeps substring from running on an empty string, so no selection returns
            // "".
            if (period.isNotEmpty()) {
                period = period.substring(0, period.length - 1)
            }
            return period
        }

        fun isItemChecked(position: Int): Boolean {
            // get returns false for positions that were never set.
            return mSelectedPositions.get(position)
        }

        fun setItemChecked(position: Int, checked: Boolean) {
            mSelectedPositions.put(position, checked)
        }

        override fun convert(helper: BaseViewHolder, item: Period) {
            helper.setText(R.id.default_company, item.title)
            helper.addOnClickListener(R.id.default_company)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Runs after the library's binding, so the checked state from the map replaces
            // whatever a reused holder showed before.
            super.onBindViewHolder(holder, position)
            // 每次绑定时同步选中状态
            holder.setChecked(R.id.default_company, isItemChecked(position))
        }
    }
}
