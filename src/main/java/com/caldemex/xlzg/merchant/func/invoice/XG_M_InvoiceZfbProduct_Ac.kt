/*
 * Shows which Alipay invoice products a merchant has open or in progress, and starts opening a
 * further one. initView requests the merchant's invoice info. FapiaoInfoCallback then picks one of
 * two layouts: an initial layout, where a radio group sets zfbCode, or a list layout, where two
 * ProductAdapter lists show successful and in-progress products. The callback stores successList,
 * doingList and isAddOpen, and the confirm button reads them later: with isAddOpen false it opens
 * the QR code screen for zfbCode, otherwise it offers a popup of the products not yet listed.
 * Tapping a listed product opens a screen chosen by that product's status.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoGetInfo_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

/**
 * 支付宝 开通哪个产品权限
 */
class XG_M_InvoiceZfbProduct_Ac : XG_Base_Ac() {

    /**
     * Read lazily from the extras that createIntent sets with non-null Strings; the !! uses below
     * depend on both extras being present.
     */
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }
    private val storeName by lazy { intent.getStringExtra("storeName") }

    /**
     * Two instances of the same adapter, one feeding rvOpenSuccess and the other rvOpenDoing; both
     * send item clicks to handleProductItemClick.
     */
    private val openSuccessAdapter = ProductAdapter()
    private val openDoingAdapter = ProductAdapter()

    // 需要开通的支付宝产品
    private var zfbCode = XG_Constant.ZfbFapiaoProductCode.NORMAL_INVOICE.name
    // 是否为新增开通
    private var isAddOpen = false

    /**
     * Copies of the last fetched lists, kept so showProductSelectPop can leave out their product
     * codes; both stay empty until a response carrying data arrives.
     */
    private var successList = emptyList<XG_M_FapiaoGetInfo_Model.ZfbFapiaoInfo>()
    private var doingList = emptyList<XG_M_FapiaoGetInfo_Model.ZfbFapiaoInfo>()

    override fun getLayoutResourceId(): Int = R.layout.xg_m_invoice_zfb_product_ac

    /**
     * Attaches each RecyclerView to its adapter before the request starts, so the callback only
     * has to fill them with setNewData.
     */
    override fun initView() {
        findViewById<RecyclerView>(R.id.rvOpenSuccess).apply {
            layoutManager = LinearLayoutManager(this@XG_M_InvoiceZfbProduct_Ac)
            adapter = openSuccessAdapter
        }
        findViewById<RecyclerView>(R.id.rvOpenDoing).apply {
            layoutManager = LinearLayoutManager(this@XG_M_InvoiceZfbProduct_Ac)
            adapter = openDoingAdapter
        }

        // This is the only request the screen makes, and the layout choice waits on
        // FapiaoInfoCallback; until it answers, confirm behaves as in the initial layout with the
        // default NORMAL_INVOICE code.
        XG_HttpService.a_FapiaoGetInfo(
            XG_Only_MerchantNo_Req().apply { this.setMerchantNo(this@XG_M_InvoiceZfbProduct_Ac.merchantNo) },
            this,
            FapiaoInfoCallback()
        )
    }

    override fun initEvent() {
        openSuccessAdapter.setOnItemChildClickListener { adapter, _, position ->
            handleProductItemClick(adapter, position)
        }
        openDoingAdapter.setOnItemChildClickListener { adapter, _, position ->
            handleProductItemClick(adapter, position)
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { finish() }
        // Maps the checked radio button to a product code name; an id outside these four leaves
        // zfbCode unchanged.
        findViewById<RadioGroup>(R.id.rgInit).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbNormal -> zfbCode = XG_Constant.ZfbFapiaoProductCode.NORMAL_INVOICE.name
                R.id.rbOil -> zfbCode = XG_Constant.ZfbFapiaoProductCode.REFINED_OIL_INVOICE.name
                R.id.rbProperty -> zfbCode = XG_Constant.ZfbFapiaoProductCode.REAL_PROPERTY_BUSINESS_INVOICE.name
                R.id.rbPassenger -> zfbCode = XG_Constant.ZfbFapiaoProductCode.PASSENGER_TRANSPORT_INVOICE.name
            }
        }
        // Only FapiaoInfoCallback sets isAddOpen. False means nothing is listed yet, so the radio
        // selection goes straight to the QR code screen; true means the user must pick from
        // products not already listed.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if (isAddOpen) {
                showProductSelectPop()
            } else {
                startActivity(
                    XG_M_InvoiceQrcode_Ac.createIntent(
                        this,
                        merchantNo!!,
                        storeName!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        zfbCode
                    )
                )
            }
        }
    }

    /**
     * Opens the screen that matches the tapped product's status, always with the Alipay pay type
     * and the item's own product code; a status matching none of the six branches does nothing.
     */
    private fun handleProductItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The click is ignored when the position yields no item or an item of another type.
        val item = adapter.getItem(position) as? XG_M_FapiaoGetInfo_Model.ZfbFapiaoInfo ?: return
        when (item.status) {
            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> {
                startActivity(
                    XG_M_InvoiceOpenSuccess_Ac.createIntent(
                        mActivity,
                        merchantNo!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> {
                startActivity(
                    XG_M_InvoiceOpenFail_Ac.createIntent(
                        mActivity,
                        merchantNo!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
            XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name -> {
                startActivity(
                    XG_M_InvoiceGrantSuccess_Ac.createIntent(
                        mActivity,
                        merchantNo!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
            // Unlike the other result screens, the auth-fail screen also receives storeName,
            // passed without !! so it may be null.
            XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name -> {
                startActivity(
                    XG_M_InvoiceGrantFail_Ac.createIntent(
                        mActivity,
                        merchantNo!!,
                        storeName,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
            // INIT reuses the same QR code screen the confirm button opens, but with the item's
            // product code instead of zfbCode.
            XG_Constant.WxFapiaoMerchantOpenStatus.INIT.name -> {
                startActivity(
                    XG_M_InvoiceQrcode_Ac.createIntent(
                        this,
                        merchantNo!!,
                        storeName!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name -> {
                startActivity(
                    XG_M_InvoiceOpenDoing_Ac.createIntent(
                        this,
                        merchantNo!!,
                        XG_Constant.AppPayType.ALIPAY.name,
                        item.zfbFapiaoProductCode
                    )
                )
            }
        }
    }

    /**
     * Builds the launch intent; the extra keys must match the ones read by the lazy merchantNo and
     * storeName fields.
     */
    companion object {
        fun createIntent(ctx: Context, merchantNo: String, storeName: String): Intent =
            Intent(ctx, XG_M_InvoiceZfbProduct_Ac::class.java).apply {
                putExtra("merchantNo", merchantNo)
                putExtra("storeName", storeName)
            }
    }

    inner class ProductAdapter : BaseQuickAdapter<XG_M_FapiaoGetInfo_Model.ZfbFapiaoInfo, BaseViewHolder>(R.layout.xg_m_invoice_product_item) {
        override fun convert(helper: BaseViewHolder, item: XG_M_FapiaoGetInfo_Model.ZfbFapiaoInfo) {
            helper.setText(R.id.tvTag, item.zfbFapiaoProductCodeDesc)
            // Registers rlContent as a child click target; without this, the
            // setOnItemChildClickListener handlers in initEvent would not fire for taps on the
            // row.
            helper.addOnClickListener(R.id.rlContent)
        }
    }

    inner class FapiaoInfoCallback : NetCallback<XG_M_FapiaoGetInfo_Model>() {
        override fun onSuccess(model: XG_M_FapiaoGetInfo_Model?) {
            // A null model or null data leaves the screen and isAddOpen untouched, so confirm
            // keeps its initial behaviour.
            model?.data?.let { data ->
                findViewById<TextView>(R.id.tvMerchantName).text = "${data.merchantNo}-${data.storeName}"
                findViewById<TextView>(R.id.tvShopName).text = data.shopName

                // Null lists count as empty, so a response with both lists null gives the initial
                // layout.
                successList = data.zfbFapiaoMerchantOpenSuccessList ?: emptyList()
                doingList = data.zfbFapiaoMerchantOpenDoingList ?: emptyList()
                // Example: if both lists are empty, llInit shows with 立即开通; a single entry in
                // either list switches to llOpen with 新增开通.
                if (successList.isEmpty() && doingList.isEmpty()) {
                    // 无开通信息 则显示初始开通界面
                    findViewById<LinearLayout>(R.id.llInit).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.llOpen).visibility = View.GONE
                    findViewById<TextView>(R.id.tvConfirm).text = "立即开通"
                    isAddOpen = false

                } else {
                    // 有开通信息 则显示列表 并让其选择需要新增开通哪个产品
                    findViewById<EXNavigationView>(R.id.xg_navigation_title).setRightText("开通日志")
                    findViewById<EXNavigationView>(R.id.xg_navigation_title).setRightTextColor(R.color.bgMainColor)
                    findViewById<EXNavigationView>(R.id.xg_navigation_title).setRightClickListener(ZfbOpenHistoryClickListener(data))

                    findViewById<LinearLayout>(R.id.llInit).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llOpen).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvConfirm).text = "新增开通"
                    isAddOpen = true
                    // Each section is shown only when its list has entries; setNewData replaces
                    // that adapter's items with the fresh list.
                    if (successList.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.llOpenSuccess).visibility = View.VISIBLE
                        openSuccessAdapter.setNewData(successList)
                    } else {
                        findViewById<LinearLayout>(R.id.llOpenSuccess).visibility = View.GONE
                    }
                    if (doingList.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.llOpenDoing).visibility = View.VISIBLE
                        openDoingAdapter.setNewData(doingList)
                    } else {
                        findViewById<LinearLayout>(R.id.llOpenDoing).visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Errors go to the base class handler and no state here changes, so the screen keeps its
         * initial layout.
         */
        override fun onError(e: EXNetError) {
            onNetError(e)
        }

        /**
         * Opens the history screen with the merchantNo taken from the response, not from the
         * intent extra, and relies on that value being non-null.
         */
        inner class ZfbOpenHistoryClickListener(private val data: XG_M_FapiaoGetInfo_Model.Data) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(XG_M_InvoiceZfbOpenHistory_Ac.createIntent(this@XG_M_InvoiceZfbProduct_Ac, data.merchantNo!!))
            }
        }
    }

    /**
     * 需要新增开通的产品列表
     */
    private val productList = listOf(
        XG_Constant.ZfbFapiaoProductCode.NORMAL_INVOICE,
        XG_Constant.ZfbFapiaoProductCode.REFINED_OIL_INVOICE,
        XG_Constant.ZfbFapiaoProductCode.REAL_PROPERTY_BUSINESS_INVOICE,
        XG_Constant.ZfbFapiaoProductCode.PASSENGER_TRANSPORT_INVOICE
    )

    /**
     * 发票产品选择弹框
     */
    var productSelectPop: CommonSelectPopUtil<XG_Constant.ZfbFapiaoProductCode>? = null

    /**
     * 展示发票产品选择弹框
     */
    private fun showProductSelectPop() {
        // Collects every product code already listed, in either state, into one set; enum names
        // are then compared with these response strings, so the spellings must match. Example:
        // success {NORMAL_INVOICE} and doing {REFINED_OIL_INVOICE} leave
        // REAL_PROPERTY_BUSINESS_INVOICE and PASSENGER_TRANSPORT_INVOICE available.
        val successCodes = successList.map { it.zfbFapiaoProductCode }.toSet()
        val doingcodes = doingList.map { it.zfbFapiaoProductCode }.toSet()
        val allOpenedCodes = successCodes + doingcodes

        // 过滤掉已开通/开通中的产品
        val availableProducts = productList.filterNot { it.name in allOpenedCodes }

        // When all four products are already listed, a toast is shown instead of the popup.
        if (availableProducts.isEmpty()) {
            CustomToast.showToast("暂无可新增开通的发票产品")
            return
        }

        // A new popup is built on every confirm tap, so its options follow the current lists; the
        // field holds only the latest one.
        productSelectPop = CommonSelectPopUtil(
            this,
            "选择发票产品",
            availableProducts,
            object : CommonSelectPopUtil.SelectListener<XG_Constant.ZfbFapiaoProductCode> {
                // The chosen enum's name becomes the product code passed to the QR code screen,
                // the same path the initial layout uses.
                override fun onConfirm(selectItem: XG_Constant.ZfbFapiaoProductCode) {
                    startActivity(
                        XG_M_InvoiceQrcode_Ac.createIntent(
                            this@XG_M_InvoiceZfbProduct_Ac,
                            merchantNo!!,
                            storeName!!,
                            XG_Constant.AppPayType.ALIPAY.name,
                            selectItem.name
                        )
                    )
                }

                // Rows show the enum's desc text rather than its name.
                override fun bind(textView: TextView, item: XG_Constant.ZfbFapiaoProductCode) {
                    textView.text = item.desc
                }
            }
        )
        // The popup is anchored to the window's root view.
        productSelectPop?.show(window.decorView)
    }

    /**
     * These hooks are empty; setup is done in initView and initEvent.
     */
    override fun init() {  }

    override fun initData() {  }
}
