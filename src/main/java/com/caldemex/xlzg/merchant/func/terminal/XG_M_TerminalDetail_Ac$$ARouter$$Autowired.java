/*
 * Fills the activity's bundle field from the launch intent's parcelable extra under key "1008"
 * when inject runs, after first looking up a SerializationService through ARouter and keeping it
 * in the public field.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_TerminalDetail_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_TerminalDetail_Ac substitute = (XG_M_TerminalDetail_Ac)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("1008");
  }
}
