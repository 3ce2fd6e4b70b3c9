package com.aspose.email.internal.imageio;

/**
 * Thrown when a stream does not hold data of the expected format.
 */
public class StreamFormatException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public StreamFormatException()
    {
        super();
    }

    public StreamFormatException(String message)
    {
        super(message);
    }

    public StreamFormatException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
