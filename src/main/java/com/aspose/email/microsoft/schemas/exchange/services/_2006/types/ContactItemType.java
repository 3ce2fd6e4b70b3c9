package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A contact item: names, company, e-mail addresses, phone numbers, postal addresses and dates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactItemType", propOrder = {"fileAs", "fileAsMapping", "displayName", "givenName", "initials", "middleName", "nickname", "completeName", "companyName", "emailAddresses", "physicalAddresses", "phoneNumbers", "assistantName", "birthday", "businessHomePage", "children", "companies", "contactSource", "department", "generation", "imAddresses", "jobTitle", "manager", "mileage", "officeLocation", "postalAddressIndex", "profession", "spouseName", "surname", "weddingAnniversary", "hasPicture", "phoneticFullName", "phoneticFirstName", "phoneticLastName", "alias", "notes", "photo"})
public class ContactItemType extends ItemType {

    @XmlElement(name = "FileAs")
    protected String fileAs;

    @XmlElement(name = "FileAsMapping")
    protected FileAsMappingType fileAsMapping;

    @XmlElement(name = "DisplayName")
    protected String displayName;

    @XmlElement(name = "GivenName")
    protected String givenName;

    @XmlElement(name = "Initials")
    protected String initials;

    @XmlElement(name = "MiddleName")
    protected String middleName;

    @XmlElement(name = "Nickname")
    protected String nickname;

    @XmlElement(name = "CompleteName")
    protected CompleteNameType completeName;

    @XmlElement(name = "CompanyName")
    protected String companyName;

    @XmlElement(name = "EmailAddresses")
    protected EmailAddressDictionaryType emailAddresses;

    @XmlElement(name = "PhysicalAddresses")
    protected PhysicalAddressDictionaryType physicalAddresses;

    @XmlElement(name = "PhoneNumbers")
    protected PhoneNumberDictionaryType phoneNumbers;

    @XmlElement(name = "AssistantName")
    protected String assistantName;

    @XmlElement(name = "Birthday")
    protected XMLGregorianCalendar birthday;

    @XmlElement(name = "BusinessHomePage")
    protected String businessHomePage;

    @XmlElement(name = "Children")
    protected ArrayOfStringsType children;

    @XmlElement(name = "Companies")
    protected ArrayOfStringsType companies;

    @XmlElement(name = "ContactSource")
    protected ContactSourceType contactSource;

    @XmlElement(name = "Department")
    protected String department;

    @XmlElement(name = "Generation")
    protected String generation;

    @XmlElement(name = "ImAddresses")
    protected ImAddressDictionaryType imAddresses;

    @XmlElement(name = "JobTitle")
    protected String jobTitle;

    @XmlElement(name = "Manager")
    protected String manager;

    @XmlElement(name = "Mileage")
    protected String mileage;

    @XmlElement(name = "OfficeLocation")
    protected String officeLocation;

    @XmlElement(name = "PostalAddressIndex")
    protected PhysicalAddressIndexType postalAddressIndex;

    @XmlElement(name = "Profession")
    protected String profession;

    @XmlElement(name = "SpouseName")
    protected String spouseName;

    @XmlElement(name = "Surname")
    protected String surname;

    @XmlElement(name = "WeddingAnniversary")
    protected XMLGregorianCalendar weddingAnniversary;

    @XmlElement(name = "HasPicture")
    protected Boolean hasPicture;

    @XmlElement(name = "PhoneticFullName")
    protected String phoneticFullName;

    @XmlElement(name = "PhoneticFirstName")
    protected String phoneticFirstName;

    @XmlElement(name = "PhoneticLastName")
    protected String phoneticLastName;

    @XmlElement(name = "Alias")
    protected String alias;

    @XmlElement(name = "Notes")
    protected String notes;

    @XmlElement(name = "Photo")
    protected byte[] photo;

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
     * Gets the value of the FileAsMapping property.
     */
    public FileAsMappingType getFileAsMapping() {
        return fileAsMapping;
    }

    /**
     * Sets the value of the FileAsMapping property.
     */
    public void setFileAsMapping(FileAsMappingType value) {
        this.fileAsMapping = value;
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
     * Gets the value of the CompleteName property.
     */
    public CompleteNameType getCompleteName() {
        return completeName;
    }

    /**
     * Sets the value of the CompleteName property.
     */
    public void setCompleteName(CompleteNameType value) {
        this.completeName = value;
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
     * Gets the value of the EmailAddresses property.
     */
    public EmailAddressDictionaryType getEmailAddresses() {
        return emailAddresses;
    }

    /**
     * Sets the value of the EmailAddresses property.
     */
    public void setEmailAddresses(EmailAddressDictionaryType value) {
        this.emailAddresses = value;
    }

    /**
     * Gets the value of the PhysicalAddresses property.
     */
    public PhysicalAddressDictionaryType getPhysicalAddresses() {
        return physicalAddresses;
    }

    /**
     * Sets the value of the PhysicalAddresses property.
     */
    public void setPhysicalAddresses(PhysicalAddressDictionaryType value) {
        this.physicalAddresses = value;
    }

    /**
     * Gets the value of the PhoneNumbers property.
     */
    public PhoneNumberDictionaryType getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Sets the value of the PhoneNumbers property.
     */
    public void setPhoneNumbers(PhoneNumberDictionaryType value) {
        this.phoneNumbers = value;
    }

    /**
     * Gets the value of the AssistantName property.
     */
    public String getAssistantName() {
        return assistantName;
    }

    /**
     * Sets the value of the AssistantName property.
     */
    public void setAssistantName(String value) {
        this.assistantName = value;
    }

    /**
     * Gets the value of the Birthday property.
     */
    public XMLGregorianCalendar getBirthday() {
        return birthday;
    }

    /**
     * True when the Birthday property holds a value.
     */
    public boolean getBirthdaySpecified() {
        return birthday != null;
    }

    /**
     * Sets the value of the Birthday property.
     */
    public void setBirthday(XMLGregorianCalendar value) {
        this.birthday = value;
    }

    /**
     * Gets the value of the BusinessHomePage property.
     */
    public String getBusinessHomePage() {
        return businessHomePage;
    }

    /**
     * Sets the value of the BusinessHomePage property.
     */
    public void setBusinessHomePage(String value) {
        this.businessHomePage = value;
    }

    /**
     * Gets the value of the Children property.
     */
    public ArrayOfStringsType getChildren() {
        return children;
    }

    /**
     * Sets the value of the Children property.
     */
    public void setChildren(ArrayOfStringsType value) {
        this.children = value;
    }

    /**
     * Gets the value of the Companies property.
     */
    public ArrayOfStringsType getCompanies() {
        return companies;
    }

    /**
     * Sets the value of the Companies property.
     */
    public void setCompanies(ArrayOfStringsType value) {
        this.companies = value;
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
     * Gets the value of the ImAddresses property.
     */
    public ImAddressDictionaryType getImAddresses() {
        return imAddresses;
    }

    /**
     * Sets the value of the ImAddresses property.
     */
    public void setImAddresses(ImAddressDictionaryType value) {
        this.imAddresses = value;
    }

    /**
     * Gets the value of the JobTitle property.
     */
    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * Sets the value of the JobTitle property.
     */
    public void setJobTitle(String value) {
        this.jobTitle = value;
    }

    /**
     * Gets the value of the Manager property.
     */
    public String getManager() {
        return manager;
    }

    /**
     * Sets the value of the Manager property.
     */
    public void setManager(String value) {
        this.manager = value;
    }

    /**
     * Gets the value of the Mileage property.
     */
    public String getMileage() {
        return mileage;
    }

    /**
     * Sets the value of the Mileage property.
     */
    public void setMileage(String value) {
        this.mileage = value;
    }

    /**
     * Gets the value of the OfficeLocation property.
     */
    public String getOfficeLocation() {
        return officeLocation;
    }

    /**
     * Sets the value of the OfficeLocation property.
     */
    public void setOfficeLocation(String value) {
        this.officeLocation = value;
    }

    /**
     * Gets the value of the PostalAddressIndex property.
     */
    public PhysicalAddressIndexType getPostalAddressIndex() {
        return postalAddressIndex;
    }

    /**
     * Sets the value of the PostalAddressIndex property.
     */
    public void setPostalAddressIndex(PhysicalAddressIndexType value) {
        this.postalAddressIndex = value;
    }

    /**
     * Gets the value of the Profession property.
     */
    public String getProfession() {
        return profession;
    }

    /**
     * Sets the value of the Profession property.
     */
    public void setProfession(String value) {
        this.profession = value;
    }

    /**
     * Gets the value of the SpouseName property.
     */
    public String getSpouseName() {
        return spouseName;
    }

    /**
     * Sets the value of the SpouseName property.
     */
    public void setSpouseName(String value) {
        this.spouseName = value;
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
     * Gets the value of the WeddingAnniversary property.
     */
    public XMLGregorianCalendar getWeddingAnniversary() {
        return weddingAnniversary;
    }

    /**
     * True when the WeddingAnniversary property holds a value.
     */
    public boolean getWeddingAnniversarySpecified() {
        return weddingAnniversary != null;
    }

    /**
     * Sets the value of the WeddingAnniversary property.
     */
    public void setWeddingAnniversary(XMLGregorianCalendar value) {
        this.weddingAnniversary = value;
    }

    /**
     * Gets the value of the HasPicture property.
     */
    public Boolean isHasPicture() {
        return hasPicture;
    }

    /**
     * Sets the value of the HasPicture property.
     */
    public void setHasPicture(Boolean value) {
        this.hasPicture = value;
    }

    /**
     * Gets the value of the PhoneticFullName property.
     */
    public String getPhoneticFullName() {
        return phoneticFullName;
    }

    /**
     * Sets the value of the PhoneticFullName property.
     */
    public void setPhoneticFullName(String value) {
        this.phoneticFullName = value;
    }

    /**
     * Gets the value of the PhoneticFirstName property.
     */
    public String getPhoneticFirstName() {
        return phoneticFirstName;
    }

    /**
     * Sets the value of the PhoneticFirstName property.
     */
    public void setPhoneticFirstName(String value) {
        this.phoneticFirstName = value;
    }

    /**
     * Gets the value of the PhoneticLastName property.
     */
    public String getPhoneticLastName() {
        return phoneticLastName;
    }

    /**
     * Sets the value of the PhoneticLastName property.
     */
    public void setPhoneticLastName(String value) {
        this.phoneticLastName = value;
    }

    /**
     * Gets the value of the Alias property.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the Alias property.
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the Notes property.
     */
    public String getNotes() {
        return notes;
    }

    /**
     * Sets the value of the Notes property.
     */
    public void setNotes(String value) {
        this.notes = value;
    }

    /**
     * Gets the value of the Photo property.
     */
    public byte[] getPhoto() {
        return photo;
    }

    /**
     * Sets the value of the Photo property.
     */
    public void setPhoto(byte[] value) {
        this.photo = value;
    }

    /**
     * Replaces the e-mail addresses with the given entries, skipping null entries.
     */
    public void setEmailAddresses(EmailAddressDictionaryEntryType[] value) {
        this.emailAddresses = new EmailAddressDictionaryType();
        for (EmailAddressDictionaryEntryType entry : value) {
            if (entry != null) {
                this.emailAddresses.add(entry);
            }
        }
    }

    /**
     * Replaces the postal addresses with the given entries, skipping null entries.
     */
    public void setPhysicalAddresses(PhysicalAddressDictionaryEntryType[] value) {
        this.physicalAddresses = new PhysicalAddressDictionaryType();
        for (PhysicalAddressDictionaryEntryType entry : value) {
            if (entry != null) {
                this.physicalAddresses.add(entry);
            }
        }
    }

    /**
     * Replaces the phone numbers with the given entries, skipping null entries.
     */
    public void setPhoneNumbers(PhoneNumberDictionaryEntryType[] value) {
        this.phoneNumbers = new PhoneNumberDictionaryType();
        for (PhoneNumberDictionaryEntryType entry : value) {
            if (entry != null) {
                this.phoneNumbers.add(entry);
            }
        }
    }

    /**
     * Replaces the instant messaging addresses with the given entries, skipping null entries.
     */
    public void setImAddresses(ImAddressDictionaryEntryType[] value) {
        this.imAddresses = new ImAddressDictionaryType();
        for (ImAddressDictionaryEntryType entry : value) {
            if (entry != null) {
                this.imAddresses.add(entry);
            }
        }
    }
}
