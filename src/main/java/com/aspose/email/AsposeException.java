package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/**
 * Represents Aspose.Email exception class.
 */
public class AsposeException extends com.aspose.email.system.exceptions.Exception {
    private final String innerExceptionEnd = StringDecoder.decode(new byte[] {});
    private String message = com.aspose.email.internal.contracts.StringFormatter.EMPTY;

    /**
     * Initializes a new instance of the AsposeException class.
     */
    public AsposeException() {
        super();
    }

    /**
     * Initializes a new instance of the AsposeException class with a specified error message.
     *
     * @param message - The error message that describes the exception.
     */
    public AsposeException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * Initializes a new instance of the AsposeException class with a specified error message.
     *
     * @param message - The error message that describes the exception.
     * @param args - The arguments to format <em>message</em>.
     */
    public AsposeException(String message, Object... args) {
        this(com.aspose.email.internal.contracts.StringFormatter.format(message, args));
    }

    /**
     * Initializes a new instance of the AsposeException class with a specified error message and a reference to the
     * inner exception that is the cause of this exception.
     *
     * @param message - The error message that describes the exception.
     * @param innerException - references to the inner exceptions.
     */
    public AsposeException(String message, Throwable innerException) {
        super(message, innerException);
        this.message = message;
    }

    /**
     * Initializes a new instance of the AsposeException class with a references to the inner exceptions.
     *
     * @param innerException - references to the inner exceptions.
     *
     */
    public AsposeException(Throwable innerException) {
        super(innerException == null ? null : innerException.getMessage(), innerException);
        this.message = innerException == null ? null : innerException.getMessage();
    }

    /**
     * Gets the message of exception.
     * Returns string of message.
     *
     * @return Exception message.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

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
