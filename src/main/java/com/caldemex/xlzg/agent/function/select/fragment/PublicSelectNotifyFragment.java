/*
 * Shows a searchable, paged list of notifications in a single section and lets the user open or
 * act on each one. The header's search button calls refreshData, which resets the list and paging
 * and then calls loadItemData; each successful page is appended to itemList, which backs both the
 * item count and every row bind. Each ItemViewHolder rebuilds its row from one of four layouts
 * chosen by the item's notify type. Row clicks go to checkNotify, which sends a check request and,
 * on success, may dial or open a profit detail screen, then marks the item read and redraws its
 * row. Pending ALIPAY_BIG merchant rows instead offer a button that calls UrgedReview.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitCategoryDetailActivity;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.Dialer;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_SearchNotify_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_ZfbBigUrgedReview_Req;
import com.caldemex.xlzg.pub.net.response.AnnouncementBean;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_AMNotifyList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model;
import com.caldemex.xlzg.pub.utils.DateUtils;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 消息搜索界面
 */
public class PublicSelectNotifyFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Accumulates every loaded page in server order; row positions index straight into it, so it
     * is cleared only by refreshData before the first page is reloaded.
     */
    public final List<AnnouncementBean> itemList = new ArrayList<>();
    /**
     * One Calendar shared by all rows: each bind sets its time from createDate just before
     * formatting, so no earlier value is relied on.
     */
    public final Calendar cl = Calendar.getInstance();

    /**
     * Assigned in setHeadView; loadItemData and refreshData read it, so the header must be set up
     * before either runs.
     */
    public EXEditText etSearch;

    public static PublicSelectNotifyFragment getInstance() {
        return new PublicSelectNotifyFragment();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    /**
     * The single section has one row per loaded item, so the count grows as pages arrive.
     */
    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        this.xg_navigation_title.setTitle("消息");
        this.xg_navigation_title.menuView.setVisibility(View.GONE);

    }

    @Override
    public void setHeadView() {
        // Inflated without a parent because it is added to ll_headView by hand below.
        final View headerViews = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_headview, null);
        this.etSearch = headerViews.findViewById(R.id.et_search);
        this.etSearch.editText.setHint("请输入消息关键词进行搜索");
        // Searching restarts from page one through refreshData rather than appending to the
        // current results.
        headerViews.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        this.ll_headView.addView(headerViews);
    }

    @Override
    public void setBottomView() {
        // do nothing
    }

    /**
     * Requests the next page for the current search word, using the adapter's pageIndex and
     * pageSize.
     */
    @Override
    public void loadItemData() {
        XG_P_SearchNotify_Req request = new XG_P_SearchNotify_Req();
        request.setSearchWord(this.etSearch.getText());
        request.setPageIndex(this.mMainAdapter.pageIndex);
        request.setPageSize(this.mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.p_searchNotify(request, this, new NetCallback<XG_P_AMNotifyList_Model>() {
            @Override
            public void onSuccess(XG_P_AMNotifyList_Model bean) {
                // pageIndex advances only on success, so a failed page is requested again with the
                // same index.
                mMainAdapter.pageIndex++;
                itemList.addAll(bean.getData().getNotifyList());
                // Checked after appending, so the empty state appears only when nothing at all has
                // been loaded, not when a later page comes back empty.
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
     * With an empty search word, only the loading/info layout is hidden; itemList and the paging
     * state are left as they were.
     */
    @Override
    public void refreshData() {
        if (TextUtils.isEmpty(this.etSearch.getText())) {
            this.yt_loadinginfo_layout.setVisibility(View.GONE);
            return;
        }
        // Clears the old results and resets the adapter's loading flags and paging before the
        // first page is requested, so the new results are not appended to the previous search.
        this.itemList.clear();
        this.mMainAdapter.setLoading(false);
        this.mMainAdapter.setLoadCompleted(false);
        this.mMainAdapter.initPage();
        loadItemData();
    }

    /**
     * Every row uses the same container layout; its content is chosen later, in
     * ItemViewHolder.update.
     */
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.notify_item_parent, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.update(indexPath.row);
    }

    /**
     * Asks the server to speed up review of the given merchant's application and shows a toast on
     * success; errors go to the shared network error handling.
     */
    public void UrgedReview(String merchantNo) {
        XG_ZfbBigUrgedReview_Req request = new XG_ZfbBigUrgedReview_Req(merchantNo);
        XG_HttpService.INSTANCE.zfbUrgedReview(request, this, new NetCallback<XG_Base_Model>() {
            @Override
            public void onSuccess(XG_Base_Model bean) {
                CustomToast.showToast("催促成功");
            }

            @Override
            public void onError(EXNetError error) {
                PublicSelectNotifyFragment.this.onNetError(error);
            }
        });
    }

    /**
     * Looks up the bean by position when the user clicks, sends a check request for its id, and
     * acts only after the server answers.
     */
    private void checkNotify(final int position) {
        final AnnouncementBean bean = itemList.get(position);
        XG_P_NotifyCheck_Req request = new XG_P_NotifyCheck_Req();
        request.setRecordId(bean.getId());
        XG_HttpService.INSTANCE.p_checkNotify(request, null, new NetCallback<XG_P_NotifyCheck_Model>() {
            @Override
            public void onSuccess(XG_P_NotifyCheck_Model bean2) {
                // SETTLEMENT and ANNOUNCEMENT items only get marked read; MERCHANT_REGIST dials
                // the linked phone only when XG_Cache.isA() is true.
                if (!XG_Constant.NotifyEnum.SETTLEMENT.name().equalsIgnoreCase(bean.getAppNotifyType())) {
                    if (XG_Constant.NotifyEnum.MERCHANT_REGIST.name().equalsIgnoreCase(bean.getAppNotifyType())) {
                        if (XG_Cache.INSTANCE.isA()) {
                            Dialer.dial(PublicSelectNotifyFragment.this.getContext(), bean.getLinkRecord().getLinkPhone());
                        }
                    } else if (!XG_Constant.NotifyEnum.ANNOUNCEMENT.name().equalsIgnoreCase(bean.getAppNotifyType())) {
                        // Any other notify type opens the profit category detail screen for the
                        // date parsed from the linked record's daystr.
                        startActivity(XG_A_ProfitCategoryDetailActivity
                                .getInstance(getContext(), true,
                                        DateUtils.formatDashDate(DateUtils.parseDate(bean.getLinkRecord().getDaystr(), 3))));
                    }
                }
                // The read flag is changed only locally, after the server has accepted the check.
                if (!bean.isReaded()) {
                    bean.setReaded(true);
                }
                // The list may have been cleared or reloaded while the request was in flight, so
                // the row is looked up again; if the bean is gone (-1), nothing is redrawn.
                int current = itemList.indexOf(bean);
                if (current >= 0) {
                    mMainAdapter.notifyItemChanged(current);
                }
            }

            @Override
            public void onError(EXNetError error) {
                PublicSelectNotifyFragment.this.onNetError(error);
            }
        });
    }

    /**
     * Inner class so it can read itemList, cl and the fragment's context; each bind replaces the
     * whole content of fl_parent.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.fl_parent)
        public FrameLayout fl_parent;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void update(final int position) {
            // 复用的 ViewHolder 先移除上一次添加的内容
            fl_parent.removeAllViews();
            // Type names are compared with the enum names ignoring case; any type that matches
            // none of the three goes to updateProfit, which also covers ALIPAY_BIG.
            if (XG_Constant.NotifyEnum.SETTLEMENT.name().equalsIgnoreCase(itemList.get(position).getAppNotifyType())) {
                fl_parent.addView(this.updateSettlementData(position));
            } else if (XG_Constant.NotifyEnum.MERCHANT_REGIST.name().equalsIgnoreCase(itemList.get(position).getAppNotifyType())) {
                fl_parent.addView(this.updateAMData(position));
            } else if (XG_Constant.NotifyEnum.ANNOUNCEMENT.name().equalsIgnoreCase(itemList.get(position).getAppNotifyType())) {
                fl_parent.addView(this.updateAnnounceData(position));
            } else {
                fl_parent.addView(this.updateProfit(position));
            }
        }

        /**
         * Fills the settlement layout with title, creation time, amount and, when available, the
         * settlement period; clicking anywhere on the row calls checkNotify.
         */
        @SuppressLint("MissingInflatedId")
        private View updateSettlementData(final int position) {
            final AnnouncementBean bean = itemList.get(position);
            View mChildView = LayoutInflater.from(getContext())
                    .inflate(R.layout.notice_settle, fl_parent, false);
            // createDate must be a decimal epoch-millisecond string, because Long.parseLong throws
            // on anything else.
            cl.setTimeInMillis(Long.parseLong(bean.getCreateDate()));
            ((TextView) mChildView.findViewById(R.id.tv_title)).setText(bean.getTitle());
            ((TextView) mChildView.findViewById(R.id.tv_time)).setText(DateUtils.formatDateTime(cl.getTime()));
            ((TextView) mChildView.findViewById(R.id.tv_settlemoney)).setText(String.format("结算金额：%s元", bean.getLinkRecord().getSettlementAmount()));
            // The period line is set only when settlementTime is present; otherwise the layout's
            // own text stays.
            if (bean.getLinkRecord().getSettlementTime() != null) {
                String time1 = DateUtils.formatDashDate(DateUtils.parseDate(bean.getLinkRecord().getSettlementStartTime(), 3));
                String time2 = DateUtils.formatDashDate(DateUtils.parseDate(bean.getLinkRecord().getSettlementEndTime(), 3));
                // The same settlementTime is appended to both dates, so formatted dates A and B
                // with time T give "A T~B T".
                String settlemonth = time1 + " " + bean.getLinkRecord().getSettlementTime() + "~" + time2 + " " + bean.getLinkRecord().getSettlementTime();
                ((TextView) mChildView.findViewById(R.id.tv_settlem)).setText(String.format("结算周期：%s", settlemonth));
            }

            // Exactly one of the two flags is visible: readed for read items, settle for unread
            // ones.
            if (bean.isReaded()) {
                mChildView.findViewById(R.id.tv_flag_readstatus_readed).setVisibility(View.VISIBLE);
                mChildView.findViewById(R.id.tv_flag_readstatus_settle).setVisibility(View.GONE);
            } else {
                mChildView.findViewById(R.id.tv_flag_readstatus_readed).setVisibility(View.GONE);
                mChildView.findViewById(R.id.tv_flag_readstatus_settle).setVisibility(View.VISIBLE);
            }

            // The listener captures the position from this bind; since every bind rebuilds the
            // row, the captured position matches the current one.
            mChildView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNotify(position);
                }
            });

            return mChildView;
        }

        /**
         * Merchant-registration row: the contact button appears only when XG_Cache.isA() is true,
         * which matches the only case in which checkNotify dials.
         */
        private View updateAMData(final int position) {
            final AnnouncementBean bean = itemList.get(position);
            View mChildView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fragment_main_notify_item, fl_parent, false);

            if (!XG_Cache.INSTANCE.isA()) {
                mChildView.findViewById(R.id.tv_button).setVisibility(View.GONE);
            } else {
                mChildView.findViewById(R.id.tv_button).setVisibility(View.VISIBLE);
            }
            ((ImageView) mChildView.findViewById(R.id.iv_notify_flag)).setImageResource(R.drawable.xg_notify_invite);
            // Shows the description of the enum constant whose name matches the type ignoring
            // case; if none matches, the layout's default text remains.
            for (XG_Constant.NotifyEnum notifyEnum : XG_Constant.NotifyEnum.values()) {
                if (notifyEnum.name().equalsIgnoreCase(bean.getAppNotifyType())) {
                    ((TextView) mChildView.findViewById(R.id.tv_notify_type)).setText(notifyEnum.getDesc());
                }
            }
            cl.setTimeInMillis(Long.parseLong(bean.getCreateDate()));
            ((TextView) mChildView.findViewById(R.id.tv_notify_time)).setText(DateUtils.formatDateTime(cl.getTime()));
            ((TextView) mChildView.findViewById(R.id.tv_notify_content)).setText(bean.getTitle());
            ((TextView) mChildView.findViewById(R.id.tv_button)).setText("立即联系商户");
            // Only the button, not the whole row, triggers checkNotify here.
            mChildView.findViewById(R.id.tv_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNotify(position);
                }
            });

            // Read items show tv_flag_readed and hide tv_flag_readstatus; unread items show the
            // reverse.
            if (bean.isReaded()) {
                mChildView.findViewById(R.id.tv_flag_readed).setVisibility(View.VISIBLE);
                mChildView.findViewById(R.id.tv_flag_readstatus).setVisibility(View.GONE);
            } else {
                mChildView.findViewById(R.id.tv_flag_readed).setVisibility(View.GONE);
                mChildView.findViewById(R.id.tv_flag_readstatus).setVisibility(View.VISIBLE);
            }

            return mChildView;
        }

        /**
         * Announcement row: the icon and label depend on the linked record's announcement business
         * type, and the body is rendered from HTML content.
         */
        private View updateAnnounceData(final int position) {
            final AnnouncementBean bean = itemList.get(position);
            View mChildView = LayoutInflater.from(getContext())
                    .inflate(R.layout.notice_content, fl_parent, false);

            // Only NORMAL gets the system-announcement look; every other business type, null
            // included, is shown as a new feature.
            if (XG_Constant.NotifyEnum.NORMAL.name().equalsIgnoreCase(bean.getLinkRecord().getAnnouncementBizType())) {
                ((ImageView) mChildView.findViewById(R.id.iv_notifytype)).setImageResource(R.drawable.xg_notify_flag_normal);
                ((TextView) mChildView.findViewById(R.id.tv_notifytype)).setText("系统公告");
            } else {
                ((ImageView) mChildView.findViewById(R.id.iv_notifytype)).setImageResource(R.drawable.xg_notify_recommend);
                ((TextView) mChildView.findViewById(R.id.tv_notifytype)).setText("新增功能");
            }


            cl.setTimeInMillis(Long.parseLong(bean.getCreateDate()));
            ((TextView) mChildView.findViewById(R.id.tv_messagetime)).setText(DateUtils.formatDateTime(cl.getTime()));
            // On API 24 and later, the flag-taking fromHtml overload is used with compact mode;
            // older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((TextView) mChildView.findViewById(R.id.tv_messagecontent)).setText(Html.fromHtml(bean.getContent(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                ((TextView) mChildView.findViewById(R.id.tv_messagecontent)).setText(Html.fromHtml(bean.getContent()));
            }
            // Here unread items show tv_flag_readed_announce and read items show
            // tv_flag_readed_other.
            if (bean.isReaded()) {
                mChildView.findViewById(R.id.tv_flag_readed_announce).setVisibility(View.GONE);
                mChildView.findViewById(R.id.tv_flag_readed_other).setVisibility(View.VISIBLE);
            } else {
                mChildView.findViewById(R.id.tv_flag_readed_announce).setVisibility(View.VISIBLE);
                mChildView.findViewById(R.id.tv_flag_readed_other).setVisibility(View.GONE);
            }


            mChildView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNotify(position);
                }
            });

            return mChildView;
        }


        /**
         * Default row, built from the same layout as updateAMData. Non-ALIPAY_BIG types show the
         * normal notify block with a profit-details button, while ALIPAY_BIG shows the merchant
         * application block.
         */
        private View updateProfit(final int position) {
            final AnnouncementBean bean = itemList.get(position);
            View mChildView = LayoutInflater.from(getContext())
                    .inflate(R.layout.fragment_main_notify_item, fl_parent, false);

            // This is an exact, case-sensitive match, unlike the ignore-case checks used in
            // update.
            if (!"ALIPAY_BIG".equals(bean.getAppNotifyType())) {
                mChildView.findViewById(R.id.ll_notify_normal).setVisibility(View.VISIBLE);
                mChildView.findViewById(R.id.cl_main_notify).setVisibility(View.GONE);
                ((ImageView) mChildView.findViewById(R.id.iv_notify_flag)).setImageResource(R.drawable.xg_a_income);
                for (XG_Constant.NotifyEnum notifyEnum : XG_Constant.NotifyEnum.values()) {
                    if (notifyEnum.name().equalsIgnoreCase(bean.getAppNotifyType())) {
                        ((TextView) mChildView.findViewById(R.id.tv_notify_type)).setText(notifyEnum.getDesc());
                    }
                }
                cl.setTimeInMillis(Long.parseLong(bean.getCreateDate()));
                ((TextView) mChildView.findViewById(R.id.tv_notify_time)).setText(DateUtils.formatDateTime(cl.getTime()));
                ((TextView) mChildView.findViewById(R.id.tv_notify_content)).setText(bean.getTitle());
                ((TextView) mChildView.findViewById(R.id.tv_button)).setText("分润详情");
                ((TextView) mChildView.findViewById(R.id.tv_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkNotify(position);
                    }
                });
                if (bean.isReaded()) {
                    mChildView.findViewById(R.id.tv_flag_readed).setVisibility(View.VISIBLE);
                    mChildView.findViewById(R.id.tv_flag_readstatus).setVisibility(View.GONE);
                } else {
                    mChildView.findViewById(R.id.tv_flag_readed).setVisibility(View.GONE);
                    mChildView.findViewById(R.id.tv_flag_readstatus).setVisibility(View.VISIBLE);
                }
            } else {
                mChildView.findViewById(R.id.ll_notify_normal).setVisibility(View.GONE);
                mChildView.findViewById(R.id.cl_main_notify).setVisibility(View.VISIBLE);
                // The unread marker is shown only to MERCHANT users, and only for unread items;
                // for other user types it is always hidden.
                if ("MERCHANT".equals(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
                    mChildView.findViewById(R.id.tv_flag_unread).setVisibility(bean.isReaded() ? View.GONE : View.VISIBLE);
                } else {
                    mChildView.findViewById(R.id.tv_flag_unread).setVisibility(View.GONE);
                }
                // extraParam is JSON that Gson maps onto AnnouncementBean.Merchant; the merchant
                // fields shown below all come from it.
                String jsonPersonDetailInfo = bean.getExtraParam();
                AnnouncementBean.Merchant merchant = new Gson().
                        fromJson(jsonPersonDetailInfo, AnnouncementBean.Merchant.class);
                ((TextView) mChildView.findViewById(R.id.tv_merchant_name)).setText(merchant.getMerchantNo() + "+" + merchant.getMerchantName());
                ((TextView) mChildView.findViewById(R.id.tv_shop_name)).setText(merchant.getShopName());
                ((TextView) mChildView.findViewById(R.id.tv_apply_time)).setText(merchant.getCreateDate());

                final TextView tv_flag_readstatus = mChildView.findViewById(R.id.tv_staus);
                ConstraintLayout cl_sheduleinfo = mChildView.findViewById(R.id.cl_shedule_status);
                final TextView tv_button = mChildView.findViewById(R.id.tv_action);
                // A switch on a String throws on a null status; any status other than the three
                // cases leaves the status text, colour and schedule block as inflated.
                switch (merchant.getStatus()) {
                    case "SUCCESS":
                        tv_flag_readstatus.setText("审核通过");
                        tv_flag_readstatus.setTextColor(getResources().getColor(R.color.xg_font_color_hl));
                        cl_sheduleinfo.setVisibility(View.GONE);
                        break;
                    case "DOING":
                        tv_flag_readstatus.setText("待审核");
                        tv_flag_readstatus.setTextColor(getResources().getColor(R.color.xg_font_color_blue));
                        cl_sheduleinfo.setVisibility(View.VISIBLE);
                        tv_button.setText("催促审核");
                        // Only pending applications get an action, which calls UrgedReview with
                        // this merchant's number.
                        tv_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UrgedReview(merchant.getMerchantNo());
                            }
                        });
                        break;
                    case "REJECTED":
                        tv_flag_readstatus.setText("审核不通过");
                        tv_flag_readstatus.setTextColor(getResources().getColor(R.color.xg_error));
                        cl_sheduleinfo.setVisibility(View.GONE);
                        break;
                }

            }


            // The caller adds the returned view to fl_parent; it was inflated with attachToRoot
            // false so that it is attached only once.
            return mChildView;
        }

    }
}
