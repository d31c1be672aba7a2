/*
 * Describes one merchant's application for a fence service. Data combines identifiers, an audit
 * status, contact and licence details, an open status and a list of Material entries that describe
 * uploaded files by key, URL, name and type. The id is the only numeric field and reads 0 when
 * unset; every other value is a nullable string.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 查询商网资料  - 代理商围栏后台开通商户信息
 */
class XG_QueryFenceDetail_Model : XG_Base_Model<XG_QueryFenceDetail_Model.Data>() {

    /**
     * auditStatus, openStatus and repeatApply are code strings compared as text; per their
     * comments, only repeatApply "00" shows the reapply button, and materialList is only relevant
     * once openStatus is open.
     */
    class Data {
        /**
         * 代理商编码
         */
        var agentNo: String? = null

        /**
         * 审核状态，0待审核1审核成功2审核失败3审核中 默认显示审核中
         */
        var auditStatus: String? = null

        /**
         * 商户报备手机号
         */
        var bindMobile: String? = null

        /**
         * 营业执照链接地址
         */
        var businessImgPath: String? = null

        /**
         * 商户围栏申请ID
         */
        var id: Int = 0

        /**
         * openStatus打开，S3整图列表
         */
        var materialList: List<Material>? = null

        /**
         * 商户编码
         */
        var merchantNo: String? = null

        /**
         * 开通状态，S3返回
         */
        var openStatus: String? = null

        /**
         * S3代理商名称
         */
        var permissionName: String? = null

        /**
         * 是否展示重新申请按钮 00展示  其余不展示
         */
        var repeatApply: String? = null

        /**
         * 审核信息
         */
        var reviewMsg: String? = null

        /**
         * 结算账户
         */
        var settleMentAccount: String? = null

        /**
         * 商户名称
         */
        var shopName: String? = null

        /**
         * 门店名称
         */
        var storeName: String? = null
    }

    /**
     * Unlike the Serializable types in the other models here, Material does not implement
     * Serializable.
     */
    class Material {
        /**
         * 文件Key
         */
        var fileKey: String? = null

        /**
         * 文件URL
         */
        var fileUrl: String? = null

        /**
         * 资料说明
         */
        var materialDetails: String? = null

        /**
         * 整图材料ID
         */
        var materialId: String? = null

        /**
         * 资料名称
         */
        var materialName: String? = null

        /**
         * 整图材料类型
         */
        var materialType: String? = null
    }
}
