package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient
{
    public final IAsyncResult beginListMessages(String folderName, AsyncCallback callback )
    {
        return beginListMessages(null, folderName, 0, false, null, callback, null );
    }

    public final IAsyncResult beginListMessages(String folderName, AsyncCallback callback , Object state )
    {
        return beginListMessages(null, folderName, 0, false, null, callback, state);
    }

    public final IAsyncResult beginListMessages(IConnection imapConnection, String folderName, long lUID, boolean isUID, Iterable selectedUIDs, AsyncCallback callback, Object state)
    {
        ImapMessageSearchCommand command = imapConnection == null
                ? new ImapMessageSearchCommand(this, folderName, 1, -1, lUID, isUID, selectedUIDs)
                : new ImapMessageSearchCommand(imapConnection, folderName, 1, -1, lUID, isUID, selectedUIDs);
        return command.beginExecute(callback, state);
    }

    public final IAsyncResult beginListMessages(String folderName, MailQuery query, AsyncCallback callback , Object state )
    {
        return beginListMessages(folderName, query, 0, callback, state);
    }

    public final IAsyncResult beginListMessages(MailQuery query, int count, AsyncCallback callback, Object state)
    {
        return beginListMessages(null, query, count, callback, state);
    }

    public final IAsyncResult beginListMessages(MailQuery query, AsyncCallback callback, Object state)
    {
        return beginListMessages(null, query, 0, callback, state);
    }

    public final IAsyncResult beginListMessages(MailQuery query)
    {
        return beginListMessages(null, query, 0, null, null);
    }

    public final IAsyncResult beginListMessages(String folderName, MailQuery query)
    {
        return beginListMessages(folderName, query, 0, null, null);
    }

    public final IAsyncResult beginListMessages(MailQuery query, int count)
    {
        return beginListMessages(null, query, count, null, null);
    }

    public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count)
    {
        return beginListMessages(folderName, query, count, null, null);
    }

    public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count, AsyncCallback callback)
    {
        return beginListMessages(folderName, query, count, callback, null);
    }

    public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count, AsyncCallback callback , Object state )
    {
        return beginListMessages(null, folderName, query, count, null, callback, state);
    }

    public final IAsyncResult beginListMessages(IConnection imapConnection, String folderName, MailQuery query, int count, Iterable selectedUIDs, AsyncCallback callback, Object state)
    {
        ImapMessageSearchCommand command = imapConnection == null
                ? new ImapMessageSearchCommand(this, folderName, query, count, 0L, selectedUIDs)
                : new ImapMessageSearchCommand(imapConnection, folderName, query, count, 0L, selectedUIDs);
        return command.beginExecute(callback, state);
    }

    public final ImapMessageInfoCollection endListMessages(IAsyncResult asyncResult)
    {
        return (ImapMessageInfoCollection)(endAsyncOperation(asyncResult));
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, String folderName, long lUID, boolean isUID, Iterable selectedUIDs)
    {
        IAsyncResult res = beginListMessages(imapConnection, folderName, lUID, isUID, selectedUIDs, null, null);
        return endListMessages(res);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection)
    {
        return listMessages(imapConnection, null, 0, false, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, String folderName)
    {
        return listMessages(imapConnection, folderName, 0, false, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, boolean dateFolder)
    {
        return listMessages(imapConnection, null, 0, dateFolder, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, long lUID)
    {
        return listMessages(imapConnection, null, lUID, false, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, String folderName, boolean dateFolder)
    {
        return listMessages(imapConnection, folderName, 0, dateFolder, null);
    }

    public final ImapMessageInfoCollection listMessages()
    {
        return listMessages(null, null, 0, false, null);
    }

    public final ImapMessageInfoCollection listMessages(Iterable selectedUIDs)
    {
        return listMessages(null, null, 0, false, selectedUIDs);
    }

    public final ImapMessageInfoCollection listMessages(boolean dateFolder)
    {
        return listMessages(null, null, 0, dateFolder, null);
    }

    public final ImapMessageInfoCollection listMessages(String folderName)
    {
        return listMessages(null, folderName, 0, false, null);
    }

    public final ImapMessageInfoCollection listMessages(String folderName, boolean dateFolder)
    {
        return listMessages(null, folderName, 0, dateFolder, null);
    }

    public final ImapMessageInfoCollection listMessages(String folderName, boolean dateFolder, Iterable selectedUIDs)
    {
        return listMessages(null, folderName, 0, dateFolder, selectedUIDs);
    }

    public final ImapMessageInfoCollection listMessages(long lUID)
    {
        return listMessages(null, null, lUID, false, null);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, String folderName, MailQuery query, int count)
    {
        IAsyncResult res = this.beginListMessages(imapConnection, folderName, query, count, null, null, null);
        return endListMessages(res);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, MailQuery query)
    {
        return listMessages(imapConnection, null, query, 0);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, MailQuery query, int count)
    {
        return listMessages(imapConnection, null, query, count);
    }

    public final ImapMessageInfoCollection listMessages(MailQuery query)
    {
        return listMessages(null, null, query, 0);
    }

    public final ImapMessageInfoCollection listMessages(String folderName, MailQuery query, int count)
    {
        return listMessages(null, folderName, query, count);
    }

    public final ImapMessageInfoCollection listMessages(MailQuery query, int count)
    {
        return listMessages(null, null, query, count);
    }

    public final ImapMessageInfoCollection listMessages(IConnection imapConnection, int size)
    {
        IAsyncResult res = beginListMessages(imapConnection, size, null, null);
        return endListMessages(res);
    }

    public final ImapMessageInfoCollection listMessages(int count)
    {
        return listMessages((IConnection)null, count);
    }


    public final IAsyncResult beginListMessagesByPage(PageInfo pageInfo)
    {
        return this.beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

    public final IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback callback )
    {
        return this.beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback callback , Object state )
    {
        return this.beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, PageInfo pageInfo)
    {
        return this.beginListMessagesByPage(imapConnection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, PageInfo pageInfo, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(imapConnection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, PageInfo pageInfo, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(imapConnection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, 0, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, 0, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, 0, callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageIndex)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, pageIndex, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageIndex, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, pageIndex, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageIndex, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(null, itemsPerPage, pageIndex, callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage)
    {
        return this.beginListMessagesByPage(imapConnection, itemsPerPage, 0, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(imapConnection, itemsPerPage, 0, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(imapConnection, itemsPerPage, 0, callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage, int pageIndex)
    {
        return this.beginListMessagesByPage(imapConnection, itemsPerPage, pageIndex, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage, int pageIndex, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(imapConnection, itemsPerPage, pageIndex, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, int itemsPerPage, int pageIndex, AsyncCallback callback , Object state )
    {
        return imapConnection == null
                ? new ImapPagedSearchCommand(this, null, itemsPerPage, pageIndex, 0L, null).beginExecute(callback, state)
                : new ImapPagedSearchCommand(imapConnection, null, itemsPerPage, pageIndex, 0L, null).beginExecute(callback, state);
    }


    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo)
    {
        return this.beginListMessagesByPage(null, folderName, query, pageInfo, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback callback )
    {
        return this.beginListMessagesByPage(null, folderName, query, pageInfo, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback callback , Object state )
    {
        return this.beginListMessagesByPage(null, folderName, query, pageInfo, callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int itemsPerPage)
    {
        return this.beginListMessagesByPage(null, folderName, query, new PageInfo(0, itemsPerPage, 0, false), null, null);
    }

    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int itemsPerPage, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(null, folderName, query, new PageInfo(0, itemsPerPage, 0, false), callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int itemsPerPage, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(null, folderName, query, new PageInfo(0, itemsPerPage, 0, false), callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, int itemsPerPage)
    {
        return this.beginListMessagesByPage(imapConnection, folderName, query, new PageInfo(0, itemsPerPage, 0, false), null, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, int itemsPerPage, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(imapConnection, folderName, query, new PageInfo(0, itemsPerPage, 0, false), callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, int itemsPerPage, AsyncCallback callback, Object state)
    {
        return this.beginListMessagesByPage(imapConnection, folderName, query, new PageInfo(0, itemsPerPage, 0, false), callback, state);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, PageInfo pageInfo)
    {
        return this.beginListMessagesByPage(imapConnection, folderName, query, pageInfo, null, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback callback)
    {
        return this.beginListMessagesByPage(imapConnection, folderName, query, pageInfo, callback, null);
    }

    public final IAsyncResult beginListMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback callback , Object state )
    {
        return imapConnection == null
                ? new ImapPagedSearchCommand(this, folderName, query, pageInfo, 0L, null).beginExecute(callback, state)
                : new ImapPagedSearchCommand(imapConnection, folderName, query, pageInfo, 0L, null).beginExecute(callback, state);
    }


    public final ImapPageInfo listMessagesByPage(int itemsPerPage, int pageIndex)
    {
        return this.listMessagesByPage(null, itemsPerPage, pageIndex);
    }

    public final ImapPageInfo listMessagesByPage(IConnection imapConnection, int itemsPerPage, int pageIndex)
    {
        IAsyncResult res = beginListMessagesByPage(imapConnection, itemsPerPage, pageIndex);
        return endListMessagesByPage(res);
    }

    public final ImapPageInfo listMessagesByPage(IConnection imapConnection, int itemsPerPage)
    {
        return this.listMessagesByPage(imapConnection, itemsPerPage, 0);
    }

    public final ImapPageInfo listMessagesByPage(int itemsPerPage)
    {
        return this.listMessagesByPage(null, itemsPerPage, 0);
    }

    public final ImapPageInfo listMessagesByPage(PageInfo pageInfo)
    {
        return this.listMessagesByPage(null, pageInfo);
    }

    public final ImapPageInfo listMessagesByPage(IConnection imapConnection, PageInfo pageInfo)
    {
        return this.listMessagesByPage(imapConnection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset());
    }

    public final ImapPageInfo listMessagesByPage(String folderName, MailQuery query, int itemsPerPage)
    {
        return this.listMessagesByPage(null, folderName, query, new PageInfo(0, itemsPerPage, 0, false));
    }

    public final ImapPageInfo listMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo)
    {
        return this.listMessagesByPage(null, folderName, query, pageInfo);
    }

    public final ImapPageInfo listMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, int itemsPerPage)
    {
        return this.listMessagesByPage(imapConnection, folderName, query, new PageInfo(0, itemsPerPage, 0, false));
    }

    public final ImapPageInfo listMessagesByPage(IConnection imapConnection, String folderName, MailQuery query, PageInfo pageInfo)
    {
        IAsyncResult res = beginListMessagesByPage(imapConnection, folderName, query, pageInfo);
        return endListMessagesByPage(res);
    }

    public final IAsyncResult beginListMessagesByPage(int itemsPerPage, int pageIndex, PageSettingsAsync pageSettingsAsync)
    {
        ImapPagedSearchCommand command = pageSettingsAsync.getConnection() == null
                ? new ImapPagedSearchCommand(this, pageSettingsAsync.getFolderName(), itemsPerPage, pageIndex, 0L, null)
                : new ImapPagedSearchCommand(pageSettingsAsync.getConnection(), pageSettingsAsync.getFolderName(), itemsPerPage, pageIndex, 0L, null);

        command.setIgnoreExceptions(pageSettingsAsync.getIgnoreExceptions());
        return command.beginExecute(pageSettingsAsync.getCallback(), pageSettingsAsync.getState());
    }

    public final IAsyncResult beginListMessagesByPage(MailQuery query, PageInfo pageInfo, PageSettingsAsync pageSettingsAsync)
    {
        ImapPagedSearchCommand command = pageSettingsAsync.getConnection() == null
                ? new ImapPagedSearchCommand(this, pageSettingsAsync.getFolderName(), query, pageInfo, 0L, null)
                : new ImapPagedSearchCommand(pageSettingsAsync.getConnection(), pageSettingsAsync.getFolderName(), query, pageInfo, 0L, null);
        return command.beginExecute(pageSettingsAsync.getCallback(), pageSettingsAsync.getState());
    }

    public final ImapPageInfo endListMessagesByPage(IAsyncResult asyncResult)
    {
        return (ImapPageInfo)(endAsyncOperation(asyncResult));
    }

    public final ImapPageInfo listMessagesByPage(int itemsPerPage, int pageIndex, PageSettings pageSettings)
    {
        IAsyncResult asyncResult = beginListMessagesByPage(itemsPerPage, pageIndex, new PageSettingsAsync(pageSettings));
        return endListMessagesByPage(asyncResult);
    }

    public final ImapPageInfo listMessagesByPage(MailQuery query, PageInfo pageInfo, PageSettings pageSettings)
    {
        IAsyncResult asyncResult = beginListMessagesByPage(query, pageInfo, new PageSettingsAsync(pageSettings));
        return endListMessagesByPage(asyncResult);
    }


    private IAsyncResult beginMoveFolder(IConnection imapConnection, String folderName, String targetFolder, AsyncCallback callback, Object state)
    {
        ImapFolderSyncCommand command = imapConnection == null
                ? new ImapFolderSyncCommand(this, folderName, targetFolder)
                : new ImapFolderSyncCommand(imapConnection, folderName, targetFolder);
        return command.beginExecute(callback, state);
    }

    public final void endMoveFolder(IAsyncResult asyncResult)
    {
        endAsyncOperation(asyncResult);
    }

    public final void moveFolder(String folderName, String targetFolder)
    {
        IAsyncResult asyncResult = beginMoveFolder(null, folderName, targetFolder, null, null);
        endMoveFolder(asyncResult);
    }

    public final void moveFolder(IConnection imapConnection, String folderName, String targetFolder)
    {
        IAsyncResult asyncResult = beginMoveFolder(imapConnection, folderName, targetFolder, null, null);
        endMoveFolder(asyncResult);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName)
    {
        return beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, false, null, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, AsyncCallback callback )
    {
        return beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, false, callback, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, false, callback, state);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName)
    {
        return beginMoveMessage(imapConnection, messageIndex, destinationFolderName, false, null, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, AsyncCallback callback )
    {
        return beginMoveMessage(imapConnection, messageIndex, destinationFolderName, false, callback, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, AsyncCallback callback , Object state )
    {
        return beginMoveMessage(imapConnection, messageIndex, destinationFolderName, false, callback, state);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName)
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, false, null, null);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName, AsyncCallback callback )
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, false, callback, null);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, false, callback, state);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName)
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, false, null, null);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName, AsyncCallback callback )
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, false, callback, null);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName, AsyncCallback callback , Object state )
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, false, callback, state);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, boolean copy)
    {
        return beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, copy, null, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, boolean copy, AsyncCallback callback )
    {
        return beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, copy, callback, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, boolean copy, AsyncCallback callback , Object state )
    {
        if (StringFormatter.isNullOrEmpty(sourceFolderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(destinationFolderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapMailboxCommand command = imapConnection == null
                ? new ImapMailboxCommand(this, destinationFolderName, sourceFolderName, copy)
                : new ImapMailboxCommand(imapConnection, destinationFolderName, sourceFolderName, copy);
        return command.beginExecute(callback, state);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, boolean copy)
    {
        return beginMoveMessage(imapConnection, messageIndex, destinationFolderName, copy, null, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, boolean copy, AsyncCallback callback )
    {
        return beginMoveMessage(imapConnection, messageIndex, destinationFolderName, copy, callback, null);
    }

    public final IAsyncResult beginMoveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, boolean copy, AsyncCallback callback , Object state )
    {
        if (messageIndex < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(destinationFolderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapMailboxCommand command = imapConnection == null
                ? new ImapMailboxCommand(this, destinationFolderName, messageIndex, copy)
                : new ImapMailboxCommand(imapConnection, destinationFolderName, messageIndex, copy);
        return command.beginExecute(callback, state);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName, boolean copy)
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, copy, null, null);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName, boolean copy, AsyncCallback callback )
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, copy, callback, null);
    }

    public final IAsyncResult beginMoveMessage(String sourceFolderName, String destinationFolderName, boolean copy, AsyncCallback callback , Object state )
    {
        return beginMoveMessage(null, sourceFolderName, destinationFolderName, copy, callback, state);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName, boolean copy)
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, copy, null, null);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName, boolean copy, AsyncCallback callback )
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, copy, callback, null);
    }

    public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolderName, boolean copy, AsyncCallback callback , Object state )
    {
        return beginMoveMessage(null, messageIndex, destinationFolderName, copy, callback, state);
    }

    public final String endMoveMessage(IAsyncResult asyncResult)
    {
        return (String)(endAsyncOperation(asyncResult));
    }

    public final String moveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName, boolean copy)
    {
        IAsyncResult res = beginMoveMessage(imapConnection, messageIndex, destinationFolderName, copy, null, null);
        return endMoveMessage(res);
    }

    public final String moveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName, boolean copy)
    {
        IAsyncResult res = beginMoveMessage(imapConnection, sourceFolderName, destinationFolderName, copy, null, null);
        return endMoveMessage(res);
    }

    public final String moveMessage(int messageIndex, String destinationFolderName, boolean copy)
    {
        return moveMessage(null, messageIndex, destinationFolderName, copy);
    }

    public final String moveMessage(String sourceFolderName, String destinationFolderName, boolean copy)
    {
        return moveMessage(null, sourceFolderName, destinationFolderName, copy);
    }

    public final String moveMessage(IConnection imapConnection, int messageIndex, String destinationFolderName)
    {
        return moveMessage(imapConnection, messageIndex, destinationFolderName, false);
    }

    public final String moveMessage(IConnection imapConnection, String sourceFolderName, String destinationFolderName)
    {
        return moveMessage(imapConnection, sourceFolderName, destinationFolderName, false);
    }

    public final String moveMessage(int messageIndex, String destinationFolderName)
    {
        return moveMessage(null, messageIndex, destinationFolderName, false);
    }

    public final String moveMessage(String sourceFolderName, String destinationFolderName)
    {
        return moveMessage(null, sourceFolderName, destinationFolderName, false);
    }

    public final IAsyncResult beginMoveMessages(IConnection imapConnection, int startIndex, int endIndex, String sourceFolderName)
    {
        return beginMoveMessages(imapConnection, startIndex, endIndex, sourceFolderName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection imapConnection, int startIndex, int endIndex, String sourceFolderName, AsyncCallback callback)
    {
        return beginMoveMessages(imapConnection, startIndex, endIndex, sourceFolderName, false, callback, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection imapConnection, int startIndex, int endIndex, String sourceFolderName, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(imapConnection, startIndex, endIndex, sourceFolderName, false, callback, state);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String sourceFolderName)
    {
        return beginMoveMessages(null, startIndex, endIndex, sourceFolderName, false, null, null);
    }

}
