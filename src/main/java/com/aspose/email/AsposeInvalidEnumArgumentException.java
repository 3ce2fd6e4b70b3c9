package com.aspose.email;

/**
 * Exception in case of invalid enumeration value.
 */
public class AsposeInvalidEnumArgumentException extends AsposeException {
    /**
     * Initializes a new instance of the AsposeInvalidEnumArgumentException class. Parameters: none.
     */
    public AsposeInvalidEnumArgumentException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeInvalidEnumArgumentException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - Message to be displayed when the exception is thrown.
     *
     */
    public AsposeInvalidEnumArgumentException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the AsposeInvalidEnumArgumentException class with a formatted message.
     *
     * @param message - The format of the message to be displayed when the exception is thrown.
     * @param args - The arguments to format <em>message</em>.
     *
     */
    public AsposeInvalidEnumArgumentException(String message, Object... args) {
        super(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    /**
     * Initializes a new instance of the AsposeInvalidEnumArgumentException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - Message to be displayed when the exception is thrown.
     * @param innerException - The inner exception that is the cause of this exception.
     */
    public AsposeInvalidEnumArgumentException(String message, com.aspose.email.system.exceptions.Exception innerException) {
        super(message, innerException);
    }

    /**
     * Initializes a new instance of the AsposeInvalidEnumArgumentException class. Parameters:innerException - The
     * inner exception that is the cause of this exception.
     *
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeInvalidEnumArgumentException(com.aspose.email.system.exceptions.Exception innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
    }
}
