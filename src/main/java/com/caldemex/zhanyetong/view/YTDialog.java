/*
 * Static helpers build MessageDialog instances around inflated layouts. Two numeric-input dialogs
 * check the typed text and hand a BigDecimal to an AmountListener, while the two- and three-button
 * prompts dismiss before running the caller's click listener. Nested adapters, view holders and
 * SelectableItem back single- and multi-choice lists, where each view holder's click listener
 * changes the selected flag on the bound item and then asks its adapter to rebind every row.
 * CheckAdapter also keeps checkList in step with those flags, and a scroll listener reads its
 * pageSize and loading state to request more pages.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldemex.common.view.CustomToast;
import com.caldemex.common.view.MessageDialog;
import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @description: 业务通工程内dialog的封装
 */
public class YTDialog extends MessageDialog {

    /**
     * 通用金额输入dialog
     *
     * @param isAmount 如果要作为输入金额，isAmount传true；否则传false，表示输入费率
     * @param digits   表示多少位可显示小数
     * @param listener 回调
     */
    public static void showAmountInputDialog(Context context, String title, final boolean isAmount, final int digits, final AmountListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.yt_dialog_amount_input_view, null);
        final EditText yt_amount_et = view.findViewById(R.id.yt_amount_et);
        Button yt_confirm_button = view.findViewById(R.id.yt_confirm_button);
        Button yt_cancel_button = view.findViewById(R.id.yt_cancel_button);
        TextView yt_amount_title_tv = view.findViewById(R.id.yt_amount_title_tv);
        final TextView yt_decimals_digits_tv = view.findViewById(R.id.yt_decimals_digits_tv);
        yt_amount_title_tv.setText(title);
        // Fee-rate mode shows this decimal hint; amount mode clears it below and sets a hint on
        // the field instead.
        yt_decimals_digits_tv.setText("输入的值保留小数点后" + String.valueOf(digits) + "位");

        if (isAmount) {
            yt_amount_et.setHint("请输入金额");
            yt_decimals_digits_tv.setText("");
        }

        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        // The dialog cannot be closed by back press or an outside touch, so the cancel button is
        // the only way out without a valid entry.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(view);
        final MessageDialog dialog = builder.create();
        yt_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.applyBottomLayout();
        dialog.show();

        // Any rule failure shows a toast and keeps the dialog open; only a passing value is turned
        // into a BigDecimal, passed to the listener and then dismissed.
        yt_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = yt_amount_et.getText().toString();
                if (isAmount) {
                    if (TextUtils.isEmpty(amount)) {
                        CustomToast.showToast("请输入金额");
                        return;
                    }
                    //小数点不可在首位和末尾
                    if (amount.indexOf(".") == 0 || amount.lastIndexOf(".") == amount.length() - 1) {
                        // Example: ".5" fails the first test and "5." the second, while a dot in
                        // the middle, as in "5.5", passes.
                        CustomToast.showToast("小数点不可以放首位、末尾");
                        return;
                    }
                    if (amount.contains(".")) {
                        // Only the piece after the first dot is measured: with digits 2, "12.345"
                        // gives "345", length 3, and is refused, while "12.34" passes.
                        String tempSettleDecimalAmTX = amount.split("\\.")[1];
                        if (tempSettleDecimalAmTX.length() > digits) {
                            CustomToast.showToast("输入的值最多保留小数点后" + String.valueOf(digits) + "位");
                            return;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(amount)) {
                        CustomToast.showToast("请输入费率");
                        return;
                    }
                    //小数点不可在首位和末尾
                    if (amount.indexOf(".") == 0 || amount.lastIndexOf(".") == amount.length() - 1) {
                        CustomToast.showToast("小数点不可以放首位、末尾");
                        return;
                    }
                    //不以"0."开头时只允许输入0
                    int feeRate = -1;
                    // A rate not starting with "0." must parse as the integer 0: "0" and "00"
                    // pass, "1" fails, and "1.5" throws in parseInt, leaves feeRate at -1 and
                    // fails too.
                    if (!amount.startsWith("0.")) {
                        try {
                            feeRate = Integer.parseInt(amount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (feeRate != 0) {
                            CustomToast.showToast("请设置小于1的费率");
                            return;
                        }
                        (new Object[1])[0] = "费率为0";
                    }
                    if (amount.contains(".")) {
                        // The leading and trailing dot checks above do not stop input like "0..5",
                        // whose second split piece is empty and is caught here.
                        String decimalsAmount = amount.split("\\.")[1];
                        if (TextUtils.isEmpty(decimalsAmount)) {
                            CustomToast.showToast("输入的值保留小数点后" + String.valueOf(digits) + "位");
                            return;
                        }
                        if (decimalsAmount.length() > digits) {
                            CustomToast.showToast("输入的值最多保留小数点后" + String.valueOf(digits) + "位");
                            return;
                        }
                    }
                }
                // The listener runs before dismiss, so the dialog is still showing while onAmount
                // executes.
                listener.onAmount(new BigDecimal(amount));
                dialog.dismiss();
            }
        });
    }

    /**
     * 有限定输入的弹框
     * 本方法适用于，100以下、限定小数位数的输入场景
     */
    public static void showLimitedInputDialog(Context context, final String title, final int digits, final AmountListener listener) {
        // A negative digit count shows a toast and returns without building any dialog, so the
        // filter and hint below always see digits of zero or more.
        if (digits < 0) {
            CustomToast.showToast("保留小数不能小于0");
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.yt_dialog_amount_input_view, null);
        final EditText yt_amount_et = view.findViewById(R.id.yt_amount_et);
        Button yt_confirm_button = view.findViewById(R.id.yt_confirm_button);
        Button yt_cancel_button = view.findViewById(R.id.yt_cancel_button);
        TextView yt_amount_title_tv = view.findViewById(R.id.yt_amount_title_tv);
        final TextView yt_decimals_digits_tv = view.findViewById(R.id.yt_decimals_digits_tv);
        yt_amount_title_tv.setText(title);

        // The filter limits typing as it happens; the checks on confirm still validate the whole
        // text before it is accepted.
        yt_amount_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digits)});

        // With zero digits the hint row is hidden entirely rather than showing a limit of 0.
        if (digits == 0) {
            yt_decimals_digits_tv.setVisibility(View.GONE);
        } else {
            yt_decimals_digits_tv.setText("输入的值最多保留小数点后" + String.valueOf(digits) + "位");
        }

        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(view);
        final MessageDialog dialog = builder.create();
        yt_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.applyBottomLayout();
        dialog.show();

        yt_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = yt_amount_et.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    CustomToast.showToast("请输入" + title);
                    return;
                }
                //小数点不可在首位和末尾
                if (amount.indexOf(".") == 0 || amount.lastIndexOf(".") == amount.length() - 1) {
                    CustomToast.showToast("小数点不可以放首位、末尾");
                    return;
                }
                // With digits 1, "9.99" is refused here, before the range check is reached.
                if (amount.contains(".")) {
                    String decimalsAmount = amount.split("\\.")[1];
                    if (decimalsAmount.length() > digits) {
                        CustomToast.showToast("输入的值最多保留小数点后" + String.valueOf(digits) + "位");
                        return;
                    }
                }

                // compareTo returns 1 only when the value is strictly greater, so "100" itself is
                // accepted and "100.01" is refused.
                if (new BigDecimal(amount).compareTo(new BigDecimal("100")) == 1) {
                    CustomToast.showToast("输入的值不能大于100");
                    return;
                }

                listener.onAmount(new BigDecimal(amount));
                dialog.dismiss();
            }
        });
    }

    /**
     * 两个按钮的dialog
     */
    public static void showTwoButtonDialog(final Context context, final View.OnClickListener listener, final View.OnClickListener listener2) {
        // This variant and the three-button one share the same layout; here the next button keeps
        // whatever visibility the layout gives it.
        View view = LayoutInflater.from(context).inflate(R.layout.yt_dialog_common_view, null);
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(view);
        final MessageDialog dialog = builder.create();

        View ivYtCommonClose = view.findViewById(R.id.ivYtCommonClose);
        View yt_confirm_button = view.findViewById(R.id.llYtCommonConfirm);
        // Each action button dismisses first and then forwards the clicked view to its listener,
        // so the listener runs with this dialog already closed.
        yt_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });
        View yt_cancel_button = view.findViewById(R.id.llYtCommonPostpone);
        yt_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener2.onClick(view);
            }
        });

        // The close icon only dismisses and calls none of the caller's listeners.
        ivYtCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 一个三个按钮的dialog
     */
    public static void showThreeButtonDialog(final Context context, final View.OnClickListener listener, final View.OnClickListener listener2, final View.OnClickListener listener3) {
        View view = LayoutInflater.from(context).inflate(R.layout.yt_dialog_common_view, null);

        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setCustomView(view);
        final MessageDialog dialog = builder.create();

        View ivYtCommonClose = view.findViewById(R.id.ivYtCommonClose);
        View yt_confirm_button = view.findViewById(R.id.llYtCommonConfirm);
        yt_confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });
        View yt_cancel_button = view.findViewById(R.id.llYtCommonPostpone);
        yt_cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener2.onClick(view);
            }
        });

        View yt_next_button = view.findViewById(R.id.llYtCommonNext);
        // Making the third button visible is, apart from the extra listener, the only difference
        // from showTwoButtonDialog.
        yt_next_button.setVisibility(View.VISIBLE);
        yt_next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener3.onClick(view);
            }
        });

        ivYtCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 自定义输入过滤器
     */
    public static class DecimalDigitsInputFilter implements InputFilter {

        /**
         * Caps how many digits may follow the decimal separator; both '.' and ',' in the existing
         * text count as that separator.
         */
        public final int precision;

        public DecimalDigitsInputFilter(int digits) {
            this.precision = digits;
        }

        /**
         * Returning null accepts the typed source unchanged and returning "" drops it, as
         * InputFilter defines.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int dlen = dest.length();
            // 标记小数点的index
            int dotIndex = -1;
            // Finds the first separator in dest, the text before this edit, which does not yet
            // contain the new source.
            int len = dest.length();
            for (int i = 0; i < len; i++) {
                char c = dest.charAt(i);
                if (c == '.' || c == ',') {
                    dotIndex = i;
                    break;
                }
            }
            //如果第一次输入"."，输入的值直接赋为""
            if (source.equals(".") && dstart == 0 && dend == 0) {
                // A lone "." typed at the very start is refused, so the field never begins with a
                // separator.
                return "";
            }
            // 如果不存在"."
            if (dotIndex < 0) {
                // With no separator yet, any input passes, including the first dot typed after a
                // digit.
                return null;
            }
            // 已有小数点时不允许再输入小数点
            if (source.equals(".") || source.equals(",")) {
                // A second separator is dropped once one is already present.
                return "";
            }
            // 如果当前光标处于小数点的左侧则直接返回
            if (dend <= dotIndex) {
                // Edits ending at or before the separator change only the integer part and are
                // never limited.
                return null;
            }
            // 如果输入的浮点型超过精度，输入值设置为""
            if ((dlen - dotIndex) > precision) {
                // dlen - dotIndex counts the separator plus the decimals already present: with
                // precision 2, "1.2" gives 3 - 1 = 2 and accepts one more digit, while "1.23"
                // gives 3 and refuses further digits.
                return "";
            }
            return null;
        }
    }

    /**
     * 单选dialog中的适配器
     */
    public static class SelectAdapter extends EXPagingAdapter {

        public int pageSize = 20;
        public int pageIndex = 0;

        /**
         * Backs the single section; selectItem holds the item last picked through a row click.
         */
        public ArrayList<SelectableItem> itemList = new ArrayList<>();
        public SelectableItem selectItem;

        @Override
        public int getPagingSectionCount() {
            // All rows live in one section, so the count method ignores its section argument.
            return 1;
        }

        @Override
        public int getPagingItemCountInSection(int section) {
            return itemList.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yt_list_item_select_check_view, parent, false);
            return new SelectItemViewHolder(this, view);
        }

        @Override
        public void onBindPagingViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull EXSectionAdapter.IndexPath indexPath) {
            //按位置取出条目赋值
            if (itemList != null && itemList.size() > 0) {
                // Positions past the end of itemList are skipped rather than throwing, which
                // leaves that holder showing what it had.
                if (indexPath.position < itemList.size()) {
                    SelectableItem item = itemList.get(indexPath.position);
                    SelectItemViewHolder selectItemViewHolder = (SelectItemViewHolder) holder;
                    selectItemViewHolder.updateData(item);
                }
            }
        }

        /**
         * Row clicks are handled by the listener each view holder installs, so this paging
         * callback does nothing.
         */
        @Override
        public void onPagingItemClick(@NonNull RecyclerView.ViewHolder holder, @NonNull EXSectionAdapter.IndexPath indexPath) {

        }
    }

    /**
     * 单选dialog中适配器的viewHolder
     */
    public static class SelectItemViewHolder extends RecyclerView.ViewHolder {

        // 选中时的标签
        public ImageView yt_check_iv;
        // 名称
        public TextView yt_name_tv;

        public SelectAdapter selectAdapter;
        public SelectableItem item;

        /**
         * The holder keeps its adapter so the click listener can reach the whole itemList; item is
         * set later by updateData on each bind.
         */
        public SelectItemViewHolder(SelectAdapter selectAdapter, View itemView) {
            super(itemView);

            yt_name_tv = itemView.findViewById(R.id.yt_name_tv);
            yt_check_iv = itemView.findViewById(R.id.yt_check_iv);
            this.selectAdapter = selectAdapter;
            View ll_select_item = itemView.findViewById(R.id.ll_select_item);
            ll_select_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //把全部item设为未选中状态
                    for (SelectableItem item : selectAdapter.itemList) {
                        // Clearing every flag first keeps a single item selected across itemList,
                        // including rows not on screen.
                        SelectableItem.setSelected(item, false);
                    }
                    //选中当前点击的item
                    selectAdapter.selectItem = SelectItemViewHolder.this.item;
                    SelectableItem.setSelected(SelectItemViewHolder.this.item, true);
                    // A full rebind is needed because the row that was selected before, wherever
                    // it is, must redraw unchecked.
                    selectAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * 跟新ViewHolder的内容
         *
         * @param item 当前ViewHolder绑定的实体
         */
        private void updateData(SelectableItem item) {
            // 保存item信息
            this.item = item;
            // 先将box设置为未选中状态
            yt_check_iv.setSelected(false);
            // 更新名称
            yt_name_tv.setText(item.getName());

            // 根据是否选中设置标签的选中状态
            if (SelectableItem.isSelected(item)) {
                // The mark was reset to unselected just above because recycled holders keep the
                // state of their previous item.
                yt_check_iv.setSelected(true);
            }
        }
    }

    /**
     * 多选dialog中的适配器
     */
    public static class CheckAdapter extends EXPagingAdapter {

        /**
         * CheckLoadMoreScrollListener reads pageSize to decide when the list is long enough to
         * page further.
         */
        public int pageSize = 20;
        public int pageIndex = 0;

        public ArrayList<SelectableItem> itemList = new ArrayList<>();
        /**
         * Holds the ticked items in the order they were ticked, mirroring their selected flags.
         */
        public ArrayList<SelectableItem> checkList = new ArrayList<>();


        @Override
        public int getPagingSectionCount() {
            return 1;
        }

        @Override
        public int getPagingItemCountInSection(int section) {
            return itemList.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(@NonNull ViewGroup parent, int viewType) {
            // Both adapters inflate the same row layout; only the holder type and its click
            // behaviour differ.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yt_list_item_select_check_view, parent, false);
            return new CheckItemViewHolder(this, view);
        }

        @Override
        public void onBindPagingViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull EXSectionAdapter.IndexPath indexPath) {
            //按位置取出条目赋值
            if (itemList != null && itemList.size() > 0) {
                if (indexPath.position < itemList.size()) {
                    SelectableItem item = itemList.get(indexPath.position);
                    CheckItemViewHolder checkItemViewHolder = (CheckItemViewHolder) holder;
                    checkItemViewHolder.updateData(item);
                }
            }
        }

        @Override
        public void onPagingItemClick(@NonNull RecyclerView.ViewHolder holder, @NonNull EXSectionAdapter.IndexPath indexPath) {

        }
    }

    /**
     * 多选dialog中适配器的viewHolder
     */
    public static class CheckItemViewHolder extends RecyclerView.ViewHolder {

        // 选中时的标签
        public ImageView yt_check_iv;
        // 名称
        public TextView yt_name_tv;

        public CheckAdapter checkAdapter;
        public SelectableItem item;

        public CheckItemViewHolder(CheckAdapter checkAdapter, View itemView) {
            super(itemView);

            yt_name_tv = itemView.findViewById(R.id.yt_name_tv);
            yt_check_iv = itemView.findViewById(R.id.yt_check_iv);
            this.checkAdapter = checkAdapter;
            View ll_select_item = itemView.findViewById(R.id.ll_select_item);
            // Each tap toggles only this row, so several items can be checked at once.
            ll_select_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //切换当前点击的item的选中状态
                    if (SelectableItem.isSelected(CheckItemViewHolder.this.item)) {
                        // SelectableItem does not override equals, so remove drops this exact
                        // instance; adding only when the flag is clear keeps one item from
                        // entering checkList twice through this listener.
                        checkAdapter.checkList.remove(CheckItemViewHolder.this.item);
                        SelectableItem.setSelected(CheckItemViewHolder.this.item, false);
                    } else {
                        checkAdapter.checkList.add(CheckItemViewHolder.this.item);
                        SelectableItem.setSelected(CheckItemViewHolder.this.item, true);
                    }
                    // Rebinding lets updateData redraw the check mark from the changed flag.
                    checkAdapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * 跟新ViewHolder的内容
         *
         * @param item 当前ViewHolder绑定的实体
         */
        private void updateData(SelectableItem item) {
            // 保存item信息
            this.item = item;
            // 先将box设置为未选中状态
            yt_check_iv.setSelected(false);
            // 更新名称
            yt_name_tv.setText(item.getName());
            // 根据是否选中设置标签的选中状态
            if (SelectableItem.isSelected(item)) {
                yt_check_iv.setSelected(true);
            }
        }
    }

    /**
     * 加载更多监听
     */
    public interface LoadMoreListener extends BaseListener {
        /**
         * Called by CheckLoadMoreScrollListener after it has set the adapter's loading flag.
         */
        void onLoadMore();
    }

    /**
     * 基础监听
     */
    public interface BaseListener {
    }


    /**
     * 选择监听
     */
    public interface ItemSelectListener {
        /**
         * Receives the single chosen SelectableItem.
         */
        void onItemSelected(SelectableItem selected);
    }

    /**
     * 金额输入监听
     */
    public interface AmountListener {
        /**
         * Receives the confirmed value from both input dialogs, already validated and parsed.
         */
        void onAmount(BigDecimal amount);
    }

    /**
     * 单选和多选列表的条目
     */
    public static class SelectableItem {
        /**
         * selected is where a row's checked state lives; the check mark and checkList are derived
         * from it through the adapters.
         */
        public boolean selected = false;
        public String name;

        /**
         * 返回这条信息是否被选择
         *
         * @return 被选返回true，否则返回false
         */
        public static boolean isSelected(SelectableItem item) {
            // Both static accessors dereference item, so a null item throws NullPointerException.
            return item.selected;
        }

        /**
         * 设置选择状态
         *
         * @param selected 是否被选中
         * @return 被选中返回true，否则返回false
         */
        public static boolean setSelected(SelectableItem item, boolean selected) {
            // Returns the value just assigned, not the previous state.
            return item.selected = selected;
        }

        /**
         * 获得行数据中需要显示的名称
         *
         * @return 返回特定名称
         */
        public String getName() {
            return name;
        }
    }


    /**
     * The dialogs are reached through static methods; this constructor passes null to
     * MessageDialog's constructor.
     */
    protected YTDialog() {
        super(null);
    }

}
