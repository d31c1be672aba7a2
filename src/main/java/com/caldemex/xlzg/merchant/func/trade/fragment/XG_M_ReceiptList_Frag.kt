/*
 * Lists a merchant's receipts under three tabs (all, collecting, ended) with paged loading and
 * per-row actions. Each reload clears itemList and resets the adapter's page; loadItemData then
 * sends the current page, the selected tab's id and queryKey, appends the returned rows and
 * advances the page index. Changing queryKey, a tab switch with refresh set, or a PauseEvent all
 * route through refreshData. Each row opens the code, detail or manager screens, or fetches a
 * receipt code, renders it as a QR image inside an offscreen layout, and shares that bitmap to a
 * WeChat chat.
 */
package com.caldemex.xlzg.merchant.func.trade.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.ocrlib.motion.util.DensityUtil
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptCode_Ac
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptDetail_Ac
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptManager_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.PauseEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptCode_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptCode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.WXShareUtil
import com.caldemex.xlzg.pub.utils.XX_QRcode_Util
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.Date

/**
 * 收款单列表页面
 */
class XG_M_ReceiptList_Frag : XG_AgentBaseTopMenuFragment() {

    /**
     * Backing list for the single section; grows by one page per successful load and is emptied
     * only by refreshData.
     */
    private val itemList = mutableListOf<XG_M_ReceiptList_Model.ReceiptBean>()

    /**
     * Every assignment, even of the same value, clears the list and reloads from the first page.
     */
    var queryKey: String? = null
        set(value) {
            field = value
            refreshData()
        }

    override fun setHeadView() {
    }

    override fun setBottomView() {
    }

    override fun refreshData() {
        itemList.clear()
        // Resets paging before the request so loadItemData asks for the first page again.
        mMainAdapter.initPage()

        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_M_ReceiptList_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        // The selected tab's id becomes the filter: null for 全部, and the YES or NO enum name for
        // the other two tabs.
        req.active = (menuItemList[currentPosition] as XG_AgentBaseTopMenuFragment.MenuItem).id
        req.queryKey = queryKey
        XG_HttpService.m_receiptList(req, this, object : NetCallback<XG_M_ReceiptList_Model>() {
            override fun onSuccess(t: XG_M_ReceiptList_Model?) {
                // The page index advances only when the response carries a result list; a response
                // without one leaves the next load on the same page.
                t?.data?.resultList?.let { resultList ->
                    itemList.addAll(resultList)
                    mMainAdapter.pageIndex++
                }
                // Checked against the accumulated list, so an empty later page does not show the
                // empty state while earlier rows exist.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.xg_item_oftenmanager, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        val holder = holder as ItemViewHolder
        // Guards against a row index past the end of the list, such as after refreshData clears
        // the list before the adapter is notified.
        if (indexPath.row < itemList.size) {
            holder.update(itemList[indexPath.row])
        }
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // Only a call with refresh triggers a load here.
        if (refresh) {
            refreshData()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.visibility = View.GONE
        val list = arrayListOf<XG_AgentBaseTopMenuFragment.MenuItem>()
        // Menu order fixes tab positions: 0 is all, 1 is active (YES), 2 is ended (NO), matching
        // the index used as currentPosition.
        list.add(XG_AgentBaseTopMenuFragment.MenuItem(null, "全部"))
        list.add(XG_AgentBaseTopMenuFragment.MenuItem(XG_Constant.BooleanTypeEnum.YES.name, "收款中"))
        list.add(XG_AgentBaseTopMenuFragment.MenuItem(XG_Constant.BooleanTypeEnum.NO.name, "收款结束"))
        setMenuItemList(list)
    }

    override fun EventBus(ev: Any?) {
        super.EventBus(ev)
        // Other events go only to the superclass; a PauseEvent reloads the list from the first
        // page.
        if (ev is PauseEvent) {
            refreshData()
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(receipt: XG_M_ReceiptList_Model.ReceiptBean) {
            itemView.findViewById<TextView>(R.id.tv_receiptName).text = receipt.merchantTempName
            // createDate is converted to a Long and used as epoch milliseconds for Date.
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_date).setContent(DateUtils.formatDateTime(Date(receipt.createDate.toLong())))
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_count).setContent(receipt.receiptCount)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_amount).setContent("${receipt.receiptAmount}元")
            // Only rows whose active equals the YES name show the code and share actions; any
            // other value, including null, is treated as ended.
            if (XG_Constant.BooleanTypeEnum.YES.name == receipt.active) {
                itemView.findViewById<TextView>(R.id.tv_status).text = "收款中"
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(this@XG_M_ReceiptList_Frag.resources.getColor(R.color.xg_color_508_07_E))
                itemView.findViewById<TextView>(R.id.tv_receiptCode).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_receiptShare).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_status).text = "收款结束"
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(this@XG_M_ReceiptList_Frag.resources.getColor(R.color.xg_color_626262))
                itemView.findViewById<TextView>(R.id.tv_receiptCode).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_receiptShare).visibility = View.GONE
            }

            // Listeners are reset on every bind, so a recycled holder always acts on the receipt
            // it currently shows.
            itemView.findViewById<TextView>(R.id.tv_receiptCode).setOnClickListener {
                startActivity(XG_M_ReceiptCode_Ac.createIntent(context, receipt))
            }

            itemView.findViewById<TextView>(R.id.tv_receiptDetail).setOnClickListener {
                startActivity(XG_M_ReceiptDetail_Ac.newIntent(context, receipt.merchantTempNo))
            }

            itemView.findViewById<TextView>(R.id.tv_receiptManager).setOnClickListener {
                startActivity(XG_M_ReceiptManager_Ac.newIntent(context, receipt))
            }

            itemView.findViewById<TextView>(R.id.tv_receiptShare).setOnClickListener {
                shareCode(receipt)
            }
        }

        /**
         * 分享到微信
         */
        private fun shareCode(receipt: XG_M_ReceiptList_Model.ReceiptBean) {
            val req = XG_M_ReceiptCode_Req()
            req.merchantTempNo = receipt.merchantTempNo
            XG_HttpService.m_receiptCode(req, this@XG_M_ReceiptList_Frag, object : NetCallback<XG_M_ReceiptCode_Model>() {
                override fun onSuccess(model: XG_M_ReceiptCode_Model) {

                    // The returned receipt code is encoded as a QR bitmap with size argument 200,
                    // then placed into the share layout.
                    val originBitmap = XX_QRcode_Util.generateBitmap(model.data.receiptCode, 200)

                    // The QR image is not shared alone; it is first composed with the receipt and
                    // store names into one bitmap.
                    val shareBitmap = createSaveView(receipt, originBitmap)

                    val shareContent = WXShareUtil.ShareContent()
                    shareContent.description = "示例应用"
                    shareContent.imageUrl = ""
                    shareContent.title = "收款单"
                    WXShareUtil.shareImage(context, shareBitmap, WXShareUtil.SceneEnum.WXSceneSession)
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
        }

        /** 根据View生成Bitmap  */
        private fun createSaveView(bean: XG_M_ReceiptList_Model.ReceiptBean, bitmap: Bitmap): Bitmap {
            // Inflated with no parent, so it is never attached to a window and must be measured
            // and laid out by hand before drawing.
            val view = LayoutInflater.from(context).inflate(R.layout.xg_view_source, null)
            val tv_receiptName = view.findViewById<TextView>(R.id.tv_receiptName)
            tv_receiptName.text = bean.merchantTempName
            val tv_storeName = view.findViewById<TextView>(R.id.tv_storeName)
            tv_storeName.text = bean.storeName
            val iv_code = view.findViewById<ImageView>(R.id.iv_code)
            iv_code.setImageBitmap(bitmap)

            // Forces an exact 375dp by 649dp size; without measure and layout the view's width and
            // height stay 0 and createBitmap would throw.
            view.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(context, 375f), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(context, 649f), View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // Uses the laid-out size, so the bitmap matches the measured pixels; ARGB_8888 takes 4
            // bytes per pixel, so 1125 by 1947 pixels would be about 8.8 MB.
            val sourceBitmap = Bitmap.createBitmap(
                    view.width, view.height,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(sourceBitmap)
            view.draw(canvas)
            return sourceBitmap
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
