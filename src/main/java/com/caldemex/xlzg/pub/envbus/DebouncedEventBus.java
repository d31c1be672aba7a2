/*
 * Wraps the default EventBus so that an event equal to the last accepted one is dropped until one
 * second after that post. postEvent stores each accepted event in the static lastEvent and
 * schedules a main-thread message that clears it after 1000 ms. isDuplicateEvent judges equality
 * by comparing the string forms of declared fields. The two helper methods build an event and send
 * it through postEvent.
 */
package com.caldemex.xlzg.pub.envbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionTypeEnum;
import com.caldemex.zhanyetong.eventbus.event.FlagEvent;
import com.caldemex.zhanyetong.eventbus.event.StringEvent;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 防抖处理事件：
 * 1秒内阻止重复发送相同内容的EventBus事件
 */
public final class DebouncedEventBus {
    /**
     * Null means no event is being held back, so the next post always goes through.
     */
    public static Object lastEvent;
    public static DebouncedEventBus instance = new DebouncedEventBus();

    /**
     * 获取实例
     */
    public static DebouncedEventBus getInstance() {
        return instance;
    }

        /**
         * 处理事件延时重置
         */
        public Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // What 1 is the reset signal; clearing lastEvent lets an identical event be posted
                // again.
                if(msg.what ==1) {
                    synchronized (DebouncedEventBus.this) {
                        setLastEvent(null);
                    }
                }
            }
        };

    /**
     * 赋值
     * @param event
     * @return
     */
    public static Object setLastEvent(Object event){
        lastEvent=event;
        return lastEvent;
    }

    /**
     * <p> 发送EventBus事件</p>
     * @param event  Event实体类
     */
    public synchronized void postEvent(Object event) {
        if (isDuplicateEvent(event)) {
            (new Object[1])[0] = "阻止  EventBus重复发送事件:" + JsonUtils.toJson(event);
            return;
        }
        lastEvent = event;

        // Cancelling the pending reset makes the window start again at each accepted post: with
        // posts at 0 ms and 800 ms, lastEvent is cleared at 1800 ms, not 1000 ms.
        handler.removeMessages(1);//移除待处理的重置消息
        /**
         * 发送延时信号
         */
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessageDelayed(message, 1000);
        EventBus.getDefault().post(event);
    }

    /**
     * <p> 注册EventBus</p>
     */
    public void register(Object object) {
        // EventBus throws if the same subscriber registers twice, so an object that is already
        // registered is skipped.
        if (EventBus.getDefault().isRegistered(object)) return;
        EventBus.getDefault().register(object);
    }

    /**
     * <p>反注册EventBus</p>
     */
    public void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }

    /**
     * 是否是重复EventBus事件
     * @param event
     * @return
     */
    public final boolean isDuplicateEvent(Object event) {
        if (lastEvent == null) return false;

        // A null event that follows a stored event counts as a duplicate and is dropped.
        if (event == null) return true;

        if (!lastEvent.getClass().equals(event.getClass())) return false;

        // Only fields declared on the class itself are compared, not inherited ones. A null value
        // counts as "", so a null field matches one set to "".
        Field[] fields = lastEvent.getClass().getDeclaredFields();
        for(Field field : fields) {
            field.setAccessible(true);
            try {
                String lastValue = field.get(lastEvent) == null ? "" : field.get(lastEvent).toString();
                String currentValue = field.get(event) == null ? "" : field.get(event).toString();
                if(!lastValue.equals(currentValue)){
                    return false;
                }
            } catch (Exception ex) {
                (new Object[1])[0] = ex.getMessage();
                // A field that cannot be read makes the events count as different, so the event is
                // still posted.
                return false;
            }
        }
        return true;
    }

    public void postFunctionEvent(String functionValue) {
        StringEvent mStringEvent = new StringEvent();
        mStringEvent.handle(XG_FunctionTypeEnum.FUNCTION_0.getCode());  //功能点
        mStringEvent.setText(functionValue);
        postEvent(mStringEvent);
    }

    //开关Event
    public void postSwitchEvent(boolean switchValue) {
        FlagEvent mSwitchEvent = new FlagEvent();
        mSwitchEvent.setEnabled(switchValue);
        postEvent(mSwitchEvent);
    }
}
