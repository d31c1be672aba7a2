/*
 * Copies the parcelable extra under key "1008" from XG_M_WxCredit_Ac's launching Intent into its
 * bundle field; this must run before the activity reads bundle, and the field is null when the
 * extra is absent.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_WxCredit_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_WxCredit_Ac substitute = (XG_M_WxCredit_Ac)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("1008");
  }
}
