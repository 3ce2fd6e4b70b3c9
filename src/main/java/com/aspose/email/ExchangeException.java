package com.aspose.email;

/**
 * The exception thrown when an Exchange server reports an error or an Exchange operation fails.
 */
public class ExchangeException extends AsposeException {
    /**
     * Initializes a new instance of the {@link ExchangeException} class.
     */
    public ExchangeException() {
        super();
    }

    /**
     * Initializes a new instance of the {@link ExchangeException} class with a specified error message.
     *
     * @param message The message that describes the error.
     */
    public ExchangeException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link ExchangeException} class with a message formatted from the
     * given format and arguments.
     *
     * @param message The format of the message.
     * @param args The arguments of the format.
     */
    public ExchangeException(String message, Object... args) {
        super(message, args);
    }

    /**
     * Initializes a new instance of the {@link ExchangeException} class with a specified error message and the
     * exception that is the cause of this exception.
     *
     * @param message The message that describes the error.
     * @param innerException The exception that is the cause of this exception.
     */
    public ExchangeException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
