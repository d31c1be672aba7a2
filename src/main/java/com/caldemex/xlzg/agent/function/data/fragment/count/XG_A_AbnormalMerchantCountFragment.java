package com.caldemex.xlzg.agent.function.data.fragment.count;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AbnormalTeamDetail_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AbnormalTeamDetail_Model;
import com.caldemex.zhanyetong.base.YTBaseFragment;

/**
 * Abnormal-trade detail of one sub-agent's team (数据 → 团队商户): agent, merchant total, and the
 * week and month exception figures from a_abnormalTeamDetail. The view is built in code.
 */
public class XG_A_AbnormalMerchantCountFragment extends YTBaseFragment {

    public static final String ARG_SUB_AGENT_NO = "intent_merchant_no";

    public String subAgentNo;
    private LinearLayout content;

    public static XG_A_AbnormalMerchantCountFragment newInstance(String subAgentNo) {
        XG_A_AbnormalMerchantCountFragment fragment = new XG_A_AbnormalMerchantCountFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SUB_AGENT_NO, subAgentNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            content = new LinearLayout(inflater.getContext());
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            ScrollView scrollView = new ScrollView(inflater.getContext());
            scrollView.addView(content);
            mRootView = scrollView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutResourceId() {
        // Not inflated: onCreateView builds the view first.
        return 0;
    }

    @Override
    public void init() {
        subAgentNo = getArguments() == null ? null : getArguments().getString(ARG_SUB_AGENT_NO);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        XG_A_AbnormalTeamDetail_Req req = new XG_A_AbnormalTeamDetail_Req();
        req.setSubAgentNo(subAgentNo);
        XG_HttpService.INSTANCE.a_abnormalTeamDetail(req, this, new NetCallback<XG_A_AbnormalTeamDetail_Model>() {
            @Override
            public void onSuccess(XG_A_AbnormalTeamDetail_Model model) {
                if (model == null || model.getData() == null || content == null) {
                    return;
                }
                XG_A_AbnormalTeamDetail_Model.Data data = model.getData();
                content.removeAllViews();
                addLine("代理商：" + text(data.getAgentName()) + "（" + text(data.getAgentNo()) + "）");
                addLine("联系电话：" + text(data.getLinkPhone()));
                addLine("入网时间：" + text(data.getCreateDate()));
                addLine("商户总数：" + text(data.getSumMerchantCount()));
                if (data.getWeekExceptionData() != null) {
                    addLine("上周商户数：" + text(data.getWeekExceptionData().lastWeekMerchantCount));
                    addLine("上周活跃商户：" + text(data.getWeekExceptionData().lastWeekActiveMerchant));
                    addLine("周环比：" + text(data.getWeekExceptionData().merchantWeekRatio));
                }
                if (data.getMonthExceptionData() != null) {
                    addLine("上月商户数：" + text(data.getMonthExceptionData().lastMonthMerchantCount));
                    addLine("上月活跃商户：" + text(data.getMonthExceptionData().lastMonthActiveMerchant));
                    addLine("月环比：" + text(data.getMonthExceptionData().merchantMonthRatio));
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private static String text(String value) {
        return value == null ? "--" : value;
    }

    private void addLine(String line) {
        TextView textView = new TextView(content.getContext());
        textView.setText(line);
        textView.setPadding(0, 8, 0, 8);
        content.addView(textView);
    }
}
