/*
 * Models a response that reports a merchant's open status, fee settings, materials and activation
 * models, wrapping Data in XG_Base_Model. Every Data field is nullable and starts at null, so
 * readers must allow for any of them being absent. Per-entry fee bounds live in FeeRadioInfoDto,
 * which is Serializable, so a single entry can be passed on by itself.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_QueryOpenHZTInfo_Model : XG_Base_Model<XG_A_QueryOpenHZTInfo_Model.Data>() {
    class Data {
        var whetherOpen: String? = null
        var whetherOpenDesc: String? = null
        var applyDate: String? = null
        var reviewDate: String? = null
        var minFee: String? = null
        var feeRadio: String? = null
        var additionalFixedFee: String? = null
        var reviewMsg: String? = null
        var materialList: List<Material>? = null
        var feeRadioInfoDtoList: List<FeeRadioInfoDto>? = null
        var repeatApply: String? = null
        var allowAddOrAdjust: String? = null
        /**
         * calcType also appears on each FeeRadioInfoDto, so a top-level value and per-entry values
         * can both be present.
         */
        var calcType: String? = null
        var storeName: String? = null
        var shopName: String? = null
        var merchantName: String? = null
        var applyActivationModelList: List<String>? = null
        var newAddApplyActivationModelList: List<String>? = null
        var maxSplitAccountRate: String? = null
        var adjustedMaxSplitAccountRate: String? = null
    }

    class FeeRadioInfoDto : Serializable {
        var calcType: String? = null//计算方式
        var minShowFee: String? = null//最小费率
        var maxShowFee: String? = null//最大费率
        var singleMinFee: String? = null// 单笔最小手续费
        var singleMaxFee: String? = null// 单笔最大手续费
        var additionalFixedMinFee: String? = null// 追加固定最低手续费
        var additionalFixedMaxFee: String? = null// 追加固定最高手续费
    }
}
