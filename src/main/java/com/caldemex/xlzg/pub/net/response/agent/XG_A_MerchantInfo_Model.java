/*
 * Reuses XG_AM_MyMerchant_Model.Item as the detail payload. Data declares nothing of its own, so
 * its fields and accessors are all inherited.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

/**
 * 代理商-商户详情
 */

public class XG_A_MerchantInfo_Model extends XG_Base_Model<XG_A_MerchantInfo_Model.Data> {
    public static class Data extends XG_AM_MyMerchant_Model.Item {
    }
}
