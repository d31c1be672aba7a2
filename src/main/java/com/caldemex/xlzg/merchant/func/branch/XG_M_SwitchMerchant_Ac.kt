/*
 * Screen that pages through branch stores, lets the user pick one row and switches the logged-in
 * merchant to it. Pages are appended to itemList by loadItemData, and the single paging section
 * binds rows from that list. selectPosition is shared by the row click handler, the bind logic and
 * the confirm button. Confirming calls the switch endpoint, then the refund-password status check,
 * and stores the returned status in shared preferences.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.SpHelper
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter.IndexPath
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant.PasswordStatus
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.TickEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SwitchBranch_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_RefundPsw_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SwitchBranch_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.merchant_branch_switch_view.*
import kotlinx.android.synthetic.main.merchant_branch_switch_item_view.view.*

/**
 * 功能: 子商户切换界面
 */
class XG_M_SwitchMerchant_Ac : XG_BasePageList_Ac() {

    // Index into itemList of the chosen row; -1 means nothing is chosen.
    @JvmField
    var selectPosition = -1
    // Rows from every loaded page, in load order; a row's adapter position is its index here.
    @JvmField
    val itemList: MutableList<XG_M_BranchStoreList_Model.StoreBean> = mutableListOf()

    override fun getLayoutResourceId() = R.layout.merchant_branch_switch_view

    override fun initEvent() {
        super.initEvent()
        btn.setOnClickListener {
            // With no row chosen, the button press is ignored.
            if (selectPosition == -1) {
                return@setOnClickListener
            }

            val branchMerchantNo = itemList[selectPosition].branchMerchantNo

            changeStore(branchMerchantNo)
        }

    }

    // Requests the page at the adapter's current pageIndex and pageSize, then appends its rows.
    override fun loadItemData() {
        val req = XG_M_BranchStoreList_Req().apply {
            pageIndex = mMainAdapter.pageIndex
            pageSize = mMainAdapter.pageSize
        }
        XG_HttpService.m_branchStoreList(req, this, object : NetCallback<XG_M_BranchStoreList_Model>() {
            override fun onSuccess(model: XG_M_BranchStoreList_Model?) {
                model?.run {
                    data?.run {
                        // More pages advance pageIndex for the next call, otherwise paging is
                        // marked complete; e.g. two full pages of 20 leave 40 rows in itemList.
                        if (this.getHasNext()) mMainAdapter.pageIndex++
                        else mMainAdapter.setLoadCompleted(true)
                        itemList.addAll(resultList)
                        // Checked after the append, so the empty state shows only when no page has
                        // returned any rows.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    // Switches to the given branch and then checks that branch's refund-password status.
    private fun changeStore(merchantNo: String) {
        val req = XG_M_SwitchBranch_Req()
        req.switchingMerchantNo = merchantNo
        XG_HttpService.m_switchBranch(req, this, object : NetCallback<XG_M_SwitchBranch_Model>() {
            override fun onSuccess(model: XG_M_SwitchBranch_Model?) {
                // The switch response replaces the cached login model before listeners are told
                // through TickEvent.
                XG_Login_Cache.INSTANCE.setLoginModel(model)
                CustomToast.showToast("切换成功")
                DebouncedEventBus.getInstance().postEvent(TickEvent())
                //校验退款密码
                val checkReq = XG_Only_MerchantNo_Req()
                checkReq.merchantNo = merchantNo
                // Inside the anonymous callback this refers to the callback, so the activity is
                // named explicitly.
                XG_HttpService.m_checkRefundPasswordStatus(checkReq, this@XG_M_SwitchMerchant_Ac, object :
                        NetCallback<XG_M_RefundPsw_Model>() {
                    override fun onSuccess(model: XG_M_RefundPsw_Model?) {
                        val passwordStatus = model?.data?.passwordStatus
                        // The status text is matched against each description, and the matching
                        // code is saved under the same preference keys.
                        when {
                            PasswordStatus.PASSWORD_NORMAL.desc == passwordStatus -> {//已设置退款密码
                                SpHelper.putInt(this@XG_M_SwitchMerchant_Ac, "sp_refund_psw_status_list", "sp_refund_psw_status", PasswordStatus.PASSWORD_NORMAL.code)
                            }
                            PasswordStatus.PASSWORD_NOT_SET.desc == passwordStatus -> {//密码未设置
                                SpHelper.putInt(this@XG_M_SwitchMerchant_Ac, "sp_refund_psw_status_list", "sp_refund_psw_status", PasswordStatus.PASSWORD_NOT_SET.code)
                            }
                            PasswordStatus.DEFAULT_PASSWORD_NOT_MODIFIED.desc == passwordStatus -> {//初始密码未修改
                                SpHelper.putInt(this@XG_M_SwitchMerchant_Ac, "sp_refund_psw_status_list", "sp_refund_psw_status", PasswordStatus.DEFAULT_PASSWORD_NOT_MODIFIED.code)
                            }
                            else -> finish()
                        }
                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                })
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    // Paging is reset and the old rows are cleared before loading, so page one is not appended
    // after stale rows.
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    // There is a single section, so a row index maps straight onto itemList.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(this).inflate(R.layout.merchant_branch_switch_item_view, group, false))
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: IndexPath?) {
        val viewHolder = holder as ViewHolder
        // A null index path leaves the holder unbound.
        indexPath?.run {
            viewHolder.update(row)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {
        /**
         * The icon state is derived from selectPosition, so rebinding any row shows the current
         * choice.
         */
        fun update(position: Int) {
            val bean = itemList.get(position)
            itemView.iv_status.isSelected = (selectPosition == position)
            itemView.tv_content.text = bean.branchMerchantShopName
            itemView.setOnClickListener {
                // The tapped row is marked at once; only the previous row is rebound, which clears
                // its icon because selectPosition no longer matches it.
                itemView.iv_status.isSelected = true
                val i = selectPosition
                selectPosition = position
                mMainAdapter.notifyItemChanged(i)
            }
        }

    }

}
