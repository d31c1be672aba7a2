/*
 * Injects the activity's bundle field by reading the Bundle extra stored under key "1008" in the
 * target's launch intent, after looking up ARouter's SerializationService; the target must be an
 * XG_AM_ScopeOfBusinessList_Ac or the cast throws.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.os.Bundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `XG_AM_ScopeOfBusinessList_Ac$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as XG_AM_ScopeOfBusinessList_Ac
        t.bundle = t.intent.getParcelableExtra<Bundle>("1008")
    }
}
