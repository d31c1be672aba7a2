/*
 * Holds the user push reply. Data holds the subscription, notify-cancel, voice-cancel and global
 * switch states as Strings, matching XG_PushSetting_Model.Data field for field.
 */
package com.caldemex.xlzg.pub.net.response;

/*用户推送*/
public class XG_UserPush_Model extends XG_Base_Model<XG_UserPush_Model.Data> {
    /**
     * This Data and XG_PushSetting_Model.Data are separate types with no shared base, so a value
     * of one cannot be passed where the other is expected. Copying between them means assigning
     * field by field.
     */
    public static class Data{
        public String activeState;                      //活动状态（SU订阅 UN未订阅），订阅状态和取消通知状态只有一个生效

        public String cancelNotifyState;                 //取消通知状态（SU取消通知 UN没有取消通知）

        public String cancelVoiceNotifyState;           //取消语音通知状态（SU取消语音通知 UN没有取消语音通知）

        public String messageStatus;                    //推送开关全局控制（OPEN开启 CLOSE关闭）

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
}
