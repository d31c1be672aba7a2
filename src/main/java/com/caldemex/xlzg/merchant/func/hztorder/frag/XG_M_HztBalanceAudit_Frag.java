package com.caldemex.xlzg.merchant.func.hztorder.frag;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldemex.zhanyetong.base.YTBaseFragment;

import java.util.Date;

/**
 * Audit tab of the 会账通 balance-pay screen. It keeps the filter the activity hands over
 * (date type, custom range, status) so both tabs stay in step. No audit list endpoint is known to
 * the code, so the tab shows a notice instead of rows; refresh() redraws it.
 */
public class XG_M_HztBalanceAudit_Frag extends YTBaseFragment {

    public String dateType;
    public Date customStart;
    public Date customEnd;
    public String status;
    private TextView notice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            notice = new TextView(inflater.getContext());
            notice.setGravity(Gravity.CENTER);
            notice.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRootView = notice;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutResourceId() {
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView(View rootView) {
        refresh();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    /** Takes over the activity's filter state, then refreshes. */
    public void syncFilterState(String dateType, Date customStart, Date customEnd, String status) {
        this.dateType = dateType;
        this.customStart = customStart;
        this.customEnd = customEnd;
        this.status = status;
        refresh();
    }

    public void refresh() {
        if (notice != null) {
            notice.setText("暂无待审核订单");
        }
    }
}
