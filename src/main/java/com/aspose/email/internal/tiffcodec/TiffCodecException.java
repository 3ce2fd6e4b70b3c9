package com.aspose.email.internal.tiffcodec;

/**
 * Thrown when TIFF image data cannot be encoded or decoded.
 */
public class TiffCodecException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public TiffCodecException()
    {
        super();
    }

    public TiffCodecException(String message)
    {
        super(message);
    }

    public TiffCodecException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
