/*
 * Gives XG_Base_Model an empty Data payload type with no fields.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 通知商户
 */

public class XG_AM_NotifyMerchant_Model extends XG_Base_Model<XG_AM_NotifyMerchant_Model.Data> {


    public static class Data {

    }
}
