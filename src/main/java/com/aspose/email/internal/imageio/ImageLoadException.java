package com.aspose.email.internal.imageio;

/**
 * Thrown when an image or its metadata cannot be loaded.
 */
public class ImageLoadException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ImageLoadException()
    {
        super();
    }

    public ImageLoadException(String message)
    {
        super(message);
    }

    public ImageLoadException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
