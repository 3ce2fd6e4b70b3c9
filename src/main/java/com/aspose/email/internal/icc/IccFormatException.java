package com.aspose.email.internal.icc;

/**
 * Thrown when an ICC profile is malformed or cannot be used for a conversion.
 */
public class IccFormatException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public IccFormatException()
    {
        super();
    }

    public IccFormatException(String message)
    {
        super(message);
    }

    public IccFormatException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
