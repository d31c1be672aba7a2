/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which Maven Central does not serve. Only the members the app calls.
 * Holds the chat settings the app fills in.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Information implements Serializable {
    private String app_key;
    private String groupid;
    private Map<String, String> params = new HashMap<>();
    private String partnerid;
    private boolean showCloseBtn;
    private boolean showCloseSatisfaction;
    private boolean showLeftBackPop;
    private boolean showSatisfaction;
    private String user_tels;
    private String user_nick;

    public String getApp_key() { return app_key; }
    public void setApp_key(String app_key) { this.app_key = app_key; }
    public String getGroupid() { return groupid; }
    public void setGroupid(String groupid) { this.groupid = groupid; }
    public Map<String, String> getParams() { return params; }
    public void setParams(Map<String, String> params) { this.params = params; }
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public boolean isShowCloseBtn() { return showCloseBtn; }
    public void setShowCloseBtn(boolean showCloseBtn) { this.showCloseBtn = showCloseBtn; }
    public boolean isShowCloseSatisfaction() { return showCloseSatisfaction; }
    public void setShowCloseSatisfaction(boolean showCloseSatisfaction) { this.showCloseSatisfaction = showCloseSatisfaction; }
    public boolean isShowLeftBackPop() { return showLeftBackPop; }
    public void setShowLeftBackPop(boolean showLeftBackPop) { this.showLeftBackPop = showLeftBackPop; }
    public boolean isShowSatisfaction() { return showSatisfaction; }
    public void setShowSatisfaction(boolean showSatisfaction) { this.showSatisfaction = showSatisfaction; }
    public String getUser_tels() { return user_tels; }
    public void setUser_tels(String user_tels) { this.user_tels = user_tels; }
    public String getUser_nick() { return user_nick; }
    public void setUser_nick(String user_nick) { this.user_nick = user_nick; }
}
