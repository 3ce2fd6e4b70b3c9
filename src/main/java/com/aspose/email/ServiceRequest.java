package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

/**
 * A request to a service to authenticate by a mechanism: the step of the exchange it opens (0
 * for the first), the name of the mechanism and the properties sent with it (none when null).
 */
final class ServiceRequest {
    private final int step;
    private final String mechanism;
    private final Dictionary properties;

    ServiceRequest(int step, String mechanism, Dictionary properties) {
        this.step = step;
        this.mechanism = mechanism;
        this.properties = properties;
    }

    final int getStep() {
        return step;
    }

    final String getMechanism() {
        return mechanism;
    }

    final Dictionary getProperties() {
        return properties;
    }
}
