/*
 * Lists clerk accounts page by page, filtered by a search key, and hands the chosen account back
 * to the calling screen. The swipe base class supplies pageIndex and pageSize and receives each
 * page through onLoadSuccess or onNetError. A search stores the key, calls resetData and then
 * loads again. Tapping an item's operation view returns RESULT_OK with that item under the hztUser
 * extra, then closes the screen.
 */
package com.caldemex.xlzg.merchant.func.hztorder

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
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceQueryKeyList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceUserList_Model

class XG_M_HztBalanceUserList_Ac : XG_BaseSwipe_Ac<XG_M_HztBalanceUserList_Model.HztBalanceUser>() {


    override fun getLayoutResourceId(): Int = R.layout.activity_hztbalance_user

    private val userAdapter by lazy { HztUserAdapter() }

    private var searchQueryKey = ""

    override fun createAdapter(): BaseQuickAdapter<XG_M_HztBalanceUserList_Model.HztBalanceUser, *> =
        userAdapter

    override fun initData() {
        super.initData()
        // The first page loads right away with an empty key, so the list starts unfiltered.
        loadMoreData()
    }

    override fun initEvent() {
        super.initEvent()

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            searchQueryKey = findViewById<EXEditText>(R.id.et_searchContent).text.toString()
            resetData()
            // loadMoreData reads the stored searchQueryKey rather than the edit field, so the key
            // must be assigned before this call.
            loadMoreData()
        }

        // Only child views registered with addOnClickListener in convert reach this listener; here
        // that is onOperationTV.
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = userAdapter.getItem(position)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("hztUser", item)
            })
            finish()
        }

    }

    override fun initView() {
        super.initView()

        findViewById<EXEditText>(R.id.et_searchContent).hint = "输入店员名称/手机号"
        findViewById<TextView>(R.id.tv_search).text = "查询"

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
    }

    override fun loadMoreData() {
        val req = XG_M_HztBalanceQueryKeyList_Req()
        // The search text is taken when search is tapped, so a load-more after editing the field
        // keeps paging the query already shown in the list.
        req.queryKey = searchQueryKey
        req.pageIndex = pageIndex
        req.pageSize = pageSize

        XG_HttpService.m_hztBalancePayUserList(req, this, object :
            NetCallback<XG_M_HztBalanceUserList_Model>() {
            override fun onSuccess(t: XG_M_HztBalanceUserList_Model?) {
                // hasNext arrives as a string, and only the exact value "1" passes true; a null
                // body or any other value passes false along with a null list.
                onLoadSuccess(
                    t?.data?.list,
                    t?.data?.hasNext == "1"
                )
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })

    }


    inner class HztUserAdapter :
        BaseQuickAdapter<XG_M_HztBalanceUserList_Model.HztBalanceUser, BaseViewHolder>(
            R.layout.item_hztbalance_user
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: XG_M_HztBalanceUserList_Model.HztBalanceUser
        ) {
            // Each row shows the account number plus labelled real name, alias and phone, and
            // registers onOperationTV for the child click listener set in initEvent.
            holder.setText(R.id.tvUserName, item.accountNo)
                .setText(R.id.tvRealName, "账户名：${item.accountName}")
                .setText(R.id.tvAlias, "别称：${item.accountNickname}")
                .setText(R.id.tvPhone, "手机号：${item.phoneNo}")
                .addOnClickListener(R.id.onOperationTV)
        }
    }
}
