/*
 * Paged list of agent notices. loadItemData and refreshData both end in loadData, which requests
 * the adapter's current page and appends the returned announcements to itemList. The section
 * callbacks show itemList as one section of rows, and tapping a row opens
 * AgentAnnouncementActivity for that announcement. refreshData resets both itemList and the
 * adapter's paging state before loading, so a refresh always starts again from the adapter's first
 * page.
 */
package com.caldemex.xlzg.agent.function.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AnnouncementList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AnnouncementList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;

import org.slf4j.Logger;

public class XG_A_Notice_Ac extends XG_BasePageList_Ac {
    public final Logger logger = AppLogger.getLogger();
    public final String TAG = XG_A_Notice_Ac.class.getSimpleName();

    @BindView(R.id.navigation_header_container)
    public RelativeLayout navigation_header_container;

    @BindView(2131300996)
    public LinearLayout yt_main_layout;

    /**
     * Holds every page fetched since the last refresh. It is the only source for the row count and
     * for row binding.
     */
    public ArrayList<XG_A_AnnouncementList_Model.Data.AnnouncementBean> itemList = new ArrayList<>();

    /**
     * 通知公告接口
     */
    private void loadData() {
        // Ignores the call while a request is in flight, so the same page is not requested and
        // appended twice.
        if (mMainAdapter.isLoadingData()) {
            return;
        }

        mMainAdapter.setLoadingData(true);
        XG_A_AnnouncementList_Req req = new XG_A_AnnouncementList_Req();
        // Page index and size come from the adapter's paging state, which initPage resets in
        // refreshData.
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_announcementList(req, this, new NetCallback<XG_A_AnnouncementList_Model>() {
            @Override
            public void onSuccess(XG_A_AnnouncementList_Model responseStr) {
                // Appends instead of replacing, so each new page's rows follow the rows already
                // shown.
                itemList.addAll(responseStr.getData().getList());
                // Emptiness is checked across all loaded pages. The empty state shows only when
                // nothing has arrived since the last refresh; an empty later page leaves earlier
                // rows on screen.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }


    /**
     * Declared as an inner class so its click listener can use the outer activity as the context
     * for the detail intent.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131297501)
        public ImageView iv_notify;

        @BindView(2131300467)
        public TextView tv_title;

        @BindView(2131299859)
        public TextView tv_createTime;

        @BindView(2131297865)
        public ConstraintLayout ll_parent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateData(XG_A_AnnouncementList_Model.Data.AnnouncementBean bean) {
            if (bean == null) {
                return;
            }
            tv_title.setText(bean.getTitle());
            tv_createTime.setText(bean.getCreateDate());
            // The listener is replaced on every bind, so a recycled holder always opens the bean
            // it currently shows.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(AgentAnnouncementActivity.getInstance(XG_A_Notice_Ac.this, bean));
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        mTitleTv.setText("通知公告");
    }

    @Override
    public int getPagingSectionCount() {
        // All notices go in one section, so indexPath.row indexes itemList directly.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int itemType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(2131493042, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder h, EXSectionAdapter.IndexPath indexPath) {
        // Out-of-range rows are skipped instead of throwing. For example, with 3 items, any row of
        // 3 or higher is ignored.
        if (itemList == null || itemList.size() <= 0 || indexPath.row >= itemList.size()) {
            return;
        }
        ItemViewHolder holder = (ItemViewHolder) h;
        holder.updateData(itemList.get(indexPath.row));
    }

    @Override
    public void loadItemData() {
        loadData();
    }

    @Override
    public void refreshData() {
        // The list is cleared and the adapter notified before initPage, so old rows disappear and
        // the empty check in onSuccess sees only the fresh first page.
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();  //加载数据
    }
}
