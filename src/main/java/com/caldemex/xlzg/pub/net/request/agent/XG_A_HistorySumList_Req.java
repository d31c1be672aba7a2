package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Paging of the profit summary list; the profit type travels in the URL.
 */
public class XG_A_HistorySumList_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;
}
