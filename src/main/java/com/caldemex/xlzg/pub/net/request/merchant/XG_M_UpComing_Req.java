/*
 * Declares no fields, so it carries only what XG_Base_Req defines.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_UpComing_Req extends XG_Base_Req {
}
