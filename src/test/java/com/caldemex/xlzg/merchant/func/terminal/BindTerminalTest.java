package com.caldemex.xlzg.merchant.func.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.store.StoreSteps;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Binding a new terminal, from 添加终端 under the terminal list. */
public class BindTerminalTest extends AppTest {

    @Before
    public void freshLog() {
        server.clearRequests();
    }

    /** Opens the bind screen, types the SN and confirms it in the dialog. */
    private Activity bindSn(String sn) throws Exception {
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("添加终端"));
        Activity bind = StartFlow.pressAndFollow(list, "添加终端");
        waitUntil(() -> texts(bind).contains("扫码添加终端"));
        StartFlow.type(bind, R.id.xg_sn_exet, sn);
        StartFlow.press(bind.getWindow().getDecorView(), "确定");
        Dialog d = StartFlow.waitForDialog(sn);
        d.findViewById(R.id.ex_positive_layout).performClick();
        idle();
        return bind;
    }

    @Test
    public void bindsATypedSnToTheMainStore() throws Exception {
        Activity bind = bindSn("SN00000005");
        waitUntil(() -> !server.requests("/rest/merchant/branch/terminal/bind").isEmpty());
        JsonObject query = MerchantFlow.firstRequest("/rest/product/bindQuery");
        assertEquals("SN00000005", query.get("snNo").getAsString());
        assertEquals("M20000002", query.get("merchantNo").getAsString());
        JsonObject req = MerchantFlow.firstRequest("/rest/merchant/branch/terminal/bind");
        assertEquals("SN00000005", req.get("snNo").getAsString());
        assertEquals("M20000002", req.get("merchantNo").getAsString());
        assertFalse(req.get("contractFlag").getAsBoolean());
        waitUntil(bind::isFinishing);
    }

    @Test
    public void anUnsignedStoreIsSentToSignFirst() throws Exception {
        Activity bind = bindSn("SN00000009");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).toString(), texts(pop.getContentView()).contains("门店还未进行电子签约\n不签约不能收款哦!"));
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        Activity sign = StartFlow.next();
        assertTrue(sign.getClass().getName(), sign instanceof XG_M_SignAgreement_Ac);
        assertTrue(server.requests("/rest/merchant/branch/terminal/bind").isEmpty());
        assertFalse(bind.isFinishing());
    }

    /** A scanned code that names machineCode but is no JSON leaves the SN field as it was; the screen stays. */
    @Test
    public void aScanNamingMachineCodeButNoJsonChangesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity list = StoreSteps.openTile(StoreSteps.home(), "收银终端");
        waitUntil(() -> texts(list).contains("添加终端"));
        Activity bind = StartFlow.pressAndFollow(list, "添加终端");
        waitUntil(() -> texts(bind).contains("扫码添加终端"));
        StartFlow.press(bind.getWindow().getDecorView(), "扫码添加终端");
        android.content.Intent scan = shadowOf(bind).getNextStartedActivityForResult().intent;
        shadowOf(bind).receiveResult(scan, Activity.RESULT_OK, new android.content.Intent().putExtra("result", "machineCode=SN00000005"));
        idle();
        assertEquals("", ((XG_M_BindTerminal_Ac) bind).xg_sn_exet.getText());
        assertFalse(bind.isFinishing());
    }
}
