package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Profit per fee category for one day or month (dateType is a XG_Constant.DateEnum name).
 */
public class XG_A_ProfitCategory_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dateStr;
    private String dateType;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
