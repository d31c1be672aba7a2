/*
 * Click listener that only shows a toast saying the material type cannot be uploaded; one shared
 * instance serves every unsupported row.
 */
package com.caldemex.xlzg.agent.function.productopen.guobu

import android.view.View
import com.caldemex.common.view.CustomToast

class UnsupportedTypeClickListener : View.OnClickListener {
    companion object {
        @JvmField
        val instance = UnsupportedTypeClickListener()
    }

    override fun onClick(v: View?) {
        CustomToast.showToast("未知类型，暂不支持上传")
    }
}
