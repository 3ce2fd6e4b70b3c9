package com.aspose.email.internal.icc;

/**
 * Thrown when the source and target pixel sizes of an ICC transform do not match.
 */
public class PixelSizeMismatchException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public PixelSizeMismatchException()
    {
        super();
    }

    public PixelSizeMismatchException(String message)
    {
        super(message);
    }

    public PixelSizeMismatchException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
