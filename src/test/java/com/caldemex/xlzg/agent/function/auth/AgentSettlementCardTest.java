package com.caldemex.xlzg.agent.function.auth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.agent.function.AgentFlow;
import com.caldemex.xlzg.agent.function.AgentNav;
import com.caldemex.xlzg.agent.function.AgentPartTest;
import com.caldemex.xlzg.agent.function.AgentSteps;
import com.caldemex.xlzg.agent.function.account.XG_A_ChangeSettlement_Ac;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A18: the agent changes its own settlement card from 我的 → 我的资料 → 变更. */
public class AgentSettlementCardTest extends AgentPartTest {

    /** Opens the change screen by the option with this id on the "变更" screen, and photographs a card from the gallery. */
    private static Activity changeWithCardPhoto(int option) throws Exception {
        AlbumPick.prepare();
        Activity main = AgentFlow.home();
        AgentFlow.press(main, "我的");
        Activity info = AgentSteps.open(main, "我的资料");
        AgentSteps.waitText(info, "变更");
        Activity modify = AgentSteps.open(info, "变更");
        modify.findViewById(option).performClick();
        Activity change = AgentSteps.next();
        assertTrue(change instanceof XG_A_ChangeSettlement_Ac);
        change.findViewById(R.id.ll_bankcard).performClick();
        AgentSteps.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.llYtCommonConfirm).performClick();
        AgentSteps.settle();
        AlbumPick.pickOn(change);
        // the card goes to the file store first (preUpload, then PUT)
        waitUntil(() -> !server.requests("/oss/upload/F20261216BANK0001.png").isEmpty());
        AgentNav.settle(300);
        assertTrue(sent("/rest/file/preUpload").contains("\"fileUsageType\":\"BANK_CARD_FRONT\""));
        return change;
    }

    /** Submits, and confirms the server's success dialog: the screen closes. */
    private static String submit(Activity change) {
        change.findViewById(R.id.btn).performClick();
        View ok = AgentFlow.dialogOrPopup("操作成功");
        AgentFlow.press(ok, "好的");
        assertTrue(change.isFinishing());
        return sent("/rest/agent/indentify/updateSettlementInfo");
    }

    @Test
    public void theCorporateCardGetsItsBankFromTheListAndItsAccountTyped() throws Exception {
        Activity change = changeWithCardPhoto(R.id.cl_changeSettlementNo);
        assertTrue(texts(change).toString(), texts(change).containsAll(Arrays.asList("中国农业银行", "6228480000005366", "示例代理有限公司")));
        // a corporate account's card is shown, not read
        assertTrue(server.requests("/rest/bankCardOCR/recognition").isEmpty());
        change.findViewById(R.id.cv_bank).performClick();
        ShadowActivity.IntentForResult asked;
        do {
            asked = Shadows.shadowOf(change).getNextStartedActivityForResult();
        } while (!asked.intent.getComponent().getClassName().endsWith("XG_AM_GetAllBankName_Ac"));
        Activity banks = StartFlow.follow(asked.intent);
        AgentSteps.waitText(banks, "招商银行");
        AgentSteps.tap(banks, "招商银行");
        assertTrue(banks.isFinishing());
        Shadows.shadowOf(change).receiveResult(asked.intent, Shadows.shadowOf(banks).getResultCode(), Shadows.shadowOf(banks).getResultIntent());
        change.findViewById(R.id.btn).performClick();
        AgentSteps.waitToast("结算账号不能为空");
        ((XX_LineWithEditView) change.findViewById(R.id.et_settlementAccount)).xx_right.setText("755900001234");
        String req = submit(change);
        assertTrue(req, req.contains("\"updateAccountName\":\"示例代理有限公司\"") && req.contains("\"updateAccountNo\":\"755900001234\"")
                && req.contains("\"updateBankCardFrontImg\":\"F20261216BANK0001\"") && req.contains("\"updateBankName\":\"招商银行\"")
                && req.contains("\"updateSettlementType\":\"B2B\""));
    }

    @Test
    public void aPrivateCardIsReadByTheServerAndSentInThePersonsName() throws Exception {
        Activity change = changeWithCardPhoto(R.id.cl_changeSettlementPrivate);
        assertTrue(sent("/rest/bankCardOCR/recognition").contains("\"bankCardFrontId\":\"F20261216BANK0001\""));
        AgentSteps.waitText(change, "6214830000009999");
        assertTrue(texts(change).contains("招商银行"));
        String req = submit(change);
        assertTrue(req, req.contains("\"updateAccountName\":\"张三\"") && req.contains("\"updateAccountNo\":\"6214830000009999\"")
                && req.contains("\"updateBankName\":\"招商银行\""));
    }
}
