/*
 * Shows a full-screen, focusable popup with a title and a single-choice list, and reports the
 * chosen item through SelectListener.onConfirm. The constructor copies the items, then builds the
 * adapter, then the popup. The order matters because initPopup wires that adapter into the list,
 * so the adapter must exist first. Selection state lives in selectedPosition, which row taps and
 * select change, while selected is filled in only when the adapter binds the row at that position.
 * Dismissing by any route resets selectedPosition to -1 and redraws the list.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.welvarex.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectPopUtil<T> {

    public interface SelectListener<T> {
        void bind(TextView textView, T t);

        void onConfirm(T t);
    }

    /**
     * -1 means no row is highlighted. Taps and select set it, and dismiss resets it.
     */
    public int selectedPosition = -1;
    /**
     * Set only while the highlighted row is being bound, so it lags selectedPosition until the
     * list redraws. It keeps its last value after dismiss resets the position.
     */
    public T selected;

    public Context context;
    public String title;
    public List<T> items;

    public PopupWindow popupWindow;

    public SelectListener<T> listener;
    public CommonAdapter<T> adapter;

    public RecyclerView recyclerView;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param title   标题内容
     * @param items   数据内容
     */
    public CommonSelectPopUtil(Context context, String title, List<T> items, SelectListener<T> listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;

        // The caller's list is copied, so later changes to it reach the popup only when passed to
        // setItems.
        this.items = new ArrayList<>();
        this.items.addAll(items);

        initAdapter();
        initPopup();
    }

    public final void initAdapter() {
        adapter = new CommonAdapter<T>(context, items, R.layout.xg_item_selectable) {
            @Override
            public void convert(ViewHolder holder, T t) {
                TextView tv_item = (TextView) holder.getView(R.id.tv_title);
                // The caller decides how each item is shown as text.
                listener.bind(tv_item, t);

                ImageView iv_item = (ImageView) holder.getView(R.id.iv_selected);
                if (selectedPosition == holder.getPosition()) {
                    selected = t;
                    iv_item.setVisibility(View.VISIBLE);
                } else {
                    iv_item.setVisibility(View.GONE);
                }

                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the highlighted row again keeps it selected; there is no
                        // deselect. Example: tapping row 2 sets selectedPosition to 2, and the
                        // redraw shows the mark on row 2 only and sets selected to items.get(2).
                        if (selectedPosition != holder.getPosition()) {
                            selectedPosition = holder.getPosition();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);

        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public final CommonSelectPopUtil<T> initPopup() {
        View popView = LayoutInflater.from(context).inflate(R.layout.xg_layout_select_item, null);
        TextView tv_title = popView.findViewById(2131299993);
        ImageView iv_delete = popView.findViewById(R.id.iv_delete);
        TextView tv_confirm = popView.findViewById(2131299831);
        recyclerView = popView.findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        tv_title.setText(title);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a highlighted row, confirm just closes the popup and does not call
                // onConfirm.
                if (null != listener && null != selected && -1 != selectedPosition) {
                    listener.onConfirm(selected);
                }
                popupWindow.dismiss();
            }
        });

        // The last argument makes the popup focusable.
        this.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the highlight on every close, including through the delete icon, confirm
                // or dismiss3, so reopening starts with no row marked.
                selectedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        });

        return this;
    }

    public CommonSelectPopUtil<T> select(int index) {
        // An index at or past the end leaves the current selection as it is.
        if (index >= items.size()) {
            return this;
        }

        selectedPosition = index;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(index);

        return this;
    }

    public void show(View parent) {
        if (null != popupWindow) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void dismiss3() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public T getSelectedItem() {
        return selected;
    }

    public boolean isShowing() {
        if (null != popupWindow) {
            return popupWindow.isShowing();
        } else {
            return false;
        }
    }

}
