package com.aspose.email.internal.icc;

/**
 * Thrown when an ICC profile asks for a color transform that is not supported.
 */
public class UnsupportedColorTransformException extends IccFormatException
{
    private static final long serialVersionUID = 1L;

    public UnsupportedColorTransformException()
    {
        super();
    }

    public UnsupportedColorTransformException(String message)
    {
        super(message);
    }

    public UnsupportedColorTransformException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
