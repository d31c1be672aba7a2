package com.caldemex.secure.util;

/**
 * Print log to debug. </br>
 */
public class Logger {

    /**
     * Do print on console. </br>
     * @param args is objects. </br>
     */
    public static void logObjects(Object... args) {
        String tag = "";
        logWithTag(tag, args);
    }

    /**
     * Do print on console with a specified tag. </br>
     * @param tag is a specified tag. </br>
     * @param args are objects. </br>
     */
    public static void logWithTag(String tag, Object... args) {
        String prefix;
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj != null) {
                if (tag.equals("")) {
                    prefix = "[" + obj.getClass().getSimpleName() + "] >>> " + obj.toString();
                } else if (tag.equals("")) {
                    prefix = "[" + obj.getClass().getSimpleName() + "] >>> " + obj.toString();
                }
            } else {
                prefix = "[ERROR] >>> Object at index " + i + " is null.";
            }
        }
    }
}
