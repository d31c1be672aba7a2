/*
 * Shows a paged, two-section list for one settlement record passed in through the intent. Section
 * 0 holds failed-settlement summaries and section 1 holds settlement detail items, and both are
 * filled from the same paged detail request. initView reads the record before the base class sets
 * up the view, and loadItemData builds each request from that record plus four filter fields. A
 * full-screen popup edits those filters; confirming or cancelling writes them, clears both lists
 * and restarts paging. Tapping a failure summary opens this same screen for the record it refers
 * to.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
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

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_m_stock_turnover_list.*
import kotlinx.android.synthetic.main.xg_m_turnover_item.*
import kotlinx.android.synthetic.main.xg_product_screen.view.*

class XG_M_SettlementFailed_List : XG_BasePageList_Ac() {

    companion object {
        /**
         * Puts the record in as a Serializable extra under the key that initView reads back, so
         * the two key strings must stay equal.
         */
        fun createIntent(context: Context, settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean): Intent {
            val intent = Intent(context, XG_M_SettlementFailed_List::class.java)
            intent.putExtra("intent_extra", settlementBean)
            return intent
        }
    }

    // Set in initView before super.initView, so any load started by the base setup can read it.
    lateinit var settlementBean: XG_M_SettlementRecord_Model.SettlementRecordBean
    // Both lists accumulate rows across pages; only refreshData clears them.
    private val itemList = mutableListOf<XG_M_SettlementDetail_Model.SettlementBean>()
    private val failRecordList = mutableListOf<XG_M_SettlementDetail_Model.FailRecordBean>()

    // Filter values: an empty appPayType is left out of the request, while the other three are
    // always sent as they are.
    private var snNo = ""//交易单号
    private var appPayType = ""//渠道来源标识
    private var maxAmount = ""//最大金额
    private var minAmount = ""//最小金额


    private lateinit var screenDialog: PopupWindow//筛选弹框
    private lateinit var paymentAdapter: CommonAdapter<PayOption>
    // Working pay-type choice inside the popup. It is copied from appPayType on each open and
    // written back only by the query button, so closing the popup any other way drops it.
    private lateinit var oldPayType: String//旧支付方式
    // The first entry, with an empty value, means no pay-type filter; the rest are appended when
    // the apply-type request succeeds.
    private val paymentList = mutableListOf<PayOption>()
    override fun initData() {
        super.initData()
        // Added before the request so the no-filter option always stays first.
        paymentList.add(PayOption("全部", ""))
        initMenu()
    }

    private fun initMenu() {
        XG_HttpService.m_queryApplyType(XG_Base_Req(), this,
                object : NetCallback<XG_M_ApplyType_Model>() {
                    override fun onSuccess(model: XG_M_ApplyType_Model) {
                        // If this arrives after the popup was built, the next showScreenDialog
                        // call rebinds the adapter so the new options appear.
                        model.data.payTypes.forEach {
                            paymentList.add(PayOption(it.desc, it.appPayType))
                        }
                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                }
        )
    }

    override fun initEvent() {
        super.initEvent()
        ex_head_right_tv.setOnClickListener {
            showScreenDialog()
        }
    }

    override fun initView() {
        // Must run before super.initView, because the base setup may start a load that reads
        // settlementBean.
        settlementBean = intent.getSerializableExtra("intent_extra") as XG_M_SettlementRecord_Model.SettlementRecordBean
        super.initView()
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_stock_turnover_list

    // Section 0 is failure records and section 1 is detail items; the item counts and
    // onBindPagingViewHolder depend on this order.
    override fun getPagingSectionCount(): Int = 2

    override fun getPagingItemCountInSection(section: Int): Int =
            if (section == 0) failRecordList.size
            else itemList.size


    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        // Both sections share one item layout; the holder's two update methods fill it
        // differently.
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.xg_m_turnover_item, parent, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        val holder1 = holder as ViewHolder
        if (indexPath.section == 0) {
            holder1.updateFailData(failRecordList[indexPath.row])
        } else holder1.updateData(itemList[indexPath.row])
    }

    override fun loadItemData() {
        val req = XG_M_SettlementDetail_Req()
        // The page index comes from the adapter and is advanced only after a page returns at least
        // one row.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.orderNo = settlementBean.orderNo
        req.createDate = settlementBean.settlementStartTime
        req.endDate = settlementBean.settlementEndTime
        if (!TextUtils.isEmpty(appPayType)) req.appPayType = appPayType
        req.snNo = snNo
        req.maxAmount = maxAmount
        req.minAmount = minAmount
        XG_HttpService.m_settlementDetail(req, this, object : NetCallback<XG_M_SettlementDetail_Model>() {
            override fun onSuccess(model: XG_M_SettlementDetail_Model) {
                // Paging ends when data is null or both lists in the page are empty. A page with 0
                // details and 1 failure record still counts as data and advances pageIndex.
                if (model.data == null || (model.data.list.isEmpty() && model.data.recordResponseList.isEmpty())) {
                    mMainAdapter.isLoadCompleted = true
                } else {
                    mMainAdapter.pageIndex++
                    itemList.addAll(model.data.list)
                    failRecordList.addAll(model.data.recordResponseList)
                }
                // The filter button in the title bar is shown only while no failure record has
                // been loaded.
                if (failRecordList.isEmpty()) {
                    ex_navigation_title.rightLayout.visibility = View.VISIBLE
                } else ex_navigation_title.rightLayout.visibility = View.GONE
                // The empty state is shown only when nothing at all has been loaded across all
                // pages.
                if (itemList.isEmpty() && failRecordList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun refreshData() {
        // Resets the adapter's paging state before clearing, so the next load asks for the first
        // page again.
        mMainAdapter.initPage()
        itemList.clear()
        failRecordList.clear()
        loadItemData()
    }

    override fun onBackPressed() {
        // Back first closes an open filter popup. The isInitialized check is needed because the
        // popup is created only on first open.
        if (::screenDialog.isInitialized && screenDialog.isShowing) screenDialog.dismiss()
        else super.onBackPressed()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun updateData(item: XG_M_SettlementDetail_Model.SettlementBean) {
            xg_top_02.setTextColor(resources.getColor(R.color.color_00BAF2))
            xg_top_02.text = "+" + item.amount
            xg_bottom_0102.text = item.returnDate
            for (aioe in XG_Constant.AccountIOEnum.values()) {
                // Matches item.type against the enum constant names, ignoring case; a matching
                // constant sets the title and icon.
                if (aioe.name.equals(item.type, true)) {
                    xg_top_01.text = aioe.des
                    iv_accountIO.setImageResource(aioe.resId)
                }
            }
            tv_snNo.text = item.sn
            // The remark row is hidden when the remark is null or empty.
            ll_payRemark.visibility = if (TextUtils.isEmpty(item.payRemarks)) View.GONE else View.VISIBLE
            tv_payRemark.text = item.payRemarks
            ll_container.setOnClickListener { }

        }

        fun updateFailData(record: XG_M_SettlementDetail_Model.FailRecordBean) {
            iv_accountIO.setImageResource(2131232287)
            xg_top_01.text = "上一次结算失败汇总"
            // Failure rows reuse the detail layout with new labels: the end time goes in the
            // serial-number slot and retMsg goes in the bottom text.
            xg_top_02.text = record.settlementAmount
            tv_titleMain.text = "结算时间"
            tv_snNo.text = record.settlementEndTime
            xg_bottom_0101.text = "失败原因"
            xg_bottom_0102.text = record.retMsg
            //点击跳转代查询的详情
            cl_detailed.visibility = View.VISIBLE
            // Builds a new record from this failure's order number and time range, and opens
            // another instance of this screen for it through createIntent.
            containerView.setOnClickListener {
                val bean = XG_M_SettlementRecord_Model.SettlementRecordBean()
                bean.orderNo = record.orderNo
                bean.settlementStartTime = record.settlementStartTime
                bean.settlementEndTime = record.settlementEndTime
                startActivity(createIntent(this@XG_M_SettlementFailed_List, bean))
            }
        }
    }

    /**
     * 展示筛选界面
     */
    fun showScreenDialog() {
        // Starts the popup's selection from the filter in use, so it shows the current choice.
        oldPayType = appPayType
        // The popup is built once on first open and then reused; later opens only rebind the
        // pay-type list.
        if (!::screenDialog.isInitialized) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.xg_product_screen, null)
            contentView.btn_left.text = getString(R.string.cancel)
            contentView.btn_right.text = "查询"
            contentView.rv_payType.layoutManager = AutoFeedLayoutManager()
            paymentAdapter = object : CommonAdapter<PayOption>(this@XG_M_SettlementFailed_List, paymentList, R.layout.xg_shape_bg_round_color) {
                override fun convert(holder: com.caldemex.xlzg.pub.adapter.ViewHolder, payment: PayOption) {
                    holder.getView<TextView>(R.id.texture).text = payment.name
                    // Highlights the option whose value equals oldPayType. A tap sets oldPayType
                    // and rebinds every row, so the highlight moves to the tapped option.
                    holder.getView<TextView>(R.id.texture).isSelected = oldPayType == payment.value
                    holder.getView<TextView>(R.id.texture).setOnClickListener {
                        oldPayType = payment.value
                        notifyDataSetChanged()
                    }
                }
            }
            contentView.rv_payType.adapter = paymentAdapter
            // Cancel clears all four filters and the three inputs, then reloads without filters.
            contentView.btn_left.setOnClickListener {
                appPayType = ""
                snNo = ""
                minAmount = ""
                maxAmount = ""
                contentView.et_snNo.xx_right.text = null
                contentView.et_min.xx_right.text = null
                contentView.et_max.xx_right.text = null
                screenDialog.dismiss()
                refreshData()
            }
            // Query commits the popup's pay type and the three input texts, then reloads from the
            // first page.
            contentView.btn_right.setOnClickListener {
                appPayType = oldPayType
                snNo = contentView.et_snNo.getText()
                minAmount = contentView.et_min.getText()
                maxAmount = contentView.et_max.getText()
                screenDialog.dismiss()
                refreshData()
            }

            contentView.ex_navigation_title.leftLayout.setOnClickListener { screenDialog.dismiss() }
            // A width and height of -1 mean MATCH_PARENT, and true makes the popup focusable so
            // its inputs can take typing.
            screenDialog = PopupWindow(contentView, -1, -1, true)
        } else paymentAdapter.notifyDataSetChanged()
        screenDialog.showAsDropDown(window.decorView)
    }

    // Holds a label to show and the appPayType value to send; an empty value means no filter.
    inner class PayOption constructor(val name: String, val value: String)

}
