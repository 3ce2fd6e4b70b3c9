package com.aspose.email;

/**
 * The exception that is thrown when a null reference (<strong>nothing</strong> in Visual Basic) is passed to a method that does not accept it as a
 * valid argument.
 */
public class AsposeArgumentNullException extends AsposeArgumentException {
   /**
     * Initializes a new instance of the AsposeArgumentNullException class. Parameters: none
     */
    public AsposeArgumentNullException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeArgumentNullException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - A string to be displayed when the exception is thrown.
     */
    public AsposeArgumentNullException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the AsposeArgumentNullException class with a formatted message.
     *
     * @param message - The format of the message to be displayed when the exception is thrown.
     * @param arg - The argument to format <em>message</em>.
     */
    public AsposeArgumentNullException(String message, String arg) {
        super(com.aspose.email.internal.contracts.StringFormatter.format(message, new Object[] { arg }));
    }

    /**
     * Initializes a new instance of the AsposeArgumentNullException class with a formatted message.
     *
     * @param message - The format of the message to be displayed when the exception is thrown.
     * @param args - The arguments to format <em>message</em>.
     */
    public AsposeArgumentNullException(String message, Object... args) {
        super(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    /**
     * Initializes a new instance of the AsposeArgumentNullException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - A string to be displayed when the exception is thrown.
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeArgumentNullException(String message, Throwable innerException) {
        super(message, innerException);
    }

    /**
     * Initializes a new instance of the AsposeArgumentNullException class. Parameters:innerException - The inner
     * exception that is the cause of this exception.
     *
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeArgumentNullException(Throwable innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
    }
}
