/*
 * Shows one card of a merchant's basic information, taken from a data object passed in through the
 * fragment arguments rather than fetched. getInstance packs the audit status, relation and data
 * into the arguments, and initView reads them back into fields. Binding the single row then
 * rebuilds the card's label rows from those fields. Loading and refresh do no network work. Two
 * rows link onward, to trade statistics and to audit progress for the merchant number.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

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

import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.data.AgentStatisticsActivity;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ExamineProgress_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.MaskUtils;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

/**
 * Description: (商户基本信息)
 */

public class AgentMerchantInfoFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Both are filled from the arguments in initView. relation is passed on to the audit progress
     * screen, and isPass chooses the review icon and reason text.
     */
    public String relation, isPass;
    public XG_M_MerchantInfoV2_Model.Data detail;



    /**
     * The keys written here are the ones initView reads back, so they must match. The data object
     * is stored as a Serializable.
     */
    public static AgentMerchantInfoFragment getInstance(String isPass, String relation, XG_M_MerchantInfoV2_Model.Data na) {
        AgentMerchantInfoFragment fragment = new AgentMerchantInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_extra", relation);
        bundle.putSerializable("intent_merchant_type", na);
        bundle.putString("intent_audit_status", isPass);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        xg_navigation_title.setVisibility(View.GONE);

        // Without arguments all three fields stay null, and the row binds nothing.
        if (getArguments() != null) {
            relation = getArguments().getString("intent_extra");
            isPass = getArguments().getString("intent_audit_status");
            detail = (XG_M_MerchantInfoV2_Model.Data) getArguments().getSerializable("intent_merchant_type");
        }
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        // Always exactly one card, whatever the data.
        return 1;
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        // With no data, the inflated layout is left as it is.
        if (null == detail) {
            return;
        }
        ((ItemViewHolder) holder).updateStoreView();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_info, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void refreshData() {
        // There is nothing to reload, so refresh only dismisses the loading indicator.
        hideLoading();
    }

    @Override
    public void loadItemData() {

    }

    @Override
    public void setHeadView() {
    }

    @Override
    public void setBottomView() {
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_reviewStatus)
        public ImageView iv_reviewStatus;//审核认证
        @BindView(R.id.ll_container)
        public LinearLayout ll_container;//列表容器
        @BindView(R.id.tv_title)
        public TextView tv_title;//列表标题
        @BindView(R.id.tv_refuseReason)
        public TextView tv_refuseReason;//未通过原因
        @BindView(R.id.btn_item)
        public View layout_btn;
        @BindView(R.id.tv_unionPolicy)
        public TextView tv_unionPolicy;//联动政策

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateStoreView() {
            layout_btn.setVisibility(View.GONE);
            // There are three cases. Success shows the pass icon and leaves the reason text as the
            // layout has it. Wait shows the refuse icon with the reason hidden. Any other value,
            // including null, shows the refuse icon and the refusal hint.
            if (XG_AM_Constant.AuditStatusEnum.AUDITSUCCESS.name().equalsIgnoreCase(isPass )) {
                iv_reviewStatus.setImageResource(R.drawable.ic_agent_item);
            } else {
                iv_reviewStatus.setImageResource(R.drawable.ic_review_refuse_merchant);
                tv_refuseReason.setVisibility(View.VISIBLE);
                if (!XG_AM_Constant.AuditStatusEnum.AUDITWAIT.name().equalsIgnoreCase(isPass)) {
                    tv_refuseReason.setText(getString(R.string.fragment_settings_update_refuse_hint));
                } else {
                    tv_refuseReason.setVisibility(View.GONE);
                }
            }

            //设置联动政策
            if (!TextUtils.isEmpty(MyMerchantCache.getInstance().getMyMerchant().getActivityBankName())){
                tv_unionPolicy.setVisibility(View.VISIBLE);
                tv_unionPolicy.setText(MyMerchantCache.getInstance().getMyMerchant().getActivityBankName());
            }

            //修改列表各项内容
            tv_title.setText("基本信息");
            // Keeps only the first child and drops the rest, so rebinding rebuilds the rows
            // instead of stacking duplicates. The layout must supply at least one child here.
            View child = ll_container.getChildAt(0);
            ll_container.removeAllViews();
            ll_container.addView(child);
            //企业名称
            XG_TitleTextureView textureView = new XG_TitleTextureView(getContext());
            textureView.setSingleLine(false);
            textureView.setLeftTitle("企业名称");
            textureView.setContent(detail.getShopName());
            ll_container.addView(textureView);
            //营业执照号
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("营业执照号");
            textureView.setContent(detail.getBusinessLicense());
            ll_container.addView(textureView);
            //法人名称
            textureView = new XG_TitleTextureView(getContext());
            textureView.setSingleLine(false);
            textureView.setLeftTitle("法人名称");
            textureView.setContent(detail.getLegalPerson());
            ll_container.addView(textureView);
            //商户类型
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("商户类型");
            // Every enum value is checked, so if codes repeat, the last match wins. If none
            // matches, the content is never set.
            for (XG_AM_Constant.MerchantTypeEnum type :XG_AM_Constant.MerchantTypeEnum.values() ){
                if(type.getCode().equalsIgnoreCase(detail.getAccessType())){
                    textureView.setContent(type.getDesc());
                }
            }
            ll_container.addView(textureView);
            //商户联系人
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("商户联系人");
            textureView.setContent(detail.getLinkPerson());
            ll_container.addView(textureView);
            //手机号
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("手机号");
            textureView.setContent(MaskUtils.maskPhone(detail.getBindMobile()));
            ll_container.addView(textureView);
            //经营范围
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("经营范围");
            textureView.setContent(detail.getMccName());
            ll_container.addView(textureView);
            //注册地址
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("注册地址");
            textureView.setContent(detail.getAddress());
            ll_container.addView(textureView);
            //直属代理
            if (!TextUtils.isEmpty(detail.getDirectAgentName())){
                textureView = new XG_TitleTextureView(getContext());
                textureView.setLeftTitle("直属代理");
                textureView.setContent(detail.getDirectAgentName());
                ll_container.addView(textureView);
            }
            //归属下级代理
            if (!TextUtils.isEmpty(detail.getAffiliationAgentName())){
                textureView = new XG_TitleTextureView(getContext());
                textureView.setLeftTitle("归属下级代理");
                textureView.setContent(detail.getAffiliationAgentName());
                ll_container.addView(textureView);
            }
            //交易量统计
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("交易量统计");
            textureView.setContent("详情");
            ll_container.addView(textureView);
            // The color is set after the row is added. A tap opens trade statistics for this
            // merchant number.
            textureView.setTextColorId(R.color.cl_text_blue);
            textureView.setOnClickListener(r->{
                startActivity(AgentStatisticsActivity.getInstance(getContext(), "merchant_trade", detail.getMerchantNo()));
            });
            //审核进度
            textureView = new XG_TitleTextureView(getContext());
            textureView.setLeftTitle("审核进度");
            textureView.setContent("详情");
            ll_container.addView(textureView);
            textureView.setTextColorId(R.color.cl_text_blue);
            textureView.setOnClickListener(r->{
                // The progress screen gets the merchant number, plus the relation under the same
                // extra key used for the arguments.
                Bundle bundle = new Bundle();
                bundle.putString("intent_merchant_no",detail.getMerchantNo());
                bundle.putString("intent_extra",relation);
                startActivityWithBundle(XG_AM_ExamineProgress_Ac.class,bundle);
            });
        }
    }
}
