/*
 * Adds nothing to XG_BasePage_Req, so it carries only the inherited state.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_M_BranchStoreList_Req extends XG_BasePage_Req {
}
