/*
 * Describes a request for conversation items, made of an item shape, folders to skip, an item cap,
 * a node sort order, a mailbox scope and the conversations to fetch. Each of the six fields has a
 * plain getter and setter that store the given reference without validation or copying. Nothing in
 * the class ties the fields together or requires a particular call order.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfConversationRequestsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationNodeSortOrder;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxSearchLocationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;

public class GetConversationItemsType extends BaseRequestType {

    protected ItemResponseShapeType itemShape;
    /**
     * The setter replaces any earlier collection rather than merging with it, and passing null
     * clears the field.
     */
    protected NonEmptyArrayOfBaseFolderIdsType foldersToIgnore;
    /**
     * A boxed Integer, so null means no cap was given; zero and negative values are also accepted
     * here unchanged.
     */
    protected Integer maxItemsToReturn;
    protected ConversationNodeSortOrder sortOrder;
    protected MailboxSearchLocationType mailboxScope;
    protected ArrayOfConversationRequestsType conversations;

    public ItemResponseShapeType getItemShape() {
        return itemShape;
    }


    public void setItemShape(ItemResponseShapeType value) {
        this.itemShape = value;
    }


    public NonEmptyArrayOfBaseFolderIdsType getFoldersToIgnore() {
        return foldersToIgnore;
    }


    public void setFoldersToIgnore(NonEmptyArrayOfBaseFolderIdsType value) {
        this.foldersToIgnore = value;
    }


    public Integer getMaxItemsToReturn() {
        return maxItemsToReturn;
    }


    public void setMaxItemsToReturn(Integer value) {
        this.maxItemsToReturn = value;
    }


    public ConversationNodeSortOrder getSortOrder() {
        return sortOrder;
    }


    public void setSortOrder(ConversationNodeSortOrder value) {
        this.sortOrder = value;
    }


    public MailboxSearchLocationType getMailboxScope() {
        return mailboxScope;
    }


    public void setMailboxScope(MailboxSearchLocationType value) {
        this.mailboxScope = value;
    }


    public ArrayOfConversationRequestsType getConversations() {
        return conversations;
    }


    public void setConversations(ArrayOfConversationRequestsType value) {
        this.conversations = value;
    }

}
