/*
 * Exception type that only passes its message to AsposeException.
 */
package com.aspose.email;

class EmailException extends AsposeException {
    public EmailException(String message) {
        super(message);
    }
}
