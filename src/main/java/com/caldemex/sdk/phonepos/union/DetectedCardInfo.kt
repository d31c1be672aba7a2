package com.caldemex.sdk.phonepos.union

import java.io.Serializable

/**
 * Card info detected from the card.
 */
data class DetectedCardInfo(
    val cardData: String,
    val cardSeqNumber: String,
    val track2Data: String
) : Serializable
