/*
 * Fills the broadcast-terminal screen's bundle field from the launching Intent's Parcelable extra
 * under key "1008". It also looks up the ARouter SerializationService. The target must be an
 * XG_M_BroadcastTerminal_Ac, or the cast throws ClassCastException.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_BroadcastTerminal_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_BroadcastTerminal_Ac substitute = (XG_M_BroadcastTerminal_Ac)target;
    // getParcelableExtra returns null when the extra is absent, and initView later reads "1004"
    // from this bundle.
    substitute.bundle = substitute.getIntent().getParcelableExtra("1008");
  }
}
