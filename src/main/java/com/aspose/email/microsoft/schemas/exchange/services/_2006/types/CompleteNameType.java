package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The full name of a contact split into its parts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteNameType", propOrder = {"title", "firstName", "middleName", "lastName", "suffix", "initials", "fullName", "nickname", "yomiFirstName", "yomiLastName"})
public class CompleteNameType {

    @XmlElement(name = "Title")
    protected String title;

    @XmlElement(name = "FirstName")
    protected String firstName;

    @XmlElement(name = "MiddleName")
    protected String middleName;

    @XmlElement(name = "LastName")
    protected String lastName;

    @XmlElement(name = "Suffix")
    protected String suffix;

    @XmlElement(name = "Initials")
    protected String initials;

    @XmlElement(name = "FullName")
    protected String fullName;

    @XmlElement(name = "Nickname")
    protected String nickname;

    @XmlElement(name = "YomiFirstName")
    protected String yomiFirstName;

    @XmlElement(name = "YomiLastName")
    protected String yomiLastName;

    /**
     * Gets the value of the Title property.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the Title property.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the FirstName property.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the FirstName property.
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the MiddleName property.
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the MiddleName property.
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Gets the value of the LastName property.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the LastName property.
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the Suffix property.
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the Suffix property.
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the Initials property.
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the Initials property.
     */
    public void setInitials(String value) {
        this.initials = value;
    }

    /**
     * Gets the value of the FullName property.
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Sets the value of the FullName property.
     */
    public void setFullName(String value) {
        this.fullName = value;
    }

    /**
     * Gets the value of the Nickname property.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * Sets the value of the Nickname property.
     */
    public void setNickname(String value) {
        this.nickname = value;
    }

    /**
     * Gets the value of the YomiFirstName property.
     */
    public String getYomiFirstName() {
        return yomiFirstName;
    }

    /**
     * Sets the value of the YomiFirstName property.
     */
    public void setYomiFirstName(String value) {
        this.yomiFirstName = value;
    }

    /**
     * Gets the value of the YomiLastName property.
     */
    public String getYomiLastName() {
        return yomiLastName;
    }

    /**
     * Sets the value of the YomiLastName property.
     */
    public void setYomiLastName(String value) {
        this.yomiLastName = value;
    }

}
