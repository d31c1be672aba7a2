/*
 * Shows an agent the stores under one merchant as a two-section list: section 0 is a single header
 * row filled from the merchant data passed in the arguments, and section 1 holds the store rows
 * collected in itemList. refreshData resets itemList and the adapter's paging. A branch-type
 * merchant then fetches its main store before the paged branch requests, while other merchants go
 * straight to the paged requests. Each page is appended to itemList and advances
 * mMainAdapter.pageIndex until the server reports no next page. Tapping a store asks for that
 * store's current onboarding state and opens the screen that matches it; the bottom button starts
 * opening a new branch.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc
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
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.BranchFlowEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantBranchInfo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantBranchInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantMainStore_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.Date
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class AgentMerchantMngBranchListFrag : XG_AgentBaseTopMenuFragment() {

    // Builds the fragment with its merchant number and header data in the arguments Bundle, under
    // the same two keys that the lazy properties merchantNo and headerInfo read back, so those
    // keys must change together.
    companion object FragmentFactory {
        fun newInstance(merchantNo: String?, merchantInfo: XG_A_MerchantInfoHeader_Model.Data): AgentMerchantMngBranchListFrag {
            val fragment = AgentMerchantMngBranchListFrag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putSerializable("intent_extra", merchantInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Read once on first access; null when the fragment was created without arguments or the key
    // is absent.
    private val merchantNo by lazy { arguments?.getString("intent_merchant_no") }
    // Supplies the header row, the branch/main-store decision in refreshData and loadItemData, and
    // the isAllowBranch switch for the bottom button.
    private val headerInfo by lazy { arguments?.getSerializable("intent_extra") as XG_A_MerchantInfoHeader_Model.Data }
    // The rows of section 1, shared by loadHeader and loadItemData (which append) and
    // onBindPagingViewHolder (which reads by row index); only refreshData empties it.
    val itemList: MutableList<XG_A_MerchantBranchInfo_Model.StoreBean> = arrayListOf()

    override fun initView(view: View) {
        super.initView(view)
        xg_navigation_title.setTitle("查看分店")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setContainerBackgroundColor(resources.getColor(R.color.xg_color_137FF9))
    }

    // Section 0 is the header row and section 1 the store list; onCreatePagingViewHolderInSection
    // and onBindPagingViewHolder depend on this numbering.
    override fun getPagingSectionCount(): Int {
        return 2
    }

    // The header section always has exactly one row, even while itemList is still empty, so the
    // header shows before any store data arrives.
    override fun getPagingItemCountInSection(section: Int): Int {
        return if (section == 0) {
            1
        } else {
            itemList.size
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup, section: Int): RecyclerView.ViewHolder {
        // Section 0 gets a HeaderViewHolder and every other section an ItemViewHolder, which is
        // the pairing the casts in onBindPagingViewHolder rely on.
        return if (section == 0) HeaderViewHolder(LayoutInflater.from(context).inflate(2131493172, group, false))
        else ItemViewHolder(LayoutInflater.from(context).inflate(2131493173, group, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // The casts hold only because onCreatePagingViewHolderInSection made the matching holder
        // type for each section; indexPath.row indexes straight into itemList.
        if (indexPath.section == 0) {
            (holder as AgentMerchantMngBranchListFrag.HeaderViewHolder).update()
        } else {
            (holder as ItemViewHolder).update(itemList[indexPath.row])
        }
    }

    // Requests one page of stores and appends it, so repeated calls build up the list. For
    // example, a first page of 10 rows with hasNext true leaves 10 items and pageIndex one higher.
    // A second page of 3 with hasNext false leaves 13 items and marks loading complete.
    override fun loadItemData() {
        val merchantBranchInfoReq = XG_A_MerchantBranchInfo_Req()
        merchantBranchInfoReq.setMerchantNo(merchantNo)
        // pageIndex is reset by initPage in refreshData and raised below after each page that has
        // a successor, so every call requests the page that follows the last one received.
        merchantBranchInfoReq.setPageIndex(mMainAdapter.pageIndex)
        merchantBranchInfoReq.setPageSize(mMainAdapter.pageSize)
        // The flag is true only when the header merchant's businessType equals the name of the
        // BRANCH enum constant, the same test refreshData uses.
        merchantBranchInfoReq.setBranch(XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == headerInfo.businessType)
        XG_HttpService.getMerchantBranchInfo(merchantBranchInfoReq, this, object : NetCallback<XG_A_MerchantBranchInfo_Model>() {
            override fun onSuccess(model: XG_A_MerchantBranchInfo_Model?) {
                // When the model or its data is null, nothing is appended, the page index is not
                // advanced and the adapter is not notified.
                model?.getData()?.let {
                    itemList.addAll(it.resultList)
                    // Checked after appending, so EMPTY_DATA is reported only when nothing at all
                    // has been collected, including a main store already added by loadHeader.
                    if (itemList.isEmpty())
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    // Either the next page index is set up or paging is marked finished; in both
                    // cases the adapter is redrawn.
                    if (it.getHasNext())
                        mMainAdapter.pageIndex++
                    else
                        mMainAdapter.setLoadCompleted(true)
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(netError: EXNetError?) {
                onNetError(netError)
            }
        })
    }

    // A branch merchant lists its main store first, then the branches
    override fun refreshData() {
        // The list is cleared and paging reset before any request goes out, so responses from the
        // new round append to an empty list starting from the first page.
        itemList.clear()
        mMainAdapter.initPage()
        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == headerInfo.businessType) {
            loadHeader()
        } else {
            loadItemData()
        }
    }

    // Fetches the main store for merchantNo and appends it to itemList before any branch page, so
    // it ends up as row 0 of the store section.
    private fun loadHeader() {
        val merchantMainStoreReq = XG_A_MerchantBranchInfo_Req()
        merchantMainStoreReq.setMerchantNo(merchantNo)
        XG_HttpService.getMerchantMainStore(merchantMainStoreReq, this, object : NetCallback<XG_A_MerchantMainStore_Model>() {
            override fun onSuccess(model: XG_A_MerchantMainStore_Model?) {
                model?.getData()?.let {
                    itemList.add(it)
                    // Position 0 is the header row; the branch request follows only after the main
                    // store has been added.
                    mMainAdapter.notifyItemChanged(0)
                    // Chained inside onSuccess, so if the main-store request fails or returns no
                    // data, the branch pages are not requested for this refresh.
                    loadItemData()
                }
            }

            override fun onError(netError: EXNetError?) {
                onNetError(netError)
            }
        })
    }

    override fun setHeadView() {
    }

    override fun setBottomView() {
        // The bottom layout is inflated into ll_bottomView and attached to it immediately, because
        // the third argument is true.
        LayoutInflater.from(context).inflate(R.layout.xg_item_rv_merchant_manage_bottom, ll_bottomView, true)
        // Merchants not allowed to open branches get no bottom area at all.
        if (!headerInfo.isAllowBranch) {
            ll_bottomView.visibility = View.GONE
        } else {
            ll_bottomView.findViewById<TextView>(R.id.btn).visibility = View.VISIBLE
            ll_bottomView.findViewById<TextView>(R.id.btn).text = "开通分店"
            // On tap, the merchant's details are fetched first, and the category screen is opened
            // with that data; a null model or data opens nothing.
            ll_bottomView.findViewById<TextView>(R.id.btn).setOnClickListener {
                val req = XG_M_MerchantInfoV2_Req()
                req.setMerchantNo(merchantNo)
                XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                    override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                        model?.getData()?.let {
                            startActivity(XG_AM_BranchStoreCategory_Ac.createIntent(context!!, it))
                        }
                    }

                    override fun onError(netError: EXNetError?) {
                        onNetError(netError)
                    }
                })
            }
        }
    }

    // Renders the single header row entirely from headerInfo and merchantNo, not from itemList.
    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update() {
            containerView.findViewById<TextView>(R.id.tvCurrentStoreName).text = headerInfo.shopName
            // The label comes from the viewed merchant's own businessType: BRANCH gives the branch
            // label, and any other value gives the main-store label.
            if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == headerInfo.businessType) {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setContent("分店")
            } else {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setContent("主店")
            }
            containerView.findViewById<XG_TitleTextureView>(R.id.tvLinkman)
                    .setContent("${headerInfo.linkman} $merchantNo")
            containerView.findViewById<XG_TitleTextureView>(R.id.tvCreateDate).setContent(headerInfo.getCreateDate())
            // The icon depends only on isTeamMerchant.
            if (headerInfo.isTeamMerchant) {
                containerView.findViewById<ImageView>(R.id.ivBranchType).setImageResource(R.mipmap.xg_icon_agent_merchant_manage_idty)
            } else {
                containerView.findViewById<ImageView>(R.id.ivBranchType).setImageResource(R.mipmap.xg_icon_agent_merchant_manage_business)
            }
        }

    }

    // Renders one store from itemList and wires its tap to the onboarding-state lookup.
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(storeBean: XG_A_MerchantBranchInfo_Model.StoreBean) {
            // The generic store icon is set first, so a branchType that matches no BranchTypeEnum
            // name keeps it; a recycled holder never keeps a previous store's icon.
            containerView.findViewById<ImageView>(R.id.ivStoreType).setImageResource(R.mipmap.xg_icon_order_store)
            // Enum names are unique, so at most one constant matches and replaces the default
            // icon.
            for (branchTypeEnum in XG_AM_Constant.BranchTypeEnum.values()) {
                if (branchTypeEnum.name == storeBean.branchType) {
                    containerView.findViewById<ImageView>(R.id.ivStoreType).setImageResource(branchTypeEnum.res)
                }
            }
            containerView.findViewById<TextView>(R.id.tvStoreName).text = storeBean.shopName
            // Only a HEAD businessType gets the main-store label and its colour; every other
            // value, null included, is shown as a branch.
            if (XG_AM_Constant.MerchantBusinessTypeEnum.HEAD.name == storeBean.businessType) {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setContent("主店")
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setTextColor(resources.getColor(R.color.xg_color_3460E0))
            } else {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setContent("分店")
                containerView.findViewById<XG_TitleTextureView>(R.id.tvStoreCategory).setTextColor(resources.getColor(R.color.xg_color_22AA66))
            }
            containerView.findViewById<XG_TitleTextureView>(R.id.tvLinkman)
                    .setContent("${storeBean.linkman} ${storeBean.merchantNo}")
            // createDate is handed to java.util.Date, which treats it as milliseconds since the
            // epoch.
            containerView.findViewById<XG_TitleTextureView>(R.id.tvCreateDate)
                    .setContent(DateUtils.formatDateTime(Date(storeBean.createDate)))

            // TextUtils.isEmpty is true for both null and "", so a store with no silence count
            // shows the no-trade text instead of the last trade date.
            if (TextUtils.isEmpty(storeBean.silenceDays)) {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvLastTradeDate).setContent("暂无交易")
            } else {
                containerView.findViewById<XG_TitleTextureView>(R.id.tvLastTradeDate)
                        .setContent("${storeBean.latestTradeDate} (沉默${storeBean.silenceDays}天)")
            }
            // The listener is set again on every bind, so a recycled row always captures the
            // storeBean it currently shows.
            itemView.setOnClickListener {
                val req = XG_M_MerchantInfoV2_Req()
                // The lookup uses this row's merchant number, not the fragment's merchantNo.
                req.setMerchantNo(storeBean.merchantNo)
                XG_HttpService.m_merchantInfoV2(req, this@AgentMerchantMngBranchListFrag, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                    override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
                        model.getData().let {
                            if (it.branchMerchantInfo == null) {//不再开户流程内，去门店详情
                                startActivity(XG_A_MerchantShopDetailAc.createIntent(context, storeBean.merchantNo))
                            } else {
                                // branchFlowType names the onboarding step the store has reached,
                                // and each step opens its own screen. For BASIC_INFORMATION,
                                // SETTLEMENT and REPLENISH, a XIAOWEI accessType picks the Xiaowei
                                // variant. At BASIC_INFORMATION, a HEADQUARTERS settled subject
                                // picks the base-info screen before the basic-info default.
                                if (BranchFlowEnum.BRANCH_TYPE.name == it.branchMerchantInfo.branchFlowType) {
                                    startActivity(XG_AM_BranchStoreCategory_Ac::class.java)
                                } else if (BranchFlowEnum.BRANCH_SETTLETYPE.name == it.branchMerchantInfo.branchFlowType) {
                                    startActivity(XG_AM_BranchStoreSettlement_Ac::class.java)
                                } else if (BranchFlowEnum.BRANCH_BASIC_INFORMATION.name == it.branchMerchantInfo.branchFlowType) {
                                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == it.accessType) {
                                        startActivity(XG_AM_BranchXiaoweiBasic_Ac::class.java)
                                    } else if(XG_AM_Constant.SubjectEnum.HEADQUARTERS.name == it.branchMerchantInfo.settledSubjects){
                                        startActivity(XG_AM_BranchStoreBaseInfo_Ac::class.java)
                                    }else{
                                        startActivity(XG_AM_BranchStoreBasicInfo_Ac::class.java)
                                    }
                                } else if (BranchFlowEnum.BRANCH_IDCARD.name == it.branchMerchantInfo.branchFlowType) {
                                    startActivity(XG_AM_BranchLegalPerson_Ac::class.java)
                                } else if (BranchFlowEnum.BRANCH_SETTLEMENT.name == it.branchMerchantInfo.branchFlowType) {
                                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == it.accessType) {
                                        startActivity(XG_AM_BranchXiaoweiSettlement_Ac::class.java)
                                    } else {
                                        startActivity(XG_AM_BranchSettlementInfo_Ac::class.java)
                                    }
                                } else if (BranchFlowEnum.BRANCH_REPLENISH.name == it.branchMerchantInfo.branchFlowType) {
                                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == it.accessType) {
                                        startActivity(XG_AM_BranchXiaoweiExtra_Ac::class.java)
                                    } else {
                                        startActivity(XG_AM_BranchStoreExtraInfo_Ac::class.java)
                                    }
                                } else if (BranchFlowEnum.BRANCH_ALONEPHONE.name == it.branchMerchantInfo.branchFlowType) {
                                    startActivity(XG_AM_AlonePhone_Ac::class.java)
                                } else if (BranchFlowEnum.BRANCH_AUDIT.name == it.branchMerchantInfo.branchFlowType) {
                                    // At the audit step the store detail opens, the same screen as
                                    // for stores with no branchMerchantInfo.
                                    startActivity(XG_A_MerchantShopDetailAc.createIntent(context, storeBean.merchantNo))
                                } else {
                                    // Reached for any branchFlowType that matches none of the
                                    // listed steps, including null.
                                    CustomToast.showToast("信息正在审核")
                                }
                            }
                        }

                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                })
            }
        }

    }

}
