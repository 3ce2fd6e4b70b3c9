package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NotificationEventTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PullSubscriptionRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.InvalidOperationException;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient {
    static final Dictionary cache = new Dictionary();
    protected Dictionary distinguishedFolderIds;
    protected String watermark;
    protected String subscriptionId;
    private ServiceRequestSender requestService;
    protected CancellationTokenSource cancellation;
    protected AsyncOperation2 notificationPoller;
    protected Dictionary customHeaders = new Dictionary();
    protected Object pendingLock = new Object();

    private void removeItemById(com.aspose.email.system.collections.generic.List items, String itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (com.aspose.email.internal.contracts.StringFormatter.equals2(((ItemType) (items.get_Item(i))).getItemId().getId(), itemId)) {
                items.removeAt(i);
                return;
            }
        }
    }

    private static PathToUnindexedFieldType toUnindexedFieldPath(UnindexedFieldURIType fieldUri) {
        PathToUnindexedFieldType pathToField;
        pathToField = new PathToUnindexedFieldType();
        pathToField.setFieldURI(fieldUri);
        return pathToField;
    }

    public ExchangeFolderInfoCollection listPublicFolders() {
        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        DistinguishedFolderIdType rootId;
        rootId = new DistinguishedFolderIdType();
        rootId.setId(DistinguishedFolderIdNameType.PUBLICFOLDERSROOT);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { rootId });

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, toIterable(findRequest.getFolderShape().getAdditionalProperties())));

        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        FindFolderResponseMessageType folder;
        folder = (FindFolderResponseMessageType) com.aspose.email.internal.types.TypeCast.asType(response.getResponseMessages().getItems().get(0), FindFolderResponseMessageType.class);

        if (folder != null) {
            if (folder.getResponseClass() == ResponseClassType.SUCCESS) {
                ExchangeFolderInfoCollection collection;
                collection = new ExchangeFolderInfoCollection();

                for (BaseFolderType eachFolder : (List<BaseFolderType>) folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder()) {
                    collection.addItem(toExchangeFolderInfo(eachFolder));
                }

                return collection;
            }
        }

        return new ExchangeFolderInfoCollection();
    }

    public ExchangeFolderInfoCollection listSubFolders(String folderid) {
        return listSubFoldersByPath(folderid, null);
    }

    private ExchangeFolderInfoCollection listSubFoldersByPath(String folderid, String folderPath) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderid)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        BaseFolderIdType parentFolderId = parseFolderId(folderid);
        return findSubFolders(parentFolderId, folderPath);
    }

    private ExchangeFolderInfoCollection findSubFolders(BaseFolderIdType parentFolderId, String folderPath) {
        if (parentFolderId == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { parentFolderId });
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN, KnownPropertyList.MESSAGE_SIZE }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, toIterable(findRequest.getFolderShape().getAdditionalProperties())));

        String currentFolderPart;
        currentFolderPart = null;
        String deeperPart;
        deeperPart = null;

        if (folderPath != null) {
            int iSlash;
            iSlash = com.aspose.email.internal.contracts.StringFormatter.indexOf(folderPath, "/");
            currentFolderPart = getUseSlashAsFolderSeparator() && iSlash >= 0 ? com.aspose.email.internal.contracts.StringFormatter.substring(folderPath, 0, iSlash) : folderPath;
            deeperPart = getUseSlashAsFolderSeparator() && iSlash >= 0 ? com.aspose.email.internal.contracts.StringFormatter.substring2(folderPath, iSlash + 1) : null;
        }

        if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(currentFolderPart)) {
            IsEqualToType restriction;
            restriction = new IsEqualToType();
            PathToUnindexedFieldType pathToField;
            pathToField = new PathToUnindexedFieldType();
            pathToField.setFieldURI(UnindexedFieldURIType.FOLDER_DISPLAY_NAME);
            restriction.setItem(pathToField);
            restriction.setFieldURIOrConstant(new FieldURIOrConstantType());
            ConstantValueType constant;
            constant = new ConstantValueType();
            constant.setValue(currentFolderPart);
            restriction.getFieldURIOrConstant().setItem(constant);
            findRequest.setRestriction(new RestrictionType());
            findRequest.getRestriction().setItem(restriction);
        }

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        FindFolderResponseMessageType folder;
        folder = (FindFolderResponseMessageType) (response.getResponseMessages().getItems().get(0));

        ExchangeFolderInfoCollection collection;
        collection = new ExchangeFolderInfoCollection();

        if (folder.getResponseClass() == ResponseClassType.SUCCESS) {
            for (BaseFolderType eachFolder : (List<BaseFolderType>) folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder()) {
                ExchangeFolderInfo folderInfo;
                folderInfo = toExchangeFolderInfo(eachFolder);
                collection.addItem(folderInfo);

                if (getUseSlashAsFolderSeparator() && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(deeperPart) && com.aspose.email.internal.contracts.StringFormatter.equals2(com.aspose.email.internal.contracts.StringFormatter.toLowerInvariant(folderInfo.getDisplayName()), com.aspose.email.internal.contracts.StringFormatter.toLowerInvariant(currentFolderPart))) {
                    return listSubFoldersByPath(folderInfo.getUri(), deeperPart);
                }
            }

            return collection;
        } else {
            return collection;
        }
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, PageInfo pageInfo) {
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(folderid)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
        }

        ExchangeFolderPageInfo folderPageInfo = (ExchangeFolderPageInfo) pageInfo;
        BaseFolderIdType parentFolderId = parseFolderId(folderid);
        // Perform find folders request, use Find Folder operation
        IndexedPageViewType pageView;
        pageView = new IndexedPageViewType();

        pageView.setMaxEntriesReturned(folderPageInfo.getItemsPerPage() <= 0 ? Integer.MAX_VALUE : folderPageInfo.getItemsPerPage());
        pageView.setOffset(folderPageInfo.getItemsPerPage() * folderPageInfo.getPageOffset());
        pageView.setBasePoint(IndexBasePointType.BEGINNING);

        FindFolderType findRequest;
        findRequest = new FindFolderType();
        findRequest.setTraversal(FolderQueryTraversalType.SHALLOW);
        findRequest.setParentFolderIds(new BaseFolderIdType[] { parentFolderId });
        findRequest.setFolderShape(new FolderResponseShapeType());
        findRequest.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

        com.aspose.email.system.collections.generic.List props;
        props = new com.aspose.email.system.collections.generic.List();
        props.addRange(Array.toGenericList(new PropertyDescriptor[] { KnownPropertyList.ATTRIBUTE_HIDDEN }));
        findRequest.getFolderShape().setAdditionalProperties(buildPathToElements(props, toIterable(findRequest.getFolderShape().getAdditionalProperties())));

        if (folderPageInfo.getItemsPerPage() > 0) {
            findRequest.setItem(pageView);
        }

        FindFolderResponseType response;
        response = createRequest().executeFindFolder(findRequest);

        if (response.getResponseMessages().getItems() == null || response.getResponseMessages().getItems().size() <= 0) {
            return folderPageInfo;
        }
        FindFolderResponseMessageType folder;
        folder = (FindFolderResponseMessageType) (response.getResponseMessages().getItems().get(0));

        if (folder.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new InvalidOperationException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                new Object[] {
                                    com.aspose.email.internal.types.TypeCast.cloneValue(folder.getResponseCode()),
                                    folder.getMessageText()
                                }));
        }

        Iterable folders = folder.getRootFolder().getFolders().getFolderOrCalendarFolderOrContactsFolder();
        if (folder.getRootFolder().getTotalItemsInViewSpecified()) {
            folderPageInfo.setTotalCount(folder.getRootFolder().getTotalItemsInView());
        }

        if (folder.getRootFolder().getIncludesLastItemInRangeSpecified()) {
            folderPageInfo.setLastPage(folder.getRootFolder().isIncludesLastItemInRange());
        }

        for (BaseFolderType item : (Iterable<BaseFolderType>) folders) {
            // Add item to the result
            ExchangeFolderInfo folderInfo;
            folderInfo = toExchangeFolderInfo(item);
            folderPageInfo.getItems().addItem(folderInfo);
        }

        // Return the list of folders
        return folderPageInfo;
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, int itemsPerPage) {
        ExchangeFolderPageInfo folderPageInfo;
        folderPageInfo = new ExchangeFolderPageInfo(itemsPerPage, 0);
        return listSubFoldersByPage(folderid, folderPageInfo);
    }

    public ExchangeFolderPageInfo listSubFoldersByPage(String folderid, int itemsPerPage, int pageOffset) {
        ExchangeFolderPageInfo folderPageInfo;
        folderPageInfo = new ExchangeFolderPageInfo(itemsPerPage, pageOffset);

        return listSubFoldersByPage(folderid, folderPageInfo);
    }

    public void updateSubscription() {
        resetSubscription();
        requestService = createRequest();
        if (distinguishedFolderIds == null) {
            distinguishedFolderIds = new Dictionary();
            // Add the corresponding distinguished folder ids into dictionary if not already added
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getRootUri())).getId(), Integer.valueOf(1));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri())).getId(), Integer.valueOf(2));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getContactsUri())).getId(), Integer.valueOf(3));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDeletedItemsUri())).getId(), Integer.valueOf(4));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getDraftsUri())).getId(), Integer.valueOf(5));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getInboxUri())).getId(), Integer.valueOf(6));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getJournalUri())).getId(), Integer.valueOf(7));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getNotesUri())).getId(), Integer.valueOf(8));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getOutboxUri())).getId(), Integer.valueOf(9));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getSentItemsUri())).getId(), Integer.valueOf(10));
            distinguishedFolderIds.addItem(((FolderIdType) parseFolderId(getMailboxInfo().getTasksUri())).getId(), Integer.valueOf(11));
        }

        SubscribeType subscribeRequest;
        subscribeRequest = buildSubscribeRequest();
        if (subscribeRequest == null) {
            return;
        }

        SubscribeResponseType response;
        SubscribeResponseMessageType folder;
        response = requestService.executeSubscribe(subscribeRequest);
        folder = (SubscribeResponseMessageType) com.aspose.email.internal.types.TypeCast.asType(response.getResponseMessages().getItems().get(0), SubscribeResponseMessageType.class);

        if (folder != null) {
            if (folder.getResponseClass() == ResponseClassType.ERROR) {
                throw new ExchangeException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                    new Object[] {
                                        com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode()),
                                        ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()
                                    }));
            }

            subscriptionId = folder.getSubscriptionId();
            watermark = folder.getWatermark();
        }

        synchronized (pendingLock) {
            cancellation = new CancellationTokenSource();
            notificationPoller = new AsyncOperation2(new OwnerRefreshAction(this), cancellation.getToken(), cancellation.getToken().getWaitHandle(), 2);
            notificationPoller.start();
        }
    }

    // Builds a pull subscription for every folder that has a notification delegate and a non-zero event filter;
    // returns null when there is no such folder.
    private SubscribeType buildSubscribeRequest() {
        com.aspose.email.system.collections.generic.List distinguishedIds;
        distinguishedIds = new com.aspose.email.system.collections.generic.List();
        int eventMask;
        eventMask = 0;
        if (CalendarFolderServerNotificationsDelegate != null && getCalendarFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CALENDAR);
            distinguishedIds.addItem(folderId);
            eventMask = eventMask | getCalendarFolderEventFilter();
        }

        if (ContactsFolderServerNotificationsDelegate != null && getContactsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            distinguishedIds.addItem(folderId);
            eventMask |= getContactsFolderEventFilter();
        }

        if (DeletedItemsFolderServerNotificationsDelegate != null && getDeletedItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DELETEDITEMS);
            distinguishedIds.addItem(folderId);
            eventMask |= getDeletedItemsFolderEventFilter();
        }

        if (DraftsFolderServerNotificationsDelegate != null && getDraftsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DRAFTS);
            distinguishedIds.addItem(folderId);
            eventMask |= getDraftsFolderEventFilter();
        }

        if (InboxFolderServerNotificationsDelegate != null && getInboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.INBOX);
            distinguishedIds.addItem(folderId);
            eventMask |= getInboxFolderEventFilter();
        }

        if (JournalFolderServerNotificationsDelegate != null && getJournalFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.JOURNAL);
            distinguishedIds.addItem(folderId);
            eventMask |= getJournalFolderEventFilter();
        }

        if (NotesFolderServerNotificationsDelegate != null && getNotesFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.NOTES);
            distinguishedIds.addItem(folderId);
            eventMask |= getNotesFolderEventFilter();
        }

        if (OutboxFolderServerNotificationsDelegate != null && getOutboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.OUTBOX);
            distinguishedIds.addItem(folderId);
            eventMask |= getOutboxFolderEventFilter();
        }

        if (RootFolderServerNotificationsDelegate != null && getRootFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            distinguishedIds.addItem(folderId);
            eventMask |= getRootFolderEventFilter();
        }

        if (SentItemsFolderServerNotificationsDelegate != null && getSentItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
            distinguishedIds.addItem(folderId);
            eventMask |= getSentItemsFolderEventFilter();
        }

        if (TasksFolderServerNotificationsDelegate != null && getTasksFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId;
            folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.TASKS);
            distinguishedIds.addItem(folderId);
            eventMask |= getTasksFolderEventFilter();
        }

        if (distinguishedIds.size() == 0) {
            return null;
        }

        BaseFolderIdType[] folderIds;
        folderIds = (BaseFolderIdType[]) distinguishedIds.toArray(new BaseFolderIdType[0]);

        com.aspose.email.system.collections.generic.List eventTypes;
        eventTypes = new com.aspose.email.system.collections.generic.List();
        if ((eventMask & 1) == 1) {
            eventTypes.addItem(NotificationEventTypeType.COPIED_EVENT);
        }

        if ((eventMask & 2) == 2) {
            eventTypes.addItem(NotificationEventTypeType.CREATED_EVENT);
        }

        if ((eventMask & 4) == 4) {
            eventTypes.addItem(NotificationEventTypeType.DELETED_EVENT);
        }

        if ((eventMask & 8) == 8) {
            eventTypes.addItem(NotificationEventTypeType.FREE_BUSY_CHANGED_EVENT);
        }

        if ((eventMask & 16) == 16) {
            eventTypes.addItem(NotificationEventTypeType.MODIFIED_EVENT);
        }

        if ((eventMask & 32) == 32) {
            eventTypes.addItem(NotificationEventTypeType.MOVED_EVENT);
        }

        if ((eventMask & 64) == 64) {
            eventTypes.addItem(NotificationEventTypeType.NEW_MAIL_EVENT);
        }

        NotificationEventTypeType[] eventTypeList;
        eventTypeList = (NotificationEventTypeType[]) eventTypes.toArray(new NotificationEventTypeType[0]);

        PullSubscriptionRequestType pullRequest;
        pullRequest = new PullSubscriptionRequestType();
        pullRequest.setTimeout(getNotificationTimeout() / 60000);
        if (pullRequest.getTimeout() == 0) {
            pullRequest.setTimeout(1);
        }

        pullRequest.setFolderIds(folderIds);
        pullRequest.setEventTypes(eventTypeList);

        SubscribeType subscribeRequest;
        subscribeRequest = new SubscribeType();
        subscribeRequest.setItem(pullRequest);

        return subscribeRequest;
    }


}
