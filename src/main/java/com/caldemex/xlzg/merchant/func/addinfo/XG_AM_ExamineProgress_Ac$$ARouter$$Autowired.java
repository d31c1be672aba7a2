/*
 * Fills the target activity's bundle field from the launching intent's parcelable extra stored
 * under "1008", the same name given by that field's @Autowired annotation.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_AM_ExamineProgress_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_AM_ExamineProgress_Ac substitute = (XG_AM_ExamineProgress_Ac)target;
    // The cast assumes the target is an XG_AM_ExamineProgress_Ac.
    substitute.bundle = substitute.getIntent().getParcelableExtra("1008");
  }
}
