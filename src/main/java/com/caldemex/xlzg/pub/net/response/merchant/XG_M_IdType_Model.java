package com.caldemex.xlzg.pub.net.response.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * One ID type choice in a picker: the XG_Constant.IdTypeEnum name and its label.
 */
public class XG_M_IdType_Model implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
