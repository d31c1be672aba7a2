/*
 * Lists the four interceptor classes ARouter loads for this module, keyed by priority 0 to 3 so
 * that its interceptor chain runs them in that order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.caldemex.xlzg.merchant.arouter.interceptors.XG_AR_AM_Interceptor;
import com.caldemex.xlzg.merchant.arouter.interceptors.XG_AR_HomeAlert_Interceptor;
import com.caldemex.xlzg.merchant.arouter.interceptors.XG_AR_Login_Interceptor;
import com.caldemex.xlzg.merchant.arouter.interceptors.XG_AR_RealName_Interceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Keys must stay unique across all interceptors, since each priority key can hold only one
    // class.
    interceptors.put(0, XG_AR_Login_Interceptor.class);
    interceptors.put(1, XG_AR_RealName_Interceptor.class);
    interceptors.put(2, XG_AR_HomeAlert_Interceptor.class);
    interceptors.put(3, XG_AR_AM_Interceptor.class);
  }
}
