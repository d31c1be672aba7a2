package com.caldemex.xlzg.merchant.func.addinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_GetAllBankName_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_GetAllBankName_Model;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of bank names (开户行). The whole list arrives in one reply, filtered by the
 * typed key. A tap returns the chosen name to the caller under the extra key "1006" and closes
 * the page; callers start it with request code 1002.
 */
@Route(path = "/m/jinjian/addinfoprompt/xiaoweistepone/khh")
public class XG_AM_GetAllBankName_Ac extends XG_BasePageList_Ac {

    /** Extra key of the chosen bank name in the result. */
    public static final String RESULT_BANK_NAME = "1006";

    /** Search text; null asks for every bank. */
    public String searchText;
    public final ArrayList<String> itemList = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_page_list_search_ac;
    }

    @Override
    public void initView() {
        super.initView();
        findEditText().mEditText.setHint("请输入开户行名称");
        mTitleTv.setText("开户行");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        final EXEditText editText = findEditText();
        editText.mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.mEditText.setSingleLine(true);
        editText.mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search reloads the list from scratch.
                    searchText = TextUtils.isEmpty(editText.getText()) ? null : editText.getText();
                    iWillRefreshData();
                    return true;
                }
                return false;
            }
        });
    }

    private EXEditText findEditText() {
        return (EXEditText) findViewById(R.id.yt_exet);
    }

    @Override
    public void loadItemData() {
        XG_AM_GetAllBankName_Req req = new XG_AM_GetAllBankName_Req();
        req.setQueryKey(searchText);
        XG_HttpService.INSTANCE.am_GetAllBankName(req, this, new NetCallback<XG_AM_GetAllBankName_Model>() {
            @Override
            public void onSuccess(XG_AM_GetAllBankName_Model model) {
                // The reply holds every match, so there is no next page.
                List<String> names = model == null || model.getData() == null ? null : model.getData().getBankNameList();
                if (names != null) {
                    itemList.addAll(names);
                }
                mMainAdapter.setLoadCompleted(true);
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
    public void refreshData() {
        itemList.clear();
        mMainAdapter.notifyDataSetChanged();
        mMainAdapter.initPage();
        loadItemData();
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
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchants, parent, false));
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        if (indexPath.row >= itemList.size()) {
            return;
        }
        ((ItemViewHolder) holder).updateData(itemList.get(indexPath.row));
    }

    /** One bank name; a tap returns it. */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public void updateData(final String bankName) {
            if (bankName == null) {
                return;
            }
            ((TextView) itemView.findViewById(R.id.yt_name)).setText(bankName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra(RESULT_BANK_NAME, bankName);
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }
    }
}
