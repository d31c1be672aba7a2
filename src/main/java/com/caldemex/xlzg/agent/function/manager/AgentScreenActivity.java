/*
 * Collects filter choices for a list screen: two grids of options (category and status), each with
 * its own adapter and selection, plus a day chosen from a picker. Reset clears every choice.
 * Confirm posts a StringPairEvent with the compact date and the status code on the debounced event
 * bus, then closes the screen. The status options come from init, the adapters from initView, and
 * the picker callback that fills selectTime from initEvent.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.R2;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.common.view.EXYearMonthDayChoiceYetWidget;
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity;
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.StringPairEvent;
import com.caldemex.xlzg.pub.utils.DateUtils;

import java.util.ArrayList;

public class AgentScreenActivity extends XG_AgentBaseActivity {
    @BindView(R2.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R2.id.rv_status)
    public RecyclerView rv_status;
    @BindView(R2.id.ll_selectDate)
    public LinearLayout ll_selectDate;
    @BindView(R2.id.tv_selectedDate)
    public TextView tv_selectedDate;
    @BindView(R2.id.btn_left)
    public TextView btn_left;
    @BindView(R2.id.btn_right)
    public TextView btn_right;
    @BindView(R2.id.xg_navigation_title)
    public EXNavigationView xg_navigation_title;
    /**
     * Both grids use the same row layout and the same single-choice logic, each with its own
     * selection field.
     */
    public CommonAdapter<FilterOption> categoryAdapter, statusAdapter;
    public ArrayList<FilterOption> categoryList = new ArrayList<>(), statusList = new ArrayList<>();
    /**
     * null means no choice yet; the next bind of row 0 then takes that row as the default.
     */
    public FilterOption categorySelected, statusSelected;


    public EXYearMonthDayChoiceYetWidget dayChoiceYetWidget;

    /**
     * Raw picker string; it is empty until a day is chosen and again after reset.
     */
    public String selectTime = "";

    private void initAdapter() {
        categoryAdapter = new CommonAdapter<FilterOption>(this, categoryList, R.layout.x_layout_bomcount_filter_item) {
            @Override
            public void convert(ViewHolder holder, FilterOption filterOption) {
                TextView textView = holder.getView(R.id.tv_text);

                textView.setText(FilterOption.getDisplayName(filterOption));
                // Default: while nothing is chosen, row 0 is highlighted and recorded. After reset
                // the rows rebind with null, so row 0 becomes the choice again.
                if (categorySelected == null && holder.getAdapterPosition() == 0) {
                    textView.setSelected(true);
                    categorySelected = filterOption;
                } else {
                    // Any other row is highlighted when its code matches the chosen one, ignoring
                    // case.
                    if (FilterOption.getCode(filterOption).equalsIgnoreCase(FilterOption.getCode(categorySelected))) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Records the tapped option and rebinds every row so the old highlight
                        // clears.
                        categorySelected = filterOption;
                        categoryAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Same logic as the category grid, using statusList and statusSelected.
        statusAdapter = new CommonAdapter<FilterOption>(this, statusList, R.layout.x_layout_bomcount_filter_item) {
            @Override
            public void convert(ViewHolder holder, FilterOption filterOption) {
                TextView textView = holder.getView(R.id.tv_text);

                textView.setText(FilterOption.getDisplayName(filterOption));
                if (statusSelected == null && holder.getAdapterPosition() == 0) {
                    textView.setSelected(true);
                    statusSelected = filterOption;
                } else {
                    if (FilterOption.getCode(filterOption).equalsIgnoreCase(FilterOption.getCode(statusSelected))) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        statusSelected = filterOption;
                        statusAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.x_layout_bomcount_filter_activity;
    }

    @Override
    public void init() {
        dayChoiceYetWidget = new EXYearMonthDayChoiceYetWidget(this);
        btn_left.setText(getString(R.string.reset));
        btn_right.setText(getString(R.string.confirm));
        // The "all" status has an empty code, which confirm sends as it is.
        statusList.add(new FilterOption("", "全部"));
        statusList.add(new FilterOption(XG_Constant.TerminalEnum.TERMINAL_BIND.getCode(), "已绑定"));
        statusList.add(new FilterOption(XG_Constant.TerminalEnum.TERMINAL_UNBIND.getCode(), "未绑定"));
    }

    @Override
    public void initEvent() {
        dayChoiceYetWidget.setOnSelectCallBack(new EXYearMonthDayChoiceYetWidget.OnSelectCallBack() {
            @Override
            public void onSelect(String data) {
                // data must have at least three dash-separated parts, read as year, month and day.
                String[] split = data.split("-");
                String year = split[0];
                String month = split[1];
                String day = split[2];
                // Keeps the raw string for confirm, while the label shows the year/month/day form
                // with Chinese unit characters.
                selectTime = data;
                tv_selectedDate.setText(year + "年" + month + "月" + day + "日");
            }
        });
    }

    @Override
    public void initView() {
        // The title gets the agent number from getInstance appended; without that extra, the
        // layout's own title stays.
        if (getIntent() != null && getIntent().hasExtra("intent_extra")) {
            xg_navigation_title.setTitle("终端管理-" + getIntent().getStringExtra("intent_extra"));
        }
        initAdapter();
        // Both grids show three options per row.
        rv_category.setLayoutManager(new GridLayoutManager(this, 3));
        rv_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_category.setAdapter(categoryAdapter);
        rv_status.setAdapter(statusAdapter);
    }

    @Override
    public void initData() {

    }

    @Optional
    @OnClick({R2.id.ll_selectDate, R2.id.btn_left, R2.id.btn_right})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_selectDate) {
            // Shows the picker over the content root; choosing a day reaches onSelect, which is
            // set in initEvent.
            dayChoiceYetWidget.show(this, findViewById(android.R.id.content));
        } else if (i == R.id.btn_left) {//重置
            // Setting both selections to null lets the rebind that follows pick row 0 of each grid
            // again.
            categorySelected = statusSelected = null;
            selectTime = "";
            tv_selectedDate.setText("");
            categoryAdapter.notifyDataSetChanged();
            statusAdapter.notifyDataSetChanged();
        } else if (i == R.id.btn_right) {//保存
            StringPairEvent event = new StringPairEvent();
            // name carries the date after DateUtils.toCompactDate, even when no date was chosen;
            // code carries the chosen status option's code.
            event.setName(DateUtils.toCompactDate(selectTime));
            event.setCode(statusSelected.getCode());
            DebouncedEventBus.getInstance().postEvent(event);
            finish();
        }
    }


    /**
     * Pairs the code that confirm sends with the label shown in the grid; the static accessors
     * read the same fields.
     */
    public class FilterOption {
        public String displayName;
        public String code;

        public FilterOption(String code, String displayName) {
            this.code = code;
            this.displayName = displayName;
        }

        public String getCode() {
            return code;
        }

        public static String getDisplayName(FilterOption value) {
            return value.displayName;
        }

        public static String getCode(FilterOption value) {
            return value.code;
        }
    }

    /**
     * The agent number becomes the title suffix in initView.
     */
    public static Intent getInstance(Context context,String agentNo){
        Intent intent = new Intent(context, AgentScreenActivity.class);
        intent.putExtra("intent_extra", agentNo);
        return intent;
    }
}
