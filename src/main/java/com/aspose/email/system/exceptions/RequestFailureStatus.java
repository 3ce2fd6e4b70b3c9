/*
 * Defines a package-private enum descriptor that maps twenty-one request failure names to the
 * consecutive long values 0 through 20, with one addConstant call per name in the constructor.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.system.Enum;

/*package*/ final class RequestFailureStatus extends Enum.SimpleEnum
{

    /**
     * Passes the enum class and its value-type class unchanged to SimpleEnum, then registers every
     * name.
     */
    RequestFailureStatus(Class enumClass, Class enumTypeClass)
    {
        super(enumClass, enumTypeClass);
        // Success is the only zero value, and failures follow one by one from 1, so a new entry
        // belongs after 20 to keep existing numbers unchanged.
        addConstant("Success", 0L);
        addConstant("NameResolutionFailure", 1L);
        addConstant("ConnectFailure", 2L);
        addConstant("ReceiveFailure", 3L);
        addConstant("SendFailure", 4L);
        addConstant("PipelineFailure", 5L);
        addConstant("RequestCanceled", 6L);
        addConstant("ProtocolError", 7L);
        addConstant("ConnectionClosed", 8L);
        addConstant("TrustFailure", 9L);
        addConstant("SecureChannelFailure", 10L);
        addConstant("ServerProtocolViolation", 11L);
        addConstant("KeepAliveFailure", 12L);
        addConstant("Pending", 13L);
        addConstant("Timeout", 14L);
        addConstant("ProxyNameResolutionFailure", 15L);
        addConstant("UnknownError", 16L);
        addConstant("MessageLengthLimitExceeded", 17L);
        addConstant("CacheEntryNotFound", 18L);
        addConstant("RequestProhibitedByCachePolicy", 19L);
        addConstant("RequestProhibitedByProxy", 20L);
    }
}
