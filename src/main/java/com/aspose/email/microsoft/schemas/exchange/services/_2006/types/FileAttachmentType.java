package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A file attachment with its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAttachmentType", propOrder = {"isContactPhoto", "content"})
public class FileAttachmentType extends AttachmentType {

    @XmlElement(name = "IsContactPhoto")
    protected Boolean isContactPhoto;

    @XmlElement(name = "Content")
    protected byte[] content;

    /**
     * Gets the value of the IsContactPhoto property.
     */
    public Boolean isIsContactPhoto() {
        return isContactPhoto;
    }

    /**
     * Sets the value of the IsContactPhoto property.
     */
    public void setIsContactPhoto(Boolean value) {
        this.isContactPhoto = value;
    }

    /**
     * Gets the value of the Content property.
     */
    public byte[] getContent() {
        return content;
    }

    /**
     * Sets the value of the Content property.
     */
    public void setContent(byte[] value) {
        this.content = value;
    }

    /**
     * True when the attachment is the contact's photo; false when not, or not told.
     */
    public boolean isContactPhoto() {
        return isContactPhoto != null && isContactPhoto.booleanValue();
    }

    /**
     * True when the server told whether the attachment is the contact's photo.
     */
    public boolean isContactPhotoSpecified() {
        return isContactPhoto != null;
    }
}
