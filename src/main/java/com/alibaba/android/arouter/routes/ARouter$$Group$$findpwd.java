/*
 * Puts both /findpwd activity routes into ARouter's route map when a path of the "findpwd" group
 * is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.pub.func.login.XG_FindPwdWithConfirm_Ac;
import com.caldemex.xlzg.pub.func.login.XG_ForgetPwdWithSms_Ac;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$findpwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/findpwd/sms", RouteMeta.build(RouteType.ACTIVITY, XG_ForgetPwdWithSms_Ac.class, "/findpwd/sms", "findpwd", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass whose initializer puts one key, "1008",
    // with type code 10; the sibling route above passes null instead.
    atlas.put("/findpwd/sms/confirm", RouteMeta.build(RouteType.ACTIVITY, XG_FindPwdWithConfirm_Ac.class, "/findpwd/sms/confirm", "findpwd", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
  }
}
