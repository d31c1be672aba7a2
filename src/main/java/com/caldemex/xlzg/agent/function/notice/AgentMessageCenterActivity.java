package com.caldemex.xlzg.agent.function.notice;

import android.content.Context;
import android.content.Intent;

import com.caldemex.xlzg.agent.function.notice.msg.AgentMessageActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * Entry of the message centre used by the home badge, the home pop-ups, the merchant home and
 * push notifications. The message centre itself is AgentMessageActivity, which reads the same
 * extras ("notice_first" for the first-level tab, "notice_second" for the second-level one), so
 * this screen hands its extras on to it and closes.
 */
public class AgentMessageCenterActivity extends XG_Base_Ac {

    public static final String EXTRA_NOTICE_FIRST = "notice_first";
    public static final String EXTRA_NOTICE_SECOND = "notice_second";

    /** Starter, called from Java as AgentMessageCenterActivity.Companion.newIntent(...). */
    public static final class Companion {
        private Companion() {
        }

        /** Either tab may be null; the message centre then opens on its default tab. */
        public static Intent newIntent(Context context, String noticeFirstTab, String noticeSecondTab) {
            Intent intent = new Intent(context, AgentMessageCenterActivity.class);
            intent.putExtra(EXTRA_NOTICE_FIRST, noticeFirstTab);
            intent.putExtra(EXTRA_NOTICE_SECOND, noticeSecondTab);
            return intent;
        }
    }

    public static Intent newIntent(Context context, String noticeFirstTab, String noticeSecondTab) {
        return Companion.newIntent(context, noticeFirstTab, noticeSecondTab);
    }

    @Override
    public int getLayoutResourceId() {
        // No content of its own: it forwards to AgentMessageActivity.
        return mBindingResourceId;
    }

    @Override
    public void init() {
        Intent intent = new Intent(this, AgentMessageActivity.class);
        if (getIntent() != null) {
            intent.putExtra(EXTRA_NOTICE_FIRST, getIntent().getStringExtra(EXTRA_NOTICE_FIRST));
            intent.putExtra(EXTRA_NOTICE_SECOND, getIntent().getStringExtra(EXTRA_NOTICE_SECOND));
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

    /**
     * Called by list rows after a notice was marked read. The unread counts are shown and
     * refreshed by AgentMessageActivity, so nothing is left to update here.
     */
    public void setUnreadMsg() {
    }
}
