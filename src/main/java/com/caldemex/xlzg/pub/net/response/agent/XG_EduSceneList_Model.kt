/*
 * Carries a list of scenes, each pairing a merchant category key with its display name, with Data
 * serving as the payload type given to XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

/**
 * 传统京东教育场景列表
 */
class XG_EduSceneList_Model : XG_Base_Model<XG_EduSceneList_Model.Data>() {

    class Data {
        /**
         * 场景列表
         */
        var list: List<EduScene>? = null
    }

    class EduScene : Serializable{
        /**
         * 商户分类编码
         */
        var mapKey: String? = null

        /**
         * 商户分类名称
         */
        var mapValue: String? = null
    }
}
