package com.aspose.email;

/**
 * The exception thrown when the format of a file or stream, or of its version, is not supported.
 */
public class FormatNotSupportedException extends AsposeException {
    /**
     * Initializes a new instance of the {@link FormatNotSupportedException} class.
     */
    public FormatNotSupportedException() {
        super();
    }

    /**
     * Initializes a new instance of the {@link FormatNotSupportedException} class with a specified error message.
     *
     * @param message The message that describes the error.
     */
    public FormatNotSupportedException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link FormatNotSupportedException} class with a specified error message and the
     * exception that is the cause of this exception.
     *
     * @param message The message that describes the error.
     * @param innerException The exception that is the cause of this exception.
     */
    public FormatNotSupportedException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
