package com.caldemex.sdk.phonepos.network.encrypt

import java.io.IOException

/**
 * 加密异常
 * @property message String?
 * @property cause Throwable?
 */
open class EncryptException(message: String? = "See log", cause: Throwable? = null) :
    IOException(message, cause)
