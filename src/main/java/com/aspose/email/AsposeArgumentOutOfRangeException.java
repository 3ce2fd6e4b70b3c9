package com.aspose.email;

/**
 * The exception that is thrown when the value of an argument is outside the range of allowable values.
 */
public class AsposeArgumentOutOfRangeException extends AsposeException {
    /**
     * The name of the parameter that causes this exception.
     */
    private String paramName;

   /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class. Parameters: none.
     */
    public AsposeArgumentOutOfRangeException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - The String message to use..
     *
     */
    public AsposeArgumentOutOfRangeException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class with a formatted message.
     *
     * @param message - The format of the message to use.
     * @param args - The arguments to format <em>message</em>.
     *
     */
    public AsposeArgumentOutOfRangeException(String message, Object... args) {
        super(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - A string to be displayed when the exception is thrown.
     * @param innerException - The inner exception that is the cause of this exception.
     */
    public AsposeArgumentOutOfRangeException(String message, com.aspose.email.system.exceptions.Exception innerException) {
        super(message, innerException);
    }

    /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class. Parameters:message - A string to be
     * displayed when the exception is thrown.paramName - The <input> parameter that produced the exception.
     *
     * @param message - A string to be displayed when the exception is thrown.
     * @param paramName - The name of the parameter that produced the exception.
     */
    public AsposeArgumentOutOfRangeException(String message, String paramName) {
        super(message);
        this.paramName = paramName;
    }

    /**
     * Initializes a new instance of the AsposeArgumentOutOfRangeException class. Parameters:innerException -
     * the exception that is the cause of this exception.
     *
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeArgumentOutOfRangeException(com.aspose.email.system.exceptions.Exception innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
    }

    /**
     * Gets the message of exception
     *
     * @return Message of exception.
     */
    @Override
    public String getMessage() {
        String text = super.getMessage();
        return !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(this.paramName) ? com.aspose.email.internal.contracts.StringFormatter.concat(new String[] {}) : text;
    }

    /**
     * Gets the parameter name.
     *
     * @return The parameter name.
     */
    public String getParamName()
    {
        return this.paramName;
    }
}
