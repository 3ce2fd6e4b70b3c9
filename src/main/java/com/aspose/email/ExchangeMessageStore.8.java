package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.text.StringHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SmartResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient {
    TimeZoneDefinitionType timeZone;
    static final Dictionary cache = new Dictionary();
    protected Dictionary customHeaders = new Dictionary();

    private void sendResponse(SmartResponseType responseType, MailMessage msg, ExchangeMessageInfo relatedMessage,
                              String errorFormat) {
        msg.isDraft(false);
        ServiceRequestSender requestSender = createRequest();
        ExchangeItemMessageInfo messageInfo = (ExchangeItemMessageInfo) TypeCast.asType(relatedMessage, ExchangeItemMessageInfo.class);
        responseType.setReferenceItemId(new ItemIdType());
        responseType.getReferenceItemId().setId(messageInfo.getUniqueUri());
        responseType.getReferenceItemId().setChangeKey(messageInfo.getItemChangeKey());
        responseType.setNewBodyContent(new BodyType());
        responseType.getNewBodyContent().setBodyType(msg.isBodyHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
        responseType.getNewBodyContent().setValue(msg.getBody());

        if (msg.getDeliveryNotificationOptions() == 1) {
            responseType.setIsReadReceiptRequested(true);
            responseType.setIsDeliveryReceiptRequested(true);
        }

        com.aspose.email.system.collections.generic.List headers = new com.aspose.email.system.collections.generic.List();

        for (String key : msg.getHeaders().getAllKeys()) {
            Object headerItem;
            if (TypeCast.isType(headerItem = msg.getHeaders().getRawValue(key), String.class)) {
                PathToExtendedFieldType headerFieldPath = new PathToExtendedFieldType();
                headerFieldPath.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
                headerFieldPath.setPropertyName(key);
                headerFieldPath.setPropertyType(MapiPropertyTypeType.STRING);

                ExtendedPropertyType property = new ExtendedPropertyType();
                property.setExtendedFieldURI(headerFieldPath);
                property.setValue((String) headerItem);

                headers.addItem(property);
            }
        }

        ItemIdType sentItem;

        if (headers.size() > 0 && (!(responseType instanceof ForwardItemType)) && (!(responseType instanceof ReplyToItemType)) && (!(responseType instanceof ReplyAllToItemType))) {
            responseType.setExtendedProperty((ExtendedPropertyType[]) headers.toArray(new ExtendedPropertyType[]{}));
        }

        CreateItemType createItemType = new CreateItemType();
        createItemType.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        createItemType.setItems(new NonEmptyArrayOfAllItemsType());
        createItemType.getItems().setItems(new ItemType[]{responseType});

        CreateItemResponseType response = requestSender.executeCreateItem(createItemType);
        ItemInfoResponseMessageType responseMessage = (ItemInfoResponseMessageType) response.getResponseMessages().getItems().get(0);

        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(errorFormat, new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()),
                            responseMessage.getMessageText()}));
        }

        sentItem = new ItemIdType();

        if (msg.getAttachments() != null && msg.getAttachments().size() > 0) {
            ArrayList fileAttachments = new ArrayList();
            Iterator attachmentEnumerator = msg.getAttachments().iterator();
            while (attachmentEnumerator.hasNext()) {
                Attachment attachment = (Attachment) attachmentEnumerator.next();
                FileAttachmentType fileAttachment = new FileAttachmentType();

                MemoryStream ms = new MemoryStream();
                try {
                    attachment.writeContentTo(ms);
                    fileAttachment.setContent(ms.toArray());
                } finally {
                    ms.dispose();
                }

                fileAttachment.setName(attachment.getName());
                fileAttachment.setContentType(attachment.getContentType().getMediaType());
                fileAttachments.addItem(fileAttachment);
            }

            CreateAttachmentType attachmentCreate = new CreateAttachmentType();
            attachmentCreate.setAttachments(new NonEmptyArrayOfAttachmentsType());
            attachmentCreate.getAttachments().getItemAttachmentOrFileAttachment().addAll(fileAttachments);
            attachmentCreate.setParentItemId(responseMessage.getItems().getItems()[0].getItemId());
            CreateAttachmentResponseType attachmentResponse = requestSender.executeCreateAttachment(attachmentCreate);

            for (AttachmentInfoResponseMessageType aResponse : (List<AttachmentInfoResponseMessageType>) attachmentResponse.getResponseMessages().getItems()) {
                if (aResponse.getResponseClass() != ResponseClassType.SUCCESS) {
                    throw new ExchangeException(StringFormatter
                            .format(errorFormat, new Object[]{TypeCast.cloneValue(aResponse.getResponseCode()),
                                    aResponse.getMessageText()}));
                }
            }

            // The last created attachment carries the parent item's current id and change key
            List responseItems = attachmentResponse.getResponseMessages().getItems();
            AttachmentInfoResponseMessageType message = (AttachmentInfoResponseMessageType) responseItems
                    .get(responseItems.size() - 1);
            List prevArray = message.getAttachments().
                    getItemAttachmentOrFileAttachment();
            AttachmentType aInfo = (AttachmentType) prevArray.get(prevArray
                    .size() - 1);
            sentItem.setChangeKey(aInfo.getAttachmentId().getRootItemChangeKey());
            sentItem.setId(aInfo.getAttachmentId().getRootItemId());
        } else {
            sentItem = responseMessage.getItems().getItems()[0].getItemId();
        }

        DistinguishedFolderIdType sentItemsFolderId = new DistinguishedFolderIdType();
        sentItemsFolderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
        SendItemType sendItemType = new SendItemType();
        sendItemType.setSavedItemFolderId(new TargetFolderIdType());
        sendItemType.getSavedItemFolderId().setItem(sentItemsFolderId);
        sendItemType.setSaveItemToFolder(true);
        sendItemType.setItemIds(new BaseItemIdType[1]);
        sendItemType.getItemIds().add(sentItem);
        SendItemResponseType sendItemResponse = requestSender.executeSendItem(sendItemType);
        ResponseMessageType sendMessageResponse = (ResponseMessageType) sendItemResponse.getResponseMessages()
                .getItems().get(0);
        if (sendMessageResponse.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(errorFormat, new Object[]{TypeCast.cloneValue(sendMessageResponse.getResponseCode()),
                            sendMessageResponse.getMessageText()}));
        }
    }

    public void reply(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        sendResponse(new ReplyToItemType(), msg, relatedMessage,
                StringDecoder.decode(new byte[]{}));
    }

    public void replyAll(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        sendResponse(new ReplyAllToItemType(), msg, relatedMessage,
                StringDecoder.decode(new byte[]{}));
    }

    public void forward(MailMessage msg, ExchangeMessageInfo relatedMessage) {
        ForwardItemType forwardType = new ForwardItemType();
        forwardType.setSubject(msg.getSubject());
        forwardType.setToRecipients(new EmailAddressType[msg.getTo().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getTo()) {
            forwardType.getToRecipients().add(toEmailAddressType(address));
        }

        forwardType.setCcRecipients(new EmailAddressType[msg.getCC().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getCC()) {
            forwardType.getCcRecipients().add(toEmailAddressType(address));
        }

        forwardType.setBccRecipients(new EmailAddressType[msg.getBcc().size()]);

        for (MailAddress address : (Iterable<MailAddress>) msg.getBcc()) {
            forwardType.getBccRecipients().add(toEmailAddressType(address));
        }

        forwardType.setFrom(new SingleRecipientType());
        forwardType.getFrom().setItem(toEmailAddressType(msg.getFrom()));
        sendResponse(forwardType, msg, relatedMessage, StringDecoder.decode(new byte[]{}));
    }

    public com.aspose.email.system.collections.generic.List getHeaders() {
        synchronized (customHeaders) {
            com.aspose.email.system.collections.generic.List headers = new com.aspose.email.system.collections.generic.List();
            Iterator enumerator = customHeaders.iterator();
            while (enumerator.hasNext()) {
                headers.addItem(((KeyValuePair) enumerator.next()).Clone());
            }
            return headers;
        }

    }

    public void addHeader(String name, String value) {
        synchronized (customHeaders) {
            if (customHeaders.containsKey(name)) customHeaders.removeItemByKey(name);
            customHeaders.addItem(name, value);
        }
    }

    public void removeHeader(String name) {
        synchronized (customHeaders) {
            if (customHeaders.containsKey(name)) customHeaders.removeItemByKey(name);
        }
    }

    public String createDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void addToDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void deleteFromDistributionList(ExchangeDistributionList list, MailAddressCollection members) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void deleteDistributionList(ExchangeDistributionList list, boolean deleteContents) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public ExchangeDistributionList[] listDistributionLists() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MailAddressCollection fetchDistributionList(ExchangeDistributionList list) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MailAddressCollection expandDistributionList(MailAddress list) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public MapiMessage createCalendarSharingInvitationMessage(String recipientAddress) {
        MapiMessageBuilder messageBuilder = new MapiMessageBuilder();
        FolderIdType calendarFolderId = (FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri());
        EmailAddressType senderAddress = resolveSenderAddress();
        messageBuilder.setSenderEmail(recipientAddress);
        messageBuilder.setSender(new MailAddress(senderAddress.getEmailAddress(), senderAddress.getName(), true));
        messageBuilder.setX500Dn(getInboxEntryId());
        messageBuilder.setOwnerName(this.convertEwsIdToHex(calendarFolderId.getId(), senderAddress.getEmailAddress()));
        return messageBuilder.toMapiMessage();
    }

    private EmailAddressType resolveSenderAddress() {
        ResolveNamesType resolveNamesType = new ResolveNamesType();
        resolveNamesType.setReturnFullContactData(true);
        resolveNamesType.setUnresolvedEntry(((NetworkCredential) getCredentials()).getUserName());

        ServiceRequestSender requestSender = createRequest();
        ResolveNamesResponseType responseType = requestSender.executeResolveNames(resolveNamesType);
        ResolveNamesResponseMessageType responseMessageType = (ResolveNamesResponseMessageType) responseType.getResponseMessages().getItems().get(0);
        if (responseMessageType.getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(StringFormatter
                    .format(StringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(responseMessageType.getResponseCode()),
                                    responseMessageType.getMessageText()}));
        } else if (responseMessageType.getResolutionSet() != null && responseMessageType.getResolutionSet()
                .getResolution() != null && responseMessageType.getResolutionSet().getResolution().size() > 0) {
            List addressTypes = responseMessageType.getResolutionSet().getResolution();
            Iterator gotAddress = addressTypes.iterator();

            while (gotAddress.hasNext()) {
                ResolutionType address = (ResolutionType) gotAddress.next();
                if (address.getMailbox() != null && address.getMailbox().getMailboxType() == MailboxTypeType.MAILBOX) {
                    return address.getMailbox();
                }
            }

            throw new ExchangeException("Empty response was received");
        } else {
            throw new ExchangeException("Empty response was received");
        }
    }

    private String getInboxEntryId() {
        GetFolderType request = new GetFolderType();
        DistinguishedFolderIdType inbox = new DistinguishedFolderIdType();
        inbox.setId(DistinguishedFolderIdNameType.INBOX);
        request.setFolderIds(new BaseFolderIdType[]{inbox});
        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        PathToExtendedFieldType p = new PathToExtendedFieldType();
        p.setPropertyTag(StringDecoder.decode(new byte[]{}));
        p.setPropertyType(MapiPropertyTypeType.BINARY);
        request.getFolderShape().setAdditionalProperties(new BasePathToElementType[]{p});
        ServiceRequestSender requestSender = createRequest();
        GetFolderResponseType response = requestSender.executeGetFolder(request);
        FolderInfoResponseMessageType responseMessage = (FolderInfoResponseMessageType) response.getResponseMessages()
                .getItems().get(0);
        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter
                    .format(StringDecoder.decode(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()),
                                    responseMessage.getMessageText()}));
        } else {
            BaseFolderType folder = (BaseFolderType) responseMessage.getFolders().get(0);
            ExtendedPropertyType rdnProp = (ExtendedPropertyType) folder.getExtendedProperty()
                    .get(0);
            byte[] arr = StringHelper.toByteArray(rdnProp.getItem().toString());
            return StringFormatter.replace(BitConverter.toString(arr), "-", "");
        }
    }
}
