/*
 * Shows an agent's merchants as a paged list, with one tab for each audit status. initView builds
 * the tabs, and setTabSelected shows the add-merchant button only on the audit-success tab and can
 * reload the list. refreshData clears itemList, resets paging and calls loadMerchantList, which
 * appends each page, advances the page index, updates the header count and notifies mMainAdapter.
 * The adapter reads itemList back through the section count and bind methods. Tapping a row
 * requests merchant details, and bus events either jump to the last tab or reload the list.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.manager.AgentMerchantDetailActivity;
import com.caldemex.xlzg.agent.function.merchant.XG_A_RegisterMerchant_Ac;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.cache.MerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant.AuditStatusEnum;
import com.caldemex.xlzg.pub.common.XG_Constant.MemberRelationEnum;
import com.caldemex.xlzg.pub.envbus.event.RefreshEvent;
import com.caldemex.xlzg.pub.envbus.event.TabSelectEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerList_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentMerchantManagerFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Header line that shows the count for the current tab; setHeadView assigns it and each list
     * response rewrites it.
     */
    public TextView tv_titleMsg;
    @NonNull
    public List<XG_A_MerchantManagerList_Model.MerchantBean> itemList = new ArrayList<>();

    /**
     * Passed unchanged to AgentMerchantDetailActivity.getInstance in loadBranchStore.
     */
    public boolean isHide;

    public static AgentMerchantManagerFragment getInstance() {
        return new AgentMerchantManagerFragment();
    }

    /**
     * Fetches the merchant's review data, caches the entry when exactly one is returned, then
     * opens the add-info prompt route.
     */
    final void getMainStoreInfo(String merchantNo) {
        XG_AM_MyMerchant_Req req = new XG_AM_MyMerchant_Req();
        req.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.am_MyMerchant(req, this, new NetCallback<XG_AM_MyMerchant_Model>() {
            @Override
            public void onSuccess(XG_AM_MyMerchant_Model model) {
                // Only a list of exactly one entry replaces the cached merchant item, so an empty
                // list or several entries leave the cache as it was.
                if (model != null && model.getData() != null
                        && model.getData().getReviewList() != null
                        && model.getData().getReviewList().size() == 1) {
                    MerchantCache.getInstance().setMerchantItem(model.getData().getReviewList().get(0));
                }
                (new Object[1])[0] = MerchantCache.getInstance().getMerchantItem().getRealNameStatus().get(0);
                XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
            }

            @Override
            public void onError(@NonNull EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View currentView) {
        super.initView(currentView);
        xg_navigation_title.setVisibility(View.GONE);
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        // Builds one tab per enum constant in declaration order, using the constant name as the
        // tab id. That id is later sent as the request status and compared in setTabSelected and
        // in the list response.
        for (AuditStatusEnum status : AuditStatusEnum.values()) {
            menuItems.add(new MenuItem(status.name(), status.getDesc()));
        }
        setMenuItemList(menuItems);
    }

    @Override
    public void setHeadView() {
        // Inflated with no parent because the header is added to ll_headView just below.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_view_num, null);
        tv_titleMsg = headView.findViewById(R.id.tv_titleMsg);
        // The header shows a count of "0" until the first list response replaces it.
        tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_auditing), "0"));
        ll_headView.addView(headView);
    }

    @Override
    public void setBottomView() {
        // Kept in a field because setTabSelected toggles its visibility on each tab change.
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_add_merchant_v2, null);
        TextView ll_btn_add_merchant = bottomView.findViewById(R.id.id_btn_add_merchant);
        ll_btn_add_merchant.setText(getString(R.string.agent_input_new_merchant));
        bottomView.findViewById(R.id.id_btn_add_merchant).setOnClickListener(v -> {
            startActivity(XG_A_RegisterMerchant_Ac.class);
        });
        ll_bottomView.addView(bottomView);
    }

    public View bottomView;

    @Override
    public void setTabSelected(int position, int oldPosition, boolean refresh) {
        super.setTabSelected(position, oldPosition, refresh);
        // The check runs after the base call and reads currentPosition rather than the position
        // argument. The button is shown only when that tab's id matches AUDITSUCCESS, ignoring
        // case.
        if (menuItemList.get(this.currentPosition).getId().equalsIgnoreCase(AuditStatusEnum.AUDITSUCCESS.name())) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
        // With refresh false the tab changes but the rows already loaded stay in place.
        if (refresh) {
            refreshData();
        }
    }

    @Override
    public int getPagingSectionCount() {
        // A single section means the section argument of the count and view-holder methods can be
        // ignored.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int section) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params
        // and leaves attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_merchant_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull EXSectionAdapter.IndexPath itemPosition) {
        if (itemList != null && itemList.size() > 0) {
            // Skips binding for a row index past the list, for example after refreshData cleared
            // itemList but before the adapter is notified. The holder then keeps its old content.
            if (itemPosition.row < itemList.size()) {
                ((ItemViewHolder) holder).updateView(itemList.get(itemPosition.row));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        iWillRefreshData();
    }

    @Override
    public void refreshData() {
        // Clearing comes first so the first page is not appended to old rows. initPage runs before
        // loadItemData because the request reads pageSize and pageIndex from the adapter.
        itemList.clear();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void loadItemData() {
        loadMerchantList();
    }

    /**
     * 查询我的商户列表
     */
    private void loadMerchantList() {
        XG_A_MerchantManagerList_Req req = new XG_A_MerchantManagerList_Req();
        req.setPageSize(mMainAdapter.pageSize);
        req.setPageIndex(mMainAdapter.pageIndex);
        // The status comes from the tab selected when the request is sent, and the callback keeps
        // req so it can spot a tab change.
        req.setStatus(menuItemList.get(currentPosition).getId());
        XG_HttpService.INSTANCE.a_merchantManagerList(req, this, new NetCallback<XG_A_MerchantManagerList_Model>() {
            @Override
            public void onSuccess(@NonNull XG_A_MerchantManagerList_Model model) {
                // Drops the rows if the user switched tabs while the request was in flight. It
                // compares the status that was sent with the current tab's id. The page index
                // advances only when the response is kept.
                if (req.getStatus().equalsIgnoreCase(menuItemList.get(currentPosition).getId())) {
                    mMainAdapter.pageIndex += 1;
                    // A null result list adds nothing, but the page index has already advanced.
                    if (model.getData().getResultList() != null) {
                        itemList.addAll(model.getData().getResultList());
                    }
                }
                // Reports EMPTY_DATA only when nothing has been loaded at all. A later page that
                // comes back empty leaves earlier rows and no error, while a dropped stale
                // response on an empty tab still reports empty.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                // Chooses the header text by tab index, so index 0 maps to the first
                // AuditStatusEnum constant and so on. An index above 5 leaves the text unchanged.
                if (currentPosition == 0) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_auditing), model.getData().getReviewNum()));
                } else if (currentPosition == 1) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_invation), model.getData().getReviewNum()));
                } else if (currentPosition == 2) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_audited), model.getData().getReviewNum()));
                } else if (currentPosition == 3) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_halfbaked), model.getData().getReviewNum()));
                } else if (currentPosition == 4) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_wormery), model.getData().getReviewNum()));
                } else if (currentPosition == 5) {
                    tv_titleMsg.setText(String.format(getResources().getString(R.string.merchant_type_success), model.getData().getReviewNum()));
                }
                // Runs even when the response was dropped, so the adapter redraws from whatever
                // itemList holds.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public void EventBus(Object model) {
        // The base class handles the event first, then this fragment reacts to the two event types
        // it knows.
        super.EventBus(model);
        if (model instanceof TabSelectEvent) {
            if (((TabSelectEvent) model).isSelectLastTab()) {
                // Jumps to the last tab without reloading, because refresh is false.
                setTabSelected(menuItemList.size() - 1, currentPosition, false);
            }
        } else if (model instanceof RefreshEvent) {
            // Reloads the current tab starting from its first page.
            refreshData();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AgentMerchantManagerFragment fragment = AgentMerchantManagerFragment.this;

        @BindView(R.id.tv_merchant_name)
        public TextView tvMerchantName;
        @BindView(R.id.tv_merchant_number)
        public TextView tvMerchantNumber;
        @BindView(R.id.tv_corporate_information)
        public TextView tvCorporateInformation;
        @BindView(R.id.tv_register_phone)
        public TextView tvRegisterPhone;
        @BindView(R.id.tv_union_policy)
        public TextView tvUnionPolicy;
        @BindView(R.id.tv_copy)
        public TextView tvCopy;
        @BindView(R.id.tv_register_date)
        public TextView tvRegisterDate;
        @BindView(R.id.tv_settlement)
        public TextView tvSettlement;
        @BindView(R.id.ll_register_phone)
        public LinearLayout llRegisterPhone;
        @BindView(R.id.iv_see_abale)
        public ImageView ivSeeAbale;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Holders are recycled, so every view state that a click can change is reset here for the
         * new row.
         */
        public void updateView(XG_A_MerchantManagerList_Model.MerchantBean Bean) {
            tvMerchantName.setText(Bean.getStoreName());
            tvMerchantNumber.setText(Bean.getMerchantNo());
            tvCorporateInformation.setText(Bean.getLegalPerson());
            tvRegisterDate.setText(Bean.getCreateDate());
            tvSettlement.setText(Bean.getSettleBankName());
            // TextUtils.isEmpty treats null as empty, so a missing activity bank name hides the
            // policy label.
            tvUnionPolicy.setVisibility(TextUtils.isEmpty(Bean.getActivityBankName()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(Bean.getActivityBankName())) {
                tvUnionPolicy.setText(Bean.getActivityBankName());
            }
            // Show at most the first 11 characters of the bound mobile
            if (Bean.getBindMobile() != null && Bean.getBindMobile().length() > 11) {
                tvRegisterPhone.setText(Bean.getBindMobile().substring(0, 11));
            } else {
                tvRegisterPhone.setText(Bean.getBindMobile());
            }
            // The eye icon shows only for direct-relation merchants. Each bind resets it to
            // unselected with the first image, because a recycled holder may have been toggled for
            // another row.
            ivSeeAbale.setVisibility(MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(Bean.getMemberRelation()) ? View.VISIBLE : View.GONE);
            ivSeeAbale.setSelected(false);
            ivSeeAbale.setImageResource(R.drawable.v2_img_ks_1);
            // For other merchants a click on the phone row does nothing.
            llRegisterPhone.setOnClickListener(v -> {
                if (MemberRelationEnum.DIRECT_RELATION.name().equalsIgnoreCase(Bean.getMemberRelation())) {
                    ivSeeAbale.setSelected(!ivSeeAbale.isSelected());
                    if (ivSeeAbale.isSelected()) {
                        ivSeeAbale.setImageResource(R.drawable.v2_img_ks_2);
                        // When selected the row shows the decoded mobile; unselecting restores
                        // getBindMobile without the 11-character cut that bind applied.
                        tvRegisterPhone.setText(Bean.getBindMobileDecode());
                    } else {
                        ivSeeAbale.setImageResource(R.drawable.v2_img_ks_1);
                        tvRegisterPhone.setText(Bean.getBindMobile());
                    }
                }
            });
            tvCopy.setOnClickListener(v -> {
                // Copies the text currently shown in the merchant number view.
                AndroidUtils.copyToClipboard(getContext(), tvMerchantNumber.getText().toString());
                ToastUtil.showToast("复制成功");
            });

            itemView.setOnClickListener(view -> {

                XG_M_MerchantInfoV2_Req merchantInfoReq = new XG_M_MerchantInfoV2_Req();
                merchantInfoReq.setMerchantNo(Bean.getMerchantNo());
                // The reply is handled by MerchantInfoCallback, which is given this holder.
                XG_HttpService.INSTANCE.m_merchantInfoV2(merchantInfoReq, AgentMerchantManagerFragment.this, new MerchantInfoCallback(this));

            });
        }

    }

    /**
     * Queries the merchant's shops and opens the detail screen only when at least one shop is
     * returned. It passes the current tab id, the merchant data, position, true and isHide, and an
     * empty shop list leaves the user where they are.
     */
    public void loadBranchStore(XG_M_MerchantInfoV2_Model.Data data, String position) {
        XG_M_Shop_Req req = new XG_M_Shop_Req();
        req.setMerchantNo(data.getMerchantNo());
        XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback<XG_M_Shop_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_Shop_Model model) {
                if (model.getData().getList().isEmpty()) {
                    return;
                }
                startActivity(AgentMerchantDetailActivity.getInstance(getContext(), menuItemList.get(currentPosition).getId(), data, position, true, isHide));
            }

            @Override
            public void onError(@NonNull EXNetError error) {
                // Failures go to the base class's shared network error handling, the same path
                // used by the other requests here.
                onNetError(error);
            }
        });
    }
}
