package com.caldemex.xlzg.agent.function.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.AgentPartTest;

import org.junit.Test;

/** Invite sub-agents with the QR poster, reached from the sub-agent list's "邀请下级". */
public class AgentInvitationTest extends AgentPartTest {

    private Activity poster() throws Exception {
        Activity list = AgentSteps.open(AgentSteps.home(), "代理管理");
        AgentSteps.waitText(list, "邀请下级");
        return AgentSteps.open(list, "邀请下级");
    }

    @Test
    public void showsTheQrPosterAndSharesItToAWechatFriend() throws Exception {
        Activity a = poster();
        assertTrue(a instanceof AgentInvitationActivity);
        assertTrue(texts(a).toString(), texts(a).contains("示例代理"));
        assertNotNull(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_qrCode)).getDrawable()).getBitmap());

        AgentSteps.tap(a, "分享给好友");
        View pop = AgentSteps.window("微信好友");
        AgentSteps.tap(pop, "微信好友");
        // the share texts come from the server; with no WeChat on the device the SDK says so, and the app shows its dialog
        waitUntil(() -> server.requests("/rest/agent/base/userInvitation").size() == 1);
        AgentSteps.tapInDialog("知道了");
        assertTrue(!pop.isAttachedToWindow());
    }

    @Test
    public void cancellingTheShareSendsNothing() throws Exception {
        Activity a = poster();
        AgentSteps.tap(a, "分享给好友");
        View pop = AgentSteps.window("取消");
        AgentSteps.tap(pop, "取消");
        AgentSteps.settle();
        assertTrue(!pop.isAttachedToWindow());
        assertTrue(server.requests("/rest/agent/base/userInvitation").isEmpty());
    }
}
