package com.caldemex.zhanyetong.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;

/**
 * What a paged list screen provides (sections, rows, view holders, refresh and next page) and the
 * states its loading layout shows.
 */
public interface YTPagingListInterface {

    int getPagingSectionCount();

    int getPagingItemCountInSection(int section);

    void onBindPagingViewHolder(RecyclerView.ViewHolder viewHolder, EXSectionAdapter.IndexPath indexPath);

    RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int viewType);

    /** Reloads from the first page. */
    void refreshData();

    /** Loads the next page. */
    void loadItemData();

    void loadError(LoadErrorEnum loadErrorEnum);

    void loadError(EXNetError exNetError);

    /** States of the loading layout, each with its text. */
    enum LoadErrorEnum {
        UNKNOWN(1, "加载失败，请稍后重试"),
        WITHOUT_INTERNET(2, "网络连接失败，请检查网络"),
        EMPTY_DATA(3, "暂无数据"),
        EMPTY_DATA_WITH_REFRESH(4, "暂无数据"),
        EMPTY_TERMINAL_WITH_REFRESH(5, "暂未绑定终端");

        public final int code;
        public final String desc;

        LoadErrorEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
