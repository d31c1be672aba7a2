/*
 * Stand-in for the Umeng SDK (push/analytics), which Maven Central does not serve. Only the members the app calls; nothing is sent anywhere, calls keep the state the app or a test can read back.
 * Events and page calls are recorded in memory (getRecordedEvents) instead of being uploaded.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static volatile PageMode pageMode = PageMode.AUTO;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> pages = Collections.synchronizedList(new ArrayList<>());
    private static volatile int resumed;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        events.add(eventId + (params == null ? "" : new HashMap<>(params).toString()));
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        resumed--;
    }

    public static void onPageStart(String pageName) {
        pages.add("start:" + pageName);
    }

    public static void onPageEnd(String pageName) {
        pages.add("end:" + pageName);
    }

    public static void onKillProcess(Context context) {
        events.add("killProcess");
    }

    public static List<String> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static List<String> getRecordedPages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }

    public static int getResumedCount() {
        return resumed;
    }
}
