/*
 * Request holder for PIN information plus a mailbox policy identifier kept as a plain String;
 * neither field is parsed or validated here, and both stay null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PinInfoType;

public class SaveUMPinType extends BaseRequestType
{

    protected PinInfoType pinInfo;
    protected String userUMMailboxPolicyGuid;

    public PinInfoType getPinInfo()
    {
        return pinInfo;
    }

    public void setPinInfo(PinInfoType value)
    {
        pinInfo = value;
    }

    public String getUserUMMailboxPolicyGuid()
    {
        return userUMMailboxPolicyGuid;
    }

    public void setUserUMMailboxPolicyGuid(String value)
    {
        userUMMailboxPolicyGuid = value;
    }
}
