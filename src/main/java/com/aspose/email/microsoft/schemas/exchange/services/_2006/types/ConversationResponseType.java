package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A conversation returned by GetConversationItems: its id, sync state and nodes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConversationResponseType", propOrder = {"conversationId", "syncState", "conversationNodes", "totalConversationNodesCount", "canDelete"})
public class ConversationResponseType {

    @XmlElement(name = "ConversationId")
    protected ItemIdType conversationId;

    @XmlElement(name = "SyncState")
    protected String syncState;

    @XmlElement(name = "ConversationNodes")
    protected ArrayOfConversationNodesType conversationNodes;

    @XmlElement(name = "TotalConversationNodesCount")
    protected Integer totalConversationNodesCount;

    @XmlElement(name = "CanDelete")
    protected Boolean canDelete;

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
     * Gets the value of the SyncState property.
     */
    public String getSyncState() {
        return syncState;
    }

    /**
     * Sets the value of the SyncState property.
     */
    public void setSyncState(String value) {
        this.syncState = value;
    }

    /**
     * Gets the value of the ConversationNodes property.
     */
    public ArrayOfConversationNodesType getConversationNodes() {
        return conversationNodes;
    }

    /**
     * Sets the value of the ConversationNodes property.
     */
    public void setConversationNodes(ArrayOfConversationNodesType value) {
        this.conversationNodes = value;
    }

    /**
     * Gets the value of the TotalConversationNodesCount property.
     */
    public Integer getTotalConversationNodesCount() {
        return totalConversationNodesCount;
    }

    /**
     * Sets the value of the TotalConversationNodesCount property.
     */
    public void setTotalConversationNodesCount(Integer value) {
        this.totalConversationNodesCount = value;
    }

    /**
     * Gets the value of the CanDelete property.
     */
    public Boolean isCanDelete() {
        return canDelete;
    }

    /**
     * Sets the value of the CanDelete property.
     */
    public void setCanDelete(Boolean value) {
        this.canDelete = value;
    }

}
