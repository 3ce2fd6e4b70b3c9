package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/**
 * The exception that is thrown when a requested method or operation is not implemented
 */
public class AsposeNotSupportedException extends AsposeException {
    private final String innerExceptionEnd = StringDecoder.decode(new byte[] {});
    private String message = com.aspose.email.internal.contracts.StringFormatter.EMPTY;

    /**
     * Initializes a new instance of the AsposeNotSupportedException class. Parameters:none
     */
    public AsposeNotSupportedException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeNotSupportedException class. Parameters:message - A string to be
     * displayed when the exception is thrown.
     *
     * @param message - The error string to add.
     *
     */
    public AsposeNotSupportedException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Initializes a new instance of the AsposeNotSupportedException class. Parameters:message - A string to be
     * displayed when the exception is thrown.innerException - The inner exception that is the cause of this
     * exception.
     *
     * @param message - A string to be displayed when the exception is thrown.
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeNotSupportedException(String message, com.aspose.email.system.exceptions.Exception innerException) {
        super(message, innerException);
        this.message = message;
    }

    /**
     * Initializes a new instance of the AsposeNotSupportedException class. Parameters:innerException - The inner
     * exception that is the cause of this exception.
     *
     * @param innerException - The inner exception that is the cause of this exception.
     *
     */
    public AsposeNotSupportedException(com.aspose.email.system.exceptions.Exception innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
        this.message = innerException == null ? null : innerException.getMessage();
    }

    public AsposeNotSupportedException(String message, String type) {
        this(com.aspose.email.internal.contracts.StringFormatter.format(message, new Object[] { type }));
    }

    public AsposeNotSupportedException(String message, Object... args) {
        this(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    void setMessage(String value) {
        this.message = value;
    }

    @Override
    public String toString() {
        String message = this.getMessage();
        String className = this.getType().getName();
        MutableText text = new MutableText(
                com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(message)
                        ? className
                        : com.aspose.email.internal.contracts.StringFormatter.concat(new String[] { className, ": ", message })
        );
        if (this.getInnerException() != null) {
            text.appendLine().append(StringDecoder.decode(new byte[] {})).append(this.getInnerException().toString()).appendLine().append(innerExceptionEnd);
        }

        if (this.getStackTrace() != null) {
            text.appendLine().append(this.getStackTrace());
        }

        return text.toString();
    }
}
