/*
 * Message categories; MessageItem defaults to BIZ.
 */
package com.caldemex.xlzg.agent.function.notice.msg.data

/**
 * 消息类型枚举
 */
enum class MessageType {
   PROFIT,
    BIZ,
    MERCHANT,
    NOTICE,
    SETTLEMENT
}
