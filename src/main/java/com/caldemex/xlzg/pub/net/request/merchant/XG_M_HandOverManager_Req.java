/*
 * Adds no fields of its own, so it sends only what XG_BasePage_Req defines.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_HandOverManager_Req extends XG_BasePage_Req {

}
