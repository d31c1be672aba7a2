/*
 * Shows a paged list of the merchant's clerks, filtered by branch store, with row actions to
 * freeze, restore or delete a clerk. initView puts an "all" entry with an empty merchant number at
 * the head of a horizontal store strip. requestBranch then either pins merchantNo to the logged-in
 * branch and hides the strip, or fetches branches and appends them after that entry. Tapping a
 * store sets merchantNo and calls refreshData, which bumps clerkListGeneration, clears itemList
 * and restarts paging. loadData then fills itemList page by page and drops any reply from an older
 * generation. A row action goes through showConfirm, then operation, which updates itemList in
 * place once the server succeeds.
 */
package com.caldemex.xlzg.merchant.func.assistantmng;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.caldemex.xlzg.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXConfirmBtnView;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.merchant.func.store.XG_M_ClerkDetailNew_Ac;
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ClerkList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OperationClerk_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_OperationClerk_Model;
import com.caldemex.xlzg.pub.utils.PromptDialog;
import com.caldemex.zhanyetong.base.YTPagingListInterface;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

/**
 * <p>文件描述：商户助手管理页面<p>
 */
@Route(path = "/m/assistant/mng")
public class XG_M_AssistantMng_Ac extends XG_BasePageList_Ac {


    @BindView(R.id.navigation_header_container) public RelativeLayout navigation_header_container;
    @BindView(R.id.yt_main_layout) public LinearLayout yt_main_layout;
    @BindView(R.id.sx_bottom) public EXConfirmBtnView sx_bottom;
    @BindView(R.id.rv_branchStore) public RecyclerView rv_branchStore;


    /**
     * Branch merchant number used to filter the clerk query. An empty value, from the "all" entry
     * or the reset in requestBranch, sends no filter, because loadData sets the query field only
     * when it is non-empty.
     */
    public String merchantNo;
    /**
     * Data for the store strip. Index 0 is the "all" entry added in initView, and fetched branches
     * are appended after it. refreshData's empty check skips any call that arrives before that
     * entry exists.
     */
    public ArrayList<XG_M_BranchStoreList_Model.StoreBean> storeList = new ArrayList<>();
    public CommonAdapter<XG_M_BranchStoreList_Model.StoreBean> adapter;
    /**
     * Adapter position of the highlighted store. It starts at 0, the "all" entry.
     */
    public int selectPosition = 0;
    /**
     * Clerks loaded so far, across all pages. Each refresh clears it. The section row count and
     * row binding both read from it.
     */
    public ArrayList<XG_M_AssistantList_Model.Item02> itemList = new ArrayList<>();
    /**
     * Raised by each refreshData. Every clerk request captures the value when it is sent, and its
     * callbacks do nothing if the value has moved on. Example: a request goes out at generation 2,
     * the user picks another store (now 3), and the late reply sees 2 != 3 and returns without
     * touching itemList.
     */
    private int clerkListGeneration = 0;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_assistantmng_ac;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Added before super.initView and before the branch request, so it always sits at position
        // 0. Its empty merchant number means "no store filter".
        XG_M_BranchStoreList_Model.StoreBean storeBean = new XG_M_BranchStoreList_Model.StoreBean();
        storeBean.setBranchMerchantShopName("全部");
        storeBean.setBranchMerchantNo("");
        storeList.add(storeBean);

        super.initView();


        mTitleTv.setText("店员管理");
        navigation_header_container.setBackgroundColor(Color.TRANSPARENT);

        yt_main_layout.setBackgroundColor(getResources().getColor(R.color.bg_global_gray));

        // For clerk logins, the add button follows the ADD_CLERK permission. For other user types,
        // the layout's visibility is left unchanged.
        String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)) {
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.ADD_CLERK)) {
                sx_bottom.setVisibility(View.VISIBLE);
            } else {
                sx_bottom.setVisibility(View.GONE);
            }
        }

        adapter = new CommonAdapter<XG_M_BranchStoreList_Model.StoreBean>(XG_M_AssistantMng_Ac.this, storeList, R.layout.xg_m_storeselect_item) {

            @Override
            public void convert(ViewHolder holder, XG_M_BranchStoreList_Model.StoreBean item) {

                // The highlight is computed from selectPosition on every bind. A tap therefore
                // needs a full notifyDataSetChanged to clear the previous store's highlight.
                holder.itemView.setSelected(selectPosition == holder.getAdapterPosition());
                ((TextView) holder.getView(R.id.tv_title)).setText(item.getBranchMerchantShopName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Records the tapped position and redraws the strip. It then takes that
                        // store's merchant number (empty for "all") and restarts the clerk list
                        // with it as the filter.
                        selectPosition = holder.getAdapterPosition();
                        holder.itemView.setSelected(true);

                        adapter.notifyDataSetChanged();

                        merchantNo = item.getBranchMerchantNo();
                        refreshData();

                    }
                });
            }
        };

        rv_branchStore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        rv_branchStore.setAdapter(adapter);
        requestBranch();

    }

    /**
     * For a BRANCH business, the logged-in merchant is itself the filter, so the strip is hidden
     * and no request is sent. Otherwise merchantNo is reset to empty (all stores). One page of at
     * most 100 branches is requested, and a failure goes to onNetError.
     */
    private void requestBranch() {

        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())) {
            rv_branchStore.setVisibility(View.GONE);
            merchantNo = XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo();
            return;
        }
        merchantNo = "";
        final XG_M_BranchStoreList_Req req = new XG_M_BranchStoreList_Req();
        req.setPageIndex(0);
        req.setPageSize(100);
        XG_HttpService.INSTANCE.m_branchStoreList(req,this, new NetCallback<XG_M_BranchStoreList_Model>() {
            @Override
            public void onSuccess(XG_M_BranchStoreList_Model models) {

                // Appends rather than replaces, which keeps the "all" entry at index 0.
                storeList.addAll(models.getData().getResultList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });

    }

    @Override
    public int getPagingSectionCount() {
        // All clerks sit in one section, so indexPath.row indexes itemList directly.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int i) {

        // A null list counts as zero rows.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup viewGroup, int sectionIndex) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xg_assistant_item, viewGroup, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        // A row index past the end of itemList is skipped instead of throwing.
        if (itemList != null && itemList.size() > 0) {
            if (indexPath.row < itemList.size()) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                holder.updateData(indexPath.row, itemList.get(indexPath.row));
            }

        }
    }

    @Override
    public void loadItemData() {
        loadData();
    }

    /**
     * Builds a page request from the adapter's pageIndex and pageSize. A null model, data or list
     * marks loading complete without advancing the page. Otherwise pageIndex moves forward and the
     * clerks are appended; a short page ends paging. Example: with pageSize 20 and a reply of 7
     * clerks, pageIndex goes up by one, loading is marked complete and 7 rows are added.
     */
    private void loadData() {

        XG_M_ClerkList_Req req = new XG_M_ClerkList_Req();
        if (!TextUtils.isEmpty(merchantNo)) {
            req.setQueryMerchantNo(merchantNo);
        }
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        // Generation at send time, compared in both callbacks to discard replies for an older
        // store choice.
        final int generation = clerkListGeneration;
        XG_HttpService.INSTANCE.m_clerkList(req, this, new NetCallback<XG_M_AssistantList_Model>() {
            @Override
            public void onSuccess(XG_M_AssistantList_Model model) {

                if (generation != clerkListGeneration) {
                    return;
                }
                if (model == null || model.getData() == null || model.getData().getList() == null) {
                    mMainAdapter.setLoadCompleted(true);

                } else {
                    mMainAdapter.pageIndex = mMainAdapter.pageIndex + 1;
                    if (model.getData().getList().size() < mMainAdapter.pageSize) {
                        mMainAdapter.setLoadCompleted(true);
                    }
                    if (model.getData().getList().size() > 0) {
                        itemList.addAll(model.getData().getList());
                    }
                }

                // Tested on the whole list after merging, so the empty-data state appears only
                // when nothing at all has loaded, not when a later page comes back empty.
                if (itemList.size() == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
                mMainAdapter.setLoading(false);

            }

            @Override
            public void onError(EXNetError error) {
                if (generation != clerkListGeneration) {
                    return;
                }
                onNetError(error);
            }
        });

    }

    @OnClick({R.id.btn_add})
    @Optional
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            gotoAddAssistant();
        }

    }

    private void gotoAddAssistant() {

        startActivity(XG_M_AddAssistantNew_Ac.class);

    }


    /**
     * Row for one clerk, with its fields bound from the row view in the constructor. It reads the
     * activity's login state and calls showConfirm and startActivity on the activity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sl_main) public SwipeMenuLayout sl_main;
        @BindView(R.id.tv_assistantName) public TextView tv_assistantName;
        @BindView(R.id.tv_storeName) public TextView tv_storeName;
        @BindView(R.id.tv_clerk) public TextView tv_clerk;
        @BindView(R.id.iv_assistant) public ImageView iv_assistant;
        @BindView(R.id.tv_frozen) public TextView tv_frozen;
        @BindView(R.id.tv_delete) public TextView tv_delete;
        @BindView(R.id.tv_frozenMsg) public TextView tv_frozenMsg;
        @BindView(R.id.fl_mask) public View fl_mask;
        @BindView(R.id.cl_main) public ConstraintLayout cl_main;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Returns early for null or for any object that is not an Item02. For clerk logins, the
         * delete and freeze buttons follow the DELETE_CLERK and FREEZE_CLERK permissions; for
         * other logins their visibility is left as it was. The frozen state and listeners are then
         * set from this clerk.
         */
        public void updateData(final int position, final Object object) {

            if (object == null) {
                return;
            }
            if (!(object instanceof XG_M_AssistantList_Model.Item02)) {
                return;
            }

            String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
            if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)) {
                if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.DELETE_CLERK)) {
                    tv_delete.setVisibility(View.VISIBLE);
                } else {
                    tv_delete.setVisibility(View.GONE);
                }
                if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.FREEZE_CLERK)) {
                    tv_frozen.setVisibility(View.VISIBLE);
                } else {
                    tv_frozen.setVisibility(View.GONE);
                }
            }


            final XG_M_AssistantList_Model.Item02 clerk = (XG_M_AssistantList_Model.Item02) object;


            tv_assistantName.setText(clerk.getClerkName());
            tv_storeName.setText(clerk.getShopName());
            tv_clerk.setText(clerk.getClerkUserName());
            XG_Glide_Mng.INSTANCE.loadImage(mActivity, iv_assistant, clerk.getAvatarUrl(), R.drawable.img_photo);

            // Status is matched case-insensitively. Any other status, including null, counts as
            // not frozen: the button offers freezing and the mask and message are hidden.
            if (XG_Constant.ClerkStatusEnum.FROZEN.name().equalsIgnoreCase(clerk.getClerkStatus())) {
                tv_frozen.setText("恢复");

                fl_mask.setVisibility(View.VISIBLE);
                tv_frozenMsg.setVisibility(View.VISIBLE);
            } else {
                tv_frozen.setText("冻结");

                fl_mask.setVisibility(View.GONE);
                tv_frozenMsg.setVisibility(View.GONE);
            }
            // Reads the clerk's status at tap time, not at bind time. After operation changes the
            // status and the list redraws, the next tap offers the opposite action.
            tv_frozen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (XG_Constant.ClerkStatusEnum.FROZEN.name().equalsIgnoreCase(clerk.getClerkStatus())) {

                        showConfirm(position, XG_Constant.ClerkStatusEnum.NORMAL.name(), "确定要恢复店员吗?");

                    } else {

                        showConfirm(position, XG_Constant.ClerkStatusEnum.FROZEN.name(), "确定要冻结店员吗?");

                    }

                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showConfirm(position, XG_Constant.ClerkStatusEnum.DELETE.name(), "确定要删除店员吗?");
                    
                }
            });

            // Clerk logins cannot open clerk details; the tap is ignored for them.
            cl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String baseUserType = XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType();
                    if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(baseUserType)) {
                        return;
                    }
                    startActivity(XG_M_ClerkDetailNew_Ac.Companion.createIntent(XG_M_AssistantMng_Ac.this,clerk));
                }
            });

        }
    }

    /**
     * Asks for confirmation before operation runs. The positive button maps the requested status
     * to FROZEN or DELETE, and any other value becomes NORMAL (restore). Both buttons dismiss the
     * dialog, and the negative one does nothing else.
     */
    private void showConfirm(final int position, final String clerkStatus, String msg) {

        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton(2131755145, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (XG_Constant.ClerkStatusEnum.FROZEN.name().equalsIgnoreCase(clerkStatus)) {
                    operation(position, XG_Constant.ClerkStatusEnum.FROZEN.name());
                } else if (XG_Constant.ClerkStatusEnum.DELETE.name().equalsIgnoreCase(clerkStatus)) {
                    operation(position, XG_Constant.ClerkStatusEnum.DELETE.name());
                } else {
                    operation(position, XG_Constant.ClerkStatusEnum.NORMAL.name());
                }

                dialog.dismiss();
            }
        });
        builder.setNegativeButton(2131755141, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * @param position 店员在列表中的位置
     * @param status   冻结操作 传递 FROZEN 恢复操作传递 NORMAL 删除操作传递 DELETE
     */
    private void operation(final int position, final String status) {
        // Takes the clerk id and username from itemList at position and sends them with the new
        // status. On success it shows a toast. DELETE removes that row, and any other status is
        // written onto the row in place before the list redraws. On error, itemList is left
        // unchanged and a prompt shows the error info until confirmed.
        XG_M_OperationClerk_Req req = new XG_M_OperationClerk_Req();
        req.setClerkStatus(status);
        req.setClerkId(itemList.get(position).getClerkId());
        req.setClerkUserName(itemList.get(position).getClerkUserName());

        XG_HttpService.INSTANCE.m_operationClerk(req, this, new NetCallback<XG_M_OperationClerk_Model>() {
            @Override
            public void onSuccess(XG_M_OperationClerk_Model model) {

                CustomToast.showToast("操作成功");
                if (XG_Constant.ClerkStatusEnum.DELETE.name().equalsIgnoreCase(status)) {
                    itemList.remove(position);
                } else {
                    itemList.get(position).setClerkStatus(status);
                }

                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                PromptDialog dialog = new PromptDialog(XG_M_AssistantMng_Ac.this, false, error.getInfo());
                dialog.setConfirmButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show2();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page returns to the front, including after the add-clerk and
        // clerk-detail screens started from here.
        iWillRefreshData();
    }

    @Override
    public void refreshData() {

        // Does nothing until initView has added the "all" entry.
        if (storeList.isEmpty()) {
            return;
        }
        // Order matters. The generation is raised first so replies still in flight are discarded.
        // The list is then cleared and redrawn so old rows vanish, paging is reset, and only then
        // is the first page requested.
        clerkListGeneration++;
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
    }
}
