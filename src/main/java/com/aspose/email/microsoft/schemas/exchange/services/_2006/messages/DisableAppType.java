/*
 * Request pairing a string identifier with a DisableReasonType; getID and setID read and write the
 * id field directly, and no field is checked or given a default.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisableReasonType;

public class DisableAppType
    extends BaseRequestType
{
    protected String id;
    protected DisableReasonType disableReason;

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    public DisableReasonType getDisableReason() {
        return disableReason;
    }

    public void setDisableReason(DisableReasonType value) {
        this.disableReason = value;
    }

}
