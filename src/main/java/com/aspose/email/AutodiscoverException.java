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

    /**
     * Creates the exception for an error the Autodiscover service reported.
     *
     * @param message The message of the error.
     * @param errorCode The code of the error.
     */
    public AutodiscoverException(String message, int errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }

    private int errorCode;

    /**
     * Gets the code of the error the Autodiscover service reported (0 when there is none).
     */
    public int getErrorCode()
    {
        return errorCode;
    }
}
