/*
 * Gives the with-amount QR page its incoming bundle during ARouter injection. It reads the
 * Intent's Parcelable extra under "1008" into the page's bundle field after fetching the
 * SerializationService.
 */
package com.caldemex.xlzg.merchant.func.payqrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XG_M_PayQrCodeWithAmount_Ac$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XG_M_PayQrCodeWithAmount_Ac substitute = (XG_M_PayQrCodeWithAmount_Ac)target;
    // Null when the extra is missing. The page's init calls bundle.getString directly, so the
    // caller must provide it.
    substitute.bundle = substitute.getIntent().getParcelableExtra("1008");
  }
}
