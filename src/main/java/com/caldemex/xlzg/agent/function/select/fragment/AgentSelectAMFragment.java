/*
 * Shows a searchable, paged list of merchants and reacts to taps on each row. setHeadView adds a
 * header with a text box and a search button. A search, a ResetEvent or refreshData() clears
 * itemList, resets the adapter's paging and calls loadMerchantList. loadMerchantList sends the
 * search text with the adapter's page size and index, then appends each page of results to
 * itemList. The base paging adapter takes its row count from itemList and binds rows through
 * ItemViewHolder.updateView. That method fills in the merchant fields, lets a direct-relation row
 * reveal its decoded phone, copies the merchant number, and on tap requests merchant info with a
 * callback chosen by audit status.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import com.caldemex.xlzg.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.ResetEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model.MerchantBean;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectAMFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Holds the rows from each page loaded since the last refreshData(). The adapter's row count
     * and the row binding both read this list.
     */
    public List<MerchantBean> itemList = new ArrayList();
    /**
     * The search box from the header. setHeadView() must run before loadMerchantList(), which
     * reads this field.
     */
    public EXEditText et_searchContent;

    public static AgentSelectAMFragment getInstance() {
        AgentSelectAMFragment fragment = new AgentSelectAMFragment();
        return fragment;
    }

    /**
     * A ResetEvent from the event bus reloads the list from the first page, using the current
     * search text.
     */
    @Override
    public void EventBus(Object obj) {
        super.EventBus(obj);
        if (obj instanceof ResetEvent) {
            refreshData();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPagingSectionCount() {
        // There is a single section, and its size is itemList's size.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadItemData() {
        loadMerchantList();
    }

    @Override
    public void setHeadView() {
        // The header is inflated without a parent, so the root's layout_* attributes are not
        // applied. It is then added to the base header container, ll_headView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.xg_recycleview_item_head_select_am, null);
        et_searchContent = view.findViewById(R.id.et_searchContent);
        view.findViewById(R.id.tv_searchContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search shows a prompt toast and leaves the current list as it is. Only
                // non-empty text triggers a refresh.
                if (TextUtils.isEmpty(et_searchContent.getText())) {
                    CustomToast.showToast("请先输入搜索内容");
                } else {
                    refreshData();
                }
            }
        });
        ll_headView.addView(view);
    }

    @Override
    public void setBottomView() {
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_agent_item_am_select, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        // This bounds check skips binding when the adapter asks for a row past itemList, and the
        // holder keeps its previous content. For example, row 20 is skipped when only indices 0–19
        // are loaded.
        if (itemList != null && itemList.size() > 0 && indexPath.row < itemList.size()) {
            ((ItemViewHolder) viewHolder).updateView(itemList.get(indexPath.row));
        }
    }

    /**
     * 搜索商户列表
     */
    private void loadMerchantList() {
        // With no search text, nothing is requested. The loading-info view is hidden and the list
        // stays as refreshData() left it, which is empty after a reset.
        if (TextUtils.isEmpty(et_searchContent.getText())) {
            yt_loadinginfo_layout.setVisibility(View.GONE);
            return;
        }
        XG_A_MerchantManagerList_Req req = new XG_A_MerchantManagerList_Req();
        // Page size and index come from the adapter. The index only advances in onSuccess, so
        // after a failed request the next load asks for the same page again.
        req.setPageSize(mMainAdapter.pageSize);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setQueryParam(et_searchContent.getText());
        XG_HttpService.INSTANCE.a_merchantManagerList(req, this, new NetCallback<XG_A_MerchantManagerList_Model>() {
            @Override
            public void onSuccess(XG_A_MerchantManagerList_Model model) {
                // Advancing the index here makes the next loadItemData() call request the
                // following page: index n becomes n+1.
                mMainAdapter.pageIndex+=1;
                itemList.addAll(model.getData().getResultList());
                // This is checked after appending, so the empty-data state shows only when no page
                // has produced any rows, not when a later page comes back empty.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(EXNetError error) {
                // Errors go to the base class handler. itemList and the page index are left
                // unchanged.
                onNetError(error);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        iWillRefreshData();
    }

    @Override
    public void refreshData() {
        // Order matters here. The list is cleared and the adapter's flags and page are reset
        // before loading; otherwise the first page would be appended to the old results and
        // requested at the old index.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    /**
     * 商户列表项
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the outer fragment instance, the same object as AgentSelectAMFragment.this.
         */
        public final AgentSelectAMFragment fragment = AgentSelectAMFragment.this;

        @BindView(R.id.tv_merchantName)
        public TextView tv_merchantName;
        @BindView(R.id.tv_merchantNumber)
        public TextView tv_merchantNumber;
        @BindView(R.id.tv_corporateInformation)
        public TextView tv_corporateInformation;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;
        @BindView(R.id.tvRegisterPhone)
        public TextView tvRegisterPhone;
        @BindView(R.id.tvRegisterDate)
        public TextView tvRegisterDate;
        @BindView(R.id.tvSettlement)
        public TextView tvSettlement;
        @BindView(R.id.tvUnionPolicy)
        public TextView tvUnionPolicy;
        @BindView(R.id.llRegisterPhone)
        public LinearLayout llRegisterPhone;
        @BindView(R.id.ivSeeAbale)
        public ImageView ivSeeAbale;
        @BindView(R.id.tvCopy)
        public TextView tvCopy;

        /**
         * Declaring itemView here hides the inherited field of the same name. The constructor sets
         * it to the same view that is passed to super.
         */
        public View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }


        /**
         * Runs on every bind, so each view state that can change (policy visibility, eye icon,
         * phone text, listeners) is reset here for the new item, because holders are reused.
         */
        public void updateView(final MerchantBean item) {

            tv_merchantName.setText(item.getStoreName());
            tv_merchantNumber.setText(item.getMerchantNo());
            tv_corporateInformation.setText(item.getLegalPerson());
            tvRegisterDate.setText(item.getCreateDate());
            tvSettlement.setText(item.getSettleBankName());
            // The policy view is hidden when there is no activity bank name. Its text is set only
            // when it is shown, so a hidden view may still hold an earlier row's text.
            tvUnionPolicy.setVisibility(TextUtils.isEmpty(item.getActivityBankName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getActivityBankName())) {
                tvUnionPolicy.setText(item.getActivityBankName());
            }
            // The eye icon appears only for a direct-relation member, compared case-insensitively
            // with the enum constant's name. It always starts in the masked state.
            ivSeeAbale.setVisibility(XG_Constant.MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(item.getMemberRelation()) ? View.VISIBLE : View.GONE);
            ivSeeAbale.setSelected(false);
            ivSeeAbale.setImageResource(R.drawable.xg_novisible);
            llRegisterPhone.setOnClickListener(v -> {
                // For direct-relation members, tapping the phone row toggles between
                // getBindMobileDecode() and getBindMobile(). For any other member the tap does
                // nothing.
                if (XG_Constant.MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(item.getMemberRelation())) {
                    ivSeeAbale.setSelected(!ivSeeAbale.isSelected());
                    if (ivSeeAbale.isSelected()) {
                        ivSeeAbale.setImageResource(R.drawable.xg_visible);
                        tvRegisterPhone.setText(item.getBindMobileDecode());
                    } else {
                        ivSeeAbale.setImageResource(R.drawable.xg_novisible);
                        tvRegisterPhone.setText(item.getBindMobile());
                    }
                }
            });
            tvCopy.setOnClickListener(v -> {
                // Copies the text currently shown in the merchant-number view, which updateView
                // set to getMerchantNo().
                AndroidUtils.copyToClipboard(getContext(), tv_merchantNumber.getText().toString());
                CustomToast.showToast("复制成功");
            });

            // Phone text longer than 11 characters is cut to its first 11; for example, a
            // 13-character value shows only characters 0–10. Null or shorter values are shown as
            // they are. This runs after the listeners are set, so this trimmed value is the first
            // text shown.
            if (item.getBindMobile() != null && item.getBindMobile().length() > 11) {
                tvRegisterPhone.setText(item.getBindMobile().substring(0, 11));
            } else {
                tvRegisterPhone.setText(item.getBindMobile());
            }

            ll_parent.setOnClickListener(v -> {
                // Failed or submitting audits fetch merchant info with a null second argument and
                // a BranchFlowCallback. Closed audits do nothing. Every other status fetches with
                // this fragment and a ShopDetailCallback. Each comparison ignores case.
                if (item.getAuditStatus().equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITFAIL.name()) || item.getAuditStatus().equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITSUBMITTING.name())) { //审核失败 驳回  进分支流程
                    XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                    req.setMerchantNo(item.getMerchantNo());
                    XG_HttpService.INSTANCE.m_merchantInfoV2(req, null, new BranchFlowCallback(ItemViewHolder.this));
                } else if (item.getAuditStatus().equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITCLOSE.name())) {
                    //关闭 什么都不做
                } else {
                    XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                    req.setMerchantNo(item.getMerchantNo());
                    XG_HttpService.INSTANCE.m_merchantInfoV2(req, AgentSelectAMFragment.this, new ShopDetailCallback(ItemViewHolder.this));
                }
            });
        }
    }
}
