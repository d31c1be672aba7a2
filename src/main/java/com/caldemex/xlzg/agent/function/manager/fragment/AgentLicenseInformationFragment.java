/*
 * Shows the license details of one merchant. getInstance stores an audit-status string and a
 * merchant item in the arguments, and initView reads them back into fields. The paged list has one
 * row. Its holder picks a success or failure icon from the status, then rebuilds the container's
 * rows from the merchant's legal person, address, business scope and license number. If no
 * merchant item arrived, binding leaves the inflated layout untouched.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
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
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class AgentLicenseInformationFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * The two bundle keys must match the ones initView reads; the merchant item goes in as a
     * Serializable.
     */
    public static AgentLicenseInformationFragment getInstance(String isPass, XG_AM_MyMerchant_Model.Item detailModel){
        AgentLicenseInformationFragment fragment = new AgentLicenseInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_merchant_type", detailModel);
        bundle.putString("intent_audit_status", isPass);
        fragment.setArguments(bundle);
        return fragment;
    }

    public XG_AM_MyMerchant_Model.Item detail;
    public String isPass;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Hides the base class's navigation title view for this page.
        xg_navigation_title.setVisibility(View.GONE);
        // Without arguments, detail stays null and isPass stays null, so binding skips the update.
        if (getArguments() != null){
            isPass = getArguments().getString("intent_audit_status");
            detail = (XG_AM_MyMerchant_Model.Item) getArguments().getSerializable("intent_merchant_type");
        }
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void refreshData() {
        // Only hides the loading indicator, since all shown data comes from the arguments.
        hideLoading();
    }

    @Override
    public void setBottomView() {

    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public void loadItemData() {

    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return 1;
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // With no merchant item there is nothing to fill, so the row keeps the layout's default
        // contents.
        if (detail == null)
            return;
        viewHolder.updateLicense();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // Uses the same item layout as the enterprise detail page, which holds the five bound
        // views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_enterprise_detail_license_item, parent, false);
        return new ItemViewHolder(view);
    }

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

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the single row. It can run again on rebinding, which is why the container is
         * rebuilt instead of appended to.
         */
        public void updateLicense(){
            // The button area is hidden for every status.
            layout_btn.setVisibility(View.GONE);
            // Compares the status string with the enum constant's name, ignoring case. Any other
            // value, including null, shows the failure icon.
            if (XG_AM_Constant.AuditStatusEnum.AUDITSUCCESS.name().equalsIgnoreCase(isPass)){
                iv_reviewStatus.setImageResource(R.mipmap.icon_status_success);
            }else {
                iv_reviewStatus.setImageResource(R.mipmap.icon_status_fail);
            }
            tv_title.setText("执照信息");

            // keep only the header row, then rebuild the detail rows
            View head = ll_container.getChildAt(0);
            // Clearing first means a rebind replaces the four detail rows instead of adding four
            // more, and the header row goes back at index 0.
            ll_container.removeAllViews();
            ll_container.addView(head);

            // getContext is the fragment's, since the holder is an inner class. Each detail row
            // pairs a title with the merchant field beneath it.
            XG_TitleTextureView titleTextureView1 = new XG_TitleTextureView(getContext());
            titleTextureView1.setLeftTitle("法人姓名");
            titleTextureView1.setContent(detail.getLegalPerson());
            ll_container.addView(titleTextureView1);

            XG_TitleTextureView titleTextureView2 = new XG_TitleTextureView(getContext());
            // Only the address row allows wrapping onto several lines.
            titleTextureView2.setSingleLine(false);
            titleTextureView2.setLeftTitle("营业执照地址");
            titleTextureView2.setContent(detail.getAddress());
            ll_container.addView(titleTextureView2);

            XG_TitleTextureView titleTextureView3 = new XG_TitleTextureView(getContext());
            titleTextureView3.setLeftTitle("经营范围");
            titleTextureView3.setContent(detail.getMccName());
            ll_container.addView(titleTextureView3);

            // The license number row is added last, so the order is legal person, address,
            // business scope, license number.
            XG_TitleTextureView titleTextureView4 = new XG_TitleTextureView(getContext());
            titleTextureView4.setLeftTitle("营业执照号码");
            titleTextureView4.setContent(detail.getBusinessLicense());
            ll_container.addView(titleTextureView4);
        }

    }

}
