package com.caldemex.xlzg.agent.function.notice.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.attach.XG_M_ApplyAuthAgreement_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_AMNotifyList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req;
import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model;
import com.caldemex.zhanyetong.base.YTBasePagingListFragment;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the message centre: a paged list of notification records of one type
 * (p_amNotifyList with registQueryType). Each row shows title, content and date; unread rows
 * are bold, and a tap marks the row read. The row listeners in this package
 * (Invoice*ClickListener, AuthApply*ClickListener, SettlementDetailClickListener ...) work on the
 * two holders below through their `fragment`.
 */
public class MessageCenterFragment extends YTBasePagingListFragment {

    public static final String ARG_QUERY_TYPE = "intent_extra";
    /** Notice type that is shown with the settlement layout. */
    public static final String TYPE_SETTLEMENT_FAIL = "SETTLEMENT_FAIL";

    private static final int TYPE_INVOICE = 0;
    private static final int TYPE_SETTLEMENT = 1;

    public final List<AnnouncementBean> itemList = new ArrayList<>();
    public String queryType;

    public static MessageCenterFragment newInstance(String queryType) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_QUERY_TYPE, queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        queryType = getArguments() == null ? null : getArguments().getString(ARG_QUERY_TYPE);
        super.init();
    }

    @Override
    public void loadItemData() {
        XG_P_AMNotifyList_Req req = new XG_P_AMNotifyList_Req();
        req.setRegistQueryType(queryType);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.p_amNotifyList(req, this, new NetCallback<XG_P_AMNotifyList_Model>() {
            @Override
            public void onSuccess(XG_P_AMNotifyList_Model model) {
                List<AnnouncementBean> list = model == null || model.getData() == null ? null : model.getData().getNotifyList();
                if (list != null) {
                    itemList.addAll(list);
                }
                if (model != null && model.getData() != null && "1".equals(model.getData().getHasNext())) {
                    mMainAdapter.pageIndex++;
                } else {
                    mMainAdapter.setLoadCompleted(true);
                }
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

    @Override
    public void refreshData() {
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        if (TYPE_SETTLEMENT_FAIL.equals(queryType)) {
            return new SettlementItemViewHolder(this, parent);
        }
        return new InvoiceItemViewHolder(this, parent);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        if (indexPath.row >= itemList.size()) {
            return;
        }
        AnnouncementBean bean = itemList.get(indexPath.row);
        if (holder instanceof SettlementItemViewHolder) {
            ((SettlementItemViewHolder) holder).update(bean, indexPath.row);
        } else {
            ((InvoiceItemViewHolder) holder).update(bean, indexPath.row);
        }
    }

    /** Marks the record at this list position read on the server, then redraws the list. */
    public void checkNotify(final int position) {
        if (position < 0 || position >= itemList.size()) {
            return;
        }
        final AnnouncementBean bean = itemList.get(position);
        XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
        req.setRecordId(bean.getId());
        XG_HttpService.INSTANCE.p_checkNotify(req, null, new NetCallback<XG_P_NotifyCheck_Model>() {
            @Override
            public void onSuccess(XG_P_NotifyCheck_Model model) {
                bean.setReaded(true);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }

    /**
     * Opens the authorisation agreement of an invited merchant; enable shows its confirm button.
     */
    public void jumpToAuthApply(boolean enable, String inviteMerchantNo, String targetObjectId) {
        Intent intent = new Intent(mActivity, XG_M_ApplyAuthAgreement_Ac.class);
        intent.putExtra("intent_merchant_no", inviteMerchantNo);
        intent.putExtra("inviteMerchantNo", inviteMerchantNo);
        intent.putExtra("intent_extra", targetObjectId);
        intent.putExtra("intent_common_boolean", enable);
        startActivity(intent);
    }

    /** Builds a row: bold-when-unread title, content and date, one under the other. */
    static LinearLayout createRow(ViewGroup parent, int dateId) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        TextView date = new TextView(parent.getContext());
        if (dateId != 0) {
            date.setId(dateId);
        }
        row.addView(date);
        return row;
    }

    static void bindRow(View itemView, AnnouncementBean bean) {
        LinearLayout row = (LinearLayout) itemView;
        TextView title = (TextView) row.getChildAt(0);
        title.setText(bean.getTitle());
        title.setTypeface(bean.isReaded() ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        ((TextView) row.getChildAt(1)).setText(bean.getContent());
        ((TextView) row.getChildAt(2)).setText(bean.getCreateDate());
    }

    /** Row of a business notice (invoice, product opening, authorisation, urge ...). */
    public static class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
        public final MessageCenterFragment fragment;

        public InvoiceItemViewHolder(MessageCenterFragment fragment, ViewGroup parent) {
            super(createRow(parent, 0));
            this.fragment = fragment;
        }

        public void update(final AnnouncementBean bean, final int position) {
            bindRow(itemView, bean);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isReaded()) {
                        fragment.checkNotify(position);
                    }
                }
            });
        }
    }

    /** Row of a settlement-failure notice; its date view carries R.id.tv_msgSettlementDate. */
    public static class SettlementItemViewHolder extends RecyclerView.ViewHolder {
        public final MessageCenterFragment fragment;

        public SettlementItemViewHolder(MessageCenterFragment fragment, ViewGroup parent) {
            super(createRow(parent, R.id.tv_msgSettlementDate));
            this.fragment = fragment;
        }

        public void update(final AnnouncementBean bean, final int position) {
            bindRow(itemView, bean);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!bean.isReaded()) {
                        fragment.checkNotify(position);
                    }
                }
            });
        }
    }
}
