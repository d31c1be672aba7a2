/*
 * Shows the detail of one settlement record as a paged list with two sections: failed settlement
 * summaries first, then the individual settlement entries. The record arrives through the intent
 * from createIntent and is read in initView. loadItemData sends the record's order number and time
 * range, plus the filter fields, to the settlement detail service, then appends each page to the
 * two lists that the section callbacks read. A full-screen popup edits the pay type, serial number
 * and amount bounds. Its query and cancel buttons write the filter fields and call refreshData,
 * which resets paging and reloads from the first page. Pay type options are fetched once, from
 * initData.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.AutoFeedLayoutManager
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyType_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementDetail_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import kotlinx.android.extensions.LayoutContainer

class XG_M_SettlementList_Ac : XG_BasePageList_Ac() {

    companion object {
        /**
         * Builds the only intent this screen expects, with the record stored under the key that
         * initView reads back.
         */
        fun createIntent(context: Context, settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean): Intent {
            val intent = Intent(context, XG_M_SettlementList_Ac::class.java)
            intent.putExtra("intent_extra", settlementBean)
            return intent
        }
    }

    /**
     * Both lists keep every page loaded so far. They are cleared only by refreshData.
     */
    private val itemList = ArrayList<XG_M_SettlementDetail_Model.SettlementBean>()
    private val failRecordList = ArrayList<XG_M_SettlementDetail_Model.FailRecordBean>()
    private lateinit var settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean
    /**
     * Filter values sent with every detail request. An empty string means that filter is unset.
     */
    private var snNo = ""
    private var appPayType = ""
    private var maxAmount = ""
    private var minAmount = ""
    /**
     * The pay type picked in the popup but not yet applied. Only the query button copies it into
     * appPayType.
     */
    private lateinit var oldPayType: String

    private lateinit var screenDialog: PopupWindow
    /**
     * Filled by initMenu. The popup adapter reads this same list, so options that arrive after the
     * popup is built appear on its next showing.
     */
    private val paymentList = ArrayList<PaymentOption>()
    private lateinit var paymentAdapter: CommonAdapter<PaymentOption>

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_settlement_list
    }

    private fun initMenu() {
        // Each successful response adds its types to paymentList without clearing it first.
        XG_HttpService.m_queryApplyType(XG_Base_Req(), this, object : NetCallback<XG_M_ApplyType_Model>() {
            override fun onSuccess(model: XG_M_ApplyType_Model) {
                model.data.payTypes.forEach {
                    paymentList.add(PaymentOption(it.desc, it.appPayType))
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun getPagingSectionCount(): Int {
        return 2
    }

    // section 0 holds the failed settlement records, section 1 the settlement items
    override fun getPagingItemCountInSection(section: Int): Int {
        return if (section == 0) {
            failRecordList.size
        } else {
            itemList.size
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.xg_item_settlement_list, parent, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        val viewHolder = holder as ViewHolder
        if (indexPath.section == 0) {
            // The bounds check skips binding when the index is past the current list size. This
            // can happen, for example, after refreshData has cleared the lists but before the
            // reload has notified the adapter.
            if (indexPath.item < failRecordList.size)
                viewHolder.updateFailData(failRecordList[indexPath.item])
        } else {
            if (indexPath.item < itemList.size)
                viewHolder.updateData(itemList[indexPath.item])
        }
    }

    override fun initData() {
        super.initData()
        // The pay type request is made here, once per screen, not on refresh.
        initMenu()
    }

    override fun refreshData() {
        // The page is reset before the lists are cleared and the reload starts, so the reload asks
        // for the first page again.
        mMainAdapter.initPage()
        itemList.clear()
        failRecordList.clear()
        loadItemData()
    }

    override fun initEvent() {
        super.initEvent()
        ex_head_right_tv.setOnClickListener {
            showScreenDialog()
        }
    }

    override fun initView() {
        // This is read before super.initView, so the record is set before any base setup can lead
        // to loadItemData. The cast fails if the screen was started without the extra from
        // createIntent.
        settlementBean = intent.getSerializableExtra("intent_extra") as XG_M_SettlementRecord_Model.SettlementRecordBean
        super.initView()
    }

    override fun onBackPressed() {
        // The isInitialized check is needed because the popup is created only on the first tap of
        // the header button.
        if (this::screenDialog.isInitialized && screenDialog.isShowing) {
            screenDialog.dismiss()
            return
        }
        super.onBackPressed()
    }

    override fun loadItemData() {
        val req = XG_M_SettlementDetail_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.orderNo = settlementBean.orderNo
        req.createDate = settlementBean.settlementStartTime
        req.endDate = settlementBean.settlementEndTime
        // The pay type is left off the request when unset. The serial number and amount bounds are
        // always sent, even when empty.
        if (!TextUtils.isEmpty(appPayType))
            req.appPayType = appPayType
        req.snNo = snNo
        req.maxAmount = maxAmount
        req.minAmount = minAmount

        XG_HttpService.m_settlementDetail(req, this, object : NetCallback<XG_M_SettlementDetail_Model>() {
            override fun onSuccess(model: XG_M_SettlementDetail_Model) {
                if (model.data != null && (model.data.list.isNotEmpty() || model.data.recordResponseList.isNotEmpty())) {
                    // The page advances when either list has data. For example, if page 1 returns
                    // 3 entries and 0 failure records, the next load asks for page 2. If page 2
                    // returns both lists empty, loading is marked complete and the page stays at
                    // 2.
                    mMainAdapter.pageIndex++
                    itemList.addAll(model.data.list)
                    failRecordList.addAll(model.data.recordResponseList)
                } else {
                    mMainAdapter.setLoadCompleted(true)
                }
                // The empty state is shown only when nothing at all has been loaded across pages,
                // not when just the last page was empty.
                if (itemList.isEmpty() && failRecordList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Fills a shared item layout as a failure summary. It sets the fail icon, the amount, the
         * end time and the failure reason, and shows the detail area.
         */
        fun updateFailData(record: XG_M_SettlementDetail_Model.FailRecordBean) {
            itemView.findViewById<ImageView>(R.id.iv_accountIO).setImageResource(R.mipmap.ic_settlement_fail)
            itemView.findViewById<TextView>(R.id.xg_top_01).text = "上一次结算失败汇总"
            itemView.findViewById<TextView>(R.id.xg_top_02).text = record.settlementAmount
            itemView.findViewById<TextView>(R.id.tv_titleMain).text = "结算时间"
            itemView.findViewById<TextView>(R.id.tv_snNo).text = record.settlementEndTime
            itemView.findViewById<TextView>(R.id.xg_bottom_0101).text="失败原因"
            itemView.findViewById<TextView>(R.id.xg_bottom_0102).text=record.retMsg
            itemView.findViewById<ConstraintLayout>(R.id.cl_detailed).visibility = View.VISIBLE
            itemView.setOnClickListener {
                // A fresh record carries the failed record's order number and time range into the
                // failed-settlement list screen.
                val settlementBean = XG_M_SettlementRecord_Model.SettlementRecordBean()
                settlementBean.orderNo = record.orderNo
                settlementBean.settlementStartTime = record.settlementStartTime
                settlementBean.settlementEndTime = record.settlementEndTime
                startActivity(XG_M_SettlementFailed_List.createIntent(this@XG_M_SettlementList_Ac, settlementBean))
            }
        }

        /**
         * Fills the same layout as an income entry: the amount in red with a leading plus sign,
         * the return date, the serial number and an optional pay remark.
         */
        fun updateData(item: XG_M_SettlementDetail_Model.SettlementBean) {
            itemView.findViewById<TextView>(R.id.xg_top_02).setTextColor(resources.getColor(R.color.ex_red_normal))
            itemView.findViewById<TextView>(R.id.xg_top_02).text = "+" + item.amount
            itemView.findViewById<TextView>(R.id.xg_bottom_0102).text = item.returnDate

            // The title and icon are cleared before the enum lookup, so a recycled holder does not
            // keep the previous row's values when no entry matches.
            itemView.findViewById<TextView>(R.id.xg_top_01).text = ""
            itemView.findViewById<ImageView>(R.id.iv_accountIO).setImageDrawable(null)
            for (accountIOEnum in XG_Constant.AccountIOEnum.values()) {
                // The type is matched to the enum name, ignoring case. If no entry matches, the
                // title and icon stay cleared.
                if (accountIOEnum.name.equals(item.type, true)) {
                    itemView.findViewById<TextView>(R.id.xg_top_01).text = accountIOEnum.des
                    itemView.findViewById<ImageView>(R.id.iv_accountIO).setImageResource(accountIOEnum.resId)
                }
            }
            itemView.findViewById<TextView>(R.id.tv_snNo).text = item.sn
            // The remark row is hidden when the remark is empty, so rows without remarks take no
            // space.
            itemView.findViewById<LinearLayout>(R.id.ll_payRemark).visibility = if (TextUtils.isEmpty(item.payRemarks)) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_payRemark).text = item.payRemarks
            itemView.findViewById<TextView>(R.id.tvJumpNext)?.visibility = View.GONE
            // no-op listener: the item stays clickable but does nothing
            itemView.findViewById<LinearLayout>(R.id.ll_container)!!.setOnClickListener { }
        }
    }

    fun showScreenDialog() {
        // The pending choice restarts from the applied pay type on every opening. Picks made
        // before closing the popup any other way are therefore dropped.
        oldPayType = appPayType
        // The popup view, adapter and listeners are built once. Later openings only refresh the
        // options, to pick up pay types that loaded late and to reset the highlight.
        if (!this::screenDialog.isInitialized) {
            val view = LayoutInflater.from(this).inflate(R.layout.xg_dialog_screen_trade_main, null)
            view.findViewById<TextView>(R.id.btn_left).text = getString(R.string.ex_cancel)
            view.findViewById<TextView>(R.id.btn_right).text = "查询"


            view.findViewById<RecyclerView>(R.id.rv_payType).layoutManager = AutoFeedLayoutManager()
            paymentAdapter = object : CommonAdapter<PaymentOption>(this, paymentList, R.layout.xg_item_store_list) {
                override fun convert(holder: com.caldemex.xlzg.pub.adapter.ViewHolder, payment: PaymentOption) {
                    (holder.getView<View>(R.id.texture) as TextView).text = payment.desc
                    (holder.getView<View>(R.id.texture) as TextView).isSelected = oldPayType == payment.appPayType
                    (holder.getView<View>(R.id.texture) as TextView).setOnClickListener {
                        oldPayType = payment.appPayType
                        notifyDataSetChanged()
                    }
                }
            }
            view.findViewById<RecyclerView>(R.id.rv_payType).adapter = paymentAdapter

            view.findViewById<TextView>(R.id.btn_left).setOnClickListener {
                // Cancel clears the pay type, snNo, the amount bounds and the three input fields,
                // then reloads. Only the query button reads the fields back into snNo and the
                // amount bounds.
                appPayType = ""
                snNo = ""
                minAmount = ""
                maxAmount = ""
                view.findViewById<XX_LineWithEditView>(R.id.et_snNo).xx_right.setText(null)
                view.findViewById<XX_LineWithEditView>(R.id.et_min).xx_right.setText(null)
                view.findViewById<XX_LineWithEditView>(R.id.et_max).xx_right.setText(null)
                screenDialog.dismiss()
                refreshData()
            }
            view.findViewById<TextView>(R.id.btn_right).setOnClickListener {
                // Query commits the pending pay type and reads the three input fields as the new
                // filters before reloading.
                appPayType = oldPayType
                snNo = view.findViewById<XX_LineWithEditView>(R.id.et_snNo).text
                minAmount = view.findViewById<XX_LineWithEditView>(R.id.et_min).text
                maxAmount = view.findViewById<XX_LineWithEditView>(R.id.et_max).text
                screenDialog.dismiss()
                refreshData()
            }
            view.findViewById<EXNavigationView>(R.id.ex_navigation_title).leftLayout.setOnClickListener {
                // The title-bar back button closes the popup without changing any filter or
                // reloading.
                screenDialog.dismiss()
            }
            // The window fills the screen and is focusable, so it takes input until it is
            // dismissed.
            screenDialog = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        } else {
            paymentAdapter.notifyDataSetChanged()
        }
        screenDialog.showAsDropDown(window.decorView)
    }

    /**
     * desc is the label shown in the popup. appPayType is the code compared against the pending
     * choice and sent with the request.
     */
    internal inner class PaymentOption(val desc: String, val appPayType: String)
}
