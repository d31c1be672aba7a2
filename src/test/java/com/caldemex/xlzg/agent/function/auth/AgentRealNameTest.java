package com.caldemex.xlzg.agent.function.auth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.ServerOverlay;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

/** An agent that has not finished real-name authentication does it: ID card photos and fields, then the settlement card. */
public class AgentRealNameTest extends AgentPartTest {

    @BeforeClass
    public static void agentWithoutRealName() throws Exception {
        server = ServerOverlay.restart(server, Map.of(
                "rest/user/login", ServerOverlay.edited("rest/user/login", o -> o.getAsJsonObject("cases").getAsJsonObject("13800000001")
                        .getAsJsonObject("data").getAsJsonObject("agentBaseInfo").addProperty("appRealNameStatus", "INIT"))));
    }

    private static Activity authScreen() throws Exception {
        AlbumPick.prepare();
        Activity main = AgentFlow.home();
        AgentFlow.press(main, "商户管理");
        View ask = AgentFlow.popup("您还未完成实名认证，赶快去认证吧");
        AgentFlow.press(ask, "立即认证");
        Activity auth = AgentSteps.next();
        assertTrue(auth instanceof XG_A_AuthIdcard_Ac);
        return auth;
    }

    /** Taps the ID card side, chooses the album in the app's choice dialog and picks the picture. */
    private static void photo(Activity auth, int side) {
        int uploads = server.requests("/oss/upload/F20261216BANK0001.png").size();
        int shown = side == R.id.iv_idcardFront ? R.id.xg_idcardfront : R.id.xg_idcardback;
        android.graphics.drawable.Drawable before = ((android.widget.ImageView) auth.findViewById(shown)).getDrawable();
        auth.findViewById(side).performClick();
        AgentSteps.settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        AlbumPick.pickOn(auth);
        // the picture goes to the file store first (preUpload, then PUT); the screen keeps the file's id
        waitUntil(() -> server.requests("/oss/upload/F20261216BANK0001.png").size() > uploads);
        waitUntil(() -> ((android.widget.ImageView) auth.findViewById(shown)).getDrawable() != before);
    }

    private static void fill(Activity a, int id, String text) {
        ((XX_LineWithEditView) a.findViewById(id)).xx_right.setText(text);
    }

    @Test
    public void idCardPhotosAndFieldsThenTheSettlementCard() throws Exception {
        Activity auth = authScreen();
        photo(auth, R.id.iv_idcardFront);
        photo(auth, R.id.iv_idcardBack);
        AgentFlow.press(auth, "下一步");
        AgentSteps.waitToast("姓名不能为空，请重新识别");
        assertTrue(server.requests("/rest/agent/isv/step2/idCardUpdate").isEmpty());
        fill(auth, R.id.xg_idcardname, "张三");
        fill(auth, R.id.xg_idcardno, "310101199001011234");
        AgentFlow.press(auth, "下一步");
        Activity card = AgentSteps.next();
        assertTrue(card instanceof XG_A_AuthBankcard_Ac);
        assertTrue(texts(card).contains("张三"));
        String id = sent("/rest/agent/isv/step2/idCardUpdate");
        assertTrue(id, id.contains("\"registerName\":\"张三\"") && id.contains("\"idCardNo\":\"310101199001011234\"") && id.contains("\"ocrValueType\":\"OFF\""));
        assertTrue(sent("/rest/file/preUpload", 1).contains("\"fileUsageType\":\"PERSON_ID_CARD_END\""));

        // the bank comes from the card number; the SMS code wants the reserved phone first
        fill(card, R.id.xg_bankcardno, "6228480000001234567");
        assertTrue(sent("/rest/agent/indentify/queryBankName").contains("\"bankCardNo\":\"6228480000001234567\""));
        card.findViewById(R.id.xg_getsmscode).performClick();
        AgentSteps.waitToast("请先输入预留手机号");
        fill(card, R.id.xg_bankcardphoneno, "13800000001");
        card.findViewById(R.id.xg_getsmscode).performClick();
        AgentSteps.waitToast("发送短信成功");
        String sms = sent("/rest/user/toSendSmsCode");
        assertTrue(sms, sms.contains("\"bindMobile\":\"13800000001\"") && sms.contains("\"type\":\"BIND_CARD\""));
        waitUntil(() -> texts(card).contains("中国农业银行"));
        ((EXEditText) card.findViewById(R.id.xg_smscode)).setText("123456");
        AgentFlow.press(card, "下一步");
        Activity pwd = AgentSteps.next();
        AgentSteps.waitToast("绑卡成功");
        assertTrue(pwd instanceof com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac);
        assertTrue(texts(pwd).contains("设置支付密码"));
        String bind = sent("/rest/agent/isv/step3/agentIdentify");
        assertTrue(bind, bind.contains("\"userName\":\"张三\"") && bind.contains("\"bankCardNo\":\"6228480000001234567\"")
                && bind.contains("\"bankName\":\"中国农业银行\""));
        String check = sent("/rest/user/userSmsCodeValidate");
        assertTrue(check, check.contains("\"bindMobile\":\"13800000001\"") && check.contains("\"code\":\"123456\"")
                && check.contains("\"type\":\"BIND_CARD\""));
    }

    /** The settlement-card screen, reached with both ID card photos and the holder's fields. */
    private Activity cardScreen() throws Exception {
        Activity auth = authScreen();
        photo(auth, R.id.iv_idcardFront);
        photo(auth, R.id.iv_idcardBack);
        fill(auth, R.id.xg_idcardname, "张三");
        fill(auth, R.id.xg_idcardno, "310101199001011234");
        AgentFlow.press(auth, "下一步");
        Activity card = AgentSteps.next();
        return card;
    }

    @Test
    public void theCardIsNotBoundWithAWrongSmsCode() throws Exception {
        Activity card = cardScreen();
        fill(card, R.id.xg_bankcardno, "6228480000001234567");
        fill(card, R.id.xg_bankcardphoneno, "13800000001");
        waitUntil(() -> texts(card).contains("中国农业银行"));
        ((EXEditText) card.findViewById(R.id.xg_smscode)).setText("000000");
        AgentFlow.press(card, "下一步");
        AgentFlow.told("验证码错误");
        assertTrue(server.requests("/rest/agent/isv/step3/agentIdentify").isEmpty());
    }

    @Test
    public void theCardIsNotBoundWithoutItsNumber() throws Exception {
        Activity card = cardScreen();
        AgentFlow.press(card, "下一步");
        AgentSteps.waitToast("请先输入银行卡号");
        assertTrue(server.requests("/rest/agent/isv/step3/agentIdentify").isEmpty());
    }
}
