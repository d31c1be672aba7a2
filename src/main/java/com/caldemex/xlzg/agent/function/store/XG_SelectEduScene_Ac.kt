/*
 * Shows a searchable single-column list of education scenes fetched from the server and returns
 * the tapped one to the calling screen. The swipe base class drives loading: initData triggers the
 * first loadMoreData, the search button calls resetData and then loads again, and each response
 * goes through handleResponse into onLoadSuccess. MerchantAdapter is handed to the base through
 * createAdapter and renders each scene. A click on a row's registered child view puts that scene
 * into the result Intent under "intent_merchant" and finishes with RESULT_OK.
 */
package com.caldemex.xlzg.agent.function.store

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EduSceneList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_EduSceneList_Model

class XG_SelectEduScene_Ac : XG_BaseSwipe_Ac<XG_EduSceneList_Model. EduScene>() {

    /**
     * Lazily created so that createAdapter and initEvent both get this same instance, and the
     * click listener can read rows from it by position.
     */
    private val merchantAdapter: MerchantAdapter by lazy { MerchantAdapter() }

    override fun getLayoutResourceId(): Int {
        return R.layout.m_ac_select_edu_scene
    }

    override fun initView() {
        super.initView()
        findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("选择场景")
        findViewById<EXEditText>(R.id.et_searchContent).hint = "输入场景名称模糊搜索"

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // A grid with a span count of 1 lays the items out as a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(this,1)
    }

    override fun initEvent() {
        super.initEvent()

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // resetData runs before loadMoreData, so the base class state is reset before the
            // request with the new search text goes out.
            resetData()
            loadMoreData()
        }

        // Fires only for child views registered through addOnClickListener in convert, here
        // R.id.trade_city; position indexes merchantAdapter.data.
        merchantAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = merchantAdapter.data[position]
            val intent = Intent()
            intent.putExtra("intent_merchant", model)
            // The caller receives the selected scene in the "intent_merchant" extra, so the model
            // must be a type an Intent extra can hold.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun createAdapter(): BaseQuickAdapter<XG_EduSceneList_Model. EduScene, *> {
        return merchantAdapter
    }

    override fun initData() {
        super.initData()
        loadMoreData()
    }

    /**
     * Reads the search box again on every call, so later pages of a search keep the same filter.
     */
    override fun loadMoreData() {
        val  req =  XG_M_EduSceneList_Req()
        val search = findViewById<EXEditText>(R.id.et_searchContent).text.toString()
        // Blank input leaves queryKey unset, so the request is sent without a search key.
        if (search.isNotEmpty()) {
            req.queryKey = search
        }

        XG_HttpService.m_eduSceneLlist(req, this, object : NetCallback<XG_EduSceneList_Model>() {

            override fun onSuccess(model: XG_EduSceneList_Model?) {
                handleResponse(model)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    private fun handleResponse(model: XG_EduSceneList_Model?) {
        // A null model, data or list all arrive at onLoadSuccess as a null list.
        onLoadSuccess(model?.data?.list, false)
    }

    inner class MerchantAdapter : BaseQuickAdapter<XG_EduSceneList_Model.EduScene, BaseViewHolder>
        (R.layout.m_item_edu_scene) {

        override fun convert(helper: BaseViewHolder?, model: XG_EduSceneList_Model.EduScene?) {
            // With BaseViewHolder.setGone, false means GONE, so every row hides tv_tag and the
            // right arrow and shows only the mapValue text.
            helper?.setGone(R.id.tv_tag, false)
            helper?.setText(R.id.tv_policy, model?.mapValue)
            helper?.setGone(R.id.iv_right_arrow, false)
            // Registers trade_city as the child view whose taps reach the listener set in
            // initEvent.
            helper?.addOnClickListener(R.id.trade_city)
        }

    }

}
