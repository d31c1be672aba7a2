/*
 * Holds a home menu response: a section name plus a list of MenuItem entries, each with a position
 * code, function id and type, image URL, priority and title, all kept as strings. MenuItem is
 * Serializable, so a single item can be passed on whole. MenuPositionEnum pairs a readable label
 * with the code string for each of the three known menu positions.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取首页菜单
 */
public class YTGetAppMenuModel extends YTBaseDataModel{

    /**
     * Has no initializer, so it stays null when the response carries no menu list; check it before
     * iterating.
     */
    public ArrayList<MenuItem> menuList;                                   //【1】菜单列表
    public String sectionName;                                             //【2】版面名称

    /**
     * 菜单项
     */
    public static class MenuItem implements Serializable{

        /**
         * A local drawable id set on each new item, not read from the response; it has no getter
         * or setter.
         */
        public int myDefaultImgResource = R.drawable.brp_picture_loadfailed;

        public String appSection;                                              //【1】菜单位置
        public String functionId;                                              //【2】功能id
        public String functionType;                                            //【3】功能类型
        public String imgUrl;                                                  //【4】菜单图片路径
        /**
         * Kept as text, so sorting by it needs parsing first; compared as strings, "10" comes
         * before "9".
         */
        public String priority;                                                //【5】排序规则
        public String title;                                                   //【6】标题

        public String getAppSection() {
            return appSection;
        }

        public String getFunctionId() {
            return functionId;
        }

        public String getFunctionType() {
            return functionType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPriority() {
            return priority;
        }

        public String getTitle() {
            return title;
        }

        public void setAppSection(String appSection) {
            this.appSection = appSection;
        }

        public void setFunctionId(String functionId) {
            this.functionId = functionId;
        }

        public void setFunctionType(String functionType) {
            this.functionType = functionType;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public ArrayList<MenuItem> getMenuList() {
        return menuList;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setMenuList(ArrayList<MenuItem> menuList) {
        this.menuList = menuList;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }


    /**
     * 菜单位置
     */
    public enum MenuPositionEnum{
        /**
         * code is the string form of the position, and desc is only a readable label.
         */
        HOME_TOP("顶部活动图","POS_HOME_TOP_SECTION"),
        HOME_MENU("首页菜单","POS_HOME_MENU_SECTION"),
        HOME_FOOTER("首页底部banner","POS_HOME_FOOTER_SECTION");

        public String desc;
        public String code;

        MenuPositionEnum(String desc,String code){
            this.desc = desc;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * These setters change the shared enum constant itself, so a change is seen by every user
         * of that constant for the rest of the process.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

}
