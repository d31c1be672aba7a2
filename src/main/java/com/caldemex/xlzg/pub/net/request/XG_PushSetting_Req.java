/*
 * Extends XG_Base_Req with four String settings: activeState, cancelNotifyState,
 * cancelVoiceNotifyState and messageStatus. All are null on a new instance. Each is a public field
 * with its own getter and setter, and none depends on another, so a caller can set any subset.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_PushSetting_Req extends XG_Base_Req {
    /**
     * 激活状态
     */
   public String activeState;

    /**
     * 取消消息打扰
     */
   public String cancelNotifyState;

    /**
     * 取消消息提示音
     */
   public String cancelVoiceNotifyState;

    /**
     * 消息接收状态
     */
   public String messageStatus;

    public String getActiveState() {
        return activeState;
    }

    public String getCancelNotifyState() {
        return cancelNotifyState;
    }

    public String getCancelVoiceNotifyState() {
        return cancelVoiceNotifyState;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    /**
     * Takes any String, null included. Nothing here limits the setting to particular values.
     */
    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public void setCancelNotifyState(String cancelNotifyState) {
        this.cancelNotifyState = cancelNotifyState;
    }

    public void setCancelVoiceNotifyState(String cancelVoiceNotifyState) {
        this.cancelVoiceNotifyState = cancelVoiceNotifyState;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }
}
