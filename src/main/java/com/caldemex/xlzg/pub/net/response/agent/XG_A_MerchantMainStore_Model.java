package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理商 - 查询主店
 */
public class XG_A_MerchantMainStore_Model extends XG_Base_Model<XG_A_MerchantBranchInfo_Model.StoreBean> {
}
