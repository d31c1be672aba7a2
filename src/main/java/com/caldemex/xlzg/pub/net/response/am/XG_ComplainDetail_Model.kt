/*
 * Holds the parsed body of a complaint-detail response. The class passes its nested Data to
 * XG_Base_Model as the type argument. Data carries the complaint, merchant, order and payment
 * fields, and lists any attached images as Img entries. Every field is a mutable var that defaults
 * to null, except the two numeric ones, which default to 0.
 */
package com.caldemex.xlzg.pub.net.response.am

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_ComplainDetail_Model : XG_Base_Model<XG_ComplainDetail_Model.Data>() {


    class Data {

        var problemType: String? = null        //问题类型
        var problemTypeDesc: String? = null    //问题类型描述

        var subMerchantNo: String? = null    //商编
        var shopName: String? = null    //商户名称
        var orderNum: String? = null    //订单号
        var amount: String? = null    //交易金额
        var threePartNo: String? = null    //支付类型
        var payerPhone: String? = null    //手机号
        /**
         * Each Img carries its own imgFileId, separate from the Data-level imgFileId below.
         */
        var imgList: List<Img>? = null
        var problemDescription: String? = null    //问题描述
        var notifyId: String? = null    //三方单号
        var remark: String? = null    //备注
        var complaintId: String? = null    //投诉编号
        /**
         * Held as a Long, unlike the other date-like fields, and it stays 0 until a value is set.
         */
        var complaintDate: Long = 0    //发起投诉日期
        var title: String? = null    //标题
        var complaintState: String? = null    //状态
        var complaintDetail: String? = null    //调单详情
        /**
         * Held as one String, not a List, despite the name; per the note, the handled state comes
         * from combining it with the response content.
         */
        var userTagList: String? = null    //tag    判断是否已处理（需要根据后台返回内容结合tag列表来判断
        var appPayType: String? = null    //支付通道
        var complaintTimes: Int = 0    //投诉次数
        var affiliationAgentName: String? = null    //所属代理商
        var merchantNo: String? = null
        var imgFileId: String? = null
        var replyState: String? = null
        var affiliationAgentNo: String? = null
        var errorMsg: String? = null

    }

    /**
     * Element type of Data.imgList, declared beside Data rather than inside it.
     */
    class Img {
        var attachmentType: String? = null
        var imgUrl: String? = null
        var imgFileId: String? = null
    }

}
