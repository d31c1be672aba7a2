/*
 * Persists, as plain text in a preferences store named after this enum, the key of the server that
 * requests currently switch to. getServer returns an empty string until setServer has been called.
 */
package com.caldemex.xlzg.pub.cache;

import com.caldemex.common.util.SpHelper;
import com.caldemex.xlzg.pub.base.XG_App;

public enum  XG_TestConfig_Cache {

    INSTANCE;

    public static final String KEY_server = "server";

    public SpHelper preferencesUtil;

    XG_TestConfig_Cache() {
        preferencesUtil = new SpHelper(XG_App.getInstance(), this.getClass().getSimpleName());
    }
    /**
     *当前切换接口服务器地址
     */

    public void setServer(String serverKey){
        preferencesUtil.putString(KEY_server,serverKey);
    }

    public String getServer(){
       return  preferencesUtil.getString2(KEY_server,"");
    }
}
