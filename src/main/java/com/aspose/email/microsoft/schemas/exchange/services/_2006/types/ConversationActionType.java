package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ConversationActionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConversationActionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Action" type="{http://schemas.microsoft.com/exchange/services/2006/types}ConversationActionTypeType"/>
 *         &lt;element name="ConversationId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType"/>
 *         &lt;element name="ContextFolderId" type="{http://schemas.microsoft.com/exchange/services/2006/types}TargetFolderIdType" minOccurs="0"/>
 *         &lt;element name="ConversationLastSyncTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ProcessRightAway" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="DestinationFolderId" type="{http://schemas.microsoft.com/exchange/services/2006/types}TargetFolderIdType" minOccurs="0"/>
 *         &lt;element name="Categories" type="{http://schemas.microsoft.com/exchange/services/2006/types}ArrayOfStringsType" minOccurs="0"/>
 *         &lt;element name="EnableAlwaysDelete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="IsRead" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="DeleteType" type="{http://schemas.microsoft.com/exchange/services/2006/types}DisposalType" minOccurs="0"/>
 *         &lt;element name="RetentionPolicyType" type="{http://schemas.microsoft.com/exchange/services/2006/types}RetentionType" minOccurs="0"/>
 *         &lt;element name="RetentionPolicyTagId" type="{http://schemas.microsoft.com/exchange/services/2006/types}StringAndNullType" minOccurs="0"/>
 *         &lt;element name="Flag" type="{http://schemas.microsoft.com/exchange/services/2006/types}FlagType" minOccurs="0"/>
 *         &lt;element name="SuppressReadReceipts" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class ConversationActionType {

    /**
     * Action and ConversationId are the only required elements; every other field is optional and
     * null when absent.
     */
    protected ConversationActionTypeType action;
    protected ItemIdType conversationId;
    protected TargetFolderIdType contextFolderId;
    /**
     * Held as XMLGregorianCalendar to keep the xs:dateTime form, including whether a time zone was
     * given.
     */
    protected XMLGregorianCalendar conversationLastSyncTime;
    /**
     * The optional booleans use the Boolean wrapper so that null, meaning the element is absent,
     * differs from an explicit false.
     */
    protected Boolean processRightAway;
    protected TargetFolderIdType destinationFolderId;
    protected ArrayOfStringsType categories;
    protected Boolean enableAlwaysDelete;
    protected Boolean isRead;
    protected DisposalType deleteType;
    protected RetentionType retentionPolicyType;
    /**
     * The schema types this as StringAndNullType while it is held as a plain String, so no extra
     * handling of an empty string is done here.
     */
    protected String retentionPolicyTagId;
    protected FlagType flag;
    protected Boolean suppressReadReceipts;

    /**
     * Gets the value of the action property.
     * 
     * @return
     *     possible object is
     *     {@link ConversationActionTypeType }
     *     
     */
    public ConversationActionTypeType getAction() {
        // Null when Action was not set, even though the schema requires it.
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConversationActionTypeType }
     *     
     */
    public void setAction(ConversationActionTypeType value) {
        // No check is made that the other fields fit the chosen action; any combination can be
        // stored.
        this.action = value;
    }

    /**
     * Gets the value of the conversationId property.
     * 
     * @return
     *     possible object is
     *     {@link ItemIdType }
     *     
     */
    public ItemIdType getConversationId() {
        // Required by the schema; this accessor still returns null until it is set.
        return conversationId;
    }

    /**
     * Sets the value of the conversationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemIdType }
     *     
     */
    public void setConversationId(ItemIdType value) {
        this.conversationId = value;
    }

    /**
     * Gets the value of the contextFolderId property.
     * 
     * @return
     *     possible object is
     *     {@link TargetFolderIdType }
     *     
     */
    public TargetFolderIdType getContextFolderId() {
        return contextFolderId;
    }

    /**
     * Sets the value of the contextFolderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *     
     */
    public void setContextFolderId(TargetFolderIdType value) {
        this.contextFolderId = value;
    }

    /**
     * Gets the value of the conversationLastSyncTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getConversationLastSyncTime() {
        // Null means the element is absent. The stored calendar is returned by reference.
        return conversationLastSyncTime;
    }

    /**
     * Sets the value of the conversationLastSyncTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setConversationLastSyncTime(XMLGregorianCalendar value) {
        this.conversationLastSyncTime = value;
    }

    /**
     * Gets the value of the processRightAway property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isProcessRightAway() {
        // JAXB's naming uses "is" for Boolean getters. The result can be null, so unboxing it
        // directly into a boolean throws NullPointerException.
        return processRightAway;
    }

    /**
     * Sets the value of the processRightAway property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setProcessRightAway(Boolean value) {
        this.processRightAway = value;
    }

    /**
     * Gets the value of the destinationFolderId property.
     * 
     * @return
     *     possible object is
     *     {@link TargetFolderIdType }
     *     
     */
    public TargetFolderIdType getDestinationFolderId() {
        return destinationFolderId;
    }

    /**
     * Sets the value of the destinationFolderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *     
     */
    public void setDestinationFolderId(TargetFolderIdType value) {
        this.destinationFolderId = value;
    }

    /**
     * Gets the value of the categories property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public ArrayOfStringsType getCategories() {
        return categories;
    }

    /**
     * Sets the value of the categories property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfStringsType }
     *     
     */
    public void setCategories(ArrayOfStringsType value) {
        this.categories = value;
    }

    /**
     * Gets the value of the enableAlwaysDelete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableAlwaysDelete() {
        // May return null; treat null as "not specified" rather than false.
        return enableAlwaysDelete;
    }

    /**
     * Sets the value of the enableAlwaysDelete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableAlwaysDelete(Boolean value) {
        this.enableAlwaysDelete = value;
    }

    /**
     * Gets the value of the isRead property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsRead() {
        // The "isIs" name comes from the property itself being called isRead. This can also return
        // null.
        return isRead;
    }

    /**
     * Sets the value of the isRead property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsRead(Boolean value) {
        // Null leaves IsRead out, which differs from sending false.
        this.isRead = value;
    }

    /**
     * Gets the value of the deleteType property.
     * 
     * @return
     *     possible object is
     *     {@link DisposalType }
     *     
     */
    public DisposalType getDeleteType() {
        return deleteType;
    }

    /**
     * Sets the value of the deleteType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisposalType }
     *     
     */
    public void setDeleteType(DisposalType value) {
        // Null omits DeleteType.
        this.deleteType = value;
    }

    /**
     * Gets the value of the retentionPolicyType property.
     * 
     * @return
     *     possible object is
     *     {@link RetentionType }
     *     
     */
    public RetentionType getRetentionPolicyType() {
        return retentionPolicyType;
    }

    /**
     * Sets the value of the retentionPolicyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RetentionType }
     *     
     */
    public void setRetentionPolicyType(RetentionType value) {
        // Set independently of retentionPolicyTagId; no consistency between the two is enforced.
        this.retentionPolicyType = value;
    }

    /**
     * Gets the value of the retentionPolicyTagId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRetentionPolicyTagId() {
        return retentionPolicyTagId;
    }

    /**
     * Sets the value of the retentionPolicyTagId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRetentionPolicyTagId(String value) {
        this.retentionPolicyTagId = value;
    }

    /**
     * Gets the value of the flag property.
     * 
     * @return
     *     possible object is
     *     {@link FlagType }
     *     
     */
    public FlagType getFlag() {
        return flag;
    }

    /**
     * Sets the value of the flag property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlagType }
     *     
     */
    public void setFlag(FlagType value) {
        this.flag = value;
    }

    /**
     * Gets the value of the suppressReadReceipts property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSuppressReadReceipts() {
        // May return null when the element is absent.
        return suppressReadReceipts;
    }

    /**
     * Sets the value of the suppressReadReceipts property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSuppressReadReceipts(Boolean value) {
        // Null omits the element rather than sending false.
        this.suppressReadReceipts = value;
    }

}
