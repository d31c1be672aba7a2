/*
 * Shows invoice status for one merchant store and routes to follow-up screens. It reads the
 * merchant number, merchant name, shop name and store name from launch extras, or from the
 * merchant picker's result when no number was passed, then fetches the merchant's invoice info and
 * styles the Wx and Zfb status labels from the returned status strings. The fetched record is kept
 * in fapiaoInfo, and the Wx row's click handler reads it to pick a screen, so that row does
 * nothing until a query has succeeded. initView and onActivityResult both fill the same merchant
 * fields, update the header and call queryAuthResult, so a newly picked merchant replaces the old
 * one and triggers a fresh query.
 */
package com.caldemex.xlzg.agent.function.wxfapiao

import android.app.Activity
import android.content.Intent
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlz.XG_M_InvoiceInstantSetting_Ac
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.eleinvoice.XG_SelectMerchantInvoice_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceGrantFail_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceGrantSuccess_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceInfoSettingList_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenDoing_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenFail_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenSuccess_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceQrcode_Ac
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceZfbProduct_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model
import kotlinx.android.synthetic.main.xg_a_invoice_home_ac.*

/**
 * 发票主页
 */
class XG_A_InvoiceHome_Ac : XG_Base_Ac() {
    // Merchant number sent as the query key and passed to the Zfb, settings and some Wx follow-up
    // screens. Null or empty means no merchant has been chosen yet.
    private var merchantNo: String? = null
    private var merchantName: String? = null
    private var shopName: String? = null
    // Shown after the merchant number in the header as "number-store". For example, number M1 and
    // store S1 give M1-S1.
    private var storeName: String? = null
    // Last successful query result. It stays null until queryAuthResult gets non-null data, and
    // each later successful query overwrites it. The Wx row's click handler does nothing while it
    // is null.
    private var fapiaoInfo: XG_M_FapiaoGetInfo_Model.Data? = null

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_invoice_home_ac
    }


    override fun initData() {

    }

    // With no merchant number, the main section is hidden and tapping the merchant row opens the
    // picker with request code 1, whose result onActivityResult handles. With a number, the
    // section is shown, the header is filled and the status query starts at once.
    override fun initView() {
        merchantNo = intent.getStringExtra("intent_merchant_no")
        merchantName = intent.getStringExtra("intent_merchant_name")
        shopName = intent.getStringExtra("intent_shop_name")
        storeName = intent.getStringExtra("intent_store_name")
        // isNullOrEmpty treats both a missing extra and an empty value as "no merchant".
        if (merchantNo.isNullOrEmpty()) {
            llMain.visibility = View.GONE
            llMerchantName.setOnClickListener {
                startActivityForResult(XG_SelectMerchantInvoice_Ac::class.java, 1)
            }
        } else {
            llMain.visibility = View.VISIBLE
            tvMerchantName.text = "$merchantNo-$storeName"
            tvShopName.text = shopName
            queryAuthResult()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 (the picker started in initView) with RESULT_OK and a non-null
        // intent is handled. Because the data != null test is part of this condition, the data!!
        // reads below cannot throw.
        if ((requestCode == 1) and (resultCode == Activity.RESULT_OK) and (data != null)) {
            // The result is read under the same four keys that createIntent writes. A key the
            // picker did not set yields null.
            merchantNo = data!!.getStringExtra("intent_merchant_no")
            merchantName = data!!.getStringExtra("intent_merchant_name")
            storeName = data!!.getStringExtra("intent_store_name")
            shopName = data!!.getStringExtra("intent_shop_name")

            tvMerchantName.text = "$merchantNo-$storeName"
            tvShopName.text = shopName
            llMain.visibility = View.VISIBLE
            // Re-queries so that the labels and fapiaoInfo describe the newly picked merchant
            // rather than an earlier one.
            queryAuthResult()
        }
    }


    override fun initEvent() {
        llWxInvoice.setOnClickListener {
            // When the service-fee flag equals "NO", the Wx pay screen opens whatever the open
            // status is. Otherwise a screen is chosen by comparing wxFapiaoOpenStatus with the
            // status constants' names. A status matching none of the six opens nothing.
            fapiaoInfo?.let {
                if ("NO" == it.payWxFapiaoServiceFee) {
                    startActivity(
                        XG_A_InvoiceWxPay_Ac.createIntent(
                            this,
                            it.merchantNo!!,
                            it.storeName!!
                        )
                    )
                } else {
                    // The server string must equal the constant's name exactly. desc is used only
                    // for display text in queryAuthResult.
                    if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name) {
                        startActivity(
                            XG_M_InvoiceOpenSuccess_Ac.createIntent(
                                mActivity,
                                it.merchantNo!!,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name) {
                        startActivity(
                            XG_M_InvoiceOpenFail_Ac.createIntent(
                                mActivity,
                                it.merchantNo!!,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name) {
                        startActivity(
                            XG_M_InvoiceGrantSuccess_Ac.createIntent(
                                mActivity,
                                it.merchantNo!!,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name) {
                        // Unlike the other status screens, the AUTH_FAIL screen also receives the
                        // record's storeName.
                        startActivity(
                            XG_M_InvoiceGrantFail_Ac.createIntent(
                                mActivity,
                                it.merchantNo!!,
                                it.storeName,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name) {
                        // INIT and OPEN_DOING pass this activity's merchantNo field, while the
                        // branches above pass the record's merchantNo. The two agree when the
                        // record came from the most recent query.
                        startActivity(
                            XG_M_InvoiceQrcode_Ac.createIntent(
                                this,
                                merchantNo!!,
                                it.storeName!!,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name) {
                        startActivity(
                            XG_M_InvoiceOpenDoing_Ac.createIntent(
                                this,
                                merchantNo!!,
                                XG_Constant.AppPayType.WXPAY.name,
                                null
                            )
                        )
                    }
                }
            }
        }
        // Opens the Zfb product screen directly, without consulting fapiaoInfo. orEmpty turns a
        // null store name into an empty string before it is passed on.
        llZfbInvoice.setOnClickListener {
            startActivity(
                XG_M_InvoiceZfbProduct_Ac.createIntent(
                    this,
                    merchantNo!!,
                    storeName.orEmpty()
                )
            )
        }

        llInvoiceInfoSetting.setOnClickListener {
            // This is the only row that checks for a missing merchant; it shows a toast instead of
            // navigating.
            if (merchantNo.isNullOrEmpty()) {
                CustomToast.showToast("请选择商户")
                return@setOnClickListener
            }
            startActivity(
                XG_M_InvoiceInfoSettingList_Ac.newIntent(
                    this,
                    merchantNo!!,
                    storeName
                )
            )
        }

        // queryAuthResult leaves this row visible only when Wx is OPEN_SUCCESS or the Zfb
        // open-success list has at least one entry.
        llInvoiceInstantSetting.setOnClickListener {
            startActivity(
                XG_M_InvoiceInstantSetting_Ac.createIntent(
                    this,
                    merchantNo!!,
                    storeName
                )
            )
        }
    }

    // Sends the current merchantNo to the invoice info endpoint. On success with non-null data, it
    // stores the record in fapiaoInfo, restyles both labels and sets the instant-settings row's
    // visibility. On error, it hands the error to onNetError. A null model or null data changes
    // nothing, so the previous labels and fapiaoInfo remain.
    fun queryAuthResult() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo
        XG_HttpService.a_FapiaoGetInfo(req,
            this,
            object : NetCallback<XG_M_FapiaoGetInfo_Model>() {
                override fun onSuccess(model: XG_M_FapiaoGetInfo_Model?) {
                    model?.let {
                        it.data?.let {
                            fapiaoInfo = it
                            // An unpaid service fee overrides the Wx status: the label shows the
                            // "去开通" prompt in the filled style, the same as INIT.
                            if ("NO" == it.payWxFapiaoServiceFee) {
                                tvWxStatus.text = "去开通"
                                tvWxStatus.setTextColor(resources.getColor(R.color.white))
                                tvWxStatus.setBackgroundColor(resources.getColor(R.color.xg_span_color))
                                cvWxStatus.setStrokeColor(resources.getColor(R.color.xg_span_color))
                            } else {
                                // The white background is set before the status checks, so a
                                // status matching none of the names keeps white but retains
                                // whatever text and colours the label last had.
                                tvWxStatus.setBackgroundColor(resources.getColor(R.color.white))
                                // OPEN_SUCCESS uses xg_main_color for the text and outline, and
                                // OPEN_FAIL uses xg_color_main_theme. Both show the constant's
                                // desc.
                                if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name) {
                                    tvWxStatus.text =
                                        XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.desc
                                    tvWxStatus.setTextColor(resources.getColor(R.color.xg_main_color))
                                    tvWxStatus.setBackgroundColor(resources.getColor(R.color.white))
                                    cvWxStatus.setStrokeColor(resources.getColor(R.color.xg_main_color))
                                } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name) {
                                    tvWxStatus.text =
                                        XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.desc
                                    tvWxStatus.setTextColor(resources.getColor(R.color.xg_color_main_theme))
                                    tvWxStatus.setBackgroundColor(resources.getColor(R.color.white))
                                    cvWxStatus.setStrokeColor(resources.getColor(R.color.xg_color_main_theme))
                                } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name
                                    || it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name
                                    || it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name
                                ) {
                                    // AUTH_SUCCESS, AUTH_FAIL and OPEN_DOING all display
                                    // OPEN_DOING's desc, although the click handler sends each to
                                    // a different screen.
                                    tvWxStatus.text =
                                        XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.desc
                                    tvWxStatus.setTextColor(resources.getColor(R.color.xg_span_color))
                                    tvWxStatus.setBackgroundColor(resources.getColor(R.color.white))
                                    // The outline uses xg_base_main_color while the text uses
                                    // xg_span_color.
                                    cvWxStatus.setStrokeColor(resources.getColor(R.color.xg_base_main_color))
                                } else if (it.wxFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name) {
                                    tvWxStatus.text = "去开通"
                                    tvWxStatus.setTextColor(resources.getColor(R.color.white))
                                    tvWxStatus.setBackgroundColor(resources.getColor(R.color.xg_span_color))
                                    cvWxStatus.setStrokeColor(resources.getColor(R.color.xg_span_color))
                                }
                            }

                            // The Zfb label uses the same status names, texts and colours as the
                            // Wx label but has no service-fee check. It compares against the Wx
                            // status constants. An unmatched status here leaves the background as
                            // well as the text unchanged.
                            if (it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name) {
                                tvZfbStatus.text =
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.desc
                                tvZfbStatus.setTextColor(resources.getColor(R.color.xg_main_color))
                                tvZfbStatus.setBackgroundColor(resources.getColor(R.color.white))
                                cvZfbStatus.setStrokeColor(resources.getColor(R.color.xg_main_color))
                            } else if (it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name) {
                                tvZfbStatus.text =
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.desc
                                tvZfbStatus.setTextColor(resources.getColor(R.color.xg_color_main_theme))
                                tvZfbStatus.setBackgroundColor(resources.getColor(R.color.white))
                                cvZfbStatus.setStrokeColor(resources.getColor(R.color.xg_color_main_theme))
                            } else if (it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name
                                || it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name
                                || it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name
                            ) {
                                tvZfbStatus.text =
                                    XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.desc
                                tvZfbStatus.setTextColor(resources.getColor(R.color.xg_span_color))
                                tvZfbStatus.setBackgroundColor(resources.getColor(R.color.white))
                                cvZfbStatus.setStrokeColor(resources.getColor(R.color.xg_base_main_color))
                            } else if (it.zfbFapiaoOpenStatus == XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name) {
                                tvZfbStatus.text = "去开通"
                                tvZfbStatus.setTextColor(resources.getColor(R.color.white))
                                tvZfbStatus.setBackgroundColor(resources.getColor(R.color.xg_span_color))
                                cvZfbStatus.setStrokeColor(resources.getColor(R.color.xg_span_color))
                            }

                            // For example, Wx OPEN_FAIL with a null or empty Zfb list hides the
                            // row. Wx OPEN_SUCCESS, or any Zfb list entry, shows it.
                            if (it.wxFapiaoOpenStatus != XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name && it.zfbFapiaoMerchantOpenSuccessList.isNullOrEmpty()) {
                                llInvoiceInstantSetting.visibility = View.GONE
                            } else {
                                llInvoiceInstantSetting.visibility = View.VISIBLE
                            }
                        }
                    }

                }

                override fun onError(error: EXNetError?) {
                    // Only the error is handed on. Labels and fapiaoInfo keep their previous
                    // values.
                    onNetError(error)
                }

            })
    }

    companion object {
        /**
         * Writes the four extras under the keys initView reads. Passing a null or empty merchantNo
         * makes the screen start with the main section hidden, waiting for a merchant to be
         * picked.
         */
        fun createIntent(
            ctx: Activity,
            merchantNo: String?,
            merchantName: String?,
            shopName: String?,
            storeName: String?
        ): Intent {
            val intent = Intent(ctx, XG_A_InvoiceHome_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_merchant_name", merchantName)
            intent.putExtra("intent_shop_name", shopName)
            intent.putExtra("intent_store_name", storeName)
            return intent
        }

    }
}
