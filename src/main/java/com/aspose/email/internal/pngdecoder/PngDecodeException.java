package com.aspose.email.internal.pngdecoder;

/**
 * Thrown when PNG data is broken: a bad signature, chunk or compressed stream.
 */
public class PngDecodeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PngDecodeException(String message)
    {
        super(message);
    }

    public PngDecodeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
