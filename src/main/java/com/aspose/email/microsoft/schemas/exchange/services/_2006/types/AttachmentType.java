package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of file and item attachments: id, name, content type and id, size and time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentType", propOrder = {"attachmentId", "name", "contentType", "contentId", "contentLocation", "attachmentOriginalUrl", "size", "lastModifiedTime", "isInline"})
@XmlSeeAlso({FileAttachmentType.class, ItemAttachmentType.class})
public class AttachmentType {

    @XmlElement(name = "AttachmentId")
    protected AttachmentIdType attachmentId;

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "ContentType")
    protected String contentType;

    @XmlElement(name = "ContentId")
    protected String contentId;

    @XmlElement(name = "ContentLocation")
    protected String contentLocation;

    @XmlElement(name = "AttachmentOriginalUrl")
    protected String attachmentOriginalUrl;

    @XmlElement(name = "Size")
    protected Integer size;

    @XmlElement(name = "LastModifiedTime")
    protected XMLGregorianCalendar lastModifiedTime;

    @XmlElement(name = "IsInline")
    protected Boolean isInline;

    /**
     * Gets the value of the AttachmentId property.
     */
    public AttachmentIdType getAttachmentId() {
        return attachmentId;
    }

    /**
     * Sets the value of the AttachmentId property.
     */
    public void setAttachmentId(AttachmentIdType value) {
        this.attachmentId = value;
    }

    /**
     * Gets the value of the Name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the Name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ContentType property.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the ContentType property.
     */
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the ContentId property.
     */
    public String getContentId() {
        return contentId;
    }

    /**
     * Sets the value of the ContentId property.
     */
    public void setContentId(String value) {
        this.contentId = value;
    }

    /**
     * Gets the value of the ContentLocation property.
     */
    public String getContentLocation() {
        return contentLocation;
    }

    /**
     * Sets the value of the ContentLocation property.
     */
    public void setContentLocation(String value) {
        this.contentLocation = value;
    }

    /**
     * Gets the value of the AttachmentOriginalUrl property.
     */
    public String getAttachmentOriginalUrl() {
        return attachmentOriginalUrl;
    }

    /**
     * Sets the value of the AttachmentOriginalUrl property.
     */
    public void setAttachmentOriginalUrl(String value) {
        this.attachmentOriginalUrl = value;
    }

    /**
     * Gets the value of the Size property.
     */
    public Integer getSize() {
        return size;
    }

    /**
     * True when the Size property holds a value.
     */
    public boolean getSizeSpecified() {
        return size != null;
    }

    /**
     * Sets the value of the Size property.
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * Gets the value of the LastModifiedTime property.
     */
    public XMLGregorianCalendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Sets the value of the LastModifiedTime property.
     */
    public void setLastModifiedTime(XMLGregorianCalendar value) {
        this.lastModifiedTime = value;
    }

    /**
     * Gets the value of the IsInline property.
     */
    public Boolean isIsInline() {
        return isInline;
    }

    /**
     * Sets the value of the IsInline property.
     */
    public void setIsInline(Boolean value) {
        this.isInline = value;
    }

}
