/*
 * Lists the user's shop delivery addresses in a single section of a paged list and lets the user
 * pick, edit, delete or add one. Loading sends an address query with no id and appends the results
 * to itemList, which backs the item count and every row. Tapping a row returns that address to the
 * caller and closes the screen. Add and edit open the address form with request code 0, and a
 * RESULT_OK from it clears and reloads the list. Delete sends the id to the server and removes the
 * matching entry locally once the server succeeds.
 */
package com.caldemex.xlzg.agent.function.shop.address;

import com.caldemex.xlzg.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_DeleteAddress_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_QueryAddress_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_DeleteAddress_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryAddress_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城地址管理
 */
public class XG_S_AddressManagerActivity extends XG_BasePageList_Ac {
    @BindView(R.id.btn)
    public TextView btn;
    /**
     * 地址列表
     */
    public List<XG_S_QueryAddress_Model.AddressBean> itemList = new ArrayList<>();


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_xg_address_manager;
    }

    @Override
    public void initView() {
        super.initView();
        btn.setText(getString(R.string.xx_address_add));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = XG_A_AddAddressActivity.getInstance(XG_S_AddressManagerActivity.this, null);
                // A null id opens the form in add mode; request code 0 is the one onActivityResult
                // reacts to.
                startActivityForResult(intent, 0);
            }
        });
    }

    @Override
    public void refreshData() {
        // The list is cleared and redrawn before the request, so old rows disappear while the
        // reload is in flight.
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        loadItemData();
    }

    @Override
    public void loadItemData() {
        // No receiver id is set, unlike the form's lookup of one address, and all returned entries
        // are appended.
        XG_S_QueryAddress_Req req = new XG_S_QueryAddress_Req();
        XG_HttpService.INSTANCE.s_queryAddress(req, this, new NetCallback<XG_S_QueryAddress_Model>() {
            @Override
            public void onSuccess(XG_S_QueryAddress_Model model) {
                if (model.getData() != null
                        && model.getData().getList() != null) {
                    itemList.addAll(model.getData().getList());
                }
                // The empty state is shown whenever nothing has been collected, including a
                // response with null data or a null list.
                if(itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);
            }
        });
    }

    @Override
    public int getPagingSectionCount() {
        // Only one section, so the section argument of the callbacks below is not consulted.
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        // Inflated against the parent for layout parameters but not attached, since the list
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xg_address,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder,
                                       EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder myHolder = (ItemViewHolder) holder;
        // The row index within the single section is the index into itemList.
        myHolder.update(indexPath.row);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_container)
        public ConstraintLayout cl_container;
        @BindView(R.id.tv_mainAddress)
        public TextView tv_mainAddress;
        @BindView(R.id.tv_detailAddress)
        public TextView tv_detailAddress;
        @BindView(R.id.tv_link)
        public TextView tv_link;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.tv_delete)
        public TextView tv_delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void update(final int position) {
            // The bean is captured at bind time, and all three click listeners act on this
            // captured entry.
            final XG_S_QueryAddress_Model.AddressBean itemModel = itemList.get(position);
            tv_mainAddress.setText(itemModel.getSimpleAddress());
            tv_detailAddress.setText(itemModel.getDetailAddress());
            tv_link.setText(itemModel.getReceiverName() + " " + itemModel.getPhoneNo());
            cl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The chosen address goes back under the "intent_address" key, and this screen
                    // closes right away.
                    intent.putExtra("intent_address", itemModel);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String itemModelId = itemModel.getAddressId();
                    Intent intent = XG_A_AddAddressActivity.getInstance(XG_S_AddressManagerActivity.this, itemModelId);

                    startActivityForResult(intent, 0);
                }
            });
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The bound position is passed along, but deleteAddress locates the entry to
                   // remove by its id.
                   deleteAddress(itemModel.getAddressId(), position);
                }
            });
        }
    }

    /**
     * Deletes one address on the server, then removes it locally by id. TextUtils.equals also
     * accepts null ids on either side, and the search stops at the first match.
     */
    private void deleteAddress(final String addressId, final int position){
        XG_S_DeleteAddress_Req req = new XG_S_DeleteAddress_Req();
        req.setReceiverId(addressId);
        XG_HttpService.INSTANCE.s_deleteAddress(req,this, new NetCallback<XG_S_DeleteAddress_Model>() {
            @Override
            public void onSuccess(XG_S_DeleteAddress_Model model) {
                // Example: for entries with ids A, B, C and a deleted B, the match is at i = 1,
                // that entry is removed and the loop stops, so only one entry is removed.
                for (int i = 0; i < itemList.size(); i++) {
                    if (TextUtils.equals(addressId, itemList.get(i).getAddressId())) {
                        itemList.remove(i);
                        break;
                    }
                }
                mMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError exNetError) {
                onNetError(exNetError);

            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 covers both the add and the edit launches, so either successful save reloads the
        // list.
        if (requestCode == 0
                && resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
