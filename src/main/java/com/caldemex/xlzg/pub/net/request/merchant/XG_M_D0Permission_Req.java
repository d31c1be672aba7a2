/*
 * Request type for D0 permission that adds no fields to XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_D0Permission_Req extends XG_Base_Req {
}
