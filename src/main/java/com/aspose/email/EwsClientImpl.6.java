package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.text.StringUtil;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;

import javax.xml.bind.JAXBElement;

class EwsClientImpl extends EwsClientBase implements IEWSClient {

    @Override
    public ExchangeConversation[] findConversations(String folderName) {
        if (StringUtil.isNullOrEmptyOrWhiteSpace(folderName)) {
            throw new AsposeArgumentException(beh.a(new byte[]{}));
        }

        // check server version
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14
                && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() <= 0) {
            throw new ExchangeException(
                    StringUtil
                            .format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
                                    new Object[]{getVersionInfo()}));
        }

        // prepare FindConversation request
        IndexedPageViewType paging = new IndexedPageViewType();
        paging.setBasePoint(IndexBasePointType.BEGINNING);
        paging.setOffset(0);

        FindConversationType req = new FindConversationType();
        req.setIndexedPageItemView(paging);
        req.setParentFolderId(new TargetFolderIdType());

        BaseFolderIdType folderId = resolveFolderId(folderName);

        if (folderId instanceof FolderIdType) {
            req.getParentFolderId().setFolderId((FolderIdType) folderId);
        }
        if (folderId instanceof DistinguishedFolderIdType) {
            req.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) folderId);
        }

        // execute request
        FindConversationResponseMessageType resp = getBinding().findConversation(req);

        if (resp.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(
                    StringUtil.format(beh.a(new byte[]{}),
                            new Object[]{TypeCast.cloneValue(resp.getResponseCode()), resp.getMessageText()}));

        if (resp.getConversations() == null) {
            return new ExchangeConversation[0];
        }

        // convert response to an array of conversations
        ExchangeConversation[] res = new ExchangeConversation[resp.getConversations().getConversation().size()];

        for (int i = 0; i < res.length; i++) {
            res[i] = this.convertConversation(resp.getConversations().getConversation().get(i));
        }

        return res;
    }

    ExchangeConversation convertConversation(ConversationType conversation) {
        if (conversation == null) {
            throw new AsposeArgumentNullException(beh.a(new byte[]{}));
        }

        ExchangeConversation res = new ExchangeConversation();

        if (conversation.getCategories() != null)
            res.getCategories().addRange(conversation.getCategories().getString().toArray(new String[0]));

        if (conversation.getGlobalCategories() != null)
            res.getGlobalCategories()
                    .addRange(conversation.getGlobalCategories().getString().toArray(new String[0]));

        if (conversation.getGlobalItemClasses() != null)
            res.getGlobalItemClasses()
                    .addRange(conversation.getGlobalItemClasses().getItemClass().toArray(new String[0]));

        if (conversation.getGlobalUniqueRecipients() != null)
            res.getGlobalUniqueRecipients()
                    .addRange(conversation.getGlobalUniqueRecipients().getString().toArray(new String[0]));

        if (conversation.getGlobalUniqueSenders() != null)
            res.getGlobalUniqueSenders()
                    .addRange(conversation.getGlobalUniqueSenders().getString().toArray(new String[0]));

        if (conversation.getGlobalUniqueUnreadSenders() != null)
            res.getGlobalUniqueUnreadSenders()
                    .addRange(conversation.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));

        if (conversation.getItemClasses() != null)
            res.getItemClasses()
                    .addRange(conversation.getItemClasses().getItemClass().toArray(new String[0]));

        if (conversation.getUniqueRecipients() != null)
            res.getUniqueRecipients()
                    .addRange(conversation.getUniqueRecipients().getString().toArray(new String[0]));

        if (conversation.getUniqueSenders() != null)
            res.getUniqueSenders().addRange(conversation.getUniqueSenders().getString().toArray(new String[0]));

        if (conversation.getUniqueUnreadSenders() != null)
            res.getUniqueUnreadSenders()
                    .addRange(conversation.getUniqueUnreadSenders().getString().toArray(new String[0]));

        if (conversation.getGlobalItemIds() != null) {
            for (Object id : conversation.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (id == null)
                    continue;

                ItemIdType singleId;
                if ((singleId = (ItemIdType) TypeCast.asType(id, ItemIdType.class)) != null) {
                    res.getGlobalItemIds().addItem(singleId.getId());
                } else if (TypeCast.isInstanceOf(id, OccurrenceItemIdType.class)) {
                    res.getGlobalItemIds().addItem(((OccurrenceItemIdType) id).getRecurringMasterId());
                } else if (TypeCast.isInstanceOf(id, RecurringMasterItemIdType.class)) {
                    res.getGlobalItemIds().addItem(((RecurringMasterItemIdType) id).getOccurrenceId());
                }
            }
        }

        if (conversation.getItemIds() != null) {
            for (Object id : conversation.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (id == null)
                    continue;

                ItemIdType singleId;
                if ((singleId = (ItemIdType) TypeCast.asType(id, ItemIdType.class)) != null) {
                    res.getItemIds().addItem(singleId.getId());
                } else if (TypeCast.isInstanceOf(id, OccurrenceItemIdType.class)) {
                    res.getItemIds().addItem(((OccurrenceItemIdType) id).getRecurringMasterId());
                } else if (TypeCast.isInstanceOf(id, RecurringMasterItemIdType.class)) {
                    res.getItemIds().addItem(((RecurringMasterItemIdType) id).getOccurrenceId());
                }
            }
        }

        if (conversation.getConversationId() != null)
            res.setConversationId(conversation.getConversationId().getId());

        res.setConversationTopic(conversation.getConversationTopic());

        res.setFlagStatus(
                conversation.getFlagStatus() != null ? this.convertFlagStatus(conversation.getFlagStatus()) : -1);

        res.setGlobalFlagStatus(conversation.getGlobalFlagStatus() != null
                ? this.convertFlagStatus(conversation.getGlobalFlagStatus())
                : -1);

        res.setHasAttachments(
                conversation.isHasAttachments() != null ? conversation.isHasAttachments() : false);

        res.setGlobalHasAttachments(
                conversation.isGlobalHasAttachments() != null ? conversation.isGlobalHasAttachments() : false);

        res.setGlobalImportance(
                conversation.getGlobalImportance() != null ? convertImportance(conversation.getGlobalImportance()) : -1);

        if (conversation.getLastDeliveryTime() != null) {
            res.setLastDeliveryDateTime(DateTimeConverter.toDateTime(conversation.getLastDeliveryTime()));
        }

        if (conversation.getGlobalLastDeliveryTime() != null) {
            res.setGlobalLastDeliveryDateTime(DateTimeConverter.toDateTime(conversation.getGlobalLastDeliveryTime()));
        }

        if (conversation.getGlobalMessageCount() != null) {
            res.setGlobalMessageCount(conversation.getGlobalMessageCount());
        }

        if (conversation.getGlobalSize() != null) {
            res.setGlobalSize(conversation.getGlobalSize());
        }

        if (conversation.getGlobalUnreadCount() != null) {
            res.setGlobalUnreadCount(conversation.getGlobalUnreadCount());
        }

        if (conversation.getMessageCount() != null) {
            res.setMessageCount(conversation.getMessageCount());
        }

        if (conversation.getSize() != null) {
            res.setSize(conversation.getSize());
        }

        if (conversation.getUnreadCount() != null) {
            res.setUnreadCount(conversation.getUnreadCount());
        }

        res.setImportance(
                conversation.getImportance() != null ? convertImportance(conversation.getImportance())
                        : -1);

        return res;
    }

    int convertFlagStatus(FlagStatusType status) {
        switch (status) {
            case COMPLETE:
                return 2;

            case FLAGGED:
                return 1;

            case NOT_FLAGGED:
                return 0;

            default:
                throw new IllegalArgumentException(beh.a(new byte[]{}));
        }
    }

    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderId) {
        return uploadItems(items, folderId, CreateActionType.CREATE_NEW);
    }

    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderId) {
        return sendItemUpdates(items);
    }

    private ExchangeUploadItemResult[] sendItemUpdates(ExchangeStreamedItem[] items) {
        if (items == null) {
            throw new AsposeArgumentNullException(beh.a(new byte[]{}));
        }

        if (items.length <= 0) {
            throw new AsposeArgumentException(beh.a(new byte[]{}));
        }

        // build ItemChanges array
        List<ItemChangeType> itemUpdates = new List<ItemChangeType>();
        for (ExchangeStreamedItem item : items) {
            ItemChangeType itemChange = new ItemChangeType();
            itemChange.setItem(createItemId(item.getItemId()));
            itemChange.setUpdates(ExchangeItemConverter.createMimeContentChange(item));
            itemUpdates.addItem(itemChange);

        }

        // set request parameters
        UpdateItemType req = new UpdateItemType();
        req.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        req.setItemChanges(new NonEmptyArrayOfItemChangesType());
        for (ItemChangeType ch : itemUpdates) {
            req.getItemChanges().add(ch);
        }
        req.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        // execute request
        UpdateItemResponseType resp = getBinding().updateItem(req);

        // set return value
        ArrayList res = new ArrayList();

        if (resp.getResponseMessages() != null && resp.getResponseMessages().getItems() != null) {
            for (ResponseMessageType rm : resp.getResponseMessages().getItems()) {
                ResponseMessageType rmAsBase;
                UpdateItemResponseMessageType rmAsConcrete;

                if ((rmAsConcrete = (UpdateItemResponseMessageType) TypeCast.asType(rmAsBase = rm,
                        UpdateItemResponseMessageType.class)) == null)
                    continue;

                ExchangeUploadItemResult uploadRes = new ExchangeUploadItemResult();

                uploadRes.setSuccessful(rmAsBase.getResponseClass() == ResponseClassType.SUCCESS);

                if (!uploadRes.isSuccessful()) {
                    uploadRes.setErrorMessage(
                            StringUtil.format(
                                    beh.a(new byte[]{}),
                                    new Object[]{rmAsBase.getResponseCode(), rmAsBase.getMessageText()}));
                }

                res.addItem(uploadRes);
            }
        }

        return (ExchangeUploadItemResult[]) TypeCast.castValue(
                res.toArray(TypeCast.typeOf(ExchangeUploadItemResult.class)),
                ExchangeUploadItemResult[].class);
    }

    ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] items, String folderId, CreateActionType action) {
        if (items == null) {
            throw new AsposeArgumentNullException(beh.a(new byte[]{}));
        }

        if (items.length <= 0) {
            throw new AsposeArgumentException(beh.a(new byte[]{}));
        }

        if (StringUtil.isNullOrEmptyOrWhiteSpace(folderId)) {
            throw new AsposeArgumentException(beh.a(new byte[]{}));
        }

        // check server version
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14
                && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() <= 0) {
            throw new ExchangeException(
                    StringUtil
                            .format("This operation was introduced in Exchange 2010 SP1 (build number 14.1). The server version is {0}",
                                    new Object[]{getVersionInfo()}));
        }

        // prepare upload items request
        UploadItemsType uploadReq = new UploadItemsType();
        uploadReq.setItems(new NonEmptyArrayOfUploadItemsType());

        for (int i = 0; i < items.length; i++) {
            // new items must come without an item id, other actions need one
            if (StringUtil.isNullOrEmptyOrWhiteSpace(items[i].getItemId())) {
                if (action != CreateActionType.CREATE_NEW)
                    throw new ExchangeException(
                            StringUtil.format(
                                    beh.a(new byte[]{}),
                                    new Object[]{TypeCast.box(i)}));
            } else {
                if (action == CreateActionType.CREATE_NEW)
                    throw new ExchangeException(
                            StringUtil
                                    .format(beh.a(new byte[]{}),
                                            new Object[]{TypeCast.box(i)}));
            }

            uploadReq.getItems().getItem().add(this.buildUploadItem(items[i], folderId, action));
        }

        // execute upload request
        UploadItemsResponseType uploadResp = getBinding().uploadItems(uploadReq);

        // set return value
        ArrayList res = new ArrayList();

        if (uploadResp.getResponseMessages() != null && uploadResp.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) {
            for (JAXBElement<?> rm : uploadResp.getResponseMessages()
                    .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
                UploadItemsResponseMessageType u;
                JAXBElement<?> rm1;

                if ((u = (UploadItemsResponseMessageType) TypeCast
                        .asType((ResponseMessageType) (rm1 = rm).getValue(),
                                UploadItemsResponseMessageType.class)) == null) {
                    continue;
                }

                res.addItem(convertUploadResponse(u));
            }
        }

        return (ExchangeUploadItemResult[]) TypeCast.castValue(
                res.toArray(TypeCast.typeOf(ExchangeUploadItemResult.class)),
                ExchangeUploadItemResult[].class);
    }

    ExchangeUploadItemResult convertUploadResponse(UploadItemsResponseMessageType uploadResponse) {
        if (uploadResponse == null) {
            throw new AsposeArgumentNullException(beh.a(new byte[]{}));
        }

        ExchangeUploadItemResult res = new ExchangeUploadItemResult();

        res.setSuccessful(uploadResponse.getResponseClass() == ResponseClassType.SUCCESS);

        if (!res.isSuccessful()) {
            res.setErrorMessage(StringUtil.format(
                    beh.a(new byte[]{}),
                    new Object[]{TypeCast.cloneValue(uploadResponse.getResponseCode()),
                            uploadResponse.getMessageText()}));
        }

        if (uploadResponse.getItemId() != null)
            res.setItemId(uploadResponse.getItemId().getId());

        return res;
    }

}
