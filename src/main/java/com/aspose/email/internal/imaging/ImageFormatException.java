package com.aspose.email.internal.imaging;

/**
 * Thrown when image data does not follow its format.
 */
public class ImageFormatException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ImageFormatException()
    {
        super();
    }

    public ImageFormatException(String message)
    {
        super(message);
    }

    public ImageFormatException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
