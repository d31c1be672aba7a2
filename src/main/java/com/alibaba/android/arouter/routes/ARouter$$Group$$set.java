/*
 * Registers the single "/set/phone" activity route of the "set" group into ARouter's route map,
 * with no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.agent.function.store.XG_A_SetPhone_Ac;

import java.util.Map;

public class ARouter$$Group$$set implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/set/phone", RouteMeta.build(RouteType.ACTIVITY, XG_A_SetPhone_Ac.class, "/set/phone", "set", null, -1, -2147483648));
  }
}
