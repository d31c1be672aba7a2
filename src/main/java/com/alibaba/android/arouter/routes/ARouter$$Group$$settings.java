/*
 * Registers the eight activity routes of the "settings" group. ARouter calls loadInto with its
 * route map after the root table maps "settings" to this class, then looks up the requested path
 * as the key. One of the classes comes from a different package than the rest, yet grouping
 * follows the path's first segment, not the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_A_ModifyWithdrawPwd_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_About_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_M_ModifyOpertatorPwd_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_M_SetOperatorPwd_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_ModifyGesturePwd_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_ModifyLoginPwd_Ac;
import com.caldemex.xlzg.pub.func.settings.XG_Settings_Ac;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state; each call writes the same eight keys again with the same settings, so calling it
 * twice leaves the map with the same routes.
 */
public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settings/about", RouteMeta.build(RouteType.ACTIVITY, XG_About_Ac.class, "/settings/about", "settings", null, -1, -2147483648));
    atlas.put("/settings/base", RouteMeta.build(RouteType.ACTIVITY, XG_Settings_Ac.class, "/settings/base", "settings", null, -1, -2147483648));
    // The only route in this group with a parameter-type map: one key, "1008", with type code 10,
    // built as an anonymous HashMap subclass.
    atlas.put("/settings/modify/settlement", RouteMeta.build(RouteType.ACTIVITY, XG_M_ModifySettlement_Ac.class, "/settings/modify/settlement", "settings", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/settings/modifygesturepwd", RouteMeta.build(RouteType.ACTIVITY, XG_ModifyGesturePwd_Ac.class, "/settings/modifygesturepwd", "settings", null, -1, -2147483648));
    atlas.put("/settings/modifyloginpwd", RouteMeta.build(RouteType.ACTIVITY, XG_ModifyLoginPwd_Ac.class, "/settings/modifyloginpwd", "settings", null, -1, -2147483648));
    atlas.put("/settings/modifyoperatorpwd", RouteMeta.build(RouteType.ACTIVITY, XG_M_ModifyOpertatorPwd_Ac.class, "/settings/modifyoperatorpwd", "settings", null, -1, -2147483648));
    atlas.put("/settings/modifywithdrawpwd", RouteMeta.build(RouteType.ACTIVITY, XG_A_ModifyWithdrawPwd_Ac.class, "/settings/modifywithdrawpwd", "settings", null, -1, -2147483648));
    // All eight entries share priority -1 and extra Integer.MIN_VALUE; only the path, class and
    // parameter map vary between them.
    atlas.put("/settings/setoperatorpwd", RouteMeta.build(RouteType.ACTIVITY, XG_M_SetOperatorPwd_Ac.class, "/settings/setoperatorpwd", "settings", null, -1, -2147483648));
  }
}
