/*
 * Shows one order's detail. The order number arrives as an Intent extra, and initView sends it in
 * a detail request. The success callback fills in the store name, the amount and a list of
 * key/value rows. The rows stay in orderDetailList, so the ll_btnMore handler in initEvent can
 * later rebuild ll_detail with every row after the first response showed only five.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OrderDetailInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OrderDetailInfo_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_M_SplitOrderDetail_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Stores orderNo under "intent_order", the key initView reads back when it builds the
         * request.
         */
        fun createIntent(context: Context?, orderNo: String?): Intent {
            val intent = Intent(context, XG_M_SplitOrderDetail_Ac::class.java)
            intent.putExtra("intent_order", orderNo)
            return intent
        }
    }

    /**
     * Holds the rows from the last successful response; both the response handler and the
     * ll_btnMore tap read it, so it must stay filled between them.
     */
    private val orderDetailList = mutableListOf<XG_M_OrderDetailInfo_Model.OrderBean>()

    // Appends the detail row at index i to ll_detail
    private fun setDetails(i: Int) {
        // Each call adds a new view, so callers clear ll_detail first to avoid duplicates; i must
        // be below orderDetailList.size.
        val titleTextureView = XG_TitleTextureView(this)
        titleTextureView.setLeftTitle(orderDetailList[i].fieldKey)
        titleTextureView.setContent(orderDetailList[i].fieldValue)
        findViewById<LinearLayout>(R.id.ll_detail).addView(titleTextureView)
    }

    override fun getLayoutResourceId(): Int = 2131494115

    override fun init() {
    }

    override fun initView() {
        val request = XG_M_OrderDetailInfo_Req()
        request.orderNo = intent.getStringExtra("intent_order")
        XG_HttpService.m_orderDetailInfo(request, this, object : NetCallback<XG_M_OrderDetailInfo_Model>() {
            override fun onSuccess(bean: XG_M_OrderDetailInfo_Model?) {

                bean?.data?.apply {

                    findViewById<TextView>(R.id.tv_storeName).text = shopName

                    findViewById<TextView>(R.id.tv_amount).text = orderAmount

                    // Clearing both the list and the container before refilling stops a repeated
                    // response from stacking new rows on top of the old ones.
                    orderDetailList.clear()

                    findViewById<LinearLayout>(R.id.ll_detail).removeAllViews()

                    orderDetailList.addAll(orderDetail)

                    // Only the first five rows are shown until ll_btnMore is tapped
                    if (orderDetailList.size > 5) {

                        findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.VISIBLE

                        // For example, 8 rows show rows 0 to 4 with the button visible, while
                        // exactly 5 rows take the else branch and show no button.
                        for (i in 0 until 5) {
                            setDetails(i)
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.GONE

                        for (i in 0 until orderDetailList.size) {
                            setDetails(i)
                        }
                    }
                }
            }

            override fun onError(e: EXNetError) {
                // Failure handling goes to the base class's onNetError; the list and the views are
                // not touched here.
                onNetError(e)
            }

        })
    }

    override fun initData() {
    }

    override fun initEvent() {

        findViewById<LinearLayout>(R.id.ll_btnMore).setOnClickListener {

            findViewById<LinearLayout>(R.id.ll_btnMore).visibility = View.GONE

            // Removes the five rows shown so far before adding every row again, so 8 rows end up
            // as 8 views rather than 13.
            findViewById<LinearLayout>(R.id.ll_detail).removeAllViews()

            for (i in 0 until orderDetailList.size) {
                setDetails(i)
            }
        }
    }
}
