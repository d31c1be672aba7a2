/*
 * Login response payload: Data carries a temporary key plus stepCode and nextStepName strings,
 * each nullable and defaulting to null.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * Description 返回临时秘钥
 */
class XG_M_EleLogin_Model : XG_Base_Model<XG_M_EleLogin_Model.Data>() {


    class Data{
        /**
         * 登录返回的秘钥
         */
        var tempKey:String? = null

        var stepCode:String? = null

        var nextStepName:String? = null
    }
}
