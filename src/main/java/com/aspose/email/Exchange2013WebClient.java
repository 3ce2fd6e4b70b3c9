package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArchiveItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderPathResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderPathType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindPeopleResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindPeopleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAllItemsAsReadResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAllItemsAsReadType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAsJunkResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAsJunkResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MarkAsJunkType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfPermissionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PersonaType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.Array;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.List;

import javax.xml.bind.JAXBElement;

class Exchange2013WebClient extends EwsClientImpl implements IEWSClient {

    public Exchange2013WebClient(String serviceURL, ICredentials credentials, WebProxy webProxy, boolean IgnoreServerCertificateValidation, String impersonateUser, ServerVersionInfo explicitServerVersion, ResultHolder ewsNetworkCredential)
    {
        super(serviceURL,credentials,webProxy,IgnoreServerCertificateValidation, impersonateUser,  explicitServerVersion, ewsNetworkCredential);
    }

    /**
     * Marks one or more item(s) junk or not junk.
     *
     * @param isJunk Is junk.
     * @param uniqueIDs The item uniqueIDs.
     * @return {@link String[]} Items moved while marking item(s) junk.
     */
    @Override
    public String[] markAsJunk(boolean isJunk, String... uniqueIDs)
    {
        return this.markAsJunk(isJunk, false, Array.toGenericList(uniqueIDs));
    }

    /**
     * Marks one or more item(s) junk or not junk.
     *
     * @param isJunk Is junk flag.
     * @param moveItem Move to junk flag.
     * @param uniqueIDs The item uniqueIDs.
     * @return {@link String[]} Items moved while marking item(s) junk.
     */
    @Override
    public String[] markAsJunk(boolean isJunk, boolean moveItem, String... uniqueIDs)
    {
        return this.markAsJunk(isJunk, moveItem, Array.toGenericList(uniqueIDs));
    }

    /**
     * Marks one or more item(s) junk or not junk.
     *
     * @param isJunk Is junk flag.
     * @param uniqueIDs The item uniqueIDs.
     * @return String[] Items moved while marking item(s) junk.
     */
    @Override
    public String[] markAsJunk(boolean isJunk, Iterable uniqueIDs)
    {
        return this.markAsJunk(isJunk, false, uniqueIDs);
    }

    /**
     * Marks one or more item(s) junk or not junk.
     *
     * @param isJunk Is junk flag.
     * @param moveItem Move to junk flag.
     * @param uniqueIDs The item uniqueIDs.
     * @return {@link String[]} Items moved while marking item(s) junk.
     * @throws ExchangeException Throws if server returns error.
     */
    @Override
    public String[] markAsJunk(boolean isJunk, boolean moveItem, Iterable uniqueIDs)
    {
        String[][] movedItmes = {null}, unProcessedItems = {null}, errorMessages = {null};
        this.markAsJunk(isJunk, moveItem, uniqueIDs, movedItmes, unProcessedItems, errorMessages);
        if (errorMessages[0].length != 0)
        {
            MutableText builder = new MutableText();
            builder.append(StringDecoder.decode(new byte[]{}));
            for (String item : errorMessages[0])
            {
                builder.append(item);
            }
            throw new ExchangeException(builder.toString());
        }

        return movedItmes[0];
    }

    /**
     * Marks one or more item(s) junk or not junk.
     *
     * @param isJunk Is junk flag.
     * @param moveItem Move to junk flag.
     * @param uniqueIDs The item uniqueIDs.
     * @param movedItmes Items moved success.
     * @param unProcessedItems Items not moved.
     * @param errorMessages Items error messages.
     */
    @Override
    public void markAsJunk(boolean isJunk, boolean moveItem, Iterable uniqueIDs, String[][] movedItmes, String[][] unProcessedItems, String[][] errorMessages)
    {
        if (uniqueIDs == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        List<String> itemsIDs = new List<String>();
        for (String s : (Iterable<String>) uniqueIDs )
        {
            itemsIDs.add(s);
        }

        if (itemsIDs.size() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        MarkAsJunkType markAsJunk = new MarkAsJunkType();
        markAsJunk.setIsJunk(isJunk);
        markAsJunk.setMoveItem(moveItem);
        markAsJunk.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        for (String uniqueId : (Iterable<String>) itemsIDs)
        {
            ItemIdType id = new ItemIdType();
            id.setId(uniqueId);
            markAsJunk.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(id);
        }

        MarkAsJunkResponseType response = createRequest().executeMarkAsJunk(markAsJunk);
        List<String> movedItems = new List<String>();
        List<String> unProcessedItemsList = new List<String>();
        List<String> errorMessagesList = new List<String>();
        for (JAXBElement element : (java.util.List<JAXBElement>) response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            MarkAsJunkResponseMessageType junkResponse = (MarkAsJunkResponseMessageType)element.getValue();

            if (junkResponse.getResponseClass() != ResponseClassType.SUCCESS)
            {
                String itemID = junkResponse.getMovedItemId().getId();
                unProcessedItemsList.addItem(itemID);
                errorMessagesList.addItem(StringExtensions.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{itemID, responseCodeName(junkResponse.getResponseCode()),
                        junkResponse.getMessageText()}));
            }
            else
            {
                movedItems.addItem(junkResponse.getMovedItemId().getId());
            }
        }

        movedItmes[0] = new String[movedItems.size()];
        movedItems.copyTo(movedItmes[0]);
        unProcessedItems[0] = new String[unProcessedItemsList.size()];
        unProcessedItemsList.copyTo(unProcessedItems[0]);
        errorMessages[0] = new String[errorMessagesList.size()];
        errorMessagesList.copyTo(errorMessages[0]);
    }

    /**
     * Marks all the items in the Inbox folder as read.
     */
    @Override
    public void markAllItemsAsRead()
    {
        this.markAllItems(true, true, this.getMailboxInfo().getInboxUri());
    }

    /**
     * Marks all the items in the Inbox folder as unread.
     */
    @Override
    public void markAllItemsAsUnread()
    {
        this.markAllItems(false, true, this.getMailboxInfo().getInboxUri());
    }

    /**
     * Marks all the items in folder as read.
     *
     * @param folderIds an array of ids of folders which contain items that need to be marked as read.
     */
    @Override
    public void markAllItemsAsRead(String... folderIds)
    {
        this.markAllItems(true, true, Array.toGenericList(folderIds));
    }

    /**
     * Marks all the items in folder as unread.
     *
     * @param folderIds an array of ids of folders which contain items that need to be marked as unread.
     */
    @Override
    public void markAllItemsAsUnread(String... folderIds)
    {
        this.markAllItems(false, true, Array.toGenericList(folderIds));
    }

    /**
     * Marks all the items in folder as read.
     *
     * @param folderIds an array of ids of folders which contain items that need to be marked as read.
     */
    @Override
    public void markAllItemsAsRead(Iterable folderIds)
    {
        this.markAllItems(true, true, folderIds);
    }

    /**
     * Marks all the items in folder as unread.
     *
     * @param folderIds an array of ids of folders which contain items that need to be marked as unread.
     */
    @Override
    public void markAllItemsAsUnread(Iterable folderIds)
    {
        this.markAllItems(false, true, folderIds);
    }

    /**
     * Marks all items in folder as read or unread.
     *
     * @param isRead Is read flag.
     * @param folderIds an array of ids of folders which contain items that need to be marked as read or unread
     */
    @Override
    public void markAllItems(boolean isRead, String... folderIds)
    {
        this.markAllItems(isRead, true, Array.toGenericList(folderIds));
    }

    /**
     * Marks all items in folder as read or unread.
     *
     * @param isRead Is read flag.
     * @param suppressReadReceipts Suppress read receipts flag.
     * @param folderIds An array of ids of folders which contain items that need to be marked as read or unread
     */
    @Override
    public void markAllItems(boolean isRead, boolean suppressReadReceipts, String... folderIds)
    {
        this.markAllItems(isRead, suppressReadReceipts, Array.toGenericList(folderIds));
    }

    /**
     * Marks all items in folder as read or unread.
     *
     * @param isRead Is read flag.
     * @param suppressReadReceipts Suppress read receipts flag.
     * @param ids Iterable of folder ids. Cannot be null or empty.
     */
    @Override
    public void markAllItems(boolean isRead, boolean suppressReadReceipts, Iterable ids)
    {
        if (ids == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        List<String> itemsIDs = new List<String>();
        for (String s : (Iterable<String>) ids)
        {
            itemsIDs.add(s);
        }

        if (itemsIDs.size() == 0)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        MarkAllItemsAsReadType markAsJunk = new MarkAllItemsAsReadType();
        markAsJunk.setSuppressReadReceipts(suppressReadReceipts);
        markAsJunk.setReadFlag(isRead);
        markAsJunk.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        for (String folderId : (Iterable<String>) itemsIDs)
        {
            markAsJunk.getFolderIds().getFolderIdOrDistinguishedFolderId().add(this.resolveFolderId(folderId));
        }

        MarkAllItemsAsReadResponseType response = createRequest().executeMarkAllItemsAsRead(markAsJunk);

        ResponseMessageType result = (ResponseMessageType)((JAXBElement)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

        if (result.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{responseCodeName(result.getResponseCode()), result.getMessageText()}));
        }
    }

    /**
     * Creates folder in mailbox.
     *
     * @param parentFolder Parent folder.
     * @param folderName Name of a new folder.
     * @param permissions Folder permissions to set
     * @param folderClass Class for a to create folder. If an empty string is specified then generic folder is created.
     * @return Returns Created folder
     */
    @Override
    ExchangeFolderInfo createFolderIn(BaseFolderIdType parentFolder, String folderName,
            ExchangeFolderPermissionCollection permissions, String folderClass)
    {
        if (parentFolder == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.nullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        TargetFolderIdType parentFolderId = new TargetFolderIdType();
        parentFolderId.setItem(parentFolder);

        List<ExtendedPropertyType> extendedProperties = new List<ExtendedPropertyType>();
        extendedProperties.addRange(Array.toGenericList(new ExtendedPropertyType[0]));

        String[] tokens =
                StringExtensions.split(StringExtensions.replace(folderName, "\\", "/"),
                        new String[] { "/" }, 1);
        if (this.getUseSlashAsFolderSeparator() && tokens.length != 1)
        {
            CreateFolderPathType createFolderPath = new CreateFolderPathType();
            createFolderPath.setParentFolderId(parentFolderId);

            createFolderPath.setRelativeFolderPath(new NonEmptyArrayOfFoldersType());

            PermissionSetType permissionSet = null;
            if (permissions != null && permissions.size() > 0)
            {
                permissionSet = new PermissionSetType();
                permissionSet.setPermissions(new ArrayOfPermissionsType());
                for (int i = 0; i < permissions.size(); i++)
                {
                    permissionSet.getPermissions().getPermission()
                            .add(this.toPermissionType(permissions.get_Item(i)));
                }
            }

            for (String token : tokens)
            {
                FolderType folder = new FolderType();
                folder.setDisplayName(token);
                folder.setPermissionSet(permissionSet);
                if (extendedProperties.size() > 0)
                {
                    folder.getExtendedProperty().addAll(extendedProperties);
                }

                createFolderPath.getRelativeFolderPath().getFolderOrCalendarFolderOrContactsFolder().add(folder);
            }

            CreateFolderPathResponseType createFolderPathResponse =
                    createRequest().executeCreateFolderPath(createFolderPath);

            ExchangeFolderInfo info = null;

            for (JAXBElement element : (java.util.List<JAXBElement>)
            createFolderPathResponse.getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                FolderInfoResponseMessageType result = (FolderInfoResponseMessageType)element.getValue();
                if (result.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new AsposeInvalidOperationException(StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{result.getResponseCode(), result.getMessageText()}));
                }

                if (result.getFolders() != null &&
                        result.getFolders().getFolderOrCalendarFolderOrContactsFolder() != null &&
                        result.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() > 0)
                {
                    info = this.toExchangeFolderInfo((BaseFolderType) result.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
                }
            }

            return info;
        }
        else
        {
            FolderType folder = new FolderType();

            if (extendedProperties.size() > 0)
            {
                folder.getExtendedProperty().addAll(extendedProperties);
            }

            folder.setDisplayName(folderName);
            if (!StringExtensions.nullOrEmpty(folderClass))
            {
                folder.setFolderClass(folderClass);
            }

            if (permissions != null && permissions.size() > 0)
            {
                folder.setPermissionSet(new PermissionSetType());
                folder.getPermissionSet().setPermissions(new ArrayOfPermissionsType());
                for (int i = 0; i < permissions.size(); i++)
                {
                    folder.getPermissionSet().getPermissions().getPermission()
                            .add(this.toPermissionType(permissions.get_Item(i)));
                }
            }

            CreateFolderType folderRequest = new CreateFolderType();
            folderRequest.setFolders(new NonEmptyArrayOfFoldersType());
            folderRequest.getFolders().getFolderOrCalendarFolderOrContactsFolder().add(folder);
            folderRequest.setParentFolderId(parentFolderId);

            FolderInfoResponseMessageType result =
                    (FolderInfoResponseMessageType)((JAXBElement)createRequest()
                            .executeCreateFolder(folderRequest)
                            .getResponseMessages()
                            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                            .get(0)).getValue();

            if (result.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new AsposeInvalidOperationException(StringExtensions.format(StringDecoder.decode(new byte[]{}),
                        new Object[]{result.getResponseCode(), result.getMessageText()}));
            }

            if (result.getFolders() == null ||
                    result.getFolders().getFolderOrCalendarFolderOrContactsFolder() == null ||
                    result.getFolders().getFolderOrCalendarFolderOrContactsFolder().size() == 0)
            {
                throw new AsposeInvalidOperationException(StringDecoder.decode(new byte[]{}));
            }

            return this.toExchangeFolderInfo((BaseFolderType) result.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
        }
    }

    /**
     * Restieves a list of contacts similar to the specified text.
     *
     * @param query
     *            The text to search in list of contacts
     * @param maxEntriesReturned
     *            maximum enties to return
     * @return matched list of contacts
     */
    @Override
    public Contact[] findPeople(String query, int maxEntriesReturned)
    {
        FindPeopleType findRequest = new FindPeopleType();
        DistinguishedFolderIdType rootFolder = new DistinguishedFolderIdType();
        rootFolder.setId(DistinguishedFolderIdNameType.DIRECTORY);
        TargetFolderIdType rootFolderID = new TargetFolderIdType();
        rootFolderID.setItem(rootFolder);
        findRequest.setParentFolderId(rootFolderID);

        IndexedPageViewType ipv = new IndexedPageViewType();
        ipv.setMaxEntriesReturned(maxEntriesReturned);
        ipv.setOffset(0);
        ipv.setBasePoint(IndexBasePointType.BEGINNING);
        findRequest.setIndexedPageItemView(ipv);
        findRequest.setQueryString(query);
        FindPeopleResponseMessageType response =
                createRequest().executeFindPeople(findRequest);
        java.util.List<PersonaType> persons =
                response.getPeople().getPersona();
        Contact[] cons = new Contact[persons.size()];
        int i = 0;
        for (PersonaType person : persons)
        {
            cons[i++] = this.toContact(person);
        }
        return cons;
    }

    /**
     * Retrieves a list of contacts from the specified folder.
     *
     * @param parentFolderName
     *            The folder to search in
     * @param query
     *            Data filter.
     * @param maxEntriesReturned
     *            maximum enties to return
     * @return matched list of contacts
     */
    @Override
    public Contact[] findPeople(String parentFolderName, MailQuery query, int maxEntriesReturned)
    {
        FindPeopleType findRequest = new FindPeopleType();
        TargetFolderIdType rootFolderID = new TargetFolderIdType();
        rootFolderID.setItem(this.resolveFolderId(parentFolderName));
        findRequest.setParentFolderId(rootFolderID);

        IndexedPageViewType ipv = new IndexedPageViewType();
        ipv.setMaxEntriesReturned(maxEntriesReturned);
        ipv.setOffset(0);
        ipv.setBasePoint(IndexBasePointType.BEGINNING);
        findRequest.setIndexedPageItemView(ipv);

        if (query != null)
        {
            findRequest.setRestriction(this.toRestriction(query));
        }
        FindPeopleResponseMessageType response =
                createRequest().executeFindPeople(findRequest);
        java.util.List<PersonaType> persons =
                response.getPeople().getPersona();
        Contact[] cons = new Contact[persons.size()];
        int i = 0;
        for (PersonaType person : persons)
        {
            cons[i++] = this.toContact(person);
        }
        return cons;
    }

    private Contact toContact(PersonaType persona)
    {
        Contact con = new Contact();
        if (persona.getEmailAddress() != null)
        {
            EmailAddressType addr = persona.getEmailAddress();
            EmailAddress emailAddr =
                    new EmailAddress(addr.getEmailAddress(), addr.getName());
            emailAddr.setRoutingType(addr.getRoutingType());
            emailAddr.setPrefered(true);
            emailAddr.setCategory(EmailAddressCategory.getEmail1());
            con.getEmailAddresses().add(emailAddr);
        }
        con.setGivenName(persona.getGivenName());
        con.setMiddleName(persona.getMiddleName());
        con.setSurname(persona.getSurname());
        con.setSuffix(persona.getGeneration());
        con.setCompanyName(persona.getCompanyName());
        con.setFileAs(persona.getFileAs());
        con.setNickname(persona.getNickname());
        con.setDisplayName(persona.getDisplayName());
        con.setDepartmentName(persona.getDepartment());
        return con;
    }

    void archiveItemById(String archiveFolderName, ItemIdType itemId)
    {
        if (itemId == null)
        {
            throw new AsposeArgumentNullException(StringExtensions.format("Parameter can not be null",
                    new Object[0]));
        }

        ExchangeSoapClient client = createRequest();
        ArchiveItemType archiveRequest = new ArchiveItemType();
        archiveRequest.setArchiveSourceFolderId(new TargetFolderIdType());

        archiveRequest.getArchiveSourceFolderId().setItem(this.resolveFolderId(archiveFolderName));
        archiveRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        archiveRequest.getItemIds().add(itemId);
        client.executeArchiveItem(archiveRequest);
    }

    /**
     * Archives the item to the specified archive folder.
     * @param archiveFolderName
     *            Name of the archive folder.
     * @param item
     *            The item to archive.
     */
    @Override
    public void archiveItem(String archiveFolderName, MapiMessageItemBase item)
    {
        MapiProperty property =
                item.getProperties().get_Item(KnownPropertyList.OBJECT_URI.getTag());
        ItemIdType id = null;
        if (property != null)
        {
            id = EWSClientImpl.parseItemId((String)property.getValue());
        }

        this.archiveItemById(archiveFolderName, id);
    }

    /**
     * Archives the Appointment to the specified archive folder.
     * @param archiveFolderName
     *            Name of the archive folder.
     * @param appointment
     *            The Appointment to archive.
     */
    @Override
    public void archiveItem(String archiveFolderName, Appointment appointment)
    {
        CalendarItemConverter mapiApp = new CalendarItemConverter(appointment, 5);
        ItemIdType id = mapiApp.getCalendarItem().getItemId();
        this.archiveItemById(archiveFolderName, id);
    }

    /**
     * Archives the task to the specified archive folder.
     * @param archiveFolderName
     *            Name of the archive folder.
     * @param task
     *            The task to archive.
     */
    @Override
    public void archiveItem(String archiveFolderName, ExchangeTask task)
    {
        TaskHolder mapiTask = new TaskHolder(task, this.getTimezoneId());
        ItemIdType id = mapiTask.convertCurrentTask().getItemId();
        this.archiveItemById(archiveFolderName, id);
    }

    /**
     * Archives the item to the specified archive folder.
     * @param archiveFolderName
     *            Name of the archive folder.
     * @param uniqueId
     *            item id to archive.
     */
    @Override
    public void archiveItem(String archiveFolderName, String uniqueId)
    {
        ItemIdType id = EWSClientImpl.parseItemId(uniqueId);
        this.archiveItemById(archiveFolderName, id);
    }
}
