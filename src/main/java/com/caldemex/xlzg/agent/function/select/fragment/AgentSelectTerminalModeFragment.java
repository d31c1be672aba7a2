/*
 * Shows a one-section list of terminal model names for a brand passed in the fragment arguments,
 * and reports the tapped name when the fragment detaches. loadItemData calls setBrandList, which
 * asks the server for the model names of that brand and appends them to itemList. The count and
 * bind callbacks read from itemList. Tapping a row stores selectItem and finishes the activity.
 * onDetach then posts the choice on DebouncedEventBus as a ValueEvent<String>. refreshData clears
 * the list and resets the adapter's paging state before loading again.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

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

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ValueEvent;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalMode_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalMode_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理商模块终端型号选择
 */
public class AgentSelectTerminalModeFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Loads only append to this list; refreshData is the only place that clears it.
     */
    public List<String> itemList = new ArrayList<>();
    /**
     * Stays null until a row is tapped, and onDetach posts an event only when it is non-null.
     */
    public String selectItem;
    /**
     * Each tap sets this to the tapped row's index; -1 means no row has been tapped yet.
     */
    public int lastPosition = -1;

    public XG_S_BrandList_Model.BrandBean brandBean;


    public static AgentSelectTerminalModeFragment getInstance(XG_S_BrandList_Model.BrandBean brandBean) {
        AgentSelectTerminalModeFragment fragment = new AgentSelectTerminalModeFragment();
        Bundle args = new Bundle();
        // This key must match the one initData reads back.
        args.putSerializable("intent_terminal_brand", brandBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTitleTv.setText("选择终端型号");
        xg_navigation_title.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The brand is read before super.initData(), so brandBean is already set for any
        // base-class step that runs in that call.
        if (getArguments() != null) {
            brandBean = (XG_S_BrandList_Model.BrandBean) getArguments().getSerializable("intent_terminal_brand");
        }
        super.initData();

    }

    /**
     * The request carries no page index or size, so one response supplies the whole list.
     */
    private void setBrandList() {
        XG_A_TerminalMode_Req req = new XG_A_TerminalMode_Req();
        req.setTerminalType(brandBean.getTerminalType());
        req.setBrandType(brandBean.getBrandType());
        req.setSubAgentNo(brandBean.getAgentNo());
        XG_HttpService.INSTANCE.a_terminalModeList(req, this, new NetCallback<XG_A_TerminalMode_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalMode_Model result) {
                // Results are appended. An empty list switches to the EMPTY_DATA state, but the
                // adapter is still told that its data changed.
                itemList.addAll(result.getData().getModelTypeList());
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
    public int getPagingSectionCount() {
        // With one section, indexPath.row indexes straight into itemList.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void setHeadView() {

    }

    @Override
    public void setBottomView() {

    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_select,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ((ItemViewHolder) holder).updateView(indexPath.row, itemList.get(indexPath.row));
    }

    @Override
    public void loadItemData() {
        setBrandList();
    }

    @Override
    public void onDetach() {
        // Leaving without tapping a row posts nothing.
        if (selectItem != null) {
            ValueEvent<String> valueEvent = new ValueEvent<>();
            valueEvent.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(valueEvent);
        }
        super.onDetach();
    }


    @Override
    public void refreshData() {
        // The list is cleared first so the reload does not append duplicates. The adapter's
        // loading, completed and page state are reset before the new load starts.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();
        loadItemData();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }

        public void updateView(final int position, final String terminalMode) {
            // A row is unchecked only when its text differs from selectItem, compared without
            // case; a matching row is left unchanged here.
            if (selectItem != null && !selectItem.equalsIgnoreCase(terminalMode)) {
                iv_status.setSelected(false);
            }
            tv_content.setText(terminalMode);

            // A new listener is set on each bind, so the captured position and terminalMode always
            // belong to the row now shown.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = iv_status.isSelected();
                    iv_status.setSelected(!selected);
                    lastPosition = position;
                    selectItem = terminalMode;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the host activity detaches this fragment, and onDetach then posts
                    // selectItem.
                    getActivity().finish();
                }
            });
        }


    }

}
