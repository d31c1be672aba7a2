/*
 * Response listing channels, each with its own incoming-node entries. IncomeNodeVo implements
 * MultiItemEntity, so a multi-type list adapter from that library asks getItemType for each row's
 * view type.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_AtChannel_Model : XG_Base_Model<XG_A_AtChannel_Model.Data>() {


    class Data {
        var channelVoList: List<AtChannel>? = null
        /**
         * Unlike AtChannel's list of IncomeNodeVo objects, this list holds plain strings.
         */
        var incomingNodeVoList: List<String>? = null
    }

    class AtChannel {
        var channelName:String?=null
        var channelShortId :String?=null
        var channelShortName:String? =null
        var incomingNodeVoList:List<IncomeNodeVo>?=null
    }

    class IncomeNodeVo:MultiItemEntity {
        var applyType :String?=null
        var iconUrl :String?=null
        var linkMan:String?=null
        var merchantName :String?=null
        var merchantNo:String?=null
        var onlineNo:String? =null
        var useInTrade:Boolean=false
        var msg:String?=null//说明
        var applyMsg:String? =null
        var appShowStatus:String?=null
        /**
         * getItemType returns this field, so -1 is the item type until code assigns another value.
         */
        var fieldType : Int = -1
        override fun getItemType(): Int {
            return fieldType
        }
    }
}
