package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a GetUserAvailability request: one free/busy answer per mailbox, and suggestions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserAvailabilityResponseType", propOrder = {"freeBusyResponseArray", "suggestionsResponse"})
public class GetUserAvailabilityResponseType {

    @XmlElement(name = "FreeBusyResponseArray")
    protected ArrayOfFreeBusyResponse freeBusyResponseArray;

    @XmlElement(name = "SuggestionsResponse")
    protected SuggestionsResponseType suggestionsResponse;

    /**
     * Gets the value of the FreeBusyResponseArray property.
     */
    public ArrayOfFreeBusyResponse getFreeBusyResponseArray() {
        return freeBusyResponseArray;
    }

    /**
     * Sets the value of the FreeBusyResponseArray property.
     */
    public void setFreeBusyResponseArray(ArrayOfFreeBusyResponse value) {
        this.freeBusyResponseArray = value;
    }

    /**
     * Gets the value of the SuggestionsResponse property.
     */
    public SuggestionsResponseType getSuggestionsResponse() {
        return suggestionsResponse;
    }

    /**
     * Sets the value of the SuggestionsResponse property.
     */
    public void setSuggestionsResponse(SuggestionsResponseType value) {
        this.suggestionsResponse = value;
    }

}
