/*
 * Lists a merchant's branch stores page by page under a header that shows the main store. The
 * merchant data and relation come from the arguments built by getInstance and are read in init.
 * refreshData resets paging and the list, then asks for the main store, which fills the header,
 * and for the first branch page. loadGeneration and the page number captured with each branch
 * request let stale replies be dropped. Unless the relation is TEAM_RELATION, a bottom button
 * opens branch creation and tapping a row queries that branch merchant's details.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.manager.AgentMerchantDetailActivity;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.AlertEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentStoreListBaseFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * These three header fields are set by setHeadView and written by loadMainStore when its reply
     * arrives.
     */
    public TextView tvStoreName, tvStoreType, tvLinkman;
    public List<XG_A_BranchStoreList_Model.StoreInfoBean> itemList = new ArrayList<>();
    public String relation;
    public XG_M_MerchantInfoV2_Model.Data detail;
    /**
     * Increases on every refreshData; each branch request records the value it saw, so replies
     * from before a refresh can be recognised and ignored.
     */
    private int loadGeneration;

    /**
     * Builds an AgentStoreListFragment rather than this class, with the relation and merchant data
     * under the keys that init reads.
     */
    public static AgentStoreListFragment getInstance(XG_M_MerchantInfoV2_Model.Data data, String relation){
        AgentStoreListFragment _this = new AgentStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra", relation);
        bundle.putSerializable("intent_merchant_type", data);
        _this.setArguments(bundle);
        return _this;
    }

    @Override
    public void init() {
        super.init();
        // init expects the arguments from getInstance; detail must be set here because refreshData
        // and the branch request read its merchant number.
        detail = (XG_M_MerchantInfoV2_Model.Data) getArguments().getSerializable("intent_merchant_type");
        relation = getArguments().getString("intent_extra");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setVisibility(View.GONE);
    }

    @Override
    public void EventBus(Object event) {
        super.EventBus(event);
        // Any AlertEvent reloads both the header and the branch list from the first page.
        if (event instanceof AlertEvent){
            refreshData();
        }
    }

    @Override
    public void setHeadView() {
        // The header is inflated without attaching it and then added to ll_headView once.
        View headView = LayoutInflater.from(getContext()).inflate(2131493182, ll_headView, false);
        tvStoreName = headView.findViewById(R.id.tv_storeName);
        tvStoreType = headView.findViewById(R.id.tv_storeType);
        tvLinkman = headView.findViewById(2131299369);
        ll_headView.addView(headView);
    }

    @Override
    public void refreshData() {
        // The generation is bumped first, so a branch reply already in flight fails the check in
        // loadBranchStore and cannot add old rows to the list cleared below.
        loadGeneration++;
        mMainAdapter.initPage();
        itemList.clear();
        // The list is emptied on screen at once instead of showing old rows until the new replies
        // arrive.
        mMainAdapter.notifyDataSetChanged();
        loadMainStore(detail.getMerchantNo());
        loadItemData();
    }

    @Override
    public void loadItemData() {
        loadBranchStore();
    }

    public void loadMainStore(String merchantNo) {
        XG_M_Shop_Req req = new XG_M_Shop_Req();
        req.setMerchantNo(merchantNo);
        // The header is filled only on a non-empty reply; an empty list leaves the earlier header
        // text and click handler in place.
        XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback<XG_M_Shop_Model>() {
            @Override
            public void onSuccess(XG_M_Shop_Model responseBody) {
                if (responseBody.getData().getList().isEmpty()) {
                    return;
                }
                // This local shadows the fragment's detail field, which is why the click handler
                // below names the field explicitly.
                XG_M_Shop_Model.ShopBean detail = responseBody.getData().getList().get(0);
                tvStoreName.setText(String.format("店铺名称：%s", detail.getShopName()));
                // A shop type matching no entry leaves the type line unchanged.
                for (XG_AM_Constant.ShopTypeEnum deal : XG_AM_Constant.ShopTypeEnum.values()) {
                    if (deal.name().equalsIgnoreCase(detail.getShopType())) {
                        tvStoreType.setText(String.format("店铺类型：%s", deal.getDesc()));
                    }
                }
                // The contact line shows the masked phone number, not the linkman name.
                tvLinkman.setText(String.format("联系人：%s", MaskUtils.maskPhone(detail.getLinkPhone())));
                // The header becomes clickable only after a successful load, and it opens the
                // merchant detail using the fragment's merchant data.
                ll_headView.setOnClickListener(view -> {
                    startActivity(AgentMerchantDetailActivity.getInstance(getContext(),
                            AgentStoreListBaseFragment.this.detail.getAuditStatus(), AgentStoreListBaseFragment.this.detail, relation, true, true));
                });
            }

            @Override
            public void onError(EXNetError err) {
                onNetError(err);
            }
        });
    }

    private void loadBranchStore(){
        XG_A_BranchStoreList_Req req = new XG_A_BranchStoreList_Req();
        req.setParentMerchantNo(detail.getMerchantNo());
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // The generation and page are captured when the request is sent so that the reply can be
        // checked against the state when it returns.
        final int generation = loadGeneration;
        final int requestedPage = mMainAdapter.pageIndex;
        XG_HttpService.INSTANCE.a_branchStoreList(req, this, new NetCallback<XG_A_BranchStoreList_Model>() {
            @Override
            public void onSuccess(XG_A_BranchStoreList_Model responseBody) {
                // Example: page 2 is in flight with generation 1 when a refresh raises it to 2,
                // and its reply is dropped. Likewise, if page 1 is requested twice, the first
                // reply moves pageIndex to 2, so the second reply no longer matches and is
                // ignored.
                if (generation != loadGeneration || requestedPage != mMainAdapter.pageIndex) {
                    return;
                }
                itemList.addAll(responseBody.getData().getResultList());
                // EMPTY_DATA is reported only when nothing has been collected so far, in which
                // case pageIndex stays where it was.
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                } else {
                    // The page advances after any reply once the list is non-empty, even when that
                    // page added no rows.
                    mMainAdapter.pageIndex++;
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError err) {
                onNetError(err);
            }
        });
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section){
        // The row count follows itemList, so rows appear only after notifyDataSetChanged following
        // a change to the list.
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath path){
        ItemViewHolder _holder = (ItemViewHolder)holder;
        _holder.update(itemList.get(path.row));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section){
        View view = LayoutInflater.from(getContext()).inflate(2131493183, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void setBottomView() {
        // With TEAM_RELATION there is no "open branch" button.
        if (XG_Constant.MemberRelationEnum.TEAM_RELATION.name().equals(relation)){
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(2131493019, ll_bottomView, false);
        TextView tvOpenStore = view.findViewById(R.id.cb_btn);
        tvOpenStore.setText("开通分店");
        tvOpenStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button passes the merchant data received through getInstance to the
                // branch-creation screen.
                startActivity(XG_AM_BranchStoreCategory_Ac.Companion.createIntent(getContext(), detail));
            }
        });
        ll_bottomView.addView(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing fragment for code that only has the holder.
         */
        public final AgentStoreListBaseFragment fragment = AgentStoreListBaseFragment.this;
        public ItemViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.iv_branchStoreType)
        public ImageView iv_branchStoreType;
        @BindView(R.id.tv_storeName)
        public TextView tvStoreName;
        @BindView(R.id.tv_linkman)
        public TextView tv_linkman;

        public void update(XG_A_BranchStoreList_Model.StoreInfoBean item){
            // A branch type matching no entry shows no image.
            iv_branchStoreType.setImageDrawable(null);
            // Names of enum constants are unique, so at most one entry matches and sets the image.
            for (XG_AM_Constant.BranchTypeEnum deal : XG_AM_Constant.BranchTypeEnum.values()){
                if (deal.name().equalsIgnoreCase(item.getBranchType())){
                    iv_branchStoreType.setImageResource(deal.getRes());
                }
            }
            tvStoreName.setText(item.getBranchMerchantShopName());
            // Joins the linkman and the branch merchant number with one space, e.g. "X" and "M001"
            // give "X M001".
            tv_linkman.setText(String.format("%s %s", item.getBranchlinkman(), item.getBranchMerchantNo()));
            // The listener is replaced on every bind, so a recycled row opens the item it was
            // bound to last.
            itemView.setOnClickListener(view -> {
                // With TEAM_RELATION, taps on branch rows do nothing.
                if (XG_Constant.MemberRelationEnum.TEAM_RELATION.name().equalsIgnoreCase(relation)){
                    return;
                }
                XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                req.setMerchantNo(item.getBranchMerchantNo());
                // The detail query is sent for the tapped branch's merchant number, and its reply
                // goes to a StoreListRouteCallback built with this holder.
                XG_HttpService.INSTANCE.m_merchantInfoV2(req, AgentStoreListBaseFragment.this, new StoreListRouteCallback(this));
            });
        }
    }
}
