package com.caldemex.common.config;

import org.apache.log4j.Level;

/**
 * Log configuration
 *
 */
public final class LogConfig {
    /**
     * Log output level
     */
    public final Level level = Level.DEBUG;

    /**
     * Log file output path
     */
    public final String logPath;

    /**
     * 单例
     * Instance
     */
    public static LogConfig instance;

    /**
     * LogConfig constructor
     */
    public LogConfig() {
        // Needs AppContextHolder's context to be set before the first getInstance call, or this
        // throws. The result is the external files directory followed by "/exlog/log4j".
        this.logPath = com.caldemex.common.common.AppContextHolder.getInstance().getContext().getExternalFilesDir(null) + "/exlog/log4j"
                ;
    }

    /**
     * Returns the instance of the LogConfig
     *
     * @return Instance
     */
    public static LogConfig getInstance() {
        // Built lazily on first use, so the path is fixed from the context available at that
        // moment.
        if (instance == null) {
            instance = new LogConfig();
        }

        return instance;
    }

    public boolean isConsoleEnabled() {
        return true;
    }

    /**
     * File output is always off and console output always on, so logPath is passed along but the
     * flags decide its use.
     */
    public boolean isFileEnabled() {
        return false;
    }

    public Level getLevel() {
        return level;
    }


}
