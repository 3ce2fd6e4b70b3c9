package com.aspose.email;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient {
    final static Dictionary cache = new Dictionary();
    private ExchangeImpersonationType impersonation;
    String mailboxAddress2;

    /**
     * Returns a collection of message information objects from the mailbox in the specified folder.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param maxNumberOfMessages The maximum number of messages to return.
     * @return The collection of message information objects.
     */
    public ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String folderUri, int maxNumberOfMessages) {
        return listMessagesByOption(folderUri, maxNumberOfMessages, 0);
    }

    /* The method checks whether folder exists or not.
     * @param mailboxAddress The mailbox address.
     * @param folderUri The mailbox folder URI.
     * @return The value indicates whether folder exists
     */
    public boolean folderExists(String mailboxAddress, String folderUri) {
        return folderExists(mailboxAddress, folderUri, new ExchangeFolderInfo[1]);
    }

    /**
     * Deletes an item with the specified identifier.
     * @param messageIid The item identifier.
     * @param options The options that control the deletion of the message.
     */
    public void deleteItem(String messageIid, DeletionOptions options) {
        if (StringFormatter.isNullOrEmpty(messageIid)) {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        deleteItems(Array.toGenericList(new String[]{messageIid}), options);
    }

    /**
     * Deletes a collection of items with specified identifiers.
     * @param messageIids The item identifiers.
     * @param options The options that control the deletion of the message.
     */
    public void deleteItems(Iterable messageIids, DeletionOptions options) {
        if (messageIids == null) {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List itemIds = new com.aspose.email.system.collections.generic.List();

        for (String iid : (java.lang.Iterable<String>) messageIids) {
            itemIds.addItem(parseItemId(iid));
        }

        if (itemIds.size() == 0) {
            return;
        }

        if (options == null) {
            options = DeletionOptions.getDefault();
        }

        ServiceRequestSender sender = createRequest();

        DeleteItemType deleteRequest = new DeleteItemType();

        switch (options.getType()) {
            case 0:
            case 2:
                deleteRequest.setDeleteType(DisposalType.HARD_DELETE);
                break;
            case 1:
                deleteRequest.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);
                break;
            default:
                throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                        TypeCast.boxInt(options.getType()));
        }

        deleteRequest.setItemIds((ItemIdType[]) itemIds.toArray(new ItemIdType[0]));
        deleteRequest.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);

        CalendarDeletionOptions calendarOptions = (CalendarDeletionOptions) TypeCast.asType(options,
                CalendarDeletionOptions.class);
        if (calendarOptions != null) {
            switch (calendarOptions.getNotyficationType()) {
                case 3:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
                    break;
                case 2:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_ONLY_TO_ALL);
                    break;
                case 1:
                    deleteRequest.setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
                    break;
                case 0:
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}",
                            TypeCast.boxInt(calendarOptions.getNotyficationType()));
            }
        }

        DeleteItemResponseType response = sender.executeDeleteItem(deleteRequest);

        for (int i = 0; i < response.getResponseMessages().getItems().size(); i++) {
            ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems()
                    .get(i);

            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringFormatter.format("Deletion failed. Response code: {0}, Message text: {1}",
                        new Object[]{TypeCast.boxInt(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
            }
        }
    }

    /**
     * Appends a message to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(MailMessage message) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message);
    }

    /**
     * Appends a message to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MailMessage message) {
        return appendMessages(folderUri, message)[0];
    }

    /**
     * Appends a message to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MailMessage message, boolean markAsSent) {
        message.isDraft(!markAsSent);
        return appendMessages(folderUri, message)[0];
    }

    /**
     * Appends an array of messages to the Inbox folder of the mailbox.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(MailMessage... messages) {
        return appendMessages(this.getMailboxInfo().getInboxUri(), Array.toGenericList(messages));
    }

    /**
     * Appends a collection of messages to the Inbox folder of the mailbox.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(Iterable messages) {
        return appendMessages(this.getMailboxInfo().getInboxUri(), messages);
    }

    /**
     * Appends an array of messages to a specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(String folderUri, MailMessage... messages) {
        return appendMessages(folderUri, Array.toGenericList(messages));
    }

    /**
     * Appends a collection of messages to a specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param messages The mail messages.
     * @return An array of the message identifiers.
     */
    public String[] appendMessages(String folderUri, Iterable messages) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException("Parameter '{0}' is not specified",
                    StringDecoder.decode(new byte[]{}));
        }

        if (messages == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        com.aspose.email.system.collections.generic.List itemList = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.List mails = new com.aspose.email.system.collections.generic.List();
        com.aspose.email.system.collections.generic.List temp = new com.aspose.email.system.collections.generic.List();

        for (Object message : (java.lang.Iterable<Object>) messages) {
            temp.add((MailMessage) message);
        }

        // Messages are sent to the server in batches of at most this many items.
        final int maxNumberOfItems = 500;
        com.aspose.email.system.collections.generic.List result = new com.aspose.email.system.collections.generic.List();

        for (int i = 0; i < temp.size(); i++) {
            mails.addItem((MailMessage) temp.get_Item(i));

            if (mails.size() >= maxNumberOfItems || i + 1 >= temp.size()) {
                CreateItemType request = createItemRequest(folderUri);

                for (MailMessage message : (java.lang.Iterable<MailMessage>) mails) {

                    ItemType item = createItem(message, false);

                    List extendedProperty = item.getExtendedProperty();
                    if (extendedProperty == null)
                        extendedProperty = new java.util.ArrayList<>();

                    com.aspose.email.system.collections.generic.List itemExtendedProperties = new com.aspose.email.system.collections.generic.List();
                    itemExtendedProperties.addAll(extendedProperty);
                    long messageFlags = message.isDraft() ? 8L : 4L;
                    itemExtendedProperties.addItem(toExtendedProperty(KnownPropertyList.MESSAGE_FLAGS,
                            LongHelper.formatLong(messageFlags)));

                    DateTime dateTime = DateTime.op_Inequality(message.getDateTime(), DateTime.MinValue)
                            ? message.getDateTime()
                            : DateTime.getNow();
                    String deliveryTime = dateTime.toUniversalTime()
                            .toString(StringDecoder.decode(new byte[]{}));
                    itemExtendedProperties
                            .addItem(toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, deliveryTime));
                    item.setExtendedProperty((ExtendedPropertyType[]) itemExtendedProperties.toArray(new ExtendedPropertyType[0]));

                    itemList.addItem(item);
                    request.getItems().setItems((ItemType[]) itemList.toArray(new ItemType[0]));
                }

                ServiceRequestSender sender = createRequest();

                CreateItemResponseType response = sender.executeCreateItem(request);

                TextBuilder errorMessage = new TextBuilder();

                for (ItemInfoResponseMessageType message : (List<ItemInfoResponseMessageType>) response
                        .getResponseMessages().getItems()) {
                    if (message.getResponseClass() != ResponseClassType.SUCCESS) {
                        errorMessage.appendFormat(StringFormatter.concat(new String[]{"Operation failed. Response code: {0}, Message text: {1}",
                                StringDecoder.decode(new byte[]{})}),
                                new Object[]{TypeCast.boxInt(message.getResponseCode()), message.getMessageText()});
                        continue;
                    }

                    result.addItem(message.getItems().getItems()[0].getItemId().getId());
                }

                if (errorMessage.getLength() > 0){
                    throw new ExchangeException(StringFormatter.trim(errorMessage.toString()));
                }

                mails.clear();
                itemList.clear();
            }
        }

        return (String[]) result.toArray(new String[0]);
    }

    /**
     * Appends a MapiMessage object to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @return The message identifier.
     */
    public String appendMessage(MapiMessage message) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message, false);
    }

    /**
     * Appends a MapiMessage object to the Inbox folder of the mailbox.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(MapiMessage message, boolean markAsSent) {
        return appendMessage(this.getMailboxInfo().getInboxUri(), message, markAsSent);
    }

    /**
     * Appends a MapiMessage object to the specified folder of the mailbox.
     * @param folderUri The folder URI or the name of a well-known folder.
     * @param message The mail message.
     * @param markAsSent Specifies whether the message is marked as sent rather than as a draft.
     * @return The message identifier.
     */
    public String appendMessage(String folderUri, MapiMessage message, boolean markAsSent) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException("Parameter '{0}' is not specified",
                    StringDecoder.decode(new byte[]{}));
        }

        if (message == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        MailMessage mailMessage = message.toMailMessage(new MailConversionOptions());

        if (!mailMessage.isDraft() != markAsSent) {
            mailMessage = mailMessage.deepClone();
            mailMessage.isDraft(markAsSent);
        }

        ItemType item = createItem(mailMessage, false);
        ExchangeItemConverter.copyMapiProperties(message, null, item, new DelegatePropertyFilter(this));

        // for messages
        long messageFlags = markAsSent ? 4L : 8L;
        this.buildExtendedProperty(KnownPropertyList.MESSAGE_FLAGS, LongHelper.formatLong(messageFlags), this.mailboxAddress2);

        DateTime dateTime = DateTime.op_Inequality(mailMessage.getDateTime(), DateTime.MinValue) ? mailMessage.getDateTime() : DateTime.getNow();
        String deliveryTime = dateTime.toUniversalTime().toString(StringDecoder.decode(new byte[]{}));
        this.toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, deliveryTime);

        CreateItemType request = createItemRequest(folderUri);

        request.getItems().setItems(new ItemType[] { item });

        ServiceRequestSender client = createRequest();
        CreateItemResponseType response = client.executeCreateItem(request);

        if (((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                .getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{TypeCast.boxInt(((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                            .getResponseCode()),
                    ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
        }

        ItemType resultItem = ((ItemInfoResponseMessageType) response.getResponseMessages().getItems().get(0))
                .getItems().getItems()[0];

        return resultItem.getItemId().getId();
    }

    /**
     * Checks whether a property is a message property.
     * @param property The property descriptor.
     * @return True if property is a message property, false otherwise.
     */
    protected final boolean isMessageContentProperty(PropertyDescriptor property) {
        return PropertyDescriptor.op_Equality(property,
                KnownPropertyList.MESSAGE_CLASS)
                || PropertyDescriptor.op_Equality(property,
                        KnownPropertyList.TAG_SUBJECT)
                || PropertyDescriptor.op_Equality(property, KnownPropertyList.BODY)
                || PropertyDescriptor.op_Equality(property, KnownPropertyList.BODY_HTML);
    }

    private CreateItemType createItemRequest(String folderUri) {
        CreateItemType request = new CreateItemType();

        request.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        request.setSavedItemFolderId(new TargetFolderIdType());
        request.getSavedItemFolderId().setItem(parseFolderId(folderUri));
        request.setItems(new NonEmptyArrayOfAllItemsType());

        return request;
    }

    protected BaseFolderIdType parseFolderId(String folderUri) {
        if (StringFormatter.isNullOrEmpty(folderUri)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        folderUri = StringFormatter.replace(folderUri, " ", "");

        if (StringFormatter.equals2(StringFormatter.toLowerInvariant(folderUri),
                StringDecoder.decode(new byte[]{}))) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            return folderId;
        } else if (DistinguishedFolderIdNameType
                .isDefined(StringFormatter.toLowerInvariant(folderUri))) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.fromValue(folderUri.toLowerCase()));
            return folderId;
        }

        FolderIdType result = new FolderIdType();

        // Extract the ID and ChangeKey from the folder URI.
        final char separator = ':';
        int separatorPosition = StringFormatter.indexOf(folderUri, separator);

        if (separatorPosition < 0) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        int prefixLength = 0;

        final int[] out = new int[1];
        final boolean error = !IntFormatter.tryParse(StringFormatter.substring(folderUri, 0, separatorPosition), out);
        prefixLength = out[0];

        if (error) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        result.setId(StringFormatter.substring(folderUri, separatorPosition + 1, prefixLength));
        result.setChangeKey(StringFormatter.substring2(folderUri, separatorPosition + 1 + prefixLength));

        return result;
    }

    protected String formatFolderId(FolderIdType type) {
        if (type == null || StringFormatter.isNullOrEmpty(type.getId())) {
            return null;
        }

        return StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{TypeCast.boxInt(type.getId().length()), type.getId(), type.getChangeKey()});
    }

    /**
     * Creates a new public folder in the root folder with specified permissions.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String name, ExchangeFolderPermissionCollection permissions) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        DistinguishedFolderIdType policyExchange = new DistinguishedFolderIdType();

        policyExchange.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

        return createFolderIn(policyExchange, name, permissions, null);
    }

    /**
     * Creates a new public folder in the root folder with specified permissions and folder type.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @param folderType Type of created folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String name, ExchangeFolderPermissionCollection permissions, int folderType) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        DistinguishedFolderIdType policyExchange = new DistinguishedFolderIdType();

        policyExchange.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);

        return createFolderIn(policyExchange, name, permissions, folderTypeToFolderClass(folderType));
    }

    /**
     * Creates a new public folder with specified permissions.
     * @param intendedMailboxAddress The URI of the folder in which the new folder is created.
     * @param name The new folder name.
     * @param permissions The permissions of the new folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createPublicFolder(String intendedMailboxAddress, String name, ExchangeFolderPermissionCollection permissions) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (permissions == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(intendedMailboxAddress)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolderIn(parseFolderId(intendedMailboxAddress), name, permissions, null);
    }

    /**
     * Creates a new folder in the root folder.
     * @param name The new folder name.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createFolder(String name) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolder(this.getMailboxInfo().getRootUri(), name, null);
    }

    /**
     * Creates a new folder in the root folder with specified type.
     * @param name The new folder name.
     * @param folderType Type of created folder.
     * @return The instance of the created folder.
     */
    public ExchangeFolderInfo createFolder(String name, int folderType) {
        if (StringFormatter.isNullOrEmpty(name)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return createFolder(this.getMailboxInfo().getRootUri(), name, null, folderTypeToFolderClass(folderType));
    }

}
