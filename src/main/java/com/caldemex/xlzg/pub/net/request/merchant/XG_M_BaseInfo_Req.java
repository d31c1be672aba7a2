/*
 * Declares no fields beyond XG_Base_Req, so it carries only inherited state.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_BaseInfo_Req extends XG_Base_Req {
}
