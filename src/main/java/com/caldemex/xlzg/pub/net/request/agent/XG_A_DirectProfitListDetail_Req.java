package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Paging of the direct profit list detail; its dates travel in the URL.
 */
public class XG_A_DirectProfitListDetail_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;
}
