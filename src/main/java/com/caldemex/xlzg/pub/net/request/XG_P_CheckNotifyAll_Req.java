/*
 * Adds no fields or methods to what XG_Base_Req provides.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_P_CheckNotifyAll_Req extends XG_Base_Req {
}
