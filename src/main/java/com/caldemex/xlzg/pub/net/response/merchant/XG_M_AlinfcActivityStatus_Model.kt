package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_AlinfcActivityStatus_Model : XG_Base_Model<XG_M_AlinfcActivityStatus_Model.Data>() {


    /**
     * Only applyStatus is carried. For code 3, the 0/1/2 review sub-state in the note below has no
     * field of its own.
     */
    class Data {

        /**
         * applyStatus	申请状态	string1	 信号不好2 未拉卡激活 3 认证状态：0-待审核，1-已通过，2-未通过 4 申请失败  5 未申请
         */
        var applyStatus: String? = null

    }
}
