/*
 * Pairs a response message with a free/busy view in a standalone holder; unlike the neighbouring
 * response classes it does not extend ResponseMessageType but keeps one as a field.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FreeBusyView;

public class FreeBusyResponseType {

    protected ResponseMessageType responseMessage;
    protected FreeBusyView freeBusyView;

    public ResponseMessageType getResponseMessage() {
        return responseMessage;
    }


    public void setResponseMessage(ResponseMessageType value) {
        this.responseMessage = value;
    }


    public FreeBusyView getFreeBusyView() {
        return freeBusyView;
    }


    public void setFreeBusyView(FreeBusyView value) {
        this.freeBusyView = value;
    }

}
