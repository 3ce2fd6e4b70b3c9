package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * Encapsula a entrada para a operação CreateItem.
 */
public class CreateItemType
    extends BaseRequestType
{
    /**
     * Folder where the created items are saved.
     */
    protected TargetFolderIdType savedItemFolderId;
    /**
     * Items to create in a single request.
     */
    protected NonEmptyArrayOfAllItemsType items;
    /**
     * Says whether created messages are only saved, only sent, or both.
     */
    protected MessageDispositionType messageDisposition;
    /**
     * Controls whether meeting invitations are sent for the calendar items that are created.
     */
    protected CalendarItemCreateOrDeleteOperationType sendMeetingInvitations;

    /**
     * Obtém o valor da propriedade savedItemFolderId.
     * 
     * @return
     *         possible object is
     *         {@link TargetFolderIdType }
     *         
     */
    public TargetFolderIdType getSavedItemFolderId() {
        return savedItemFolderId;
    }

    /**
     * Define o valor da propriedade savedItemFolderId.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *     
     */
    public void setSavedItemFolderId(TargetFolderIdType value) {
        this.savedItemFolderId = value;
    }

    /**
     * Obtém o valor da propriedade items.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfAllItemsType }
     *     
     */
    public NonEmptyArrayOfAllItemsType getItems() {
        return items;
    }

    /**
     * Define o valor da propriedade items.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfAllItemsType }
     *     
     */
    public void setItems(NonEmptyArrayOfAllItemsType value) {
        this.items = value;
    }

    /**
     * Obtém o valor da propriedade messageDisposition.
     * 
     * @return
     *     possible object is
     *     {@link MessageDispositionType }
     *     
     */
    public MessageDispositionType getMessageDisposition() {
        return messageDisposition;
    }

    /**
     * Define o valor da propriedade messageDisposition.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageDispositionType }
     *     
     */
    public void setMessageDisposition(MessageDispositionType value) {
        this.messageDisposition = value;
    }

    /**
     * Obtém o valor da propriedade sendMeetingInvitations.
     * 
     * @return
     *     possible object is
     *     {@link CalendarItemCreateOrDeleteOperationType }
     *     
     */
    public CalendarItemCreateOrDeleteOperationType getSendMeetingInvitations() {
        return sendMeetingInvitations;
    }

    /**
     * Define o valor da propriedade sendMeetingInvitations.
     * 
     * @param value
     *     allowed object is
     *     {@link CalendarItemCreateOrDeleteOperationType }
     *     
     */
    public void setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType value) {
        this.sendMeetingInvitations = value;
    }

}
