package com.caldemex.xlzg.merchant.func.eaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** An opened e-account, reached from the 账户通 tile. */
public class EAccountTest extends MerchantServiceTest {

    /** Logs in with an opened e-account and presses 账户通. */
    static ElectronicAccountDetailsActivity openAccount() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"SUCCESS\",\"virtualAccountNo\":\"VA8800000002\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        ElectronicAccountDetailsActivity details = next(ElectronicAccountDetailsActivity.class);
        waitUntil(() -> texts(details).contains("3560.25") && texts(details).contains("李四"));
        return details;
    }

    /** 提现 on the account's details: the withdrawal form. */
    private static WithdrawalActivity openWithdrawalForm() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.tvWithdraws);
        return next(WithdrawalActivity.class);
    }

    @Test
    public void balanceAndIncomeExpenseHistory() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/simpleDetail").get("virtualAccountNo").getAsString());
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/balance").get("virtualAccountNo").getAsString());
        assertTrue(texts(details).toString(), texts(details).contains("正常") && !texts(details).toString().contains("SmartRefreshLayout"));

        click(details, R.id.tvIncomeAndExpenseDetails);
        ElectronicAccountIEListActivity list = next(ElectronicAccountIEListActivity.class);
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/history/trigger").get("virtualAccountNo").getAsString());
        waitUntil(() -> texts(list).contains("+200.00 元") && texts(list).contains("-50.00 元"));
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/history").get("virtualAccountNo").getAsString());
        System.out.println("LIST " + texts(list));
    }

    /** The password keypad dialog that shows this amount; the user keys in the password. */
    static void keyPassword(String amountText, String password) {
        android.app.Dialog d = com.caldemex.xlzg.StartFlow.waitForDialog(amountText);
        com.caldemex.xlzg.merchant.func.addinfo.eaccount.PayPasswordView v =
                d.findViewById(R.id.password_view);
        v.getEditText().setText(password);
        idle();
    }

    @Test
    public void withdrawToTheBankCard() throws Exception {
        WithdrawalActivity w = openWithdrawalForm();
        waitUntil(() -> texts(w).contains("3560.25") && texts(w).contains("中国工商银行"));
        typeInto(w, R.id.etAmount, "100.00");
        click(w, R.id.tvWithdraw);
        keyPassword("¥100.00", "123456");
        waitForToast("提交提现申请成功");
        com.google.gson.JsonObject req = lastRequest("/rest/virtualAccount/withdraw");
        assertEquals("VA8800000002", req.get("virtualAccountNo").getAsString());
        assertEquals("100.00", req.get("amount").getAsString());
        assertEquals("123456", req.get("password").getAsString());
        assertEquals("BC11", req.get("bankCardId").getAsString());
        assertEquals("BANKCARD", req.get("destination").getAsString());
    }

    /** An account allowed to pay back withdraws to the XLZG account: 提现 on its detail, then 提现 on the form. */
    @Test
    public void withdrawToTheXlzgAccount() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"SUCCESS\",\"virtualAccountNo\":\"VA8800000002\"}}");
        answer("rest/virtualAccount/simpleDetail", "{\"data\":{\"accountStatus\":true,\"openType\":\"GETI\",\"virtualAccountNo\":\"VA8800000002\",\"allowBackAccount\":true}}");
        pressTile(merchantHome(), "账户通");
        pressRow(next(com.caldemex.xlzg.merchant.func.eaccount.sushang.ElectronicAccountDetailsSushangActivity.class), "提现");
        Activity w = next(com.caldemex.xlzg.merchant.func.eaccount.sushang.WithDrawalToXlzgActivity.class);
        waitUntil(() -> texts(w).contains("3560.25"));
        typeInto(w, R.id.et_account, "100.00");
        pressRow(w, "提现");
        keyPassword("¥100.00", "123456");
        waitForToast("提交提现申请成功");
        assertEquals("ACCOUNT", lastRequest("/rest/virtualAccount/withdraw").get("destination").getAsString());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        WithdrawalActivity w = openWithdrawalForm();
        waitUntil(() -> texts(w).contains("3560.25"));
        typeInto(w, R.id.etAmount, "4000");
        click(w, R.id.tvWithdraw);
        waitForToast("提现金额不能大于可用余额");
        typeInto(w, R.id.etAmount, "0");
        click(w, R.id.tvWithdraw);
        waitForToast("提现金额必须大于0");
        assertTrue(server.requests("/rest/virtualAccount/withdraw").isEmpty());
    }

    @Test
    public void bankCardsListAndBindANewCard() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        pressRow(details, "绑定卡管理");
        ElectronicAccountBindManagerActivity cards = next(ElectronicAccountBindManagerActivity.class);
        waitUntil(() -> texts(cards).contains("招商银行") && texts(cards).contains("绑定中"));
        assertTrue(texts(cards).contains("绑定成功"));
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/bankCard/list").get("virtualAccountNo").getAsString());

        pressRow(cards, "添加银行卡");
        ElectronicAccountBindCardActivity bind = next(ElectronicAccountBindCardActivity.class);
        waitUntil(() -> texts(bind).contains("李四"));
        typeInto(bind, R.id.tvBankCardNoValue, "6217000000001234");
        click(bind, R.id.tvBankOfDepositValue);
        BankOfDepositActivity banks = next(BankOfDepositActivity.class);
        waitUntil(() -> texts(banks).contains("中国建设银行"));
        ((android.view.View) com.caldemex.xlzg.StartFlow.find(banks.getWindow().getDecorView(), "中国建设银行").getParent())
                .findViewById(R.id.ll_deposit).performClick();
        returnResult(bind, banks);
        click(bind, R.id.tvBranchNameValue);
        BankOfDepositActivity branches = next(BankOfDepositActivity.class);
        waitUntil(() -> texts(branches).contains("中国建设银行上海徐汇支行"));
        assertEquals("中国建设银行", lastRequest("/rest/merchant/isv/step3/getAllBranchBankInfo").get("bankName").getAsString());
        ((android.view.View) com.caldemex.xlzg.StartFlow.find(branches.getWindow().getDecorView(), "中国建设银行上海徐汇支行").getParent())
                .findViewById(R.id.ll_deposit).performClick();
        returnResult(bind, branches);
        typeInto(bind, R.id.tvPhoneValue, "13911112222");
        click(bind, R.id.tvConfirm);
        ElectronicAccountBindCardFinishActivity done = next(ElectronicAccountBindCardFinishActivity.class);
        com.google.gson.JsonObject req = lastRequest("/rest/virtualAccount/bankCard/bind");
        assertEquals("6217000000001234", req.get("bankCardNo").getAsString());
        assertEquals("CCB", req.get("bankCode").getAsString());
        assertEquals("105290000011", req.get("branchBankNo").getAsString());
        assertEquals("13911112222", req.get("bankAccountMobile").getAsString());
        pressRow(done, "完成");
        assertTrue(done.isFinishing());
    }

    /** A card whose binding failed is unbound through the confirm dialog's 确定. */
    @Test
    public void unbindACardThatFailedToBind() throws Exception {
        answer("rest/virtualAccount/bankCard/list", "{\"data\":{\"list\":[{\"id\":\"13\",\"bankCode\":\"BOC\",\"bankCardNo\":\"6216****3333\",\"bankName\":\"中国银行\",\"bindStatus\":\"FAIL\",\"bankCardId\":\"BC13\"}]}}");
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.rlBindCard);
        ElectronicAccountBindManagerActivity cards = next(ElectronicAccountBindManagerActivity.class);
        waitUntil(() -> texts(cards).contains("绑定失败"));
        click(cards, R.id.tv_unbind_bank);
        com.caldemex.xlzg.StartFlow.press(com.caldemex.xlzg.StartFlow.waitForDialog("确定解绑当前银行卡").getWindow().getDecorView(), "确定");
        waitForToast("解绑成功");
        com.google.gson.JsonObject req = lastRequest("/rest/virtualAccount/bankCard/unbind");
        assertEquals("VA8800000002", req.get("virtualAccountNo").getAsString());
        assertEquals("13", req.get("cardId").getAsString());
    }

    /** The withdrawal's card is chosen in the card list; the withdrawal goes to the chosen card. */
    @Test
    public void chooseTheCardToWithdrawTo() throws Exception {
        answer("rest/virtualAccount/bankCard/list", "{\"data\":{\"list\":[{\"id\":\"11\",\"bankCode\":\"ICBC\",\"bankCardNo\":\"6222****0002\",\"bankName\":\"中国工商银行\",\"bindStatus\":\"SUCCESS\",\"bankCardId\":\"BC11\"},"
                + "{\"id\":\"13\",\"bankCode\":\"BOC\",\"bankCardNo\":\"6216****3333\",\"bankName\":\"中国银行\",\"bindStatus\":\"SUCCESS\",\"bankCardId\":\"BC13\"}]}}");
        WithdrawalActivity w = openWithdrawalForm();
        waitUntil(() -> texts(w).contains("中国工商银行"));
        com.caldemex.xlzg.StartFlow.press(w.getWindow().getDecorView(), "中国工商银行");
        ElectronicAccountBindManagerActivity cards = next(ElectronicAccountBindManagerActivity.class);
        waitUntil(() -> texts(cards).contains("中国银行") && texts(cards).contains("已选择"));
        assertEquals("SUCCESS", lastRequest("/rest/virtualAccount/bankCard/list").get("bindStatus").getAsString());
        ((android.view.View) com.caldemex.xlzg.StartFlow.find(cards.getWindow().getDecorView(), "中国银行").getParent())
                .findViewById(R.id.rl_check_card).performClick();
        returnResult(w, cards);
        assertTrue(texts(w).toString(), texts(w).contains("中国银行") && texts(w).contains("6216****3333"));
        typeInto(w, R.id.etAmount, "100.00");
        click(w, R.id.tvWithdraw);
        keyPassword("¥100.00", "123456");
        waitForToast("提交提现申请成功");
        assertEquals("BC13", lastRequest("/rest/virtualAccount/withdraw").get("bankCardId").getAsString());
    }

    @Test
    public void aCardWithoutBranchIsNotBound() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        details.findViewById(R.id.rlBindCard).performClick();
        idle();
        ElectronicAccountBindManagerActivity cards = next(ElectronicAccountBindManagerActivity.class);
        click(cards, R.id.rlBindNewCard);
        ElectronicAccountBindCardActivity bind = next(ElectronicAccountBindCardActivity.class);
        click(bind, R.id.tvBranchNameValue);
        waitForToast("请先选择开户行");
        typeInto(bind, R.id.tvBankCardNoValue, "6217000000001234");
        click(bind, R.id.tvConfirm);
        assertTrue(server.requests("/rest/virtualAccount/bankCard/bind").isEmpty());
    }

    @Test
    public void resetThePasswordWithAnSmsCode() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.tvReSetPwd);
        ElectronicAccountResetPwdActivity reset = next(ElectronicAccountResetPwdActivity.class);
        assertTrue(texts(reset).toString(), texts(reset).contains("139****0002"));
        click(reset, R.id.exSendCode);
        waitForToast("发送成功");
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/reset/pwd/code").get("virtualAccountNo").getAsString());
        typeInto(reset, R.id.tvPwd, "x9y8z7");
        typeInto(reset, R.id.tvPwdAgain, "x9y8z6");
        ((com.caldemex.common.view.EXEditText) reset.findViewById(R.id.tvSmsCode)).editText.setText("246810");
        click(reset, R.id.tvConfirm);
        waitForToast("两次输入的账户通密码不一致");
        assertTrue(server.requests("/rest/virtualAccount/reset/pwd").isEmpty());
        typeInto(reset, R.id.tvPwdAgain, "x9y8z7");
        click(reset, R.id.tvConfirm);
        waitForToast("重置成功");
        com.google.gson.JsonObject req = lastRequest("/rest/virtualAccount/reset/pwd");
        assertEquals("246810", req.get("smsCode").getAsString());
        assertEquals("x9y8z7", req.get("newPassword").getAsString());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void approveAnAuthorisationRequest() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.imgDetails);
        ElectronicAccountPermissionActivity perms = next(ElectronicAccountPermissionActivity.class);
        waitUntil(() -> texts(perms).contains("示例便利店(东区分店)"));
        assertTrue(texts(perms).toString(), texts(perms).contains("待审核"));
        android.widget.TextView pending = (android.widget.TextView) com.caldemex.xlzg.StartFlow.find(perms.findViewById(R.id.tableLayout), "待审核");
        android.widget.TextView passed = (android.widget.TextView) com.caldemex.xlzg.StartFlow.find(perms.findViewById(R.id.tableLayout), "审核通过");
        assertTrue(pending.getCurrentTextColor() != passed.getCurrentTextColor() && passed.getCurrentTextColor() != android.graphics.Color.WHITE);
        ((android.view.View) com.caldemex.xlzg.StartFlow.find(perms.getWindow().getDecorView(), "示例便利店(东区分店)").getParent())
                .findViewById(R.id.layout).performClick();
        idle();
        assertTrue(texts(perms).toString(), texts(perms).contains("已选1个"));
        android.view.View approve = com.caldemex.xlzg.StartFlow.find(perms.findViewById(R.id.viewPager), "审核通过");
        approve.performClick();
        idle();
        pressInWindows("确定");
        waitForToast("处理成功");
        com.google.gson.JsonObject req = lastRequest("/rest/virtualAccount/updateAuthStatus");
        assertEquals("REVIEW_PASS", req.get("status").getAsString());
        assertEquals("31", req.get("idStr").getAsString());
    }

    @Test
    public void aWithdrawalTheServerRefusesKeepsTheKeypadOpen() throws Exception {
        server.setBusinessError("/rest/virtualAccount/withdraw", "EA1001", "账户通密码错误");
        WithdrawalActivity w = openWithdrawalForm();
        waitUntil(() -> texts(w).contains("3560.25"));
        typeInto(w, R.id.etAmount, "100.00");
        click(w, R.id.tvWithdraw);
        keyPassword("¥100.00", "654321");
        waitForToastContaining("账户通密码错误");
        android.app.Dialog keypad = com.caldemex.xlzg.StartFlow.waitForDialog("¥100.00");
        assertTrue(keypad.isShowing());
        assertEquals("", ((com.caldemex.xlzg.merchant.func.addinfo.eaccount.PayPasswordView) keypad.findViewById(R.id.password_view))
                .getEditText().getText().toString());
        assertTrue(!toastShown("提交提现申请成功"));
    }

    /** Keys 1, 2, 3 on the keypad, the caret put after the 1, then DEL: the 1 goes, 23 stays. */
    @Test
    public void keypadDeleteRemovesTheDigitBeforeTheCaret() throws Exception {
        WithdrawalActivity w = openWithdrawalForm();
        waitUntil(() -> texts(w).contains("3560.25"));
        typeInto(w, R.id.etAmount, "100.00");
        click(w, R.id.tvWithdraw);
        android.app.Dialog d = com.caldemex.xlzg.StartFlow.waitForDialog("¥100.00");
        android.inputmethodservice.KeyboardView keypad = d.findViewById(R.id.keyboard_view_secondary);
        android.widget.EditText field = ((com.caldemex.xlzg.merchant.func.addinfo.eaccount.PayPasswordView) d.findViewById(R.id.password_view)).getEditText();
        for (int code : new int[] {'1', '2', '3'}) pressKey(keypad, code);
        assertEquals("123", field.getText().toString());
        field.setSelection(1);
        pressKey(keypad, -5);
        assertEquals("23", field.getText().toString());
        assertEquals(0, field.getSelectionStart());
    }

    /** A finger on the keypad's key with this code. */
    private static void pressKey(android.inputmethodservice.KeyboardView keypad, int code) {
        for (android.inputmethodservice.Keyboard.Key k : keypad.getKeyboard().getKeys()) {
            if (k.codes[0] != code) continue;
            float x = keypad.getPaddingLeft() + k.x + k.width / 2f, y = keypad.getPaddingTop() + k.y + k.height / 2f;
            long t = android.os.SystemClock.uptimeMillis();
            keypad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            keypad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            idle();
            return;
        }
        throw new AssertionError("no key " + code);
    }

    /** 全选, one row unchecked, then 全选 again: every row is checked again and both are approved. */
    @Test
    public void selectAllAfterUncheckingARowApprovesEveryRow() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.imgDetails);
        ElectronicAccountPermissionActivity perms = next(ElectronicAccountPermissionActivity.class);
        waitUntil(() -> texts(perms).contains("示例便利店(西区分店)"));
        android.view.View approve = com.caldemex.xlzg.StartFlow.find(perms.findViewById(R.id.viewPager), "审核通过");
        android.view.View selectAll = ((android.view.View) approve.getParent()).findViewById(R.id.rlSelectAll);
        selectAll.performClick();
        idle();
        ((android.view.View) com.caldemex.xlzg.StartFlow.find(perms.getWindow().getDecorView(), "示例便利店(西区分店)").getParent())
                .findViewById(R.id.layout).performClick();
        idle();
        assertTrue(texts(perms).toString(), texts(perms).contains("已选1个"));
        selectAll.performClick();
        idle();
        approve.performClick();
        idle();
        pressInWindows("确定");
        waitForToast("处理成功");
        assertEquals("31,32", lastRequest("/rest/virtualAccount/updateAuthStatus").get("idStr").getAsString());
    }

    /** 查看提现记录 on the withdrawal form opens the records on 提现中 and asks for those only. */
    @Test
    public void theWithdrawalFormsRecordsAskForTheOnesInProgress() throws Exception {
        WithdrawalActivity w = openWithdrawalForm();
        click(w, R.id.tvLook);
        next(WithdrawalRecordsActivity.class);
        assertEquals("DOING", lastRequest("/rest/virtualAccount/withdraw/record").get("status").getAsString());
    }

    /** A pull to refresh that the server answers with no records ends: the header goes back. */
    @Test
    public void aRefreshAnsweredWithoutRecordsEnds() throws Exception {
        answer("rest/virtualAccount/withdraw/record", "{\"data\":{}}");
        WithdrawalActivity w = openWithdrawalForm();
        click(w, R.id.tvLook);
        WithdrawalRecordsActivity records = next(WithdrawalRecordsActivity.class);
        waitUntil(() -> server.requests("/rest/virtualAccount/withdraw/record").size() == 1);
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = records.getFragment().getBaseRefreshLayout();
        pull.autoRefresh();
        waitUntil(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return server.requests("/rest/virtualAccount/withdraw/record").size() == 2; });
        awaitReplies();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, pull.getState());
    }
}
