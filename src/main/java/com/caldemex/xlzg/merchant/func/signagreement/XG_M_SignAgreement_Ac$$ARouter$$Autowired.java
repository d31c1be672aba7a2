/*
 * Fills the agreement screen's bundle field from its launching intent: inject casts the target to
 * XG_M_SignAgreement_Ac, fetches ARouter's SerializationService, and reads the Parcelable extra
 * under key "1008" as a Bundle.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_SignAgreement_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_SignAgreement_Ac substitute = (XG_M_SignAgreement_Ac)target;
    // With no such extra, bundle is null, and init then leaves url empty and falls back to
    // fetching the agreement from the server.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("1008");
  }
}
