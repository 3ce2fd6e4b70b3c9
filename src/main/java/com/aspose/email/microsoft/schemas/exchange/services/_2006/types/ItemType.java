package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Base of every item in a mailbox: ids, subject, body, attachments, times, flags and extended properties; Boolean fields stay null until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {"mimeContent", "itemId", "parentFolderId", "itemClass", "subject", "sensitivity", "body", "attachments", "dateTimeReceived", "size", "categories", "importance", "inReplyTo", "isSubmitted", "isDraft", "isFromMe", "isResend", "isUnmodified", "internetMessageHeaders", "dateTimeSent", "dateTimeCreated", "responseObjects", "reminderDueBy", "reminderIsSet", "reminderNextTime", "reminderMinutesBeforeStart", "displayCc", "displayTo", "displayBcc", "hasAttachments", "extendedProperty", "culture", "lastModifiedName", "lastModifiedTime", "isAssociated", "webClientReadFormQueryString", "webClientEditFormQueryString", "conversationId", "uniqueBody", "flag", "storeEntryId", "instanceKey", "normalizedBody", "preview"})
@XmlSeeAlso({CalendarItemType.class, ContactItemType.class, DistributionListType.class, MessageType.class, PostItemType.class, TaskType.class})
public class ItemType {

    @XmlElement(name = "MimeContent")
    protected MimeContentType mimeContent;

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "ParentFolderId")
    protected FolderIdType parentFolderId;

    @XmlElement(name = "ItemClass")
    protected String itemClass;

    @XmlElement(name = "Subject")
    protected String subject;

    @XmlElement(name = "Sensitivity")
    protected SensitivityChoicesType sensitivity;

    @XmlElement(name = "Body")
    protected BodyType body;

    @XmlElement(name = "Attachments")
    protected NonEmptyArrayOfAttachmentsType attachments;

    @XmlElement(name = "DateTimeReceived")
    protected XMLGregorianCalendar dateTimeReceived;

    @XmlElement(name = "Size")
    protected Integer size;

    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "InReplyTo")
    protected String inReplyTo;

    @XmlElement(name = "IsSubmitted")
    protected Boolean isSubmitted;

    @XmlElement(name = "IsDraft")
    protected Boolean isDraft;

    @XmlElement(name = "IsFromMe")
    protected Boolean isFromMe;

    @XmlElement(name = "IsResend")
    protected Boolean isResend;

    @XmlElement(name = "IsUnmodified")
    protected Boolean isUnmodified;

    @XmlElement(name = "InternetMessageHeaders")
    protected NonEmptyArrayOfInternetHeadersType internetMessageHeaders;

    @XmlElement(name = "DateTimeSent")
    protected XMLGregorianCalendar dateTimeSent;

    @XmlElement(name = "DateTimeCreated")
    protected XMLGregorianCalendar dateTimeCreated;

    @XmlElement(name = "ResponseObjects")
    protected NonEmptyArrayOfResponseObjectsType responseObjects;

    @XmlElement(name = "ReminderDueBy")
    protected XMLGregorianCalendar reminderDueBy;

    @XmlElement(name = "ReminderIsSet")
    protected Boolean reminderIsSet;

    @XmlElement(name = "ReminderNextTime")
    protected XMLGregorianCalendar reminderNextTime;

    @XmlElement(name = "ReminderMinutesBeforeStart")
    protected String reminderMinutesBeforeStart;

    @XmlElement(name = "DisplayCc")
    protected String displayCc;

    @XmlElement(name = "DisplayTo")
    protected String displayTo;

    @XmlElement(name = "DisplayBcc")
    protected String displayBcc;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    @XmlElement(name = "ExtendedProperty")
    protected List<ExtendedPropertyType> extendedProperty;

    @XmlElement(name = "Culture")
    protected String culture;

    @XmlElement(name = "LastModifiedName")
    protected String lastModifiedName;

    @XmlElement(name = "LastModifiedTime")
    protected XMLGregorianCalendar lastModifiedTime;

    @XmlElement(name = "IsAssociated")
    protected Boolean isAssociated;

    @XmlElement(name = "WebClientReadFormQueryString")
    protected String webClientReadFormQueryString;

    @XmlElement(name = "WebClientEditFormQueryString")
    protected String webClientEditFormQueryString;

    @XmlElement(name = "ConversationId")
    protected ItemIdType conversationId;

    @XmlElement(name = "UniqueBody")
    protected BodyType uniqueBody;

    @XmlElement(name = "Flag")
    protected FlagType flag;

    @XmlElement(name = "StoreEntryId")
    protected byte[] storeEntryId;

    @XmlElement(name = "InstanceKey")
    protected byte[] instanceKey;

    @XmlElement(name = "NormalizedBody")
    protected BodyType normalizedBody;

    @XmlElement(name = "Preview")
    protected String preview;

    /**
     * Gets the value of the MimeContent property.
     */
    public MimeContentType getMimeContent() {
        return mimeContent;
    }

    /**
     * Sets the value of the MimeContent property.
     */
    public void setMimeContent(MimeContentType value) {
        this.mimeContent = value;
    }

    /**
     * Gets the value of the ItemId property.
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the ItemId property.
     */
    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the ParentFolderId property.
     */
    public FolderIdType getParentFolderId() {
        return parentFolderId;
    }

    /**
     * Sets the value of the ParentFolderId property.
     */
    public void setParentFolderId(FolderIdType value) {
        this.parentFolderId = value;
    }

    /**
     * Gets the value of the ItemClass property.
     */
    public String getItemClass() {
        return itemClass;
    }

    /**
     * Sets the value of the ItemClass property.
     */
    public void setItemClass(String value) {
        this.itemClass = value;
    }

    /**
     * Gets the value of the Subject property.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Sets the value of the Subject property.
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Gets the value of the Sensitivity property.
     */
    public SensitivityChoicesType getSensitivity() {
        return sensitivity;
    }

    /**
     * Sets the value of the Sensitivity property.
     */
    public void setSensitivity(SensitivityChoicesType value) {
        this.sensitivity = value;
    }

    /**
     * Gets the value of the Body property.
     */
    public BodyType getBody() {
        return body;
    }

    /**
     * Sets the value of the Body property.
     */
    public void setBody(BodyType value) {
        this.body = value;
    }

    /**
     * Gets the value of the Attachments property.
     */
    public NonEmptyArrayOfAttachmentsType getAttachments() {
        return attachments;
    }

    /**
     * Sets the value of the Attachments property.
     */
    public void setAttachments(NonEmptyArrayOfAttachmentsType value) {
        this.attachments = value;
    }

    /**
     * Gets the value of the DateTimeReceived property.
     */
    public XMLGregorianCalendar getDateTimeReceived() {
        return dateTimeReceived;
    }

    /**
     * Sets the value of the DateTimeReceived property.
     */
    public void setDateTimeReceived(XMLGregorianCalendar value) {
        this.dateTimeReceived = value;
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
     * Gets the value of the Categories property.
     */
    public ArrayOfStringsType getCategories() {
        return categories;
    }

    /**
     * Sets the value of the Categories property.
     */
    public void setCategories(ArrayOfStringsType value) {
        this.categories = value;
    }

    /**
     * Gets the value of the Importance property.
     */
    public ImportanceChoicesType getImportance() {
        return importance;
    }

    /**
     * True when the Importance property holds a value.
     */
    public boolean getImportanceSpecified() {
        return importance != null;
    }

    /**
     * Sets the value of the Importance property.
     */
    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    /**
     * Gets the value of the InReplyTo property.
     */
    public String getInReplyTo() {
        return inReplyTo;
    }

    /**
     * Sets the value of the InReplyTo property.
     */
    public void setInReplyTo(String value) {
        this.inReplyTo = value;
    }

    /**
     * Gets the value of the IsSubmitted property.
     */
    public Boolean isIsSubmitted() {
        return isSubmitted;
    }

    /**
     * Sets the value of the IsSubmitted property.
     */
    public void setIsSubmitted(Boolean value) {
        this.isSubmitted = value;
    }

    /**
     * Gets the value of the IsDraft property.
     */
    public Boolean isIsDraft() {
        return isDraft;
    }

    /**
     * Sets the value of the IsDraft property.
     */
    public void setIsDraft(Boolean value) {
        this.isDraft = value;
    }

    /**
     * Gets the value of the IsFromMe property.
     */
    public Boolean isIsFromMe() {
        return isFromMe;
    }

    /**
     * Sets the value of the IsFromMe property.
     */
    public void setIsFromMe(Boolean value) {
        this.isFromMe = value;
    }

    /**
     * Gets the value of the IsResend property.
     */
    public Boolean isIsResend() {
        return isResend;
    }

    /**
     * Sets the value of the IsResend property.
     */
    public void setIsResend(Boolean value) {
        this.isResend = value;
    }

    /**
     * Gets the value of the IsUnmodified property.
     */
    public Boolean isIsUnmodified() {
        return isUnmodified;
    }

    /**
     * Sets the value of the IsUnmodified property.
     */
    public void setIsUnmodified(Boolean value) {
        this.isUnmodified = value;
    }

    /**
     * Gets the value of the InternetMessageHeaders property.
     */
    public NonEmptyArrayOfInternetHeadersType getInternetMessageHeaders() {
        return internetMessageHeaders;
    }

    /**
     * Sets the value of the InternetMessageHeaders property.
     */
    public void setInternetMessageHeaders(NonEmptyArrayOfInternetHeadersType value) {
        this.internetMessageHeaders = value;
    }

    /**
     * Gets the value of the DateTimeSent property.
     */
    public XMLGregorianCalendar getDateTimeSent() {
        return dateTimeSent;
    }

    /**
     * Sets the value of the DateTimeSent property.
     */
    public void setDateTimeSent(XMLGregorianCalendar value) {
        this.dateTimeSent = value;
    }

    /**
     * Gets the value of the DateTimeCreated property.
     */
    public XMLGregorianCalendar getDateTimeCreated() {
        return dateTimeCreated;
    }

    /**
     * Sets the value of the DateTimeCreated property.
     */
    public void setDateTimeCreated(XMLGregorianCalendar value) {
        this.dateTimeCreated = value;
    }

    /**
     * Gets the value of the ResponseObjects property.
     */
    public NonEmptyArrayOfResponseObjectsType getResponseObjects() {
        return responseObjects;
    }

    /**
     * Sets the value of the ResponseObjects property.
     */
    public void setResponseObjects(NonEmptyArrayOfResponseObjectsType value) {
        this.responseObjects = value;
    }

    /**
     * Gets the value of the ReminderDueBy property.
     */
    public XMLGregorianCalendar getReminderDueBy() {
        return reminderDueBy;
    }

    /**
     * True when the ReminderDueBy property holds a value.
     */
    public boolean getReminderDueBySpecified() {
        return reminderDueBy != null;
    }

    /**
     * Sets the value of the ReminderDueBy property.
     */
    public void setReminderDueBy(XMLGregorianCalendar value) {
        this.reminderDueBy = value;
    }

    /**
     * Gets the value of the ReminderIsSet property.
     */
    public Boolean isReminderIsSet() {
        return reminderIsSet;
    }

    /**
     * True when the ReminderIsSet property holds a value.
     */
    public boolean getReminderIsSetSpecified() {
        return reminderIsSet != null;
    }

    /**
     * Sets the value of the ReminderIsSet property.
     */
    public void setReminderIsSet(Boolean value) {
        this.reminderIsSet = value;
    }

    /**
     * Gets the value of the ReminderNextTime property.
     */
    public XMLGregorianCalendar getReminderNextTime() {
        return reminderNextTime;
    }

    /**
     * Sets the value of the ReminderNextTime property.
     */
    public void setReminderNextTime(XMLGregorianCalendar value) {
        this.reminderNextTime = value;
    }

    /**
     * Gets the value of the ReminderMinutesBeforeStart property.
     */
    public String getReminderMinutesBeforeStart() {
        return reminderMinutesBeforeStart;
    }

    /**
     * Sets the value of the ReminderMinutesBeforeStart property.
     */
    public void setReminderMinutesBeforeStart(String value) {
        this.reminderMinutesBeforeStart = value;
    }

    /**
     * Gets the value of the DisplayCc property.
     */
    public String getDisplayCc() {
        return displayCc;
    }

    /**
     * Sets the value of the DisplayCc property.
     */
    public void setDisplayCc(String value) {
        this.displayCc = value;
    }

    /**
     * Gets the value of the DisplayTo property.
     */
    public String getDisplayTo() {
        return displayTo;
    }

    /**
     * Sets the value of the DisplayTo property.
     */
    public void setDisplayTo(String value) {
        this.displayTo = value;
    }

    /**
     * Gets the value of the DisplayBcc property.
     */
    public String getDisplayBcc() {
        return displayBcc;
    }

    /**
     * Sets the value of the DisplayBcc property.
     */
    public void setDisplayBcc(String value) {
        this.displayBcc = value;
    }

    /**
     * Gets the value of the HasAttachments property.
     */
    public Boolean isHasAttachments() {
        return hasAttachments;
    }

    /**
     * Sets the value of the HasAttachments property.
     */
    public void setHasAttachments(Boolean value) {
        this.hasAttachments = value;
    }

    /**
     * Gets the live list of the ExtendedProperty entries, created empty on first access; add to it to set
     * the ExtendedProperty content.
     */
    public List<ExtendedPropertyType> getExtendedProperty() {
        if (extendedProperty == null) {
            extendedProperty = new ArrayList<ExtendedPropertyType>();
        }
        return this.extendedProperty;
    }

    /**
     * Gets the value of the Culture property.
     */
    public String getCulture() {
        return culture;
    }

    /**
     * Sets the value of the Culture property.
     */
    public void setCulture(String value) {
        this.culture = value;
    }

    /**
     * Gets the value of the LastModifiedName property.
     */
    public String getLastModifiedName() {
        return lastModifiedName;
    }

    /**
     * Sets the value of the LastModifiedName property.
     */
    public void setLastModifiedName(String value) {
        this.lastModifiedName = value;
    }

    /**
     * Gets the value of the LastModifiedTime property.
     */
    public XMLGregorianCalendar getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * True when the LastModifiedTime property holds a value.
     */
    public boolean getLastModifiedTimeSpecified() {
        return lastModifiedTime != null;
    }

    /**
     * Sets the value of the LastModifiedTime property.
     */
    public void setLastModifiedTime(XMLGregorianCalendar value) {
        this.lastModifiedTime = value;
    }

    /**
     * Gets the value of the IsAssociated property.
     */
    public Boolean isIsAssociated() {
        return isAssociated;
    }

    /**
     * Sets the value of the IsAssociated property.
     */
    public void setIsAssociated(Boolean value) {
        this.isAssociated = value;
    }

    /**
     * Gets the value of the WebClientReadFormQueryString property.
     */
    public String getWebClientReadFormQueryString() {
        return webClientReadFormQueryString;
    }

    /**
     * Sets the value of the WebClientReadFormQueryString property.
     */
    public void setWebClientReadFormQueryString(String value) {
        this.webClientReadFormQueryString = value;
    }

    /**
     * Gets the value of the WebClientEditFormQueryString property.
     */
    public String getWebClientEditFormQueryString() {
        return webClientEditFormQueryString;
    }

    /**
     * Sets the value of the WebClientEditFormQueryString property.
     */
    public void setWebClientEditFormQueryString(String value) {
        this.webClientEditFormQueryString = value;
    }

    /**
     * Gets the value of the ConversationId property.
     */
    public ItemIdType getConversationId() {
        return conversationId;
    }

    /**
     * Sets the value of the ConversationId property.
     */
    public void setConversationId(ItemIdType value) {
        this.conversationId = value;
    }

    /**
     * Gets the value of the UniqueBody property.
     */
    public BodyType getUniqueBody() {
        return uniqueBody;
    }

    /**
     * Sets the value of the UniqueBody property.
     */
    public void setUniqueBody(BodyType value) {
        this.uniqueBody = value;
    }

    /**
     * Gets the value of the Flag property.
     */
    public FlagType getFlag() {
        return flag;
    }

    /**
     * Sets the value of the Flag property.
     */
    public void setFlag(FlagType value) {
        this.flag = value;
    }

    /**
     * Gets the value of the StoreEntryId property.
     */
    public byte[] getStoreEntryId() {
        return storeEntryId;
    }

    /**
     * Sets the value of the StoreEntryId property.
     */
    public void setStoreEntryId(byte[] value) {
        this.storeEntryId = value;
    }

    /**
     * Gets the value of the InstanceKey property.
     */
    public byte[] getInstanceKey() {
        return instanceKey;
    }

    /**
     * Sets the value of the InstanceKey property.
     */
    public void setInstanceKey(byte[] value) {
        this.instanceKey = value;
    }

    /**
     * Gets the value of the NormalizedBody property.
     */
    public BodyType getNormalizedBody() {
        return normalizedBody;
    }

    /**
     * Sets the value of the NormalizedBody property.
     */
    public void setNormalizedBody(BodyType value) {
        this.normalizedBody = value;
    }

    /**
     * Gets the value of the Preview property.
     */
    public String getPreview() {
        return preview;
    }

    /**
     * Sets the value of the Preview property.
     */
    public void setPreview(String value) {
        this.preview = value;
    }

    /**
     * The categories as an array; null when the item has no category list.
     */
    public String[] getCategoriesArray() {
        if (categories != null && categories.getString() != null) {
            return categories.getString().toArray(new String[0]);
        }
        return null;
    }

    /**
     * Replaces the extended properties with the given ones, skipping null entries; null removes
     * them all.
     */
    public void setExtendedProperty(ExtendedPropertyType[] value) {
        if (value == null) {
            this.extendedProperty = null;
            return;
        }
        this.extendedProperty = new ArrayList<ExtendedPropertyType>();
        for (ExtendedPropertyType property : value) {
            if (property != null) {
                this.extendedProperty.add(property);
            }
        }
    }

    /**
     * The attachments as a list of AttachmentType; null when the item has no attachment list.
     */
    @SuppressWarnings("unchecked")
    public List<AttachmentType> getAttachmentsEx() {
        if (attachments == null) {
            return null;
        }
        return attachments.getItemAttachmentOrFileAttachment();
    }

    /**
     * True when the item is known to have attachments; false when it has none or it is not known.
     */
    public boolean hasAttachments() {
        return hasAttachments != null && hasAttachments.booleanValue();
    }

    /**
     * True when the server told whether the item has attachments.
     */
    public boolean hasAttachmentsSpecified() {
        return hasAttachments != null;
    }
}
