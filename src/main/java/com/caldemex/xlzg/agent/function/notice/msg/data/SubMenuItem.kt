package com.caldemex.xlzg.agent.function.notice.msg.data

import java.io.Serializable

/**
 * Immutable, so changing selection means copying with a new selected.
 */
data class SubMenuItem(
    val id: String,
    val name: String,
    val selected: Boolean = false,
    val unreadCount: Int = 0
) : Serializable
