package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderHierarchyCreateOrUpdateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderHierarchyDeleteType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsDeleteType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsReadFlagType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.List;

/// <summary>
/// Base Exchange Web Services client with folder synchronization, item id and time zone helpers.
/// </summary>
abstract class ExchangeMessageStore extends EWSClient
{
    static final Dictionary cache = new Dictionary();

    private com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType impersonation;

    
    /// <summary>
    /// Synchronizes changes to a messaging folder
    /// </summary>
    /// <param name="state">Synchronization state information</param>
    /// <returns>Synchronization info</returns>
    public SyncFolderResult syncFolder(SyncState state)
    {
        String folderUri = state.getFolderUri();
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType folderId = parseFolderId(folderUri);
        
        final SyncFolderResult root;
        root = new SyncFolderResult();{
            root.setSyncObject(new SyncState());
            root.getSyncObject().setFolderUri(state.getFolderUri());
            root.getSyncObject().getIgnoredList().addRange(state.getIgnoredList());
            root.getSyncObject().setSyncType(state.getSyncType());
        }

        ExchangeMessageInfoCollection newItems = new ExchangeMessageInfoCollection();
        ExchangeMessageInfoCollection changedItems = new ExchangeMessageInfoCollection();
        Dictionary readFlagChanged = new Dictionary();
        com.aspose.email.system.collections.generic.List deletedItems = new com.aspose.email.system.collections.generic.List();

        ExchangeFolderInfoCollection newFolders = new ExchangeFolderInfoCollection();
        ExchangeFolderInfoCollection changedFolders = new ExchangeFolderInfoCollection();
        com.aspose.email.system.collections.generic.List deletedFolders = new com.aspose.email.system.collections.generic.List();
        
        ServiceRequestSender sender = createRequest();

        // sync type flag 1: folder items
        if ((state.getSyncType() & 1) == 1) {
            com.aspose.email.system.collections.generic.List itemIds = new com.aspose.email.system.collections.generic.List();
            for (String itemId : (Iterable<String>)state.getIgnoredList())
            {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType idType;
                idType = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();
                idType.setId(itemId);	    
                itemIds.addItem(idType);
            }
            if (itemIds.size() > 0) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType getItem;
                getItem = new com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType();
                getItem.setItemShape(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType());
                getItem.getItemShape().setBaseShape(com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType.ID_ONLY);
                getItem.setItemIds((BaseItemIdType[])itemIds.toArray(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[0]));
                com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemResponseType getItemResponse = sender.executeGetItem(getItem);

                itemIds.clear();
                for (final ItemInfoResponseMessageType itemInfo : (List<ItemInfoResponseMessageType>)getItemResponse.getResponseMessages().getItems())
                {
                    ItemInfoResponseMessageType message;
                    message = itemInfo;
                    if (message.getResponseClass() == ResponseClassType.SUCCESS && message.getItems() != null && message.getItems().getItems() != null && message.getItems().getItems().length > 0)
                    {
                        itemIds.addItem(message.getItems().getItems()[0].getItemId());
                    }
                }
            }

            SyncFolderItemsType syncItems;
            syncItems = new SyncFolderItemsType();
            syncItems.setItemShape(new ItemResponseShapeType());
            syncItems.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            syncItems.setSyncFolderId(new TargetFolderIdType());
            syncItems.getSyncFolderId().setItem(folderId);
            syncItems.setMaxChangesReturned(512);
            if (itemIds.size() > 0) {
                com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] itemsId = (com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[])itemIds.toArray(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[0]);
                syncItems.setIgnore(itemsId);
            }
            if (!StringFormatter.isNullOrEmpty(state.getItemsSyncState()))
                syncItems.setSyncState(state.getItemsSyncState());

            boolean last;
            do
            {
                SyncFolderItemsResponseType response;
                SyncFolderItemsResponseMessageType responseMessage;
                response = sender.executeSyncFolderItems(syncItems);
               
                responseMessage = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? (SyncFolderItemsResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
                if (responseMessage == null)
                {
                    throw new AsposeException(StringDecoder.decode(new byte[]{}));
                }
                if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw responseMessage.getResponseCodeSpecified() ? new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()})) : new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{responseMessage.getMessageText()}));
                }

                last = responseMessage.getIncludesLastItemInRangeSpecified() && responseMessage.isIncludesLastItemInRange().booleanValue();

                if (responseMessage.getChanges() != null && responseMessage.getChanges().getItems() != null)
                {
                    for(int index=0; index < responseMessage.getChanges().getItems().size(); index++)
                    {
                        String i;
                        i = responseMessage.getChanges().getItemsElementName(index);
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            deletedItems.addItem(((SyncFolderItemsDeleteType)responseMessage.getChanges().getItems(index)).getItemId().getId());
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                        {
                            SyncFolderItemsReadFlagType readFlag;
                            readFlag = (SyncFolderItemsReadFlagType)responseMessage.getChanges().getItems(index);
                            readFlagChanged.addItem(readFlag.getItemId().getId(), Boolean.valueOf(readFlag.isIsRead()));
                        }
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            newItems.addItem(buildItemInfo(((com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType)(responseMessage.getChanges().getItems(index))).getItemEx()));
                        if (i.equals(StringDecoder.decode(new byte[]{})))
                            changedItems.addItem(buildItemInfo(((com.aspose.email.microsoft.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType)(responseMessage.getChanges().getItems(index))).getItemEx()));
                    }
                }

                if (last)
                    root.getSyncObject().setItemsSyncState(responseMessage.getSyncState());
                else
                    syncItems.setSyncState(responseMessage.getSyncState());

            } while (last == false);
        }

        // sync type flag 2: folder hierarchy
        if ((state.getSyncType() & 2) == 2) {
            SyncFolderHierarchyType syncHierarchy;
            syncHierarchy = new SyncFolderHierarchyType();
            syncHierarchy.setFolderShape(new FolderResponseShapeType());
            syncHierarchy.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
            syncHierarchy.setSyncFolderId(new TargetFolderIdType());
            syncHierarchy.getSyncFolderId().setItem(folderId);
            if (!StringFormatter.isNullOrEmpty(state.getFoldersSyncState()))
                syncHierarchy.setSyncState(state.getFoldersSyncState());

            SyncFolderHierarchyResponseType response;
            SyncFolderHierarchyResponseMessageType responseMessage;
            response = sender.executeSyncFolderHierarchy(syncHierarchy);
            responseMessage = response.getResponseMessages().getItems() != null && response.getResponseMessages().getItems().size() > 0 ? (SyncFolderHierarchyResponseMessageType)response.getResponseMessages().getItems().get(0) : null;
            if (responseMessage == null)
            {
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
            }
            if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw responseMessage.getResponseCodeSpecified() ? new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.cloneValue(responseMessage.getResponseCode()), responseMessage.getMessageText()})) : new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{responseMessage.getMessageText()}));
            }

            if (responseMessage.getChanges() != null && responseMessage.getChanges().getItems() != null)
            {
                for(int index=0; index < responseMessage.getChanges().getItems().size(); index++)
                {
                    String i;
                    i = responseMessage.getChanges().getItemsElementName(index);
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        deletedFolders.addItem(formatFolderId(((SyncFolderHierarchyDeleteType)responseMessage.getChanges().getItems(index)).getFolderId()));
                    }
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        newFolders.addItem(toExchangeFolderInfo(((SyncFolderHierarchyCreateOrUpdateType)responseMessage.getChanges().getItems(index)).getItem()));
                    }
                    if (i.equals(StringDecoder.decode(new byte[]{})))
                    {
                        changedFolders.addItem(toExchangeFolderInfo(((SyncFolderHierarchyCreateOrUpdateType)responseMessage.getChanges().getItems(index)).getItem()));
                    }
                }
            }

            root.getSyncObject().setFoldersSyncState(responseMessage.getSyncState());
        }

        root.setNewFolders(newFolders);
        root.setChangedFolders(changedFolders);
        root.setDeletedFolders((String[])deletedFolders.toArray(new String[0]));
        root.setNewItems(newItems);
        root.setChangedItems(changedItems);
        root.setReadFlagChanged(readFlagChanged);
        root.setDeletedItems((String[])deletedItems.toArray(new String[0]));
        return root;
    }


    /// <summary>
    /// Formats the item identifier.
    /// </summary>
    /// <param name="itemId">The item identifier.</param>
    /// <returns>formated string</returns>
    static String formatItemId(com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType itemId)
    {
        String retVal = null;

        if (itemId != null && !StringFormatter.isNullOrEmpty(itemId.getId()))
        {
            retVal = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.boxInt(itemId.getId().length()), itemId.getId(), itemId.getChangeKey()});
        }

        return retVal;
    }

    /// <summary>
    /// Tries to parse Item Id.
    /// </summary>
    /// <param name="value">value to parse</param>
    /// <param name="itemId">parsed Item Id</param>
    /// <returns>true if parsed successfully; false otherwise.</returns>
    static boolean tryParseItemId(String value, final com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] itemId)
    {
        itemId[0] = null;

        if (StringFormatter.isNullOrEmpty(value))
            return false;

        itemId[0] = new com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType();

        int pos = StringFormatter.indexOf(value, ':');
        if (pos >= 0)
        {
            // the part before ':' holds the length of the id
            int[] parsedLength = { 0 };
            if (IntFormatter.tryParse(StringFormatter.substring(value, 0, pos), parsedLength) == false || parsedLength[0] < 0 || parsedLength[0] >= value.length())
                return false;
            int length = parsedLength[0];

            itemId[0].setId(StringFormatter.substring(value, pos + 1, length));
            itemId[0].setChangeKey(StringFormatter.substring2(value, pos + 1 + length));
        }
        else
        {
            itemId[0].setId(value);
        }

        return true;
    }

    /// <summary>
    /// Parses the item identifier.
    /// </summary>
    /// <param name="value">The value.</param>
    /// <returns>Parsed Id</returns>
    /// <exception cref="AsposeArgumentException">
    /// </exception>
    static com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType parseItemId(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType[] parsed = { null };
        boolean success = tryParseItemId(value, parsed);
        com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType root = parsed[0];
        if (success == false)
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        return root;
    }

    /// <summary>
    /// Converts date to timeZone.
    /// </summary>
    /// <param name="date">date to convert</param>
    /// <param name="timeZone">The time zone to convert.</param>
    /// <returns>DateTime instance.</returns>
    static DateTime convertToTimeZone(DateTime date, String timeZone)
    {
        if (DateTime.op_Equality(date, DateTime.MinValue))
            return DateTime.MinValue.Clone();
            
        DateTime localCopy = date.Clone();

        if (date.getKind() == 2L)
        {
            if (StringFormatter.isNullOrEmpty(timeZone))
                return date;

            // kind 2: shift through the local time zone rules first.
            TimeZoneRules tz = RuleCache.getLocalZone();
            DateTime result = tz.toLocal(date.Clone());
            result.CloneTo(localCopy);
        }
        
        if (date.getKind() == 2L || date.getKind() == 1L)
        {
            if (StringFormatter.isNullOrEmpty(timeZone))
                return date.toLocalTime();

            // convert specified timezone.
            TimeZoneRules tz = RuleCache.findZone(timeZone);
            if (tz == null)
                tz = RuleCache.findZoneFallback(timeZone);
    
            DateTime utc = DateTime.specifyKind(localCopy, 1L);
            if (tz == null)
                return date;
            else
                return DateTime.specifyKind(tz.toUtc(utc).Clone(), 0L);
        }
    
        return date;
    }

    /// <summary>
    /// Converts date from timeZone.
    /// </summary>
    /// <param name="date">date to convert</param>
    /// <param name="timeZone">The time zone to convert.</param>
    /// <returns>Converted date</returns>
    static DateTime convertFromTimeZone(DateTime date, String timeZone)
    {
        if (DateTime.op_Equality(date, DateTime.MinValue))
            return DateTime.MinValue;
    
        if (timeZone == null)
            return date.toUniversalTime();

        // convert specified timezone.
        TimeZoneRules tz = RuleCache.findZone(timeZone);
        if (tz == null)
            tz = RuleCache.findZoneFallback(timeZone);

        if (date.getKind() == 0L)
        {
            DateTime.specifyKind(date.Clone(), 2L).CloneTo(date);
        }

        if (tz != null)
            return tz.toLocal(date.Clone());
        else
            return date.toUniversalTime();
    }
    
    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, MapiMessageItemBase item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, Appointment item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Archives mapi item to the user mailbox
    /// </summary>
    /// <param name="itemId">parent Id of archived Item</param>
    /// <param name="item">item to archive</param>
    public void archiveItem(String itemId, ExchangeTask item)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /// <summary>
    /// Finds people by their name and or email address
    /// </summary>
    /// <param name="searchEntry">The name or email address search string</param>
    /// <param name="count">The max number of contacts returned</param>
    /// <returns>found contacts</returns>
    public Contact [] findPeople(String searchEntry, int count)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }
    
    /// <summary>
    /// Finds people by their name and or email address
    /// </summary>
    /// <param name="searchEntry">The name or email address search string</param>
    /// <param name="searchQuery">The query to find contacts</param>
    /// <param name="count">The max number of contacts returned</param>
    /// <returns>found contacts</returns>
    public Contact [] findPeople(String searchEntry, MailQuery searchQuery, int count)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    
    /// <summary>
    /// Archives the exchange message of any type to the specified folder, if no folder ID specified item stays in the current folder
    /// </summary>
    /// <param name="itemId">Item id to archive</param>
    /// <param name="destinationId">Archive destination folder ID</param>
    /// <remarks>This method requires Exchange server version 15.0 or above</remarks>
    public void archiveItem(String itemId, String destinationId)
    {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }
}
