/*
 * Inherits all of XG_M_OrderDetailInfo_Model unchanged and adds nothing of its own.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

public class XG_M_TrafficOrderDetail_Model extends XG_M_OrderDetailInfo_Model {
}
