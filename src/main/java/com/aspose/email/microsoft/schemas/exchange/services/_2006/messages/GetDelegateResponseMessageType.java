/*
 * Extends the base delegate response message with one extra field for how meeting requests are
 * delivered, held by reference and null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeliverMeetingRequestsType;

public class GetDelegateResponseMessageType extends BaseDelegateResponseMessageType {

    protected DeliverMeetingRequestsType deliverMeetingRequests;

    public DeliverMeetingRequestsType getDeliverMeetingRequests() {
        return deliverMeetingRequests;
    }


    public void setDeliverMeetingRequests(DeliverMeetingRequestsType value) {
        this.deliverMeetingRequests = value;
    }

}
