package com.caldemex.xlzg.merchant.func.eaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** M44-M48: an opened e-account, reached from the 账户通 tile. */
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

    @Test
    public void balanceAndIncomeExpenseHistory() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/simpleDetail").get("virtualAccountNo").getAsString());
        assertEquals("VA8800000002", lastRequest("/rest/virtualAccount/balance").get("virtualAccountNo").getAsString());
        assertTrue(texts(details).toString(), texts(details).contains("正常"));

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
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.tvWithdraws);
        WithdrawalActivity w = next(WithdrawalActivity.class);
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

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        ElectronicAccountDetailsActivity details = openAccount();
        click(details, R.id.tvWithdraws);
        WithdrawalActivity w = next(WithdrawalActivity.class);
        waitUntil(() -> texts(w).contains("3560.25"));
        typeInto(w, R.id.etAmount, "4000");
        click(w, R.id.tvWithdraw);
        waitForToast("提现金额不能大于可用余额");
        typeInto(w, R.id.etAmount, "0");
        click(w, R.id.tvWithdraw);
        waitForToast("提现金额必须大于0");
        assertTrue(server.requests("/rest/virtualAccount/withdraw").isEmpty());
    }
}
