package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A conversation in a folder: id, topic, participants, counts and items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversationType", propOrder = {"conversationId", "conversationTopic", "uniqueRecipients", "globalUniqueRecipients", "uniqueUnreadSenders", "globalUniqueUnreadSenders", "uniqueSenders", "globalUniqueSenders", "lastDeliveryTime", "globalLastDeliveryTime", "categories", "globalCategories", "hasAttachments", "globalHasAttachments", "messageCount", "globalMessageCount", "unreadCount", "globalUnreadCount", "size", "globalSize", "itemClasses", "globalItemClasses", "flagStatus", "globalFlagStatus", "importance", "globalImportance", "itemIds", "globalItemIds", "lastModifiedTime", "instanceKey", "preview"})
public class ConversationType {

    @XmlElement(name = "ConversationId")
    protected ItemIdType conversationId;

    @XmlElement(name = "ConversationTopic")
    protected String conversationTopic;

    @XmlElement(name = "UniqueRecipients")
    protected ArrayOfStringsType uniqueRecipients;

    @XmlElement(name = "GlobalUniqueRecipients")
    protected ArrayOfStringsType globalUniqueRecipients;

    @XmlElement(name = "UniqueUnreadSenders")
    protected ArrayOfStringsType uniqueUnreadSenders;

    @XmlElement(name = "GlobalUniqueUnreadSenders")
    protected ArrayOfStringsType globalUniqueUnreadSenders;

    @XmlElement(name = "UniqueSenders")
    protected ArrayOfStringsType uniqueSenders;

    @XmlElement(name = "GlobalUniqueSenders")
    protected ArrayOfStringsType globalUniqueSenders;

    @XmlElement(name = "LastDeliveryTime")
    protected XMLGregorianCalendar lastDeliveryTime;

    @XmlElement(name = "GlobalLastDeliveryTime")
    protected XMLGregorianCalendar globalLastDeliveryTime;

    @XmlElement(name = "Categories")
    protected ArrayOfStringsType categories;

    @XmlElement(name = "GlobalCategories")
    protected ArrayOfStringsType globalCategories;

    @XmlElement(name = "HasAttachments")
    protected Boolean hasAttachments;

    @XmlElement(name = "GlobalHasAttachments")
    protected Boolean globalHasAttachments;

    @XmlElement(name = "MessageCount")
    protected Integer messageCount;

    @XmlElement(name = "GlobalMessageCount")
    protected Integer globalMessageCount;

    @XmlElement(name = "UnreadCount")
    protected Integer unreadCount;

    @XmlElement(name = "GlobalUnreadCount")
    protected Integer globalUnreadCount;

    @XmlElement(name = "Size")
    protected Integer size;

    @XmlElement(name = "GlobalSize")
    protected Integer globalSize;

    @XmlElement(name = "ItemClasses")
    protected ArrayOfItemClassType itemClasses;

    @XmlElement(name = "GlobalItemClasses")
    protected ArrayOfItemClassType globalItemClasses;

    @XmlElement(name = "FlagStatus")
    protected FlagStatusType flagStatus;

    @XmlElement(name = "GlobalFlagStatus")
    protected FlagStatusType globalFlagStatus;

    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "GlobalImportance")
    protected ImportanceChoicesType globalImportance;

    @XmlElement(name = "ItemIds")
    protected NonEmptyArrayOfBaseItemIdsType itemIds;

    @XmlElement(name = "GlobalItemIds")
    protected NonEmptyArrayOfBaseItemIdsType globalItemIds;

    @XmlElement(name = "LastModifiedTime")
    protected XMLGregorianCalendar lastModifiedTime;

    @XmlElement(name = "InstanceKey")
    protected byte[] instanceKey;

    @XmlElement(name = "Preview")
    protected String preview;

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
     * Gets the value of the ConversationTopic property.
     */
    public String getConversationTopic() {
        return conversationTopic;
    }

    /**
     * Sets the value of the ConversationTopic property.
     */
    public void setConversationTopic(String value) {
        this.conversationTopic = value;
    }

    /**
     * Gets the value of the UniqueRecipients property.
     */
    public ArrayOfStringsType getUniqueRecipients() {
        return uniqueRecipients;
    }

    /**
     * Sets the value of the UniqueRecipients property.
     */
    public void setUniqueRecipients(ArrayOfStringsType value) {
        this.uniqueRecipients = value;
    }

    /**
     * Gets the value of the GlobalUniqueRecipients property.
     */
    public ArrayOfStringsType getGlobalUniqueRecipients() {
        return globalUniqueRecipients;
    }

    /**
     * Sets the value of the GlobalUniqueRecipients property.
     */
    public void setGlobalUniqueRecipients(ArrayOfStringsType value) {
        this.globalUniqueRecipients = value;
    }

    /**
     * Gets the value of the UniqueUnreadSenders property.
     */
    public ArrayOfStringsType getUniqueUnreadSenders() {
        return uniqueUnreadSenders;
    }

    /**
     * Sets the value of the UniqueUnreadSenders property.
     */
    public void setUniqueUnreadSenders(ArrayOfStringsType value) {
        this.uniqueUnreadSenders = value;
    }

    /**
     * Gets the value of the GlobalUniqueUnreadSenders property.
     */
    public ArrayOfStringsType getGlobalUniqueUnreadSenders() {
        return globalUniqueUnreadSenders;
    }

    /**
     * Sets the value of the GlobalUniqueUnreadSenders property.
     */
    public void setGlobalUniqueUnreadSenders(ArrayOfStringsType value) {
        this.globalUniqueUnreadSenders = value;
    }

    /**
     * Gets the value of the UniqueSenders property.
     */
    public ArrayOfStringsType getUniqueSenders() {
        return uniqueSenders;
    }

    /**
     * Sets the value of the UniqueSenders property.
     */
    public void setUniqueSenders(ArrayOfStringsType value) {
        this.uniqueSenders = value;
    }

    /**
     * Gets the value of the GlobalUniqueSenders property.
     */
    public ArrayOfStringsType getGlobalUniqueSenders() {
        return globalUniqueSenders;
    }

    /**
     * Sets the value of the GlobalUniqueSenders property.
     */
    public void setGlobalUniqueSenders(ArrayOfStringsType value) {
        this.globalUniqueSenders = value;
    }

    /**
     * Gets the value of the LastDeliveryTime property.
     */
    public XMLGregorianCalendar getLastDeliveryTime() {
        return lastDeliveryTime;
    }

    /**
     * Sets the value of the LastDeliveryTime property.
     */
    public void setLastDeliveryTime(XMLGregorianCalendar value) {
        this.lastDeliveryTime = value;
    }

    /**
     * Gets the value of the GlobalLastDeliveryTime property.
     */
    public XMLGregorianCalendar getGlobalLastDeliveryTime() {
        return globalLastDeliveryTime;
    }

    /**
     * Sets the value of the GlobalLastDeliveryTime property.
     */
    public void setGlobalLastDeliveryTime(XMLGregorianCalendar value) {
        this.globalLastDeliveryTime = value;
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
     * Gets the value of the GlobalCategories property.
     */
    public ArrayOfStringsType getGlobalCategories() {
        return globalCategories;
    }

    /**
     * Sets the value of the GlobalCategories property.
     */
    public void setGlobalCategories(ArrayOfStringsType value) {
        this.globalCategories = value;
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
     * Gets the value of the GlobalHasAttachments property.
     */
    public Boolean isGlobalHasAttachments() {
        return globalHasAttachments;
    }

    /**
     * Sets the value of the GlobalHasAttachments property.
     */
    public void setGlobalHasAttachments(Boolean value) {
        this.globalHasAttachments = value;
    }

    /**
     * Gets the value of the MessageCount property.
     */
    public Integer getMessageCount() {
        return messageCount;
    }

    /**
     * Sets the value of the MessageCount property.
     */
    public void setMessageCount(Integer value) {
        this.messageCount = value;
    }

    /**
     * Gets the value of the GlobalMessageCount property.
     */
    public Integer getGlobalMessageCount() {
        return globalMessageCount;
    }

    /**
     * Sets the value of the GlobalMessageCount property.
     */
    public void setGlobalMessageCount(Integer value) {
        this.globalMessageCount = value;
    }

    /**
     * Gets the value of the UnreadCount property.
     */
    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Sets the value of the UnreadCount property.
     */
    public void setUnreadCount(Integer value) {
        this.unreadCount = value;
    }

    /**
     * Gets the value of the GlobalUnreadCount property.
     */
    public Integer getGlobalUnreadCount() {
        return globalUnreadCount;
    }

    /**
     * Sets the value of the GlobalUnreadCount property.
     */
    public void setGlobalUnreadCount(Integer value) {
        this.globalUnreadCount = value;
    }

    /**
     * Gets the value of the Size property.
     */
    public Integer getSize() {
        return size;
    }

    /**
     * Sets the value of the Size property.
     */
    public void setSize(Integer value) {
        this.size = value;
    }

    /**
     * Gets the value of the GlobalSize property.
     */
    public Integer getGlobalSize() {
        return globalSize;
    }

    /**
     * Sets the value of the GlobalSize property.
     */
    public void setGlobalSize(Integer value) {
        this.globalSize = value;
    }

    /**
     * Gets the value of the ItemClasses property.
     */
    public ArrayOfItemClassType getItemClasses() {
        return itemClasses;
    }

    /**
     * Sets the value of the ItemClasses property.
     */
    public void setItemClasses(ArrayOfItemClassType value) {
        this.itemClasses = value;
    }

    /**
     * Gets the value of the GlobalItemClasses property.
     */
    public ArrayOfItemClassType getGlobalItemClasses() {
        return globalItemClasses;
    }

    /**
     * Sets the value of the GlobalItemClasses property.
     */
    public void setGlobalItemClasses(ArrayOfItemClassType value) {
        this.globalItemClasses = value;
    }

    /**
     * Gets the value of the FlagStatus property.
     */
    public FlagStatusType getFlagStatus() {
        return flagStatus;
    }

    /**
     * Sets the value of the FlagStatus property.
     */
    public void setFlagStatus(FlagStatusType value) {
        this.flagStatus = value;
    }

    /**
     * Gets the value of the GlobalFlagStatus property.
     */
    public FlagStatusType getGlobalFlagStatus() {
        return globalFlagStatus;
    }

    /**
     * Sets the value of the GlobalFlagStatus property.
     */
    public void setGlobalFlagStatus(FlagStatusType value) {
        this.globalFlagStatus = value;
    }

    /**
     * Gets the value of the Importance property.
     */
    public ImportanceChoicesType getImportance() {
        return importance;
    }

    /**
     * Sets the value of the Importance property.
     */
    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    /**
     * Gets the value of the GlobalImportance property.
     */
    public ImportanceChoicesType getGlobalImportance() {
        return globalImportance;
    }

    /**
     * Sets the value of the GlobalImportance property.
     */
    public void setGlobalImportance(ImportanceChoicesType value) {
        this.globalImportance = value;
    }

    /**
     * Gets the value of the ItemIds property.
     */
    public NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    /**
     * Sets the value of the ItemIds property.
     */
    public void setItemIds(NonEmptyArrayOfBaseItemIdsType value) {
        this.itemIds = value;
    }

    /**
     * Gets the value of the GlobalItemIds property.
     */
    public NonEmptyArrayOfBaseItemIdsType getGlobalItemIds() {
        return globalItemIds;
    }

    /**
     * Sets the value of the GlobalItemIds property.
     */
    public void setGlobalItemIds(NonEmptyArrayOfBaseItemIdsType value) {
        this.globalItemIds = value;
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

}
