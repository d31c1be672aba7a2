/*
 * Shows a paged list of the branch stores opened under one parent merchant, and lets the user
 * delete a branch or continue its setup. Pages are requested by the parent's merchant number,
 * added to itemList, and drawn through the base class's paging adapter in a single section. Each
 * row can be swiped left to show a delete button. The delete flow goes through a confirmation
 * dialog, then a delete request, then a result dialog whose confirm button reloads the list.
 * Tapping a row fetches that branch's merchant info and opens the page for the step its setup flow
 * has reached, or shows a toast while the branch is under review.
 */
package com.caldemex.xlzg.merchant.func.branch.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_AlonePhone_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchLegalPerson_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchSettlementInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreExtraInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiExtra_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiSettlement_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.AlertEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述: 分店开通记录
 */

public class XG_M_BranchHistory_Frag extends XG_AgentBaseTopMenuFragment {
    /**
     * All rows loaded so far, in order across pages. New pages are appended to it, refreshData
     * clears it, and row positions index straight into it because there is only one section.
     */
    public List<XG_A_BranchStoreList_Model.StoreInfoBean> itemList = new ArrayList<>();

    /**
     * Stores the parent merchant in the arguments under "intent_merchant_type". init reads it back
     * under the same key, so the fragment must be created here or given that argument some other
     * way.
     */
    public static XG_M_BranchHistory_Frag getInstance(XG_AM_MyMerchant_Model.Item merchantType) {
        XG_M_BranchHistory_Frag frag = new XG_M_BranchHistory_Frag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_merchant_type", merchantType);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * The parent merchant from the arguments. Both the branch list request and the open-branch
     * button use it, so it must be set before data loads.
     */
    public XG_AM_MyMerchant_Model.Item detail;

    @Override
    public void init() {
        super.init();
        // getArguments must not be null here; a fragment built without getInstance has no bundle,
        // and this line would then throw.
        detail = (XG_AM_MyMerchant_Model.Item) getArguments().getSerializable("intent_merchant_type");

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setContainerBackgroundColor(getResources().getColor(2131100066));
        // The left part of the navigation bar is hidden, so this page shows no left-side control
        // in its top bar.
        xg_navigation_title.leftLayout.setVisibility(View.GONE);
        mTitleTv.setText("分店开通记录");
    }

    @Override
    public void setHeadView() {
    }

    /**
     * The open-branch button is added only for logged-in members whose business type is not
     * BRANCH, compared case-insensitively. A branch account therefore sees the list without it.
     */
    @Override
    public void setBottomView() {
        //底部开通按钮
        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())){
            return;
        }
        // The layout is inflated with attachToRoot false and then added by hand further down, so
        // its own layout params are kept.
        View bottomView = LayoutInflater.from(getContext()).inflate(2131493019, ll_bottomView, false);
        final TextView tv = (TextView) bottomView.findViewById(R.id.tv_bottom);
        tv.setText("开通分店");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the branch category page for the parent merchant, passing true as the last
                // argument.
                startActivity(XG_AM_BranchStoreCategory_Ac.Companion.createIntent(getContext(), detail,true));
            }
        });
        ll_bottomView.addView(bottomView);
    }

    @Override
    public int getPagingSectionCount() {
        // A single section holds every row, so section indexes never need mapping.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // The row count grows by one page of results per successful load.
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // One row layout serves every row; the ItemViewHolder constructor binds its views and sets
        // up swiping.
        View itemView = LayoutInflater.from(getContext()).inflate(2131493183, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void loadItemData() {
        loadBranchStore();
    }

    private void loadBranchStore() {
        XG_A_BranchStoreList_Req req = new XG_A_BranchStoreList_Req();
        // Branches are filtered by the parent's merchant number, so detail must already be set by
        // init.
        req.setParentMerchantNo(detail.getMerchantNo());

        // The paging position comes from the adapter; only a successful non-empty load moves it
        // forward, and refreshData resets it.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);

        XG_HttpService.INSTANCE.a_branchStoreList(req, this, new NetCallback<XG_A_BranchStoreList_Model>() {
            @Override
            public void onSuccess(XG_A_BranchStoreList_Model model) {
                // Results are appended, not replaced, so rows from earlier pages stay in the list.
                itemList.addAll(model.getData().getResultList());
                // The check is on the whole list, not this page. For example, if page one returned
                // 10 rows and page two returns 0, the list still has 10 rows, so no empty state is
                // shown and pageIndex still advances.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                } else {
                    mMainAdapter.pageIndex += 1;
                }
                // The adapter is told to redraw whether or not data arrived, so the empty state or
                // the new rows appear.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError netError) {
                // Network failures go to the base class handler, and pageIndex is left unchanged.
                onNetError(netError);
            }
        });
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With one section, indexPath.row is the position in itemList.
        XG_A_BranchStoreList_Model.StoreInfoBean item = itemList.get(indexPath.row);
        itemViewHolder.update(item);
    }

    /**
     * Paging and the list are reset, and the adapter is notified before the request goes out, so
     * old rows are not shown during the reload.
     */
    @Override
    public void refreshData() {
        mMainAdapter.initPage();
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        loadItemData();
    }

    @Override
    public void EventBus(Object event) {
        super.EventBus(event);
        // Any AlertEvent reloads the list from the first page; other events are left to the base
        // class.
        if (event instanceof AlertEvent) {
            refreshData();
        }
    }

    /**
     * A non-static inner class, so each holder can reach the fragment's activity, refreshData and
     * startActivity. Each holder keeps its own swipe state and rebuilds its click listeners on
     * every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        // 滑动阈值 - 超过此距离才判定为滑动
        public static final float SWIPE_THRESHOLD = 100f;
        // 删除按钮宽度比例 (占item宽度的25%)
        public static final float DELETE_BUTTON_WIDTH_RATIO = 0.25f;

        @BindView(R.id.iv_branchStoreType)
        public ImageView iv_branchStoreType;
        @BindView(R.id.tvStoreName)
        public TextView tvStoreName;
        @BindView(R.id.tv_linkman)
        public TextView tv_linkman;

        // 删除相关视图
        @BindView(R.id.ll_content_container)
        public LinearLayout ll_content_container;
        @BindView(R.id.ll_delete_container)
        public LinearLayout ll_delete_container;
        @BindView(R.id.tv_delete)
        public TextView tv_delete;

        // 触摸事件跟踪变量
        public float startX, startY;
        /**
         * Whether this row is shifted to show its delete button. The show and hide methods keep it
         * in step with the views, and the touch handler reads it to choose the swipe direction.
         */
        public boolean isDeleteVisible = false;

        // 所属Fragment，供删除确认监听使用
        final XG_M_BranchHistory_Frag frag = XG_M_BranchHistory_Frag.this;

        /**
         * ButterKnife.bind must run first, because the swipe and width setup both use the bound
         * container views.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupSwipeListener();
            setupDeleteButtonWidth();
        }

        /**
         * 设置删除按钮宽度（根据item总宽度的25%）
         */
        private void setupDeleteButtonWidth() {
            // 在布局完成后设置宽度
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so the width is set
                            // once per holder and not on every later layout pass.
                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 获取item的总宽度
                            int itemWidth = itemView.getWidth();
                            // A zero width means the row has not been measured; the button width
                            // is then left as it is, and showDeleteButton computes it again. For
                            // example, a 1080 px row gives a 270 px delete button.
                            if (itemWidth > 0) {
                                // 设置删除按钮宽度为item总宽度的指定比例
                                int deleteButtonWidth = (int) (itemWidth * DELETE_BUTTON_WIDTH_RATIO);

                                ViewGroup.LayoutParams params = ll_delete_container.getLayoutParams();
                                params.width = deleteButtonWidth;
                                ll_delete_container.setLayoutParams(params);
                            }
                        }
                    });
        }

        /**
         * 设置滑动监听器
         */
        private void setupSwipeListener() {
            // Touches are handled on the content container and not on itemView, so the delete
            // button beside it still gets its own taps.
            ll_content_container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int action = event.getAction();

                    switch (action) {
                        // Returning true on down is what makes the system send the following move
                        // and up events to this listener.
                        case MotionEvent.ACTION_DOWN:
                            startX = event.getX();
                            startY = event.getY();
                            return true;

                        // Movement counts as a swipe only when it is more horizontal than vertical
                        // and longer than 10 px. The button then toggles only past 100 px. For
                        // example, dx=-120 with dy=30 shows the button, while dx=-60 does nothing.
                        case MotionEvent.ACTION_MOVE:
                            float deltaX = event.getX() - startX;
                            float deltaY = event.getY() - startY;

                            // 如果水平滑动距离大于垂直滑动，并且超过阈值
                            if (Math.abs(deltaX) > Math.abs(deltaY) &&
                                    Math.abs(deltaX) > 10) {

                                // 向左滑动 - 显示删除按钮
                                if (deltaX < -SWIPE_THRESHOLD && !isDeleteVisible) {
                                    // The state checks mean a long drag calls show or hide only
                                    // once, not on every move event.
                                    showDeleteButton();
                                }
                                // 向右滑动 - 隐藏删除按钮
                                else if (deltaX > SWIPE_THRESHOLD && isDeleteVisible) {
                                    hideDeleteButton();
                                }
                            }
                            // Every move is consumed, even if it toggles nothing, so this row
                            // keeps the gesture.
                            return true;

                        // A release within 10 px of the start on both axes is a tap. Anything
                        // longer was a swipe and is ignored here.
                        case MotionEvent.ACTION_UP:
                            // 如果是一次点击（没有滑动），处理点击事件
                            if (Math.abs(event.getX() - startX) < 10 &&
                                    Math.abs(event.getY() - startY) < 10) {

                                // When the button is showing, a tap only closes it. Otherwise
                                // performClick fires the row listener set in update, which opens
                                // the flow page.
                                if (isDeleteVisible) {
                                    // 如果删除按钮已显示，点击内容区域隐藏删除按钮
                                    hideDeleteButton();
                                } else {
                                    // 正常点击事件
                                    itemView.performClick();
                                }
                            }
                            return true;
                    }
                    // Other actions, such as cancel, are not consumed, so the row keeps its swipe
                    // state.
                    return false;
                }
            });
        }

        /**
         * 显示删除按钮
         */
        private void showDeleteButton() {
            // The flag is set first, before the views change, so a move arriving during layout
            // does not try to show the button again.
            isDeleteVisible = true;
            ll_delete_container.setVisibility(View.VISIBLE);

            // 动态设置删除按钮宽度
            int itemWidth = itemView.getWidth();
            // Before the row is measured, the parent's width is used instead, so itemView must
            // already be attached to a parent here.
            if (itemWidth == 0) {
                // 如果itemView宽度还未确定，使用父容器宽度
                ViewGroup parent = (ViewGroup) itemView.getParent();
                itemWidth = parent.getWidth();
            }

            // For example, a 1000 px wide row gives a 250 px button.
            int deleteButtonWidth = (int) (itemWidth * DELETE_BUTTON_WIDTH_RATIO);

            ViewGroup.LayoutParams params = ll_delete_container.getLayoutParams();
            params.width = deleteButtonWidth;
            ll_delete_container.setLayoutParams(params);

            // The content slides left by exactly the button's width, so the button fills the space
            // that opens up.
            ll_content_container.setTranslationX(-deleteButtonWidth);
        }

        /**
         * 隐藏删除按钮
         */
        final void hideDeleteButton() {
            // The flag, the button's visibility and the content offset are all reset together. The
            // cancel callback and each rebind rely on this to restore the plain row.
            isDeleteVisible = false;
            ll_delete_container.setVisibility(View.GONE);
            ll_content_container.setTranslationX(0);
        }

        /**
         * Sends the delete request for one branch merchant number. The fragment's activity is cast
         * to Creatable, so it must implement that type or this call throws.
         */
        public void deleteBranch(String branchMerchantNo){
            XG_Only_MerchantNo_Req req = new XG_Only_MerchantNo_Req();
            req.setMerchantNo(branchMerchantNo);
            XG_HttpService.INSTANCE.m_deleteBranch(req, (Creatable) mActivity, new NetCallback<XG_Base_Model>() {

                @Override
                public void onSuccess(XG_Base_Model model) {
                    // The list is not reloaded here; it reloads when the user confirms the success
                    // dialog.
                    showDialogSuccess();
                }

                @Override
                public void onError(EXNetError netError) {
                    // The server's error info is shown as the second line of the failure dialog.
                    showDialogFail(netError.getInfo());
                }
            });
        }

        /**
         * Shows an icon with a fixed failure message and the given detail text. It has no title
         * and only a single button, which just closes the dialog.
         */
        public void showDialogFail(String content) {
            CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(mActivity);
            //创建弹窗
            dialogUtil.setTitle(null);
            dialogUtil.setIcon(XG_M_BranchHistory_Frag.this.mActivity.getDrawable(2131231634));
            dialogUtil.setContent("申请操作失败！");
            dialogUtil.setContentSecond(content);

            // Null text and a null listener are passed so the dialog is shown with only its
            // confirm button.
            dialogUtil.setCancelButton(null, null);
            dialogUtil.setConfirmAction("确定", new CommonRemindDialogUtil.ClickListener() {
                @Override
                public void onClick(CommonRemindDialogUtil dialogUtil) {
                    dialogUtil.dismiss();
                }
            });
            dialogUtil.show(mActivity.getWindow().getDecorView());
        }

        /**
         * Shows the success dialog. Its only button reloads the list, so a deleted branch
         * disappears only after the user confirms.
         */
        public void showDialogSuccess() {
            CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(mActivity);
            //创建弹窗
            dialogUtil.setTitle(null);
            dialogUtil.setIcon(XG_M_BranchHistory_Frag.this.mActivity.getDrawable(2131231635));
            dialogUtil.setContent("恭喜，操作成功！");

            dialogUtil.setCancelButton(null, null);
            dialogUtil.setConfirmAction("确定", new CommonRemindDialogUtil.ClickListener() {
                @Override
                public void onClick(CommonRemindDialogUtil dialogUtil) {
                    // The reload starts before the dismiss, and it resets paging to the first
                    // page.
                    refreshData();
                    dialogUtil.dismiss();
                }
            });
            dialogUtil.show(mActivity.getWindow().getDecorView());
        }

        /**
         * Fills a recycled holder with one store. Every per-row value and listener is set again
         * here, so nothing carries over from the row this holder showed before.
         */
        public void update(XG_A_BranchStoreList_Model.StoreInfoBean item) {

            // A recycled holder may still be shifted from an earlier swipe, so it is reset before
            // new data is shown.
            hideDeleteButton(); // 确保初始状态正确

            // The branch type is matched to an enum constant by name, case-insensitively. If
            // nothing matches, the image is not set here and keeps whatever this holder showed
            // before.
            for (XG_AM_Constant.BranchTypeEnum value : XG_AM_Constant.BranchTypeEnum.values()) {
                if (value.name().equalsIgnoreCase(item.getBranchType())) {
                    iv_branchStoreType.setImageResource(value.getRes());
                }
            }

            tvStoreName.setText(item.getBranchMerchantShopName());

            // Contact and merchant number are joined with one space. For example, contact "A" and
            // number "M001" become "A M001"; a null value is printed as "null".
            tv_linkman.setText(String.format("%s %s", item.getBranchlinkman(), item.getBranchMerchantNo()));

            // 设置删除按钮点击事件
            tv_delete.setOnClickListener(new DeleteConfirmClickListener(ItemViewHolder.this, item));

            // Fires on a normal tap, or on performClick from the touch handler when the delete
            // button is hidden.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
                    req.setMerchantNo(item.getBranchMerchantNo());

                    // Current merchant info is fetched on every tap, so the page that opens
                    // follows the latest flow step on the server, not the list data.
                    XG_HttpService.INSTANCE.m_merchantInfoV2(req, XG_M_BranchHistory_Frag.this, new NetCallback<XG_M_MerchantInfoV2_Model>() {
                        @Override
                        public void onSuccess(XG_M_MerchantInfoV2_Model model) {
                            // 根据分店流程节点跳转到对应页面
                            String flowType = model.getData().getBranchMerchantInfo().getBranchFlowType();
                            // Flow steps are matched by enum name, case-insensitively. The
                            // basic-info, settlement and supplement steps go to a separate page
                            // for the XIAOWEI access type. Basic info also tells HEADQUARTERS
                            // settled subjects apart from others. A step that matches nothing does
                            // nothing.
                            if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(flowType)) {
                                startActivity(XG_AM_BranchStoreCategory_Ac.class);
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(flowType)) {
                                startActivity(XG_AM_BranchStoreSettlement_Ac.class);
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(flowType)) {
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                                    startActivity(XG_AM_BranchXiaoweiBasic_Ac.class);
                                } else if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getSettledSubjects())){
                                    startActivity(XG_AM_BranchStoreBaseInfo_Ac.class);
                                }else {
                                    startActivity(XG_AM_BranchStoreBasicInfo_Ac.class);
                                }
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(flowType)) {
                                startActivity(XG_AM_BranchLegalPerson_Ac.class);
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(flowType)) {
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                                    startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class);
                                } else {
                                    startActivity(XG_AM_BranchSettlementInfo_Ac.class);
                                }
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(flowType)) {
                                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                                    startActivity(XG_AM_BranchXiaoweiExtra_Ac.class);
                                } else {
                                    startActivity(XG_AM_BranchStoreExtraInfo_Ac.class);
                                }
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(flowType)) {
                                startActivity(XG_AM_AlonePhone_Ac.class);
                            } else if (XG_Constant.BranchFlowEnum.BRANCH_AUDIT.name().equalsIgnoreCase(flowType)) {
                                // A branch under review opens no page; the user only sees a toast.
                                CustomToast.showToast("信息正在审核");
                            }
                        }

                        @Override
                        public void onError(EXNetError netError) {
                            onNetError(netError);
                        }
                    });
                }
            });
        }
    }
}
