/*
 * Configures Log4j through a LogConfigurator. configure copies the file and LogCat switches, log
 * file name, per-package levels, file pattern, flushing, backup count and root level into the
 * configurator and applies them. The static instance and its configured flag are shared, so after
 * one success later calls return true without reading their arguments. On an exception the flag is
 * set to false and the next call tries again.
 */
package com.caldemex.common.log4j;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Level;

/**
 * Log4j initialization
 *
 */
public class Log4jInitializer {

    public boolean configured = false;
    public static Log4jInitializer instance = null;

    /**
     * Log4jInitializer constructor
     */
    public Log4jInitializer() {
        configured = false;
    }

    public static Log4jInitializer getInstance() {
        if (instance == null) {
            instance = new Log4jInitializer();
        }

        return instance;
    }

    /**
     * Configure Log4j
     */
    public boolean configure(String defaultLogDir, boolean isFileEnabled, boolean isConsoleEnabled,
                             Level outputLevel, Map<String, Level> levelMap) {
        // After one success, new arguments such as another level or path are ignored.
        if (configured) {
            return configured;
        }

        de.mindpipe.android.logging.log4j.LogConfigurator log4jConfigurator = new de.mindpipe.android.logging.log4j.LogConfigurator();
        try {
            log4jConfigurator.setUseFileAppender(isFileEnabled);
            log4jConfigurator.setUseLogCatAppender(isConsoleEnabled);
            // The value passed as defaultLogDir is used as the log file name itself.
            log4jConfigurator.setFileName(defaultLogDir);

            // Configure the packages for the specified output level
            if (levelMap != null && levelMap.size() > 0) {
                Iterator<String> keys = levelMap.keySet().iterator();
                while (keys.hasNext()) {
                    String pack = keys.next();
                    Level level = levelMap.get(pack);
                    // Each entry sets the level for its package name, on top of the root level set
                    // below.
                    log4jConfigurator.setLevel(pack, level);
                }
            }

            // Set output format of the log file
            log4jConfigurator.setFilePattern("%d{yyyy-MM-dd HH:mm:ss.SSS} -  %t - %p/%c %m%n");
            log4jConfigurator.setImmediateFlush(true);
            log4jConfigurator.setInternalDebugging(false);
            // Set backup log files
            log4jConfigurator.setMaxBackupSize(10);
            // The most outer log output level
            log4jConfigurator.setRootLevel(outputLevel);

            log4jConfigurator.configure();

            configured = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when configuring threw, so a later call can retry.
        configured = false;
        return false;
    }
}
