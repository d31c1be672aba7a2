/*
 * Registers the single "/change/phone" activity route of the "change" group by putting its
 * RouteMeta into the route map that ARouter passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.agent.function.store.XG_A_ChangePhone_Ac;

import java.util.Map;

public class ARouter$$Group$$change implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/change/phone", RouteMeta.build(RouteType.ACTIVITY, XG_A_ChangePhone_Ac.class, "/change/phone", "change", null, -1, -2147483648));
  }
}
