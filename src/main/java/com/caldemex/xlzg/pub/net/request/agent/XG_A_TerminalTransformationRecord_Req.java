package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * One page of transferred terminal batches.
 */
public class XG_A_TerminalTransformationRecord_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;
}
