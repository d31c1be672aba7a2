package com.caldemex.xlzg.pub.envbus;

/**
 * The event bus under the name the terminal screening screen uses; posting goes through
 * {@link DebouncedEventBus}, so the same event posted twice within a second is sent once.
 */
public final class EnvBus {

    private static final EnvBus INSTANCE = new EnvBus();

    private EnvBus() {
    }

    public static EnvBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        DebouncedEventBus.getInstance().postEvent(event);
    }

    public void register(Object subscriber) {
        DebouncedEventBus.getInstance().register(subscriber);
    }

    public void unregister(Object subscriber) {
        DebouncedEventBus.getInstance().unregister(subscriber);
    }
}
