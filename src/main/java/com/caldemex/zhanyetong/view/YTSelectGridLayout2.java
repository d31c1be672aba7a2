/*
 * Shows a scrollable filter grid built from a SelectModel, including a trade-date section whose
 * two boxes open a year/month/day picker. Two models are kept: selectModel is supplied from
 * outside, and uiModel starts empty and is filled from selectModel by reset. renderGrid draws
 * every uiModel section as a title plus a three-column RecyclerView. Taps change selection flags
 * in uiModel directly, and a picked date is written into the text of the fourth or fifth item of
 * the first section before the whole grid is redrawn. startDate, endDate and pickedDate are shared
 * between the date boxes and the picker callback, so showDatePicker has to be handed one of those
 * two field objects.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.caldemex.common.view.adapter.EXPagingAdapter;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.constant.YTCostant.B_031;
import com.caldemex.zhanyetong.constant.YTCostant.B_031_1;
import com.caldemex.zhanyetong.util.DateFormatUtil;
import com.caldemex.zhanyetong.util.ItemTreeBuilder;
import com.caldemex.zhanyetong.view.model.SelectModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YTSelectGridLayout2 extends ScrollView {

    public SelectModel selectModel; //数据模型
    public SelectModel uiModel = new SelectModel();//UI显示模型

    public TimePickerView pickerView; //日期选择器
    public TimePickerBuilder pickerBuilder;
    public LinearLayout contentLayout; //整个内层布局

    /**
     * Both dates start as the current moment and go back to it on reset. The trade-date boxes open
     * the picker on these exact objects.
     */
    public Date startDate = new Date();
    public Date endDate = new Date();
    /**
     * Holds a reference to startDate or endDate, not a copy. The picker callback compares it with
     * == to decide which field to replace, so a Date equal in value but a different object matches
     * neither.
     */
    public Date pickedDate; // 当前点击是第几个日期框
    /**
     * Set only when an end date is picked, and not cleared anywhere here, not even by reset.
     */
    public boolean dateChanged; //日期是否发生变化
    public boolean pickingEnd; //选择日期框是否是地二个(操作交易日期才有)

    public YTSelectGridLayout2(Context context) {
        super(context);
        // A ScrollView takes a single direct child, so the inflated LinearLayout is added once
        // here and renderGrid fills it instead of this view; the other constructors repeat this.
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_gridlayout2, null);
        addView(contentLayout);
    }

    public YTSelectGridLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_gridlayout2, null);
        addView(contentLayout);
    }


    public YTSelectGridLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_gridlayout2, null);
        addView(contentLayout);
    }

    public YTSelectGridLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.yt_gridlayout2, null);
        addView(contentLayout);
    }

    /**
     * 重置日期条件
     */
    public void reset() {
        // With pickedDate null, a picker callback matches neither date field. Merging selectModel
        // into uiModel (the reverse of the merge done on confirm in YTSelectGridView2) drops
        // unconfirmed edits before the redraw.
        pickedDate = null;
        startDate = new Date();
        endDate = new Date();
        ItemTreeBuilder.mergeTree(selectModel, uiModel);
        renderGrid();
    }

    //设置数据模型
    public void setYtSelectModel(SelectModel selectModel) {
        // Only stores the reference; nothing is drawn until reset or renderGrid runs.
        this.selectModel = selectModel;
    }
    public SelectModel getYtSelectModel() {
        return selectModel;
    }
    public SelectModel getYtSelectModelUI() {
        return uiModel;
    }

    //初始化日期选择器
    public final void initPicker() {
        // Once showDatePicker has built pickerView this returns at once, and the same builder,
        // with its listener, is reused for every later picker.
        if (pickerView != null) return;
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // These local Calendars hide the Date fields of the same name, which is why the callback
        // reaches the fields through YTSelectGridLayout2.this.
        Calendar startDate = Calendar.getInstance();
        // 1 January 2000. The end of the range is the current time.
        startDate.set(2000, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Identity check against the object showDatePicker stored. After the start is
                // replaced, the field points at the new Date, so the next start-box tap passes
                // that new object and still matches.
                if (pickedDate == YTSelectGridLayout2.this.startDate) {
                    YTSelectGridLayout2.this.startDate = date;
                    pickingEnd = true;
                    //直接设置时间文字
                    if(B_031_1._04.getCode().equalsIgnoreCase(uiModel.getSections().get(0).getItems().get(3).getCode() )){
                        // Reached only when the first section's fourth item carries the _04 code.
                        // The index 3 and 4 lookups assume that section has at least five items.
                        uiModel.getSections().get(0).getItems().get(3).setText(DateFormatUtil.formatDate(YTSelectGridLayout2.this.startDate));
                    }
                } else if (pickedDate == YTSelectGridLayout2.this.endDate) {
                    YTSelectGridLayout2.this.endDate = date;
                    // Only the end-date branch marks dateChanged.
                    dateChanged = true;
                    //直接设置时间文字
                    if (B_031_1._05.getCode().equalsIgnoreCase(uiModel.getSections().get(0).getItems().get(4).getCode())) {
                        uiModel.getSections().get(0).getItems().get(4).setText(DateFormatUtil.formatDate(YTSelectGridLayout2.this.endDate));
                    }
                }

                // Runs even when neither date matched; it rebuilds all adapters from uiModel so
                // the new date text appears.
                renderGrid();
            }
        });

        // The range runs from 1 January 2000 to now. setDate preselects now, but showDatePicker
        // overrides it with the tapped box's date; a later setBgColor call replaces the earlier
        // one.
        pickerBuilder
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setBgColor(0)
                .setTitleSize(18)//标题文字大小
                .setSubCalSize(20)//确定取消按钮大小
                .setTitleText("选择日期")//标题文字
                .setOutSideCancelable(true)
                .isCyclic(false)//交替循环
                .setTextColorCenter(Color.BLACK)//内容文字颜色
                .setCancelColor(getResources().getColor(R.color.pickerview_timebtn_nor))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.pickerview_timebtn_nor))//确定按钮文字颜色
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false);

    }

    public final void showDatePicker(Date date) {
        // Must be startDate or endDate itself and not null, because Calendar.setTime below rejects
        // null and the callback compares by identity.
        pickedDate = date;
        initPicker();
        // Flags follow year, month, day, hour, minute, second order, so only the three date
        // columns are shown.
        pickerBuilder.setType(new boolean[]{true, true,true,false,false,false});
        // A new view is built from the shared builder on every call, so the isShowing check
        // applies to that fresh view.
        pickerView = pickerBuilder.build();
        if(pickerView!=null && !pickerView.isShowing()){
            //传入当前日期
            Calendar dt = Calendar.getInstance();
            // Opens the wheels on the tapped box's current value, e.g. a start date chosen earlier
            // rather than today.
            dt.setTime(pickedDate);
            pickerView.setDate(dt);
            pickerView.show();
        }
    }

    //绘制栅格布局
    public final void renderGrid() {
        // removeAllViews runs before the model check, so a missing or empty selectModel leaves the
        // grid blank rather than keeping old rows. The check is on selectModel but the loop draws
        // uiModel, which reset fills from it.
        if (contentLayout == null) return;
        contentLayout.removeAllViews();
        if (selectModel == null || selectModel.getSections() == null || selectModel.getSections().size() <= 0) return;
        //更新页面
        for (SelectModel.SelectSection section : uiModel.getSections()) {
            View linView = LayoutInflater.from(getContext()).inflate(R.layout.yt_gridlayout_iv, null, false);
            TextView titleText = (TextView) linView.findViewById(R.id.yt_head_title);
            //处理显示标题
            if (!TextUtils.isEmpty(section.getTitle())) {
                if (titleText != null) {
                    titleText.setText(section.getTitle());
                    titleText.setVisibility(View.VISIBLE);
                }
            } else {
                titleText.setVisibility(View.GONE);
            }
            //处理显示项目
            RecyclerView dataRecycleView = (RecyclerView) linView.findViewById(R.id.yt_head_sub_recycleview);
            if (section.getItems() != null && section.getItems().size() > 0) {
                dataRecycleView.setVisibility(View.VISIBLE);
                // The section whose code equals B_031._01 gets the two-part trade-date adapter;
                // every other section is a plain three-column single-choice grid.
                if (B_031._01.getCode().equals(section.getCode())) {
                    MyTradeDateAdapter tradeDateAdapter = new MyTradeDateAdapter(section.getItems());
                    // Positions 0 to 2 take one of three columns each and share one row; any
                    // position above 2 takes all three, so the date row fills a whole line.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    //设置跨列
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            if (i > 2) {
                                return 3;
                            }
                            return 1;
                        }
                    });
                    dataRecycleView.setLayoutManager(layoutManager);
                    dataRecycleView.setAdapter(tradeDateAdapter);
                    tradeDateAdapter.notifyDataSetChanged();
                } else {
                    MyAdapter adapter = new MyAdapter(section.getItems());
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    dataRecycleView.setLayoutManager(layoutManager);
                    dataRecycleView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A section with no items still adds its title row, with the list hidden.
                dataRecycleView.setVisibility(View.GONE);
            }
            contentLayout.addView(linView);
        }

    }


    //所有项目栅格列表适配器
    public class MyAdapter extends EXPagingAdapter {
        /**
         * The section's own item list from uiModel, so selection changes land in the UI model.
         */
        public List<SelectModel.SelectSection.SelectItem> item02List;
        public MyAdapter(List<SelectModel.SelectSection.SelectItem> item02List) {
            super();
            this.item02List = item02List;
        }

        @Override
        public  int getPagingSectionCount() {
            // All items sit in one section, with one cell per list entry.
            return 1;
        }

        @Override
        public int getPagingItemCountInSection(int section) {
            if (item02List == null) return 0;
            return item02List.size();
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
            // Rows beyond the list, and holders of any other type, are left unbound.
            if (item02List != null && item02List.size() > 0 && indexPath.row < item02List.size()) {
                if (holder instanceof MyViewHolder) {
                    ((MyViewHolder) holder).updateView(item02List.get(indexPath.row));
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
            View linView = LayoutInflater.from(YTSelectGridLayout2.this.getContext()).inflate(R.layout.yt_gridlayout_item, null);
            MyViewHolder holder = new MyViewHolder(linView);
            return holder;
        }

        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder view, EXSectionAdapter.IndexPath indexPath) {
            // Single choice: every item is cleared, the tapped row set, and the whole list
            // rebound. For example, tapping the third of four cells leaves only index 2 selected.
            if (item02List != null && item02List.size() > 0 && indexPath.row < item02List.size()) {
                for (SelectModel.SelectSection.SelectItem id : item02List) {
                    id.setSelected(false);
                }
                item02List.get(indexPath.row).setSelected(true);
                notifyDataSetChanged();
            }
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView yt_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            yt_name = (TextView) itemView.findViewById(R.id.yt_gridlayout_item_text);
        }

        /**
         * Mirrors the item's flag in the text view's selected state. A null item leaves the
         * holder's old text and state in place.
         */
        public void updateView(SelectModel.SelectSection.SelectItem id) {
            if (id == null) return;
            yt_name.setText(id.getText());
            if (id.isSelected()) {
                yt_name.setSelected(true);
            } else {
                yt_name.setSelected(false);
            }
        }
    }

    //交易日期
    public class MyTradeDateAdapter extends EXPagingAdapter {
        /**
         * Indexes 0 to 2 feed the three choice cells and indexes 3 and 4 the start and end date
         * boxes, so at least five items are needed.
         */
        public List<SelectModel.SelectSection.SelectItem> item02List;
        public MyTradeDateAdapter(List<SelectModel.SelectSection.SelectItem> item02List) {
            super();
            this.item02List = item02List;
        }

        @Override
        public int getPagingSectionCount() {
            // Section 0 holds the choice cells and section 1 the single date row.
            return 2;
        }

        @Override
        public int getPagingItemCountInSection(int section) {
            // Section counts are fixed at three and one whatever the list size; a shorter list
            // leaves cells unbound.
            if (item02List == null) return 0;
            if (section == 0) return 3;
            if (section == 1) return 1;
            return item02List.size();
        }

        @Override
        public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
            // Rows differ by holder type. Choice cells bind the item at their row, while the date
            // row binds items 3 and 4 whatever its row.
            if (item02List != null && item02List.size() > 0 && indexPath.row < item02List.size()) {
                if (holder instanceof MyViewHolder) {
                    MyViewHolder viewHolder = (MyViewHolder) holder;
                    viewHolder.updateView(item02List.get(indexPath.row));
                    // Clicks are handled by listeners set here, since onPagingItemClick is empty
                    // for this adapter; the listener is replaced on every bind.
                    viewHolder.yt_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing covers all items, so choosing a choice cell also deselects
                            // the date boxes.
                            for (SelectModel.SelectSection.SelectItem id : item02List) {
                                id.setSelected(false);
                            }
                            // Only section 0 creates this holder type.
                            if (indexPath.section == 0) {
                                item02List.get(indexPath.row).setSelected(true);
                                notifyDataSetChanged();
                            }
                        }
                    });
                } else if (holder instanceof MyTradeDateViewHolder) {
                    MyTradeDateViewHolder viewHolder = (MyTradeDateViewHolder) holder;
                    viewHolder.updateView(item02List.get(3), item02List.get(4));
                    viewHolder.yt_startdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //开始日期
                            for (SelectModel.SelectSection.SelectItem id : item02List) {
                                id.setSelected(false);
                            }
                            // Selecting the start box deselects the choice cells, then opens the
                            // picker on the startDate field object itself so the callback can
                            // recognise it.
                            item02List.get(3).setSelected(true);
                            MyTradeDateAdapter.this.notifyDataSetChanged();
                            showDatePicker(startDate);


                        }
                    });
                    viewHolder.yt_enddate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //结束日期
                            for (SelectModel.SelectSection.SelectItem id : item02List) {
                                id.setSelected(false);
                            }
                            // Same as the start box, but for item 4 and the endDate field.
                            item02List.get(4).setSelected(true);
                            MyTradeDateAdapter.this.notifyDataSetChanged();
                            showDatePicker(endDate);


                        }
                    });
                }
            }
        }

        /**
         * Left empty because taps on this adapter's rows are caught by the listeners attached in
         * onBindPagingViewHolder.
         */
        @Override
        public void onPagingItemClick(RecyclerView.ViewHolder view, EXSectionAdapter.IndexPath indexPath) {

        }

        @Override
        public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
            // Section 0 uses the plain cell layout and section 1 the two-box date layout; no other
            // section is reported, so the null return is not reached.
            if (section == 0) {
                View linView = LayoutInflater.from(YTSelectGridLayout2.this.getContext()).inflate(R.layout.yt_gridlayout_item, null);
                MyViewHolder holder = new MyViewHolder(linView);
                return holder;
            } else if (section == 1) {
                View linView = LayoutInflater.from(YTSelectGridLayout2.this.getContext()).inflate(R.layout.yt_gridlayout_item_trade, null);
                MyTradeDateViewHolder holder = new MyTradeDateViewHolder(linView);
                return holder;
            }
            return null;
        }
    }

    //交易日期
    public class MyTradeDateViewHolder extends RecyclerView.ViewHolder {
        public TextView yt_startdate;
        public TextView yt_enddate;

        public MyTradeDateViewHolder(@NonNull View itemView) {
            super(itemView);

            yt_startdate = (TextView) itemView.findViewById(R.id.yt_gridlayout_item_trade_date_start);
            yt_enddate = (TextView) itemView.findViewById(R.id.yt_gridlayout_item_trade_date_end);
        }

        public void updateView(SelectModel.SelectSection.SelectItem sdate, SelectModel.SelectSection.SelectItem edate) {
            // Both items are needed; if either is null, both boxes keep their old text and state.
            if (sdate == null || edate == null) return;
            yt_startdate.setText(sdate.getText());
            if (sdate.isSelected()) {
                yt_startdate.setSelected(true);
            } else {
                yt_startdate.setSelected(false);
            }
            yt_enddate.setText(edate.getText());
            if (edate.isSelected()) {
                yt_enddate.setSelected(true);
            } else {
                yt_enddate.setSelected(false);
            }
        }


    }


}
