/*
 * Caches the app menu and the last location in a preferences file named after the enum. The menu
 * is kept as plain JSON; getAppMenu returns it only when it parses to a non-empty list, and
 * otherwise posts an EventMarker and stores and returns the default menus. setAppMenu filters a
 * server menu down to supported entries before storing it and posts an EventTag. The location is
 * stored as default-key-encrypted JSON, and clearCache blanks both entries, which the getters
 * treat as missing.
 */
package com.caldemex.zhanyetong.cache;

import android.text.TextUtils;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.common.util.SpHelper;
import com.caldemex.common.util.secure.CryptoUtil;
import com.caldemex.zhanyetong.base.YTApplication;
import com.caldemex.zhanyetong.eventbus.EventPoster;
import com.caldemex.zhanyetong.eventbus.enumyt.YTFunctionIdEnum;
import com.caldemex.zhanyetong.eventbus.enumyt.YTFunctionTypeEnum;
import com.caldemex.zhanyetong.eventbus.event.EventMarker;
import com.caldemex.zhanyetong.eventbus.event.EventTag;
import com.caldemex.zhanyetong.eventbus.event.response.YTLocationResponseEvent;
import com.caldemex.zhanyetong.netservice.response.system.YTGetAppMenuModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum YTAppCacheInst {
    INSTANCE;

    public static final String KEY_AppMenu = "AppMenu";
    public static final String KEY_location = "location";


    public SpHelper preferencesUtil = new SpHelper(YTApplication.getInstance(), YTAppCacheInst.class.getSimpleName());


    public void clearCache() {
        preferencesUtil.putString(KEY_AppMenu, "");
        preferencesUtil.putString(KEY_location, "");
    }

    public YTGetAppMenuModel getAppMenu() {
        String appMenu = preferencesUtil.getString2(KEY_AppMenu, "");
        if (!TextUtils.isEmpty(appMenu)) {
            try {
                YTGetAppMenuModel model = JsonUtils.parseJson(appMenu, YTGetAppMenuModel.class);
                // A cached menu with a null or empty list is treated like a missing one and
                // replaced by the defaults below.
                if (null != model && null != model.getMenuList() && model.getMenuList().size() != 0) {
                    return model;
                }
            } catch (Exception e) {
                // ignore parse exceptions
            }
        }
        EventPoster.getInstance().post(new EventMarker());
        YTGetAppMenuModel model = new YTGetAppMenuModel();
        model.setMenuList(YTFunctionIdEnum.getDefaultMenus());
        String json = JsonUtils.toJson(model);
        // Storing the defaults lets the next call return them from the cache without posting
        // another EventMarker, provided the default list is non-empty.
        preferencesUtil.putString(KEY_AppMenu, json);
        return model;
    }

    public YTLocationResponseEvent getLocation() {
        String location = preferencesUtil.getString2(KEY_location, "");
        if (TextUtils.isEmpty(location)) {
            return null;
        }

        String jsonStr = CryptoUtil.decryptWithDefaultKey(location);
        try {
            return JsonUtils.parseJson(jsonStr, YTLocationResponseEvent.class);
        } catch (Exception e) {
            // ignore parse exceptions
        }
        return null;
    }


    public void setAppMenu(YTGetAppMenuModel model) {
        // Only the keys of this map are used, to accept function-type entries whose functionId is
        // a known code.
        Map<String, String> functionIdMap = new HashMap<>();
        for (YTFunctionIdEnum ytFunctionIdEnum : YTFunctionIdEnum.values()) {
            functionIdMap.put(ytFunctionIdEnum.getCode(), ytFunctionIdEnum.getDesc());
        }
        ArrayList<YTGetAppMenuModel.MenuItem> list = new ArrayList<>();
        // Entries with an empty type are skipped. Function-type entries are kept only when their
        // functionId is known, web-type entries are always kept, and any other type is dropped;
        // type matching ignores case.
        for (YTGetAppMenuModel.MenuItem menuItem : model.getMenuList()) {
            if (TextUtils.isEmpty(menuItem.getFunctionType())) {
                continue;
            } else if (menuItem.getFunctionType().equalsIgnoreCase(YTFunctionTypeEnum.FUNCTION_0.getCode())) {
                if (functionIdMap.containsKey(menuItem.getFunctionId())) {
                    list.add(menuItem);
                }
            } else if (menuItem.getFunctionType().equalsIgnoreCase(YTFunctionTypeEnum.WEB_1.getCode())) {
                list.add(menuItem);
            }
        }
        // If nothing survives the filter, the previous cache stays as it was and no event is
        // posted.
        if (list.size() == 0) {
            return;
        }
        // The passed model is changed in place, so the caller also sees the filtered list.
        model.setMenuList(list);
        String json = JsonUtils.toJson(model);
        preferencesUtil.putString(KEY_AppMenu, json);
        EventPoster.getInstance().post(new EventTag());
    }

    public void setLocation(YTLocationResponseEvent event) {
        if (event == null) {
            return;
        }
        String val = JsonUtils.toJson(event);
        String encode = CryptoUtil.encryptWithDefaultKey(val);
        preferencesUtil.putString(KEY_location, encode);
    }
}
