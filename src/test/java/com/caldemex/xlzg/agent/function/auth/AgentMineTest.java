package com.caldemex.xlzg.agent.function.auth;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.account.AgentFindPswActivity;
import com.caldemex.xlzg.agent.function.account.AgentForgetWithdrawActivity;
import com.caldemex.xlzg.agent.function.store.XG_A_ChangePhone_Ac;
import com.caldemex.xlzg.agent.function.store.XG_A_SetPhone_Ac;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** From the "我的" tab: my profile and policy rates, the bound phone, the withdraw password. */
public class AgentMineTest extends AppTest {

    @After
    public void forget() {
        server.clearRequests();
    }

    private static Activity mineTab() throws Exception {
        Activity main = AgentFlow.home();
        AgentFlow.press(main, "我的");
        return main;
    }

    private static void fill(Activity a, int id, String text) {
        View v = a.findViewById(id);
        if (v instanceof XX_LineWithEditView) ((XX_LineWithEditView) v).xx_right.setText(text);
        else ((EXEditText) v).editText.setText(text);
    }

    @Test
    public void myProfileShowsTheAgentAndItsPolicyRates() throws Exception {
        Activity info = AgentFlow.pressAndFollow(mineTab(), "我的资料");
        waitUntil(() -> StartFlow.find(info.getWindow().getDecorView(), "标准政策") != null);
        assertTrue(texts(info).toString(), texts(info).containsAll(Arrays.asList("示例代理", "示例代理有限公司", "张三", "310101199001011234",
                "中国农业银行", "6228480000005366", "变更")));
        AgentFlow.press(info, "标准政策");
        View rates = AgentFlow.dialogOrPopup("贷记卡费率");
        assertTrue(texts(rates).containsAll(Arrays.asList("0.55%", "20元", "标准分润比例", "80%")));
        assertTrue(AgentFlow.request(server, "/rest/agent/feePolicy/querySelfAgentFeePolicyModelList").contains("\"policyId\":\"P001\""));
    }

    private static Activity changePhone() throws Exception {
        Activity settings = AgentFlow.pressAndFollow(mineTab(), "设置");
        Activity change = AgentFlow.pressAndFollow(settings, "修改绑定手机号");
        assertTrue(change instanceof XG_A_ChangePhone_Ac);
        return change;
    }

    @Test
    public void changeTheBoundPhoneAfterProvingTheLegalPerson() throws Exception {
        Activity change = changePhone();
        fill(change, R.id.et_legalPersonName, "张三");
        fill(change, R.id.et_legalPersonId, "310101199001011234");
        AgentFlow.press(change, "下一步");
        Activity set = StartFlow.next();
        assertTrue(set instanceof XG_A_SetPhone_Ac);
        assertTrue(AgentFlow.request(server, "/rest/user/userAuthentication").contains("\"legalPersonIDCipher\":\"310101199001011234\""));
        fill(set, R.id.et_phone, "13700000009");
        AgentFlow.press(set, "获取验证码");
        AgentFlow.toast("短信验证码已发送，请注意查收。");
        assertTrue(AgentFlow.request(server, "/rest/user/toSendSmsCode").contains("\"bindMobile\":\"13700000009\""));
        fill(set, R.id.et_smsCode, "888888");
        AgentFlow.press(set, "确认提交");
        AgentFlow.toast("修改成功");
        String req = AgentFlow.request(server, "/rest/user/agentReBindPhone");
        assertTrue(req, req.contains("\"bindPhoneNo\":\"13700000009\"") && req.contains("\"bindCode\":\"888888\""));
    }

    @Test
    public void aLegalPersonThatDoesNotMatchStopsThePhoneChange() throws Exception {
        Activity change = changePhone();
        AgentFlow.press(change, "下一步");
        AgentFlow.toast("请将信息填写完整");
        fill(change, R.id.et_legalPersonName, "李四");
        fill(change, R.id.et_legalPersonId, "310101199001011234");
        AgentFlow.press(change, "下一步");
        AgentFlow.told("身份信息不匹配");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    private static Activity forgetWithdrawPassword() throws Exception {
        Activity mine = mineTab();
        AgentFlow.press(mine, "忘记提现密码");
        Activity forget = StartFlow.next();
        assertTrue(forget instanceof AgentForgetWithdrawActivity);
        assertTrue(texts(forget).contains("13800000001"));
        return forget;
    }

    @Test
    public void resetTheWithdrawPasswordWithAnSmsCode() throws Exception {
        Activity forget = forgetWithdrawPassword();
        AgentFlow.press(forget, "获取验证码");
        AgentFlow.toast("发送验证码成功");
        assertTrue(AgentFlow.request(server, "/rest/user/toSendSmsCodeAuth").contains("\"type\":\"AGENT_RESET_PAY_PASS\""));
        fill(forget, R.id.et_smsCode, "123456");
        AgentFlow.press(forget, "下一步");
        Activity find = StartFlow.next();
        assertTrue(find instanceof AgentFindPswActivity);
        fill(find, R.id.et_password, "246810");
        fill(find, R.id.et_confirmPsw, "246810");
        AgentFlow.press(find, "确定");
        AgentFlow.toast("提现密码重置成功");
        String req = AgentFlow.request(server, "/rest/user/userForgetPwd");
        assertTrue(req, req.contains("\"tempFlagValue\":\"TEMP-FLAG-0001\"") && req.contains("\"passwordModifyType\":\"WITHDRAW\"")
                && req.contains("\"password\":\"246810\"") && req.contains("\"bindMobile\":\"13800000001\""));
    }

    @Test
    public void noCodeAWrongCodeOrTwoDifferentPasswordsStopTheReset() throws Exception {
        Activity forget = forgetWithdrawPassword();
        AgentFlow.press(forget, "下一步");
        AgentFlow.toast("请先获取验证码");
        AgentFlow.press(forget, "获取验证码");
        AgentFlow.toast("发送验证码成功");
        AgentFlow.press(forget, "下一步");
        AgentFlow.toast("请输入验证码");
        fill(forget, R.id.et_smsCode, "000000");
        AgentFlow.press(forget, "下一步");
        AgentFlow.told("验证码错误");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        fill(forget, R.id.et_smsCode, "123456");
        AgentFlow.press(forget, "下一步");
        Activity find = StartFlow.next();
        fill(find, R.id.et_password, "246810");
        fill(find, R.id.et_confirmPsw, "135790");
        AgentFlow.press(find, "确定");
        AgentFlow.toast("两次密码输入不一致");
        assertTrue(server.requests("/rest/user/userForgetPwd").isEmpty());
    }

    /** Two passwords that differ only in letter case are not the same password. */
    @Test
    public void passwordsDifferingInCaseStopTheReset() throws Exception {
        Activity forget = forgetWithdrawPassword();
        AgentFlow.press(forget, "获取验证码");
        AgentFlow.toast("发送验证码成功");
        fill(forget, R.id.et_smsCode, "123456");
        AgentFlow.press(forget, "下一步");
        Activity find = StartFlow.next();
        fill(find, R.id.et_password, "Abc246");
        fill(find, R.id.et_confirmPsw, "abc246");
        AgentFlow.press(find, "确定");
        AgentFlow.toast("两次密码输入不一致");
        assertTrue(server.requests("/rest/user/userForgetPwd").isEmpty());
    }

    @Test
    public void theSettlementCardChangeStartsFromMyProfileAndWantsTheCardPhotoFirst() throws Exception {
        Activity info = AgentFlow.pressAndFollow(mineTab(), "我的资料");
        waitUntil(() -> StartFlow.find(info.getWindow().getDecorView(), "变更") != null);
        AgentFlow.press(info, "变更");
        Activity modify = StartFlow.next();
        modify.findViewById(R.id.cl_changeSettlementNo).performClick();
        Activity change = StartFlow.next();
        assertTrue(change instanceof com.caldemex.xlzg.agent.function.account.XG_A_ChangeSettlement_Ac);
        change.findViewById(R.id.btn).performClick();
        AgentFlow.toast("请先上传银行卡");
        assertTrue(server.requests("/rest/agent/account/changeWithdrawCard").isEmpty());
    }
}
