package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A private distribution list in a contacts folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionListType", propOrder = {"displayName", "fileAs", "contactSource", "members"})
public class DistributionListType extends ItemType {

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "FileAs")
    protected String fileAs;

    @XmlElement(name = "ContactSource")
    protected ContactSourceType contactSource;

    @XmlElement(name = "Members")
    protected MembersListType members;

    /**
     * Gets the value of the DisplayName property.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the DisplayName property.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the FileAs property.
     */
    public String getFileAs() {
        return fileAs;
    }

    /**
     * Sets the value of the FileAs property.
     */
    public void setFileAs(String value) {
        this.fileAs = value;
    }

    /**
     * Gets the value of the ContactSource property.
     */
    public ContactSourceType getContactSource() {
        return contactSource;
    }

    /**
     * Sets the value of the ContactSource property.
     */
    public void setContactSource(ContactSourceType value) {
        this.contactSource = value;
    }

    /**
     * Gets the value of the Members property.
     */
    public MembersListType getMembers() {
        return members;
    }

    /**
     * Sets the value of the Members property.
     */
    public void setMembers(MembersListType value) {
        this.members = value;
    }

}
