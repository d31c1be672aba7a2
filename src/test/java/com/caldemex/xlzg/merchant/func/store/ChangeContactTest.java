package com.caldemex.xlzg.merchant.func.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.xlzg.AppTest;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.StartFlow;
import com.caldemex.xlzg.merchant.func.MerchantFlow;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

import org.junit.Test;

/** The contact person is changed from the real-name FAQ (审核进度 → 去认证 → the FAQ in the title bar → 修改联系人). */
public class ChangeContactTest extends AppTest {

    static Activity changeContact() throws Exception {
        Activity progress = StoreSteps.openTile(StoreSteps.home(), "审核进度");
        waitUntil(() -> StartFlow.find(progress.getWindow().getDecorView(), "去认证") != null);
        StartFlow.press(progress.getWindow().getDecorView(), "去认证");
        Activity credit = StartFlow.next();
        ((EXNavigationView) credit.findViewById(R.id.ex_navigation_title)).rightLayout.performClick();
        idle();
        Activity faq = StartFlow.next();
        assertTrue(texts(faq).toString(), texts(faq).contains("联系人信息有误？请先修改联系人"));
        faq.findViewById(R.id.tv_link_error).performClick();
        idle();
        Activity change = StartFlow.next();
        assertTrue(change instanceof XG_M_ChangeContact_Ac);
        return change;
    }

    static void fill(Activity change, String name, String phone) {
        ((XX_LineWithEditView) change.findViewById(R.id.et_contactName)).xx_right.setText(name);
        ((XX_LineWithEditView) change.findViewById(R.id.et_contactPhone)).xx_right.setText(phone);
        change.findViewById(R.id.btn).performClick();
        idle();
    }

    /** Name and phone, confirmed in the dialog, go to the server. */
    @Test
    public void changesTheContactAfterConfirming() throws Exception {
        Activity change = changeContact();
        fill(change, "李四", "13900000009");
        Dialog d = StartFlow.waitForDialog("确认将联系人修改为李四？");
        assertTrue(server.requests("/rest/merchantLinkmanInfo/updateLinkmanInfo").isEmpty());
        StartFlow.press(d.getWindow().getDecorView(), "确定");
        waitUntil(() -> !server.requests("/rest/merchantLinkmanInfo/updateLinkmanInfo").isEmpty());
        assertEquals("李四", MerchantFlow.sent("/rest/merchantLinkmanInfo/updateLinkmanInfo", "linkman"));
        assertEquals("13900000009", MerchantFlow.sent("/rest/merchantLinkmanInfo/updateLinkmanInfo", "linkPhone"));
    }

    /** An empty field is refused on the screen and nothing is sent. */
    @Test
    public void emptyPhoneIsRefused() throws Exception {
        Activity change = changeContact();
        fill(change, "李四", "");
        assertEquals("请将信息填写完整", MerchantFlow.lastToast());
        assertTrue(server.requests("/rest/merchantLinkmanInfo/updateLinkmanInfo").isEmpty());
    }
}
