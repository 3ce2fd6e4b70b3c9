package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One tracking event of a recipient of a tracked message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecipientTrackingEventType", propOrder = {"date", "recipient", "deliveryStatus", "eventDescription", "eventData", "server", "internalId", "bccRecipient", "hiddenRecipient", "uniquePathId", "rootAddress", "properties"})
public class RecipientTrackingEventType {

    @XmlElement(name = "Date")
    protected XMLGregorianCalendar date;

    @XmlElement(name = "Recipient")
    protected EmailAddressType recipient;

    @XmlElement(name = "DeliveryStatus")
    protected String deliveryStatus;

    @XmlElement(name = "EventDescription")
    protected String eventDescription;

    @XmlElement(name = "EventData")
    protected ArrayOfStringsType eventData;

    @XmlElement(name = "Server")
    protected String server;

    @XmlElement(name = "InternalId")
    protected Long internalId;

    @XmlElement(name = "BccRecipient")
    protected Boolean bccRecipient;

    @XmlElement(name = "HiddenRecipient")
    protected Boolean hiddenRecipient;

    @XmlElement(name = "UniquePathId")
    protected String uniquePathId;

    @XmlElement(name = "RootAddress")
    protected String rootAddress;

    @XmlElement(name = "Properties")
    protected ArrayOfTrackingPropertiesType properties;

    /**
     * Gets the value of the Date property.
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the Date property.
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Gets the value of the Recipient property.
     */
    public EmailAddressType getRecipient() {
        return recipient;
    }

    /**
     * Sets the value of the Recipient property.
     */
    public void setRecipient(EmailAddressType value) {
        this.recipient = value;
    }

    /**
     * Gets the value of the DeliveryStatus property.
     */
    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Sets the value of the DeliveryStatus property.
     */
    public void setDeliveryStatus(String value) {
        this.deliveryStatus = value;
    }

    /**
     * Gets the value of the EventDescription property.
     */
    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * Sets the value of the EventDescription property.
     */
    public void setEventDescription(String value) {
        this.eventDescription = value;
    }

    /**
     * Gets the value of the EventData property.
     */
    public ArrayOfStringsType getEventData() {
        return eventData;
    }

    /**
     * Sets the value of the EventData property.
     */
    public void setEventData(ArrayOfStringsType value) {
        this.eventData = value;
    }

    /**
     * Gets the value of the Server property.
     */
    public String getServer() {
        return server;
    }

    /**
     * Sets the value of the Server property.
     */
    public void setServer(String value) {
        this.server = value;
    }

    /**
     * Gets the value of the InternalId property.
     */
    public Long getInternalId() {
        return internalId;
    }

    /**
     * Sets the value of the InternalId property.
     */
    public void setInternalId(Long value) {
        this.internalId = value;
    }

    /**
     * Gets the value of the BccRecipient property.
     */
    public Boolean isBccRecipient() {
        return bccRecipient;
    }

    /**
     * Sets the value of the BccRecipient property.
     */
    public void setBccRecipient(Boolean value) {
        this.bccRecipient = value;
    }

    /**
     * Gets the value of the HiddenRecipient property.
     */
    public Boolean isHiddenRecipient() {
        return hiddenRecipient;
    }

    /**
     * Sets the value of the HiddenRecipient property.
     */
    public void setHiddenRecipient(Boolean value) {
        this.hiddenRecipient = value;
    }

    /**
     * Gets the value of the UniquePathId property.
     */
    public String getUniquePathId() {
        return uniquePathId;
    }

    /**
     * Sets the value of the UniquePathId property.
     */
    public void setUniquePathId(String value) {
        this.uniquePathId = value;
    }

    /**
     * Gets the value of the RootAddress property.
     */
    public String getRootAddress() {
        return rootAddress;
    }

    /**
     * Sets the value of the RootAddress property.
     */
    public void setRootAddress(String value) {
        this.rootAddress = value;
    }

    /**
     * Gets the value of the Properties property.
     */
    public ArrayOfTrackingPropertiesType getProperties() {
        return properties;
    }

    /**
     * Sets the value of the Properties property.
     */
    public void setProperties(ArrayOfTrackingPropertiesType value) {
        this.properties = value;
    }

}
