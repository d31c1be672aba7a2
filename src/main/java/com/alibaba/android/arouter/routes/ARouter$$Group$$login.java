/*
 * Puts the three "login" group activity routes into the map ARouter supplies, each keyed by its
 * full path; all pass null parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithGesturePwd_Ac;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithPwd_Ac;
import com.caldemex.xlzg.pub.func.login.XG_LoginWithSms_Ac;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the path argument and the "login" group name must agree with each other and
    // with the root table, or the path cannot be found.
    atlas.put("/login/loginwithgesture", RouteMeta.build(RouteType.ACTIVITY, XG_LoginWithGesturePwd_Ac.class, "/login/loginwithgesture", "login", null, -1, -2147483648));
    atlas.put("/login/loginwithpwd", RouteMeta.build(RouteType.ACTIVITY, XG_LoginWithPwd_Ac.class, "/login/loginwithpwd", "login", null, -1, -2147483648));
    atlas.put("/login/loginwithsms", RouteMeta.build(RouteType.ACTIVITY, XG_LoginWithSms_Ac.class, "/login/loginwithsms", "login", null, -1, -2147483648));
  }
}
