/*
 * Lists merchants and their ZfbBig application status in a paged list filtered by status tabs, and
 * lets the user apply, reapply, cancel a pending application or open its QR code. refreshData
 * resets the rows and the adapter's page, then calls loadItemData, whose callback appends rows and
 * moves to the next page; loadGeneration makes the callback ignore replies from loads that a newer
 * refresh has replaced. ItemViewHolder draws each row by its status and attaches click listeners
 * that start activities or show confirmation dialogs. Reapplying chains two requests (a rate
 * lookup, then the reopen call), while cancelling sends one. Both end in a result dialog whose
 * confirm button reloads the list.
 */
package com.caldemex.xlzg.agent.function.merchant.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.merchant.XG_A_OpenZfbBig_Ac
import com.caldemex.xlzg.agent.function.merchant.XG_A_UpdateZfbBig_Ac
import com.caldemex.xlzg.agent.function.merchant.XG_A_ZfbBigQrcode_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessRate_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ZfbBigMerchantList_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessRate_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigMerchantList_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class AgentZfbBigFragment : XG_AgentBaseTopMenuFragment() {
    /**
     * Rows for every page loaded since the last refreshData, in arrival order; the adapter's
     * counts and bindings read straight from this list.
     */
    private val itemList = mutableListOf<XG_A_ZfbBigMerchantList_Model.MerchantBean>()
    /**
     * Search text sent as queryParam; it stays null until refreshData(key) sets it, and it then
     * applies to later pages and tab switches too.
     */
    private var queryKey: String? = null
    /**
     * Bumped by each refreshData; every request records the value it started with, so a reply that
     * arrives after a newer refresh is dropped.
     */
    private var loadGeneration = 0

    /**
     * All rows sit in a single section, so the section index passed to the other paging callbacks
     * is always 0.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView(view: View?) {
        // The title bar is hidden before the base class sets up its views.
        xg_navigation_title.visibility = View.GONE
        super.initView(view)
        // One tab per ProductOpenStatusEnum entry, in enum order, built from the entry's name and
        // desc; menuItemList must be filled before setMenuItemList is called.
        for (pose in XG_Constant.ProductOpenStatusEnum.values()) {
            menuItemList.add(MenuItem(pose.name, pose.desc))
        }
        setMenuItemList(menuItemList)
    }

    override fun loadItemData() {
        val req = XG_A_ZfbBigMerchantList_Req()
        req.queryParam = queryKey
        // The status filter is the id of the currently selected tab, and the page values come from
        // the adapter, which initPage resets on refresh.
        req.status = menuItemList[currentPosition].id
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        // Example: a page request starts with generation 3, then the user switches tab so
        // refreshData raises it to 4; the late reply sees 3 != 4 and returns without adding its
        // rows to the new list.
        val generation = loadGeneration
        XG_HttpService.getZfbBigMerchantList(req, this, object : NetCallback<XG_A_ZfbBigMerchantList_Model>() {
            override fun onSuccess(model: XG_A_ZfbBigMerchantList_Model?) {
                if (generation != loadGeneration) return
                // A null model or null data leaves the list and page unchanged and does not
                // redraw.
                model?.data?.let {
                    itemList.addAll(it.resultList)
                    // This checks the whole accumulated list, not the page just received, so an
                    // empty later page does not trigger the empty-data state once earlier rows
                    // exist.
                    if (itemList.isEmpty()) {
                        //没有数据
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    // The page index advances only when the server reports more pages, so the next
                    // loadItemData asks for the following page.
                    if (it.getHasNext()) {
                        mMainAdapter.pageIndex++
                    }
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError?) {
                if (generation != loadGeneration) return
                onNetError(e)
            }
        })
    }

    /**
     * A null indexPath binds nothing. The cast holds because onCreatePagingViewHolderInSection
     * only ever creates ItemViewHolder.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            (holder as ItemViewHolder).update(itemList[it.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agent_zfb_big, parent, false))
    }


    /**
     * No header view is added above the list.
     */
    override fun setHeadView() {

    }

    /**
     * Stores the search text first, so that the full refresh that follows sends it as queryParam.
     */
    fun refreshData(key: String) {
        queryKey = key
        refreshData()
    }

    override fun setBottomView() {
        //动态添加视图
        LayoutInflater.from(context).inflate(R.layout.xg_layout_button, ll_bottomView, true)
        val btnTv = ll_bottomView.findViewById<TextView>(R.id.btn)
        btnTv.text = "申请开通支付宝龙舟"
        ll_bottomView.findViewById<TextView>(R.id.btn).setOnClickListener {
            startActivity(XG_A_OpenZfbBig_Ac.createIntent(context))
        }
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // Reload only when refresh is true; otherwise only the selection moves.
        if (refresh) {
            refreshData()
        }
    }

    /**
     * 刷新数据
     */
    override fun refreshData() {
        // The order matters: bumping the generation first voids in-flight replies, and clearing
        // the rows and resetting the page before loading makes the new first page replace the old
        // data rather than add to it.
        loadGeneration++
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    inner class ItemViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Holders are recycled, so the two shared views are reset first, and each branch sets
         * every other view it relies on.
         */
        fun update(merchantBean: XG_A_ZfbBigMerchantList_Model.MerchantBean) {
            itemView.findViewById<TextView>(R.id.tvShopName).text =
                "${merchantBean.merchantNo}-${merchantBean.shopName}"
            itemView.findViewById<XG_TitleTextureView>(R.id.tvReplayDate).setContent(merchantBean.getCreateDate())
            itemView.findViewById<XG_TitleTextureView>(R.id.tvUpdateDate).setContent(merchantBean.getUpdateDate())
            //初始化控件显示隐藏
            itemView.findViewById<LinearLayout>(R.id.tvFailedReason).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.tvUpdateDate).visibility = View.VISIBLE
            // The status string is matched against enum names. OPEN hides the buttons, DOING shows
            // the reason plus the QR and cancel buttons, and any other value, including null, is
            // shown as a failure with the reapply and update buttons.
            when (merchantBean.status) {
                XG_Constant.ProductOpenStatusEnum.OPEN.name -> {
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通成功"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.color_25CE90))
                    itemView.findViewById<LinearLayout>(R.id.llBtns).visibility = View.GONE
                }
                XG_Constant.ProductOpenStatusEnum.DOING.name -> {
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通中"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.color_0066FF))
                    itemView.findViewById<LinearLayout>(R.id.tvUpdateDate).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.tvFailedReason).visibility = View.VISIBLE
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvFailedReason).setContent(merchantBean.reason)
                    itemView.findViewById<LinearLayout>(R.id.llBtns).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvUpdate).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvReply).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvQrCode).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvCancelReply).visibility = if (merchantBean.isAllowCancel) View.VISIBLE else View.GONE
                    // The QR button stays visible only when qrCode is non-empty, which overrides
                    // the VISIBLE set a few lines above.
                    if (TextUtils.isEmpty(merchantBean.qrCode)) {
                        itemView.findViewById<TextView>(R.id.tvQrCode).visibility = View.GONE
                    } else {
                        itemView.findViewById<TextView>(R.id.tvQrCode).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvQrCode).setOnClickListener(QrCodeClickListener(merchantBean))
                    }
                    // Listeners are reassigned on every bind, so a recycled view never acts on the
                    // merchant of an earlier row.
                    itemView.findViewById<TextView>(R.id.tvCancelReply).setOnClickListener(CancelReplyClickListener(merchantBean))
                }
                else -> {
                    itemView.findViewById<LinearLayout>(R.id.tvFailedReason).visibility = View.VISIBLE
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvFailedReason).setContent(merchantBean.reason)
                    itemView.findViewById<TextView>(R.id.tvStatus).text = "开通失败"
                    itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.color_F84F4F))
                    itemView.findViewById<LinearLayout>(R.id.llBtns).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvQrCode).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvCancelReply).visibility = View.GONE
                    // The update button is shown only when isAllowUpdateFile is true, and its
                    // listener is attached either way.
                    itemView.findViewById<TextView>(R.id.tvUpdate).visibility = if (merchantBean.isAllowUpdateFile) View.VISIBLE else View.GONE
                    itemView.findViewById<TextView>(R.id.tvReply).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvReply).setOnClickListener(OpenClickListener(merchantBean))
                    itemView.findViewById<TextView>(R.id.tvUpdate).setOnClickListener(UpdateClickListener(merchantBean))
                }
            }
        }

        inner class UpdateClickListener(
                private val merchantBean: XG_A_ZfbBigMerchantList_Model.MerchantBean
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(XG_A_UpdateZfbBig_Ac.createIntent(itemView.context, merchantBean.merchantNo))
            }
        }

        inner class OpenClickListener(
                private val merchantBean: XG_A_ZfbBigMerchantList_Model.MerchantBean
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // The action runs only after the user confirms; the dialog is dismissed before
                // open starts the network requests.
                val reminProductDialog = CommonRemindDialogUtil(itemView.context)
                reminProductDialog.setTitle(null)
                reminProductDialog.setContent("确定要为${merchantBean.merchantNo} +${merchantBean.shopName} 申请开通支付宝龙舟吗？")
                reminProductDialog.setCancelButton(itemView.resources.getString(R.string.xg_cancel), CommonRemindDialogUtil.ClickListener { it.dismiss() })
                reminProductDialog.setConfirmAction(itemView.resources.getString(R.string.xg_confirm), object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(dialog: CommonRemindDialogUtil?) {
                        dialog!!.dismiss()
                        open(merchantBean.merchantNo)
                    }
                })
                // The dialog is anchored to the host activity's decor view, so the fragment must
                // be attached to an activity when this runs.
                reminProductDialog.show(activity!!.window.decorView)
            }
        }

        inner class CancelReplyClickListener(
                private val merchantBean: XG_A_ZfbBigMerchantList_Model.MerchantBean
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Works like OpenClickListener, except that confirming calls cancelReply for this
                // merchant.
                val reminProductDialog = CommonRemindDialogUtil(itemView.context)
                reminProductDialog.setTitle(null)
                reminProductDialog.setContent("确定要撤销${merchantBean.merchantNo} +${merchantBean.shopName} 的支付宝龙舟申请吗？")
                reminProductDialog.setCancelButton(itemView.resources.getString(R.string.xg_cancel), CommonRemindDialogUtil.ClickListener { it.dismiss() })
                reminProductDialog.setConfirmAction(itemView.resources.getString(R.string.xg_confirm), object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(dialog: CommonRemindDialogUtil?) {
                        dialog!!.dismiss()
                        cancelReply(merchantBean.merchantNo)
                    }
                })
                reminProductDialog.show(activity!!.window.decorView)
            }
        }

        inner class QrCodeClickListener(
                private val merchantBean: XG_A_ZfbBigMerchantList_Model.MerchantBean
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // The whole merchant bean is passed to the QR screen, not just its number.
                startActivity(XG_A_ZfbBigQrcode_Ac.createIntent(itemView.context, merchantBean))
            }
        }
    }

    private fun open(merchantNo: String) {
        // The loading indicator stays up across both chained requests and is hidden only by
        // OpenReplyResultCallback.
        showLoading()
        // Reapplying starts by fetching the merchant's rates; OpenReplyCallback then sends those
        // rates with the reopen request.
        XG_HttpService.zfbBusinessRate(XG_A_BusinessRate_Req(merchantNo), this, OpenReplyCallback(merchantNo))
    }

    private fun cancelReply(merchantNo: String) {
        // Same request type as the open request, but only merchantNo is set.
        showLoading()
        val req = XG_A_OpenZfbBig_Req()
        req.merchantNo = merchantNo
        XG_HttpService.cancelOpenZfbBig(req, this, CancelReplyCallback(merchantNo))
    }


    private inner class OpenReplyCallback(private val merchantNo: String) : NetCallback<XG_A_BusinessRate_Model>() {
        override fun onSuccess(model: XG_A_BusinessRate_Model?) {
            // If the rate reply carries no data, both ratios are sent as null.
            val data = model?.data
            val req = XG_A_OpenZfbBig_Req()
            req.merchantNo = merchantNo
            req.creditRatio = data?.creditRatio
            req.debitRatio = data?.debitRatio
            // The reopen result goes to a fresh OpenReplyResultCallback, which closes the loading
            // indicator and shows the outcome.
            XG_HttpService.reOpenZfbBig(req, this@AgentZfbBigFragment, OpenReplyResultCallback())
        }

        override fun onError(e: EXNetError?) {
            // A failed rate lookup goes through the same error handling as a failed reopen, so the
            // user sees one error dialog and one retry path either way.
            OpenReplyResultCallback().onError(e)
        }

        private inner class OpenReplyResultCallback : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                hideLoading()
                MessageDialog.showConfirmDialog(context, true, "恭喜，操作成功", OpenDismissDialogListener())
            }

            override fun onError(e: EXNetError?) {
                hideLoading()
                MessageDialog.showConfirmDialog(context, false, e?.info, OpenRetryDialogListener())
            }

            /**
             * After a success, confirming reloads the list so the row shows its new status.
             */
            private inner class OpenDismissDialogListener : MessageDialog.DialogCallback {
                override fun onConfirm() {
                    refreshData()
                }

                override fun onCancel() {}
            }

            /**
             * Confirming reloads the list; cancelling restarts the full chain from the rate lookup
             * for the same merchant.
             */
            private inner class OpenRetryDialogListener : MessageDialog.DialogCallback {
                override fun onConfirm() {
                    refreshData()
                }

                override fun onCancel() {
                    open(merchantNo)
                }
            }
        }
    }

    /**
     * Handles the single cancel request; merchantNo is kept so a failed attempt can be retried.
     */
    private inner class CancelReplyCallback(private val merchantNo: String) : NetCallback<XG_Base_Model<*>>() {
        override fun onSuccess(model: XG_Base_Model<*>?) {
            hideLoading()
            MessageDialog.showConfirmDialog(context, true, "恭喜，操作成功", CancelReplySuccessDialogListener())
        }

        override fun onError(e: EXNetError?) {
            hideLoading()
            // Confirm reloads the list; cancel repeats the cancellation for the same merchant.
            MessageDialog.showConfirmDialog(context, false, e?.info, CancelReplyFailedDialogListener())
        }

        /**
         * Confirming reloads the list so the withdrawn application shows its new status;
         * cancelling leaves the list as it is.
         */
        private inner class CancelReplySuccessDialogListener : MessageDialog.DialogCallback {
            override fun onConfirm() {
                refreshData()
            }

            override fun onCancel() {}
        }

        private inner class CancelReplyFailedDialogListener : MessageDialog.DialogCallback {
            override fun onConfirm() {
                refreshData()
            }

            override fun onCancel() {
                cancelReply(merchantNo)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
