/*
 * Click listener that only shows a toast; one shared instance serves every material row of an
 * unsupported type.
 */
package com.caldemex.xlzg.agent.function.productopen.zgt

import android.view.View
import com.caldemex.common.view.CustomToast

class UnsupportedTypeClickListener:View.OnClickListener{
    override fun onClick(v: View?) {
        CustomToast.showToast("未知类型，暂不支持上传")
    }
    companion object{
        val instance = UnsupportedTypeClickListener()
    }
}
