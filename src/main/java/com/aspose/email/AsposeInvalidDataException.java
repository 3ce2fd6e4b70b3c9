package com.aspose.email;

/*
 * Exception in case of data format does not match one or more requirements
 */
public class AsposeInvalidDataException extends AsposeException {
    /**
     * Initializes a new instance of the AsposeInvalidDataException class. Parameters: none.
     */
    public AsposeInvalidDataException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeInvalidDataException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - String value
     *
     */
    public AsposeInvalidDataException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the AsposeInvalidDataException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - String value of message
     * @param innerException - References to the inner exceptions.
     */
    public AsposeInvalidDataException(String message, Throwable innerException) {
        super(message, innerException);
    }

    /**
     * Initializes a new instance of the AsposeInvalidDataException class. Parameters:innerException - the
     * exception that is the cause of this exception.
     *
     * @param innerException - References to the inner exceptions.
     *
     */
    public AsposeInvalidDataException(Throwable innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
    }
}
