/*
 * Request carrying one PhoneCallIdType value, which its accessor pair stores and returns
 * unchanged; it is null until setPhoneCallId is called.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallIdType;

public class DisconnectPhoneCallType
    extends BaseRequestType
{
    protected PhoneCallIdType phoneCallId;

    public PhoneCallIdType getPhoneCallId() {
        return phoneCallId;
    }

    public void setPhoneCallId(PhoneCallIdType value) {
        this.phoneCallId = value;
    }

}
