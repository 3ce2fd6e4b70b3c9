/*
 * Forwards debug messages to a log4j Logger named "Aspose", reaching it through reflection so the
 * library loads without log4j on the classpath. The static initializer decides once whether
 * logging is on, looks up the methods and obtains the logger. After that, debug and debugException
 * do nothing unless setup succeeded, and they swallow any failure of the call itself.
 */
package com.aspose.email.internal.logging;

import java.lang.reflect.Method;

public final class DebugLogger {

    private static boolean enabled;
    private static Object logger;
    private static Method getLoggerMethod;
    private static Method debugMethod;
    private static Method debugThrowableMethod;

    static {
        try {
            String debugValue = System.getProperty("aspose.debug");
            // The environment is read only when the system property is absent.
            if (debugValue == null)
                debugValue = System.getenv("aspose.debug");

            // Only the value "enabled", in any letter case, turns logging on; equalsIgnoreCase
            // returns false for null, so an unset value leaves it off.
            enabled = "enabled".equalsIgnoreCase(debugValue);
        } catch (java.lang.Exception e) {
        }

        if (enabled) {
            try {
                Class<?> loggerClass = Class.forName("org.apache.log4j.Logger");

                getLoggerMethod = loggerClass.getMethod("getLogger", String.class);
                debugMethod = loggerClass.getMethod("debug", Object.class);
                debugThrowableMethod = loggerClass.getMethod("debug", Object.class, Throwable.class);
                logger = getLoggerMethod.invoke(null, "Aspose");
            } catch (java.lang.Exception e) {
            }
        }

        // Any failure to load log4j or to fetch the logger leaves logger null, which turns logging
        // off here.
        enabled &= logger != null;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(String message) {
        if (isEnabled()) {
            try {
                debugMethod.invoke(logger, message);
            } catch (java.lang.Exception e) {
            }
        }
    }

    public static void debugException(String message, Throwable throwable) {
        if (isEnabled()) {
            try {
                debugThrowableMethod.invoke(logger, message, throwable);
            } catch (java.lang.Exception e) {
            }
        }
    }

}
