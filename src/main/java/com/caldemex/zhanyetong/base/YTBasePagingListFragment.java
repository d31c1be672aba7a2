/*
 * Fragment base for a list with pull-to-refresh and load-more on scroll. Subclasses supply the
 * section and row counts, the view holders and the two fetch methods, and MainAdapter forwards its
 * calls back to them. init builds the adapter and layout manager. initData runs iWillRefreshData,
 * which resets the paging state and calls refreshData. The scroll listener calls loadItemData at
 * the bottom of the list. Errors go through onNetError and loadError, which tolerates a null
 * error. MainAdapter also calls the onViewAttachWindow hook each time a holder is attached.
 */
package com.caldemex.zhanyetong.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.R2;
import com.caldemex.zhanyetong.netservice.YTNetRetCodeEnum;
import com.caldemex.zhanyetong.util.fitter.FitterUtil;
import com.caldemex.zhanyetong.view.YTBaseLoadingInfoLayout;

/**
 * 分页列表（下拉刷新，上拉加载）Fragment基类
 */

public abstract class YTBasePagingListFragment extends YTBaseFragment implements YTPagingListInterface {

    /**
     * The four header views are looked up as optional, so each stays null when the layout lacks
     * it. Callers must check for null first.
     */
    @Nullable
    @BindView(R2.id.ex_head_title_tv)
    public TextView mTitleTv;
    @Nullable
    @BindView(R2.id.ex_navigation_title)
    public EXNavigationView ex_navigation_title;
    @Nullable
    @BindView(R2.id.ex_head_left_iv)
    public ImageView ex_head_left_iv;
    @Nullable
    @BindView(R2.id.ex_head_left_ll)
    public LinearLayout ex_head_left_ll;
    /**
     * The views from here on are required bindings, so they are non-null once the binding is made.
     */
    @BindView(R2.id.ex_pulldownlistview)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.swiperefreshlayout)
    public SwipeRefreshLayout mSwiperefreshlayout;
    @BindView(R2.id.ex_data_ll)
    public ViewGroup mDataLayout;
    @BindView(R2.id.yt_loadinginfo_layout)
    public YTBaseLoadingInfoLayout yt_loadinginfo_layout;
    /**
     * Setting this to false stops the scroll listener from calling loadItemData; pull-to-refresh
     * still works.
     */
    public boolean mBottomRefresh = true;//是否支持底部刷新
    /**
     * Created in init and null before that; hideLoading and iWillRefreshData check for this.
     */
    public MainAdapter mMainAdapter;
    /**
     * Set in init and read on every scroll event, so init must run before the list can scroll.
     */
    public LinearLayoutManager mLinearLayoutManager;


    /**
     * Returns false for any YTNetRetCodeEnum code (ignoring case), for "1017", and for codes
     * containing "TA1001". Only a true result adds the request trace id to the toast. errorcode
     * may be null.
     */
    private boolean isShowErrorCode(String errorcode) {
        boolean result = true;
        YTNetRetCodeEnum[] ytnrces = YTNetRetCodeEnum.values();
        // Every enum code is compared with no early exit. A null errorcode matches none of them,
        // so null ends up returning true.
        for (YTNetRetCodeEnum ytnrce : ytnrces) {
            if (ytnrce.getCode().equalsIgnoreCase(errorcode)) {
                result = false;
            }
        }

        if ("1017".equalsIgnoreCase(errorcode)) {
            result = false;
        }
        // The null check keeps contains from throwing. This is a case-sensitive substring match.
        if (errorcode != null && errorcode.contains("TA1001")) {
            result = false;
        }
        return result;
    }

    /**
     * 直接将载入loading ui调整为隐藏状态
     */
    @Override
    public void hideLoading() {
        // Clearing both adapter flags lets the next scroll to the bottom start a load. The null
        // checks allow calls before init.
        super.hideLoading();
        if (mMainAdapter != null) {
            mMainAdapter.setLoadingData(false);
            mMainAdapter.setLoading(false);
        }
        if (mSwiperefreshlayout != null) {
            mSwiperefreshlayout.setRefreshing(false);//下拉刷新状态回归
        }
    }

    /**
     * MainAdapter forwards its section count, row counts, binding and holder creation to these
     * four abstract methods.
     */
    public abstract int getPagingSectionCount();

    public abstract int getPagingItemCountInSection(int section);

    public abstract void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath);

    public abstract RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType);

    /**
     * 刷新网络数据，初始化和下拉刷新时会被调用
     */
    public abstract void refreshData();

    /**
     * Called by the scroll listener even while the swipe spinner shows; in that case the adapter
     * is not marked as loading first.
     */
    public abstract void loadItemData();//进行翻页动作时会被调用


    @Override
    public int getLayoutResourceId() {
        // Whatever layout is used must contain every id that the ViewBinding requires.
        return R.layout.yt_activity_fragment_paginglist;
    }

    @CallSuper
    @Override
    public void initView(View view) {
    }

    /**
     * Overrides must call super, so that the adapter and layout manager exist before refresh and
     * scrolling use them.
     */
    @CallSuper
    @Override
    public void init() {
        mMainAdapter = new MainAdapter();
        mRecyclerView.setAdapter(mMainAdapter);
        // The host activity is used as the layout manager's context.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mMainAdapter.setSwitchLoadingView(true);
        mMainAdapter.setSwitchLoadCompletedView(true);
        setProhibitPublicLoading(true);//禁止公共loading

        //对加载信息布局做屏幕适配
        FitterUtil.fitView(yt_loadinginfo_layout);
    }

    @Override
    public void initData() {
        // The first load takes the same path as pull-to-refresh.
        iWillRefreshData();//触发刷新
    }

    /**
     * Overrides must call super, or neither the refresh listener nor the scroll listener is
     * registered.
     */
    @Override
    @CallSuper
    public void initEvent() {
        mSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                iWillRefreshData();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到底部时加载下一页
                if (mBottomRefresh) {
                    // With pageSize 20, this returns while the last fully visible position is
                    // below 19. For example, with 12 rows shown no load starts.
                    if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() < mMainAdapter.pageSize - 1) {
                        return;//不足一页，不处理
                    } else {
                        // A load starts only when the bottom item is fully visible. With 25 items,
                        // position 24 passes both checks: 24 ≥ 19 and 24 == 25 - 1.
                        if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                            if (!mMainAdapter.isLoadCompleted() && !mMainAdapter.isLoading()) {
                                // The swipe layout is a required binding, so it is read here
                                // without a null check.
                                if (!mSwiperefreshlayout.isRefreshing()) {//未处于下拉刷新时才显示加载更多
                                    mMainAdapter.setLoading(true);//设置为加载更多状态
                                }
                                //底部加载下一页的方法实现
                                loadItemData();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 重置分页状态并重新加载第一页数据
     */
    public void iWillRefreshData() {
        // Refresh is ignored while a load is flagged. It still proceeds when the info layout is
        // unbound; only the adapter must exist.
        if (mMainAdapter != null && !mMainAdapter.isLoading()) {
            if (yt_loadinginfo_layout != null) {
                if (yt_loadinginfo_layout.getVisibility() == View.VISIBLE) {
                    yt_loadinginfo_layout.refreshLoading();
                }
            }
            hideSoftInputKeyboard();
            // The flags are cleared before initPage and refreshData, so load-more works again
            // after the list was marked completed.
            mMainAdapter.setLoading(false);
            mMainAdapter.setLoadCompleted(false);
            mMainAdapter.initPage();//初始化page页码
            refreshData();
        }
    }

    /*
    * 列表项附加到窗口时回调，给子列表页面提供
    * */
    public void onViewAttachWindow() {

    }

    /**
     * 这个部分只是方便改为简单的全屏幕的列表网络错误页面
     *
     * @param loadErrorEnum LoadErrorEnum中包含的error，所有可以直接对应展示相关的文本和图
     */
    public void loadError(LoadErrorEnum loadErrorEnum) {
        mDataLayout.setVisibility(View.GONE);
        // The retry handler hides the list and goes back through iWillRefreshData.
        yt_loadinginfo_layout.showError(loadErrorEnum, v -> {
            mDataLayout.setVisibility(View.GONE);
            iWillRefreshData();//重新加载数据
        });
    }

    @Override
    public void onNetError(EXNetError exNetError) {
        // loadError runs first, so the loading flag is cleared before the toast. Codes that
        // isShowErrorCode rejects get the info text without the trace id.
        loadError(exNetError);
        if (isShowErrorCode(exNetError.getCode())) {
            //统一处理，使用后台返回的info和requestTrace
            CustomToast.showToast(exNetError.getInfo() + "id:" + exNetError.getRequestTraceId());
        } else {
            //使用前台的提示语
            CustomToast.showToast(exNetError.getInfo());
        }
    }


    @Override
    public void showLoading() {
        // An error view on screen is switched back to loading when a new request starts.
        super.showLoading();
        if (yt_loadinginfo_layout.isErrorShowing()) {
            yt_loadinginfo_layout.refreshLoading();
        }
    }

    /**
     * 该方法，将加载出错页面展示为自定义样式。
     *
     * @param message                   界面上的提示信息
     * @param actionTv                  需要支持点击的文本
     * @param loadingInfoResidResIcon   页面上的图标资源id
     * @param onClickListener           点击事件
     */
    public void loadError(String message, String actionTv, int loadingInfoResidResIcon, View.OnClickListener onClickListener) {
        // The list is hidden so the custom error fills the screen; the caller's listener decides
        // what retry does.
        mDataLayout.setVisibility(View.GONE);
        yt_loadinginfo_layout.showCustomError(message, actionTv, loadingInfoResidResIcon, onClickListener);
    }


    /**
     * 这个部分只是方便改为简单的全屏幕的列表网络错误页面
     *
     * @param exNetError
     */
    public void loadError(EXNetError exNetError) {
        // These two steps run before the null check, so even a null error clears the loading flag.
        // A null error then shows nothing else.
        mMainAdapter.setLoading(false);
        mMainAdapter.notifyDataSetChanged();
        if (exNetError == null) {
            return;
        }

        // More than one item means a next-page load failed. The list stays, and the error goes to
        // the inherited onNetError, not this override. Otherwise a full-screen error replaces the
        // list.
        if (mMainAdapter.getItemCount() > 1) {
            //处于列表底部加载下一页的异常，应该给提示
            super.onNetError(exNetError);
        } else {
            // The constant is the receiver, so a null code simply fails both comparisons and falls
            // through to the custom view with the retry action.
            if (YTNetRetCodeEnum.FAILED_DATA_ERROR.getCode().equalsIgnoreCase(exNetError.getCode())) {
                loadError(LoadErrorEnum.UNKNOWN);
            } else if (YTNetRetCodeEnum.FAILED_NETWORK.getCode().equalsIgnoreCase(exNetError.getCode())) {
                loadError(LoadErrorEnum.WITHOUT_INTERNET);
            } else {
                loadError(exNetError.getInfo(), "重新加载", R.mipmap.yt_network_error_icon_ac, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDataLayout.setVisibility(View.GONE);
                        yt_loadinginfo_layout.refreshLoading();
                        iWillRefreshData();//重新加载数据
                    }
                });
            }
        }
    }

    /**
     * Inner adapter that holds the paging numbers and sends content calls back to the enclosing
     * fragment.
     */
    public class MainAdapter extends EXPagingAdapter {

        /**
         * pageSize is set to 20 and read by the scroll threshold. pageIndex is reset to 0 by
         * initPage. Both are public for subclasses.
         */
        public int pageSize;
        public int pageIndex;

        public MainAdapter() {
            pageSize = 20;
            pageIndex = 0;
        }

        public void initPage() {
            pageIndex = 0;//初始化访问的是第一页面
        }

        /**
         * 需要获取处于哪个节section，该节中有多少行。节从0开始。
         *
         * @param section
         * @return
         */
        @Override
        public int getPagingItemCountInSection(int section) {
            // Any section with rows makes the data layout visible and hides the info layout. A
            // count of 0 leaves both as they are.
            int count = YTBasePagingListFragment.this.getPagingItemCountInSection(section);
            if (count > 0) {
                mDataLayout.setVisibility(View.VISIBLE);
                yt_loadinginfo_layout.hide();
            }
            return count;
        }

        @Override
        public int getPagingSectionCount() {
            return YTBasePagingListFragment.this.getPagingSectionCount();
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
            YTBasePagingListFragment.this.onBindPagingViewHolder(viewHolder, indexPath);
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
            return YTBasePagingListFragment.this.onCreatePagingViewHolderInSection(parent, viewType);
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // super runs first, then the fragment's hook is called for every attached holder.
            super.onViewAttachedToWindow(holder);
            onViewAttachWindow();

        }

        /**
         * Item clicks are ignored here; subclasses handle taps in their own view holders.
         */
        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath) {
        }
    }

}
