package com.aspose.email;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionReadAccessType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionReadAccessType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserIdType;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.List;

/// <summary>
/// Represents the client to the storage entity.
/// </summary>
abstract class ExchangeMessageStore extends EWSClient
{
    private int toCalendarPermissionLevelCode(CalendarPermissionLevelType level)
    {
        switch (level)
        {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;
            case FREE_BUSY_TIME_ONLY:
                return 1024;
            case FREE_BUSY_TIME_AND_SUBJECT_AND_LOCATION:
                return 2048;
        }
        // custom permission level
        return 1073741824;
    }


    static final Dictionary cache = new Dictionary();

    String mailboxAddress2;

    static final KnownPropertyList knownProperties = KnownPropertyList.getValues();

    @Override
    protected void dispose(boolean disposing) {
        releaseSubscription();

        super.dispose(disposing);
    }

    private ExchangeCalendarPermission toExchangeCalendarPermission(CalendarPermissionType permission) {
        if (permission == null) {
            return null;
        }

        ExchangeFolderUserInfo userInfo = null;
        if (permission.getUserId() != null) {
            userInfo = toExchangeFolderUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }

        ExchangeCalendarPermission perm = new ExchangeCalendarPermission(userInfo);
        perm.setPermissionLevel(toCalendarPermissionLevelCode(permission.getCalendarPermissionLevel()));
        if (permission.canCreateItemsSpecified()) {
            perm.canCreateItems(permission.canCreateItems());
        }

        if (permission.canCreateSubFoldersSpecified()) {
            perm.canCreateSubFolders(permission.canCreateSubFolders());
        }
        if (permission.getDeleteItemsSpecified()) {
            perm.setDeleteItems(toCalendarReadAccessCode(permission.getDeleteItems()));
        }
        if (permission.getEditItemsSpecified()) {
            perm.setEditItems(toCalendarReadAccessCode(permission.getEditItems()));
        }
        if (permission.isFolderContactSpecified()) {
            perm.setFolderContact(permission.isFolderContact());
        }
        if (permission.isFolderOwnerSpecified()) {
            perm.setFolderOwner(permission.isFolderOwner());
        }
        if (permission.isFolderVisibleSpecified()) {
            perm.setFolderVisible(permission.isFolderVisible());
        }
        if (permission.getReadItemsSpecified()) {
            perm.setReadItems(toCalendarReadAccessCode(permission.getReadItems()));
        }

        return perm;
    }

    private int toCalendarReadAccessCode(CalendarPermissionReadAccessType readAccess) {
        switch (readAccess) {
            case NONE:
                return 0;
            case TIME_ONLY:
                return 2;
            case TIME_AND_SUBJECT_AND_LOCATION:
                return 4;
            case FULL_DETAILS:
                return 1;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int toPermissionReadAccessCode(PermissionReadAccessType readAccess) {
        switch (readAccess) {
            case FULL_DETAILS:
                return 1;
            case NONE:
                return 0;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private int toPermissionLevelCode(PermissionLevelType level) {
        switch (level) {
            case NONE:
                return 0;
            case OWNER:
                return 983;
            case PUBLISHING_EDITOR:
                return 215;
            case EDITOR:
                return 87;
            case PUBLISHING_AUTHOR:
                return 175;
            case AUTHOR:
                return 47;
            case NONEDITING_AUTHOR:
                return 15;
            case REVIEWER:
                return 3;
            case CONTRIBUTOR:
                return 5;
            default:
                return 1073741824;
        }
    }

    public ExchangeFolderPermission toExchangeFolderPermission(PermissionType permission) {
        if (permission == null) {
            return null;
        }

        ExchangeFolderUserInfo userInfo = null;

        if (permission.getUserId() != null) {
            userInfo = toExchangeFolderUserInfo(permission.getUserId());
        } else {
            userInfo = new ExchangeFolderUserInfo();
        }

        ExchangeFolderPermission perm = new ExchangeFolderPermission(userInfo);

        perm.setPermissionLevel(toPermissionLevelCode(permission.getPermissionLevel()));
        if (permission.canCreateItemsSpecified()) {
            perm.canCreateItems(permission.canCreateItems());
        }

        if (permission.canCreateSubFoldersSpecified()) {
            perm.canCreateSubFolders(permission.canCreateSubFolders());
        }
        if (permission.getDeleteItemsSpecified()) {
            perm.setDeleteItems(toPermissionActionCode(permission.getDeleteItems()));
        }
        if (permission.getEditItemsSpecified()) {
            perm.setEditItems(toPermissionActionCode(permission.getEditItems()));
        }
        if (permission.isFolderContactSpecified()) {
            perm.setFolderContact(permission.isFolderContact());
        }
        if (permission.isFolderOwnerSpecified()) {
            perm.setFolderOwner(permission.isFolderOwner());
        }
        if (permission.isFolderVisibleSpecified()) {
            perm.setFolderVisible(permission.isFolderVisible());
        }
        if (permission.getReadItemsSpecified()) {
            perm.setReadItems(toPermissionReadAccessCode(permission.getReadItems()));
        }

        return perm;
    }

    private int toPermissionActionCode(PermissionActionType action) {
        switch (action) {
            case NONE:
                return 0;
            case OWNED:
                return 1;
            case ALL:
                return 2;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected PermissionType toPermissionType(ExchangeFolderPermission permission) {
        PermissionType perm = new PermissionType();
        perm.setUserId(toUserIdType(permission.getUserInfo()));

        switch (permission.getPermissionLevel()) {
            case 983:
                perm.setPermissionLevel(PermissionLevelType.OWNER);
                break;
            case 215:
                perm.setPermissionLevel(PermissionLevelType.PUBLISHING_EDITOR);
                break;
            case 87:
                perm.setPermissionLevel(PermissionLevelType.EDITOR);
                break;
            case 175:
                perm.setPermissionLevel(PermissionLevelType.PUBLISHING_AUTHOR);
                break;
            case 47:
                perm.setPermissionLevel(PermissionLevelType.AUTHOR);
                break;
            case 15:
                perm.setPermissionLevel(PermissionLevelType.NONEDITING_AUTHOR);
                break;
            case 3:
                perm.setPermissionLevel(PermissionLevelType.REVIEWER);
                break;
            case 5:
                perm.setPermissionLevel(PermissionLevelType.CONTRIBUTOR);
                break;
            case 0:
                perm.setPermissionLevel(PermissionLevelType.NONE);
                break;
            default:
                perm.setPermissionLevel(PermissionLevelType.CUSTOM);
                perm.setCanCreateItems(permission.canCreateItems());
                perm.setCanCreateSubFolders(permission.canCreateSubFolders());
                perm.setDeleteItems(toPermissionActionType(permission.getDeleteItems()));
                perm.setEditItems(toPermissionActionType(permission.getEditItems()));
                perm.setIsFolderContact(permission.isFolderContact());
                perm.setIsFolderOwner(permission.isFolderOwner());
                perm.setIsFolderVisible(permission.isFolderVisible());
                perm.setReadItems(toPermissionReadAccessType(permission.getReadItems()));
                break;
        }

        return perm;
    }

    private PermissionActionType toPermissionActionType(int action) {
        switch (action) {
            case 0:
                return PermissionActionType.NONE;
            case 1:
                return PermissionActionType.OWNED;
            case 2:
                return PermissionActionType.ALL;
        }

        return PermissionActionType.NONE;
    }

    private PermissionReadAccessType toPermissionReadAccessType(int readAccess) {
        switch (readAccess) {
            case 0:
                return PermissionReadAccessType.NONE;
            case 1:
                return PermissionReadAccessType.FULL_DETAILS;
        }
        return PermissionReadAccessType.NONE;
    }

    private ExchangeFolderUserInfo toExchangeFolderUserInfo(UserIdType _UserId) {
        if (_UserId == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeFolderUserInfo userInfo = new ExchangeFolderUserInfo();
        if (_UserId.getDistinguishedUserSpecified()) {
            userInfo.setUserAccountType(toDistinguishedUserCode(_UserId.getDistinguishedUser()));
        }
        userInfo.setSid(_UserId.getSID());
        userInfo.setPrimarySmtpAddress(_UserId.getPrimarySmtpAddress());
        userInfo.setDisplayName(_UserId.getDisplayName());
        return userInfo;
    }

    private int toDistinguishedUserCode(DistinguishedUserType type) {
        switch (type) {
            case ANONYMOUS:
                return 1;
            case DEFAULT:
                return 0;

        }
        return 0;
    }

    private DistinguishedUserType toDistinguishedUserType(int code) {
        switch (code) {
            case 0:
                return DistinguishedUserType.DEFAULT;
            case 1:
                return DistinguishedUserType.ANONYMOUS;
        }
        return DistinguishedUserType.DEFAULT;
    }

    private UserIdType toUserIdType(ExchangeFolderUserInfo userInfo) {
        UserIdType userId = new UserIdType();
        switch (userInfo.getUserAccountType()) {
            case 0:
            case 1:
                userId.setDistinguishedUser(toDistinguishedUserType(userInfo.getUserAccountType()));
                break;
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getDisplayName())) {
            userId.setDisplayName(userInfo.getDisplayName());
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getPrimarySmtpAddress())) {
            userId.setPrimarySmtpAddress(userInfo.getPrimarySmtpAddress());
        }
        if (!StringFormatter.isNullOrEmpty(userInfo.getSid())) {
            userId.setSID(userInfo.getSid());
        }
        return userId;
    }

    protected ExchangeFolderInfo toExchangeFolderInfo(BaseFolderType baseFolder) {
        // create a new folder Info object
        ExchangeFolderInfo folderInfo = new ExchangeFolderInfo();
        if (baseFolder == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (baseFolder.getFolderId() == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // set the folder name
        folderInfo.setDisplayName(baseFolder.getDisplayName());
        folderInfo.setFolderType(folderClassToFolderType(baseFolder.getFolderClass()));

        // set the number of sub folders
        folderInfo.setChildFolderCount(baseFolder.getChildFolderCountEx().intValue());
        // set the message count
        folderInfo.setTotalCount(baseFolder.getTotalCountEx());

        // set the folder urn
        folderInfo.setUri(formatFolderId(baseFolder.getFolderId()));
        folderInfo.setParentUri(baseFolder.getParentFolderId() != null ? formatFolderId(baseFolder.getParentFolderId()) : StringFormatter.empty);

        FolderType folder = (FolderType) TypeCast.asType(baseFolder, FolderType.class);
        if (folder != null) {
            folderInfo.setUnreadCount(folder.getUnreadCountSpecified() ? folder.getUnreadCount().intValue() : -1);
        }

        if (baseFolder.getExtendedProperty() != null) {
            for (ExtendedPropertyType extProp : (List<ExtendedPropertyType>) baseFolder.getExtendedProperty()) {
                PropertyDescriptor prop = toPropertyDescriptor(extProp.getExtendedFieldURI());
                Object val = decodeValue(prop, extProp.getItem(), mailboxAddress2);

                if (PropertyDescriptor.op_Equality(prop, KnownPropertyList.ATTRIBUTE_HIDDEN)) {
                    folderInfo.setHidden(Base64Encoder.toBoolean(val));
                }

                if (PropertyDescriptor.op_Equality(prop, KnownPropertyList.MESSAGE_SIZE)) {
                    folderInfo.setSize(Base64Encoder.toInt32(val));
                }
            }
        }

        return folderInfo;
    }

    /**
     * Gets the UM configuration
     *
     * @return UM configuration
     */
    public UnifiedMessagingConfiguration getUMConfiguration() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Plays the on phone.
     *
     * @param phoneNumber  the phone number.
     * @param dialedPrefix the dialed prefix.
     * @return The cal identifier
     */
    public String playOnPhone(String phoneNumber, String dialedPrefix) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Disconnects the phone call.
     *
     * @param callId the call Id.
     */
    public void disconnectPhoneCall(String callId) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Gets the call information.
     *
     * @param callId the call Id.
     * @return Call state and error code
     */
    public CallInformation getCallInfo(String callId) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds(String... periods) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] getServerTimeZoneIds(Iterable periods) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2010 (build number 14). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Mark items as junk
     *
     * @param junk  true- mark as junk, false- not a junk.
     * @param items not null
     * @return the failed items ids
     */
    public String[] markAsJunk(boolean junk, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, boolean moveItem, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public String[] markAsJunk(boolean junk, boolean moveItem, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAsJunk(boolean junk, boolean moveItem, Iterable items, String[][] successes, String[][] errors1, String[][] errors2) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    /**
     * Marks all items as read
     */
    public void markAllItemsAsRead() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread() {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsRead(String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread(String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsRead(Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItemsAsUnread(Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, boolean moveItem, String... items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }

    public void markAllItems(boolean read, boolean moveItem, Iterable items) {
        throw new ExchangeException(StringFormatter.format("This operation was introduced in Exchange 2013 (build number 15.0). The server version is {0}", new Object[]{getVersionInfo()}));
    }
}
