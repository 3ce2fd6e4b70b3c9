package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PullSubscriptionRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.StreamingSubscriptionRequestType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for a pull, push or streaming subscription to notifications.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeType", propOrder = {"pullSubscriptionRequest", "streamingSubscriptionRequest"})
public class SubscribeType extends BaseRequestType {

    @XmlElement(name = "PullSubscriptionRequest")
    protected PullSubscriptionRequestType pullSubscriptionRequest;

    @XmlElement(name = "StreamingSubscriptionRequest")
    protected StreamingSubscriptionRequestType streamingSubscriptionRequest;

    /**
     * Gets the value of the PullSubscriptionRequest property.
     */
    public PullSubscriptionRequestType getPullSubscriptionRequest() {
        return pullSubscriptionRequest;
    }

    /**
     * Sets the value of the PullSubscriptionRequest property.
     */
    public void setPullSubscriptionRequest(PullSubscriptionRequestType value) {
        this.pullSubscriptionRequest = value;
    }

    /**
     * Gets the value of the StreamingSubscriptionRequest property.
     */
    public StreamingSubscriptionRequestType getStreamingSubscriptionRequest() {
        return streamingSubscriptionRequest;
    }

    /**
     * Sets the value of the StreamingSubscriptionRequest property.
     */
    public void setStreamingSubscriptionRequest(StreamingSubscriptionRequestType value) {
        this.streamingSubscriptionRequest = value;
    }

    /**
     * Same as setPullSubscriptionRequest.
     */
    public void setItem(PullSubscriptionRequestType value) {
        this.pullSubscriptionRequest = value;
    }

    /**
     * Same as setStreamingSubscriptionRequest.
     */
    public void setItem(StreamingSubscriptionRequestType value) {
        this.streamingSubscriptionRequest = value;
    }
}
