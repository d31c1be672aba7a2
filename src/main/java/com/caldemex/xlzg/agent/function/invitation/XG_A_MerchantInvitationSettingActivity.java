/*
 * Lets the user choose a marketing activity, then a direct merchant, then a maximum single-payment
 * discount amount, and submit that limit to the server. The activity list is requested when the
 * view is set up. With one activity it is preselected; with more, a selection popup is built and
 * the activity chooser's style is changed. The merchant is picked on AgentSelectActivity and comes
 * back through an EventBus ValueEvent, which triggers a lookup of that merchant's current limit.
 * Choosing a different activity clears the merchant and the amount. Confirm sends the activity,
 * merchant and amount; success closes the screen, and failure offers a retry.
 */
package com.caldemex.xlzg.agent.function.invitation;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity;
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingInfoList_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleLimit_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MarketingSingleRank_Req;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantSingleLimit_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchant_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingInfoList_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleLimit_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MarketingSingleRank_Model;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantSingleLimit_Model;
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil;
import com.caldemex.xlzg.pub.utils.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户邀约额度设置
 */
public class XG_A_MerchantInvitationSettingActivity extends XG_Base_Ac {

    @BindView(R.id.cv_activityName)
    public EXChooserView cv_activityName;

    @BindView(R.id.cv_merchantName)
    public EXChooserView cv_merchantName;

    @BindView(R.id.cv_totalAmount)
    public EXChooserView cv_totalAmount;

    @BindView(R.id.btn)
    public TextView btn;

    /**
     * Created only when more than one activity is returned, so it stays null in the
     * single-activity case, and other methods check for that.
     */
    public CommonSelectPopUtil<XG_A_MarketingInfoList_Model.MarketingInfoBean> popMarketingList;
    public List<XG_A_MarketingInfoList_Model.MarketingInfoBean> marketingList = new ArrayList<>();
    /**
     * The activity in use. It is null until it is preselected or confirmed in the popup, and later
     * steps refuse to continue without it.
     */
    public XG_A_MarketingInfoList_Model.MarketingInfoBean marketing;
    public XG_A_DirectMerchant_Model.MerchantBean merchantBean;
    public CommonSelectPopUtil<String> popDiscountLimit;
    /**
     * The amount sent on confirm. It is filled by the current-limit lookup or by the amount popup,
     * and reset to null when the activity changes.
     */
    public String totalAmount;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_ac_a_merchant_invitation_setting;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The activity request is started here, so the list and popup are in place before the
        // choosers are tapped.
        setMarketingActivity();
        btn.setText(R.string.confirm_);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void EventBus(ValueEvent<XG_A_DirectMerchant_Model.MerchantBean> event) {
        XG_A_DirectMerchant_Model.MerchantBean value = event.getValue();
        if (value != null) {
            merchantBean = value;
            cv_merchantName.setRightText(merchantBean.getMerchantName());
            // The current limit is fetched straight away, so the amount field shows the merchant's
            // existing value before anything is chosen.
            setMerchantAmount();
        }
    }

    @Override
    public void initEvent() {
        cv_activityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or one activity there is nothing to choose, so a tap does nothing.
                if (marketingList.size() > 1 && popMarketingList!= null) {
                    popMarketingList.show(getWindow().getDecorView());
                }
            }
        });

        cv_totalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDiscountLimitList();
            }
        });

        cv_merchantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The select screen is opened with the activity number, so an activity must exist
                // first.
                if (marketing == null) {
                    CustomToast.showToast("请先选择活动");
                    return;
                }

                startActivity(
                        AgentSelectActivity.Companion.createIntent(XG_A_MerchantInvitationSettingActivity.this,
                                AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_MERCHANT.INSTANCE,
                                marketing.getActivityNo()
                        ));
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMerchantInvitation();
            }
        });
    }

    private void setMarketingActivity() {
        XG_A_MarketingInfoList_Req request = new XG_A_MarketingInfoList_Req();
        XG_HttpService.INSTANCE.a_marketingInfoList(request, this, new NetCallback<XG_A_MarketingInfoList_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingInfoList_Model model) {
                // On an empty response the list stays empty and no popup is built. After that,
                // activity taps do nothing and merchant taps ask for an activity.
                if (model.getData() == null || model.getData().getList().isEmpty()) {
                    return;
                }

                // addAll appends to the list, and this request is made once, from initView.
                marketingList.addAll(model.getData().getList());
                if (marketingList.size() == 1) {
                    marketing = marketingList.get(0);
                    cv_activityName.setRightText(marketing.getActivityName());
                } else {
                    cv_activityName.updateStyle(true);
                    setMarketingDialog();
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void setMarketingDialog() {
        popMarketingList = new CommonSelectPopUtil<>(this, "营销活动名称", marketingList,
                new CommonSelectPopUtil.SelectListener<XG_A_MarketingInfoList_Model.MarketingInfoBean>() {
                    @Override
                    public void onConfirm(XG_A_MarketingInfoList_Model.MarketingInfoBean o) {
                        // This is a reference comparison. Confirming the same object keeps the
                        // merchant and amount; any other object clears them because they belonged
                        // to the previous activity.
                        if (marketing != o) {
                            merchantBean = null;
                            totalAmount = null;
                            cv_merchantName.setRightText("");
                            cv_totalAmount.setRightText("");
                        }
                        marketing = o;
                        cv_activityName.setRightText(marketing.getActivityName());
                    }

                    @Override
                    public void bind(TextView textView, XG_A_MarketingInfoList_Model.MarketingInfoBean o) {
                        textView.setText(o.getActivityName());
                    }
                });
    }

    /**
     * 查询商户单笔最大金额
     */
    private void setMerchantAmount() {
        // The lookup is keyed on both activity and merchant, so it is skipped until both are set.
        if (merchantBean != null && marketing != null) {
            XG_A_MerchantSingleLimit_Req request = new XG_A_MerchantSingleLimit_Req();
            request.setActivityNo(marketing.getActivityNo());
            request.setMerchantNo(merchantBean.getMerchantNo());
            XG_HttpService.INSTANCE.a_merchantSingleLimit(request, this, new NetCallback<XG_A_MerchantSingleLimit_Model>() {
                @Override
                public void onSuccess(XG_A_MerchantSingleLimit_Model model) {
                    // For a limit of "500" the field shows "500元". The value is also stored, so
                    // confirming without opening the amount popup resends the current limit.
                    cv_totalAmount.setRightText(model.getData().getDiscountsSingleLimit()+"元");
                    totalAmount = model.getData().getDiscountsSingleLimit();
                }

                @Override
                public void onError(EXNetError error) {
                    onNetError(error);
                }
            });
        }
    }

    /**
     * 营销活动邀约限额
     */
    private void setDiscountLimitList() {
        if (merchantBean == null) {
            CustomToast.showToast("请先选择商户");
            return;
        }

        // with a single activity no selection popup exists and the activity is preselected
        XG_A_MarketingInfoList_Model.MarketingInfoBean selected =
                popMarketingList != null ? popMarketingList.getSelectedItem() : marketing;
        // This happens when a popup exists but nothing has been selected in it yet.
        if (selected == null) {
            CustomToast.showToast("请先选择活动");
            return ;
        }

        XG_A_MarketingSingleRank_Req request = new XG_A_MarketingSingleRank_Req();
        request.setMerchantNo(merchantBean.getMerchantNo());
        request.setActivityNo(selected.getActivityNo());
        XG_HttpService.INSTANCE.a_marketingSingleRank(request, this, new NetCallback<XG_A_MarketingSingleRank_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingSingleRank_Model model) {
                // Only a null list stops the popup; any non-null list, even an empty one, is
                // passed to it.
                if (model.getData().getDiscountsSingleLimitList() == null ) {
                    return;
                }

                // A new popup is built on each tap, so its options match the merchant and activity
                // current at the time of the request.
                popDiscountLimit = new CommonSelectPopUtil<>(XG_A_MerchantInvitationSettingActivity.this, "单笔最大金额", model.getData().getDiscountsSingleLimitList(), new CommonSelectPopUtil.SelectListener<String>() {
                    @Override
                    public void onConfirm(String o) {
                        totalAmount = o;
                        cv_totalAmount.setRightText(o+"元");
                    }

                    @Override
                    public void bind(TextView textView, String o) {
                        textView.setText(o+"元");
                    }
                });

                popDiscountLimit.show(getWindow().getDecorView());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 营销优惠单笔额度设置
     */
    private void setMerchantInvitation() {
        //   设置  营销优惠单笔额度设置 接口
        if (marketing == null) {
            CustomToast.showToast("请先选择活动");
            return;
        }
        if (merchantBean == null) {
            CustomToast.showToast("请先选择商户");
            return;
        }
        XG_A_MarketingSingleLimit_Req req = new XG_A_MarketingSingleLimit_Req();
        req.setActivityNo(marketing.getActivityNo());
        req.setMerchantNo(merchantBean.getMerchantNo());
        // This is the value from the limit lookup or the amount popup, whichever set it last.
        req.setDiscountsSingleLimit(totalAmount);
        XG_HttpService.INSTANCE.a_marketingSingleLimit(req, this, new NetCallback<XG_A_MarketingSingleLimit_Model>() {
            @Override
            public void onSuccess(XG_A_MarketingSingleLimit_Model model) {
                CustomToast.showToast("恭喜，操作成功");
                // The screen closes only after the server accepts the limit.
                XG_A_MerchantInvitationSettingActivity.this.finish();
            }

            @Override
            public void onError(EXNetError error) {
                // The dialog shows the server's error info. Confirm repeats the whole request with
                // whatever the fields hold at that moment, and cancel leaves the screen unchanged.
                MessageDialog.showConfirmDialog(XG_A_MerchantInvitationSettingActivity.this, false, error.getInfo(), new MessageDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        setMerchantInvitation();
                    }

                    @Override
                    public void onCancel() {
  
                    }
                });
            }
        });
    }

}
