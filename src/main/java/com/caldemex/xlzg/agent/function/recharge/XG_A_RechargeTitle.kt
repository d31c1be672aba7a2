/*
 * A response model whose body holds an optional list of items, each an optional title and value
 * string.
 */
package com.caldemex.xlzg.agent.function.recharge

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * @description: 补交设置 -- 补交权限设置 title
 */
class XG_A_RechargeTitle : XG_Base_Model<XG_A_RechargeTitle.Body2>() {
    class Body2 {
        //列表
        var items : List<TitleItem>? = null
    }

    class TitleItem {
        var title : String? = null
        var value : String? = null
    }
}
