package com.aspose.email;

import com.aspose.email.internal.boxing.Boxing;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.AddDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DelegateUserResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectingSIDType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateFolderPermissionLevelType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegatePermissionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DelegateUserType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.collections.generic.Dictionary;

abstract class ExchangeMessageStore extends EWSClient 
{

    ///region Fields
    private ExchangeImpersonationType _impersonation;

    final static Dictionary cache = new Dictionary();
    ///endregion
    

    ///region Methods
    /**
     *  <p>Gets the folder information.</p>
    **/
    public ExchangeFolderInfo getFolderInfo(String id)
    {    
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        GetFolderType request = new GetFolderType();
        request.setFolderIds(new BaseFolderIdType[] { parseFolderId(id) });

        request.setFolderShape(new FolderResponseShapeType());
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.getFolderShape().setAdditionalProperties(new BasePathToElementType[0]);
        request.getFolderShape().getAdditionalProperties().add(toPathToExtendedField(KnownPropertyList.MESSAGE_SIZE));
        
        ExchangeServiceBinding client = createRequest();
        GetFolderResponseType response = client.executeGetFolder(request);
        ResponseMessageType responseMessage = (ResponseMessageType) response.getResponseMessages().getItems().get(0);

        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(responseMessage.getResponseCode()), responseMessage.getMessageText() }));

        FolderInfoResponseMessageType folderResponse = (FolderInfoResponseMessageType) response.getResponseMessages().getItems().get(0);
        return toExchangeFolderInfo(folderResponse.getFoldersArray()[0]);
    }


    /**
     * Impersonates the specified application user.
     * 
     * @param impersonationType Type of the impersonation.
     * @param id The identifier.
     */
    public void impersonateUser(int impersonationType, String id) 
    {
        ExchangeImpersonationType impersonation = new ExchangeImpersonationType();
        impersonation.setConnectingSID(new ConnectingSIDType());
        switch (impersonationType)
        {
            case 0:
                impersonation.getConnectingSID().setPrimarySmtpAddress(id);
                break;
            case 2:
                impersonation.getConnectingSID().setSID(id);
                break;
            case 3:
                impersonation.getConnectingSID().setSmtpAddress(id);
                break;
            case 1:
                impersonation.getConnectingSID().setPrincipalName(id);
                break;
            default:
                throw new AsposeException(StringDecoder.decode(new byte[]{}));
        }

        setImpersonation(impersonation);
    }


    /**
     * Resets the impersonation setting.
     */
    public void resetImpersonation() 
    {
        setImpersonation((ExchangeImpersonationType) null);
    }

    /**
     * Delegates the access.
     * 
     * @param emailAddress The email address.
     * @param options The options.
     * @param id The identifier.
     */
    public void delegateAccess(String emailAddress, int options, String id) 
    {
        if (StringFormatter.isNullOrEmpty(emailAddress))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        delegateAccess(new ExchangeDelegateUser(emailAddress, options), id);
    }

    /**
     * Delegates the access.
     * 
     * @param user The user.
     * @param id The identifier.
     */
    public void delegateAccess(ExchangeDelegateUser user, String id) 
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);
        delegateAccess(users, id);
    }

    /**
     * Delegates the access.
     * 
     * @param users The users.
     * @param id The identifier.
     */
    public void delegateAccess(ExchangeDelegateUserCollection users, String id) 
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (users.size() == 0) return;
        
        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));

        AddDelegateType request = new AddDelegateType();
        if (!StringFormatter.isNullOrEmpty(id))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(id);
        }

        request.setDelegateUsers(new DelegateUserType[users.size()]);
        for (int i = 0; i < users.size(); i++)
            request.getDelegateUsers().add(toDelegateUserType((ExchangeDelegateUser) users.get_Item(i)));

        ExchangeServiceBinding client = createRequest();
        AddDelegateResponseMessageType response = client.executeAddDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(response.getResponseCode()), response.getMessageText() }));

        DelegateUserResponseMessageType[] responses = response.getResponseMessagesArray();
        DelegateUserType[] usersType = request.getDelegateUsersArray();

        checkDelegateResponses(responses, usersType);
    }

    /**
     * Lists the delegates.
     * 
     * @param id The identifier.
     * @return The delegate users.
     */
    public ExchangeDelegateUserCollection listDelegates(String id) 
    {
        if (StringFormatter.isNullOrEmpty(id))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));


        GetDelegateType request = new GetDelegateType();
        request.setIncludePermissions(true);

        if (!StringFormatter.isNullOrEmpty(id))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(id);
        }

        ExchangeServiceBinding client = createRequest();
        GetDelegateResponseMessageType response = client.executeGetDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(response.getResponseCode()), response.getMessageText() }));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        if (response.getResponseMessages() == null || response.getResponseMessages().size() < 0)
            return users;

        DelegateUserResponseMessageType[] items = response.getResponseMessagesArray();
        for (DelegateUserResponseMessageType item : items)
            if (item.getDelegateUser() != null)
                users.addItem(convertDelegateUser(item.getDelegateUser()));

        return users;
    }

    private ExchangeDelegateUser convertDelegateUser(DelegateUserType delegateUser)
    {
        if (delegateUser == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUser user = new ExchangeDelegateUser();

        if (delegateUser.getUserId() != null)
            user.setUserInfo(toExchangeFolderUserInfo(delegateUser.getUserId()));

        if (delegateUser.getDelegatePermissions() != null)
            user.setFolderPermissions(convertDelegatePermissions(delegateUser.getDelegatePermissions()));

        if (delegateUser.getReceiveCopiesOfMeetingMessagesSpecified() && delegateUser.getReceiveCopiesOfMeetingMessages())
            user.setOptions(user.getOptions() | 1);

        if (delegateUser.getViewPrivateItemsSpecified() && delegateUser.getViewPrivateItems())
            user.setOptions(user.getOptions() | 2);

        return user;
    }

    private ExchangeDelegatePermissions convertDelegatePermissions(DelegatePermissionsType delegatePermissions) 
    {
        if (delegatePermissions == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegatePermissions permissions = new ExchangeDelegatePermissions();
        if (delegatePermissions.getCalendarFolderPermissionLevelSpecified())
            permissions.setCalendarFolderPermissionLevel(toPermissionLevel(delegatePermissions.getCalendarFolderPermissionLevel()));

        if (delegatePermissions.getContactsFolderPermissionLevelSpecified())
            permissions.setContactsFolderPermissionLevel(toPermissionLevel(delegatePermissions.getContactsFolderPermissionLevel()));

        if (delegatePermissions.getInboxFolderPermissionLevelSpecified())
            permissions.setInboxFolderPermissionLevel(toPermissionLevel(delegatePermissions.getInboxFolderPermissionLevel()));

        if (delegatePermissions.getJournalFolderPermissionLevelSpecified())
            permissions.setJournalFolderPermissionLevel(toPermissionLevel(delegatePermissions.getJournalFolderPermissionLevel()));

        if (delegatePermissions.getNotesFolderPermissionLevelSpecified())
            permissions.setNotesFolderPermissionLevel(toPermissionLevel(delegatePermissions.getNotesFolderPermissionLevel()));

        if (delegatePermissions.getTasksFolderPermissionLevelSpecified())
            permissions.setTasksFolderPermissionLevel(toPermissionLevel(delegatePermissions.getTasksFolderPermissionLevel()));

        return permissions;
    }

    private int toPermissionLevel(DelegateFolderPermissionLevelType level)
    {
        switch (level) 
        {
            case AUTHOR:
                return 2;
            case REVIEWER:
                return 1;
            case EDITOR:
                return 3;
            case CUSTOM:
                return 4;
            case NONE:
                return 0;
            default:
                throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(level) }));
        }
    }

    /**
     * Updates the delegate.
     * 
     * @param user The user.
     * @param impersonationId The impersonation identifier.
     */
    public void updateDelegate(ExchangeDelegateUser user, String impersonationId)
    {
        if (user == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));

        ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
        users.addItem(user);
        updateDelegates(users, impersonationId);
    }

    /**
     * Updates the delegates.
     * 
     * @param users The users.
     * @param impersonationId The impersonation identifier.
     */
    public void updateDelegates(ExchangeDelegateUserCollection users, String impersonationId)
    {
        if (users == null)
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (StringFormatter.isNullOrEmpty(impersonationId))
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

        if (users.size() == 0) return;

        ExchangeVersionType requestVersion = createRequest().getRequestServerVersion().getVersion();
        if (requestVersion == ExchangeVersionType.EXCHANGE_2007)
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
            
        UpdateDelegateType request =  new UpdateDelegateType();
        if (!StringFormatter.isNullOrEmpty(impersonationId))
        {
            request.setMailbox(new EmailAddressType());
            request.getMailbox().setEmailAddress(impersonationId);
        }

        request.setDelegateUsers(new DelegateUserType[users.size()]);
        for (int i = 0; i < users.size(); i++)
            request.getDelegateUsers().add(toDelegateUserType((ExchangeDelegateUser) users.get_Item(i)));

        ExchangeServiceBinding client = createRequest();
        UpdateDelegateResponseMessageType response = client.executeUpdateDelegate(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(response.getResponseCode()), response.getMessageText() }));

        DelegateUserResponseMessageType[] responses = response.getResponseMessagesArray();
        DelegateUserType[] usersType = request.getDelegateUsersArray();

        checkDelegateResponses(responses, usersType);
    }

    // Collects the errors reported for single delegate users and throws them together.
    private void checkDelegateResponses(DelegateUserResponseMessageType[] responses, DelegateUserType[] usersType) 
    {
        MutableText errorMessage = new MutableText();
        if (responses != null && responses.length > 0)
            for (int i = 0; i < responses.length; i++)
            {
                DelegateUserResponseMessageType response = responses[i];
                if (response.getResponseClass() == ResponseClassType.ERROR)
                {
                    DelegateUserType userInfo = response.getDelegateUser();
                    if (userInfo == null) userInfo = usersType[i];

                    String userId = !StringFormatter.isNullOrEmpty(userInfo.getUserId().getPrimarySmtpAddress()) ? userInfo.getUserId().getPrimarySmtpAddress() :
                    !StringFormatter.isNullOrEmpty(userInfo.getUserId().getDisplayName()) ? userInfo.getUserId().getDisplayName() :
                    !StringFormatter.isNullOrEmpty(userInfo.getUserId().getSID()) ? userInfo.getUserId().getSID() :
                    userInfo.getUserId().getDistinguishedUserSpecified()? userInfo.getUserId().getDistinguishedUser().value() : StringFormatter.empty;

                    errorMessage.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { userId, Boxing.box(i) });
                    errorMessage.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { Boxing.box(response.getResponseCode()), response.getMessageText() });
                }
            }

        if (errorMessage.getLength() > 0)
            throw new ExchangeException(errorMessage.toString());
    }

    private DelegateUserType toDelegateUserType(ExchangeDelegateUser user)
    {
        DelegateUserType userType = new DelegateUserType();
        userType.setUserId(user.getUserInfo() == null ? null : toUserIdType(user.getUserInfo()));
        userType.setDelegatePermissions(user.getFolderPermissions() == null ? null : toDelegatePermissionsType(user.getFolderPermissions()));
        userType.setReceiveCopiesOfMeetingMessages((user.getOptions() & 1) == 1);
        userType.setViewPrivateItems((user.getOptions() & 2) == 2);

        return userType;
    }

    ///endregion
}
