/*
 * Shows one electronic account's income and expense history. The activity embeds an
 * ElectronicAccountIEListFragment for the account number it was started with, then drives it from
 * a row of type chips and a date picker. Each change is written straight into the fragment's
 * public type, startDate or endDate field and followed by doRefresh. Both handlers reach the
 * fragment through the nullable fragment reference, so they do nothing until initData has created
 * it.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.adapter.TypeAdapter
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.request.agent.TypeBean
import com.caldemex.xlzg.pub.utils.DatePickerUtils
import com.caldemex.xlzg.pub.utils.WeakHolder
import kotlinx.android.synthetic.main.activity_electronic_account_ie_list.*
import java.text.SimpleDateFormat

class ElectronicAccountIEListActivity : XG_Base_Ac() {

    private var mAdapter: TypeAdapter? = null

    companion object {
        const val KEY_NO = "KEY_NO"

        /**
         * A null siteNo is stored as is, and the fragment then receives a null account number.
         */
        fun start(ac: Activity, siteNo: String?) {
            val intent = Intent(ac, ElectronicAccountIEListActivity::class.java)
            intent.putExtra(KEY_NO, siteNo)
            ac.startActivity(intent)
        }
    }

    private var virtualAccountNo: String? = null

    var fragment: ElectronicAccountIEListFragment? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_electronic_account_ie_list
    }

    override fun initView() {

    }

    /**
     * This has to run before initData, because initData creates the fragment from
     * virtualAccountNo.
     */
    override fun init() {
        virtualAccountNo = intent.getStringExtra(KEY_NO)
    }

    private fun getDefaultFormat(): SimpleDateFormat {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        fragment = ElectronicAccountIEListFragment.newInstance(virtualAccountNo)
        fragment?.let { FragmentUtils.add(supportFragmentManager, it, R.id.fragment) }

        initRv()

        // The first label uses the same DateUtil2 calls as the fragment's startDate and endDate
        // defaults, so the text matches the range the fragment first loads.
        tvDate.text = DateUtil2.getDate31DaysAgo() + "至" + TimeUtils.getNowString(DateUtil2.dateFormat)
    }

    private fun initRVData() {
        val list: MutableList<TypeBean> = arrayListOf()
        // The first chip starts checked with a null type, which matches the fragment's initial
        // null type.
        list.add(TypeBean("全部", true, null))
        list.add(TypeBean("收入", false, "CREDIT"))
        list.add(TypeBean("支出", false, "DEBIT"))
        mAdapter?.setNewData(list)
    }


    @SuppressLint("SetTextI18n")
    override fun initEvent() {

        tvDateSelect.setOnClickListener {
            DatePickerUtils.showDatePicker(WeakHolder(this), false) { currentTime, endTime, destination ->
                // Only apply a complete date range
                if (currentTime == null || endTime == null) return@showDatePicker
                tvDate.text = "$currentTime" + "至" + "$endTime"
                fragment?.startDate = currentTime
                fragment?.endDate = endTime
                fragment?.doRefresh()
            }
        }

    }

    private fun initRv() {
        mAdapter = TypeAdapter()
        rvType.adapter = mAdapter
        initRVData()
        // Only one chip can be selected at a time. Every chip is unchecked, then the tapped one is
        // flipped, which always leaves it checked. Its type (null for the first chip, CREDIT or
        // DEBIT for the others) becomes the fragment's filter.
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, postion: Int) {
                val item = mAdapter?.getItem(postion)
                mAdapter?.data?.forEach {
                    it.isChecked = false
                }
                item?.let {
                    it.isChecked = !it.isChecked
                }
                mAdapter?.notifyDataSetChanged()
                fragment?.type = item?.type
                fragment?.doRefresh()
            }
        })
    }

}
