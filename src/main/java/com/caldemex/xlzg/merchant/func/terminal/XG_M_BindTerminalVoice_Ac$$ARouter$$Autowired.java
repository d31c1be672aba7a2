/*
 * Fills the activity's bundle field when ARouter injects it: inject fetches the serialization
 * service, casts the target, then reads the Parcelable extra under key "1008".
 */
package com.caldemex.xlzg.merchant.func.terminal;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_BindTerminalVoice_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_BindTerminalVoice_Ac substitute = (XG_M_BindTerminalVoice_Ac)target;
    // A missing extra leaves bundle null, while an extra of another type fails the cast.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("1008");
  }
}
