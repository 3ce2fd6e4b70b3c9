package com.aspose.email.internal.giferrors;

/**
 * Thrown when GIF data does not follow the GIF format.
 */
public class GifFormatException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public GifFormatException()
    {
        super();
    }

    public GifFormatException(String message)
    {
        super(message);
    }

    public GifFormatException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
