/*
 * An immutable key set for one session; KeyManager hands out copies of it.
 */
package com.caldemex.sdk.phonepos.keys

internal data class SessionKeyPair(
    val serverPublicKey: String,
    val clientPrivateKey: String,
    val desKey: String
){
    override fun toString(): String {
        return "KeyPair(serverPublicKey=$serverPublicKey, clientPrivateKey=$clientPrivateKey, desKey=$desKey)"
    }
}
