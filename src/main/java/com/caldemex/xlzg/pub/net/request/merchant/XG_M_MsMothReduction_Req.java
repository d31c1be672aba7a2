/*
 * Adds no fields, so it sends only what XG_Base_Req carries.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_MsMothReduction_Req extends XG_Base_Req {

}
