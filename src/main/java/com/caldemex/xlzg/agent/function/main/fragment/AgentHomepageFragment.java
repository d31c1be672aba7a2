/*
 * Builds the agent home page as a sectioned list of four one-row sections: a top ad banner, an
 * announcement with an unread count, a paged grid of function menus, and swipeable statistic
 * cards. refreshData fetches the home page model, stores it in mainModel and announcement, and
 * redraws the list. It then may show status dialogs and popups, and the row holders read those
 * shared fields when they are bound. Unread counts are fetched again on resume and when the
 * fragment is shown again, and they update both the header badge and the notification row if that
 * row has been bound. Menu entries come from a fixed config list that initView turns into
 * menuItems.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.UiUtils;
import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.adapter.EXBannerPagerAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBasePageListFragment;
import com.caldemex.xlzg.agent.function.account.AgentInvitationActivity;
import com.caldemex.xlzg.agent.function.auth.XG_A_UpgradeInfo_Ac;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3;
import com.caldemex.xlzg.merchant.dialog.AgentHomePopup;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_NotifyCheck_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HomePage_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.XG_P_NotifyCheck_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ContractList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HomePage_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetNotifyNoReadNum_Model;
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.zhanyetong.view.YTHomeBannerViewPager;
import com.caldemex.zhanyetong.view.YTHomeBannerViewPagerIndicator;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AgentHomepageFragment extends XG_AgentBasePageListFragment {
    /**
     * Largest number of achievement cards.
     */
    public static final int ACHIEVEMENT_COUNT = 3;
    @BindView(2131296726)
    public ConstraintLayout clNotifyUnread;
    @BindView(2131299622)
    public TextView tvUnreadCount;
    @BindView(2131297478)
    public ImageView iv_help;

    /**
     * TradeDetailHolder's constructor creates this adapter and replaces it each time such a holder
     * is made, so updateTrade refreshes the one created last.
     */
    public BannerAdapter tradeAdapter;

    /**
     * This is null until the first successful home page response. While it is null the statistic
     * cards show "0" and tapping the announcement does nothing.
     */
    public XG_A_HomePage_Model mainModel;
    /**
     * initView fills this list. MenuViewHolder reads its size and MenuPageAdapter reads its items,
     * so initView must run before the menu section is created.
     */
    public ArrayList<MenuItemData> menuItems;
    /**
     * This is set only when section 1 is bound, so getMsgUnread can update the row's count without
     * a rebind. It stays null until that row has been bound once.
     */
    public NotificationViewHolder notificationViewHolder;
    /**
     * Holds the latest unread-count response. The header tap handler and updateMsgNoread read it,
     * and both return early while it or its data is null.
     */
    public XG_M_GetNotifyNoReadNum_Model msgModel;

    /**
     * These are fields so that each popup's own button listeners can dismiss it. pop1 is the
     * settlement notice, pop2 the complaint-only notice and pop3 the withdrawal rejection notice.
     */
    public AgentHomePopup pop1;
    public AgentHomePopup pop2;
    public AgentHomePopup pop3;

    /**
     * After a successful ad request, index 0 holds an empty AdBean, which TopBannerAdapter draws
     * as a built-in image, and the fetched ads follow it.
     */
    public List<XG_P_AdList_Model.AdBean> topImageList = new ArrayList<>();
    public String announcement = "";
    /**
     * Counts failed ad requests, and upDateBannerImage sends a request only while this count is
     * below maxAdvReqCount. Example: advCount is 0, so the request goes out; it fails and advCount
     * becomes 1; on the next bind 1 < 1 is false, so no request is sent.
     */
    public int advCount = 0;
    public final int maxAdvReqCount = 1;

    /**
     * Sends the record ids to the notify-check service and ignores both success and failure. It
     * passes null where the other requests here pass the fragment.
     */
    public static void checkNotify(XG_P_NotifyCheck_Req req) {
        XG_HttpService.INSTANCE.p_checkNotify(req, null, new NetCallback<XG_P_NotifyCheck_Model>() {
            @Override
            public void onSuccess(XG_P_NotifyCheck_Model model) {

            }

            @Override
            public void onError(EXNetError error) {
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page with a fixed title and address in the in-app web page
                // activity.
                startActivity(XG_Agreement_Ac.getInstance(mActivity, "帮助中心", "https://mp.weixin.qq.com/mp/homepage?__biz=YOUR_BIZ_ID&hid=2&sn=YOUR_SN"));

            }
        });

        clNotifyUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any unread response has arrived does nothing. Otherwise the message
                // center opens on the first and second tabs named in the unread response.
                if (msgModel == null || msgModel.getData() == null) {
                    return;
                }
                startActivity(AgentMessageCenterActivity.Companion.newIntent(mActivity, msgModel.getData().getNoticeFirstTab(), msgModel.getData().getNoticeSecondTab()));
            }
        });

    }


    @Override
    public void initView(View root) {
        super.initView(root);
        // A new list is built on each initView, with one MenuItemData per configured agent menu
        // entry, in config order. That order decides each item's page and cell in the grid.
        menuItems = new ArrayList<>();
        for (XG_FunctionIdEnum menuItem : XG_Fixed_Config.getAgentHomeMenuList()) {
            MenuItemData menu = new MenuItemData();
            menu.setIconResId(menuItem.getDefaultResourceId());
            menu.setTitle(menuItem.getDesc());
            menu.setFunctionCode(menuItem.getCode());
            menuItems.add(menu);
        }
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Every section has exactly one row, so the section number alone fixes the holder type
        // made in onCreatePagingViewHolderInSection. Each cast here relies on that pairing.
        switch (indexPath.section) {
            case 0:
                ((BannerViewHolder) holder).upDateBannerImage();
                break;
            case 1:
                // Kept so that a later unread-count response can update this row directly.
                notificationViewHolder = ((NotificationViewHolder) holder);
                notificationViewHolder.upDate();
                break;
            case 2:
                ((MenuViewHolder) holder).updateMenu();
                break;
            case 3:
                ((TradeDetailHolder) holder).updateTrade();

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // These section numbers must match the cases in onBindPagingViewHolder and the four
        // sections from getPagingSectionCount. Any other section gets null.
        if (section == 0) {
            View v = inflater.inflate(2131493321, parent, false);
            return new BannerViewHolder(v);
        } else if (section == 1) {
            View v = inflater.inflate(2131493324, parent, false);
            return new NotificationViewHolder(v);
        } else if (section == 2) {
            View v = inflater.inflate(2131493322, parent, false);
            return new MenuViewHolder(v);
        } else if (section == 3) {
            View v = inflater.inflate(2131493325, parent, false);
            return new TradeDetailHolder(v);
        } else {
            return null;
        }

    }


    @Override
    public int getLayoutResourceId() {
        return 2131494001;
    }

    @Override
    public void loadItemData() {

    }


    @Override
    public void refreshData() {
        // On success, the announcement and model are stored and every section is redrawn. Then the
        // response is checked for an approved but unsigned change, a rejected change, a withdrawal
        // rejection, and either a settlement-failure or a complaint notice. Each check is
        // independent, so several dialogs or popups can open from one response. Errors go to
        // onNetError.
        XG_HttpService.INSTANCE.a_homepage(new XG_A_HomePage_Req(), this, new NetCallback<XG_A_HomePage_Model>() {
            @Override
            public void onSuccess(XG_A_HomePage_Model model) {
                announcement = model.getData().getAnnouncement();

                // An empty or null announcement is replaced with a default string resource, so the
                // row shows that text instead of a blank.
                if (TextUtils.isEmpty(announcement))
                    announcement = getString(2131755084);

                mainModel = model;
                // Notified after mainModel is assigned, so rebound sections read the new model
                // values.
                mMainAdapter.notifyDataSetChanged();

                //代理商审核状态
                String status = model.getData().getAgentAuditStatus();
                String signStatus = model.getData().getSignStatus();

                // Both values are compared case-insensitively with the enum names. The signing
                // prompt needs audit success and a waiting-to-sign status together.
                if (XG_Constant.AgentAuditStatus.AUDIT_SUCCESS.name().equalsIgnoreCase(status)
                        && XG_Constant.AgentSignStatus.WAITSIGN.name().equalsIgnoreCase(signStatus)) {
                    CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(mActivity);
                    dialogUtil.setTitle("温馨提示");
                    dialogUtil.setContent("您的信息变更申请已审核通过，请尽快完成协议签署");
                    dialogUtil.setCancelButton(null, null);
                    dialogUtil.setConfirmAction("立即签约", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                            // Signing goes through queryStatus, which fetches the contract list
                            // first, instead of opening a page directly.
                            queryStatus();
                        }
                    });
                    dialogUtil.show(mActivity.getWindow().getDecorView());
                }
                if (XG_Constant.AgentAuditStatus.REVIEW_FAILED.name().equalsIgnoreCase(status)) {
                    CommonRemindDialogUtil dialogUtil = new CommonRemindDialogUtil(mActivity);
                    dialogUtil.setTitle(null);
                    dialogUtil.setIcon(mActivity.getDrawable(2131231634));
                    dialogUtil.setContent("抱歉，您的信息变更申请审核未通过");
                    dialogUtil.setContentSecond("拒绝原因：" + model.getData().getReviewMsg());

                    dialogUtil.setCancelButton(null, null);
                    dialogUtil.setConfirmAction("查看详情", new CommonRemindDialogUtil.ClickListener() {
                        @Override
                        public void onClick(CommonRemindDialogUtil dialog) {
                            dialog.dismiss();
                            // The details page is opened for the agent number of the cached login,
                            // not a value from this response.
                            startActivity(XG_A_UpgradeInfo_Ac.Companion.createIntent(mActivity, XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentNo()));
                        }
                    });
                    dialogUtil.show(mActivity.getWindow().getDecorView());
                }

                // Shown only when the flag is exactly "Y" and a rejection record is present. The
                // message puts the rejection's deal time and failure text into fixed wording.
                if ("Y".equals(model.getData().getShowWithdrawReturn())) {
                    if (model.getData().getWithdrawReturnMsg() != null) {
                        String content = "您在" + model.getData().getWithdrawReturnMsg().getDealTime() +
                                "发起的提现被驳回了，原因：" + model.getData().getWithdrawReturnMsg().getFailMsg();
                        pop3 = new AgentHomePopup(getActivity());
                        pop3.setTitle("提现驳回提醒");
                        pop3.setContent(content);
                        pop3.setConfirmButton("查看详情", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop3.dismiss();

                                // Both buttons report the response's notify record ids through
                                // checkNotify. Only the confirm button also opens the withdrawal
                                // ticket page for the rejected order number.
                                XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                                req.setRecordIdList(model.getData().getNotifyRecordIdList());
                                checkNotify(req);

                                XG_A_WithdrawCommit_Model.WithdrawOrderBean orderBean = new XG_A_WithdrawCommit_Model.WithdrawOrderBean();
                                orderBean.setOrderNo(model.getData().getWithdrawReturnMsg().getOrderNo());
                                startActivity(XG_A_WithdrawTicket3.Companion.createIntent(mActivity, orderBean));
                            }
                        });
                        pop3.setCancelButton("关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop3.dismiss();
                                XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                                req.setRecordIdList(model.getData().getNotifyRecordIdList());
                                checkNotify(req);
                            }
                        });
                        pop3.show();
                    }
                }

                //商家结算提醒
                String title = "";

                // The settlement notice comes first, and the complaint-only popup appears only
                // when no settlement notice is flagged and the complaint count is positive.
                // Example: flag "Y" with 2 failures and 1 complaint gives the two-line notice with
                // the important-message title; flag "Y" with 0 complaints gives the one-line
                // failure notice; flag "N" with 3 complaints gives the complaint popup.
                if ("Y".equals(model.getData().getShowSettleFailNotice())) {
                    String conentStr = "";

                    if (mainModel.getData().getComplaintNum() > 0) {
                        conentStr = "1、您有 " + mainModel.getData().getSettleFailNum() + " 户商户结算失败\n" +
                                "2、涉及消费者投诉商户 " + mainModel.getData().getComplaintNum() + " 户";
                        title = "重要消息提醒";
                    } else {
                        conentStr = "您有"+mainModel.getData().getSettleFailNum() + "条商户结算失败提醒";
                        title = "商户结算失败提醒";
                    }

                    pop1 = new AgentHomePopup(getActivity());
                    pop1.setTitle(title);
                    pop1.setContent(conentStr);
                    pop1.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop1.dismiss();
                            XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                            req.setRecordIdList(model.getData().getNotifyRecordIdList());
                            checkNotify(req);
                            // Confirm reports the ids and then opens the message center on the
                            // business-message tab for settlement failures. Cancel only reports
                            // the ids.
                            startActivity(AgentMessageCenterActivity.Companion.newIntent(mActivity, XG_Constant.NoticeType.BIZ_MSG.name(), XG_Constant.WaitMsgEnum.SETTLEMENT_FAIL.name()));
                        }
                    });
                    pop1.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop1.dismiss();
                            XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                            req.setRecordIdList(model.getData().getNotifyRecordIdList());
                            checkNotify(req);
                        }
                    });
                    pop1.show();

                } else if (mainModel.getData().getComplaintNum() > 0) {
                    String conentStr = "您有 " + mainModel.getData().getComplaintNum() + " 个商户涉及消费者投诉待处理，请提醒商家及时处理";
                    pop2 = new AgentHomePopup(getActivity());
                    pop2.setTitle("消费者投诉商家待处理提醒");
                    pop2.setContent(conentStr);
                    pop2.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop2.dismiss();
                            XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                            req.setRecordIdList(model.getData().getNotifyRecordIdList());
                            checkNotify(req);
                            // Same pattern as the settlement popup, but confirm opens the
                            // consumer-complaint tab.
                            startActivity(AgentMessageCenterActivity.Companion.newIntent(mActivity, XG_Constant.NoticeType.BIZ_MSG.name(), XG_Constant.WaitMsgEnum.CONSUMER_COMPLAINT.name()));
                        }
                    });
                    pop2.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop2.dismiss();
                            XG_P_NotifyCheck_Req req = new XG_P_NotifyCheck_Req();
                            req.setRecordIdList(model.getData().getNotifyRecordIdList());
                            checkNotify(req);
                        }
                    });
                    pop2.show();
                }


            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Collects the contract path of every contract whose status is not SIGNED and opens the
     * signing activity with those paths. An empty or null list shows a toast and stops. If every
     * contract is already signed, the activity still opens, with an empty list. Errors are
     * ignored.
     */
    private void queryStatus() {
        XG_HttpService.INSTANCE.a_contractList(new XG_Base_Req(), this, new NetCallback<XG_A_ContractList_Model>() {
            @Override
            public void onSuccess(XG_A_ContractList_Model model) {
                List<XG_A_ContractList_Model.Contract> data = model.getData().getList();
                if (data == null || data.size() == 0) {
                    CustomToast.showToast("异常情况，请联系运营人员处理");
                    return;
                }

                ArrayList<String> urls = new ArrayList<>();
                for (XG_A_ContractList_Model.Contract item : data) {
                    if (!(XG_Constant.SignStatusEnum.SIGNED.name().equalsIgnoreCase(item.getStatus()))) {
                        urls.add(item.getContractPath());
                    }
                }

                startActivity(XG_A_FirstOrgSignAgreement_Ac.getInstance(mActivity, urls));

            }

            @Override
            public void onError(EXNetError error) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show switches of this fragment do not go through onResume, so the count is also
        // fetched again here each time the fragment becomes visible.
        if (!hidden) {
            getMsgUnread();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        getMsgUnread();
    }

    /**
     * Fetches the unread count as a string and shows it in two places: the notification row
     * through updateMsgNoread, if that row is bound, and the header badge tvUnreadCount. On error
     * the header badge is hidden, but the row keeps its last count.
     */
    public void getMsgUnread() {
        XG_HttpService.INSTANCE.getNotifyNoReadNum(new XG_Base_Req(), this, new NetCallback<XG_M_GetNotifyNoReadNum_Model>() {
            @Override
            public void onSuccess(XG_M_GetNotifyNoReadNum_Model model) {
                msgModel = model;
                String noReadCount = model.getData().getNum();
                if (notificationViewHolder != null)
                    notificationViewHolder.updateMsgNoread();
                if ("0".equals(noReadCount)) {
                    tvUnreadCount.setVisibility(View.GONE);
                } else {
                    tvUnreadCount.setVisibility(View.VISIBLE);
                    // The badge style depends on the digit count. One or two digits use size 12
                    // with one background, three digits use size 11 with another, and longer
                    // strings show "999+". Example: "7" and "42" show as is, "123" uses the
                    // smaller style, and "1500" becomes "999+".
                    switch (noReadCount.length()) {
                        case 1:
                            tvUnreadCount.setTextSize(12);
                            tvUnreadCount.setBackground(mActivity.getDrawable(2131230899));
                            tvUnreadCount.setText(noReadCount);
                            break;
                        case 2:
                            tvUnreadCount.setTextSize(12);
                            tvUnreadCount.setBackground(mActivity.getDrawable(2131230899));
                            tvUnreadCount.setText(noReadCount);
                            break;
                        case 3:
                            tvUnreadCount.setTextSize(11);
                            tvUnreadCount.setBackground(mActivity.getDrawable(2131230933));
                            tvUnreadCount.setText(noReadCount);
                            break;
                        default:
                            tvUnreadCount.setTextSize(11);
                            tvUnreadCount.setBackground(mActivity.getDrawable(2131230933));
                            tvUnreadCount.setText("999+");
                            break;
                    }
                }
            }

            @Override
            public void onError(EXNetError error) {
                tvUnreadCount.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getPagingSectionCount() {
        // This must match the four cases handled in the create and bind methods.
        return 4;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // Every section holds exactly one row.
        return 1;
    }

    /**
     * Row for the top ad banner. Its adapter is created once per holder and reads the
     * fragment-wide topImageList, so new ads only need notifyDataSetChanged.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131300711)
        public EXAutoScrollViewPage vp_topBanner;
        @BindView(2131296588)
        public YTHomeBannerViewPagerIndicator bpi_dot;

        public TopBannerAdapter topBannerAdapter;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            topBannerAdapter = new TopBannerAdapter();
            vp_topBanner.setAdapter(topBannerAdapter);
        }

        /**
         * Requests ads each time this row is bound, while fewer than maxAdvReqCount requests have
         * failed. No lifecycle owner is passed, unlike the other list requests.
         */
        public void upDateBannerImage() {
            if (advCount < maxAdvReqCount) {
                XG_P_AdList_Req req = new XG_P_AdList_Req();
                req.setPositionNo(XG_Constant.AdPositionEnum.AGENTHOMEPAGE.name());
                XG_HttpService.INSTANCE.p_adList(req, null, new NetCallback<XG_P_AdList_Model>() {
                    @Override
                    public void onSuccess(XG_P_AdList_Model model) {
                        topImageList.clear();
                        // An empty AdBean is put first, so the first item is always the local
                        // image. Example: a response with three ads gives a list of four.
                        topImageList.add(new XG_P_AdList_Model.AdBean());
                        topImageList.addAll(model.getData().getList());
                        topBannerAdapter.notifyDataSetChanged();

                        // The list always holds at least the placeholder here, so size 1 means no
                        // ads came back. The dots are then hidden, and auto-scroll and swiping are
                        // turned off.
                        if (topImageList.size() <= 1) {
                            bpi_dot.setVisibility(View.GONE);
                        } else {
                            bpi_dot.setVisibility(View.VISIBLE);
                            bpi_dot.setItemCount(topImageList.size());
                            bpi_dot.setItemMargin(10);
                            bpi_dot.setViewPager(vp_topBanner);
                        }

                        if (topImageList.size() == 1) {
                            vp_topBanner.removeAutoScroll();
                            vp_topBanner.setCanScroll(false);
                        }

                        // Reports one impression per fetched ad, with the current time and device
                        // model. The prepended placeholder is not reported.
                        for (XG_P_AdList_Model.AdBean adBean : model.getData().getList()) {
                            XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, adBean.getAdNo());
                        }
                    }

                    @Override
                    public void onError(EXNetError error) {
                        advCount++;
                    }
                });
            }
        }
    }


    /**
     * Returns Integer.MAX_VALUE as the page count and maps each position onto topImageList with
     * position % size, so swiping wraps around the ads. Example: with 4 items, position 9 shows
     * item 1.
     */
    public class TopBannerAdapter extends EXBannerPagerAdapter {
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public View instantiateItemAtPosition(ViewGroup container, int position) {
            View rootView = LayoutInflater.from(getContext()).inflate(2131493029, container, false);
            ImageView ivTopBanner = rootView.findViewById(2131297438);

            // With an empty list, the page is inflated but left blank, with no click handler.
            if (!topImageList.isEmpty()) {
                // An item with no image URL, such as the prepended placeholder, shows a built-in
                // image. Tapping it opens the invitation page only for agents with develop-sub
                // permission whose profit display is not hidden.
                if (TextUtils.isEmpty(topImageList.get(position % topImageList.size()).getImg())) {
                    ivTopBanner.setImageResource(2131230884);
                    ivTopBanner.setOnClickListener(v -> {
                        if (XG_Login_Cache.INSTANCE.getLoginAgentInfo().isDevelopSubPermission() && !XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
                            Intent intent = AgentInvitationActivity.getInstance(getContext());
                            if (intent != null) startActivity(intent);
                        }
                    });
                } else {
                    ImageLoader.getInstance().loadImage(getContext(), ivTopBanner, topImageList.get(position % topImageList.size()).getImg());
                    ivTopBanner.setOnClickListener(v -> {
                        // A tap does nothing when the ad has no link. Ad number "UnionPolicy"
                        // opens the union page, where operators need BANKING_ACTIVITY set to YES.
                        // Other links that start with http open the web page activity, and any
                        // other link opens the rich-bank page. Each of these three cases reports
                        // the click with the ad number.
                        if (!TextUtils.isEmpty(topImageList.get(position % topImageList.size()).getLinkUrl())) {
                            if (topImageList.get(position % topImageList.size()).getAdNo().equalsIgnoreCase("UnionPolicy")) {
                                //判断现行权限
                                if (XG_Constant.IdentityEnum.OPERATOR.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginAgentInfo().getCurrentAgentRoleType())) {
                                    List<XG_A_BaseInfo_Model.AuthorityVoBean> list = XG_Login_Cache.INSTANCE.getLoginAgentInfo().getAgentAuthorityVoList();

                                    // Every authority entry is checked. Each BANKING_ACTIVITY
                                    // entry either opens the page or shows the no-permission
                                    // toast, and entries of other types do nothing.
                                    for (XG_A_BaseInfo_Model.AuthorityVoBean item : list) {
                                        if ("BANKING_ACTIVITY".equalsIgnoreCase(item.getAgentAuthorityType())) {
                                            //开关
                                            if (XG_Constant.BooleanTypeEnum.YES.name().equalsIgnoreCase(item.getWhetherHavePermission())) {
                                                startActivity(XG_A_UnionMainAc.class);

                                            } else {
                                                CustomToast.showToast("您暂无权限查看");
                                            }
                                        }
                                    }
                                } else {
                                    startActivity(XG_A_UnionMainAc.class);
                                }

                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, topImageList.get(position % topImageList.size()).getAdNo());
                            } else if (topImageList.get(position % topImageList.size()).getLinkUrl().startsWith("http")) {
                                startActivity(XG_Agreement_Ac.getInstance(
                                        getContext(),
                                        topImageList.get(position % topImageList.size()).getTitle(),
                                        topImageList.get(position % topImageList.size()).getLinkUrl(),
                                        true
                                ));
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, topImageList.get(position % topImageList.size()).getAdNo());
                            } else {
                                startActivity(XG_RichBank_Ac.Companion.newIntent(
                                        getContext(),
                                        topImageList.get(position % topImageList.size()).getTitle(),
                                        topImageList.get(position % topImageList.size()).getLinkUrl()));
                                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), Build.MODEL, topImageList.get(position % topImageList.size()).getAdNo());
                            }
                        }
                    });
                }
            }
            return rootView;
        }
    }


    /**
     * Row with the announcement text and the unread-count card. Its tap takes the tab names from
     * mainModel, not msgModel, and does nothing before the home page has loaded.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297854)
        public LinearLayout ll_notification;

        @BindView(2131300124)
        public TextView tv_notifyMsg;

        @BindView(2131296857)
        public MaterialCardView cv_msgCount;

        @BindView(2131300099)
        public TextView tv_msgCount;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_notifyMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainModel == null || mainModel.getData() == null) {
                        return;
                    }
                    startActivity(AgentMessageCenterActivity.Companion.newIntent(mActivity, mainModel.getData().getNoticeFirstTab(), mainModel.getData().getNoticeSecondTab()));
                }
            });
        }

        /**
         * Shows whatever announcement holds when the row is bound. Before the first response that
         * is the initial empty string.
         */
        public void upDate() {
            tv_notifyMsg.setText(announcement);
        }

        // 0-999 显示具体数字，超过 999 显示 999+
        public void updateMsgNoread() {

            // Returns early until an unread response has been stored. getMsgUnread calls this
            // after it assigns msgModel.
            if (msgModel == null || msgModel.getData() == null)
                return;

            if ("0".equals(msgModel.getData().getNum())) {
                cv_msgCount.setVisibility(View.GONE);
            } else {
                cv_msgCount.setVisibility(View.VISIBLE);
                // The decision uses the string length, not a parsed number, so any value of four
                // or more characters shows the capped text.
                if (msgModel.getData().getNum().length() < 4) {
                    tv_msgCount.setText(msgModel.getData().getNum());
                } else {
                    tv_msgCount.setText("999+");
                }
            }
        }
    }




    /**
     * One horizontal row of the menu grid. MenuPageAdapter adds menu cells to ll_home_menu.
     */
    public class HeadMenuRowView extends RelativeLayout {

        @BindView(2131297826)
        public LinearLayout ll_home_menu;

        public HeadMenuRowView(Context context) {
            super(context);
            inflate(context, 2131493323, this);
            ButterKnife.bind(this);
            // The view takes the layout params of the inflated row layout as its own.
            setLayoutParams(ll_home_menu.getLayoutParams());
        }
    }

    /**
     * One menu cell. MenuPageAdapter sets functionCode and title after construction, and onClick
     * reads them. Filler cells use the same class but get neither value.
     */
    public class MenuItemView extends LinearLayout {

        @BindView(2131297865)
        public LinearLayout ll_parent;
        @BindView(2131297377)
        public ImageView ivMenu;
        @BindView(2131299377)
        public TextView tvMenu;

        public String title;
        public String functionCode;

        public MenuItemView(Context context) {
            super(context);

            inflate(context, 2131493030, this);
            ButterKnife.bind(this);
            setLayoutParams(ll_parent.getLayoutParams());

        }

        /**
         * Reports the click with the title, then posts the function code through DebouncedEventBus
         * instead of starting a screen itself.
         */
        @OnClick(2131297865)
        public void onClick(View view) {
            int id = view.getId();
            if (id == 2131297865) {
                XG_UmUtil.UmengEventReporter.reportMenuClick(getContext(),title);
                DebouncedEventBus.getInstance().postFunctionEvent(functionCode);
            }
        }
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public MenuPageAdapter adapter;
        @BindView(2131300973)
        public YTHomeBannerViewPager yt_home_viewpager;
        @BindView(2131300974)
        public YTHomeBannerViewPagerIndicator yt_home_viewpager_indicator;

        public MenuViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter = new MenuPageAdapter();
            yt_home_viewpager.setAdapter(adapter);

            // The page count is read only once, here, so menuItems must already be filled when
            // this holder is created.
            yt_home_viewpager_indicator.setItemCount(adapter.getCount());
            yt_home_viewpager_indicator.setItemMargin(0);
            yt_home_viewpager_indicator.setViewPager(yt_home_viewpager);

            // A page holds two rows of four cells. Up to four items need only one row, so the
            // pager gets 94dp; more items get 188dp, room for two rows. Example: six items give
            // one page with rows of four and two real cells.
            if (menuItems.size() <= 4) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yt_home_viewpager.getLayoutParams();
                params.height = (int) UiUtils.dpToPx(94);
                yt_home_viewpager.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yt_home_viewpager.getLayoutParams();
                params.height = (int) UiUtils.dpToPx(188);
                yt_home_viewpager.setLayoutParams(params);
            }
        }

        public void updateMenu() {
            adapter.notifyDataSetChanged();
        }
    }

    public class TradeDetailHolder extends RecyclerView.ViewHolder {

        @BindView(2131300710)
        public YTHomeBannerViewPager mBannerViewPager;

        @BindView(2131300974)
        public YTHomeBannerViewPagerIndicator mBannerIndicator;

        public TradeDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Replaces the fragment's tradeAdapter, so updateTrade works on this holder's adapter.
            tradeAdapter = new BannerAdapter();
            mBannerViewPager.setAdapter(tradeAdapter);

            // The indicator count is fixed at creation: 2 or 3, depending on the hide-profit flag
            // at that moment.
            mBannerIndicator.setItemCount(tradeAdapter.getCount());
            mBannerIndicator.setItemMargin(12);
            mBannerIndicator.setViewPager(mBannerViewPager);

            mBannerViewPager.setCurrentItem(0);
        }

        public void updateTrade() {
            tradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Statistic cards. With profit hidden there are two, showing total transactions and total
     * merchants; otherwise there are three, with total income first. The hide-profit flag is read
     * from the cached login on every call.
     */
    public class BannerAdapter extends EXBannerPagerAdapter {

        @Override
        public int getCount() {
            if (XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
                return 2;
            } else {
                return 3;
            }
        }

        @Override
        public View instantiateItemAtPosition(ViewGroup container, int position) {
            View rootView = LayoutInflater.from(getContext()).inflate(2131493028, null);

            LinearLayout ll_home_trade_detail = rootView.findViewById(2131297931);
            ImageView iv_home_trade_detail = rootView.findViewById(2131297424);
            TextView tv_home_trade_detail = rootView.findViewById(2131299682);
            TextView tv_value_home_trade_detail_ = rootView.findViewById(2131299681);
            TextView tv_go_detail = rootView.findViewById(2131299812);
            TextView tv_month = rootView.findViewById(2131300107);

            if (XG_Login_Cache.INSTANCE.getLoginAgentInfo().isHideProfitFlag()) {
                if (position == 0) {
                    ll_home_trade_detail.setBackground(getResources().getDrawable(2131230869));
                    iv_home_trade_detail.setImageResource(2131231310);
                    tv_home_trade_detail.setText(getString(2131755431));
                    // Values fall back to "0" while mainModel is null.
                    tv_value_home_trade_detail_.setText(mainModel != null ? mainModel.getData().getTotalTrx() : "0");
                    tv_home_trade_detail.setTextColor(getResources().getColor(2131100115));

                } else if (position == 1) {
                    ll_home_trade_detail.setBackground(getResources().getDrawable(2131230867));
                    iv_home_trade_detail.setImageResource(2131231295);
                    tv_home_trade_detail.setText(getString(2131755429));
                    // The merchant card also overrides the month label text.
                    tv_month.setText("本月（人）");
                    tv_value_home_trade_detail_.setText(mainModel != null ? mainModel.getData().getTotalMerchant() : "0");
                    tv_home_trade_detail.setTextColor(getResources().getColor(2131100098));
                }
            } else {
                if (position == 0) {
                    ll_home_trade_detail.setBackground(getResources().getDrawable(2131230868));
                    iv_home_trade_detail.setImageResource(2131231305);
                    tv_home_trade_detail.setText(getString(2131755430));
                    tv_value_home_trade_detail_.setText(mainModel != null ? mainModel.getData().getTotalIncome() : "0");
                    tv_home_trade_detail.setTextColor(getResources().getColor(2131100116));

                } else if (position == 1) {
                    ll_home_trade_detail.setBackground(getResources().getDrawable(2131230869));
                    iv_home_trade_detail.setImageResource(2131231310);
                    tv_home_trade_detail.setText(getString(2131755431));
                    tv_value_home_trade_detail_.setText(mainModel != null ? mainModel.getData().getTotalTrx() : "0");
                    tv_home_trade_detail.setTextColor(getResources().getColor(2131100115));

                } else if (position == 2) {
                    ll_home_trade_detail.setBackground(getResources().getDrawable(2131230867));
                    iv_home_trade_detail.setImageResource(2131231295);
                    tv_home_trade_detail.setText(getString(2131755429));
                    tv_month.setText("本月（人）");
                    tv_value_home_trade_detail_.setText(mainModel != null ? mainModel.getData().getTotalMerchant() : "0");
                    tv_home_trade_detail.setTextColor(getResources().getColor(2131100098));
                }

            }
            // The detail link on every card posts the same data-tab function code, whatever the
            // card shows.
            tv_go_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebouncedEventBus.getInstance().postFunctionEvent(XG_FunctionIdEnum.AGENT_TAB_DATA_20001.getCode());
                }
            });

            return rootView;
        }
    }

    public class MenuPageAdapter extends EXBannerPagerAdapter {

        /**
         * Two rows of rankCount cells make one page, so each page holds 8 items.
         */
        public final int rankCount = 4;//每行4列

        @Override
        public int getCount() {
            // Ceiling division by 8: 0 items give 0 pages, 8 give 1, and 9 give 2.
            int count = menuItems.size() / (rankCount * 2);//需要的页数
            if (menuItems.size() % (rankCount * 2) > 0) {
                count++;
            }
            return count;
        }

        @Override
        public View instantiateItemAtPosition(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View rootView = inflater.inflate(2131493320, container, false);
            ViewGroup vRowsContainer = rootView.findViewById(2131297843);
            // The container is inflated fresh on each call, so clearing it only guards against
            // children already declared in the layout.
            vRowsContainer.removeAllViews();

            HeadMenuRowView homeMenuRowView = null;
            int k = 0;
            // Visits the eight slots of this page. k counts the cells placed so far, and every
            // fourth cell starts a new row. Example: with 11 items, page 1 covers indices 8 to 15
            // but places only 8, 9 and 10, all in one row.
            for (int i = position * (rankCount * 2); i < (position + 1) * (rankCount * 2); i++) {
                if (i < menuItems.size()) {
                    MenuItemData menuItem = menuItems.get(i);
                    if (k % rankCount == 0) {
                        homeMenuRowView = new HeadMenuRowView(getContext());
                        vRowsContainer.addView(homeMenuRowView);
                    }
                    k++;
                    MenuItemView menuItemView = new MenuItemView(getContext());
                    menuItemView.functionCode = MenuItemData.functionCodeOf(menuItem);
                    menuItemView.title = MenuItemData.titleOf(menuItem);
                    menuItemView.tvMenu.setText(menuItem.getTitle());
                    ImageLoader.getInstance().loadImageWithPlaceholder(getContext(), menuItemView.ivMenu, "", MenuItemData.iconResIdOf(menuItem));
                    homeMenuRowView.ll_home_menu.addView(menuItemView);
                }
            }

            // Pads the last row with cells whose icon and label are hidden until it has rankCount
            // children. Example: three real cells get one filler, and a page ending on a full row
            // gets none.
            if (k % rankCount != 0) {
                for (int i = 0; i < rankCount; i++) {
                    MenuItemView menuItemView = new MenuItemView(getContext());
                    menuItemView.ivMenu.setVisibility(View.GONE);
                    menuItemView.tvMenu.setVisibility(View.GONE);
                    homeMenuRowView.ll_home_menu.addView(menuItemView);
                    k++;
                    if (k % rankCount == 0) {
                        break;
                    }
                }
            }
            return rootView;
        }

    }

    /**
     * Plain holder for one menu entry. The static accessors read the same fields as the instance
     * getter and setters.
     */
    public static class MenuItemData {
        public int iconResId;
        public String title;
        public String functionCode;

        public String getTitle() {
            return title;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public static String functionCodeOf(MenuItemData data) {
            return data.functionCode;
        }

        public static String titleOf(MenuItemData data) {
            return data.title;
        }

        public static int iconResIdOf(MenuItemData data) {
            return data.iconResId;
        }
    }

}
