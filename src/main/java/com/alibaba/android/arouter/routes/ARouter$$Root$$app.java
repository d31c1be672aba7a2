/*
 * Maps each route group name to the class that registers that group's routes, so ARouter can load
 * a group only when one of its paths is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("findpwd", ARouter$$Group$$findpwd.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("m", ARouter$$Group$$m.class);
    routes.put("set", ARouter$$Group$$set.class);
    routes.put("settings", ARouter$$Group$$settings.class);
  }
}
