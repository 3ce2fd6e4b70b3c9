package com.aspose.email;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.RuntimeType;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindItemParentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.Iterator;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient {
    static final Dictionary cache = new Dictionary();
    private ExchangeImpersonationType impersonation;

    private static final PathToUnindexedFieldType isReadPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_IS_READ);
    private static final PathToUnindexedFieldType isDraftPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_DRAFT);
    private static final PathToUnindexedFieldType isFromMePath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_FROM_ME);
    private static final PathToUnindexedFieldType dateCreatedPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_CREATED);
    private static final PathToUnindexedFieldType dateReceivedPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_RECEIVED);
    private static final PathToUnindexedFieldType dateSentPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DATE_TIME_SENT);
    private static final PathToUnindexedFieldType hasAttachmentsPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_HAS_ATTACHMENTS);
    private static final PathToUnindexedFieldType isUnmodifiedPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_UNMODIFIED);
    private static final PathToUnindexedFieldType itemClassPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_ITEM_CLASS);
    private static final PathToUnindexedFieldType isSubmittedPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_SUBMITTED);
    private static final PathToUnindexedFieldType isResendPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_IS_RESEND);
    private static final PathToUnindexedFieldType internetMessageIdPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_INTERNET_MESSAGE_ID);
    private static final PathToUnindexedFieldType ccRecipientsPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_CC_RECIPIENTS);
    private static final PathToUnindexedFieldType displayCcPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DISPLAY_CC);
    private static final PathToUnindexedFieldType toRecipientsPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_TO_RECIPIENTS);
    private static final PathToUnindexedFieldType displayToPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_DISPLAY_TO);
    private static final PathToUnindexedFieldType bccRecipientsPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_BCC_RECIPIENTS);
    private static final PathToUnindexedFieldType fromPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_FROM);
    private static final PathToUnindexedFieldType lastModifiedTimePath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_LAST_MODIFIED_TIME);
    private static final PathToUnindexedFieldType sizePath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_SIZE);
    private static final PathToUnindexedFieldType subjectPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_SUBJECT);
    private static final PathToUnindexedFieldType headersPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_INTERNET_MESSAGE_HEADERS);
    private static final PathToUnindexedFieldType senderPath = toUnindexedFieldPath(UnindexedFieldURIType.MESSAGE_SENDER);
    private static final PathToUnindexedFieldType attachmentsPath = toUnindexedFieldPath(UnindexedFieldURIType.ITEM_ATTACHMENTS);

    /**
     * Finds item ids in a folder, either one page (when pageInfo is given) or all pages.
     * @param maxItems Without pageInfo, the most items to return; zero or less means no limit.
     */
    protected ItemType[] fetchItemsPage(PageInfo pageInfo, String folderId, int maxItems, MailQuery query) {
        ServiceRequestSender request = this.createRequest();
        if (pageInfo != null)
        {
            IndexedPageViewType pageView = new IndexedPageViewType();

            pageView.setMaxEntriesReturned(pageInfo.getItemsPerPage());
            pageView.setOffset(pageInfo.getPageOffset() * pageInfo.getItemsPerPage());
            pageView.setBasePoint(IndexBasePointType.BEGINNING);

            FindItemType findItem = new FindItemType();

            findItem.setTraversal(ItemQueryTraversalType.SHALLOW);

            findItem.setItemShape(new ItemResponseShapeType());
            findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

            findItem.setParentFolderIds(new BaseFolderIdType[1]);
            findItem.getParentFolderIds().add(parseFolderId(folderId));

            findItem.setItem(pageView);

            if (query != null)
                findItem.setRestriction(buildRestriction(query));

            FindItemResponseType response = request.executeFindItem(findItem);

            if (response.getResponseMessages().getItems() == null || response.getResponseMessages().getItems().size() <= 0)
                return new ItemType[0];

            FindItemResponseMessageType m = ((FindItemResponseMessageType)(response.getResponseMessages().getItems().get(0)));

            if (m.getRootFolder() == null || m.getRootFolder().getItems() == null)
                return new ItemType[0];

            FindItemParentType rt = m.getRootFolder();

            ItemType[] items = rt.getItems().getItems();
            if (items == null) items = new ItemType[0];

            if (rt.getIncludesLastItemInRangeSpecified())
                pageInfo.setLastPage(rt.isIncludesLastItemInRange());
            if (rt.getTotalItemsInViewSpecified())
            {
                pageInfo.setTotalCount(rt.getTotalItemsInView());
                if (pageView.getOffset() + items.length >= pageInfo.getTotalCount())
                    pageInfo.setLastPage(true);
            }

            return items;
        }
        else
        {
            if (maxItems <= 0)
                maxItems = Integer.MAX_VALUE;

            int offset = 0;
            int nextMax = maxItems;

            com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();

            while (true)
            {
                IndexedPageViewType pageView = new IndexedPageViewType();
                pageView.setMaxEntriesReturned(nextMax);
                pageView.setOffset(offset);
                pageView.setBasePoint(IndexBasePointType.BEGINNING);

                FindItemType findItem = new FindItemType();
                findItem.setTraversal(ItemQueryTraversalType.SHALLOW);

                findItem.setItemShape(new ItemResponseShapeType());
                findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);

                findItem.setParentFolderIds(new BaseFolderIdType[] { parseFolderId(folderId) });

                findItem.setItem(pageView);

                if (query != null)
                {
                    findItem.setRestriction(buildRestriction(query));
                }

                FindItemResponseType response = request.executeFindItem(findItem);

                if (response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0)
                {
                    FindItemResponseMessageType m = ((FindItemResponseMessageType)(response.getResponseMessages().getItems().get(0)));

                    if (m.getRootFolder() == null || m.getRootFolder().getItems() == null)
                        return new ItemType[0];

                    FindItemParentType rt = m.getRootFolder();
                    ItemType[] items_page = rt.getItems().getItems();
                    if (items_page == null) items_page = new ItemType[0];
                    for (ItemType i : items_page)
                        if (items.size() < maxItems)
                            items.addItem(i);

                    if (items.size() == maxItems || (rt.getTotalItemsInViewSpecified()
                            && items.size() == rt.getTotalItemsInView().intValue())
                            || (rt.getIncludesLastItemInRangeSpecified() && rt.isIncludesLastItemInRange()))
                    {
                        break;
                    }

                    offset = rt.getIndexedPagingOffset();
                    nextMax = items_page.length;
                }
                else
                {
                    return new ItemType[0];
                }
            }

            return (ItemType[])items.toArray(new ItemType[0]);
        }
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection findMessages(String folderUri)
    {
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));
        return this.searchMessages(folderUri, 0, null, false, null);
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @param maxCount Not used.
     * @param propertyDescriptors Names of the properties to load.
     * @return Collection of ExchangeMessageInfo objects with the specified properties set.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxCount, Iterable propertyDescriptors)
    {
        com.aspose.email.system.collections.generic.List descriptors = new com.aspose.email.system.collections.generic.List();

        if (propertyDescriptors != null)
            for (String d : (Iterable<String>)propertyDescriptors)
                descriptors.addItem(PropertyDescriptor.parse(d));

        return this.searchMessages(folderUri, 0, null, false, descriptors);
    }

    /**
     * Returns information about all messages in the default folder (Inbox).
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages()
    {
        return this.searchMessages((this.getMailboxInfo().getInboxUri()), 0, null, false, null);
    }

    /**
     * Returns information about all messages in the specified folder.
     * @param folderUri Folder Uri to list messages from.
     * @param listOptions Message filters as bit flags.
     * @param descriptors List of properties to load.
     * @return Collection of ExchangeMessageInfo objects with the specified properties set.
     */
    public ExchangeMessageInfoCollection listMessagesByPropertyDescriptor(String folderUri, int listOptions, Iterable descriptors)
    {
        return this.searchMessagesByFlags(folderUri, 0, null, listOptions, descriptors);
    }

    /**
     * Returns information about specified messages.
     * @param messageUris Collection of message Uris to get info about.
     * @return Collection of ExchangeMessageInfo objects
     */
    public ExchangeMessageInfoCollection listMessages(Iterable messageUris)
    {
        if (messageUris == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{

        }));
        com.aspose.email.system.collections.generic.List items = new com.aspose.email.system.collections.generic.List();

        for (String u : (Iterable<String>)messageUris)
        {
            ItemType t = new ItemType();
            t.setItemId(new ItemIdType());
            t.getItemId().setId(u);
            items.addItem(t);
        }

        return this.fetchMessageInfos(items, Array.toGenericList(new PropertyDescriptor[0]));
    }


    /**
     * Lists all messages from public folder.
     * @param folderUri Folder Uri to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(String folderUri)
    {
        return this.searchMessages(folderUri, 0, null, false, null);
    }

    /**
     * Lists all messages from public folder.
     * @param folderInfo Folder to list messages from.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesFromPublicFolder(ExchangeFolderInfo folderInfo)
    {
        return this.searchMessages(folderInfo.getUri(), 0, null, false, null);
    }

    public ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int listOptions)
    {
        return this.searchMessagesByFlags(folderUri, 0, null, listOptions, null);
    }

    /**
     * List messages by bit flags
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return.
     * @param listOptions Message filters as bit flags.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int maxMessages, int listOptions)
    {
        return this.searchMessagesByFlags(folderUri, maxMessages, null, listOptions, null);
    }

    /**
     * List all or unread messages only
     * @param folderUri Folder Uri to list messages from.
     * @param unreadOnly Specify true to get unread messages only
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, 0, null, unreadOnly, null);
    }

    /**
     * List all messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query)
    {
        return this.searchMessages(folderUri, 0, query, false, null);
    }

    /**
     * List all messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param unreadOnly Specify true to get unread messages only matching the query
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, 0, query, unreadOnly, null);
    }

    /**
     * List messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return. No limit on -1
     * @param query Matches the listed messages to the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxMessages, MailQuery query)
    {
        return this.searchMessages(folderUri, maxMessages, query, false, null);
    }

    /**
     * List unread messages matching the query
     * @param folderUri Folder Uri to list messages from.
     * @param maxMessages Max message count to return. No limit on -1
     * @param query Matches the listed messages to the query.
     * @param unreadOnly Specify true to list only unread messages matching the query.
     * @return Collection of ExchangeMessageInfo objects.
     */
    public ExchangeMessageInfoCollection listMessages(String folderUri, int maxMessages, MailQuery query, boolean unreadOnly)
    {
        return this.searchMessages(folderUri, maxMessages, query, unreadOnly, null);
    }

    /**
     * List messages by page
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages matching the query by page
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param itemsPerPage Items per page.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int itemsPerPage)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage);

        this.appendFilteredPage(pageInfo.getItems(), query, pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage, int pageOffset)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages matching the query by page
     * @param folderUri Folder Uri to list messages from.
     * @param query Matches the listed messages to the query.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, MailQuery query, int itemsPerPage, int pageOffset)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendFilteredPage(pageInfo.getItems(), query, pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page.
     * 
     * @param folderUri Folder Uri to list messages from.
     * @param itemsPerPage Items per page.
     * @param pageOffset List page by page starting from page number.
     * @param listOptions Not used.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, int itemsPerPage, int pageOffset, int listOptions)
    {
        ExchangeMessagePageInfo pageInfo = new ExchangeMessagePageInfo(itemsPerPage, pageOffset);

        this.appendPage(pageInfo.getItems(), pageInfo, folderUri);

        return pageInfo;
    }

    /**
     * List messages by page.
     * @param folderUri Folder Uri to list messages from.
     * @param pageInfo PageInfo instance to use. Will be updated with server state.
     * @return The page with its ExchangeMessageInfo objects.
     */
    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo)
    {
        return this.listMessagesByPage(folderUri, pageInfo, 0);
    }

    public ExchangeMessagePageInfo listMessagesByPage(String folderUri, PageInfo pageInfo, int listOptions)
    {
        ExchangeMessagePageInfo extendedPageInfo = (ExchangeMessagePageInfo) TypeCast.tryCast(pageInfo, ExchangeMessagePageInfo.class);

        this.appendPage(extendedPageInfo.getItems(), extendedPageInfo, folderUri);

        return extendedPageInfo;
    }

    private ExchangeMessageInfoCollection searchMessages(String folderUri, int maxCount, MailQuery query, boolean includeUnreadOnly, Iterable loadItems)
    {
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));

        Iterable items = this.collectItemList(folderUri, maxCount, query, includeUnreadOnly);

        return this.fetchMessageInfos(items, loadItems);
    }
    private ExchangeMessageInfoCollection searchMessagesByFlags(String folderUri, int maxCount, MailQuery query, int listOptions, Iterable loadItems)
    {
        if (folderUri == null) throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{

        }));
        if (StringFormatter.isNullOrEmpty(folderUri)) throw new AsposeArgumentException(StringDecoder.decode(new byte[]{

        }));

        Iterable items = this.collectItemList(folderUri, maxCount, query, (listOptions & 0x1) == 0x1);

        return this.fetchMessageInfos(items, loadItems);
    }

    private void appendPage(ExchangeMessageInfoCollection pageContent, PageInfo pageInfo, String folderUri)
    {
        this.appendFilteredPage(pageContent, null, pageInfo, folderUri);
    }
    private void appendFilteredPage(ExchangeMessageInfoCollection pageContent, MailQuery query, PageInfo pageInfo, String folderUri)
    {
        Iterable items = this.collectPagedItems(pageInfo, query, folderUri);
        ExchangeMessageInfoCollection infos = this.fetchMessageInfos(items, Array.toGenericList(new PropertyDescriptor[0]));

        Iterator iter = infos.iterator();

        while (iter.hasNext())
            pageContent.addItem((ExchangeMessageInfo)iter.next());
    }

    private ExchangeMessageInfoCollection fetchMessageInfos(Iterable items, Iterable loadProperties)
    {
        if (items == null)
            return new ExchangeMessageInfoCollection();

        com.aspose.email.system.collections.generic.List groups = this.batchByItemKey(items);

        if (groups.size() == 0 || ((com.aspose.email.system.collections.generic.List) groups.get_Item(0)).size() == 0)
            return new ExchangeMessageInfoCollection();

        com.aspose.email.system.collections.generic.List descriptors = new com.aspose.email.system.collections.generic.List();

        if (loadProperties != null)
            for (PropertyDescriptor d : (Iterable<PropertyDescriptor>)loadProperties)
                descriptors.add(d);

        com.aspose.email.system.collections.generic.List messageItems = new com.aspose.email.system.collections.generic.List();

        for (com.aspose.email.system.collections.generic.List group : (Iterable<com.aspose.email.system.collections.generic.List>)groups)
        {
            // Failed transient items stay in the group and are requested again
            while (group.size() > 0)
            {
                GetItemType getItem = new GetItemType();

                getItem.setItemIds(new BaseItemIdType[group.size()]);
                for (ItemType item : (Iterable<ItemType>)group)
                {
                    ItemIdType itemId = new ItemIdType();
                    itemId.setId(item.getItemId().getId());
                    getItem.getItemIds().add(itemId);
                }

                getItem.setItemShape(new ItemResponseShapeType());
                getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
                getItem.getItemShape().setAdditionalProperties(buildPathToElements(descriptors, this.buildPropertyPaths(ObjectHelper.typeOf(group.get_Item(0)))));

                GetItemResponseType response = this.createRequest().executeGetItem(getItem);

                for (ItemInfoResponseMessageType resp : (List<ItemInfoResponseMessageType>)response.getResponseMessages().getItems())
                {
                    ItemInfoResponseMessageType r = resp;
                    if (r.getResponseClass() == ResponseClassType.SUCCESS)
                    {
                        ItemType item = (ItemType)r.getItems().getItemOrMessageOrCalendarItem().get(0);
                        messageItems.addItem(item);
                        removeItemById(group, item.getItemId().getId());
                    }
                    else if (r.getResponseCode() != ResponseCodeType.ERROR_INTERNAL_SERVER_TRANSIENT_ERROR)
                    {
                        throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{

                        }), new Object[]{r.getResponseCode(), r.getMessageText()}));
                    }
                }
            }
        }

        ExchangeMessageInfoCollection infos = new ExchangeMessageInfoCollection();
        Iterator iter = messageItems.iterator();

        while (iter.hasNext())
            infos.addItem(buildItemInfo((ItemType)iter.next()));

        return infos;
    }


    /**
     * Splits the items into batches of at most 1000 consecutive items of the same runtime type.
     */
    private com.aspose.email.system.collections.generic.List batchByItemKey(Iterable items)
    {
        com.aspose.email.system.collections.generic.List groups = new com.aspose.email.system.collections.generic.List();
        int maxItems = 1000;
        com.aspose.email.system.collections.generic.List buffer = new com.aspose.email.system.collections.generic.List();
        int count = 0;
        Iterator first = items.iterator();
        RuntimeType currentType = first.hasNext() ? (ObjectHelper.typeOf(first.next())) : (null);

        for (ItemType i : (Iterable<ItemType>)items)
        {
            if (count >= maxItems || ObjectHelper.typeOf(i) != currentType)
            {
                count = 0;
                groups.addItem(buffer);
                buffer = new com.aspose.email.system.collections.generic.List();
            }

            count++;
            buffer.addItem(i);
            currentType = ObjectHelper.typeOf(i);
        }

        groups.addItem(buffer);
        return groups;
    }

    private com.aspose.email.system.collections.generic.List buildPropertyPaths(RuntimeType t)
    {
        com.aspose.email.system.collections.generic.List propertyPaths = new com.aspose.email.system.collections.generic.List();

        propertyPaths.addItem(attachmentsPath);

        if (TypeCast.typeOf(MessageType.class).isCompatibleWith(t))
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath, isReadPath, internetMessageIdPath, senderPath, ccRecipientsPath, toRecipientsPath, bccRecipientsPath, fromPath }));
        }
        else if (TypeCast.typeOf(PostItemType.class).isCompatibleWith(t))
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath, isReadPath, internetMessageIdPath, fromPath }));
        }
        else
        {
            propertyPaths.addRange(Array.toGenericList(new BasePathToElementType[] { dateCreatedPath, dateReceivedPath, dateSentPath, isDraftPath, isFromMePath, hasAttachmentsPath, isUnmodifiedPath, itemClassPath, isSubmittedPath, isResendPath, displayCcPath, displayToPath, attachmentsPath, lastModifiedTimePath, sizePath, subjectPath, headersPath }));
        }

        return propertyPaths;
    }
}
