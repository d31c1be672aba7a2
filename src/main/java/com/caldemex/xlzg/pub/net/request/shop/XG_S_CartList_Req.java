/*
 * Adds no fields, so its content is only what XG_Base_Req defines.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_CartList_Req extends XG_Base_Req {
}
