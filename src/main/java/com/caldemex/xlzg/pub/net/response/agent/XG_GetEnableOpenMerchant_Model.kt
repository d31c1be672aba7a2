/*
 * Describes one page of merchants that can be opened. Data carries the paging counters and that
 * page's Merchant list. Each Merchant holds names, a merchant number and two separate status
 * codes, one for the application and one for the review.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

/**
 *  可开通的商户列表
 */
class XG_GetEnableOpenMerchant_Model : XG_Base_Model<XG_GetEnableOpenMerchant_Model.Data>() {

    /**
     * Every paging value is a string that callers must parse before using it as a number; hasNext
     * alone is non-null and starts at "0" when unset.
     */
    class Data {
        /**
         * 当前页
         */
        var currentPage: String? = null

        /**
         * 是否有下一页
         */
        var hasNext: String = "0"

        /**
         * 数据集
         */
        var resultList: List<Merchant>? = null

        /**
         * 共条数
         */
        var totalCount: String? = null

        /**
         * 共页数
         */
        var totalPage: String? = null
    }

    class Merchant : Serializable {
        /**
         * 申请状态，00未申请 01申请未完成 02审核中 03已开通 04审核驳回 05已经申请过
         */
        var applyStatus: String? = null

        /**
         * 商户名
         */
        var merchantName: String? = null

        /**
         * 商户编码
         */
        var merchantNo: String? = null

        /**
         *	审核状态，00未提交 01待审核 02审核成功 03审核失败
         */
        var reviewStatus: String? = null

        /**
         * 门店名称
         */
        var shopName: String? = null

        /**
         * 门店名称
         */
        var storeName: String? = null
    }
}
