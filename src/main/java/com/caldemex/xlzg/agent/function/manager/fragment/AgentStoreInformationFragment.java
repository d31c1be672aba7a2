/*
 * Shows a single card with one merchant's store details, fetched by merchant number from the shop
 * query. getInstance puts the audit status, relation and merchant number in the arguments, and
 * initView reads them back into fields. refreshData and loadItemData send the request; a
 * successful reply stores the first shop in detail and redraws the list. The list always has one
 * section holding one row, and that row is filled only once detail is set. Its rows are rebuilt in
 * code on each bind, and two of them open the trade statistics screen and the audit-progress
 * screen.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.AgentStatisticsActivity;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ExamineProgress_Ac;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentStoreInformationFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Stays null until the first successful load; until then the single row is bound with nothing
     * filled in.
     */
    public XG_M_Shop_Model.ShopBean detail;
    public String relation, isPass, merchantNo;

    public static AgentStoreInformationFragment getInstance(String isPass, String relation, String merchantNo){
        AgentStoreInformationFragment _this = new AgentStoreInformationFragment();
        Bundle bundle = new Bundle();
        // The number is stored with putSerializable but read back in initView with getString,
        // which works because the stored value is a String.
        bundle.putSerializable("intent_merchant_no", merchantNo);
        bundle.putString("intent_extra", relation);
        bundle.putString("intent_audit_status", isPass);
        _this.setArguments(bundle);
        return _this;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        xg_navigation_title.setVisibility(View.GONE);
        // Without arguments all three fields stay null; a null isPass is then handled in
        // updateStoreView as neither passed nor failed.
        if (getArguments() != null) {
            relation = getArguments().getString("intent_extra");
            isPass =getArguments().getString("intent_audit_status");
            merchantNo = getArguments().getString("intent_merchant_no");
        }
    }

    @Override
    public void setHeadView() {
    }

    @Override
    public void refreshData() {
        loadItemData();
    }

    @Override
    public void loadItemData() {
        XG_M_Shop_Req req = new XG_M_Shop_Req();
        req.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback<XG_M_Shop_Model>() {
            @Override
            public void onSuccess(XG_M_Shop_Model responseBody) {
                // An empty list leaves detail and the row unchanged, so the card keeps whatever it
                // showed before.
                if (responseBody.getData().getList().isEmpty()){
                    return;
                }
                // Only the first shop of the reply is shown; any further entries are ignored.
                detail = responseBody.getData().getList().get(0);
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError err) {
                onNetError(err);
            }
        });
    }

    @Override
    public int getPagingSectionCount() {
        // One section with one row exists even before data arrives, so the row is created at once
        // and later refilled by notifyDataSetChanged.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int inSection) {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // Guards the bind that happens before the first reply; the row keeps its inflated defaults
        // until detail is set.
        if (detail == null){
            return;
        }
        ItemViewHolder _holder = (ItemViewHolder) holder;
        _holder.updateStoreView();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int index) {
        // The view is inflated without attaching it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493036, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void setBottomView() {
    }

    /**
     * A non-static inner class, so the row reads the fragment's detail, isPass and relation fields
     * directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_reviewStatus)
        public ImageView iv_reviewStatus;
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_refuseReason)
        public TextView tv_refuseReason;
        @BindView(R.id.layout_btn)
        public View layout_btn;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the status image and refusal text from isPass, then rebuilds the detail rows under
         * the title from detail. Every comparison ignores case. For example, "auditsuccess" shows
         * the second image. "AUDITFAIL" shows the first image with the refusal text hidden. Any
         * other value, null included, shows the first image with the refusal text visible and
         * filled from a string resource.
         */
        public void updateStoreView(){
            layout_btn.setVisibility(View.GONE);
            if (!XG_AM_Constant.AuditStatusEnum.AUDITSUCCESS.name().equalsIgnoreCase(isPass)) {
                iv_reviewStatus.setImageResource(2131231413);
                tv_refuseReason.setVisibility(View.VISIBLE);
                if (!XG_AM_Constant.AuditStatusEnum.AUDITFAIL.name().equalsIgnoreCase(isPass)) {
                    tv_refuseReason.setText(getString(2131755191));
                } else {
                    tv_refuseReason.setVisibility(View.GONE);
                }
            } else {
                iv_reviewStatus.setImageResource(2131231420);
            }

            tv_title.setText("店铺信息");

            // Keeps only the container's first child and drops every row added by an earlier bind,
            // so rebinding does not stack duplicate rows.
            View addressView = ll_container.getChildAt(0);
            ll_container.removeAllViews();
            ll_container.addView(addressView);

            XG_TitleTextureView storeName = new XG_TitleTextureView(getContext());
            storeName.setSingleLine(false);
            storeName.setLeftTitle("店铺名称");
            storeName.setContent(detail.getShopName());
            ll_container.addView(storeName);

            XG_TitleTextureView storeType = new XG_TitleTextureView(getContext());
            storeType.setLeftTitle("店铺类型");
            // Only a case-insensitive match of MAINSTORE counts as the main store; any other
            // value, null included, is shown as BRANCHSTORE.
            XG_AM_Constant.ShopTypeEnum shopType = XG_AM_Constant.ShopTypeEnum.MAINSTORE.name().equalsIgnoreCase(detail.getShopType()) ?
                    XG_AM_Constant.ShopTypeEnum.MAINSTORE : XG_AM_Constant.ShopTypeEnum.BRANCHSTORE;
            storeType.setContent(shopType.getDesc());
            ll_container.addView(storeType);

            XG_TitleTextureView storeShortName = new XG_TitleTextureView(getContext());
            storeShortName.setSingleLine(false);
            storeShortName.setLeftTitle("店铺简称");
            storeShortName.setContent(detail.getShortName());
            ll_container.addView(storeShortName);

            XG_TitleTextureView linkMan = new XG_TitleTextureView(getContext());
            linkMan.setLeftTitle("商户联系人");
            linkMan.setContent(detail.getLinkman());
            ll_container.addView(linkMan);

            XG_TitleTextureView linkPhone = new XG_TitleTextureView(getContext());
            linkPhone.setLeftTitle("手机号");
            // The phone number is shown masked by MaskUtils, not in full.
            linkPhone.setContent(MaskUtils.maskPhone(detail.getLinkPhone()));
            ll_container.addView(linkPhone);

            XG_TitleTextureView address = new XG_TitleTextureView(getContext());
            address.setLeftTitle("营业地址");
            address.setContent(detail.getShopAddress());
            ll_container.addView(address);

            XG_TitleTextureView entryDate = new XG_TitleTextureView(getContext());
            entryDate.setLeftTitle("进件日期");
            entryDate.setContent(detail.getCreateDate());
            ll_container.addView(entryDate);

            // The direct-agent and sub-agent rows appear only when their names are non-empty, so
            // the number of rows varies per shop.
            if (!TextUtils.isEmpty(detail.getDirectAgentName())){
                XG_TitleTextureView directAgent = new XG_TitleTextureView(getContext());
                directAgent.setLeftTitle("直属代理");
                directAgent.setContent(detail.getDirectAgentName());
                ll_container.addView(directAgent);
            }

            if (!TextUtils.isEmpty(detail.getAffiliationAgentName())){
                XG_TitleTextureView belongAgent = new XG_TitleTextureView(getContext());
                belongAgent.setLeftTitle("归属下级代理");
                belongAgent.setContent(detail.getAffiliationAgentName());
                ll_container.addView(belongAgent);
            }

            XG_TitleTextureView transAmount = new XG_TitleTextureView(getContext());
            transAmount.setLeftTitle("交易量统计");
            transAmount.setContent("详情");
            ll_container.addView(transAmount);
            transAmount.setTextColorId(2131100091);
            // The lambda reads the fragment's detail field when clicked, so it uses the merchant
            // number loaded most recently.
            transAmount.setOnClickListener(view -> {
                startActivity(AgentStatisticsActivity.getInstance(
                        getContext(), "merchant_trade", detail.getMerchantNo()));
            });

            XG_TitleTextureView examine = new XG_TitleTextureView(getContext());
            examine.setLeftTitle("审核进度");
            examine.setContent("详情");
            ll_container.addView(examine);
            examine.setTextColorId(2131100091);
            examine.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // These are the same argument keys that getInstance uses for the relation and
                // merchant number.
                bundle.putString("intent_extra", relation);
                bundle.putString("intent_merchant_no", detail.getMerchantNo());
                startActivityWithBundle(XG_AM_ExamineProgress_Ac.class, bundle);
            });
        }
    }
}
