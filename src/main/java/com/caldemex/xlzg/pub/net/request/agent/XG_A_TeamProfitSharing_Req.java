package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * One team's trade profit sharing. No screen sends it yet; only paging is known.
 */
public class XG_A_TeamProfitSharing_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;
}
