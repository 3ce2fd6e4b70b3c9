package com.aspose.email;

/*
 * The exception that is thrown when a method call is invalid for the object's current state.
 */
public class AsposeInvalidOperationException extends AsposeException {
    /**
     * Initializes a new instance of the AsposeInvalidOperationException class. Parameters:none
     */
    public AsposeInvalidOperationException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeInvalidOperationException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - Message of exception
     *
     */
    public AsposeInvalidOperationException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the AsposeInvalidOperationException class with a formatted message.
     *
     * @param message - The format of the message to be displayed when the exception is thrown.
     * @param args - The arguments to format <em>message</em>.
     *
     */
    public AsposeInvalidOperationException(String message, Object... args) {
        this(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    /**
     * Initializes a new instance of the AsposeInvalidOperationException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - A string to be displayed when the exception is thrown.
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeInvalidOperationException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
