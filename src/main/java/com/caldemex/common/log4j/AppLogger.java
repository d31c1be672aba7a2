/*
 * Hands out SLF4J loggers after making sure Log4j is set up: every getLogger call passes
 * LogConfig's path, file and console flags and level to Log4jInitializer, whose configured flag
 * lets only the first successful call take effect.
 */
package com.caldemex.common.log4j;

import android.text.TextUtils;

import com.caldemex.common.config.LogConfig;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志输出模块
 *
 */
public class AppLogger {

    /**
     * 获取一个日志打印实例
     */
    public static Logger getLogger(String tag) {
        // Left empty, so no per-package levels are set and only the root level from LogConfig
        // applies.
        Map<String, Level> map = new HashMap<String, Level>();

        // 配置Log4j
        Log4jInitializer.getInstance().configure(LogConfig.getInstance().logPath, LogConfig.getInstance().isFileEnabled(), LogConfig.getInstance().isConsoleEnabled(), LogConfig.getInstance().getLevel(), map);

        // A null or empty tag falls back to the logger named by the empty string.
        if(TextUtils.isEmpty(tag))
            return LoggerFactory.getLogger("");
        return LoggerFactory.getLogger(tag);
    }

    /**
     * 获取一个日志打印实例
     */
    public static Logger getLogger() {
        return getLogger("【APP】");
    }
}
