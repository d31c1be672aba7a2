/*
 * Response describing one electronic account: its enabled flag, open-state text, account number,
 * owner, bound mobile, and flags for the back button and review or card markers. Every field is
 * nullable, so null means the value was absent.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class ElectronicAccountDetailResp(
) : XG_Base_Model<ElectronicAccountDetailResp.Data>() {
    class Data {
        var accountStatus: Boolean? = null // 账户状态 true启用 false禁用
        var openType: String? = null // 开户状态枚举里的描述… 如 待提交
        var virtualAccountNo: String? = null // 电子账户/信易付账户
        var ownerName: String? = null // 账户所有者名称
        var bindMobile: String? = null // 绑定手机号
        var allowBackAccount: Boolean? = null // 返回true 显示[返回账户明细] 按钮
        var showReviewIcon: Boolean? = null
        var showCardPoint: Boolean? = null
        var showReviewPoint: Boolean? = null


    }
}
