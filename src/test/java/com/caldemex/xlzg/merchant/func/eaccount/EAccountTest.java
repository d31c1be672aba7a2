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
}
