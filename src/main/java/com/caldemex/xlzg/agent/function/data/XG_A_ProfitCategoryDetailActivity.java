/*
 * Shows the profit of one day or month split by profit type. The launch intent carries a day/month
 * flag and a date; initData turns the flag into a DAY or MONTH date type, requests the breakdown,
 * then fills the header texts and the list. Tapping a direct-profit row opens the profit list and
 * a team-profit row opens team profit sharing, both using the date and date type the server
 * returned.
 */
package com.caldemex.xlzg.agent.function.data;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity;
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitCategoryDetail_Model;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益分类明细 @ XG_A_ProfitDetailActivity
 */

public class XG_A_ProfitCategoryDetailActivity extends XG_Base_Ac {

    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_amount)
    public TextView tv_amount;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.rv_profitCategory)
    public RecyclerView rv_profitCategory;

    /**
     * Wraps categoryList itself, so adding to that list and calling notifyDataSetChanged is how
     * rows appear.
     */
    public CommonAdapter<XG_A_ProfitCategoryDetail_Model.ProfitCategoryBean> adapter;
    public List<XG_A_ProfitCategoryDetail_Model.ProfitCategoryBean> categoryList = new ArrayList<>();
    /**
     * dateStr and dayCategory are read by the row click handlers; rows exist only after the
     * response that sets both, so the handlers always see them set.
     */
    public String dateStr;
    public String dayCategory;

    /**
     * isDay is stored under intent_date and the date under intent_extra, the keys initData reads.
     */
    public static Intent getInstance(Context context, boolean isDay, String timeSample) {
        Intent intent = new Intent(context, XG_A_ProfitCategoryDetailActivity.class);
        intent.putExtra("intent_date", isDay);
        intent.putExtra("intent_extra", timeSample);
        return intent;
    }

    @Override
    public void initView() {
        adapter = new CommonAdapter<XG_A_ProfitCategoryDetail_Model.ProfitCategoryBean>(this, categoryList, R.layout.list_item_profit) {
            @Override
            public void convert(ViewHolder holder, final XG_A_ProfitCategoryDetail_Model.ProfitCategoryBean data) {
                XG_TitleTextureView xtt_profitAmount = holder.getView(R.id.tv_profit);
                // 按分润类型显示标题；点击只处理直接分润PROFIT_DIRECT和团队分润PROFIT_TEAM
                for (XG_Constant.SharingEnum sharingEnum: XG_Constant.SharingEnum.values()) {
                    // Codes are compared ignoring case; when no SharingEnum code matches,
                    // setLeftTitle is not called for this row.
                    if (sharingEnum.getCode().equalsIgnoreCase(data.getProfitType())) {
                        xtt_profitAmount.setLeftTitle(sharingEnum.getDesc());
                    }
                }

                xtt_profitAmount.setContent(data.getAmount());

                // Any other profit type gets a listener that does nothing when tapped.
                xtt_profitAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (XG_Constant.SharingEnum.PROFIT_DIRECT.getCode().equalsIgnoreCase(data.getProfitType())) {

                            startActivity(XG_A_ProfitListActivity.getInstance(XG_A_ProfitCategoryDetailActivity.this, dayCategory, dateStr));

                        } else if ( XG_Constant.SharingEnum.PROFIT_TEAM.getCode().equalsIgnoreCase(data.getProfitType())) {

                            startActivity(XG_A_TeamProfitSharingActivity.getInstance(XG_A_ProfitCategoryDetailActivity.this, dateStr,
                                    XG_Constant.ProfitEnum.TRADE_PROFIT, null));
                        }
                    }
                });
            }
        };
        rv_profitCategory.setLayoutManager(new LinearLayoutManager(this));
        rv_profitCategory.setAdapter(adapter);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.a_xg_view_profit_category;
    }

    @Override
    public void initData() {
        // The flag defaults to true when absent, giving DAY; false gives MONTH.
        dayCategory = getIntent().getBooleanExtra("intent_date", true) ? XG_Constant.DateEnum.DAY.name(): XG_Constant.DateEnum.MONTH.name();
        XG_HttpService.INSTANCE.a_profitCategoryDetail(dayCategory, getIntent().getStringExtra("intent_extra"),
                this, new NetCallback<XG_A_ProfitCategoryDetail_Model>() {
                    @Override
                    public void onSuccess(XG_A_ProfitCategoryDetail_Model model) {
                        dateStr = model.getData().getDateStr();
                        // The server's date type replaces the one derived from the intent, so the
                        // click handlers pass on what the server reports.
                        dayCategory = model.getData().getDateType();
                        tv_date.setText(model.getData().getDateStr());
                        tv_status.setText(model.getData().getProfitStatusDesc());
                        tv_amount.setText(model.getData().getAmount());
                        // Rows are appended to the existing list rather than replacing it.
                        categoryList.addAll(model.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(EXNetError netError) {
                        // Errors go to the base activity's shared handler, and the list stays as
                        // it was.
                        onNetError(netError);
                    }
                });
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }
}
