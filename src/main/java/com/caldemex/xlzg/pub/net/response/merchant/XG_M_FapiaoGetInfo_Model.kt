/*
 * Response payload for invoice service status: Data holds wx and zfb open statuses with their
 * descriptions, merchant, shop and store names, a YES/NO service-fee flag, and zfb account lists
 * split into opened and in-progress entries.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_M_FapiaoGetInfo_Model : XG_Base_Model<XG_M_FapiaoGetInfo_Model.Data>() {

    /**
     * Every field here is nullable except payWxFapiaoServiceFee, a non-null String that starts as
     * NO and keeps that value unless the payload sets it. The trailing semicolons are legal Kotlin
     * and have no effect.
     */
    class  Data {

        var wxFapiaoOpenStatus:String? = null;

        var wxFapiaoOpenStatusDesc:String? = null;

        var merchantName:String? = null

        var merchantNo:String? = null

        var shopName:String? = null

        var storeName:String? = null

        var zfbFapiaoOpenStatus:String? = null

        var zfbFapiaoOpenStatusDesc:String? = null

        /**
         * 是否需要支付开发票服务：YES-是，NO-否
         */
        var payWxFapiaoServiceFee:String = "NO";

        // 已开通开发票的支付宝账号列表
        var zfbFapiaoMerchantOpenSuccessList:List<ZfbFapiaoInfo>? = null;

        // 从未开通开发票的支付宝产品
        var neverOpenAnyZfbProduct:String? = null


        // 开通开发票中的支付宝账号列表
        var zfbFapiaoMerchantOpenDoingList:List<ZfbFapiaoInfo>? = null;



    }



        /**
         * Element type of both zfb account lists, declared in the outer model rather than inside
         * Data. Because it implements Serializable, a single entry can be written with Java
         * serialization on its own. Every field is a nullable string.
         */
        class ZfbFapiaoInfo : Serializable {
            /**
             * 账户
             */
            var outApplyId:String? = null
            /**
             * 支付产品码
             */
            var zfbFapiaoProductCode:String? = null
            /**
             * 支付产品码名称
             */
            var zfbFapiaoProductCodeDesc:String? = null
            /**
             * 进度状态
             */
            var status:String? = null
            /**
             * 进度状态名称
             */
            var statusDesc:String? = null
            /**
             * 失败原因
             */
            var failReason:String? = null
        }
}
