/*
 * Shows the merchant's invoice entry page. It fetches the invoice status for the logged-in
 * merchant number, paints a status badge on the Wx and Zfb rows, and routes each row tap to a
 * follow-up screen. The response from initView is kept in fapiaoInfo, and the Wx row's click
 * handler reads it to choose a destination, so that row reacts to taps only after a successful,
 * non-empty response. The other rows take the merchant number straight from the login cache and do
 * not wait for the network. Status strings for both channels are matched against the names of
 * XG_Constant.WxFapiaoMerchantOpenStatus.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlz.XG_M_InvoiceInstantSetting_Ac
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model

/**
 * XG_Base_Ac supplies the lifecycle hooks. This class supplies the layout, the click wiring in
 * initEvent and the status request in initView.
 */
class XG_M_InvoiceHome_Ac:XG_Base_Ac() {

  // The scan entry currently does nothing when clicked
  object ScanClickListener:View.OnClickListener{
    override fun onClick(v: View?) {

    }
  }

  override fun getLayoutResourceId(): Int {
    return R.layout.activity_xg_m_invoice_home
  }

  override fun init() {
  }

  override fun initEvent() {
    // If fapiaoInfo is not set yet, or the response or its data was null, a tap falls through
    // without navigating.
    findViewById<LinearLayout>(R.id.llWxInvoice).setOnClickListener(object:View.OnClickListener{
      override fun onClick(v: View?) {
        if(fapiaoInfo!=null){
          // The fee check comes before the status. When payWxFapiaoServiceFee equals "NO", the
          // WxPay screen opens whatever wxFapiaoOpenStatus holds. Putting the literal first means
          // a null fee falls through to the status branch rather than throwing.
          if("NO"==fapiaoInfo!!.payWxFapiaoServiceFee){
            startActivity(XG_M_InvoiceWxPay_Ac::class.java)
          }else{
            // Statuses are compared as enum name strings, and a status matching none of the six
            // names leaves the tap with no effect. Each destination receives the merchant number
            // and the WXPAY type name.
            if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name){
              startActivity(XG_M_InvoiceOpenSuccess_Ac.createIntent(mActivity,
                fapiaoInfo!!.merchantNo!!, XG_Constant.AppPayType.WXPAY.name,null))
            }else if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name){
              startActivity(XG_M_InvoiceOpenFail_Ac.createIntent(this@XG_M_InvoiceHome_Ac, fapiaoInfo!!.merchantNo!!,XG_Constant.AppPayType.WXPAY.name,null))
            }else if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name){
              startActivity(XG_M_InvoiceGrantSuccess_Ac.createIntent(this@XG_M_InvoiceHome_Ac, fapiaoInfo!!.merchantNo!!,XG_Constant.AppPayType.WXPAY.name,null))
            }else if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name){
              // Unlike the other destinations, the grant-fail intent takes an extra argument
              // before the pay type, passed here as null.
              startActivity(XG_M_InvoiceGrantFail_Ac.createIntent(this@XG_M_InvoiceHome_Ac, fapiaoInfo!!.merchantNo!!,null,XG_Constant.AppPayType.WXPAY.name,null))
            }else if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name){
              // The INIT case also needs storeName, taken from the response rather than the login
              // cache.
              startActivity(XG_M_InvoiceQrcode_Ac.createIntent(this@XG_M_InvoiceHome_Ac, fapiaoInfo!!.merchantNo!!,fapiaoInfo!!.storeName!!,XG_Constant.AppPayType.WXPAY.name,null))
            }else if(fapiaoInfo!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name){
              startActivity(XG_M_InvoiceOpenDoing_Ac.createIntent(this@XG_M_InvoiceHome_Ac, fapiaoInfo!!.merchantNo!!,XG_Constant.AppPayType.WXPAY.name,null))
            }
          }
        }
      }
    })


    findViewById<LinearLayout>(R.id.llZfbInvoice).setOnClickListener(object:View.OnClickListener{
      override fun onClick(v: View?) {
        // The Zfb row does not consult fapiaoInfo, so it navigates even while the status request
        // is pending or after it failed.
        startActivity(XG_M_InvoiceZfbProduct_Ac.createIntent(this@XG_M_InvoiceHome_Ac, XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo,
          XG_Login_Cache.INSTANCE.loginMerchantInfo.storeName))

      }
    })

    findViewById<LinearLayout>(R.id.llInvoiceInfoSetting).setOnClickListener(object:View.OnClickListener{
      override fun onClick(v: View?) {
        startActivity(XG_M_InvoiceInfoSettingList_Ac.newIntent(this@XG_M_InvoiceHome_Ac,XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo,null))
      }
    })

    findViewById<LinearLayout>(R.id.llInvoiceScan).setOnClickListener(ScanClickListener)

    // This row can be reached only after initView's success callback has made it visible.
    findViewById<LinearLayout>(R.id.llInvoiceManager).setOnClickListener(object:View.OnClickListener{
      override fun onClick(v: View?) {
        startActivity(XG_M_InvoiceOpenManage_Ac::class.java)
      }
    })

    // This row has the same visibility rule as the management row; its merchant number comes from
    // the login cache.
    findViewById<LinearLayout>(R.id.llInvoiceInstantSetting).setOnClickListener(object:View.OnClickListener{
      override fun onClick(v: View?) {
        startActivity(XG_M_InvoiceInstantSetting_Ac.createIntent(this@XG_M_InvoiceHome_Ac,
          XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo,null))
      }
    })
  }

  /**
   * It is set only in the success callback of the request in initView and never cleared. Null
   * means no usable response has arrived yet.
   */
  private var fapiaoInfo: XG_M_FapiaoGetInfo_Model.Data? = null

  override fun initView() {
    // The request carries only the logged-in merchant's number from XG_Login_Cache.
    var req:XG_Only_MerchantNo_Req= XG_Only_MerchantNo_Req()
    req.setMerchantNo(XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo)
    // Nothing on screen changes until one of the callbacks below runs.
    XG_HttpService.a_FapiaoGetInfo(req,this,object: NetCallback<XG_M_FapiaoGetInfo_Model>() {
      override fun onSuccess(e: XG_M_FapiaoGetInfo_Model?) {
        // A null model or null data leaves the badges as laid out and fapiaoInfo null, which keeps
        // the Wx row inert.
        if(e==null) return
        if(e.getData()==null) return
        fapiaoInfo = e.getData()!!
        // This is the same fee check as in the click handler, so the badge and the tap agree. A
        // "NO" fee shows the fixed literal label in white on colorPrimary, the same look as the
        // INIT case.
        if("NO"==e.getData()!!.payWxFapiaoServiceFee){
          findViewById<TextView>(R.id.tvWxStatus).setText("去开通")
          findViewById<TextView>(R.id.tvWxStatus).setTextColor(resources.getColor(R.color.white))
          findViewById<TextView>(R.id.tvWxStatus).setBackgroundColor(resources.getColor(R.color.colorPrimary))
          findViewById<MaterialCardView>(R.id.cvWxStatus).setStrokeColor(resources.getColor(R.color.colorPrimary))
        }else{
          // White is the background for every status branch below; INIT then overrides it with
          // colorPrimary.
          findViewById<TextView>(R.id.tvWxStatus).setBackgroundColor(resources.getColor(R.color.white))
          if(e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name){
            findViewById<TextView>(R.id.tvWxStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.desc)
            findViewById<TextView>(R.id.tvWxStatus).setTextColor(resources.getColor(R.color.colorSuccess))
            findViewById<MaterialCardView>(R.id.cvWxStatus).setStrokeColor(resources.getColor(R.color.colorSuccess))
          }else if(e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name){
            findViewById<TextView>(R.id.tvWxStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.desc)
            findViewById<TextView>(R.id.tvWxStatus).setTextColor(resources.getColor(R.color.primaryPlum))
            findViewById<MaterialCardView>(R.id.cvWxStatus).setStrokeColor(resources.getColor(R.color.primaryPlum))
          }else if(e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name
            ||e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name
            ||e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name){
            // Three statuses share one badge. AUTH_SUCCESS, AUTH_FAIL and OPEN_DOING all show
            // OPEN_DOING's desc with a primaryGulzar border, although a tap opens a different
            // screen for each. For example, AUTH_FAIL shows the OPEN_DOING text but a tap leads to
            // XG_M_InvoiceGrantFail_Ac.
            findViewById<TextView>(R.id.tvWxStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.desc)
            findViewById<TextView>(R.id.tvWxStatus).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<MaterialCardView>(R.id.cvWxStatus).setStrokeColor(resources.getColor(R.color.primaryGulzar))
          }else if(e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name){
            findViewById<TextView>(R.id.tvWxStatus).setText("去开通")
            findViewById<TextView>(R.id.tvWxStatus).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.tvWxStatus).setBackgroundColor(resources.getColor(R.color.colorPrimary))
            findViewById<MaterialCardView>(R.id.cvWxStatus).setStrokeColor(resources.getColor(R.color.colorPrimary))
          }
        }

        // The Zfb badge uses the same enum and mapping as the Wx badge but has no fee check, so
        // its state depends on zfbFapiaoOpenStatus alone. An unmatched status leaves the badge as
        // laid out.
        if(e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name){
          findViewById<TextView>(R.id.tvZfbStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.desc)
          findViewById<TextView>(R.id.tvZfbStatus).setTextColor(resources.getColor(R.color.colorSuccess))
          findViewById<MaterialCardView>(R.id.cvZfbStatus).setStrokeColor(resources.getColor(R.color.colorSuccess))
        }else if(e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name){
          findViewById<TextView>(R.id.tvZfbStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.desc)
          findViewById<TextView>(R.id.tvZfbStatus).setTextColor(resources.getColor(R.color.primaryPlum))
          findViewById<MaterialCardView>(R.id.cvZfbStatus).setStrokeColor(resources.getColor(R.color.primaryPlum))
        }else if(e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name
          ||e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name
          ||e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name){
          findViewById<TextView>(R.id.tvZfbStatus).setText(XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.desc)
          findViewById<TextView>(R.id.tvZfbStatus).setTextColor(resources.getColor(R.color.colorPrimary))
          findViewById<MaterialCardView>(R.id.cvZfbStatus).setStrokeColor(resources.getColor(R.color.primaryGulzar))
        }else if(e.getData()!!.zfbFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name){
          // Unlike the Wx side, the background is set only in this branch, so other Zfb statuses
          // keep the background the layout gives them.
          findViewById<TextView>(R.id.tvZfbStatus).setText("去开通")
          findViewById<TextView>(R.id.tvZfbStatus).setTextColor(resources.getColor(R.color.white))
          findViewById<TextView>(R.id.tvZfbStatus).setBackgroundColor(resources.getColor(R.color.colorPrimary))
          findViewById<MaterialCardView>(R.id.cvZfbStatus).setStrokeColor(resources.getColor(R.color.colorPrimary))
        }

          // The management and instant-setting rows appear when either channel qualifies: the Wx
          // status is OPEN_SUCCESS, or zfbFapiaoMerchantOpenSuccessList is non-null and non-empty.
          // For example, Wx INIT with one Zfb entry still shows both rows. This code never hides
          // them again.
          if(e.getData()!!.wxFapiaoOpenStatus==XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name
            ||!e.getData()!!.zfbFapiaoMerchantOpenSuccessList.isNullOrEmpty()){
          findViewById<LinearLayout>(R.id.llInvoiceManager).setVisibility(View.VISIBLE)
          findViewById<LinearLayout>(R.id.llInvoiceInstantSetting).setVisibility(View.VISIBLE)
        }

      }

      // Failures go to the base class's onNetError. fapiaoInfo keeps its previous value, so after
      // a first failure the Wx row stays inert.
      override fun onError(e: EXNetError?) {
        onNetError(e)
      }
    })
  }

  override fun initData() {

  }
}
