/*
 * Request with no fields of its own; it sends only what XG_Base_Req holds.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_AM_IsvConfig_Req extends XG_Base_Req{

}
