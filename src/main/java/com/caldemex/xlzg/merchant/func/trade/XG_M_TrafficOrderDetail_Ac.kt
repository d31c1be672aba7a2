/*
 * Shows one order's detail: the order number arrives as the "intent_order" extra, and one request
 * fetches the amount plus a list of key/value rows that are drawn as title/content views inside
 * ll_detail. The response rows are copied into orderDetailList, which both the response handler
 * and the more button read. At most MAX_SIZE rows are drawn at first, and tapping ll_btnMore
 * redraws the full list and hides the button.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_TrafficOrderDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TrafficOrderDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

/**
 * 订单详情
 */
class XG_M_TrafficOrderDetail_Ac : XG_Base_Ac() {
    var orderNo: String? = null
    /**
     * Row cap before the more button appears; with 8 rows, 5 are drawn first and all 8 after the
     * tap.
     */
    val MAX_SIZE = 5
    private val orderDetailList = arrayListOf<XG_M_OrderDetailInfo_Model.OrderBean>()

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_m_trafficorderdetail
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_btnMore).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.GONE
            // Cleared before redrawing from index 0, otherwise the first MAX_SIZE rows would
            // appear twice.
            findViewById<LinearLayout>(R.id.ll_detail).removeAllViews()
            for (i in 0 until orderDetailList.size) {
                setDetails(i)
            }
        }
    }

    /**
     * Appends the row for entry i to the end of ll_detail, so callers must clear the container
     * first and pass indexes in ascending order.
     */
    private fun setDetails(i: Int) {
        val view = XG_TitleTextureView(this)
        view.setLeftTitle(orderDetailList[i].fieldKey)
        view.setContent(orderDetailList[i].fieldValue)
        findViewById<LinearLayout>(R.id.ll_detail).addView(view)
    }

    override fun initView() {
        orderNo = intent.getStringExtra("intent_order");
        val req = XG_M_TrafficOrderDetail_Req()
        req.orderNo = orderNo
        XG_HttpService.m_trafficOrderDetail(req, this, object : NetCallback<XG_M_TrafficOrderDetail_Model>() {
            override fun onSuccess(model: XG_M_TrafficOrderDetail_Model) {
                findViewById<TextView>(R.id.tv_amount).text = "-${model.data?.orderAmount}"

                // Clearing both the views and the list keeps a repeated response from stacking
                // rows on top of the previous ones.
                findViewById<LinearLayout>(R.id.ll_detail).removeAllViews()
                orderDetailList.clear()
                orderDetailList.addAll(model.data.orderDetail)

                // 超过 MAX_SIZE 条时先只显示前几条，并显示“更多”按钮
                if (orderDetailList.size > MAX_SIZE) {
                    findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.VISIBLE
                    for (i in 0 until MAX_SIZE) {
                        setDetails(i)
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.GONE
                    for (i in 0 until orderDetailList.size) {
                        setDetails(i)
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    companion object
}
