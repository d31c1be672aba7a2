/*
 * Shows the review progress of a merchant's accounts as one row per income node, with a horizontal
 * selector for the main store and its branch stores above the rows. initData takes the merchant
 * number either from the bundle, when XG_Cache.INSTANCE.isAvailable() is true, or from the login
 * cache, and then loads the nodes. The visibility of rv_branchStore works as the mode switch for
 * every request: when it is GONE the request uses a single merchant number, and otherwise it uses
 * the branch merchant number of the store at selectPosition. Tapping a store reloads the nodes for
 * that store. A row's action button either opens the credit page or, for a closed node, fetches
 * merchant info to choose which form step to reopen. The bottom button sends an urge request.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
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
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Cache;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant.BackTypeEnum;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IncomeNode_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Urge_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.XG_Login_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IncomeNode_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_Urge_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/m/account/examine")
public class XG_AM_ExamineProgress_Ac extends XG_Base_Ac {

    @BindView(R.id.ll_progressContainer)
    public LinearLayout ll_progressContainer;
    @BindView(R.id.rv_branchStore)
    public RecyclerView rv_branchStore;
    @BindView(R.id.btn)
    public TextView btn;
    /**
     * initData reads this only in the branch where XG_Cache.INSTANCE.isAvailable() is true.
     */
    @Autowired(name = "1008")
    public Bundle bundle;

    /**
     * Holds the nodes from the latest income-node response; each successful response clears and
     * refills it before setProgressView redraws the rows from it.
     */
    public List<XG_AM_IncomeNode_Model.IncomeNodeBean> itemList = new ArrayList<>();
    public String merchantNo;
    /**
     * Set only from the bundle; when it equals TEAM_RELATION, every row's action button is hidden
     * regardless of the node's status.
     */
    public String relation;
    /**
     * Once initBranchStore has run, index 0 is the main-store entry and branch stores from
     * requestBranch are appended after it, so list indexes match adapter positions.
     */
    public ArrayList<XG_M_BranchStoreList_Model.StoreBean> storeList = new ArrayList<>();
    public CommonAdapter<XG_M_BranchStoreList_Model.StoreBean> storeAdapter;
    /**
     * Index into storeList of the highlighted store, starting at the main store; the income-node,
     * merchant-info and urge requests read it whenever the selector is visible.
     */
    public int selectPosition = 0;

    private void initBranchStore() {
        // The main-store entry carries merchantNo as its branch merchant number, so selecting
        // position 0 sends requests for the logged-in merchant itself.
        XG_M_BranchStoreList_Model.StoreBean defaultStoreBean = new XG_M_BranchStoreList_Model.StoreBean();
        defaultStoreBean.setBranchMerchantShopName("主店");
        defaultStoreBean.setBranchMerchantNo(merchantNo);
        storeList.add(defaultStoreBean);
        storeAdapter = new CommonAdapter<XG_M_BranchStoreList_Model.StoreBean>(this, storeList, R.layout.item_branch_store_name) {
            @Override
            public void convert(ViewHolder holder, XG_M_BranchStoreList_Model.StoreBean storeBean) {
                // Selection is recomputed from the position on every bind, so a reused row view
                // does not keep the highlight of the row it showed before.
                holder.itemView.setSelected(selectPosition == holder.getAdapterPosition());
                if (holder.itemView.isSelected()) {
                    ((TextView) holder.getView(R.id.name)).setTextColor(getResources().getColor(R.color.white));
                } else {
                    ((TextView) holder.getView(R.id.name)).setTextColor(getResources().getColor(R.color.textLightColor));
                }
                ((TextView) holder.getView(R.id.name)).setText(storeBean.getBranchMerchantShopName());
                // Records the tapped position and rebinds all rows so the old highlight clears,
                // then reloads the nodes; for example, tapping the second item sets selectPosition
                // to 1 and the next request uses storeList.get(1).getBranchMerchantNo().
                holder.itemView.setOnClickListener(v -> {
                    selectPosition = holder.getAdapterPosition();
                    holder.itemView.setSelected(true);
                    storeAdapter.notifyDataSetChanged();
                    setExamineProgress();
                });
            }
        };
        rv_branchStore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_branchStore.setAdapter(storeAdapter);
        // requestBranch may hide this list instead of filling it, which switches all later
        // requests to merchantNo.
        requestBranch();
    }

    private void initDefaultUi() {
        XG_AM_IncomeNode_Model.IncomeNodeBean incomeNodeBean = new XG_AM_IncomeNode_Model.IncomeNodeBean();
        incomeNodeBean.setAppShowStatus(XG_Constant.MerchantIncomeStatus.DOING.name());
    }

    /**
     * Returns true at the first node whose status equals OPEN ignoring case; an empty list returns
     * false, and a node with a null status never matches.
     */
    private boolean isContainOpen(List<XG_AM_IncomeNode_Model.IncomeNodeBean> itemList) {
        for (XG_AM_IncomeNode_Model.IncomeNodeBean incomeNodeBean : itemList) {
            if (XG_Constant.MerchantIncomeStatus.OPEN.name().equalsIgnoreCase(incomeNodeBean.getAppShowStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reopens the form step that a closed node was sent back on. Without branch info in the
     * response, it routes by the cached merchant's access type and the node's send-back type to
     * the main add-info steps. With branch info, the send-back type is mapped to a branch flow
     * step, and the server's branch flow type is used when no mapping matches.
     */
    private void queryBranchMerchantInfo(XG_AM_IncomeNode_Model.IncomeNodeBean incomeBean) {
        XG_M_MerchantInfoV2_Req request = new XG_M_MerchantInfoV2_Req();
        // Chooses the merchant number by the same selector-visibility rule as the other requests.
        if (rv_branchStore.getVisibility() == View.GONE) {
            request.setMerchantNo(merchantNo);
        } else {
            request.setMerchantNo(storeList.get(selectPosition).getBranchMerchantNo());
        }
        XG_HttpService.INSTANCE.m_merchantInfoV2(request, null, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(XG_M_MerchantInfoV2_Model result) {
                // Under the XIAOWEI access type, no branch tests for LEGALPERSONINFO, so that
                // send-back type starts no page here.
                if (result.getData().getBranchMerchantInfo() == null) {
                    // The access type here comes from MyMerchantCache, while the branch path below
                    // reads it from the response.
                    String accessType = MyMerchantCache.getInstance().getMerchantInfo().getAccessType();
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
                        if (BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                        else if (BackTypeEnum.BASICINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //入驻信息
                            startActivity(XG_M_XiaoweiAddInfoStepOne_Ac.class);
                        else if (BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //结算信息
                            startActivity(XG_M_XiaoweiAddInfoStepTwo_Ac.class);
                        else if (BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //材料资费
                            startActivity(XG_M_XiaoweiAddInfoStepThree_Ac.class);
                    } else {
                        // Any other access type has five send-back types, with a legal-person step
                        // between basic info and settlement.
                        if (BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
                        else if (BackTypeEnum.BASICINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //入驻信息
                            startActivity(XG_M_CommonAddInfoStepOne_Ac.class);
                        else if (BackTypeEnum.LEGALPERSONINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //法人信息
                            startActivity(XG_M_CommonAddInfoStepTwo_Ac.class);
                        else if (BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //结算信息
                            startActivity(XG_M_CommonAddInfoStepThree_Ac.class);
                        else if (BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(incomeBean.getSendBackType()))
                            //材料资费
                            startActivity(XG_M_CommonAddInfoStepfour_Ac.class);
                    }
                } else {
                    // The server's current step is the default, and a matching send-back type
                    // below replaces it.
                    String type = result.getData().getBranchMerchantInfo().getBranchFlowType();
                    String sendBackType = incomeBean.getSendBackType();
                    // The five checks are independent ifs, and each sets a different type. For
                    // example, BILLINGINFO sets BRANCH_SETTLEMENT. The steps BRANCH_SETTLETYPE and
                    // BRANCH_ALONEPHONE can only come from the server's branch flow type.
                    if (BackTypeEnum.MERCHANT_TYPE.name().equalsIgnoreCase(sendBackType))
                        type = XG_Constant.BranchFlowEnum.BRANCH_TYPE.name();
                    if (BackTypeEnum.BASICINFO.name().equalsIgnoreCase(sendBackType))
                        type = XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name();
                    if (BackTypeEnum.LEGALPERSONINFO.name().equalsIgnoreCase(sendBackType))
                        type = XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name();
                    if (BackTypeEnum.BILLINGINFO.name().equalsIgnoreCase(sendBackType))
                        type = XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name();
                    if (BackTypeEnum.ATTACHMENTINFO.name().equalsIgnoreCase(sendBackType))
                        type = XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name();

                    // Basic info, settlement and supplementary material each have a XIAOWEI page,
                    // chosen by the response's access type; basic info also checks for a
                    // HEADQUARTERS settled subject. A type that matches no branch starts nothing.
                    if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(type))
                        startActivity(XG_AM_BranchStoreCategory_Ac.class);
                    else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(type))
                        //结算类型
                        startActivity(XG_AM_BranchStoreSettlement_Ac.class);
                    else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(type)) {
                        //基本信息
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType()))
                            startActivity(XG_AM_BranchXiaoweiBasic_Ac.class);
                        else if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(result.getData().getBranchMerchantInfo().getSettledSubjects()))
                            startActivity(XG_AM_BranchStoreBaseInfo_Ac.class);
                        else
                            startActivity(XG_AM_BranchStoreBasicInfo_Ac.class);
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(type))
                        //法人信息
                        startActivity(XG_AM_BranchLegalPerson_Ac.class);
                    else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(type)) {
                        //结算信息
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType()))
                            startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class);
                        else
                            startActivity(XG_AM_BranchSettlementInfo_Ac.class);
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(type)) {
                        //材料资费
                        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(result.getData().getAccessType()))
                            startActivity(XG_AM_BranchXiaoweiExtra_Ac.class);
                        else
                            startActivity(XG_AM_BranchStoreExtraInfo_Ac.class);
                    } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(type))
                        //单独的手机号填写
                        startActivity(XG_AM_AlonePhone_Ac.class);
                }
            }

            // Failures are reported the same way as the other requests.
            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * 查询分支门店列表
     */
    private void requestBranch() {
        // With no cached login model, this returns without a request, and the selector keeps only
        // the main-store entry.
        XG_Base_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
        if (loginModel == null) {
            return;
        }
        // In branch mode the selector is hidden, so later requests use merchantNo instead of a
        // list entry.
        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equalsIgnoreCase(((XG_Login_Model.Data) loginModel.getData()).getMemberBaseInfo().getBusinessType())) {//分支模式
            rv_branchStore.setVisibility(View.GONE);
        } else {
            XG_M_BranchStoreList_Req request = new XG_M_BranchStoreList_Req();
            // Requests a single page of up to 100 stores; no later page is requested.
            request.setPageIndex(0);
            request.setPageSize(100);
            XG_HttpService.INSTANCE.m_branchStoreList(request, this, new NetCallback<XG_M_BranchStoreList_Model>() {
                @Override
                public void onSuccess(XG_M_BranchStoreList_Model result) {
                    // Appends after the main-store entry, so position 0 still refers to the main
                    // store.
                    storeList.addAll(result.getData().getResultList());
                    storeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(EXNetError error) {
                    onNetError(error);
                }
            });
        }
    }

    /**
     * 查看入账节点状态
     */
    private void setExamineProgress() {
        // Loads the node list for the current merchant number, replaces itemList, sets the urge
        // button and redraws the rows.
        XG_AM_IncomeNode_Req request = new XG_AM_IncomeNode_Req();
        if (rv_branchStore.getVisibility() == View.GONE) {
            request.setMerchantNo(merchantNo);
        } else {
            request.setMerchantNo(storeList.get(selectPosition).getBranchMerchantNo());
        }
        XG_HttpService.INSTANCE.m_incomeNode(request, this, new NetCallback<XG_AM_IncomeNode_Model>() {
            @Override
            public void onSuccess(XG_AM_IncomeNode_Model result) {
                itemList.clear();
                itemList.addAll(result.getData().getIncomingNodeVoList());
                // The urge button shows only when no node is OPEN; statuses DOING and CLOSE show
                // it, while OPEN and CLOSE hide it.
                if (!isContainOpen(itemList))
                    btn.setVisibility(View.VISIBLE);
                else
                    btn.setVisibility(View.GONE);
                // Runs after the check above and overrides it, so the button stays hidden while
                // XG_Cache.INSTANCE.isAvailable() is true.
                if (XG_Cache.INSTANCE.isAvailable())
                    btn.setVisibility(View.GONE);
                setProgressView();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void setProgress(View container, XG_AM_IncomeNode_Model.IncomeNodeBean nodeBean) {
        // Fills one row; the name line joins the apply message and the online number with no
        // separator.
        ImageLoader.instance().loadImage(this, (ImageView) container.findViewById(R.id.iv_progress_avatar), nodeBean.getIconUrl());
        ((TextView) container.findViewById(R.id.textView_progress_name)).setText(nodeBean.getApplyMsg() + nodeBean.getOnlineNo());
        ((TextView) container.findViewById(R.id.textView_progress_status)).setText(nodeBean.getMsg());
        // Unlike the other status checks, this match is case-sensitive, so a status that differs
        // only in case sets no icon here.
        for (XG_Constant.MerchantIncomeStatus aliStatus : XG_Constant.MerchantIncomeStatus.values()) {
            if (aliStatus.name().equals(nodeBean.getAppShowStatus())) {
                ((ImageView) container.findViewById(R.id.imageView_progress_status)).setImageResource(aliStatus.getResId());
            }
        }

        // The copy icon is only ever made visible here, never hidden, which relies on each row
        // being a newly inflated view.
        if (XG_Constant.AccountIOEnum.ALIPAY.name().equalsIgnoreCase(nodeBean.getApplyType()) || XG_Constant.AccountIOEnum.WXPAY.name().equalsIgnoreCase(nodeBean.getApplyType())) {
            container.findViewById(R.id.imageView_copy).setVisibility(View.VISIBLE);
        }
        // INIT nodes get a button to the credit page; WXPAY nodes pass the WeChat keys, and any
        // other apply type passes the Alipay keys.
        if (XG_Constant.MerchantIncomeStatus.INIT.name().equalsIgnoreCase(nodeBean.getAppShowStatus())) {
            container.findViewById(R.id.errButton).setVisibility(View.VISIBLE);
            ((TextView) container.findViewById(R.id.errButton)).setText("去认证");
            container.findViewById(R.id.errButton).setOnClickListener(v -> {
                // This local bundle hides the activity's bundle field inside the listener.
                Bundle bundle = new Bundle();
                if (XG_Constant.AccountIOEnum.WXPAY.name().equalsIgnoreCase(nodeBean.getApplyType())) {
                    bundle.putString("intent_wx_merchant", nodeBean.getOnlineNo());
                    bundle.putString("intent_qrcode", nodeBean.getWxCode());
                    bundle.putString("intent_extra", nodeBean.getLinkMan());
                } else {
                    bundle.putString("intent_zfb_merchant", nodeBean.getOnlineNo());
                    bundle.putString("intent_zfb_qrcode", nodeBean.getWxCode());
                    bundle.putString("intent_extra", nodeBean.getLinkMan());
                }
                startActivityWithBundle(XG_M_WxCredit_Ac.class, bundle);
            });
        } else if (XG_Constant.MerchantIncomeStatus.OPEN.name().equalsIgnoreCase(nodeBean.getAppShowStatus())
                || XG_Constant.MerchantIncomeStatus.DOING.name().equalsIgnoreCase(nodeBean.getAppShowStatus())) {
            // OPEN and DOING nodes need no action, so their button is hidden.
            container.findViewById(R.id.errButton).setVisibility(View.GONE);
        } else if (XG_Constant.MerchantIncomeStatus.CLOSE.name().equalsIgnoreCase(nodeBean.getAppShowStatus())) {
            // CLOSE shows the button only when a send-back type exists, because
            // queryBranchMerchantInfo routes on that value.
            container.findViewById(R.id.errButton).setVisibility(TextUtils.isEmpty(nodeBean.getSendBackType()) ? View.GONE : View.VISIBLE);
            ((TextView) container.findViewById(R.id.errButton)).setText("更新资料");
            container.findViewById(R.id.errButton).setOnClickListener(v -> {
                queryBranchMerchantInfo(nodeBean);
            });
        }
        // Placed after the status branches, so it overrides whatever visibility they set.
        if (XG_Constant.MemberRelationEnum.TEAM_RELATION.name().equalsIgnoreCase(relation))
            container.findViewById(R.id.errButton).setVisibility(View.GONE);

        // Every row gets this listener, though the icon is visible only for ALIPAY and WXPAY
        // nodes.
        container.findViewById(R.id.imageView_copy).setOnClickListener(v -> {
            AndroidUtils.copyToClipboard(this, nodeBean.getOnlineNo());
            CustomToast.showToast("复制成功");
        });
    }

    private void setProgressView() {
        // Clearing first keeps rows from stacking when switching stores loads the nodes again.
        ll_progressContainer.removeAllViews();
        for (XG_AM_IncomeNode_Model.IncomeNodeBean nodeBean : itemList) {
            // Inflating with attachToRoot false takes the layout params from the container, and
            // addView then attaches the row.
            View progressView = LayoutInflater.from(this).inflate(R.layout.view_progress, ll_progressContainer, false);
            setProgress(progressView, nodeBean);
            ll_progressContainer.addView(progressView);
        }
    }

    /**
     * 催促审核
     */
    private void setUrge() {
        XG_AM_Urge_Req request = new XG_AM_Urge_Req();
        if (rv_branchStore.getVisibility() == View.GONE) {
            // When the selector is hidden, this request takes the merchant number from
            // MyMerchantCache rather than from the merchantNo field.
            request.setMerchantNo(MyMerchantCache.getInstance().getMerchantNo());
        } else {
            request.setMerchantNo(storeList.get(selectPosition).getBranchMerchantNo());
        }
        XG_HttpService.INSTANCE.am_urge(request, this, new NetCallback<XG_AM_Urge_Model>() {
            @Override
            public void onSuccess(XG_AM_Urge_Model xgAmUrgeModel) {
                CustomToast.showToast("催促成功");
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.ac_examine_progress;
    }

    @Override
    public void initData() {
        // Chooses the mode: with the cache available, the merchant comes from the bundle and the
        // selector is hidden; otherwise it comes from the login model and the selector is built.
        if (XG_Cache.INSTANCE.isAvailable()) {
            merchantNo = bundle.getString("intent_merchant_no");
            relation = bundle.getString("intent_extra");
            rv_branchStore.setVisibility(View.GONE);
        } else {
            XG_Base_Model loginModel = XG_Login_Cache.INSTANCE.getLoginModel();
            // Without a login model, this sets neither merchantNo nor the selector.
            if (loginModel != null) {
                merchantNo = ((XG_Login_Model.Data) loginModel.getData()).getMemberBaseInfo().getMerchantNo();
                initBranchStore();
            }
        }
        initDefaultUi();
        // Loads the nodes straight away for position 0, before the branch list request can add any
        // stores.
        setExamineProgress();
    }

    @Override
    public void initEvent() {
        // The button sends an urge request for the same merchant the rows are showing.
        btn.setOnClickListener(v -> {
            setUrge();
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Starts hidden; setExamineProgress shows it once the node response has no OPEN node.
        btn.setVisibility(View.GONE);
        btn.setText("催促审核");
    }

}
