package com.aspose.email.internal.icc;

/**
 * Thrown when two ICC profiles cannot be joined into one transform.
 */
public class IncompatibleProfileException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public IncompatibleProfileException()
    {
        super();
    }

    public IncompatibleProfileException(String message)
    {
        super(message);
    }

    public IncompatibleProfileException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
