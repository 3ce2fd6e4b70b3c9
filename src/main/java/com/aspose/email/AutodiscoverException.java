package com.aspose.email;

/**
 * Thrown when an Autodiscover request cannot be made or its response is not valid.
 */
public class AutodiscoverException extends AsposeException
{
    public AutodiscoverException(String message)
    {
        super(message);
    }

    public AutodiscoverException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
