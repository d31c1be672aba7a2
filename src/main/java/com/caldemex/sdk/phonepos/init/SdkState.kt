package com.caldemex.sdk.phonepos.init

/**
 * Whether the soft card SDK (SFApi) finished its init in this process. SdkInitCallback sets it on
 * success; the entrance screens read it to skip a second init.
 */
internal object SdkInitializer {
    @Volatile
    var isSdkInitialized = false
}

internal object SdkState {
    val initialized: Boolean
        get() = SdkInitializer.isSdkInitialized

    val isInitialized: Boolean
        get() = SdkInitializer.isSdkInitialized
}
