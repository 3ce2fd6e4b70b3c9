package com.aspose.email;

/**
 * Thrown when text conversion (HTML, RTF or character decoding) meets input it cannot go on with.
 */
class DecodeException extends AsposeException
{
    public DecodeException(String message)
    {
        super(message);
    }

    public DecodeException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
