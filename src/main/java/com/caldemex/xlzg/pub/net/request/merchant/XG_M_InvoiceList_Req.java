/*
 * Adds no fields, so only what XG_BasePage_Req defines is sent with it.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_InvoiceList_Req extends XG_BasePage_Req {

}
