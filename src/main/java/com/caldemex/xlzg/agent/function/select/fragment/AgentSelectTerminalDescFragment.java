/*
 * Lists the terminal specifications available for one brand and returns the tapped one when the
 * screen closes. The brand bean arrives through the fragment arguments. Its terminal, brand and
 * model types form the request, and the reply's spec strings are appended to itemList. The
 * single-section paging adapter shows those strings one per row. Tapping a row stores its string
 * in selectItem and finishes the activity, and onDetach then posts it as a ValueEvent<String>.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalSpecsList_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalSpecsList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

public class AgentSelectTerminalDescFragment extends XG_AgentBaseTopMenuFragment {

    /**
     * Brand whose specifications are listed. initData fills it from the arguments.
     */
    public XG_S_BrandList_Model.BrandBaseBean brandBean;
    /**
     * The spec string chosen by a tap. It is null until then, and onDetach posts only when it is
     * set.
     */
    public String  selectItem;
    /**
     * Spec strings for the single section. refreshData clears the list and each successful reply
     * appends to it.
     */
    public List<String> itemList = new ArrayList<>();

    public static AgentSelectTerminalDescFragment getInstance(XG_S_BrandList_Model.BrandBaseBean brandBean){
        AgentSelectTerminalDescFragment fragment = new AgentSelectTerminalDescFragment();
        Bundle b = new Bundle();
        // initData reads this bean back under the same key.
        b.putSerializable("intent_terminal_brand", brandBean);
        fragment.setArguments(b);
        return fragment;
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
    public void initData() {
        if (getArguments() != null){
            // Cast back to the bean type stored by getInstance. brandBean stays null if the
            // fragment has no arguments.
            brandBean = (XG_S_BrandList_Model.BrandBaseBean) getArguments().getSerializable("intent_terminal_brand");
        }
        super.initData();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        mTitleTv.setText("选择终端规格");
        xg_navigation_title.menuView.setVisibility(View.GONE);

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
    public void loadItemData() {
        setBrandList();
    }

    @Override
    public void refreshData() {
        // Clears the rows and resets the adapter's loading, completion and page state before a
        // fresh load.
        itemList.clear();
        mMainAdapter.setLoading(false);
        mMainAdapter.setLoadCompleted(false);
        mMainAdapter.initPage();

        loadItemData();
    }




    /**
     * ======================================================
     * CLASS - 请求接口
     * ======================================================
     */
    private void setBrandList(){
        XG_A_TerminalSpecsList_Req req = new XG_A_TerminalSpecsList_Req();
        // All three filter values come from brandBean, so initData must have filled it before the
        // first load.
        req.setTerminalType(brandBean.getTerminalType());
        req.setBrandType(brandBean.getBrandType());
        req.setModelType(brandBean.getModelType());
        XG_HttpService.INSTANCE.a_terminalSpecsList(req, this, new NetCallback<XG_A_TerminalSpecsList_Model>() {
            @Override
            public void onSuccess(XG_A_TerminalSpecsList_Model model) {
                // Appends to the list that refreshData emptied.
                itemList.addAll(model.getData().getTerminalSpecs());

                // 列表为空时显示空数据页
                if (itemList.isEmpty()){
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }

                // This also runs for an empty result. It is the first point after the clear where
                // the adapter is told the rows changed.
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError e) {
                onNetError(e);
            }
        });
    }

    /**
     * ======================================================
     * CLASS - mMainAdapter 类
     * ======================================================
     */

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_agent_select_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindPagingViewHolder(@NonNull RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        int position = indexPath.row;

        // Each row is a plain string and is shown as is.
        String model = itemList.get(position);

        vh.updateView(position, model);
    }


    /**
     * ======================================================
     * CLASS - 子VH
     * ======================================================
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        public ImageView iv_status;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.ll_parent)
        public LinearLayout ll_parent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(int position, String item){

            // Specs are matched as strings, ignoring case. A row holding a spec other than the
            // current selection has its indicator cleared.
            if (selectItem != null && !selectItem.equalsIgnoreCase(item)){
                iv_status.setSelected(false);
            }

            tv_content.setText(item);

            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean selected = iv_status.isSelected();
                    iv_status.setSelected(!selected);
                    // Records the index captured when this row was bound.
                    lastPosition = position;
                    selectItem = item;
                    mMainAdapter.notifyDataSetChanged();
                    // Finishing the host activity leads to this fragment being detached, where
                    // onDetach posts selectItem. That is why it is set first.
                    getActivity().finish();
                }
            });

        }

    }
    /**
     * Index of the last tapped row; -1 until a row is tapped.
     */
    public int  lastPosition = -1;

    @Override
    public void onDetach() {
        // 页面关闭时把选中的终端规格发送出去
        if (selectItem != null) {
            // The posted value is the spec string itself, and it is sent only after a tap.
            ValueEvent<String> event = new ValueEvent<>();
            event.setValue(selectItem);
            DebouncedEventBus.getInstance().postEvent(event);
        }
        super.onDetach();
    }
}
