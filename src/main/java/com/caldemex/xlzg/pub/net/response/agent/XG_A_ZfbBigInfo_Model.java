/*
 * Reuses the merchant-info V2 payload unchanged; Data adds nothing, so every field and method
 * comes from XG_M_MerchantInfoV2_Model.Data.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

public class XG_A_ZfbBigInfo_Model extends XG_Base_Model<XG_A_ZfbBigInfo_Model.Data> {

    public static class Data extends XG_M_MerchantInfoV2_Model.Data {

    }
}
