/*
 * Hosts the paged withdrawal list fragment above a row of status filters and a date filter. start
 * packs the account number, the preselect flag, the back-account flag and the destination into the
 * intent, and init reads them back. initData adds the fragment, builds the filter row and writes
 * the default date range on the label. The filter row and the date picker share the fragment's
 * public type, startDate, endDate and destination fields: each writes those fields and then calls
 * doRefresh, so the next request uses the new filter.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FragmentUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.adapter.TypeAdapter
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.request.agent.TypeBean
import com.caldemex.xlzg.pub.utils.DatePickerUtils
import com.caldemex.xlzg.pub.utils.WeakHolder

class WithdrawalRecordsActivity : XG_Base_Ac() {
    companion object {
        const val KEY_NO = "KEY_NO"
        const val KEY_IS_DOING = "KEY_IS_DOING"
        const val KEY_IS_ALLOWBACKACCOUNT = "KEY_IS_ALLOWBACKACCOUNT"
        const val KEY_DESTINATION = "KEY_DESTINATION"
        /**
         * isDoing opens the screen with the in-progress filter already selected.
         * isAllowBackAccount changes the filter button text and is also passed on to the date
         * picker.
         */
        fun start(ac: Activity, accountNo: String?, isDoing: Boolean, isAllowBackAccount: Boolean, destination: String?) {
            val intent = Intent(ac, WithdrawalRecordsActivity::class.java)
            intent.putExtra(KEY_NO, accountNo)
            intent.putExtra(KEY_IS_DOING, isDoing)
            intent.putExtra(KEY_IS_ALLOWBACKACCOUNT, isAllowBackAccount)
            intent.putExtra(KEY_DESTINATION, destination)
            ac.startActivity(intent)
        }
    }
    private var virtualAccountNo: String? = null
    private var isDoing: Boolean = false
    private var isAllowBackAccount: Boolean = false
    private var destination: String? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_withdrawal_records
    }

    override fun init() {
        virtualAccountNo = intent.getStringExtra(KEY_NO)
        isDoing = intent.getBooleanExtra(KEY_IS_DOING, false)
        isAllowBackAccount = intent.getBooleanExtra(KEY_IS_ALLOWBACKACCOUNT, false)
        destination = intent.getStringExtra(KEY_DESTINATION)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The fragment is kept in a field before initRv runs, because initRv writes its type when
        // isDoing is true.
        var fragment = WithdrawalRecordsFragment.newInstance(virtualAccountNo, destination)
        this.fragment = fragment
        FragmentUtils.add(supportFragmentManager, fragment, R.id.fragment)

        initRv()
        // The label is built from the same two expressions the fragment uses for its default
        // startDate and endDate, so the shown range matches the first request. Change both places
        // together.
        findViewById<TextView>(R.id.tvDate).text = DateUtil2.getDate31DaysAgo() + "至" + TimeUtils.getNowString(DateUtil2.dateFormat)
    }

    private var mAdapter: TypeAdapter? = null
    var fragment: WithdrawalRecordsFragment? = null
    private fun initRv() {
        mAdapter = TypeAdapter()
        findViewById<RecyclerView>(R.id.rvType).adapter = mAdapter
        initRVData()
        // This sets the fragment's filter to match the entry that initRVData marks as checked.
        if (isDoing) {
            fragment?.type = "DOING"
        }
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = mAdapter?.getItem(position)
                // All entries are cleared first, so the toggle below always turns the tapped entry
                // on. Tapping the already selected entry keeps it selected, and exactly one entry
                // stays checked.
                mAdapter?.data?.forEach { it.isChecked = false }
                bean?.let { it.isChecked = !it.isChecked }
                mAdapter?.notifyDataSetChanged()
                // The 全部 entry carries a null type, so choosing it removes the status filter from
                // the next request.
                fragment?.type = bean?.type
                fragment?.doRefresh()
            }
        })
    }

    private fun initRVData() {
        val mList = mutableListOf<TypeBean>()
        // isDoing and !isDoing are used as the checked flags, so the first selection is either 全部
        // or 提现中, never both.
        mList.add(TypeBean("全部", !isDoing, null))
        mList.add(TypeBean("提现成功", false, "SUCCESS"))
        mList.add(TypeBean("提现中", isDoing, "DOING"))
        mList.add(TypeBean("提现失败", false, "FAIL"))
        mAdapter?.setNewData(mList)
    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        findViewById<TextView>(R.id.tvDateSelect).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DatePickerUtils.showDatePicker(
                    WeakHolder(this@WithdrawalRecordsActivity),
                    isAllowBackAccount
                ) { startDate: String?, endDate: String?, destination: String? ->
                    if (startDate == null || endDate == null) {
                        // If either date is missing, nothing changes: the label keeps its old
                        // range and the fragment is not refreshed.
                        return@showDatePicker
                    }
                    findViewById<TextView>(R.id.tvDate).text = startDate + "至" + endDate
                    fragment?.startDate = startDate
                    fragment?.endDate = endDate
                    // The destination here is the picker's lambda parameter, not the activity
                    // field. It is copied onto the fragment even when it is null.
                    fragment?.destination = destination
                    fragment?.doRefresh()
                }
            }
        })
    }

    override fun initView() {
        if (isAllowBackAccount) {
            // This only relabels the button. The picker receives the same flag separately in
            // initEvent.
            findViewById<TextView>(R.id.tvDateSelect).text = "筛选"
        }
    }
}
