/*
 * Shows a paged, filterable list of an agent's merchants, with payment-channel status per row, an
 * eye toggle for the phone number and a swipe-to-delete action. The filters live in fields: the
 * audit tab from the arguments, auth status, self or team scope, and trade-date sort. setReq turns
 * them into a request, and loadItemData appends each returned page to mList, which RvAdapter draws
 * behind LoadMoreWrapper. Every filter change runs resetData, setReq and loadItemData in that
 * order, so the list restarts at page 0; reaching the end of the list asks for the next page until
 * mList.size reaches total. Tapping a row fetches the merchant's current info and routes either to
 * a registration step or to the shop detail screen. Swipe state (touch start point and whether a
 * delete button is out) is kept on the adapter and shared by all rows.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.base.EXBaseFragment
import com.caldemex.common.base.Creatable
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc
import com.caldemex.xlzg.agent.function.merchant.XG_A_RegisterMerchant_Ac
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng
import com.caldemex.xlzg.merchant.func.addinfo.XG_A_WxCredit_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_AlonePhone_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchLegalPerson_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchSettlementInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreExtraInfo_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiExtra_Ac
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiSettlement_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerListNew_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.zhanyetong.util.StringUtil
import com.sobot.chat.utils.DateUtil

/**
 * initData and onHiddenChanged both load through getCurStatus, while initEvent wires the list, the
 * filters and the row click. The paging and click handlers dereference adapter and loadMoreWrapper
 * with !!, so they depend on initEvent having created both before the user can scroll or tap.
 */
class AgentMerchantManagerNewFragment: EXBaseFragment() {
    /**
     * Created in initEvent; loadItemData and resetData hand it mList through setNewData after each
     * load and each reset.
     */
    private var adapter:RvAdapter?=null
    /**
     * Rows of every page loaded since the last resetData, in arrival order; the row click handler
     * indexes it directly with the adapter position.
     */
    private val mList = mutableListOf<XG_A_MerchantManagerListNew_Model.MerchantMgr>()
    /**
     * Wraps the adapter to draw a footer whose state (LOADING, LOADING_COMPLETE, LOADING_END,
     * LOADING_NODATA) this fragment sets; the RecyclerView holds the wrapper, not the adapter, so
     * data changes are notified on the wrapper.
     */
    private var loadMoreWrapper: LoadMoreWrapper?=null
    /**
     * Rows asked for per request; with a total of 45, pages 0, 1 and 2 bring 20, 20 and 5 rows.
     */
    private val pageSize=20
    /**
     * Page sent with the next request: it starts at 0, resetData puts it back to 0, onLoadMore
     * increments it, and loadItemData's onError steps it back when a later page fails.
     */
    private var pageIndex=0
    /**
     * Set only by onLoadMore just before it requests a page, and cleared by both callbacks of
     * loadItemData, so a second end-of-list event while a page is in flight does not skip ahead a
     * page.
     */
    private var isLoading=false
    /**
     * totalCount from the latest successful response; onLoadMore compares mList.size with it to
     * decide whether another page exists. resetData leaves it unchanged, so it keeps the old count
     * until the next response arrives.
     */
    var total=0
    /**
     * Audit tab as an AuditStatusNewEnum name, mapped from the "status" argument in getCurStatus;
     * it is sent as status, chooses the title template and forces the reject reason onto every row
     * of the AUDITFAIL tab.
     */
    private var curStatus = XG_AM_Constant.AuditStatusNewEnum.ALL.name
    /**
     * False lists the agent's own merchants and true the team's; it is sent as byTeam and also
     * decides which rows show the eye icon.
     */
    private var curIsTeam:Boolean=false
    /**
     * Search text from the "queryParam" argument; setReq sends it only when it is non-empty.
     */
    private var curQueryParam:String?=null
    /**
     * Whether the list is ordered by last trade date; SilenceFilterClickListener sets it from
     * outside, which is why it is not private.
     */
    var curIsBySilenceDate:Boolean=false
    /**
     * Sort direction, read by setReq only while curIsBySilenceDate is true; false asks for
     * descending order.
     */
    var curIsBySilenceASC:Boolean=true
    /**
     * Mirrors whether the auth-status filter bar is on screen; when false, setReq leaves
     * authStatus out, so the remembered curATStatus is not sent on tabs where the bar is hidden.
     */
    private var isShowAt=true
    /**
     * Auth-status filter picked in rgAT, held as an AuthStatusEnum name; getCurStatus does not
     * touch it, so it survives tab switches and re-shows.
     */
    private var curATStatus= XG_AM_Constant.AuthStatusEnum.ALL.name
    /**
     * Counts taps on the silence sort header; its value modulo 3 picks the next sort mode, so taps
     * cycle through descending, ascending and off.
     */
    var silenceCount=0
    var curIsSeeAble = false

    /**
     * Reads the fragment arguments, derives the audit tab and whether the register card shows,
     * then restarts the list from page 0. requireArguments throws if the fragment has no
     * arguments. A status matching none of the five descs leaves curStatus and the card visibility
     * as they were.
     */
    private fun getCurStatus(){
        // The argument is matched against each enum's desc, while the request later carries the
        // enum's name; a missing key gives "" and matches nothing.
        val status = requireArguments().getString("status","")
        curQueryParam = requireArguments().getString("queryParam","")
        // Runs before setReq below so isShowAt is settled for this request.
        isShowAT(status)
        // Example: a status equal to AUDITFAIL.desc sets curStatus to AUDITFAIL.name and hides the
        // register card; only the ALL and AUDITSUCCESS tabs show the card here.
        if(status==XG_AM_Constant.AuditStatusNewEnum.ALL.desc){
            curStatus = XG_AM_Constant.AuditStatusNewEnum.ALL.name
            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.VISIBLE
        }else if(status==XG_AM_Constant.AuditStatusNewEnum.AUDITSUCCESS.desc){
            curStatus = XG_AM_Constant.AuditStatusNewEnum.AUDITSUCCESS.name
            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.VISIBLE
        }else if(status==XG_AM_Constant.AuditStatusNewEnum.AUDITFAIL.desc){
            curStatus = XG_AM_Constant.AuditStatusNewEnum.AUDITFAIL.name
            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.GONE
        }else if(status==XG_AM_Constant.AuditStatusNewEnum.AUDITSUBMITTING.desc){
            curStatus = XG_AM_Constant.AuditStatusNewEnum.AUDITSUBMITTING.name
            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.GONE
        }else if(status==XG_AM_Constant.AuditStatusNewEnum.AUDITWAIT.desc){
            curStatus = XG_AM_Constant.AuditStatusNewEnum.AUDITWAIT.name
            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.GONE
        }
        // This step can hide the card but never show it: the card is hidden when the cached login
        // says the agent may not develop merchants, and a missing login model, data or
        // agentBaseInfo leaves it visible.
        if(mRootView.findViewById<CardView>(R.id.cvBuy).visibility==View.VISIBLE){
            val loginModel= XG_Login_Cache.INSTANCE.loginModel
            if (loginModel!=null) {
                val loginData = loginModel.data
                if (loginData!=null){
                    val extend = loginData.agentBaseInfo
                    if (extend!=null){
                        if (!extend.isDevelopMerchantStatus){
                            mRootView.findViewById<CardView>(R.id.cvBuy).visibility=View.GONE
                        }
                    }
                }
            }
        }
        // Same reset, build and load sequence that every filter change uses, so each call of
        // getCurStatus issues a fresh page-0 request.
        resetData()
        val req=setReq()
        loadItemData(req)
    }

    override fun init() {}

    /**
     * Each call reloads the first page through getCurStatus.
     */
    override fun initData() {
        getCurStatus()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ex_a_merchant_manager_n_fragment
    }

    override fun initView(view: View?) {}

    /**
     * Wires the list, pull-to-refresh, endless paging, the auth and scope filters, the silence
     * sort header, the register card and the row click; the adapter and its wrapper are created
     * here.
     */
    override fun initEvent() {
        val recyclerView=mRootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager=LinearLayoutManager(activity)
        val refreshLayout=mRootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refreshLayout.setColorSchemeColors(mRootView.resources.getColor(R.color.colorPrimary))
        // Pull-to-refresh reloads page 0 with the current filters; refresh turns the spinner off
        // after one second whether or not the response has arrived.
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener(){
            // Runs when the scroll listener reports the end of the list. The footer is set to
            // LOADING first, then either the next page is requested or, once mList holds total
            // rows, the footer switches to LOADING_END. Example: total 45 with 40 rows loaded
            // moves pageIndex from 1 to 2; after 45 rows the next call shows the end footer.
            override fun onLoadMore() {
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (mList.size < total) {
                    // A call while a page is in flight only sets the footer; that page's response
                    // sets the footer again when it arrives.
                    if (!isLoading) {
                        isLoading = true
                        // Incremented before setReq so the request carries the new page;
                        // loadItemData's onError undoes this if that page fails.
                        pageIndex++
                        val req=setReq()
                        loadItemData(req)
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })
        // Maps the checked button to an AuthStatusEnum name; an id outside the five keeps the old
        // value but still reloads.
        mRootView.findViewById<RadioGroup>(R.id.rgAT).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbAuthInit -> {
                    curATStatus= XG_AM_Constant.AuthStatusEnum.INIT.name
                }
                R.id.rbAuthSuccess -> {
                    curATStatus= XG_AM_Constant.AuthStatusEnum.SUCCESS.name
                }
                R.id.rbAuthFail -> {
                    curATStatus= XG_AM_Constant.AuthStatusEnum.FAIL.name
                }
                R.id.rbAuthDoing -> {
                    curATStatus= XG_AM_Constant.AuthStatusEnum.DOING.name
                }
                R.id.rbAuthAll -> {
                    curATStatus= XG_AM_Constant.AuthStatusEnum.ALL.name
                }
            }
            // this is the fragment, since the lambda has no receiver; the list restarts at page 0
            // with the new auth filter.
            this.resetData()
            val req=setReq()
            loadItemData(req)
        }
        // Switches between own and team merchants; besides the request, this changes which rows
        // show the eye icon, since convert reads curIsTeam.
        mRootView.findViewById<RadioGroup>(R.id.rgType).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbSelf -> {
                    curIsTeam = false
                }
                R.id.rbTeam -> {
                    curIsTeam = true
                }
            }
            this.resetData()
            val req=setReq()
            loadItemData(req)
        }
        //按沉默时间排序
        mRootView.findViewById<ConstraintLayout>(R.id.clSilence)
            .setOnClickListener(AgentMerchantManagerNewFragment.SilenceFilterClickListener(mRootView, this@AgentMerchantManagerNewFragment))
        // Opens merchant registration; the card is clickable only on tabs where getCurStatus left
        // it visible.
        mRootView.findViewById<CardView>(R.id.cvBuy).setOnClickListener {
            startActivity(XG_A_RegisterMerchant_Ac::class.java)
        }
        adapter= RvAdapter()
        // The wrapper takes the adapter, and the RecyclerView gets the wrapper, so the footer is
        // drawn after the merchant rows.
        loadMoreWrapper= LoadMoreWrapper(adapter)
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).adapter=loadMoreWrapper
        // Fires for child views registered with addOnClickListener in convert, here the card
        // cv_whole. Cancelled merchants stop with a toast; for the rest a fresh merchant-info
        // request is sent, and the route is chosen from that response rather than from the list
        // row.
        adapter!!.setOnItemChildClickListener { _, _, position ->
            val fReq = XG_M_MerchantInfoV2_Req()
            // The adapter position indexes mList directly.
            val data = mList[position]
            if (isAuditClose(data)){
                CustomToast.showToast("商户已注销，无法查看详情")
                return@setOnItemChildClickListener
            }

            fReq.merchantNo=data.merchantNo
            // The fragment is passed as the owner of the request; the callback below chooses a
            // screen from the returned data and does nothing when data is null.
            XG_HttpService.m_merchantInfoV2(fReq,this@AgentMerchantManagerNewFragment,object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
                    if (model.data==null) {
                        return
                    }
                    // Compares against AuditStatusEnum names, not the AuditStatusNewEnum names
                    // used for the list filter; rejected or submitting merchants are routed into a
                    // registration step.
                    if (model.data.auditStatus== XG_AM_Constant.AuditStatusEnum.AUDITFAIL.name ||
                        model.data.auditStatus== XG_AM_Constant.AuditStatusEnum.AUDITSUBMITTING.name){
                        // Without terminal-bind permission the flow ends with a toast before any
                        // navigation.
                        if(!model.data.isTerminalBindPermission){
                            CustomToast.showToast("无法为非直营商户更新资料")
                            return
                        }
                        // No branch info leads to getMainStoreInfo, which caches the store's
                        // review record and opens the info prompt route.
                        if(model.data.branchMerchantInfo == null){
                            getMainStoreInfo(model.data.merchantNo)
                        }else{
                            // branchFlowType is compared case-insensitively with BranchFlowEnum
                            // names to pick the step to open; a type matching none of the listed
                            // names opens nothing. None of these activities receives extras from
                            // here.
                            if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                startActivity(XG_AM_BranchStoreCategory_Ac::class.java)

                            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                startActivity(XG_AM_BranchStoreSettlement_Ac::class.java)

                            } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )
                            ) {
                                // In the basic-info step, an accessType equal to the XIAOWEI code
                                // (case-insensitive) gets its own page; other types split on
                                // whether settledSubjects is HEADQUARTERS.
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code.equals(
                                        model.data.accessType,
                                        true
                                    )
                                ) {
                                    //小微基本信息
                                    startActivity(XG_AM_BranchXiaoweiBasic_Ac::class.java)
                                } else {
                                    if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name.equals(
                                            model.data.branchMerchantInfo.settledSubjects,
                                            true
                                        )
                                    ) {
                                        //总部入驻的门店基本信息
                                        startActivity(XG_AM_BranchStoreBaseInfo_Ac::class.java)
                                    } else {
                                        //非总部入驻的门店基本信息
                                        startActivity(XG_AM_BranchStoreBasicInfo_Ac::class.java)
                                    }
                                }
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                startActivity(XG_AM_BranchLegalPerson_Ac::class.java)

                            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                // Settlement step: XIAOWEI access type and the rest open different
                                // settlement pages.
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code.equals(
                                        model.data.accessType,
                                        true
                                    )
                                ) {
                                    //小微结算信息页面
                                    startActivity(XG_AM_BranchXiaoweiSettlement_Ac::class.java)
                                } else {
                                    //结算信息
                                    startActivity(XG_AM_BranchSettlementInfo_Ac::class.java)
                                }

                            } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                // Supplementary-info step, split on the XIAOWEI access type in the
                                // same way.
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code.equals(
                                        model.data.accessType,
                                        true
                                    )
                                ) {
                                    //补充信息
                                    startActivity(XG_AM_BranchXiaoweiExtra_Ac::class.java)
                                } else {
                                    //补充信息
                                    startActivity(XG_AM_BranchStoreExtraInfo_Ac::class.java)
                                }

                            } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name.equals(
                                    model.data.branchMerchantInfo.branchFlowType,
                                    true
                                )) {
                                //报备手机号
                                startActivity(XG_AM_AlonePhone_Ac::class.java)

                            }
                        }
                    }else{
                        // Every other audit status arrives here; INITAUDITWAIT, matched as a plain
                        // string, only shows a toast that registration is still in progress.
                        if(model.data.auditStatus=="INITAUDITWAIT"){
                            CustomToast.showToast("商户注册中，若长时间无状态变化请咨询客服")
                            return
                        }else{
                            // All remaining statuses open the shop detail screen with the merchant
                            // number and the terminal-bind permission flag.
                            startActivity(XG_A_MerchantShopDetailAc.createIntent(context,model.data.merchantNo,model.data.isTerminalBindPermission))
                        }
                    }
                }

                // Delegates to onNetError, whose body in this class is empty, so a failed info
                // request shows nothing.
                override fun onError(error: EXNetError?) {
                    this@AgentMerchantManagerNewFragment.onNetError(error)
                }
            })
        }

    }

    /**
     * Empties the list, pushes the empty list to the adapter and the wrapper so old rows disappear
     * at once, and rewinds to page 0. Callers run it before setReq so the request asks for page 0.
     * total and isLoading are left as they are.
     */
    internal fun resetData(){

        mList.clear()
        // adapter and loadMoreWrapper are reached null-safely, so this can run while they are
        // still unset.
        adapter?.setNewData(mList)
        loadMoreWrapper?.notifyDataSetChanged()

        pageIndex = 0
    }

    /**
     * Builds a request from the current paging and filter fields, read once at this moment, so it
     * must be built after the fields change. Example: ALL tab, team scope, ascending trade-date
     * sort, page 0 gives status ALL.name, authStatus curATStatus, byTeam true, orderByTradeDate
     * true, orderTradeASC true, pageIndex 0, pageSize 20.
     */
    internal fun setReq(): XG_A_MerchantManagerListNew_Req {
        val req=XG_A_MerchantManagerListNew_Req()
        req.pageSize = pageSize
        req.pageIndex = pageIndex
        // Null or empty search text is left out of the request instead of being sent.
        if (!TextUtils.isEmpty(curQueryParam)) {
            req.queryParam=curQueryParam
        }
        req.status = curStatus

        if (isShowAt) {
            req.authStatus = curATStatus
        }
        req.byTeam = curIsTeam
        req.orderByTradeDate = curIsBySilenceDate
        // orderTradeASC goes out only while trade-date sorting is on, so the remembered direction
        // is not sent when sorting is off.
        if (curIsBySilenceDate) {
            req.orderTradeASC = curIsBySilenceASC
        }
        return req
    }

    /**
     * Binds one merchant row: identity fields, phone with eye toggle, copy button, dates, the
     * audit or payment-channel block and swipe-to-delete. Holders are reused, so each branch sets
     * the visibility, text and click listener of the views it touches, replacing whatever an
     * earlier row left behind.
     */
    inner class RvAdapter:BaseQuickAdapter<XG_A_MerchantManagerListNew_Model.MerchantMgr,BaseViewHolder>(R.layout.ex_merchant_manager_item_n){
        val fragment: AgentMerchantManagerNewFragment get() = this@AgentMerchantManagerNewFragment
        @SuppressLint("ClickableViewAccessibility")
        override fun convert(holder: BaseViewHolder, item: XG_A_MerchantManagerListNew_Model.MerchantMgr) {
            //按是否团队商户设置图标
            when(item.isByTeam){
                // Only a true isByTeam picks the team star; any other value falls to else and
                // picks the normal star.
                true -> {
                    holder.setImageResource(R.id.ivMerchantStar,R.drawable.ic_merchant_star_team)
                }
                else -> {
                    holder.setImageResource(R.id.ivMerchantStar,R.drawable.ic_merchant_star_normal)
                }
            }
            //活动状态处理
            if (TextUtils.isEmpty(item.activity)){
                // setGone with false takes the tag out of the layout when the row has no activity
                // text.
                holder.setGone(R.id.tvActivityStatus,false)
            }else{
                holder.setVisible(R.id.tvActivityStatus,true)
                holder.setText(R.id.tvActivityStatus,item.activity)
            }

            holder.setText(R.id.tvMerchantName, item.storeName)
            holder.setText(R.id.tvMerchantNumber, item.merchantNo)
            holder.setText(R.id.tvMerchantStore, item.shopName)
            //团队商户仅运营商角色显示
            if(!this@AgentMerchantManagerNewFragment.curIsTeam){
                holder.setVisible(R.id.tvInvitationCode,true)
            }else{
                if (XG_Constant.IdentityEnum.OPERATOR.name.equals(item.agentRoleType,true)){
                    holder.setVisible(R.id.tvInvitationCode,true)
                }else{
                    holder.setVisible(R.id.tvInvitationCode,false)
                }
            }
            // Cancelled merchants show bindMobileDetail through StringUtil.maskMiddle; other rows
            // show bindMobile as received.
            if (this@AgentMerchantManagerNewFragment.isAuditClose(item)){
                holder.setText(R.id.tvMerchantPhone,StringUtil.maskMiddle(item.bindMobileDetail))
            }else{
                holder.setText(R.id.tvMerchantPhone,item.bindMobile)
            }
            //默认眼睛为关闭状态

            holder.setImageResource(R.id.tvInvitationCode,R.drawable.ic_show_not_able)
            // Both holder arguments are the same holder; the listener flips the icon and the phone
            // text of this row only.
            holder.setOnClickListener(R.id.tvInvitationCode, SeeAbleToggleListener(holder, this@RvAdapter, item, holder))
            //复制事件
            holder.getView<TextView>(R.id.tvCopy).setOnClickListener {
                // Copies the text currently shown in tvMerchantNumber, which convert set to
                // item.merchantNo above.
                AndroidUtils.copyToClipboard(this@AgentMerchantManagerNewFragment.context,holder.getView<TextView>(R.id.tvMerchantNumber).text.toString())
                CustomToast.showToast("复制成功")
            }

            holder.setText(R.id.tvMerchantMaster, item.linkman)

            // createDate is formatted with DateUtil.toDate and DATE_FORMAT.
            holder.setText(R.id.tvCreateDate, DateUtil.toDate(item.createDate, DateUtil.DATE_FORMAT))
            holder.setText(R.id.tvMerchantBank, item.bankName)
            //最后交易时间
            dealLastTradeDateShow(holder, item)
            //驳回信息
            if(this@AgentMerchantManagerNewFragment.isAuditFail(item)){
                holder.setGone(R.id.divider2,false)
                holder.setGone(R.id.divider3,false)
                holder.setVisible(R.id.tvAuditMsg,true)
                holder.setText(R.id.tvAuditMsg,"驳回原因："+item.registerAuditMsg)
            }else{
                if(this@AgentMerchantManagerNewFragment.curStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITFAIL.name){
                    holder.setGone(R.id.divider2,false)
                    holder.setGone(R.id.divider3,false)
                    holder.setVisible(R.id.tvAuditMsg,true)
                    holder.setText(R.id.tvAuditMsg,"驳回原因："+item.registerAuditMsg)
                }else{
                    // Submitting, waiting or rejected rows only hide the dividers and show no
                    // channel block.
                    if (this@AgentMerchantManagerNewFragment.isAuditSubmitting(item)||
                        this@AgentMerchantManagerNewFragment.isAuditWait(item)||
                        this@AgentMerchantManagerNewFragment.isAuditFail(item)){
                        holder.setGone(R.id.divider2,false)
                        holder.setGone(R.id.divider3,false)
                    }else{
                        //支付方式开通状态
                        holder.setVisible(R.id.llPayInfo,true)
                        holder.setVisible(R.id.divider2,true)
                        holder.setVisible(R.id.divider3,true)
                        holder.setVisible(R.id.clUnion,true)
                        holder.setVisible(R.id.clWeChat,true)
                        holder.setVisible(R.id.clAlipay,true)
                        when(item.unionStatus){
                            XG_Constant.ShopDetailOpenStatusEnum.OPEN.name->{
                                holder.setImageResource(R.id.ivUnion,R.drawable.ic_merchant_union)
                                holder.setText(R.id.tvUnion,"云闪付")
                                holder.setTextColor(R.id.tvUnion,
                                    resources.getColor(R.color.merchant_pay_valid)
                                )
                                holder.setVisible(R.id.ivUnionAvailable,true)
                                holder.setImageResource(R.id.ivUnionAvailable,R.drawable.ic_pay_selected)
                                // A shared no-op listener replaces any dialog listener an earlier
                                // row left on this reused holder.
                                holder.setOnClickListener(R.id.clUnion, AgentMerchantManagerNewFragment.NoOpClickListener2)
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.DOING.name->{
                                holder.setImageResource(R.id.ivUnion,R.drawable.ic_merchant_union_auth)
                                holder.setText(R.id.tvUnion,"认证中")
                                holder.setTextColor(R.id.tvUnion,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivUnionAvailable,false)
                                // DOING explains in a dialog that UnionPay collection must wait
                                // for the review, with a single dismiss button.
                                holder.setOnClickListener(R.id.clUnion, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("暂时还不能进行银联收款，请耐心等待审核结果")
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogThird)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.CLOSE.name->{
                                holder.setImageResource(R.id.ivUnion,R.drawable.ic_merchant_union_auth)
                                holder.setText(R.id.tvUnion,"认证拒绝")
                                holder.setTextColor(R.id.tvUnion,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivUnionAvailable,false)
                                // CLOSE shows the failure reason from unionMsg; the
                                // copy-merchant-number button is added only when merchantNo is
                                // non-empty, and it copies, toasts and closes the dialog.
                                holder.setOnClickListener(R.id.clUnion, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("开通失败原因："+item.unionMsg)
                                        if (!TextUtils.isEmpty(item.merchantNo)) {
                                            dialog.setCancelButton("复制商户号",object :CommonRemindDialogUtil.ClickListener{
                                                override fun onClick(dialog: CommonRemindDialogUtil) {
                                                    AndroidUtils.copyToClipboard(this@AgentMerchantManagerNewFragment.context,item.merchantNo)
                                                    CustomToast.showToast("复制成功")
                                                    dialog.dismiss()
                                                }
                                            })
                                        }
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogFourth)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            // INIT shows the pending badge; for UnionPay a tap does nothing.
                            XG_Constant.ShopDetailOpenStatusEnum.INIT.name->{
                                holder.setImageResource(R.id.ivUnion,R.drawable.ic_merchant_union_no)
                                holder.setText(R.id.tvUnion,"待认证")
                                holder.setTextColor(R.id.tvUnion,
                                    resources.getColor(R.color.colorPrimary)
                                )
                                holder.setVisible(R.id.ivUnionAvailable,true)
                                holder.setImageResource(R.id.ivUnionAvailable,R.drawable.icon_no_operation)
                                holder.setOnClickListener(R.id.clUnion, AgentMerchantManagerNewFragment.NoOpClickListener3)
                            }
                            else->{
                                // Unknown or null status hides the whole UnionPay container.
                                holder.setVisible(R.id.clUnion,false)
                            }
                        }
                        //微信开通状态
                        when(item.wechatStatus){
                            // WeChat uses the same four states as UnionPay; the icons, texts,
                            // dialog texts and the reason field (wechatMsg) differ.
                            XG_Constant.ShopDetailOpenStatusEnum.OPEN.name->{
                                holder.setImageResource(R.id.ivWeChat,R.drawable.ic_pay_wechat)
                                holder.setText(R.id.tvWeChat,"微信")
                                holder.setTextColor(R.id.tvWeChat,
                                    resources.getColor(R.color.merchant_pay_valid)
                                )
                                holder.setVisible(R.id.ivWeChatAvailable,true)
                                holder.setImageResource(R.id.ivWeChatAvailable,R.drawable.ic_pay_selected)
                                holder.setOnClickListener(R.id.clWeChat, AgentMerchantManagerNewFragment.NoOpClickListener4)
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.DOING.name->{
                                holder.setImageResource(R.id.ivWeChat,R.drawable.ic_pay_wechat_auth)
                                holder.setText(R.id.tvWeChat,"认证中")
                                holder.setTextColor(R.id.tvWeChat,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivWeChatAvailable,false)
                                holder.setOnClickListener(R.id.clWeChat, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("暂时还不能进行微信收款，请耐心等待审核结果")
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogFifth)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.CLOSE.name->{
                                holder.setImageResource(R.id.ivWeChat,R.drawable.ic_pay_wechat_auth)
                                holder.setText(R.id.tvWeChat,"认证拒绝")
                                holder.setTextColor(R.id.tvWeChat,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivWeChatAvailable,false)
                                holder.setOnClickListener(R.id.clWeChat, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("开通失败原因："+item.wechatMsg)
                                        if (!TextUtils.isEmpty(item.merchantNo)) {
                                            dialog.setCancelButton("复制商户号",object :CommonRemindDialogUtil.ClickListener{
                                                override fun onClick(dialog: CommonRemindDialogUtil) {
                                                    AndroidUtils.copyToClipboard(this@AgentMerchantManagerNewFragment.context,item.merchantNo)
                                                    CustomToast.showToast("复制成功")
                                                    dialog.dismiss()
                                                }
                                            })
                                        }
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogSixth)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.INIT.name->{
                                holder.setImageResource(R.id.ivWeChat,R.drawable.ic_merchant_info_no_auth)
                                holder.setText(R.id.tvWeChat,"待认证")
                                holder.setTextColor(R.id.tvWeChat,
                                    resources.getColor(R.color.colorPrimary)
                                )
                                holder.setVisible(R.id.ivWeChatAvailable,true)
                                holder.setImageResource(R.id.ivWeChatAvailable,R.drawable.icon_no_operation)
                                // A pending WeChat channel opens the auth flow:
                                // MerchantInfoEditClickListener calls jumpToAuth with isWechat
                                // true.
                                holder.setOnClickListener(R.id.clWeChat, MerchantInfoEditClickListener(this, item, holder))
                            }
                            else->{
                                holder.setVisible(R.id.clWeChat,false)
                            }
                        }


                        //支付宝开通状态
                        when(item.alipayStatus){
                            // Alipay repeats the same four states, with alipayMsg as the failure
                            // reason.
                            XG_Constant.ShopDetailOpenStatusEnum.OPEN.name->{
                                holder.setImageResource(R.id.ivAlipay,R.drawable.ic_pay_alipay)
                                holder.setText(R.id.tvAlipay,"支付宝")
                                holder.setTextColor(R.id.tvAlipay,
                                    resources.getColor(R.color.merchant_pay_valid)
                                )
                                holder.setVisible(R.id.ivAlipayAvailable,true)
                                holder.setImageResource(R.id.ivAlipayAvailable,R.drawable.ic_pay_selected)
                                holder.setOnClickListener(R.id.clAlipay, AgentMerchantManagerNewFragment.NoOpClickListener)
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.DOING.name->{
                                holder.setImageResource(R.id.ivAlipay,R.drawable.ic_pay_alipay_auth)
                                holder.setText(R.id.tvAlipay,"认证中")
                                holder.setTextColor(R.id.tvAlipay,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivAlipayAvailable,false)
                                holder.setOnClickListener(R.id.clAlipay, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("暂时还不能进行支付宝收款，请耐心等待审核结果")
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogFirst)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.CLOSE.name->{
                                holder.setImageResource(R.id.ivAlipay,R.drawable.ic_pay_alipay_auth)
                                holder.setText(R.id.tvAlipay,"认证拒绝")
                                holder.setTextColor(R.id.tvAlipay,
                                    resources.getColor(R.color.merchant_pay_invalid)
                                )
                                holder.setGone(R.id.ivAlipayAvailable,false)
                                holder.setOnClickListener(R.id.clAlipay, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val dialog=CommonRemindDialogUtil(this@AgentMerchantManagerNewFragment.context)
                                        dialog.setTitle("")
                                        dialog.setContent("开通失败原因："+item.alipayMsg)
                                        if (!TextUtils.isEmpty(item.merchantNo)) {
                                            dialog.setCancelButton("复制商户号",object :CommonRemindDialogUtil.ClickListener{
                                                override fun onClick(dialog: CommonRemindDialogUtil) {
                                                    AndroidUtils.copyToClipboard(this@AgentMerchantManagerNewFragment.context,item.merchantNo)
                                                    CustomToast.showToast("复制成功")
                                                    dialog.dismiss()
                                                }
                                            })
                                        }
                                        dialog.setConfirmAction("知道了",AgentMerchantManagerNewFragment.DismissRemindDialogSecond)
                                        dialog.show(this@AgentMerchantManagerNewFragment.activity?.window?.decorView)
                                    }

                                })
                            }
                            XG_Constant.ShopDetailOpenStatusEnum.INIT.name->{
                                holder.setImageResource(R.id.ivAlipay,R.drawable.ic_merchant_info_no_auth_alipay)
                                holder.setText(R.id.tvAlipay,"待认证")
                                holder.setTextColor(R.id.tvAlipay,
                                    resources.getColor(R.color.colorPrimary)
                                )
                                holder.setVisible(R.id.ivAlipayAvailable,true)
                                holder.setImageResource(R.id.ivAlipayAvailable,R.drawable.icon_no_operation)
                                // A pending Alipay channel calls jumpToAuth with isWechat false
                                // through MerchantInfoClickListener.
                                holder.setOnClickListener(R.id.clAlipay, MerchantInfoClickListener(this, item, holder))
                            }
                            else->{
                                holder.setVisible(R.id.clAlipay,false)
                            }
                        }

                    }
                    // Runs for every row outside the two reject cases, so a reused holder does not
                    // keep an earlier row's reject reason.
                    holder.setGone(R.id.tvAuditMsg,false)


                }


            }

            //滑动按钮相关处理
            holder.addOnClickListener(R.id.cv_whole)

            // Views for the swipe: the delete container behind the card, the card that slides, and
            // the delete text.
            val llDeleteContainer: LinearLayout = holder.getView(R.id.llContainer)
            val clContentContainer: CardView = holder.getView(R.id.cv_whole)
            val tvDelete: TextView = holder.getView(R.id.tv_delete)
            // Each bind starts the row closed; this also sets the adapter-wide isDeleteVisible
            // back to false.
            hideDeleteButton(llDeleteContainer, clContentContainer)

            // 监听item的布局变化
            holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(
                DeleteContainerWidthListener(llDeleteContainer, this, item, holder))

            // Touches on the card drive the swipe; SwipeTouchListener reads and writes startX,
            // startY and isDeleteVisible on this adapter.
            clContentContainer.setOnTouchListener(SwipeTouchListener(llDeleteContainer, clContentContainer, this, item, holder))

            // The delete text asks for confirmation before deleteBranch runs.
            tvDelete.setOnClickListener(DeleteClickListener(llDeleteContainer, clContentContainer, this, item, holder))

        }




        /**
         * One flag for the whole adapter, not one per row: showDeleteButton and hideDeleteButton
         * set it for whichever row they act on, and convert clears it on each bind.
         */
        var isDeleteVisible = false
        /**
         * Touch-down point of the current gesture in the card's own coordinates (MotionEvent x and
         * y are view-relative); written on ACTION_DOWN and read on MOVE and UP.
         */
        var startX = 0f
        var startY = 0f
        /**
         * Horizontal travel in pixels that a release must exceed to open or close the delete
         * button; a 150 px left swipe opens it, while an 80 px swipe springs back.
         */
        val SWIPE_THRESHOLD = 100f

        /**
         * Example: a 1080 px wide row gives a 270 px delete button.
         */
        val DELETE_BUTTON_WIDTH_RATIO = 0.25f // 占item宽度的25%

        /**
         * Closes the row: the container leaves the layout and the card offset returns to zero,
         * together with the shared flag.
         */
        internal fun hideDeleteButton(deleteContainer: LinearLayout, cv_whole: CardView) {
            isDeleteVisible = false
            deleteContainer.visibility = View.GONE
            cv_whole.translationX = 0f
        }

        /**
         * Opens the delete button for the row behind holder: it sizes the container to a quarter
         * of the row, shows it, and slides the card left by that width so the button shows in the
         * gap. If the row has no width yet, the parent RecyclerView's width is used; with neither,
         * the width is 0 and the card does not move.
         */
        internal fun showDeleteButton(holder: BaseViewHolder, deleteContainer: LinearLayout, cv_whole: CardView) {
            isDeleteVisible = true
            deleteContainer.visibility = View.VISIBLE

            // 动态计算删除按钮宽度
            val itemWidth = holder.itemView.width
            val containerWidth = if (itemWidth > 0) {
                itemWidth
            } else {
                (holder.itemView.parent as? ViewGroup)?.width ?: 0
            }
            val deleteButtonWidth = (containerWidth * DELETE_BUTTON_WIDTH_RATIO).toInt()

            // 设置删除按钮宽度
            val layoutParams = deleteContainer.layoutParams
            layoutParams.width = deleteButtonWidth
            deleteContainer.layoutParams = layoutParams

            // 移动卡片
            cv_whole.translationX = -deleteButtonWidth.toFloat()
        }

        /**
         * Sends the delete request for one merchant number; success shows a dialog whose confirm
         * button reloads the list, and failure shows a dialog with the error's info text.
         */
        internal fun deleteBranch(merchantNo: String?) {
            val req = XG_Only_MerchantNo_Req()
            req.merchantNo = merchantNo

            // mActivity is cast to Creatable, so the hosting activity has to implement it or
            // this throws ClassCastException.
            XG_HttpService.m_deleteBranch(req,this@AgentMerchantManagerNewFragment.mActivity as Creatable,
            object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    showDialogSuccess()
                }

                override fun onError(error: EXNetError) {
                    showDialogFail(error.info)
                }
            })
        }

        /**
         * Fetches the merchant's incoming nodes and opens XG_A_WxCredit_Ac with their details in a
         * Bundle; isWechat picks which node is read and under which keys. A response without data
         * opens nothing.
         */
        internal fun jumpToAuth(item:XG_A_MerchantManagerListNew_Model.MerchantMgr,isWechat: Boolean){
            var req= XG_AM_IncomeNode_Req()
            req.merchantNo=item.merchantNo

            XG_HttpService.m_incomeNode(req,this@AgentMerchantManagerNewFragment,object : NetCallback<XG_AM_IncomeNode_Model>(){
                override fun onSuccess(model: XG_AM_IncomeNode_Model?) {
                    val data = model?.data ?: return
                    val bundle = Bundle()
                    // The loop variable shadows the item parameter. In WeChat mode the first node
                    // whose applyType is WXPAY fills the wx keys and ends the loop; in Alipay mode
                    // every node writes the zfb keys, so the last node's values remain.
                    for (item in data.incomingNodeVoList) {
                        if (isWechat) {
                            if (XG_Constant.AccountIOEnum.WXPAY.name == item.applyType) {
                                bundle.putString("intent_wx_merchant", item.onlineNo)
                                bundle.putString("intent_qrcode", item.wxCode)
                                bundle.putString("intent_extra", item.linkMan)
                                bundle.putString("intent_wx_about", item.msg)
                                break
                            }
                        } else {
                            bundle.putString("intent_zfb_merchant", item.onlineNo)
                            bundle.putString("intent_zfb_qrcode", item.wxCode)
                        }
                        // These run for each node that does not break out of the loop, including
                        // non-matching nodes in WeChat mode; a later WXPAY match then overwrites
                        // intent_extra but not intent_zfb_about.
                        bundle.putString("intent_extra", item.linkMan)
                        bundle.putString("intent_zfb_about", item.msg)
                    }
                    // Here item is the row parameter again, so store name and merchant number come
                    // from the list row, not from the response.
                    bundle.putString("intent_store_name", item.storeName)
                    bundle.putString("intent_merchant_no", item.merchantNo)
                    val intent = Intent(this@AgentMerchantManagerNewFragment.context, XG_A_WxCredit_Ac::class.java)
                    // The whole Bundle travels as a single extra of the Intent.
                    intent.putExtra("1008", bundle)
                    startActivity(intent)
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }

            })
        }

        /**
         * Four cases from lastOrderDate (0 means none) and silenceDays (empty means none): neither
         * gives the no-trade text; a date alone gives the formatted date; silence days alone give
         * the no-trade text with the day count; both give the date followed by the day count.
         * Example: silenceDays "12" with no date shows the no-trade text with 12 days.
         */
        private fun dealLastTradeDateShow(helper: BaseViewHolder,item:XG_A_MerchantManagerListNew_Model.MerchantMgr) {
            if (item.lastOrderDate==0L || TextUtils.isEmpty(item.silenceDays)) {
                if(item.lastOrderDate==0L && TextUtils.isEmpty(item.silenceDays)){
                    helper.setText(R.id.tvLastSilenceDate, "暂无交易")
                }else{
                    if(item.lastOrderDate!=0L) helper.setText(R.id.tvLastSilenceDate, DateUtil.toDate(item.lastOrderDate,DateUtil.DATE_FORMAT))
                    else if (!TextUtils.isEmpty(item.silenceDays)) helper.setText(R.id.tvLastSilenceDate, "暂无交易（沉默${item.silenceDays}天）")
                }
            }else{
                    helper.setText(R.id.tvLastSilenceDate, DateUtil.toDate(item.lastOrderDate,DateUtil.DATE_FORMAT) + "（沉默${item.silenceDays}天）")
            }
        }

        /**
         * Success dialog after a delete; its confirm button reloads the list from page 0 before
         * closing.
         */
        fun showDialogSuccess(){
            val dialog=CommonRemindDialogUtil(mActivity)
            dialog.setTitle(null)
            dialog.setIcon(mActivity.getDrawable(R.drawable.ic_success_tip))
            dialog.setContent("恭喜，操作成功！")
            dialog.setCancelButton(null,null)
            dialog.setConfirmAction("确定",object: CommonRemindDialogUtil.ClickListener{
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    refresh()
                    dialog.dismiss()
                }
            })
            dialog.show(mActivity.window.decorView)
        }

        /**
         * Failure dialog: the fixed failure line, then the error message as a second line; its
         * only button closes the dialog.
         */
        fun showDialogFail(msg: String?) {
            val dialog=CommonRemindDialogUtil(mActivity)
            dialog.setTitle(null)
            dialog.setIcon(mActivity.getDrawable(R.drawable.ic_fail_tip))
            dialog.setContent("申请操作失败！")
            dialog.setContentSecond(msg)
            dialog.setCancelButton(null,null)
            dialog.setConfirmAction("确定",CommonRemindDialogUtil.ClickListener { it.dismiss() })
            dialog.show(mActivity.window.decorView)
        }

        /**
         * Row-bound listener for a pending Alipay channel; convert always passes a non-null row,
         * which the !! depends on.
         */
        private inner class MerchantInfoClickListener(
            private val adapter: RvAdapter,
            private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr?,
            helper: BaseViewHolder?
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                adapter.jumpToAuth(item!!,false)
            }
        }

        /**
         * Row-bound listener for a pending WeChat channel, passing isWechat true.
         */
        private inner class MerchantInfoEditClickListener(
            private val adapter: RvAdapter,
            private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr?,
            helper: BaseViewHolder?
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                adapter.jumpToAuth(item!!,true)
            }
        }
    }

    /**
     * 判断item的商户状态是否为注销，如果为注销，点击item时只提示而不进入商户详情页面
     */
    fun isAuditClose(item: XG_A_MerchantManagerListNew_Model.MerchantMgr):Boolean{
        // Only merchantStatus "CANCEL" counts here, so "CLOSE" merchants can still be opened;
        // convert also uses this test to mask the phone number.
        if(item.merchantStatus== "CANCEL"){
            return true
        }
        return false
    }

    /**
     * Rejected means AuditStatusNewEnum's AUDITFAIL name or AuditStatusEnum's INITAUDITFAIL name,
     * unless merchantStatus is CLOSE or CANCEL; such excluded rows reach the channel block in
     * convert unless the AUDITFAIL tab is open.
     */
    fun isAuditFail(item: XG_A_MerchantManagerListNew_Model.MerchantMgr):Boolean{
        //驳回状态
        if((item.auditStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITFAIL.name ||
                    item.auditStatus==XG_AM_Constant.AuditStatusEnum.INITAUDITFAIL.name)&&
            item.merchantStatus!= "CLOSE" &&
            item.merchantStatus!= "CANCEL"){
            return true
        }
        return false
    }
    /**
     * Submitting means the AUDITSUBMITTING name, with the same CLOSE and CANCEL exclusion.
     */
    fun isAuditSubmitting(item: XG_A_MerchantManagerListNew_Model.MerchantMgr):Boolean{
        //审核提交中
        if(item.auditStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITSUBMITTING.name&&
            item.merchantStatus!= "CLOSE" &&
            item.merchantStatus!= "CANCEL"){
            return true
        }
        return false
    }

    /**
     * Three audit statuses count as approved: the AUDITSUCCESS name and two update-info strings,
     * with the same CLOSE and CANCEL exclusion.
     */
    fun isAuditSuccess(item: XG_A_MerchantManagerListNew_Model.MerchantMgr):Boolean{
        //商户正常状态
        if((item.auditStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITSUCCESS.name ||
                    item.auditStatus== "AUDIT_SUCCESS_UPDATE_INFO" ||
                    item.auditStatus == "AUDIT_SUCCESS_WAIT_UPDATE_INFO")&&
            item.merchantStatus!= "CLOSE" &&
            item.merchantStatus!= "CANCEL"){
            return true
        }
        return false
    }

    /**
     * 判断item的是否需要等待审核
     */
    fun isAuditWait(item: XG_A_MerchantManagerListNew_Model.MerchantMgr):Boolean{
        //待审核
        if((item.auditStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITWAIT.name||
                    item.auditStatus=="INITAUDITWAIT")&&
            item.merchantStatus!= "CLOSE" &&
            item.merchantStatus!= "CANCEL"){
            // Waiting covers the AUDITWAIT name and the plain string INITAUDITWAIT; the row click
            // treats INITAUDITWAIT on its own with a toast.
            return true
        }
        return false
    }

    /**
     * Shows the auth filter bar only on the ALL and AUDITSUCCESS tabs and records the result in
     * isShowAt for setReq.
     */
    private fun isShowAT(status: String) {
        if (status==XG_AM_Constant.AuditStatusNewEnum.ALL.desc ||
                status==XG_AM_Constant.AuditStatusNewEnum.AUDITSUCCESS.desc
                ){
            //全部及审核成功时显示认证筛选
            mRootView.findViewById<ConstraintLayout>(R.id.clAT).visibility = View.VISIBLE
            isShowAt = true
        } else {
            mRootView.findViewById<ConstraintLayout>(R.id.clAT).visibility = View.GONE
            isShowAt = false
        }
    }



    /**
     * Pull-to-refresh path: reloads page 0 with the current filters and turns the spinner off one
     * second later, whether or not the response is back.
     */
    private fun refresh() {
        resetData()
        loadItemData(setReq())
        if (loadMoreWrapper != null) {
            loadMoreWrapper?.notifyDataSetChanged()
        }
        // postDelayed on the refresh layout runs the check on the main thread after 1000 ms.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed({
            if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) != null && requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing){
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }, 1000)
    }

    /**
     * Sends one page request and merges the answer into the list. On success it updates total,
     * appends the page, sets the footer and writes the title with the total count; on failure it
     * steps pageIndex back and shows the error text. Both paths clear isLoading.
     */
    fun loadItemData(req: XG_A_MerchantManagerListNew_Req) {
        XG_HttpService.a_merchantManagerListNew(req,this,object : NetCallback<XG_A_MerchantManagerListNew_Model>() {
            override fun onSuccess(model: XG_A_MerchantManagerListNew_Model?) {
                if (null != model && model.data != null) {
                    // totalCount is kept even when the response carries no list.
                    total = model.data.totalCount
                }

                if (null != model && model.data != null && model.data.list != null) {
                    // Rows are appended, not replaced; starting over relies on the caller running
                    // resetData first. A null list adds nothing.
                    mList.addAll(model.data.list)
                }

                // An empty list here means nothing has loaded since the last reset, so the footer
                // shows no data.
                if (mList.isEmpty()) {
                    if (loadMoreWrapper != null) loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                }else{
                    // setNewData receives mList itself; the wrapper is then notified because the
                    // RecyclerView watches the wrapper.
                    adapter?.setNewData(mList)
                    loadMoreWrapper?.notifyDataSetChanged()
                    if (loadMoreWrapper!=null) loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }

                isLoading = false

                if (model?.data != null) {
                    // The title template follows curStatus and is filled with totalCount; a
                    // curStatus outside the five leaves the title unchanged.
                    if (curStatus==XG_AM_Constant.AuditStatusNewEnum.ALL.name){
                        requireView().findViewById<TextView>(R.id.tv_titleMsg).text = String.format(resources.getString(R.string.merchant_manager_all_title),model?.data!!.totalCount)
                    } else if (curStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITSUCCESS.name){
                        requireView().findViewById<TextView>(R.id.tv_titleMsg).text = String.format(resources.getString(R.string.merchant_manager_auditsuccess_title),model?.data!!.totalCount)
                    }else if (curStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITFAIL.name){
                        requireView().findViewById<TextView>(R.id.tv_titleMsg).text = String.format(resources.getString(R.string.merchant_manager_refuse_title),model?.data!!.totalCount)
                    }else if (curStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITSUBMITTING.name){
                        requireView().findViewById<TextView>(R.id.tv_titleMsg).text = String.format(resources.getString(R.string.merchant_manager_submitting_title),model?.data!!.totalCount)
                    }else if (curStatus==XG_AM_Constant.AuditStatusNewEnum.AUDITWAIT.name){
                        requireView().findViewById<TextView>(R.id.tv_titleMsg).text = String.format(resources.getString(R.string.merchant_manager_wait_title),model?.data!!.totalCount)
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                isLoading = false
                // Steps back only when the failed request was a later page and pageIndex has not
                // moved since. Example: page 2 fails with pageIndex still 2, so pageIndex becomes
                // 1 and the next end-of-list event asks for page 2 again. A failure on page 0, or
                // after a reset, changes nothing.
                if (req.pageIndex > 0 && req.pageIndex == pageIndex) pageIndex--
                loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                CustomToast.showToast(error?.info)
            }

        })
    }


    /**
     * Loads the main store's review records, caches the record when exactly one comes back, then
     * opens the info prompt route. The route opens even when nothing was cached.
     */
    private fun getMainStoreInfo(merchantNo: String) {
        val req= XG_AM_MyMerchant_Req()
        req.merchantNo=merchantNo
        XG_HttpService.am_MyMerchant(req,this,object : NetCallback<XG_AM_MyMerchant_Model>() {
            override fun onSuccess(model: XG_AM_MyMerchant_Model?) {
                if (model != null) {
                    if (model.data is XG_AM_MyMerchant_Model.Data){
                        // Zero reviews, several reviews or a null list leave the cache as it was.
                        if ((model.data as XG_AM_MyMerchant_Model.Data).reviewList!=null && (model.data as XG_AM_MyMerchant_Model.Data).reviewList.size==1){
                            XG_AM_Cache.getInstance().saveMyMerchant((model.data as XG_AM_MyMerchant_Model.Data).reviewList[0])

                        }
                    }
                }
                XG_AM_Cache.getInstance().myMerchantModelItem.realNameStatus[0]
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt")
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }
    /**
     * Drives the swipe of one card. DOWN records the start point and claims the gesture, MOVE
     * drags the card, and UP settles it open or closed. It keeps no state of its own: the start
     * point and the open flag live on the adapter. Other actions return false.
     */
    internal class SwipeTouchListener(
        private val deleteContainer: LinearLayout,
        private val cv_whole: CardView,
        private val adapter: AgentMerchantManagerNewFragment.RvAdapter,
        private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr?,
        private val helper: BaseViewHolder
    ) : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    adapter.startX = event.x
                    adapter.startY = event.y
                    // Returning true on DOWN is what lets this listener receive the MOVE and UP
                    // events of the same gesture.
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - adapter.startX
                    val deltaY = Math.abs(event.y - adapter.startY)

                    // 如果垂直移动距离大于水平移动距离，不处理滑动
                    if (deltaY > Math.abs(deltaX)) {
                        // Returning false gives up this move and leaves the card where it is.
                        return false
                    }

                    // A left drag follows the finger only while it is shorter than the delete
                    // container's current width; beyond that the card stays at its last offset.
                    if (deltaX < 0 && deltaX > -deleteContainer.width) {
                        // 处理左滑
                        cv_whole.translationX = deltaX
                    } else if (deltaX > 0 && adapter.isDeleteVisible) {
                        // 处理右滑
                        val translation = -deleteContainer.width + deltaX
                        // Right drag while open, with a 270 px container: a 100 px drag puts the
                        // card at -170 px, while a 300 px drag gives +30, so the button is closed
                        // instead.
                        if (translation < 0) {
                            cv_whole.translationX = translation
                        } else {
                            // 如果右滑距离大于删除按钮宽度，隐藏删除按钮
                            adapter.hideDeleteButton(deleteContainer, cv_whole)
                        }
                    }
                    return true
                }

                // Release settles the row by total travel since DOWN, against the 100 px
                // threshold: closed and -150 opens; open and +120 closes; anything else restores
                // the current state, and when open this measures the width again.
                MotionEvent.ACTION_UP -> {
                    val deltaX = event.x - adapter.startX

                    when {
                        !adapter.isDeleteVisible && deltaX < -adapter.SWIPE_THRESHOLD -> {
                            // 左滑显示删除按钮
                            adapter.showDeleteButton(helper, deleteContainer, cv_whole)
                        }
                        adapter.isDeleteVisible && deltaX > adapter.SWIPE_THRESHOLD -> {
                            // 右滑隐藏删除按钮
                            adapter.hideDeleteButton(deleteContainer, cv_whole)
                        }
                        else -> {
                            // 根据当前状态恢复位置
                            if (adapter.isDeleteVisible) {
                                adapter.showDeleteButton(helper, deleteContainer, cv_whole)
                            } else {
                                adapter.hideDeleteButton(deleteContainer, cv_whole)
                            }
                        }
                    }
                    return true
                }
            }

            return false
        }
    }

    /**
     * Runs on the row's first global layout, unregisters itself and does nothing else.
     */
    internal class DeleteContainerWidthListener(
        private val deleteContainer: LinearLayout,
        private val adapter: AgentMerchantManagerNewFragment.RvAdapter,
        private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr?,
        private val helper: BaseViewHolder
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            helper.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Asks for confirmation: confirm sends deleteBranch for the row's merchant number and closes
     * the button; cancel closes the dialog and the button without sending anything.
     */
    internal class DeleteClickListener(
        private val deleteContainer: LinearLayout,
        private val cv_whole: CardView,
        private val adapter: AgentMerchantManagerNewFragment.RvAdapter,
        private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr?,
        private val helper: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val dialog = CommonRemindDialogUtil(helper.itemView.context)
            dialog.setTitle(null)
            dialog.setContent("确定要删除该商户信息吗？")
            dialog.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    // 执行删除操作
                    adapter.deleteBranch(item!!.merchantNo)
                    // 隐藏删除按钮
                    adapter.hideDeleteButton(deleteContainer, cv_whole)
                    dialog.dismiss()
                }
            })
            dialog.setCancelButton("取消", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    dialog.dismiss()
                    adapter.hideDeleteButton(deleteContainer, cv_whole)
                }
            })
            // The dialog is shown on the row's root view.
            dialog.show(helper.itemView.rootView)
        }
    }

    internal inner class SeeAbleToggleListener(private val helper: BaseViewHolder, private val adapter: AgentMerchantManagerNewFragment.RvAdapter, private val item: XG_A_MerchantManagerListNew_Model.MerchantMgr, private val helpers: BaseViewHolder
    ) :
        View.OnClickListener {
        private var isSeeAble = false
        /**
         * Taps alternate between bindMobileDetail with the open-eye icon and bindMobile with the
         * closed-eye icon.
         */
        override fun onClick(v: View?) {
            // isSeeAble belongs to this listener, which is created on every bind, so each row
            // starts closed, matching the icon that convert resets on every bind.
            isSeeAble = !isSeeAble
            if (isSeeAble) {
                helper.setImageResource(R.id.tvInvitationCode,R.drawable.ic_show_able)
                helper.setText(R.id.tvMerchantPhone,item.bindMobileDetail)
            } else {
                helper.setImageResource(R.id.tvInvitationCode,R.drawable.ic_show_not_able)
                helper.setText(R.id.tvMerchantPhone,item.bindMobile)
            }
        }
    }

    /**
     * Cycles the trade-date sort on each tap and reloads page 0: count 0 gives descending, 1
     * ascending, 2 off, and then it repeats. Example: the fourth tap has count 3, 3 % 3 = 0, so
     * the sort is descending again. The header icon and text colour follow the mode.
     */
    internal class SilenceFilterClickListener(
        private val rootView: View,
        private val fragment: AgentMerchantManagerNewFragment
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when(fragment.silenceCount%3){
                0->{
                    fragment.curIsBySilenceDate = true
                    fragment.curIsBySilenceASC = false
                    rootView.findViewById<ImageView>(R.id.ivSilence).setImageResource(R.drawable.ic_arrow_down)
                    rootView.findViewById<TextView>(R.id.tvSilence)
                        .setTextColor(Color.parseColor("#B68F26"))
                }
                1->{
                    fragment.curIsBySilenceDate = true
                    fragment.curIsBySilenceASC = true
                    rootView.findViewById<ImageView>(R.id.ivSilence).setImageResource(R.drawable.ic_arrow_up)
                    rootView.findViewById<TextView>(R.id.tvSilence)
                        .setTextColor(Color.parseColor("#B68F26"))
                }
                2->{
                    fragment.curIsBySilenceDate = false
                    rootView.findViewById<ImageView>(R.id.ivSilence).setImageResource(R.drawable.ic_arrow_down)
                    rootView.findViewById<TextView>(R.id.tvSilence)
                        .setTextColor(fragment.resources.getColor(R.color.merchant_detail_button_text_color))
                }
            }
            // Incremented after the switch so the next tap picks the next mode; the reload then
            // follows the same reset, build and load order as the other filters.
            fragment.silenceCount++
            fragment.resetData()
            val req=fragment.setReq()
            fragment.loadItemData(req)
        }
    }

    /**
     * Shared listeners for convert: the no-op ones replace older listeners on reused holders for
     * OPEN channels and the pending UnionPay channel, and the dismiss ones close the channel
     * dialogs. They hold no state, so one instance serves every row.
     */
    companion object {
        private var NoOpClickListener = View.OnClickListener {}
        private var NoOpClickListener2 = View.OnClickListener {}
        private var NoOpClickListener3 = View.OnClickListener {}
        private var NoOpClickListener4 = View.OnClickListener {}
        private var DismissRemindDialogFirst =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
        private var DismissRemindDialogSecond =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
        private var DismissRemindDialogThird =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
        private var DismissRemindDialogFourth =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
        private var DismissRemindDialogFifth =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
        private var DismissRemindDialogSixth =
            CommonRemindDialogUtil.ClickListener { dialog -> dialog.dismiss() }
    }
    /**
     * Error handler for the info, auth and main-store requests; its body is empty, so those errors
     * show nothing.
     */
    fun onNetError(error: EXNetError?){

    }

    /**
     * Coming back into view reads the arguments again and reloads from page 0; the auth filter,
     * scope and sort keep their values.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            getCurStatus()
        }
    }

    override fun isShowLoading(): Boolean {
        return false
    }
    fun setProhibitPublicLoading(isProhibit: Boolean) {

    }

}
