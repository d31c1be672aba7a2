/*
 * Lists the banks offering installment fees for a platform, along with a base fee rate and a user
 * type code (3 for operator, 2 for agent). installmentFeeBankList starts empty, so entries can be
 * added without a null check.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_SupportBankList_Model : XG_Base_Model<XG_SupportBankList_Model.Data>() {

    class Data {
        //链采平台
        var ownerNo: String? = null

        //链采平台名称
        var ownerName: String? = null

        //当前是运营平台（3）还是代理商（2）
        var operationUserType: String? = null

        //基本手续费率
        var baseFeeRadio: String? = null

        //银行列表
        var installmentFeeBankList: MutableList<XG_BankInstallmentPeriods_Model.Data> =
            mutableListOf()
    }
}
