/*
 * Shows a searchable, paged list of merchants with their wx and zfb invoice open status, and
 * returns the tapped merchant to the caller as an activity result. Every load goes through
 * loadItemData, which sends pageIndex, pageSize and the search text, then appends the response
 * rows to merchantList, the list the adapter displays. Search and pull-to-refresh first call
 * resetData to empty the list and return to page 0. Scrolling to the end asks for the next page
 * only while hasNext is true and no paged request is pending. LoadMoreWrapper wraps the adapter
 * and holds the footer state that each response sets.
 */
package com.caldemex.xlzg.agent.function.productopen.eleinvoice

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_InvoiceMerchantList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_InvoiceMerchantList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.ac_select_merchant_invoice.*

class XG_SelectMerchantInvoice_Ac : XG_Base_Ac() {
	// Zero-based page sent with each request; load-more raises it by one, and a failed load-more
	// lowers it again.
	private var pageIndex = 0
	// Set only on the load-more path, so an error on a first-page, search or refresh load leaves
	// pageIndex as it is.
	private var isLoading = false
	var loadMoreWrapper: LoadMoreWrapper? = null
	// Gathers rows across pages; the adapter is given this list, and the item click reads it by
	// position.
	var merchantList: MutableList<XG_A_InvoiceMerchantList_Model.InvoiceMerchant> =
		mutableListOf()
	/**Adapter*/
	inner class Adapter :
		BaseQuickAdapter<XG_A_InvoiceMerchantList_Model.InvoiceMerchant, BaseViewHolder>(
			R.layout.item_select_merchant_invoice
		) {

		// Matches the wx and zfb status strings against the enum constant names, checking both
		// channels against the same enum. AUTH_SUCCESS, AUTH_FAIL and OPEN_DOING share the yellow
		// in-progress look. Any other value, null included, gets the gray not-opened look.
		override fun convert(
			holder: BaseViewHolder,
			item: XG_A_InvoiceMerchantList_Model.InvoiceMerchant
		) {
			holder.setText(R.id.tv_storeNo, item.merchantNo + " - " + item.storeName)
			holder.setText(R.id.tv_shop_name, item.shopName)
			when (item.wxFapiaoOpenStatus) {
				XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name, XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name, XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name -> {
					holder.setImageDrawable(R.id.iv_wx, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_wx_grey))
					holder.setText(R.id.tv_wx, "开通中")
					holder.setTextColor(R.id.tv_wx,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_main_yellow))
				}
				XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> {
					holder.setImageDrawable(R.id.iv_wx, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_wx_grey))
					holder.setText(R.id.tv_wx, "开通成功")
					holder.setTextColor(R.id.tv_wx,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_main_blue))
				}
				XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> {
					holder.setImageDrawable(R.id.iv_wx, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_wx))
					holder.setText(R.id.tv_wx, "开通失败")
					holder.setTextColor(R.id.tv_wx,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_FB4D31))
				}
				else -> {
					holder.setImageDrawable(R.id.iv_wx, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_wx))
					holder.setText(R.id.tv_wx, "未开通")
					holder.setTextColor(R.id.tv_wx,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_gray))
				}
			}
			when (item.zfbFapiaoOpenStatus) {
				XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_SUCCESS.name, XG_Constant.WxFapiaoMerchantOpenStatus.AUTH_FAIL.name, XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name -> {
					holder.setImageDrawable(R.id.iv_zfb, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_zfb_grey))
					holder.setText(R.id.tv_zfb, "开通中")
					holder.setTextColor(R.id.tv_zfb,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_main_yellow))
				}
				XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> {
					holder.setImageDrawable(R.id.iv_zfb, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_zfb_grey))
					holder.setText(R.id.tv_zfb, "开通成功")
					holder.setTextColor(R.id.tv_zfb,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_main_blue))
				}
				XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> {
					holder.setImageDrawable(R.id.iv_zfb, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_zfb))
					holder.setText(R.id.tv_zfb, "开通失败")
					holder.setTextColor(R.id.tv_zfb,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_FB4D31))
				}
				else -> {
					holder.setImageDrawable(R.id.iv_zfb, this@XG_SelectMerchantInvoice_Ac.getDrawable(
						R.drawable.icon_flag_zfb))
					holder.setText(R.id.tv_zfb, "未开通")
					holder.setTextColor(R.id.tv_zfb,
						this@XG_SelectMerchantInvoice_Ac.getColor(R.color.color_gray))
				}
			}

			// Only ll_root is registered, so a tap on a row reaches the child-click listener set
			// in initEvent.
			holder.addOnClickListener(R.id.ll_root)
		}
	}
	var adapter: Adapter = Adapter()

	/**分页大小*/
	private val pageSize = 20

	/**是否还有下一页*/
	var hasNext: Boolean? = false

	override fun getLayoutResourceId(): Int {
		return R.layout.ac_select_merchant_invoice
	}

	override fun init() {

	}

	override fun initData() {
		// The first page request starts before loadMoreWrapper is assigned; its callback reads the
		// field only when the response arrives.
		loadItemData()
		loadMoreWrapper = LoadMoreWrapper(adapter)
		recyclerView.layoutManager = GridLayoutManager(this, 1)
		recyclerView.adapter = loadMoreWrapper
	}

	override fun initEvent() {
		/**swipeRefreshLayout*/
		swipeRefreshLayout.setColorSchemeColors(this.resources.getColor(R.color.color_main_yellow))//设置刷新颜色
		swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
			override fun onRefresh() {
				refresh()
			}

		})

		/**上拉加载监听*/
		recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
			override fun onLoadMore() {
				// The footer shows loading first. It switches to the end state when hasNext is not
				// true, which includes the initial false before any response.
				loadMoreWrapper!!.loadState = loadMoreWrapper!!.LOADING
				//如果还有更多数据
				if (hasNext == true) {
					// Guards against a second request while one is in flight; a response or an
					// error clears it.
					if (!isLoading) {
						isLoading = true
						// Example: after pages 0 and 1 have loaded, this asks for page 2, which is
						// rows 41 to 60 at 20 per page.
						pageIndex += 1
						// page+1网络加载数据
						loadItemData()
					}
				} else {
					//没有更多数据了，显示暂无更多界面
					loadMoreWrapper!!.loadState = loadMoreWrapper!!.LOADING_END
				}
			}
		})
		/**搜索*/
		tv_search.setOnClickListener {
			resetData()
			loadItemData()
		}
		/**InterItemClick*/
		adapter.setOnItemChildClickListener { adapter, view, position ->
			var item = merchantList.get(position)
			var intent = Intent()
			intent.putExtra("intent_merchant_no", item.merchantNo)
			intent.putExtra("intent_merchant_name", item.merchantName)
			intent.putExtra("intent_shop_name", item.shopName)
			intent.putExtra("intent_store_name", item.storeName)
			// The caller gets the merchant number and three names under these extra keys, and this
			// screen then closes.
			setResult(Activity.RESULT_OK, intent)
			finish()
		}
	}

	override fun initView() {
		ex_navigation_title.setTitle("请选择商户")
		et_searchContent.setHintSize("输入商户编号、店铺名称模糊搜索", 12)
	}

	fun loadItemData() {
		var req = XG_A_InvoiceMerchantList_Req()
		req.pageIndex = pageIndex
		req.pageSize = pageSize
		req.queryParam = et_searchContent.text.toString()
		XG_HttpService.a_queryMerchantInvoiceOpenInfoList(req, this, object :
			NetCallback<XG_A_InvoiceMerchantList_Model>() {

			override fun onSuccess(model: XG_A_InvoiceMerchantList_Model?) {
				// Appends rather than replaces, so resetData has to empty the list before a search
				// or refresh; a null model or data adds nothing.
				merchantList.addAll(model?.data?.resultList ?: arrayListOf())
				// The check runs after appending, so an empty later page still takes the else
				// branch while earlier rows remain.
				if (merchantList.isEmpty()) {
					loadMoreWrapper?.loadState = loadMoreWrapper!!.LOADING_NODATA
				} else {
					adapter.setNewData(merchantList)
					loadMoreWrapper?.notifyDataSetChanged()
					loadMoreWrapper?.loadState = loadMoreWrapper!!.LOADING_COMPLETE
				}
				isLoading = false
				// True only when hasNext equals the string "1"; a missing value gives false, which
				// stops further load-more requests.
				hasNext = model?.data?.hasNext.equals("1")
			}

			override fun onError(e: EXNetError?) {
				if (isLoading) {
					// Example: a failed request for page 3 drops pageIndex back to 2, so the next
					// scroll asks for page 3 again.
					if (pageIndex > 0) pageIndex -= 1
					isLoading = false
				}
				loadMoreWrapper?.let { it.loadState = it.LOADING_COMPLETE }
				onNetError(e)
			}


		})
	}

	fun refresh() {
		resetData()
		loadItemData()
		if (loadMoreWrapper != null) {
			loadMoreWrapper?.notifyDataSetChanged()
			// Stops the spinner after 1000 ms whether or not the response has come back.
			swipeRefreshLayout.postDelayed({
				if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
					swipeRefreshLayout.isRefreshing = false// 取消正在刷新
				}
			}, 1000)
		}
	}

	/**重置数据*/
	fun resetData() {
		merchantList.clear()
		adapter.setNewData(merchantList)
		loadMoreWrapper?.notifyDataSetChanged()
		// Only the list and the page are reset here; isLoading and hasNext keep their values until
		// the next response.
		pageIndex = 0
	}
}
