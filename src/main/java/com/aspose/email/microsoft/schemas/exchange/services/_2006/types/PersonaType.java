package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A person aggregated from contacts and directory entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonaType", propOrder = {"personaId", "personaType", "creationTime", "displayName", "fileAs", "givenName", "middleName", "surname", "generation", "nickname", "companyName", "department", "title", "emailAddress", "relevanceScore"})
public class PersonaType {

    @XmlElement(name = "PersonaId")
    protected ItemIdType personaId;

    @XmlElement(name = "PersonaType")
    protected String personaType;

    @XmlElement(name = "CreationTime")
    protected XMLGregorianCalendar creationTime;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "FileAs")
    protected String fileAs;

    @XmlElement(name = "GivenName")
    protected String givenName;

    @XmlElement(name = "MiddleName")
    protected String middleName;

    @XmlElement(name = "Surname")
    protected String surname;

    @XmlElement(name = "Generation")
    protected String generation;

    @XmlElement(name = "Nickname")
    protected String nickname;

    @XmlElement(name = "CompanyName")
    protected String companyName;

    @XmlElement(name = "Department")
    protected String department;

    @XmlElement(name = "Title")
    protected String title;

    @XmlElement(name = "EmailAddress")
    protected EmailAddressType emailAddress;

    @XmlElement(name = "RelevanceScore")
    protected Integer relevanceScore;

    /**
     * Gets the value of the PersonaId property.
     */
    public ItemIdType getPersonaId() {
        return personaId;
    }

    /**
     * Sets the value of the PersonaId property.
     */
    public void setPersonaId(ItemIdType value) {
        this.personaId = value;
    }

    /**
     * Gets the value of the PersonaType property.
     */
    public String getPersonaType() {
        return personaType;
    }

    /**
     * Sets the value of the PersonaType property.
     */
    public void setPersonaType(String value) {
        this.personaType = value;
    }

    /**
     * Gets the value of the CreationTime property.
     */
    public XMLGregorianCalendar getCreationTime() {
        return creationTime;
    }

    /**
     * Sets the value of the CreationTime property.
     */
    public void setCreationTime(XMLGregorianCalendar value) {
        this.creationTime = value;
    }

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
     * Gets the value of the GivenName property.
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * Sets the value of the GivenName property.
     */
    public void setGivenName(String value) {
        this.givenName = value;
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
     * Gets the value of the Surname property.
     */
    public String getSurname() {
        return surname;
    }

    /**
     * Sets the value of the Surname property.
     */
    public void setSurname(String value) {
        this.surname = value;
    }

    /**
     * Gets the value of the Generation property.
     */
    public String getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the Generation property.
     */
    public void setGeneration(String value) {
        this.generation = value;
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
     * Gets the value of the CompanyName property.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the CompanyName property.
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the Department property.
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Sets the value of the Department property.
     */
    public void setDepartment(String value) {
        this.department = value;
    }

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
     * Gets the value of the EmailAddress property.
     */
    public EmailAddressType getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the EmailAddress property.
     */
    public void setEmailAddress(EmailAddressType value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the RelevanceScore property.
     */
    public Integer getRelevanceScore() {
        return relevanceScore;
    }

    /**
     * Sets the value of the RelevanceScore property.
     */
    public void setRelevanceScore(Integer value) {
        this.relevanceScore = value;
    }

}
