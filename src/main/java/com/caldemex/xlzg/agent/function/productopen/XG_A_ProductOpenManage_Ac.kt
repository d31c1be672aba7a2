/*
 * Shows an agent a paged, filterable list of merchant product-opening records, with one tab per
 * entry of productTypeList, and routes taps to detail or application screens. Tab labels come from
 * XG_Constant.ProductOpenType; the electronic-fence tab is appended last only when the server's
 * fence config says to show it. Selecting a tab rebuilds the status radio buttons, clears the list
 * and loads page 0. Search, a status change and pull-to-refresh do the same reset-then-load, while
 * scrolling to the end loads the next page. Each load sends type, status, search text and page,
 * appends the results to productList and stamps each row with the current tab so the adapter picks
 * a layout. It also writes per-status counts into the radio labels and the total view, and a
 * sequence number bumped on each reset makes replies to superseded requests be ignored.
 */
package com.caldemex.xlzg.agent.function.productopen

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.D0.XG_A_D0_detail_Ac
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.elefence.XG_EleFenceOpen_Ac
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_A_GuobuOpen_Ac
import com.caldemex.xlzg.agent.function.productopen.guobu.XG_GuobuOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_A_HztOpen_Ac
import com.caldemex.xlzg.agent.function.productopen.hzt.XG_HztOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.visa.XG_A_VisaOpen_Ac
import com.caldemex.xlzg.agent.function.productopen.visa.XG_VisaOpenDetail_Ac
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_A_ZGTOpen_Ac
import com.caldemex.xlzg.agent.function.productopen.zgt.XG_ZGTDetail_Ac
import com.caldemex.xlzg.agent.function.wxfapiao.XG_A_InvoiceHome_Ac
import com.caldemex.xlzg.merchant.func.store.XG_M_D0_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProductRecordList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProductOpenManageList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_FenceIsShow_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener

/**
 * All state lives in the fields below and is shared by the tab, radio, scroll and refresh
 * listeners, the adapter and the network callbacks.
 */
class XG_A_ProductOpenManage_Ac : XG_Base_Ac() {

    //当前选中的tab,默认为0
    var curTab = 0
    /**
     * Review-status filter taken from the checked radio button's tag. Null, which the 全部 button
     * gives, sends no status filter. It is reset to null whenever the radio group is rebuilt.
     */
    var status: String? = null
    /**
     * Payment channel (the WECHAT or ALIPAY enum name) taken from the checked button's
     * R.id.fapiaoType tag. It is only sent on the FAPIAO_GROUP_BY_MCH tab, and null means both
     * channels.
     */
    var fapiaoType: String? = null
    /**
     * Copied from the last successful response. Only the string "1" lets the scroll listener
     * request another page.
     */
    var hasNext: String? = null
    /**
     * Tab order: entry i is the tab at position i and is looked up with curTab, so tabs must be
     * added in this list's order.
     */
    var productTypeList = mutableListOf<ProductMenu>()
    /**
     * Backing list shared with the adapter. Pages are appended to it, and only resetData clears
     * it.
     */
    var productList = mutableListOf<XG_A_ProductOpenManageList_Model.Product>()
    val pageSize = 20
    /**
     * Zero-based page number sent with each request. The scroll listener increments it before
     * loading and endFailedLoadMore rolls it back; for example it becomes 3 for the request and
     * returns to 2 if that request fails.
     */
    var pageIndex = 0
    /**
     * True while a load-more request is in flight, which blocks further onLoadMore calls.
     * First-page loads after a reset leave it false.
     */
    var isLoading = false
    /**
     * Generation counter: resetData increments it and each loadData captures the current value. A
     * response whose captured value differs belongs to a cleared list and is dropped.
     */
    private var loadSeq = 0
    /**
     * Created in initData and null before then, hence the ?. calls in resetData and loadData.
     */
    var adapter: Adapter? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_a_produceopenmanage
    }

    /**
     * Builds the tab list from every ProductOpenType except ELECTRONIC_FENCE, in enum order. Each
     * entry is keyed by the enum name with desc as the label. Whether the fence entry is added is
     * decided later by the server config in initView.
     */
    override fun init() {
        for (value in XG_Constant.ProductOpenType.values()){
            if (value.name != XG_Constant.ProductOpenType.ELECTRONIC_FENCE.name){
                productTypeList.add(
                    ProductMenu(value.name,value.desc)
                )
            }
        }
    }

    /**
     * Tabs are created only after the fence-config call returns, on success or on error, so their
     * count and order match productTypeList once it has its final contents. When showMenu is true
     * the fence entry is appended first, so its tab takes the last position.
     */
    override fun initView() {

        //获取电子围栏配置
        XG_HttpService.a_fenceIsShow(XG_Base_Req(),this,object :NetCallback<XG_FenceIsShow_Model>(){
            override fun onSuccess(t: XG_FenceIsShow_Model?) {
                // The tab-adding loop is the same in all three paths. Only the showMenu-true path
                // first appends the fence menu.
                if (t != null && t.data != null && t.data!!.showMenu){
                    productTypeList.add(
                        ProductMenu(XG_Constant.ProductOpenType.ELECTRONIC_FENCE.name,XG_Constant.ProductOpenType.ELECTRONIC_FENCE.desc)
                    )
                    for (productMenu in productTypeList) {
                        findViewById<TabLayout>(R.id.topbar).addTab(
                            findViewById<TabLayout>(R.id.topbar).newTab().setText(productMenu.name)
                        )
                    }
                }else{
                    for (productMenu in productTypeList) {
                        findViewById<TabLayout>(R.id.topbar).addTab(
                            findViewById<TabLayout>(R.id.topbar).newTab().setText(productMenu.name)
                        )
                    }
                }
            }

            override fun onError(exception: EXNetError?) {
                // On failure the fence tab is left out, but the remaining tabs are still created
                // so the screen stays usable.
                onNetError(exception)
                for (productMenu in productTypeList) {
                    findViewById<TabLayout>(R.id.topbar).addTab(
                        findViewById<TabLayout>(R.id.topbar).newTab().setText(productMenu.name)
                    )
                }
            }
        })
    }

    override fun initEvent() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.xg_colorPrimary))
        // Pull-to-refresh reloads from page 0 with the current tab, status and search text.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
           refresh()
        }
        // Asks for the next page only when the server said hasNext is "1" and no load-more is
        // pending. pageIndex is bumped first so loadData sends the new page.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener(){
            override fun onLoadMore() {
                if ("1".equals(hasNext) && !isLoading){
                    isLoading = true
                    pageIndex++
                    loadData()
                }
            }
        })

        // Besides load-more, search, refresh and the status buttons, tab selection is what calls
        // loadData. No shown startup method loads data, so the first list appears when a tab
        // becomes selected.
        findViewById<TabLayout>(R.id.topbar).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The custom view is inflated lazily on first select or unselect. Its text1 view
                // is then recolored to mark the selection.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.xg_item_a_product_tablayout)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextColor(getColor(com.welvarex.sdk.R.color.white))

                // curTab takes the tab position, and the order below matters. The radio group is
                // rebuilt for the new tab first, which clears status and fapiaoType. Then the list
                // is reset and page 0 is requested with those cleared filters.
                curTab = tab.position
                updateStatusRadioGroup()
                resetData()
                loadData()
            }

            // Unselected tabs get the normal text style back, inflating the custom view first if
            // needed.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.xg_item_a_product_tablayout)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1).setTextAppearance(this@XG_A_ProductOpenManage_Ac,R.style.xg_tab_text_nor)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Search restarts from page 0. loadData reads the search box itself, and an empty box
        // sends no queryParam.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            resetData()
            loadData()
        }

        // Opens the new-application screen for the current tab. The action depends on the tab
        // position equalling that type's index; a position that matches no type does nothing.
        findViewById<TextView>(R.id.btn_data).setOnClickListener {
            if (curTab == XG_Constant.ProductOpenType.D0_SETTLE.index) {
                jump2D0()
            } else if (curTab == XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.index) {
                jump2Visa()
            }else if (curTab == XG_Constant.ProductOpenType.STATE_SUBSIDIES.index){
                jump2Guobu()
            }else if (curTab == XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.index){
                jump2EleInvoice()
            }else if (curTab == XG_Constant.ProductOpenType.COMMISSION_DISTRIBUTION.index){
                jump2ZGT()
            }else if (curTab == XG_Constant.ProductOpenType.ELECTRONIC_FENCE.index){
                jump2EleFence()
            }else if (curTab == XG_Constant.ProductOpenType.HUI_ZHANG_TONG.index){
                jump2HZT()
            }
        }
    }

    /**
     * The single-column grid acts as a vertical list, and the adapter wraps productList itself.
     * The status buttons are built for curTab 0 before any tab exists.
     */
    override fun initData() {
        adapter = Adapter(productList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        updateStatusRadioGroup()
    }

    /**
     * Multi-type adapter whose view type is the fieldType each row was stamped with in loadData,
     * that is, the tab position. Layouts are registered per type index, with -1 mapped to the
     * generic product layout.
     */
    inner class Adapter(list : MutableList<XG_A_ProductOpenManageList_Model.Product>) : BaseMultiItemQuickAdapter<XG_A_ProductOpenManageList_Model.Product, BaseViewHolder>(list) {
        init {
            // The fence and HZT types reuse the visa row layout, and COMMISSION_DISTRIBUTION
            // reuses the D0 layout, so convert fills the view ids of those shared layouts.
            addItemType(-1, R.layout.xg_item_a_product)
            addItemType(XG_Constant.ProductOpenType.D0_SETTLE.index, R.layout.xg_item_a_d0)
            addItemType(XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.index, R.layout.xg_item_a_visa)
            addItemType(XG_Constant.ProductOpenType.ELECTRONIC_FENCE.index, R.layout.xg_item_a_visa)
            addItemType(XG_Constant.ProductOpenType.STATE_SUBSIDIES.index, R.layout.xg_item_a_guobu)
            addItemType(XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.index, R.layout.xg_item_a_fapiao)
            addItemType(XG_Constant.ProductOpenType.COMMISSION_DISTRIBUTION.index, R.layout.xg_item_a_d0)
            addItemType(XG_Constant.ProductOpenType.HUI_ZHANG_TONG.index,R.layout.xg_item_a_visa)
        }

        /**
         * Overrides the library's type lookup to read fieldType directly. A null item maps to 0.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return item?.fieldType ?: 0
        }

        /**
         * Fills one row according to its view type. WAIT_REVIEW shows its label in the primary
         * color and REVIEW_PASS in the accent color. REVIEW_RELOAD and REVIEW_REJECT both show the
         * REVIEW_RELOAD label in red with reviewRemarks visible as the reason. The reason views
         * are hidden explicitly in the other branches because row views are recycled.
         */
        override fun convert(holder: BaseViewHolder, item: XG_A_ProductOpenManageList_Model.Product) {
            if (holder.itemViewType == XG_Constant.ProductOpenType.D0_SETTLE.index) {
                holder.setText(R.id.tv_shopname, item.storeName)
                // The warning icon is always hidden on D0 rows. Only COMMISSION_DISTRIBUTION rows,
                // which share this layout, can show it.
                holder.setGone(R.id.iv_warn,false)
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)

                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                }
                // On D0 rows shopName goes to tv_spCompanyName and merchantName to tv_brandName;
                // the other types fill these ids differently.
                holder.setText(R.id.tv_spCompanyName, item.shopName)
                holder.setText(R.id.tv_brandName, item.merchantName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.index){
                holder.setText(R.id.tv_shopname, item.shopName)
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
                // The product name is set per type because the fence and HZT types use this same
                // layout with their own names.
                holder.setText(R.id.tv_productName, "银联聚合分期")
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                }
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.ELECTRONIC_FENCE.index){
                // Fence rows use merchantName as the title rather than shopName.
                holder.setText(R.id.tv_shopname, item.merchantName)
                holder.setText(R.id.tv_productName, "解除电子围栏")
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                }
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.STATE_SUBSIDIES.index){
                holder.setText(R.id.tv_shopname, item.shopName)
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                    // layout_content is shown only while the record waits for review, and hidden
                    // once it passes or fails.
                    holder.setVisible(R.id.layout_content, true)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                    holder.setGone(R.id.layout_content, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                    holder.setGone(R.id.layout_content, false)
                }
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.index){
                // Invoice rows show the WeChat state from reviewStatus and the Alipay state from
                // reviewStatus1, each with its own icon. Any value not matched falls to an
                // explicit 未开通 state, so every bind sets these views.
                holder.setText(R.id.tv_shopname, item.shopName)
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
                //微信开通状态
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setImageDrawable(R.id.iv_statusWX, getDrawable(R.drawable.xg_ic_open_green))
                    holder.setText(R.id.tv_statusWX,"开通中")
                    holder.setTextColor(R.id.tv_statusWX, getColor(R.color.xg_colorPrimary))
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setImageDrawable(R.id.iv_statusWX, getDrawable(R.drawable.xg_ic_open_green))
                    holder.setText(R.id.tv_statusWX,"开通成功")
                    holder.setTextColor(R.id.tv_statusWX, getColor(R.color.xg_green))
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setImageDrawable(R.id.iv_statusWX, getDrawable(R.drawable.xg_ic_open_gray))
                    holder.setText(R.id.tv_statusWX,"开通失败")
                    holder.setTextColor(R.id.tv_statusWX, getColor(R.color.xg_red))
                }else{
                    holder.setImageDrawable(R.id.iv_statusWX, getDrawable(R.drawable.xg_ic_open_gray))
                    holder.setText(R.id.tv_statusWX,"未开通")
                    holder.setTextColor(R.id.tv_statusWX, getColor(R.color.xg_text_color_main))
                }

                //支付宝开通状态
                if (item.reviewStatus1 == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setImageDrawable(R.id.iv_statusAlipay, getDrawable(R.drawable.xg_ic_open_blue))
                    holder.setText(R.id.tv_statusAlipay,"开通中")
                    holder.setTextColor(R.id.tv_statusAlipay, getColor(R.color.xg_colorPrimary))
                }else if (item.reviewStatus1 == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setImageDrawable(R.id.iv_statusAlipay, getDrawable(R.drawable.xg_ic_open_blue))
                    holder.setText(R.id.tv_statusAlipay,"开通成功")
                    holder.setTextColor(R.id.tv_statusAlipay, getColor(R.color.xg_green))
                }else if (item.reviewStatus1 == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus1 == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setImageDrawable(R.id.iv_statusAlipay, getDrawable(R.drawable.xg_ic_open_orange))
                    holder.setText(R.id.tv_statusAlipay,"开通失败")
                    holder.setTextColor(R.id.tv_statusAlipay, getColor(R.color.xg_red))
                }else{
                    holder.setImageDrawable(R.id.iv_statusAlipay, getDrawable(R.drawable.xg_ic_open_orange))
                    holder.setText(R.id.tv_statusAlipay,"未开通")
                    holder.setTextColor(R.id.tv_statusAlipay, getColor(R.color.xg_text_color_main))
                }
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.COMMISSION_DISTRIBUTION.index) {
                // Commission rows use merchantName as the title and show the warning icon only
                // while waiting for review.
                holder.setText(R.id.tv_shopname, item.merchantName)
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                    holder.setVisible(R.id.iv_warn, true)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                    holder.setGone(R.id.iv_warn, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setGone(R.id.iv_warn, false)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                }
                holder.setText(R.id.tv_spCompanyName, item.shopName)
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
            }else if (holder.itemViewType == XG_Constant.ProductOpenType.HUI_ZHANG_TONG.index){
                holder.setText(R.id.tv_shopname, item.shopName)
                holder.setText(R.id.tv_brandName, item.storeName)
                holder.setText(R.id.tv_licenseCode, item.merchantNo)
                holder.setText(R.id.tv_productName, "会账通")
                if (item.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_colorPrimary))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_accent))
                    holder.setGone(R.id.rl_reason, false)
                    holder.setGone(R.id.tv_reason, false)
                }else if (item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name || item.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name){
                    holder.setText(R.id.tv_status, XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)
                    holder.setTextColor(R.id.tv_status, getColor(R.color.xg_red))
                    holder.setVisible(R.id.rl_reason, true)
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, item.reviewRemarks)
                }
            }
        }

        /**
         * Runs the library's binding, which calls convert, and then attaches the row click. The
         * handler reads productList at the position captured at bind time. It routes by curTab
         * rather than by the row's view type.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.getView<ConstraintLayout>(R.id.cl_root)?.setOnClickListener {
                if (curTab == XG_Constant.ProductOpenType.D0_SETTLE.index) {
                    //开通D0
                    var product = productList.get(position)
                    // Pending or passed D0 records open the D0 detail by id. Rejected or returned
                    // records reopen the D0 form with id, merchantNo, true and "open". Any other
                    // status does nothing.
                    if (product.reviewStatus == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name || product.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                        startActivity(XG_A_D0_detail_Ac.createIntent(mActivity,product.id.toString()))
                    }else if (product.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name || product.reviewStatus == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name){
                        startActivity(XG_M_D0_Ac.createIntent(mActivity,product.id.toString(),product.merchantNo,true,"open"))
                    }
                }else if (curTab == XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.index){
                    //开通银联
                    var product = productList.get(position)
                    startActivity(XG_VisaOpenDetail_Ac.createIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo,true))
                }else if (curTab == XG_Constant.ProductOpenType.ELECTRONIC_FENCE.index){
                    //电子围栏-解除
                    var product = productList.get(position)
                    startActivity(XG_EleFenceDetail_Ac.newIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo))
                }else if (curTab == XG_Constant.ProductOpenType.STATE_SUBSIDIES.index){
                    //国补详情
                    var product = productList.get(position)
                    startActivity(XG_GuobuOpenDetail_Ac.createIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo))
                }else if (curTab == XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.index){
                    //商户开通开电发票
                    var product = productList.get(position)
                    // Invoice rows pass merchantNo, merchantName, shopName and storeName to the
                    // invoice home, whereas jump2EleInvoice passes four nulls.
                    startActivity(XG_A_InvoiceHome_Ac.createIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo,product.merchantName,product.shopName,product.storeName))
                }else if (curTab == XG_Constant.ProductOpenType.COMMISSION_DISTRIBUTION.index){
                    var product = productList.get(position)
                    startActivity(XG_ZGTDetail_Ac.createIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo,true))
                }else if (curTab == XG_Constant.ProductOpenType.HUI_ZHANG_TONG.index){
                    //会账通详情
                    var product = productList.get(position)
                    startActivity(XG_HztOpenDetail_Ac.createIntent(this@XG_A_ProductOpenManage_Ac,product.merchantNo))
                }
            }
        }
    }

    /**
     * Opens the D0 form with no record id or merchant, and with false where row clicks pass true.
     */
    private fun jump2D0() {
        startActivity(XG_M_D0_Ac.createIntent(this,null,null,false,"open"))
    }

    private fun jump2Visa() {
        startActivity(XG_A_VisaOpen_Ac::class.java)
    }

    private fun jump2Guobu(){
        startActivity(XG_A_GuobuOpen_Ac.createIntent(this))
    }

    //跳转到电子发票
    private fun jump2EleInvoice(){
        startActivity(XG_A_InvoiceHome_Ac.createIntent(mActivity,null,null,null,null))
    }

    private fun jump2ZGT(){
        startActivity(XG_A_ZGTOpen_Ac.createIntent(this,"open"))
    }

    //跳转到会账通
    private fun jump2HZT(){
        startActivity(XG_A_HztOpen_Ac.createIntent(this,null,false))
    }

    //跳转到解除电子围栏
    private fun jump2EleFence(){
        startActivity(XG_EleFenceOpen_Ac.newIntent(this,true))
    }

    /**
     * Rebuilds the status filter for the current tab. The listener is removed first and reattached
     * only after all buttons exist, so clearing the group and adding the pre-checked 全部 button do
     * not trigger a reload. status and fapiaoType are nulled to match that button.
     */
    private fun updateStatusRadioGroup(){
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener(null)
        findViewById<RadioGroup>(R.id.rg_status).removeAllViews()
        status = null
        fapiaoType = null

        // getOrNull avoids a throw when productTypeList has no entry at curTab, as in initData
        // before the fence entry may exist. A null menu gets the generic four-button set.
        var productMenu = productTypeList.getOrNull(curTab)
        if (productMenu?.type == XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.name){
            // The invoice tab gets 全部 plus three WeChat buttons at children 1-3 and three Alipay
            // buttons at children 4-6. loadData relies on this order when writing counts into the
            // labels.
            addStatusRadioButton("全部",null,null,check = true)
            addStatusRadioButton("微信-开通中",XG_Constant.ProductOpenStatus.WAIT_REVIEW.name,XG_Constant.OrderPaymentEnum.WECHAT.name,check = false)
            addStatusRadioButton("微信-开通成功",XG_Constant.ProductOpenStatus.REVIEW_PASS.name,XG_Constant.OrderPaymentEnum.WECHAT.name,check = false)
            addStatusRadioButton("微信-开通失败",XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name,XG_Constant.OrderPaymentEnum.WECHAT.name,check = false)
            addStatusRadioButton("支付宝-开通中",XG_Constant.ProductOpenStatus.WAIT_REVIEW.name,XG_Constant.OrderPaymentEnum.ALIPAY.name,check = false)
            addStatusRadioButton("支付宝-开通成功",XG_Constant.ProductOpenStatus.REVIEW_PASS.name,XG_Constant.OrderPaymentEnum.ALIPAY.name,check = false)
            addStatusRadioButton("支付宝-开通失败",XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name,XG_Constant.OrderPaymentEnum.ALIPAY.name,check = false)
        }else{
            // The generic order is 全部, failed, pending, passed at children 0-3. loadData writes
            // the fail, doing and success counts into children 1, 2 and 3 in that order.
            addStatusRadioButton("全部",null,null,check = true)
            addStatusRadioButton("开通失败",XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name,null,check = false)
            addStatusRadioButton("开通中",XG_Constant.ProductOpenStatus.WAIT_REVIEW.name,null,check = false)
            addStatusRadioButton("开通成功",XG_Constant.ProductOpenStatus.REVIEW_PASS.name,null,check = false)
        }

        // Each button carries its status in its tag and its payment channel in the R.id.fapiaoType
        // tag. Checking a button copies both into the fields and restarts from page 0. 全部 has both
        // tags null, so it clears both filters.
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { group, checkedId ->
            var radioButton = findViewById<RadioButton>(checkedId)
            status = radioButton?.tag as? String
            fapiaoType = radioButton?.getTag(R.id.fapiaoType) as? String
            resetData()
            loadData()
        }
    }

    /**
     * Builds one pill-style button sized in dp. At density 2.0, for example, the height is 64 px,
     * the minimum width 120 px, horizontal padding 30 px, vertical padding 12 px and the right
     * margin 20 px. toInt truncates any fractional pixels.
     */
    private fun addStatusRadioButton(content: String?, tag: String? , fapiaoType: String? , check: Boolean){
        var radioButton = RadioButton(this)
        radioButton.layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,(32 * resources.displayMetrics.density).toInt())
        radioButton.text = content
        radioButton.tag = tag
        radioButton.setTag(R.id.fapiaoType,fapiaoType)
        // The button is checked before it is added, so RadioGroup takes it as the checked button
        // while no listener is attached.
        radioButton.isChecked = check
        radioButton.setBackgroundResource(R.drawable.xg_btn_reddot_reverse)
        radioButton.buttonDrawable = null
        radioButton.gravity = Gravity.CENTER
        radioButton.includeFontPadding = false
        radioButton.minWidth = (60 * resources.displayMetrics.density).toInt()
        radioButton.setPadding((15 * resources.displayMetrics.density).toInt(),(6 * resources.displayMetrics.density).toInt(),(15 * resources.displayMetrics.density).toInt(),(6 * resources.displayMetrics.density).toInt())
        radioButton.setTextColor(resources.getColorStateList(R.drawable.xg_text_color_reverse))
        var params = radioButton.layoutParams as RadioGroup.LayoutParams
        params.setMargins(0,0,(10 * resources.displayMetrics.density).toInt(),0)
        radioButton.layoutParams = params
        // A generated id is needed because RadioGroup tracks the checked button by id, and the
        // listener looks it up with findViewById(checkedId).
        radioButton.id = View.generateViewId()
        findViewById<RadioGroup>(R.id.rg_status).addView(radioButton)
    }

    /**
     * The spinner is hidden after a fixed 1000 ms, whether or not the request has finished.
     */
    private fun refresh() {
        resetData()
        loadData()

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed({
            if (findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null && this.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing) {
                this.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setRefreshing(false)
            }
        }, 1000)
    }

    /**
     * Builds the request from the search box, the current tab's type, the status filter and the
     * page. fapiaoType is added only on the invoice tab. productTypeList must have an entry at
     * curTab.
     */
    fun loadData() {
        var request = XG_A_ProductRecordList_Req()

        var et_searchContent = findViewById<EditText>(R.id.et_searchContent)
        var s = et_searchContent.text.toString()
        if (s.isNotEmpty()){
            request.queryParam = s
        }

        request.type = productTypeList.get(curTab).type

        request.status = status
        request.pageIndex = pageIndex
        request.pageSize = pageSize

        if (XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.name == productTypeList.get(curTab).type){
            request.fapiaoType = fapiaoType
        }

        // Captured before the call; onSuccess and onError compare it with loadSeq. Example: page 1
        // is in flight with seq 3 and the user switches tab, so resetData makes loadSeq 4. The
        // late page-1 reply is then dropped instead of appended to the new tab's list.
        val seq = loadSeq
        XG_HttpService.a_getProductRecordList(request, this, object : NetCallback<XG_A_ProductOpenManageList_Model>() {
            override fun onSuccess(t: XG_A_ProductOpenManageList_Model?) {
                if (seq != loadSeq) return
                // A reply without data is treated like a failure. Any pending load-more is rolled
                // back and the list is left as it is.
                if (t != null && t.data != null) {
                    var productMenu = productTypeList.getOrNull(curTab)

                    var total_1 = "0"
                    var waitReview_1 = "0"
                    var reviewPass_2 = "0"
                    var reviewReload_3 = "0"

                    // Non-invoice tabs: children 1-3 are the failed, pending and passed buttons.
                    // Each label becomes the status desc with the count in brackets, or the bare
                    // desc when the count is 0; doingNum 5 gives the WAIT_REVIEW desc + "(5)". The
                    // count strings are kept for the total below.
                    if (productMenu?.type != XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.name){
                        var radioButton_reload = findViewById<RadioGroup>(R.id.rg_status).getChildAt(1) as? RadioButton
                        var radioButton_wait = findViewById<RadioGroup>(R.id.rg_status).getChildAt(2) as? RadioButton
                        var radioButton_pass = findViewById<RadioGroup>(R.id.rg_status).getChildAt(3) as? RadioButton

                        t.data?.d0SettleStatisticResp?.let {
                            // The inner let returns null when the count is null. The elvis
                            // fallback therefore runs when either the statistics object or that
                            // count is missing, and restores the bare label.
                            it.failNum?.let { fail ->
                                reviewReload_3 = fail.toString()
                                radioButton_reload?.text = if (fail == 0) XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc else XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc + "(" + fail + ")"
                            }
                        }?: radioButton_reload?.setText(XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc)

                        t.data?.d0SettleStatisticResp?.let {
                            it.doingNum?.let { doing ->
                                waitReview_1 = doing.toString()
                                radioButton_wait?.text = if (doing == 0) XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc else XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc + "(" + doing + ")"
                            }
                        }?: radioButton_wait?.setText(XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc)

                        t.data?.d0SettleStatisticResp?.let {
                            it.successNum?.let { success ->
                                reviewPass_2 = success.toString()
                                radioButton_pass?.text = if (success == 0) XG_Constant.ProductOpenStatus.REVIEW_PASS.desc else XG_Constant.ProductOpenStatus.REVIEW_PASS.desc + "(" + success + ")"
                            }
                        }?: radioButton_pass?.setText(XG_Constant.ProductOpenStatus.REVIEW_PASS.desc)

                    }else{
                        // Invoice tab: children 1-3 get the WeChat doingNum, successNum and
                        // failNum counts. Children 4-6 get the Alipay doingNum1, successNum1 and
                        // failNum1 counts. This matches the button order in
                        // updateStatusRadioGroup, whatever the local variable names suggest.
                        var radioButton_reload = findViewById<RadioGroup>(R.id.rg_status).getChildAt(1) as? RadioButton
                        var radioButton_wait = findViewById<RadioGroup>(R.id.rg_status).getChildAt(2) as? RadioButton
                        var radioButton_pass = findViewById<RadioGroup>(R.id.rg_status).getChildAt(3) as? RadioButton
                        var wx_radioButton_reload = findViewById<RadioGroup>(R.id.rg_status).getChildAt(4) as? RadioButton
                        var wx_radioButton_pass = findViewById<RadioGroup>(R.id.rg_status).getChildAt(5) as? RadioButton
                        var wx_radioButton_wait = findViewById<RadioGroup>(R.id.rg_status).getChildAt(6) as? RadioButton

                        t.data?.d0SettleStatisticResp?.let {
                            it.doingNum?.let { doing ->
                                radioButton_reload?.text = if (doing == 0) "微信-开通中" else "微信-开通中" + "(" + doing + ")"
                            }
                        }?: radioButton_reload?.setText("微信-开通中")

                        t.data?.d0SettleStatisticResp?.let {
                            it.successNum?.let { fail ->
                                radioButton_wait?.text = if (fail == 0) "微信-开通成功" else "微信-开通成功" + "(" + fail + ")"
                            }
                        }?: radioButton_wait?.setText("微信-开通成功")

                        t.data?.d0SettleStatisticResp?.let {
                            it.failNum?.let { fail ->
                                radioButton_pass?.text = if (fail == 0) "微信-开通失败" else "微信-开通失败" + "(" + fail + ")"
                            }
                        }?: radioButton_pass?.setText("微信-开通失败")

                        t.data?.d0SettleStatisticResp?.let {
                            it.doingNum1?.let { doing1 ->
                                wx_radioButton_reload?.text = if (doing1 == 0) "支付宝-开通中" else "支付宝-开通中" + "(" + doing1 + ")"
                            }
                        }?: wx_radioButton_reload?.setText("支付宝-开通中")

                        t.data?.d0SettleStatisticResp?.let {
                            it.successNum1?.let { success1 ->
                                wx_radioButton_pass?.text = if (success1 == 0) "支付宝-开通成功" else "支付宝-开通成功" + "(" + success1 + ")"
                            }
                        }?: wx_radioButton_pass?.setText("支付宝-开通成功")

                        t.data?.d0SettleStatisticResp?.let {
                            it.failNum1?.let { fail1 ->
                                wx_radioButton_wait?.text = if (fail1 == 0) "支付宝-开通失败" else "支付宝-开通失败" + "(" + fail1 + ")"
                            }
                        }?: wx_radioButton_wait?.setText("支付宝-开通失败")

                    }

                    // totalNum is the default total, used for the 全部 filter.
                    t.data.d0SettleStatisticResp?.let {
                        total_1 = it.totalNum.toString()
                    }

                    // Invoice total: when a channel is chosen, the count for the chosen status in
                    // that channel replaces the total; for example ALIPAY with WAIT_REVIEW shows
                    // doingNum1. With no channel, or no status within a channel, the overall total
                    // stays.
                    if (productMenu?.type == XG_Constant.ProductOpenType.FAPIAO_GROUP_BY_MCH.name){
                        if (fapiaoType == XG_Constant.OrderPaymentEnum.WECHAT.name){
                            var tv_total = findViewById<TextView>(R.id.tv_total)

                            total_1 = if (status == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name){
                                t.data.d0SettleStatisticResp?.failNum.toString()
                            }else if (status == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                                t.data.d0SettleStatisticResp?.doingNum.toString()
                            }else if (status == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                                t.data.d0SettleStatisticResp?.successNum.toString()
                            }else{
                                total_1
                            }

                            tv_total.text = total_1
                        }else if (fapiaoType == XG_Constant.OrderPaymentEnum.ALIPAY.name){
                            var tv_total = findViewById<TextView>(R.id.tv_total)

                            total_1 = if (status == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name){
                                t.data.d0SettleStatisticResp?.failNum1.toString()
                            }else if (status == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                                t.data.d0SettleStatisticResp?.doingNum1.toString()
                            }else if (status == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                                t.data.d0SettleStatisticResp?.successNum1.toString()
                            }else{
                                total_1
                            }

                            tv_total.text = total_1
                        }else{
                            var tv_total = findViewById<TextView>(R.id.tv_total)
                            tv_total.text = total_1
                        }
                    }else{
                        var tv_total = findViewById<TextView>(R.id.tv_total)

                        // Other tabs show the count for the status filter from the values saved
                        // above. For example, REVIEW_PASS with successNum 7 shows "7", and 全部
                        // shows totalNum.
                        var total_input = if (status == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name){
                            reviewReload_3
                        }else if (status == XG_Constant.ProductOpenStatus.WAIT_REVIEW.name){
                            waitReview_1
                        }else if (status == XG_Constant.ProductOpenStatus.REVIEW_PASS.name){
                            reviewPass_2
                        }else{
                            total_1
                        }

                        tv_total.text = total_input
                    }

                    // Rows from the new page are appended. Earlier pages stay because only
                    // resetData clears the list.
                    t.data.d0SettleResp?.resultList?.let {
                        productList.addAll(it)
                    }

                    // Every row, old and new, is stamped with curTab so the adapter chooses that
                    // tab's layout. If the list is still empty, one empty Product is added as a
                    // placeholder row. The stamping loop does not run for it, so its view type is
                    // whatever fieldType a new Product has.
                    if (productList.size > 0) {
                        for (product in productList) {
                            product.fieldType = curTab
                        }
                    } else {
                        productList.add(XG_A_ProductOpenManageList_Model.Product())
                    }
                    hasNext = t.data.d0SettleResp?.hasNext
                    // isLoading is cleared here, and also on a failed or empty load-more.
                    isLoading = false
                    // The adapter is handed the same productList instance again and refreshes with
                    // the appended rows.
                    adapter?.setNewData(productList)
                } else {
                    endFailedLoadMore()
                }
            }

            override fun onError(exception: EXNetError?) {
                onNetError(exception)
                // The error is always reported through onNetError. Paging state is rolled back
                // only for the current generation.
                if (seq == loadSeq) endFailedLoadMore()
            }
        })
    }

    /**
     * Undoes the pageIndex increment from onLoadMore so the same page is requested again on the
     * next scroll. For a first-page load isLoading is false, so nothing changes.
     */
    private fun endFailedLoadMore() {
        if (isLoading) {
            isLoading = false
            pageIndex--
        }
    }

    /**
     * Starts a new generation: bumping loadSeq discards replies to earlier requests. The list is
     * then emptied and shown empty, and paging restarts at 0; every caller follows this with
     * loadData.
     */
    fun resetData() {
        loadSeq++
        isLoading = false
        productList.clear()
        adapter?.setNewData(productList)
        pageIndex = 0
    }

    /**
     * Tab entry: type is the ProductOpenType name, sent as the request type and compared against
     * enum names. name is the desc shown as the tab text. Equality and the hash both use the two
     * fields.
     */
    class ProductMenu(val type: String,val name : String){
        override fun equals(other: Any?): Boolean {
            return this === other || other is ProductMenu
                    && type == other.type
                    && name == other.name
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Menu(type=$type, name=$name)"
        }
    }
}
