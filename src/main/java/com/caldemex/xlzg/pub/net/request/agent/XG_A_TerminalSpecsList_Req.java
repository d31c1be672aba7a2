/*
 * Parameters for the terminal configuration query: brand, model and terminal type. Each is a
 * nullable string in a public field, stored by its setter without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 机具配置查询接口
 */
public class XG_A_TerminalSpecsList_Req extends XG_Base_Req {

    public String brandType;
    public String modelType;
    public String terminalType;

    public String getBrandType() {
        return brandType;
    }

    public String getModelType() {
        return modelType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
