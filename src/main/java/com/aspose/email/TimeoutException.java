/*
 * Exception signalling a timeout, built from a plain message, from a format string with arguments,
 * or with a default message.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

public class TimeoutException extends AsposeException {

    public TimeoutException(String message) {
        super(message);
    }

    public TimeoutException(String format, Object... args) {
        super(StringFormatter.format(format, args));
    }

    public TimeoutException() {
        this("The operation terminated. Timeout has been reached.");
    }

}
