package com.aspose.email;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.core.IntExtensions;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.Iterator;
import java.util.List;

abstract class ExchangeMessageStore extends EWSClient
{
    static final Dictionary dictionary = new Dictionary();

    private ExchangeImpersonationType impersonation;

    static final KnownPropertyList knownProperties = KnownPropertyList.getValues();

    /**
     * Creates a folder under specified parent node.
     * 
     * @param parentPath The parent folder uri.
     * @param folderName New folder name.
     * @return Returns folder info object.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        return this.createFolder(parentPath, folderName, null, null);
    }

    /**
     * Creates a folder under specified parent node.
     * 
     * @param parentPath Parent folder uri.
     * @param folderName New folder name.
     * @param folderType The type of folder to create.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            int folderType)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        String fClass = folderTypeToFolderClass(folderType);
        return this.createFolder(parentPath, folderName, null, fClass);
    }

    /**
     * Creates a folder under specified parent node with specified permissions.
     * 
     * @param parentPath Action folder uri
     * @param folderName New folder name
     * @param permissions Folder permissions.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            com.aspose.email.ExchangeFolderPermissionCollection permissions)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        BaseFolderIdType parent = this.parseFolderId(parentPath);
        return this.createFolderIn(parent, folderName, permissions, null);
    }

    /**
     * Creates a folder under specified parent node with specified permissions and folder class.
     * 
     * @param parentPath Action folder uri
     * @param folderName New folder name
     * @param permissions Folder permissions.
     * @param folderClass Folder class of new folder.
     * @return Returns info object for new folder.
     */
    public com.aspose.email.ExchangeFolderInfo createFolder(String parentPath, String folderName,
            com.aspose.email.ExchangeFolderPermissionCollection permissions, String folderClass)
    {
        if (StringExtensions.isNullOrEmpty(parentPath))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        BaseFolderIdType parent = this.parseFolderId(parentPath);
        return this.createFolderIn(parent, folderName, permissions, folderClass);
    }

    com.aspose.email.ExchangeFolderInfo createFolderIn(BaseFolderIdType parentFolderId,
            String folderPath, com.aspose.email.ExchangeFolderPermissionCollection permissions,
            String folderClass)
    {
        if (parentFolderId == null)
        {
            throw new AsposeArgumentNullException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (StringExtensions.isNullOrEmpty(folderPath))
        {
            throw new AsposeArgumentException(StringSwitchMap.decodeString(new byte[] {}));
        }

        ExchangeFolderInfo result = null;
        int index;
        index = StringExtensions.indexOf(folderPath, "/");
        String fName = this.getUseSlashAsFolderSeparator() && index >= 0 ? StringExtensions.substring(
                folderPath, 0, index) : folderPath;
        String subPath = this.getUseSlashAsFolderSeparator() && index >= 0 ? StringExtensions
                .substring(folderPath, index + 1) : null;

        com.aspose.email.system.collections.generic.List extendedProperties =
                new com.aspose.email.system.collections.generic.List();
        extendedProperties.addRange(Array.toGenericList(new ExtendedPropertyType[] {}));

        if (this.getUseSlashAsFolderSeparator() && !StringExtensions.isNullOrEmpty(subPath))
        {
            ExchangeFolderInfoCollection subs = this.findSubFolders(parentFolderId, fName);
            if (subs.size() == 0)
            {
                result = null;
            }
            else
            {
                result = (ExchangeFolderInfo) subs.get_Item(0);
            }
        }

        if (result == null)
        {

            FolderType newFolderInfo = new FolderType();

            newFolderInfo.setExtendedProperty(extendedProperties.size() > 0
                    ? (ExtendedPropertyType[]) extendedProperties
                            .toArray(new ExtendedPropertyType[] {}) : null);

            newFolderInfo.setDisplayName(fName);
            if (!StringExtensions.isNullOrEmpty(folderClass))
            {
                newFolderInfo.setFolderClass(folderClass);
            }

            if (permissions != null && permissions.size() > 0)
            {
                newFolderInfo.setPermissionSet(new PermissionSetType());

                newFolderInfo.getPermissionSet().setPermissions(
                        new PermissionType[permissions.size()]);

                for (int i = 0; i < permissions.size(); i++)
                {
                    ExchangeFolderPermission item = (ExchangeFolderPermission) permissions.get_Item(i);
                    PermissionType permission = toPermissionType(item);
                    newFolderInfo.getPermissionSet().getPermissions().add(permission);
                }
            }

            TargetFolderIdType folderId = new TargetFolderIdType();
            folderId.setItem(parentFolderId);

            CreateFolderType request = new CreateFolderType();
            request.setFolders(new FolderType[] { newFolderInfo });
            request.setParentFolderId(folderId);

            ServiceRequestSender sender = createRequest();
            CreateFolderResponseType response = sender.executeCreateFolder(request);
            if (((sender.getRequestServerVersion() == null) || (sender.getRequestServerVersion()
                    .getVersion() == ExchangeVersionType.EXCHANGE_2007)))
            {
                if (response.getResponseMessages() == null
                        || response.getResponseMessages().getItems() == null
                        || response.getResponseMessages().getItems().size() <= 0
                        || ((ResponseMessageType) response.getResponseMessages().getItems().get(0))
                                .getResponseClass() != ResponseClassType.SUCCESS)
                {
                    boolean needRetry = (this.getServerVersionInfo() != null && this
                            .getServerVersionInfo().getMajorVersionSpecified());

                    // Retry once when the server reports a version above 8.0
                    needRetry = needRetry
                            && ((this.getServerVersionInfo().getMajorVersion().intValue() > 8)
                            || (this.getServerVersionInfo().getMajorVersion().intValue() == 8 && this
                                    .getServerVersionInfo().getMinorVersion().intValue() > 0));

                    if (needRetry)
                    {
                        response = sender.executeCreateFolder(request);
                    }
                }
            }

            for (FolderInfoResponseMessageType message : (List<FolderInfoResponseMessageType>) response
                    .getResponseMessages().getItems())
            {
                if (message.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new AsposeInvalidOperationException(StringExtensions.format(
                            StringSwitchMap.decodeString(new byte[] {}), new Object[] {
                                    TypeCast.cloneValue((message.getResponseCode())),
                                    message.getMessageText() }));
                }

                if (message.getFolders() != null && message.getFolders().size() > 0)
                {
                    result = toExchangeFolderInfo(message.getFolders().get(0));
                }
            }
        }

        if (result == null)
        {
            throw new AsposeInvalidOperationException(StringSwitchMap.decodeString(new byte[] {}));
        }

        if (this.getUseSlashAsFolderSeparator() && !StringExtensions.isNullOrEmpty(subPath))
        {
            BaseFolderIdType parentFolder = this.parseFolderId(result.getUri());
            result = createFolderIn(parentFolder, subPath, permissions, folderClass);
        }

        return result;
    }

    /**
     * Deletes specified message from server.
     * 
     * @param messageUri The uri of message to be 
     * removed.
     */
    public void deleteMessage(String messageUri)
    {
        this.deleteMessage(messageUri, false);
    }

    /**
     * Deletes specified message from server.
     * 
     * @param messageUri The uri of message to be 
     * removed.
     * @param permanently If set to true deletes message permanently;
     * otherwise moves message to deleted items folder on server.
     */
    public void deleteMessage(String messageUri, boolean permanently)
    {
        if (StringExtensions.isNullOrEmpty(messageUri))
        {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringSwitchMap.decodeString(new byte[] {}));
        }

        com.aspose.email.system.collections.generic.List uris =
                new com.aspose.email.system.collections.generic.List();
        uris.addItem(messageUri);

        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(uris, options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param messages Messages to be deleted.
     */
    public void deleteMessages(com.aspose.email.ExchangeMessageInfoCollection messages)
    {
        this.deleteMessages(messages, false);
    }

    /**
     * Deletes messages from server.
     * 
     * @param messages Messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     */
    public void deleteMessages(com.aspose.email.ExchangeMessageInfoCollection messages,
            boolean permanently)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(StringSwitchMap.decodeString(new byte[] {}));
        }

        com.aspose.email.system.collections.generic.List uris =
                new com.aspose.email.system.collections.generic.List();
        for (Iterator iterator = messages.iterator(); iterator.hasNext();)
        {
            ExchangeMessageInfo messageInfo = (ExchangeMessageInfo) iterator.next();
            uris.addItem(messageInfo.getUniqueUri());
        }

        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(uris, options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     */
    public void deleteMessages(com.aspose.email.system.collections.specialized.StringCollection uriCollection)
    {
        this.deleteMessages(uriCollection, false);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     */
    public void deleteMessages(
            com.aspose.email.system.collections.specialized.StringCollection uriCollection,
            boolean permanently)
    {
        String[] uris = new String[uriCollection.size()];
        uriCollection.copyTo(uris, 0);
        DeletionOptions options = permanently ? DeletionOptions.getDeletePermanently()
                : DeletionOptions.getMoveToDeletedItems();
        this.deleteItems(Array.toGenericList(uris), options);
    }

    /**
     * Deletes messages from server.
     * 
     * @param uriCollection Uris of the messages to be deleted.
     * @param permanently If set to true deletes messages permanently
     * otherwise moves them to deleted items folder.
     * @param notificationType The notification type for calendar items.
     */
    public void deleteMessages(
            com.aspose.email.system.collections.specialized.StringCollection uriCollection,
            boolean permanently, int notificationType)
    {
        CalendarDeletionOptions options = new CalendarDeletionOptions();
        options.setNotyficationType(notificationType);
        options.setType(permanently ? 2 : 1);

        String[] uris = new String[uriCollection.size()];

        uriCollection.copyTo(uris, 0);

        this.deleteItems(Array.toGenericList(uris), options);

    }

    static PropertyDescriptor toPropertyDescriptor(PathToExtendedFieldType field)
    {

        int descriptorType = toMapiTypeCode(field.getPropertyType());

        PropertyDescriptor descriptor = null;
        if (field.getPropertyIdSpecified())
        {
            int id = field.getPropertyId().intValue();

            descriptor = new PidLidPropertyDescriptor(id, descriptorType,
                    field.getDistinguishedPropertySetIdSpecified() ? toKnownPropertySet(field
                            .getDistinguishedPropertySetId()) : (new Guid(field.getPropertySetId()))
                            .copy());
        }
        else if (!StringExtensions.isNullOrEmpty(field.getPropertyName()))
        {
            descriptor = new PidNamePropertyDescriptor(field.getPropertyName(), descriptorType,
                    field.getDistinguishedPropertySetIdSpecified() ? toKnownPropertySet(field
                            .getDistinguishedPropertySetId()) : (new Guid(field.getPropertySetId()))
                            .copy());
        }
        else
        {
            String tagStr = StringExtensions.replace(StringExtensions.toLower(field.getPropertyTag()),
                    "", "");

            // 515: hexadecimal number, surrounding white space allowed
            int tag = IntExtensions.parse(tagStr, 515);
            descriptor = new PidTagPropertyDescriptor(tag, descriptorType);
        }

        PropertyDescriptor result = knownProperties.findOrGetCurrent(descriptor);
        return result;
    }

    static Guid toKnownPropertySet(DistinguishedPropertySetType field)
    {
        Guid result = null;

        switch (field)
        {
            case ADDRESS:
                result = KnownPropertySets.ADDRESS;
                break;

            case APPOINTMENT:
                result = KnownPropertySets.APPOINTMENT;
                break;

            case CALENDAR_ASSISTANT:
                result = KnownPropertySets.CALENDAR_ASSISTANT;
                break;

            case COMMON:
                result = KnownPropertySets.COMMON;
                break;

            case INTERNET_HEADERS:
                result = KnownPropertySets.INTERNET_HEADERS;
                break;

            case MEETING:
                result = KnownPropertySets.MEETING;
                break;

            case PUBLIC_STRINGS:
                result = KnownPropertySets.PUBLIC_STRINGS;
                break;

            case SHARING:
                result = KnownPropertySets.SHARING;
                break;

            case TASK:
                result = KnownPropertySets.TASK;
                break;

            case UNIFIED_MESSAGING:
                result = KnownPropertySets.UNIFIED_MESSAGING;
                break;

            default:
                throw new AsposeArgumentOutOfRangeException(
                        "Unexpected value is discovered: {0}",
                        TypeCast.cloneValue((field)));
        }

        return result;
    }

    static PathToExtendedFieldType toPathToExtendedField(PropertyDescriptor descriptor)
    {
        PathToExtendedFieldType field = new PathToExtendedFieldType();
        field.setPropertyType(toMapiPropertyType(descriptor.getDataType()));

        PidLidPropertyDescriptor pidLid = (PidLidPropertyDescriptor) TypeCast.asType(descriptor,
                PidLidPropertyDescriptor.class);
        if (pidLid != null)
        {
            field.setPropertyId(TypeCast.convert(Long.valueOf(pidLid.getLongId()), 11));
            field.setPropertySetId(pidLid.getPropertySetKey().toString(""));
        }
        else
        {
            PidNamePropertyDescriptor pidName = (PidNamePropertyDescriptor) TypeCast.asType(descriptor,
                    PidNamePropertyDescriptor.class);
            if (pidName != null)
            {
                field.setPropertyName(pidName.getName());
                field.setPropertySetId(pidName.getPropertySetKey().toString(""));
            }
            else
            {
                PidTagPropertyDescriptor pidTag = (PidTagPropertyDescriptor) TypeCast.asType(descriptor,
                        PidTagPropertyDescriptor.class);
                if (pidTag != null)
                {
                    field.setPropertyTag(StringExtensions
                            .join(new String[] { "", IntExtensions.format(pidTag.getId(), "") }));
                }
                else
                {
                    throw new AsposeArgumentException("Value '{0}' do not supported.",
                            ObjectHelper.typeOf(descriptor));
                }
            }
        }

        return field;
    }

    static PathToUnindexedFieldType toPathToUnindexedField(UnindexedFieldURIType field)
    {
        PathToUnindexedFieldType result = new PathToUnindexedFieldType();
        result.setFieldURI(field);
        return result;
    }

}
