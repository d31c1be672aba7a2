package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * One D0 application record by id.
 */
public class XG_A_GetD0Detail_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
