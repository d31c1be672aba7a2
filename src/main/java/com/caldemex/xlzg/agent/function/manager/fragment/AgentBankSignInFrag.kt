/*
 * Shows a paged list of merchant sign-in records for bank activities, in one of two modes chosen
 * by whether a register bean was passed in through newInstance. With no bean, the header holds a
 * keyword search row and a filter button that opens a full-screen popup. With a bean, the header
 * shows the bean's activity title, and every query is pinned to that activity's number and status.
 * refreshData clears the rows, resets the pager and calls loadItemData. loadItemData fills the
 * shared request from the pager, the search text and the bean, then appends the returned page. The
 * filter popup writes into that same request, so its choices carry over between refreshes until
 * reset replaces the request.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.manager.XG_A_PreferentialDetailAc
import com.caldemex.xlzg.agent.function.union.XG_A_FeeLimitDetailAc
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankRegisterHistory_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankActivityRegisterHistory_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankRegisterHistory_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class AgentBankSignInFrag : XG_AgentBaseTopMenuFragment() {
    /**
     * Rows from every page loaded so far, in arrival order; only refreshData clears it, and it
     * backs the single section.
     */
    val itemList = mutableListOf<XG_A_BankRegisterHistory_Model.RegisterBean>()
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    /**
     * The bean is read before super.initView is called, because setHeadView and loadItemData
     * branch on _registerBean and it must be set before they run.
     */
    override fun initView(v: View) {
        arguments?.also {
            if (it.containsKey("intent_extra")) {
                // newInstance stores this key only for a non-null bean, so when it is missing
                // _registerBean stays null and the screen uses search mode.
                _registerBean = it.getSerializable("intent_extra") as XG_A_BankActivityRegisterHistory_Model.RegisterBean?
            }
        }
        super.initView(v)
    }

    override fun setHeadView() {
        if (_registerBean == null) {
            header()
        } else {
            header2()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setBottomView() {
    }

    /**
     * Every row uses the same layout whatever the section, since only one section exists.
     */
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder {
        val v: View = lf.inflate(R.layout.agent_sign_in_list_item, parent, false)
        return ItemViewHolder(v)
    }

    /**
     * Lazy so the inflater is built from context on first use, which needs the fragment to be
     * attached by then.
     */
    val lf by lazy { LayoutInflater.from(context) }

    /**
     * A single mutable request shared by loadItemData and the filter popup; reset swaps in a fresh
     * instance rather than clearing fields.
     */
    var request = XG_A_BankRegisterHistory_Req()

    /**
     * With one section, indexPath.row indexes itemList directly; a null path binds nothing.
     */
    override fun onBindPagingViewHolder(h: RecyclerView.ViewHolder, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath == null) return

        val h = h as ItemViewHolder
        val item = itemList[indexPath.row]

        h.update(item)
    }

    /**
     * The order matters: clearing rows and resetting the pager must come before loading, or the
     * new first page would be appended after old rows. The request itself is kept, so popup
     * filters survive a refresh.
     */
    override fun refreshData() {

        itemList.clear()

        mMainAdapter.initPage()

        loadItemData()
    }

    override fun loadItemData() {
        // The page number and size are copied from the adapter on every call, so each call asks
        // for whichever page the last success advanced to.
        request.pageIndex = mMainAdapter.pageIndex
        request.pageSize = mMainAdapter.pageSize
        // In search mode the keyword is whatever is in the header's search box at call time; in
        // activity mode that box is never inflated, so an empty keyword is sent instead.
        request.keyword = (if (_registerBean == null) {
            ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text
        } else {
            ""
        })
        // Overwrites the activity filters on every call in activity mode, so those two fields
        // always match the bean.
        _registerBean?.also {
            request.bankActivityNo = it.bankActivityNo
            request.activityStatus = it.activityStatus
        }
        XG_HttpService.a_bankRegisterHistory(request, this, object : NetCallback<XG_A_BankRegisterHistory_Model>() {
            override fun onSuccess(result: XG_A_BankRegisterHistory_Model?) {
                // If the result or its data is null, nothing changes: no count update, no page
                // advance and no notify.
                result?.data?.also {
                    // A null or empty total shows "0"; otherwise the server string is shown as is.
                    if (it.totalElements?.length == 0 || it.totalElements == null) {
                        ll_headView.findViewById<TextView>(R.id.tvTotalCount).text = "0"
                    } else {
                        ll_headView.findViewById<TextView>(R.id.tvTotalCount).text = it.totalElements ?: "0"
                    }
                    // If there is a next page, pageIndex moves on for the next load (for example,
                    // 1 becomes 2); otherwise the adapter is marked complete so no further pages
                    // are requested.
                    it.also { data ->
                        if (data.getHasNext()) {
                            mMainAdapter.pageIndex++
                        } else {
                            mMainAdapter.isLoadCompleted = true
                        }
                        // Appended after the paging update; a null list adds no rows.
                        data.list?.let { itemList.addAll(it) }
                    }

                    // Checked after appending, so the empty state shows only when no page so far
                    // has brought any rows; the adapter is still notified below.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()
                }
            }

            // Network failures are passed to the base class handler, and the page index is left
            // unchanged.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Search-mode header. The search row is inflated without attaching and then added by hand. The
     * filter bar is inflated with attachToRoot true, which returns ll_headView itself, so the
     * lookup below searches the whole header.
     */
    private fun header() {
        xg_navigation_title.visibility = View.GONE
        val h = lf.inflate(R.layout.agent_license_manager_sear, ll_headView, false)
        h.findViewById<EXEditText>(R.id.et_searchContent).apply {
            mEditText.hint = "请输入关键字进行搜索"
        }
        h.findViewById<TextView>(R.id.tvWaiter).setOnClickListener {
            // Refreshes with the box's current text, since loadItemData reads it fresh each time.
            refreshData()
        }
        ll_headView.addView(h)
        //筛选
        val v = lf.inflate(R.layout.agent_sign_in_list, ll_headView, true)
        v.findViewById<TextView>(R.id.tvScreen).apply {
            setOnClickListener {
                activity?.window?.decorView?.also {
                    // Shown at the window origin over the decor view; with MATCH_PARENT sizes, the
                    // popup covers the screen.
                    statusDialog.showAtLocation(it, Gravity.NO_GRAVITY, 0, 0)

                }
            }
        }
    }

    /**
     * Activity-mode header: the title comes from the bean, and the filter button is hidden, so the
     * popup can never change this mode's query.
     */
    private fun header2() {
        xg_navigation_title.setTitle(_registerBean?.bankActivity)
        //筛选
        val v = lf.inflate(R.layout.agent_sign_in_list, ll_headView, true)
        v.findViewById<TextView>(R.id.tvScreen).apply {
            visibility = View.GONE
        }
    }

    /**
     * Built once, on first access. Each pair of options works like a radio pair: tapping one
     * selects it, clears its partner and writes the matching enum name into request. The choices
     * take effect only when query or reset triggers a refresh.
     */
    val statusDialog: PopupWindow by lazy {
        val v = lf.inflate(R.layout.a_dialog_status, null)
        v.findViewById<TextView>(R.id.tvDoing).setOnClickListener {
            v.findViewById<TextView>(R.id.tvDoing).isSelected = true
            v.findViewById<TextView>(R.id.tvTimeOut).isSelected = false
            request.activityStatus = XG_Constant.BankActivityEnum.ACTIVE.name
        }
        v.findViewById<TextView>(R.id.tvTimeOut).setOnClickListener {
            v.findViewById<TextView>(R.id.tvDoing).isSelected = false
            v.findViewById<TextView>(R.id.tvTimeOut).isSelected = true
            request.activityStatus = XG_Constant.BankActivityEnum.END.name
        }
        v.findViewById<TextView>(R.id.tvYes).setOnClickListener {
            v.findViewById<TextView>(R.id.tvYes).isSelected = true
            v.findViewById<TextView>(R.id.tvNo).isSelected = false
            request.isOpen = XG_Constant.OpenStatus.IS_OPEN.name
        }
        v.findViewById<TextView>(R.id.tvNo).setOnClickListener {
            v.findViewById<TextView>(R.id.tvYes).isSelected = false
            v.findViewById<TextView>(R.id.tvNo).isSelected = true
            request.isOpen = XG_Constant.OpenStatus.NOT_OPEN.name
        }
        // Clears every selection mark and replaces request, dropping all popup filters along with
        // any other field set on it. It then closes the popup and reloads from the first page.
        v.findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            v.findViewById<TextView>(R.id.tvDoing).isSelected = false
            v.findViewById<TextView>(R.id.tvTimeOut).isSelected = false
            v.findViewById<TextView>(R.id.tvYes).isSelected = false
            v.findViewById<TextView>(R.id.tvNo).isSelected = false
            v.findViewById<TextView>(R.id.tvInvalid).isSelected = false
            v.findViewById<TextView>(R.id.tvWait).isSelected = false
            v.findViewById<TextView>(R.id.tvAlready).isSelected = false
            v.findViewById<TextView>(R.id.tvBind).isSelected = false
            request = XG_A_BankRegisterHistory_Req()
            statusDialog.dismiss()
            refreshData()
        }
        // Applies the current popup choices by reloading from the first page with request as it is
        // now.
        v.findViewById<TextView>(R.id.tv_query).setOnClickListener {
            statusDialog.dismiss()
            refreshData()
        }
        // Builds one listener per status. It stores the status name and marks exactly the matching
        // view of the four as selected; for example, tapping tvWait sends "INIT" and selects only
        // tvWait.
        fun statusListener(status: XG_Constant.BankMerchantStatusEnum) = View.OnClickListener {
            request.openStatus = status.name
            v.findViewById<TextView>(R.id.tvInvalid).isSelected = status == XG_Constant.BankMerchantStatusEnum.INVALID
            v.findViewById<TextView>(R.id.tvWait).isSelected = status == XG_Constant.BankMerchantStatusEnum.INIT
            v.findViewById<TextView>(R.id.tvAlready).isSelected = status == XG_Constant.BankMerchantStatusEnum.OPEN
            v.findViewById<TextView>(R.id.tvBind).isSelected = status == XG_Constant.BankMerchantStatusEnum.BOUND
        }
        v.findViewById<TextView>(R.id.tvInvalid).setOnClickListener(statusListener(XG_Constant.BankMerchantStatusEnum.INVALID))
        v.findViewById<TextView>(R.id.tvWait).setOnClickListener(statusListener(XG_Constant.BankMerchantStatusEnum.INIT))
        v.findViewById<TextView>(R.id.tvAlready).setOnClickListener(statusListener(XG_Constant.BankMerchantStatusEnum.OPEN))
        v.findViewById<TextView>(R.id.tvBind).setOnClickListener(statusListener(XG_Constant.BankMerchantStatusEnum.BOUND))
        PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Null means search mode; set only from arguments in initView.
     */
    var _registerBean: XG_A_BankActivityRegisterHistory_Model.RegisterBean? = null

    /**
     * Inner so that binding can reach the fragment's resources, context and startActivity.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(bean: XG_A_BankRegisterHistory_Model.RegisterBean) {
            itemView.findViewById<TextView>(R.id.tvMerchantName).apply {
                text = bean.shopName
            }
            itemView.findViewById<TextView>(R.id.tvStatus).apply {
                // The label text comes from openStatus, but the colour is chosen by
                // accountOpenStatus: BOUND is green, INVALID is red and anything else uses the
                // default invited colour.
                text = bean.openStatus
                bean.accountOpenStatus.let {
                    if (it == XG_Constant.BankMerchantStatusEnum.BOUND.name) {
                        setTextColor(this@AgentBankSignInFrag.resources.getColor(R.color.xg_commonGreen))
                    } else if (it == XG_Constant.BankMerchantStatusEnum.INVALID.name) {
                        setTextColor(this@AgentBankSignInFrag.resources.getColor(R.color.xg_commonRed))
                    } else {
                        setTextColor(this@AgentBankSignInFrag.resources.getColor(R.color.xg_invitedTextColor))
                    }
                }
            }
            itemView.findViewById<TextView>(R.id.tvMerchantNo).apply {
                text = "商编：${bean.merchantNo}"
            }
            itemView.findViewById<XG_TitleTextureView>(R.id.tvActivityName).apply {
                setContent(bean.bankActivity)
            }
            itemView.findViewById<XG_TitleTextureView>(R.id.tvActivityStatus).apply {
                // Any status other than ACTIVE, including null, is labelled as expired.
                setContent(if (bean.activityStatus == XG_Constant.BankActivityEnum.ACTIVE.name) "进行中" else "已过期")
            }
            itemView.findViewById<XG_TitleTextureView>(R.id.tvOpenCard).apply {
                setContent(if (bean.getIsOpen()) "是" else "否")
            }
            // Both branches set the visibility of all four limit views, because holders are
            // recycled and would otherwise keep the previous row's state.
            if (bean.isIfShowDetailsButton) {
                itemView.findViewById<TextView>(R.id.tvLimitDetail).visibility = View.VISIBLE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvTotalLimit).visibility = View.VISIBLE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvCurrentLimit).visibility = View.VISIBLE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvLimitPeriod).visibility = View.VISIBLE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvTotalLimit).apply {
                    setContent(bean.totalQuota)
                }
                itemView.findViewById<XG_TitleTextureView>(R.id.tvCurrentLimit).apply {
                    setContent(bean.remainQuota)
                }
                itemView.findViewById<XG_TitleTextureView>(R.id.tvLimitPeriod).apply {
                    setContent(bean.quotaPackagePeriods)
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvLimitDetail).visibility = View.GONE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvTotalLimit).visibility = View.GONE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvCurrentLimit).visibility = View.GONE
                itemView.findViewById<XG_TitleTextureView>(R.id.tvLimitPeriod).visibility = View.GONE
            }

            // Listeners are set again on every bind, so each click captures the bean currently
            // shown rather than one from an earlier row.
            itemView.findViewById<TextView>(R.id.tvDetail).setOnClickListener {
                startActivity(XG_A_PreferentialDetailAc.createIntent(context, bean.merchantNo))
            }
            itemView.findViewById<TextView>(R.id.tvLimitDetail).setOnClickListener {
                startActivity(XG_A_FeeLimitDetailAc.createIntent(context, bean.bankActivityNo, bean.bankActivity, bean.merchantNo))
            }

            // An empty status hides the field. Only the three known review states show their
            // description, and any other value hides it as well.
            if(TextUtils.isEmpty(bean.bankReviewStatus)) {
                itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.GONE
            } else {
                itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.VISIBLE
                if(bean.bankReviewStatus == XG_Constant.BankReviewStatus.PASS.name) {
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.PASS.desc)
                } else if(bean.bankReviewStatus == XG_Constant.BankReviewStatus.REJECTED.name) {
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.REJECTED.desc)
                } else if(bean.bankReviewStatus == XG_Constant.BankReviewStatus.DOING.name) {
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).setContent(XG_Constant.BankReviewStatus.DOING.desc)
                } else {
                    itemView.findViewById<XG_TitleTextureView>(R.id.tvBankReviewStatus).visibility = View.GONE
                }
            }
        }

    }

    companion object {
        /**
         * Arguments are always set; the bean is put in only when non-null, which is what makes
         * initView fall back to search mode.
         */
        fun newInstance(bean: XG_A_BankActivityRegisterHistory_Model.RegisterBean?) =
                AgentBankSignInFrag().apply {
                    arguments = Bundle().apply {
                        bean?.also {
                            putSerializable("intent_extra", it)
                        }
                    }
                }
    }
}
