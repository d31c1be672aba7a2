/*
 * Lists the merchants returned by the branch-authorization query for the merchant number passed
 * in, and hands the tapped one back to the caller. loadItemData sends the text from the search
 * box. resetData empties the list and bumps requestSeq so that replies to older requests are
 * ignored. dealModel appends the replies that still match and updates the load-more footer. Search
 * and pull-to-refresh reset and then load, while scrolling only loads.
 */
package com.caldemex.xlzg.merchant.func.authmanage

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryEnableBranchAuthorization_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryEnableBranchAuthorizationList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_m_activity_merchant_auth_search_merchant.*

/**
 * 授权管理选择商户
 */
class XG_AuthManageSelectMerchant_Ac : XG_Base_Ac() {
    // Backs the adapter: dealModel appends to it, resetData empties it, and row clicks index into
    // it directly.
    var merchantList = mutableListOf<XG_M_QueryEnableBranchAuthorizationList_Model.AuthMerchant>()
    val pageSize = 20
    var adapter: Adapter?=null
    var loadMoreWrapper:LoadMoreWrapper?=null
    var pageIndex = 0
    // Read from the extra that newIntent sets; it is null when the caller passes none.
    val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }
    // Keeps onLoadMore from sending a second page request while one is in flight; dealModel clears
    // it.
    var isLoading = false
    // Bumped on every reset so responses to requests made before it are dropped.
    private var requestSeq = 0
    // Compared with == true, so both null and false lead onLoadMore to show the end state;
    // dealModel sets it to false after each reply.
    var hasNext:Boolean? = false

    private fun dealModel(model: XG_M_QueryEnableBranchAuthorizationList_Model?) {
        // A reply with no list adds nothing, but the footer is still updated from whatever
        // merchantList already holds.
        if (model?.data?.authMerchantList!=null){
            this.merchantList.addAll(model.data?.authMerchantList!!)
        }

        if (this.merchantList.isEmpty()) {
            // If the list is still empty after the reply, the no-data footer is shown instead of
            // rows.
            loadMoreWrapper?.setLoadState(loadMoreWrapper?.LOADING_NODATA!!)
        }else{
            if (adapter!=null) {
                adapter!!.setNewData(merchantList)
            }

            loadMoreWrapper?.notifyDataSetChanged()
            loadMoreWrapper?.setLoadState(loadMoreWrapper?.LOADING_COMPLETE!!)
        }
        isLoading = false
        hasNext = false
    }

    override fun initData() {
        loadItemData()
        adapter = Adapter()
        loadMoreWrapper = LoadMoreWrapper(adapter)
        val staggeredGridLayoutManager = GridLayoutManager(this, 1)
        recyclerView.layoutManager = staggeredGridLayoutManager
        recyclerView.adapter = loadMoreWrapper
        // i is the row's position in merchantList, which is the list last handed to setNewData.
        adapter!!.setOnItemChildClickListener({ adapter, view, i ->
            val merchant = merchantList[i]
            val intent = Intent()
            intent.putExtra("intent_merchant_no",merchant.merchantNo)
            intent.putExtra("intent_merchant_name",merchant.shopName)
            // The picked merchant comes back under the same extra key the caller used to pass its
            // own merchant number, together with intent_merchant_name.
            setResult(Activity.RESULT_OK,intent)
            finish()
        })
    }

    override fun initEvent() {
        swipeRefreshLayout.run {
            setColorSchemeColors(this@XG_AuthManageSelectMerchant_Ac.resources.getColor(R.color.ex_color_primary))
            setOnRefreshListener {
                refresh()
            }

        }

        recyclerView.run {
            // 加载更多
            addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                    // 判断是否还有更多
                    if (hasNext == true) {
                        if (!isLoading) {
                            isLoading = true
                            pageIndex++
                            loadItemData()
                        }
                    } else {
                        loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                    }
                }
            })
        }

        //查询
        tv_search.setOnClickListener {
            // Search restarts from an empty list with the current text and drops any reply still
            // pending for the old query.
            resetData()
            loadItemData()
        }
    }

    override fun initView() {
        ex_navigation_title.setTitle("选择商户")
        et_searchContent.setHint("支持输入名称模糊查询")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_activity_merchant_auth_search_merchant
    }

    fun loadItemData(){
        val req = XG_M_QueryEnableBranchAuthorization_Req()
        req.authorizationMerchantNo = merchantNo
        req.shopName = et_searchContent.text.toString()
        // For example, a search made while requestSeq is 0 captures 0; a new search bumps the
        // counter to 1, and the old reply then returns early because 0 != 1.
        val seq = requestSeq
        XG_HttpService.m_queryEnableBranchAuthorization(req, this, object : NetCallback<XG_M_QueryEnableBranchAuthorizationList_Model>() {
            override fun onSuccess(model: XG_M_QueryEnableBranchAuthorizationList_Model) {
                if (seq != requestSeq) return
                dealModel(model)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    fun refresh(){
        resetData()
        loadItemData()

        if (loadMoreWrapper != null) {
            loadMoreWrapper?.notifyDataSetChanged()
            // The spinner is stopped after one second whether or not the reply has arrived.
            swipeRefreshLayout.postDelayed({
                if ((swipeRefreshLayout != null) && (swipeRefreshLayout.isRefreshing)) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }, 1000)
        }
    }

    fun resetData(){
        merchantList.clear()
        if (adapter!=null) {
            adapter!!.setNewData(merchantList)
        }
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
        // Incremented after the list is emptied, so any reply still outstanding is dropped rather
        // than appended to the fresh list.
        requestSeq++
    }

    override fun init() {}

    // Taps on ll_add reach the child-click listener set in initData.
    inner class Adapter: BaseQuickAdapter<XG_M_QueryEnableBranchAuthorizationList_Model.AuthMerchant, BaseViewHolder>(R.layout.xg_m_item_assistant_manage_add) {
        override fun convert(helper: BaseViewHolder, item: XG_M_QueryEnableBranchAuthorizationList_Model.AuthMerchant) {
            helper.setText(R.id.tv_title,"${item.merchantNo}-${item.shopName}")
            helper.setBackgroundRes(R.id.ll_add,R.drawable.xg_m_dotted_circle_blue)
            helper.setImageDrawable(R.id.iv_logo,resources.getDrawable(R.mipmap.xg_m_add_main_account))
            helper.setGone(R.id.v_top_line,false)
            helper.addOnClickListener(R.id.ll_add)
        }
    }

    companion object {
        /**
         * The picked merchant comes back through setResult in the row click handler.
         */
        fun newIntent(ctx: Context, merchantNo: String?): Intent {
            val intent = Intent(ctx, XG_AuthManageSelectMerchant_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }
}
