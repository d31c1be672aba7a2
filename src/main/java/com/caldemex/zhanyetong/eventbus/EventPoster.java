/*
 * Wraps the default EventBus so that an event equal to the previous one is not posted again within
 * about a second. post stores each accepted event as lastEvent and restarts a one-second
 * main-thread timer whose message clears it. isDuplicate compares each new event with lastEvent
 * field by field through reflection.
 */
package com.caldemex.zhanyetong.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.caldemex.zhanyetong.eventbus.enumyt.YTFunctionTypeEnum;
import com.caldemex.zhanyetong.eventbus.event.StringEvent;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息发送代理类，这里主要是解决eventBus同时发送多次相同数据bug
 */

public final class EventPoster {

    public static Object lastEvent;
    public static EventPoster instance = new EventPoster();
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                synchronized (EventPoster.this) {
                    setLastEvent(null);
                }
            }
        }
    };

    public static EventPoster getInstance() {
        return instance;
    }

    /**
     * 向eventBus发送消息
     */
    public synchronized void post(Object event) {
        if (isDuplicate(event)) {
            // 阻止EventBus重复发送事件
            return;
        }
        setLastEvent(event);
        // Removing any pending clear message restarts the window, so lastEvent lives one second
        // after the latest accepted post, not the first one.
        handler.removeMessages(1);
        Message msg = handler.obtainMessage();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 1000);
        EventBus.getDefault().post(event);
    }

    /**
     * 判断事件是否重复，是则不发送
     *
     * @return false：可以发送，true：重复消息
     */
    public final boolean isDuplicate(Object event) {
        if (lastEvent == null) {
            return false;
        }
        if (event == null) {
            return true;
        }
        // Events of different classes are never duplicates. For the same class, only fields
        // declared on that class are compared, not inherited ones.
        if (!lastEvent.getClass().equals(event.getClass())) {
            return false;
        }
        Field[] fields = lastEvent.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            boolean tag = false;
            try {
                // Fields are compared by their toString values, with null read as "", so a null
                // field and an empty-string field count as equal. For example, when two events'
                // fields all print the same and both are posted within a second, the second is
                // dropped.
                tag = (f.get(lastEvent) == null ? "" : f.get(lastEvent).toString()).equals((f.get(event) == null ? "" : (f.get(event).toString())));
            } catch (Exception e) {
                return false;
            }
            if (!tag) {
                return false;
            }
        }
        return true;
    }

    /**
     * 发送功能类型的StringEvent事件
     *
     * @param function_id 功能id，@see YTFunctionIdEnum
     */
    public void postFunctionEvent(String function_id) {

        StringEvent event = new StringEvent();
        event.handle(YTFunctionTypeEnum.FUNCTION_0.getCode());
        event.setText(function_id);
        post(event);
    }

    public static Object setLastEvent(Object obj) {
        lastEvent = obj;
        return lastEvent;
    }
}
