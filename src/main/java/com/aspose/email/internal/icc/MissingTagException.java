package com.aspose.email.internal.icc;

/**
 * Thrown when an ICC profile lacks a tag that a transform needs.
 */
public class MissingTagException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public MissingTagException()
    {
        super();
    }

    public MissingTagException(String message)
    {
        super(message);
    }

    public MissingTagException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
