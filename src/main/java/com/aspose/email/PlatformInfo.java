/*
 * Asks PlatformDetector once for the platform name and version and caches both in static fields.
 * Both getters are synchronized, so concurrent first calls run the detection only once.
 */
package com.aspose.email;

import com.aspose.email.internal.platform.PlatformDetector;

class PlatformInfo {

    private static String platformName;

    private static String version;

    private static boolean initialized = false;

    static synchronized String getPlatformName() {
        if (!initialized) {
            initialize();
        }

        return platformName;
    }

    static synchronized String getVersion() {
        if (!initialized) {
            initialize();
        }

        return version;
    }

    private static void initialize() {
        try {
            PlatformDetector platform = PlatformDetector.detect();
            platformName = platform.getPlatformName();
            version = platform.getVersion();
        } finally {
            // Set even when detection throws. The exception reaches the caller, no later call
            // retries, and any field not yet assigned stays null.
            initialized = true;
        }
    }
}
