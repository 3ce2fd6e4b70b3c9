package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArrayOfResponseMessagesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetFolderFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import java.util.List;

/// <summary>
/// Contains core Exchange mailbox operations.
/// </summary>
abstract class ExchangeMessageStore extends EWSClient
{

    static final Dictionary sharedDictionary = new Dictionary();

    /**
     * [Microsoft Exchange Web Service-only] Set ExchangeImpersonationType.
     */
    private ExchangeImpersonationType impersonation;

    /**
     * Retrieves the rules associated with the given mailbox.
     *
     * @param mailbox The mailbox its rules need to be retrieved.
     * @return A list of all rules associated with the given mailbox.
     */
    public InboxRule[] getInboxRules(String mailbox)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Export items from the Exchange store as MIME data.
     *
     * @param ids One or more item IDs to export.
     * @return An array of result objects, one object per item that was exported.
     */
    public ExchangeStreamedItem[] exportItems(String... ids)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Upload and overwrite the specified items on the Exchange store.
     *
     * @param items A list of Items to update on the message store.
     * @param folderId Optional folder ID to which these items are associated.
     * @return An array of result objects, one object per item that was uploaded.
     */
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Upload and create the specified items in the specified destination folder.
     *
     * @param items A list of Items to create on the message store.
     * @param folderId The FolderId or DistinguishedFolderId of the folder to create the items into.
     * @return An array of result objects, one object per item that was uploaded.
     */
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Retrieves all the items which are associated with the specified folder. Conversations
     * are retrieved by grouping the items.
     *
     * @param folderId Path to folder to find conversations in (such as "Inbox").
     * @return An array of result objects, one object per conversation that was retrieved.
     */
    public ExchangeConversation[] findConversations(String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Delete specified conversation.
     *
     * @param conversationId The specific conversation to delete.
     */
    public void deleteConversationItems(String conversationId) {
        deleteConversationItems(conversationId, null);
    }

    /**
     * [Microsoft Exchange Web Services-only] Delete specified conversation.
     *
     * @param conversationId The specific conversation to delete.
     * @param folderId The ID of the parent folder.
     */
    public void deleteConversationItems (String conversationId, String folderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Moves the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to move.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void moveConversationItems (String conversationId, String destinationFolderId) {
        moveConversationItems(conversationId, null, destinationFolderId);
    }

    /**
     * [Microsoft Exchange Web Services-only] Moves the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to move.
     * @param sourceFolderId The ID of the source folder.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void moveConversationItems(String conversationId, String sourceFolderId, String destinationFolderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Copies the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to copy.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void copyConversationItems (String conversationId, String destinationFolderId) {
        copyConversationItems(conversationId, null, destinationFolderId);
    }

    /**
     * [Microsoft Exchange Web Services-only] Copies the specified conversation to the specified folder.
     *
     * @param conversationId The specific conversation to copy.
     * @param sourceFolderId The ID of the source folder.
     * @param destinationFolderId The ID of the destination folder.
     */
    public void copyConversationItems (String conversationId, String sourceFolderId, String destinationFolderId)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * [Microsoft Exchange Web Services-only] Set the read state of the conversation.
     *
     * @param conversationId The ID of the conversation.
     * @param isRead Whether the conversation is read.
     */
    public void setConversationReadState(String conversationId, boolean isRead)
    {
        setConversationReadState(conversationId, null, isRead);
    }

    /**
     * [Microsoft Exchange Web Services-only] Set the read state of the conversation.
     *
     * @param conversationId The ID of the conversation.
     * @param folderId The ID of the folder the conversation is in.
     * @param isRead Whether the conversation is read.
     */
    public void setConversationReadState(String conversationId, String folderId, boolean isRead)
    {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Copies the item specified by <paramref name="ItemId"/> to the destination folder <paramref name="FolderId"/>.
     *
     * @param itemId The ID of the item to copy.
     * @param folderId The ID of the destination folder.
     * @return The ID of the copied item.
     * @throws AsposeArgumentException if an ID is null or empty.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public String copyItem(String itemId, String folderId)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(itemId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        ItemIdType itemIdType;
        (itemIdType = new ItemIdType()).setId(itemId);
        ItemIdType[] itemIds = {itemIdType};

        CopyItemType copyItem;
        (copyItem = new CopyItemType()).setItemIds(itemIds);

        copyItem.setToFolderId(new TargetFolderIdType());
        copyItem.getToFolderId().setItem(parseFolderId(folderId));

        CopyItemResponseType response;
        ArrayOfResponseMessagesType arrayOfResponseMessages;
        List responseMessages = (arrayOfResponseMessages = (response = this.createRequest().executeCopyItem(copyItem)).getResponseMessages()).getItems();


        MessageType message = null;

        for (ItemInfoResponseMessageType currentMessage: (List<ItemInfoResponseMessageType>) responseMessages)
        {
            if (currentMessage.getResponseClass() == ResponseClassType.ERROR || currentMessage.getItems() == null || currentMessage.getItems().getItems() == null || currentMessage.getItems().getItems().length <= 0)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            message = (MessageType)com.aspose.email.internal.types.TypeCast.asType(currentMessage.getItems().getItems()[0], MessageType.class);
        }

        if (message == null)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        return message.getItemId().getId();
    }

    /**
     * Removes items from the folder.
     *
     * @param folderId Specified folder id.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void emptyFolder(String folderId)
    {
        this.emptyFolder(folderId, 0);
    }

    /**
     * Removes items from the folder.
     *
     * @param folderId Specified folder id.
     * @param deleteType Allows specifying if and how subfolders are deleted.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void emptyFolder(String folderId, int deleteType) {
        throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Fetch attachment with given id (if there is one).
     *
     * @param attachmentId The attachment id.
     * @return The attachment
     */
    public Attachment fetchAttachment(String attachmentId)
    {
        AttachmentCollection attachments;
        if ((attachments = getAttachmentsById(Array.toGenericList(new String[]{attachmentId}), true)).size() > 0)
            return (Attachment)attachments.get_Item(0);
        return null;
    }

    /**
     * Gets list of attachment objects for given attachment nodes.
     *
     * @param attachmentIds The list of attachment ids.
     * @param excludeContactPhotos Specifies whether contact photos should be excluded from the return value.
     * @return A list of attachments.
     */
    public AttachmentCollection getAttachmentsById(Iterable attachmentIds, boolean excludeContactPhotos)
    {
        if (attachmentIds == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> requestAttachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentId;

        for (Object attachmentId: attachmentIds)
        {
            (requestAttachmentId = new RequestAttachmentIdType()).setId((String)attachmentId);
            requestAttachmentIds.addItem(requestAttachmentId);
        }

        RequestAttachmentIdType[] attachmentIdsArray;

        if ((attachmentIdsArray = (RequestAttachmentIdType[]) requestAttachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0) return new AttachmentCollection();

        return fetchAttachmentCollection(attachmentIdsArray, excludeContactPhotos);
    }

    /**
     * Gets list of attachment objects for given attachment request array.
     *
     * @param attachmentIds The list of attachment ids.
     * @param excludeContactPhotos Specifies whether contact photos should be excluded from the return value.
     * @return A collection of the fetched attachments.
     */
    protected AttachmentCollection fetchAttachmentCollection(RequestAttachmentIdType[] attachmentIds, boolean excludeContactPhotos)
    {
        AttachmentCollection attachmentCollection = new AttachmentCollection();
        Dictionary<String, Attachment> requestedAttachmentDictionary = requestAttachmentDictionary(attachmentIds, excludeContactPhotos);

        for(KeyValuePair<String, Attachment> item: requestedAttachmentDictionary){
            attachmentCollection.addItem(item.getValue());
        }

        return attachmentCollection;
    }

    /**
     * Request attachments using EWS.
     *
     * @param attachmentIds The ids of attachments to request
     * @param excludeContactPhotos Set to true if we want to exclude contact photos, while enumerating the attachment collection.
     * @return A collection of attachments where the attachment ID matches the key (type String), and the attachment object as its value.
     */
    private Dictionary<String, Attachment> requestAttachmentDictionary(RequestAttachmentIdType[] attachmentIds, boolean excludeContactPhotos)
    {
        if (attachmentIds == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (attachmentIds.length <= 0) return new Dictionary<String, Attachment>();

        GetAttachmentType getAttachmentRequest;

        (getAttachmentRequest = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetAttachmentType()).setAttachmentIds(attachmentIds);
        // Request the MIME content of the attachments.

        getAttachmentRequest.setAttachmentShape(new AttachmentResponseShapeType());
        getAttachmentRequest.getAttachmentShape().setIncludeMimeContent(Boolean.TRUE);

        GetAttachmentResponseType getAttachmentResponse = this.createRequest().executeGetAttachment(getAttachmentRequest);

        Dictionary<String, Attachment> attachmentDictionary = new Dictionary<String, Attachment>();

        for (ResponseMessageType responseMessage: (List<ResponseMessageType>) getAttachmentResponse.getResponseMessages().getItems())
        {
            if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS && com.aspose.email.internal.types.TypeCast.isInstance2(responseMessage, AttachmentInfoResponseMessageType.class))
            {
                AttachmentInfoResponseMessageType attachmentInfoResponseMessage = (AttachmentInfoResponseMessageType) responseMessage;

                for (AttachmentType attachmentType: (List<AttachmentType>) attachmentInfoResponseMessage.getAttachments().getItemAttachmentOrFileAttachment())
                {
                    AttachmentType fileAttachment;
                    Attachment ewsAttachment;
                    if ((fileAttachment = attachmentType) != null && (ewsAttachment = createAttachment(fileAttachment, excludeContactPhotos)) != null)
                    {
                        // Attachments are keyed by their EWS id; duplicates are skipped.
                        if (!attachmentDictionary.containsKey(ewsAttachment.getMimePart().getEWSId()))
                        {
                            attachmentDictionary.addItem(ewsAttachment.getMimePart().getEWSId(),  ewsAttachment);
                        }
                    }
                }
            }
        }

        return attachmentDictionary;
    }

    /**
     * Creates an Attachment object out of given attachment.
     *
     * @param attachment Source attachment.
     * @param excludeContactPhotos Set this to true if contact photos should be excluded from attachment collection.
     * @return The attachment.
     */
    private static Attachment createAttachment(AttachmentType attachment, boolean excludeContactPhotos)
    {
        if (attachment == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MemoryStream attachData = new MemoryStream();
        ContentType contentType = com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(attachment.getContentType()) ? null : new ContentType(attachment.getContentType());
        FileAttachmentType fileAttachment;
        ItemAttachmentType itemAttachment;

        if ((fileAttachment = (FileAttachmentType) com.aspose.email.internal.types.TypeCast.asType(attachment, FileAttachmentType.class)) != null)
        {
            if (fileAttachment.isContactPhotoSpecified() && fileAttachment.isContactPhoto() && excludeContactPhotos) return null;
            if (fileAttachment.getContent() != null) attachData = new MemoryStream(fileAttachment.getContent());
        }
        else if (com.aspose.email.internal.types.TypeCast.isInstance2(attachment, ItemAttachmentType.class))
        {
            itemAttachment = (ItemAttachmentType) attachment;

            ItemType item = itemAttachment.getItem();

            if (item.getMimeContent() != null) attachData = new MemoryStream(com.aspose.email.internal.contracts.Base64Encoder.fromBase64(item.getMimeContent().getValue()));

            // If item is a mail message.
            if (com.aspose.email.internal.types.TypeCast.isInstance2(item, MessageType.class))
            {
                contentType = new ContentType(StringDecoder.decode(new byte[]{}));

                if (item.getMimeContent() != null && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(item.getMimeContent().getCharacterSet()))
                {
                    contentType.setCharSet(item.getMimeContent().getCharacterSet());
                }

                // Name the attachment after the item's subject.
                if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(item.getSubject()))
                {
                    contentType.setName(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.contracts.StringFormatter.trimChars(item.getSubject(), new char[]{})}));
                }
            }
        }

        Attachment generatedAttachment;
        (generatedAttachment = new Attachment(attachData, contentType, attachment.getName(), attachment.getContentLocation(), attachment.getContentId())).getMimePart().setNameInternal(attachment.getAttachmentId().getId());

        return generatedAttachment;
    }

    /**
     * Retrieves the data and MIME content for an attachment associated with a specific item in the Exchange store.
     *
     * @param contactPhotos List of ContactPhoto objects to retrieve content for.
     * @param attachments List of Attachment objects to retrieve content for.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void loadAttachmentContent(Iterable contactPhotos, Iterable attachments)
    {
        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> attachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentIdType;

        for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
        {
            ContactPhoto contact;
            if ((contact = contactPhoto) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(contact.getId().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        for (Attachment attachment: (Iterable<Attachment>)attachments)
        {
            Attachment attach;
            if ((attach = attachment) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(attach.getMimePart().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        RequestAttachmentIdType[] requestAttachmentArray;

        if ((requestAttachmentArray = (RequestAttachmentIdType[]) attachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0)
        {
            return;
        }

        Dictionary<String, Attachment> requestAttachmentDictionary = requestAttachmentDictionary(requestAttachmentArray, false);

        for (KeyValuePair<String, Attachment> idAttachment: requestAttachmentDictionary)
        {
            for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(idAttachment.getKey(), contactPhoto.getId().getEWSId()))
                {
                    contactPhoto.setData(((MemoryStream) idAttachment.getValue().getDataStream()).toArray());
                }
            }

            for (Attachment attachment: (Iterable<Attachment>)attachments)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(idAttachment.getKey(), attachment.getMimePart().getEWSId()))
                {
                    attachment.setDataStream(idAttachment.getValue().getDataStream());
                }
            }
        }
    }

    /**
     * Retrieves the data and MIME content for an attachment associated with a specific item in the Exchange store.
     *
     * @param contactPhotos List of ContactPhoto objects to retrieve content for.
     * @param mapiAttachments List of MapiAttachment objects to retrieve content for.
     *
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void loadMapiAttachmentContent(Iterable contactPhotos, Iterable mapiAttachments)
    {
        com.aspose.email.system.collections.generic.List<RequestAttachmentIdType> attachmentIds = new com.aspose.email.system.collections.generic.List<RequestAttachmentIdType>();
        RequestAttachmentIdType requestAttachmentIdType;

        for (ContactPhoto contactPhoto: (Iterable<ContactPhoto>)contactPhotos)
        {
            ContactPhoto contact;
            if ((contact = contactPhoto) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(contact.getId().getEWSId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        for (MapiAttachment mapiAttachment: (Iterable<MapiAttachment>)mapiAttachments)
        {
            MapiAttachment attachment;
            if ((attachment = mapiAttachment) != null)
            {
                (requestAttachmentIdType = new RequestAttachmentIdType()).setId(attachment.getItemId());
                attachmentIds.addItem(requestAttachmentIdType);
            }
        }

        RequestAttachmentIdType[] requestAttachmentArray;

        if ((requestAttachmentArray = (RequestAttachmentIdType[]) attachmentIds.toArray(new RequestAttachmentIdType[0])).length <= 0)
        {
            return;
        }

        Dictionary<String, Attachment> attachments = requestAttachmentDictionary(requestAttachmentArray, false);

        for (KeyValuePair<String, Attachment> attachment: attachments)
        {
            for (ContactPhoto contact: (Iterable<ContactPhoto>)contactPhotos)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(attachment.getKey(), contact.getId().getEWSId()))
                {
                    contact.setData(((MemoryStream)attachment.getValue().getDataStream()).toArray());
                }
            }

            for (MapiAttachment mapiAttachment: (Iterable<MapiAttachment>)mapiAttachments)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(attachment.getKey(), mapiAttachment.getItemId()))
                {
                    // Write attachment data into MAPI object
                    byte[] buffer = new byte[1048576];
                    int bytesRead;

                    MemoryStream dataStream = new MemoryStream();

                    while ((bytesRead = attachment.getValue().getDataStream().read(buffer, 0, buffer.length)) > 0)
                    {
                        dataStream.write(buffer, 0, bytesRead);
                    }

                    mapiAttachment.setBinaryData(dataStream.toArray());
                }
            }
        }
    }

    /// <summary>
    /// Makes the public folder available to internet users. (does not apply for private mailboxes).
    /// </summary>
    /// <param name="folderId">ID of the folder to be mail enabled.</param>

    /**
     * Makes the public folder available to internet users. (does not apply for private mailboxes).
     *
     * @param folderId ID of the folder to be mail enabled.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void mailEnablePublicFolder(String folderId)
    {
        this.setFolderMailEnabled(folderId, true);
    }

    /// <summary>
    /// Restricts the public folder availability to internet users. (does not apply for private mailboxes).
    /// </summary>
    /// <param name="folderId">ID of the folder to be mail disabled.</param>

    /**
     * Restricts the public folder availability to internet users. (does not apply for private mailboxes).
     *
     * @param folderId ID of the folder to be mail disabled.
     * @tags Microsoft Exchange Web Service (EWS)-specific Methods
     */
    public void mailDisablePublicFolder(String folderId)
    {
        this.setFolderMailEnabled(folderId, false);
    }

    /// <summary>
    /// Sets the public folder to be mail disabled or mail enabled according to <paramref name="state"/>.
    /// </summary>
    /// <param name="folderId">Public folder id.</param>
    /// <param name="state">Disable or enable a public folder for email.</param>

    /**
     * Sets the public folder to be mail disabled or mail enabled according to <paramref name="state"/>.
     *
     * @param folderId Public folder id.
     * @param state Disable or enable a public folder for email.
     */
    private void setFolderMailEnabled(String folderId, boolean state)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PathToExtendedFieldType pathToExtendedFieldType;
        ExtendedPropertyType extendedPropertyType;

        (pathToExtendedFieldType = new PathToExtendedFieldType()).setPropertyTag(StringDecoder.decode(new byte[]{}));
        pathToExtendedFieldType.setPropertyType(MapiPropertyTypeType.BOOLEAN);

        (extendedPropertyType = new ExtendedPropertyType()).setExtendedFieldURI(pathToExtendedFieldType);
        extendedPropertyType.setItem(state ? "1" : "0");

        FolderType resourceFolderType;
        (resourceFolderType = new FolderType()).setExtendedProperty(new ExtendedPropertyType[]{extendedPropertyType});

        SetFolderFieldType setFolderFieldTypeResource;
        (setFolderFieldTypeResource = new SetFolderFieldType()).setItem(pathToExtendedFieldType);
        setFolderFieldTypeResource.setItem1(resourceFolderType);

        PathToExtendedFieldType pathToExtendedFieldTypeResource;
        (pathToExtendedFieldTypeResource = new PathToExtendedFieldType()).setPropertyTag(StringDecoder.decode(new byte[]{}));
        pathToExtendedFieldTypeResource.setPropertyType(MapiPropertyTypeType.BOOLEAN);

        ExtendedPropertyType resourceExtendedPropertyType;
        (resourceExtendedPropertyType = new ExtendedPropertyType()).setExtendedFieldURI(pathToExtendedFieldTypeResource);
        resourceExtendedPropertyType.setItem(state ? "1" : "0");

        FolderType pfFolderType;
        (pfFolderType = new FolderType()).setExtendedProperty(new ExtendedPropertyType[]{ resourceExtendedPropertyType });

        SetFolderFieldType setFolderField;
        (setFolderField = new SetFolderFieldType()).setItem(pathToExtendedFieldTypeResource);
        setFolderField.setItem1(pfFolderType);

        FolderChangeType change;
        (change = new FolderChangeType()).setItem(this.parseFolderId(folderId));
        change.setUpdates(new FolderChangeDescriptionType[] { setFolderField, setFolderFieldTypeResource });

        UpdateFolderType updateFolderType;
        (updateFolderType = new UpdateFolderType()).setFolderChanges(new FolderChangeType[]{ change });

        UpdateFolderResponseType response;

        if (((ResponseMessageType) (response = createRequest().executeUpdateFolder(updateFolderType)).getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{com.aspose.email.internal.types.TypeCast.box(((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode()), ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
        }
    }



}
