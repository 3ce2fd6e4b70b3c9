/*
 * Unchecked exception with the usual three constructors: no message, a message, or a message with
 * the cause it wraps. It keeps no state of its own.
 */
package com.aspose.email.internal.imagingexceptions;

/**
 * Thrown when TIFF options are inconsistent or incomplete.
 */
public class TiffOptionsException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public TiffOptionsException()
    {
        super();
    }

    public TiffOptionsException(String message)
    {
        super(message);
    }

    public TiffOptionsException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
