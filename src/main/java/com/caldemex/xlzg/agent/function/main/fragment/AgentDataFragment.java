package com.caldemex.xlzg.agent.function.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.data.AgentDataDetailActivity;
import com.caldemex.xlzg.agent.function.data.XG_A_IncreaseActivity;
import com.caldemex.xlzg.agent.function.data.XG_A_MerchantCountActivity;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.zhanyetong.base.YTBaseFragment;

/**
 * The agent "数据" tab: entries to trade statistics, merchant counts and merchant growth, and an
 * unread-message strip (cl_notify_unread / tv_unread_count, bound by AgentDataFragment_ViewBinding)
 * that opens the message centre. The views are built in code.
 */
public class AgentDataFragment extends YTBaseFragment {

    @BindView(R.id.cl_notify_unread)
    public ConstraintLayout clNotifyUnread;
    @BindView(R.id.tv_unread_count)
    public TextView tvUnreadCount;

    private LinearLayout entries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            Context context = inflater.getContext();
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);

            ConstraintLayout notify = new ConstraintLayout(context);
            notify.setId(R.id.cl_notify_unread);
            TextView count = new TextView(context);
            count.setId(R.id.tv_unread_count);
            notify.addView(count);
            notify.setVisibility(View.GONE);
            root.addView(notify);

            entries = new LinearLayout(context);
            entries.setOrientation(LinearLayout.VERTICAL);
            root.addView(entries);
            mRootView = root;
            ButterKnife.bind(this, mRootView);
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
    }

    @Override
    public void initView(View rootView) {
        entries.removeAllViews();
        // The trade entry opens the trade tables (AgentDataDetailActivity's trade type), from which
        // the charts and the per-merchant statistics are reached.
        addEntry("交易统计", AgentDataDetailActivity.Companion.createIntent(getContext(), AgentDataDetailActivity.DATA_MODULAR_TRADE));
        addEntry("商户统计", new Intent(getContext(), XG_A_MerchantCountActivity.class));
        addEntry("商户增长", new Intent(getContext(), XG_A_IncreaseActivity.class));
        clNotifyUnread.setOnClickListener(v -> startActivity(new Intent(getContext(), AgentMessageCenterActivity.class)));
    }

    private void addEntry(String title, final Intent target) {
        TextView entry = new TextView(getContext());
        entry.setText(title);
        entry.setPadding(0, 32, 0, 32);
        entry.setOnClickListener(v -> startActivity(target));
        entries.addView(entry);
    }

    /** Shows the unread strip with its count; zero or less hides it. */
    public void setUnreadCount(int count) {
        if (clNotifyUnread == null) {
            return;
        }
        clNotifyUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvUnreadCount.setText(String.valueOf(count));
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
