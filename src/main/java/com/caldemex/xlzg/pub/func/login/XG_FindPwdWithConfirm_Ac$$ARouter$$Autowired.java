/*
 * Fills the confirm screen's bundle field from the intent that launched it when the routing
 * library injects into it. It also looks up the serialization service first.
 */
package com.caldemex.xlzg.pub.func.login;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_FindPwdWithConfirm_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_FindPwdWithConfirm_Ac substitute = (XG_FindPwdWithConfirm_Ac)target;
    // Reads the parcelable extra under key "1008", the same name the target's Autowired bundle
    // field declares. If the extra is missing, bundle is left null.
    substitute.bundle = (Bundle)substitute.getIntent().getParcelableExtra("1008");
  }
}
