/*
 * Shows the details of one order record, identified by an id and an order number passed in through
 * createIntent. All the work happens in initView, which sends one detail request. On success it
 * fills each text view from the response, mapping the status and fee-type codes to display text
 * through enums in XG_Constant, and the bizType codes to fixed labels. init, initData and
 * initEvent are empty, so the screen has no refresh or click handling of its own. Request errors
 * go to the inherited onNetError.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.content.Context
import android.content.Intent
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import kotlinx.android.synthetic.main.ui_ac_hzt_balance_detail.*
import java.util.Date

class XG_M_HztBalanceDetail_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return R.layout.ui_ac_hzt_balance_detail
    }

    companion object{
        /**
         * orderNo may be null, and both values are sent exactly as given in the detail request.
         */
        fun createIntent(ctx: Context, id:Int, orderNo: String?):Intent{
            var intent = Intent(ctx, XG_M_HztBalanceDetail_Ac::class.java)
            intent.putExtra("id",id)
            intent.putExtra("orderNo",orderNo)
            return intent
        }
    }

    /**
     * The id falls back to 0 when the extra is missing, and the request then carries id 0.
     */
    private val id by lazy {
        intent.getIntExtra("id",0)
    }

    private val orderNo by lazy {
        intent.getStringExtra("orderNo")
    }
    override fun init() {

    }
    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initView() {
        var reqData = XG_M_HztBalancePayDetail_Req()
        reqData.id = id
        reqData.orderNo = orderNo
        XG_HttpService.m_hztBalancePayDetail(reqData,this,object : NetCallback<XG_M_HztBalancePayDetail_Model>(){
            override fun onSuccess(result: XG_M_HztBalancePayDetail_Model?) {
                // Nothing is filled when the result or its data is null, so the views keep
                // whatever text they already had.
                result?.data?.apply {
                    tv_shopName.setText(result.data?.shopName)
                    tv_transferAmount.setText(result.data?.transferAmount)
                    val createDate = result.data?.createDate
                    createDate?.apply {
                        // The date arrives as a string of epoch milliseconds, is parsed with
                        // toLong and formatted by DateUtils. A null date leaves the view
                        // untouched.
                        tv_createDate.setText(DateUtils.formatDateTime(Date(createDate.toLong())))
                    }
                    tv_batchNo.setText(result.data?.batchNo)
                    tv_orderNo.setText(result.data?.serialNumber)
                    // Status is matched by enum constant name, and on a match its desc is shown. A
                    // code that names no constant leaves tv_status unchanged.
                    XG_Constant.HztBalanceStatusEnum.values().forEach {
                        if (it.name == result.data?.status){
                            tv_status.setText(it.desc)
                        }
                    }
                    tv_transferFee.setText(result.data?.transferFee + "元")
                    // Fee type uses the same name match, so an unknown feeType sets nothing.
                    XG_Constant.HztBalanceFeeTypeEnum.values().forEach {
                        if (it.name == result.data?.feeType){
                            tv_feeType.setText(it.desc)
                        }
                    }
                    tv_tempAccountName.setText(result.data?.tempAccountName)
                    tv_tempAccountNo.setText(result.data?.tempAccountNo)
                    // Only the codes B2B and B2C get a label. equals on a null bizType is false,
                    // so other or missing values leave tv_bizType as it was.
                    if("B2B".equals(result.data?.bizType)){
                        tv_bizType.setText("对公")
                    }
                    if("B2C".equals(result.data?.bizType)){
                        tv_bizType.setText("对私")
                    }
                    tv_userRemarks.setText(result.data?.userRemarks)
                    tv_merchantRemarks.setText(result.data?.merchantRemarks)
                    // The review and completion dates use the same null check and millisecond
                    // parsing as the creation date.
                    val reviewDate = result.data?.reviewDate
                    reviewDate?.apply {
                        tv_reviewDate.setText(DateUtils.formatDateTime(Date(reviewDate.toLong())))
                    }
                    val completeDate = result.data?.completeDate
                    completeDate?.apply {
                        tv_completeDate.setText(DateUtils.formatDateTime(Date(completeDate.toLong())))
                    }
                }

            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }
}
