/*
 * Activity that shows one consumer complaint looked up by the order number passed in through its
 * intent. `createIntent` stores that number, `orderNo` reads it back, and `initView` sends it in a
 * detail request. On success the callback fills the text views, picks the pay-type icon and the
 * status colour, and feeds any images to the inner grid adapter. When the complaint state is
 * "PENDING" it also fires a refresh request through `refreshComplain`, whose result is discarded
 * by `ComplaintRefreshCallback`. All loading happens in `initView`; the other lifecycle hooks are
 * empty.
 */
package com.caldemex.xlzg.agent.function.notice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainDetail_Req
import com.caldemex.xlzg.pub.net.request.am.XG_ComplainRefresh_Req
import com.caldemex.xlzg.pub.net.response.am.XG_ComplainDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils

import java.util.Date

class XG_ConsumerComplainDetail_Ac : XG_Base_Ac() {
    companion object {
        /**
         * The extra key "intent_order" must match the key `orderNo` reads, or the detail request
         * is sent with a null order number.
         */
        fun createIntent(ctx: Context, orderNo: String?): Intent {
            val intent = Intent(ctx, XG_ConsumerComplainDetail_Ac::class.java)
            intent.putExtra("intent_order", orderNo)
            return intent
        }
    }

    /**
     * Read lazily, the first time `initView` builds the request; it is null when the extra is
     * absent.
     */
    val orderNo: String? by lazy { intent.getStringExtra("intent_order") }
    /**
     * Holds the images shown by `adapter`; the success callback appends to it and then hands the
     * same list to the adapter.
     */
    var mImgList: MutableList<XG_ComplainDetail_Model.Img> = mutableListOf()
    /**
     * Created with the activity, before `initView` attaches it to the image RecyclerView.
     */
    var adapter = Adapter()

    override fun initView() {
        // These three views are made visible only when `XG_Cache.isA()` returns true; otherwise
        // they keep the visibility set in the layout.
        if (XG_Cache.isA()) {
            findViewById<LinearLayout>(R.id.ll_affiliationAgentName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remarkTips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remark).visibility = View.VISIBLE
        }
        // A grid with span count 1 lays the images out in a single column.
        findViewById<RecyclerView>(R.id.rv_img).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.rv_img).adapter = adapter
        val req = XG_ComplainDetail_Req()
        req.orderNo = orderNo
        XG_HttpService.complaintDetail(req, this,
                object : NetCallback<XG_ComplainDetail_Model>() {
                    override fun onSuccess(t: XG_ComplainDetail_Model?) {
                        t?.let {
                            it.data?.let {
                                // The server's pay type string is matched against each enum
                                // entry's name. For example, a value equal to an entry's name sets
                                // that entry's `des` text and `resId` icon. With no match, both
                                // views keep their layout defaults.
                                for (appPayType in XG_Constant.AppPayType.values()) {
                                    if (it.appPayType == appPayType.name) {
                                        findViewById<TextView>(R.id.tv_payType).text = appPayType.des
                                        findViewById<ImageView>(R.id.iv_type).setImageResource(appPayType.resId)
                                    }
                                }
                                val replyState = it.replyState
                                // Each known reply state gets its own fixed text colour and
                                // description; an unknown or null state leaves `tv_status`
                                // unchanged.
                                when {
                                    replyState == XG_Constant.ComplaintReplyState.INIT.name -> {
                                        findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(2131100139))
                                        findViewById<TextView>(R.id.tv_status).text = XG_Constant.ComplaintReplyState.INIT.desc
                                    }
                                    replyState == XG_Constant.ComplaintReplyState.SUCCESS.name -> {
                                        findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(2131100080))
                                        findViewById<TextView>(R.id.tv_status).text = XG_Constant.ComplaintReplyState.SUCCESS.desc
                                    }
                                    replyState == XG_Constant.ComplaintReplyState.FAIL.name -> {
                                        findViewById<TextView>(R.id.tv_status).setTextColor(resources.getColor(2131100119))
                                        findViewById<TextView>(R.id.tv_status).text = XG_Constant.ComplaintReplyState.FAIL.desc
                                    }
                                }
                                findViewById<TextView>(R.id.tv_complainOrderNo).text = it.complaintId
                                findViewById<TextView>(R.id.tv_tradeOrderNo).text = it.orderNum
                                // The complaint date is turned into a `Date`, so it is treated as
                                // epoch milliseconds before formatting.
                                findViewById<TextView>(R.id.tv_complainTime).text = DateUtils.formatDateTime(Date(it.complaintDate))
                                // Joins merchant number and shop name with " - ", e.g. "M1 -
                                // Shop"; a null part shows as "null".
                                findViewById<TextView>(R.id.tv_merchant).text = "${it.merchantNo} - ${it.shopName}"
                                findViewById<TextView>(R.id.tv_type).text = it.problemTypeDesc
                                findViewById<TextView>(R.id.tv_desc).text = it.problemDescription
                                findViewById<TextView>(R.id.tv_amount).text = "${it.amount} 元"
                                findViewById<TextView>(R.id.tv_contract).text = it.payerPhone
                                // Set unconditionally, even though the agent row is only visible
                                // in the `isA()` case.
                                findViewById<TextView>(R.id.tv_affiliationAgentName).text = "${it.affiliationAgentNo}-${it.affiliationAgentName}"
                                // A null or empty image list hides both the caption and the grid.
                                if (it.imgList == null || it.imgList!!.isEmpty()) {
                                    findViewById<TextView>(R.id.tv_imgTips).visibility = View.GONE
                                    findViewById<RecyclerView>(R.id.rv_img).visibility = View.GONE
                                } else {
                                    findViewById<TextView>(R.id.tv_imgTips).visibility = View.VISIBLE
                                    findViewById<RecyclerView>(R.id.rv_img).visibility = View.VISIBLE
                                    // Images are appended rather than replacing the list, then the
                                    // same list is given to the adapter to redraw.
                                    mImgList.addAll(it.imgList!!)
                                    adapter.setNewData(mImgList)
                                }
                                findViewById<TextView>(R.id.tv_remark).text = it.remark
                                // A still pending complaint asks the server to refresh its state
                                if ("PENDING" == it.complaintState) {
                                    // The refresh needs both identifiers; the null and empty
                                    // checks here are what make the `!!` on the next line hold.
                                    if (!it.merchantNo.isNullOrEmpty() && !it.complaintId.isNullOrEmpty()) {
                                        refreshComplain(it.merchantNo!!, it.complaintId!!)
                                    }
                                }
                            }
                        }
                    }

                    // Failures are passed to the base class handler `onNetError`.
                    override fun onError(ex: EXNetError?) {
                        onNetError(ex)
                    }
                })
    }

    /**
     * Sends the merchant number and complaint id in a refresh request; since the callback ignores
     * the reply, this screen is not redrawn with any new state.
     */
    fun refreshComplain(merchantNo: String, complaintId: String) {
        val req = XG_ComplainRefresh_Req()
        req.merchantNo = merchantNo
        req.complaintId = complaintId
        XG_HttpService.complaintRefresh(req, this, ComplaintRefreshCallback())
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {
    }

    /**
     * Returns the fixed layout resource that the base activity inflates for this screen.
     */
    override fun getLayoutResourceId(): Int {
        return 2131493953
    }

    /**
     * Each image row inflates a fixed item layout, and `XG_Glide_Mng` loads the item's `imgUrl`
     * into its `R.id.iv` view.
     */
    inner class Adapter : BaseQuickAdapter<XG_ComplainDetail_Model.Img, BaseViewHolder>(2131493108) {
        override fun convert(holder: BaseViewHolder, item: XG_ComplainDetail_Model.Img) {
            XG_Glide_Mng.show(this@XG_ConsumerComplainDetail_Ac, item.imgUrl, holder.getView(R.id.iv))
        }
    }
}
