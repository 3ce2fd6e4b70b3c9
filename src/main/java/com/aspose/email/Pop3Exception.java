package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Thrown to indicate that connection problem with POP3 Server occurred.
 */
public class Pop3Exception extends AsposeException {
    private int errorCode = 2;

    static String messageForCode(int code) {
        switch (code) {
            case 2:
                return StringDecoder.decode(new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{});
        }
    }

    Pop3Exception(int code) {
        super(messageForCode(code));
        errorCode = code;
    }

    /**
     * Initializes a new instance of the {@link Pop3Exception} class.
     */
    public Pop3Exception() {
        this(2);
    }

    /**
     * Initializes a new instance of the {@link Pop3Exception} class with a specified error message.
     * 
     * @param message The message that describes the error.
     */
    public Pop3Exception(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link Pop3Exception} class with a formatted error message.
     *
     * @param formatFormat Message format
     * @param args Array of arguments
     */
    public Pop3Exception(String formatFormat, Object... args) {
        this(StringFormatter.format(formatFormat, args));
    }

    /**
     * Initializes a new instance of the {@link Pop3Exception} class with a specified error
     * message and a reference to the inner exception that is the cause of this exception.
     * 
     * @param message The error message that explains the reason for the exception.
     * @param inner The exception that is the cause of the current exception, or a null reference
     * if no inner exception is specified.
     */
    public Pop3Exception(String message, RuntimeException inner) {
        super(message, inner);
    }
}
