/*
 * Adds no fields to XG_Base_Req, so an instance holds only that base class's state.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_AccountBalance_Req extends XG_Base_Req {
}
