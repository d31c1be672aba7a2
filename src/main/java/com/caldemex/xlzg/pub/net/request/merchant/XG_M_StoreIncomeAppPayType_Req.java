package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Asks for the named enum lists (e.g. AppPayTypeShow).
 */
public class XG_M_StoreIncomeAppPayType_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> enumNameList;

    public List<String> getEnumNameList() {
        return enumNameList;
    }

    public void setEnumNameList(List<String> enumNameList) {
        this.enumNameList = enumNameList;
    }
}
