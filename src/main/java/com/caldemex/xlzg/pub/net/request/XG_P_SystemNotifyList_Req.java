/*
 * Page-based request that adds no fields or methods to XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_SystemNotifyList_Req extends XG_BasePage_Req {
}
