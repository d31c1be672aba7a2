/*
 * Carries the result of a version check: download URL, available version, version number, change
 * description, remarks and two timestamps. Every field is a public string except forceUpdate,
 * which starts as false, so a response that leaves it out reads as an optional update.
 */
package com.caldemex.zhanyetong.netservice.response.system;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 版本检查
 */
public class YTGetAppVersionRecordModel extends YTBaseDataModel{

    public String content;                 //版本更新描述
    /**
     * createDate and updateDate stay as unparsed strings.
     */
    public String createDate;              //创建时间
    public String downloadUrl;             //【1】下载地址
    public boolean forceUpdate = false;    //是否强制更新
    public String online;                  //【2】当前可用版本

    public String remarks;

    public String updateDate;
    /**
     * versionNo and online are plain strings, and no comparison with the installed version happens
     * here.
     */
    public String versionNo;               //【3】版本号

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getOnline() {
        return online;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
