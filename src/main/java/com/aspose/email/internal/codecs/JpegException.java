package com.aspose.email.internal.codecs;

/**
 * Thrown when JPEG data cannot be written or read.
 */
public class JpegException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public JpegException()
    {
        super();
    }

    public JpegException(String message)
    {
        super(message);
    }

    public JpegException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
