/*
 * The arguments are Serializable so that PayContract can put them into an Intent extra.
 */
package com.caldemex.sdk.phonepos.api

import java.io.Serializable

data class PayArgs(
    val amount: String,
    val userId: String,
    val agentNo: String,
    val orderNo: String,
    val termPhyNo: String,
    val depositFlag: Boolean
) : Serializable
