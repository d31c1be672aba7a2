package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.MerchantServiceTest;

import org.junit.Test;

/** M43: a failed e-account registration is shown with its reason when 账户通 is pressed; 重新提交 opens the correction. */
public class EAccountCorrectTest extends MerchantServiceTest {

    @Test
    public void correctARejectedMicroMerchantApplication() throws Exception {
        answer("rest/virtualAccount/statusCheck", "{\"data\":{\"status\":\"REGISTRATION_FAIL\",\"reason\":\"银行卡户名与身份证姓名不一致\",\"accessType\":\"XIAOWEI\"}}");
        Activity main = merchantHome();
        pressTile(main, "账户通");
        waitUntil(() -> windows().stream().anyMatch(w -> texts(w).contains("账户通注册失败")));
        assertTrue(windows().stream().anyMatch(w -> texts(w).contains("失败原因：银行卡户名与身份证姓名不一致，请修改后重新提交")));
        pressInWindows("重新提交");
        XG_M_EAccountModifyXiaoweiStepOne_Ac legal = next(XG_M_EAccountModifyXiaoweiStepOne_Ac.class);
        assertEquals("M20000002", lastRequest("/rest/virtualAccount/editQuery").get("merchantNo").getAsString());
        assertTrue(texts(legal).toString(), texts(legal).containsAll(java.util.Arrays.asList("李四", "310101199001011234")));
        click(legal, R.id.btn_right);
        next(XG_M_EAccountModifyStepThree_Ac.class);
    }
}
