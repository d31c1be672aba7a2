/*
 * Persists one server address under "server" in its own preferences file; getServer returns ""
 * when none is stored, and AppConfig.getBaseUrl checks for that to seed a default.
 */
package com.caldemex.zhanyetong.cache;

import com.caldemex.common.util.SpHelper;
import com.caldemex.zhanyetong.base.YTApplication;

public class ServerCache {


    public SpHelper preferences = new SpHelper(YTApplication.getInstance(), ServerCache.class.getSimpleName());
    public static ServerCache instance;

    public static ServerCache getInstance() {
        if (instance == null) {
            instance = new ServerCache();
        }
        return instance;
    }

    public String getServer() {
        return preferences.getString2("server", "");
    }

    public void setServer(String server) {
        preferences.putString("server", server);
    }
}
