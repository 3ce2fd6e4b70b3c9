/*
 * Common response fields used by the response message subclasses: text, a response code, a link
 * key, extra XML content and a response class. Each field is a plain property, stored and returned
 * without checks, and each starts null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;

public class ResponseMessageType
{

    protected String messageText;
    protected ResponseCodeType responseCode;
    /**
     * Boxed Integer, so null can mean no key was set, unlike a primitive int.
     */
    protected Integer descriptiveLinkKey;
    protected ResponseMessageType$MessageXml messageXml;
    protected ResponseClassType responseClass;

    public String getMessageText()
    {
        return messageText;
    }

    public void setMessageText(String value)
    {
        messageText = value;
    }

    public ResponseCodeType getResponseCode()
    {
        return responseCode;
    }

    /**
     * Reports true only when a response code is set, letting callers tell an absent code from a
     * present one.
     */
    public boolean getResponseCodeSpecified()
    {
        if(getResponseCode() != null)
            return true;
        return false;
    }

    public void setResponseCode(ResponseCodeType value)
    {
        responseCode = value;
    }

    public Integer getDescriptiveLinkKey()
    {
        return descriptiveLinkKey;
    }

    public void setDescriptiveLinkKey(Integer value)
    {
        descriptiveLinkKey = value;
    }

    public ResponseMessageType$MessageXml getMessageXml()
    {
        return messageXml;
    }

    public void setMessageXml(ResponseMessageType$MessageXml value)
    {
        messageXml = value;
    }

    public ResponseClassType getResponseClass()
    {
        return responseClass;
    }

    public void setResponseClass(ResponseClassType value)
    {
        responseClass = value;
    }
}
