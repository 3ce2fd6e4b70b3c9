package com.aspose.email;

/**
 * Thrown when a DNS query cannot be sent or its answer cannot be read.
 */
class DnsClientException extends AsposeException
{
    public DnsClientException(String message)
    {
        super(message);
    }

    public DnsClientException(String message, Throwable innerException)
    {
        super(message, innerException);
    }
}
