/*
 * Shows the terminals of the merchant passed in as arguments, in a single paged list section, and
 * offers an add-terminal button when that merchant has bind permission. A head store, one with no
 * branch info, loads terminal pages directly by merchant number. A branch first queries its shops
 * and then loads terminal pages for the first shop. Each successful page bumps the adapter's
 * pageIndex and appends to itemList, which backs the item count and row binding; refreshData
 * clears the list and paging before reloading, and a SyncEvent from the event bus triggers it.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.xlzg.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.agent.function.terminal.XG_A_MerchantAddTerminal;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.event.SyncEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalInformation_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopTerminalInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Shop_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalInformation_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopTerminalInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Shop_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentTermialInformationFragment extends XG_AgentBaseTopMenuFragment {
    /**
     * Merchant whose terminals are listed; it is read from the arguments in initView, and while it
     * is null no page is ever requested.
     */
    public XG_M_MerchantInfoV2_Model.Data detail;

    /**
     * Accumulates rows across all loaded pages; only refreshData empties it.
     */
    public List<XG_A_TerminalInformation_Model.TerminalInformationBean> itemList = new ArrayList<>();

    /**
     * Bundles relation and the merchant data under the keys that initView reads back, so the
     * fragment can be rebuilt from its arguments alone.
     */
    public static AgentTermialInformationFragment getInstance(XG_M_MerchantInfoV2_Model.Data data, String relation) {
        AgentTermialInformationFragment instance = new AgentTermialInformationFragment();
        Bundle args = new Bundle();
        args.putString("intent_extra", relation);
        args.putSerializable("intent_merchant_type", data);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void initView(View view) {
        xg_navigation_title.setVisibility(View.GONE);
        // The arguments are read before super.initView runs, so any callback made during the base
        // setup already sees detail and relation.
        if (getArguments() != null) {
            relation = getArguments().getString("intent_extra");
            detail = (XG_M_MerchantInfoV2_Model.Data) getArguments().getSerializable("intent_merchant_type");
        }
        super.initView(view);
    }

    private void loadData() {
        if (detail == null) {
            return;
        }
        if (detail.getBranchMerchantInfo() == null) {
            //判断是总店
            loadMerchantData();
        } else {
            //判断是分支
            queryShop();
        }
    }

    @Override
    public void loadItemData() {
        // Every page request goes through loadData, so for a branch each page first queries the
        // shop list again before fetching terminals.
        loadData();
    }

    public String relation;

    @Override
    public int getPagingSectionCount() {
        // All rows sit in one section, so indexPath.index in onBindPagingViewHolder is a direct
        // position in itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int index) {
        return itemList.size();
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        TerminalItemViewHolder viewHolder = (TerminalItemViewHolder) holder;
        viewHolder.updateTerminals(itemList.get(indexPath.index));
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because the RecyclerView adds them itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_a_terminal_management, parent, false);
        TerminalItemViewHolder viewHolder = new TerminalItemViewHolder(view);
        return viewHolder;
    }

    public class TerminalItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_terminal)
        public ImageView iv_terminal;
        @BindView(R.id.tv_terminalName)
        public TextView tv_terminalName;
        @BindView(R.id.tv_snNo)
        public TextView tv_snNo;
        @BindView(R.id.iv_unbind)
        public ImageView iv_unbind;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;
        @BindView(R.id.tv_tuSn)
        public TextView tv_tuSn;
        @BindView(R.id.tvPolicyName)
        public TextView tvPolicyName;


        public TerminalItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching ViewBinding class for this holder and fills
            // the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The serial fields filled depend on the terminal type code, compared ignoring case. Codes
         * outside the listed ones leave both tv_snNo and tv_tuSn blank.
         */
        public void updateTerminals(XG_A_TerminalInformation_Model.TerminalInformationBean dataBean) {
            // getContext here belongs to the enclosing fragment, because the holder is a
            // non-static inner class.
            ImageLoader.getInstance().loadImage(getContext(), iv_terminal, dataBean.getIconUrl());
            tv_terminalName.setText(dataBean.getProductName());
            tvPolicyName.setText(dataBean.getPolicyName());
            String termianlCode = dataBean.getTerminalTypeEnum();
            // Both serial fields are blanked first because holders are reused; otherwise a row
            // whose type shows only one serial would keep the other one from an earlier row.
            tv_snNo.setText("");
            tv_tuSn.setText("");
            // The constant's code is the receiver of equalsIgnoreCase, so a null type code matches
            // nothing and leaves both serial fields blank.
            if (XG_Constant.TerminalTypeEnum.TERMINAL_PAGERCODE.getCode().equalsIgnoreCase(termianlCode)
                    || XG_Constant.TerminalTypeEnum.TERMINAL_LBAORDCODE.getCode().equalsIgnoreCase(termianlCode)
                    || XG_Constant.TerminalTypeEnum.REGISTKEY.getCode().equalsIgnoreCase(termianlCode)) {
                tv_snNo.setText(dataBean.getSnNo());
            } else if (XG_Constant.TerminalTypeEnum.TERMINAL_VOICE_B.getCode().equalsIgnoreCase(termianlCode)
                    || XG_Constant.TerminalTypeEnum.TERMINAL_POS.getCode().equalsIgnoreCase(termianlCode)) {
                tv_tuSn.setText(dataBean.getTuSn());
            } else if (XG_Constant.TerminalTypeEnum.TERMINAL_BOARD_A.getCode().equalsIgnoreCase(termianlCode)) {
                tv_snNo.setText(dataBean.getSnNo());
                tv_tuSn.setText(dataBean.getTuSn());
            }


        }
    }

    private void loadMerchantData() {
        XG_A_TerminalInformation_Req req = new XG_A_TerminalInformation_Req();
        req.setMerchantNo(detail.getMerchantNo());
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.a_merTerminalInformation(req, AgentTermialInformationFragment.this, new NetCallback<XG_A_TerminalInformation_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalInformation_Model model) {
                // pageIndex advances before the rows are appended, so the next request asks for
                // the following page even if this one came back empty.
                mMainAdapter.pageIndex++;
                itemList.addAll(model.getData().getList());
                // The empty check is on the accumulated list, not on this page: if page one brings
                // 10 rows and page two brings 0, itemList still holds 10 and no empty-data state
                // is shown.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }

        });
    }

    private void loadShopData(String shopId) {
        XG_M_ShopTerminalInfo_Req req = new XG_M_ShopTerminalInfo_Req();
        req.setMerchantNo(detail.getMerchantNo());
        // Terminals are filtered to a single shop of the merchant, the one picked by queryShop.
        req.setShopId(shopId);
        req.setPageIndex(mMainAdapter.pageIndex);
        req.setPageSize(mMainAdapter.pageSize);
        XG_HttpService.INSTANCE.m_shopTerminalInfo(req, AgentTermialInformationFragment.this, new NetCallback<XG_M_ShopTerminalInfo_Model>() {
            @Override
            public void onSuccess(XG_M_ShopTerminalInfo_Model model) {
                mMainAdapter.pageIndex++;
                itemList.addAll(model.getData().getList());
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);
            }

        });
    }

    /**
     * 查询分店下的门店,取首个门店。
     */
    private void queryShop() {
        XG_M_Shop_Req req = new XG_M_Shop_Req();
        req.setMerchantNo(detail.getMerchantNo());
        XG_HttpService.INSTANCE.queryMerchantShop(req, this, new NetCallback<XG_M_Shop_Model>() {
            @Override
            public void onSuccess(XG_M_Shop_Model model) {
                // When the merchant has no shops, no terminal request is made, pageIndex is not
                // advanced and loadError is not called, so the list stays as it was.
                if (model.getData().getList().isEmpty()) {
                    return;
                }
                loadShopData(model.getData().getList().get(0).getShopId());
            }

            @Override
            public void onError(EXNetError netError) {
                onNetError(netError);

            }
        });


    }


    @Override
    public void refreshData() {
        itemList.clear();
        // The list is cleared and paging is reset before loading, so the reload starts from the
        // first page and new rows are not appended to old ones.
        mMainAdapter.initPage();
        loadItemData();
    }

    @Override
    public void setBottomView() {
        //如果不配置，则不显示底部按钮、
        if (!detail.isTerminalBindPermission()) {
            return;
        }
        // The button passes store name, shop name and merchant number to the add-terminal screen's
        // intent factory.
        LayoutInflater from = LayoutInflater.from(getContext());
        View view = from.inflate(R.layout.item_common_bottom_btn, ll_bottomView, false);
        TextView text_btn = view.findViewById(R.id.text_btn);
        text_btn.setText("立即添加");
        text_btn.setOnClickListener(v -> {
             startActivity(XG_A_MerchantAddTerminal.Companion.createIntent(getContext(),detail.getStoreName(),detail.getShopName(),detail.getMerchantNo()));

        });
        ll_bottomView.addView(view);
    }

    @Override
    public void EventBus(Object object) {
        // Any other event object is ignored; a SyncEvent discards the loaded rows and reloads from
        // the start.
        if (object instanceof SyncEvent) {
            refreshData();
        }
    }
}
