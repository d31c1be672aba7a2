package com.caldemex.xlzg.pub.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.PubJobTest;
import com.caldemex.xlzg.pub.func.settings.ChangeSettlementCardTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;

/** The bank's ad under the settlement-card form opens the class-II account page; applying posts to the ad's address and opens the bank's H5 page. */
public class RichBankTest extends PubJobTest {

    /** The stand-in serves the bank's ad at the settlement-card form's position (DEBIT), on a copy of the data. */
    @org.junit.BeforeClass
    public static void bankAd() throws Exception {
        serveCopy();
        com.google.gson.JsonObject ads = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/server/rest/ad/list.json")), "UTF-8")).getAsJsonObject();
        ads.getAsJsonObject("cases").add("DEBIT", com.google.gson.JsonParser.parseString("{\"data\":{\"list\":[{\"adNo\":\"AD_RICH\","
                + "\"positionNo\":\"DEBIT\",\"title\":\"富民银行二类户\",\"img\":\"\",\"linkUrl\":\"/rest/richBank/openBankcard\","
                + "\"isPopup\":\"N\",\"adStatus\":\"ENABLE\",\"adRemark\":\"富民银行电子账户\",\"enable\":true}]}}"));
        answer("rest/ad/list", ads.toString());
    }

    static Activity richBank() throws Exception {
        Activity change = ChangeSettlementCardTest.changeScreen(R.id.cl_changeSettlementPrivate);
        ViewGroup ads = change.findViewById(R.id.ll_adContainer);
        waitUntil(() -> ads.getChildCount() == 1);
        ads.getChildAt(0).performClick();
        idle();
        Activity rich = Ui.forward();
        assertTrue(rich instanceof XG_RichBank_Ac);
        return rich;
    }

    @Test
    public void applyWithConsentOpensTheBanksPage() throws Exception {
        Activity rich = richBank();
        Ui.tap(rich, R.id.rb_agree);
        assertTrue(((RadioButton) rich.findViewById(R.id.rb_agree)).isSelected());
        Ui.tap(rich, R.id.tv_apply);
        assertTrue(sent("/rest/richBank/openBankcard").get("authorize").getAsBoolean());
        Activity page = Ui.forward();
        assertTrue(page instanceof XG_Agreement_Ac);
        assertEquals("about:blank#rich-bank-account", ((GJWebViewActivity) page).url);
        assertTrue(texts(page).toString(), texts(page).contains("富民银行二类户"));
    }

    @Test
    public void aRefusedApplicationStaysOnThePage() throws Exception {
        server.setBusinessError("/rest/richBank/openBankcard", "RB01", "请先同意授权");
        Activity rich = richBank();
        Ui.tap(rich, R.id.tv_apply);
        assertTrue(!sent("/rest/richBank/openBankcard").get("authorize").getAsBoolean());
        com.caldemex.xlzg.agent.function.AgentNav.waitForToast("请先同意授权");
        assertTrue(!rich.isFinishing());
    }
}
