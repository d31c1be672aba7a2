package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Marketing activities that can be enabled, for one mode.
 */
public class XG_A_QueryEnableActivity_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
