/*
 * Holds one row of a multi-type message list: _itemType picks the row layout, and an upcoming or
 * an announcement payload may be attached.
 */
package com.caldemex.xlzg.agent.function.notice.msg.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model

import java.io.Serializable

data class MessageItem(
    val type: MessageType = MessageType.BIZ,
    private val _itemType: Int = 1,
    val upcomingBean: XG_AM_UpcomingList_Model.UpcomingBean? = null,
    val announcementBean: AnnouncementBean? = null
) : MultiItemEntity, Serializable {

    override fun getItemType(): Int {
        return _itemType
    }
}
