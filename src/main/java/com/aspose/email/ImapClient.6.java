package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

public final class ImapClient extends CredentialsByHostClient
{
    /**
     * This is a static call on ConnectionSettings, so it is not tied to any one client instance.
     */
    public static void setDefaultFolder(String folder) { ConnectionSettings.setDefaultSessionName(folder); }

    /**
     * Gets currently processed folder.
     *
     * @return Returns <see cref="ImapFolderInfo" /> object that describes currently processed folder.
     */
    public final ImapFolderInfo getCurrentFolder()
    {
        // Only the default connection's folder is reported. Folders selected through an explicit
        // IConnection passed to the other methods do not change this value. The cast fails if the
        // default connection is not an ImapSession.
        return ((ImapSession) getSession().getDefaultConnection()).getFolderInfo();
    }

    /**
     * Only the default connection's folder is changed. As in the getter, the cast requires the
     * default connection to be an ImapSession.
     */
    public final void setCurrentFolder(ImapFolderInfo value)
    {
        ((ImapSession) getSession().getDefaultConnection()).setFolderInfo(value);
    }

    @Override
    final void initialize()
    {
        // The settings are installed before the base initialize runs, so the base initialization
        // works with settings bound to this client.
        setConnectionSettings(new ConnectionSettings(this));

        super.initialize();
    }

    @Override
    final void onEvent(Object sender, ConnectionEventArgs e)
    {
        // Events handled here must carry an ImapSession, or the cast throws.
        ImapSession session = (ImapSession) e.getSession();
        // With auto-commit on, runs the folder task for the session's current folder.
        if (getAutoCommit() && session.getFolderInfo() != null)
        {
            ImapFolderTask task = new ImapFolderTask(session, false);
            // The task runs synchronously on the thread that raised the event.
            task.run();
        }
    }

    /**
     * Stops monitoring and disposes the client.
     */
    @Override
    public final void dispose()
    {
        // Monitoring is stopped first, while the base client has not yet been disposed.
        stopMonitoring();
        super.dispose();
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param connection IMAP connection to use.
     * @param name Folder name.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(IConnection connection, String name)
    {
        return beginDeleteFolder(connection, name, null, null);
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param connection IMAP connection to use.
     * @param name Folder name.
     * @param arg  A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *             is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(IConnection connection, String name, AsyncCallback arg)
    {
        return beginDeleteFolder(connection, name, arg, null);
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param connection IMAP connection to use.
     * @param name Folder name.
     * @param arg  A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *             is not required.
     * @param args An {@link Object} to associate with this operation.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(IConnection connection, String name, AsyncCallback arg, Object
            args)
    {
        // A null or empty name is rejected here, before any task exists. The exception is
        // therefore thrown by the begin call itself and never reaches the end call or the
        // callback.
        if (StringFormatter.isNullOrEmpty(name))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{-4, -1, -18, -5, -37, -65, 21, -88, 77,
                    53, 52, 82, -78, -103, -78, -46, 88, 31, 65, -55, -18, -80, -32, -6, -98, -93, 46, -91, 76, 112,
                    123, 83, -6, -109, -86, -50, 72, 70, 1}));
        }

        // A null connection binds the request to this client. Otherwise the given connection is
        // used.
        ImapSelectRequest task = (connection == null) ? new ImapSelectRequest(this, name) :
                new ImapSelectRequest(connection, name);
        // The callback and state object are handed to the request unchanged; either may be null.
        return task.beginExecute(arg, args);
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param name Folder name.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(String name)
    {
        // A null connection means the operation runs through this client.
        return beginDeleteFolder(null, name);
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param name Folder name.
     * @param arg  A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *             is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(String name, AsyncCallback arg)
    {
        return beginDeleteFolder(null, name, arg);
    }

    /**
     * Asynchronously begin delete folder.
     *
     * @param name Folder name.
     * @param arg  A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *             is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteFolder(String name, AsyncCallback arg, Object
            args)
    {
        return beginDeleteFolder(null, name, arg, args);
    }

    /**
     * Asynchronously end delete folder.
     *
     * @param result Async result.
     */
    public final void endDeleteFolder(IAsyncResult result)
    {
        // Pass the result returned by one of the beginDeleteFolder overloads.
        endAsyncOperation(result);
    }


    /**
     * Deletes folder.
     *
     * @param name Name of folder to delete.
     */
    public final void deleteFolder(IConnection connection, String name)
    {
        // This is the synchronous form: it begins and then immediately ends the operation on the
        // calling thread.
        endDeleteFolder(beginDeleteFolder(connection, name, null, null));
    }

    /**
     * Deletes folder.
     *
     * @param name Name of folder to delete.
     */
    public final void deleteFolder(String name)
    {
        deleteFolder(null, name);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            boolean expunge)
    {
        // When no uid is given, 0 is used (widened to long). The casts on the nulls select the
        // six-argument overload.
        return beginDeleteMessage((IConnection) null, folder, 0, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessage((IConnection) null, folder, 0, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessage((IConnection) null, folder, 0, expunge, callback, args);
    }
    
    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            boolean expunge)
    {
        return beginDeleteMessage(connection, folder, 0, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessage(connection, folder, 0, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessage(connection, folder, 0, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid,
            boolean expunge)
    {
        return beginDeleteMessage((IConnection) null, folder, uid, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessage((IConnection) null, folder, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessage((IConnection) null, folder, uid, expunge, callback, args);
    }
    
    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid,
            boolean expunge)
    {
        return beginDeleteMessage(connection, folder, uid, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessage(connection, folder, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use, <c>null</c> to use this client.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        // A null connection binds the task to this client. Otherwise the given connection is used.
        // Every folder/uid/expunge overload funnels into this one.
        ImapDeleteMessagesTask task =
                (connection == null)
                        ? new ImapDeleteMessagesTask(this, folder, uid, expunge)
                        : new ImapDeleteMessagesTask(connection, folder, uid, expunge);
        return task.beginExecute(callback, args);
    }
    
    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid)
    {
        return beginDeleteMessage(connection, folder, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessage(connection, folder, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            long uid,
            AsyncCallback callback,
            Object args)
    {
        // Overloads without an expunge flag use false.
        return beginDeleteMessage(connection, folder, uid, false, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            int number,
            long uid)
    {
        return beginDeleteMessage(connection, number, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            int number,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessage(connection, number, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use, <c>null</c> to use this client.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            int number,
            long uid,
            AsyncCallback callback,
            Object args)
    {
        // Every number-based single-message delete ends here, and expunge is always false on this
        // path. No overload taking a message number lets the caller ask for an expunge.
        ImapDeleteMessagesTask task = connection == null ? new ImapDeleteMessagesTask(this, number, uid, false) :
                new ImapDeleteMessagesTask(connection, number, uid, false);
        return task.beginExecute(callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid)
    {
        return beginDeleteMessage(folder, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessage(folder, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            String folder,
            long uid,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessage((IConnection) null, folder, uid, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(int number, long uid)
    {
        return beginDeleteMessage(number, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            int number,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessage(number, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            int number,
            long uid,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessage((IConnection) null, number, uid, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, String folder)
    {
        return beginDeleteMessage(connection, folder, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, String folder, AsyncCallback callback)
    {
        return beginDeleteMessage(connection, folder, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            String folder,
            AsyncCallback callback,
            Object args)
    {
        // Overloads without a uid use 0.
        return beginDeleteMessage(connection, folder, 0, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(IConnection connection, int number)
    {
        return beginDeleteMessage(connection, number, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            int number,
            AsyncCallback callback)
    {
        return beginDeleteMessage(connection, number, callback, (Object) null);
    }

	public final IAsyncResult beginDeleteMessage(
            IConnection connection,
            int number,
			AsyncCallback callback,
			Object args)
	{
        // Overloads without a uid use 0, which here fills the long uid slot, not the number.
        return beginDeleteMessage(connection, number, 0, callback, args);
    }

	/**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
	public final IAsyncResult beginDeleteMessage(String folder)
    {
        // The cast on the null connection selects the IConnection/String overload over the others
        // with four arguments.
        return beginDeleteMessage((IConnection) null, folder, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *            is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(String folder, AsyncCallback callback)
    {
		return beginDeleteMessage((IConnection) null, folder, callback, (Object) null);
    }

	/**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *            is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(String folder, AsyncCallback callback, Object args)
    {
		return beginDeleteMessage((IConnection) null, folder, callback, args);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(int number)
    {
        // The cast on the null connection selects the IConnection/int overload.
        return beginDeleteMessage((IConnection) null, number, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *            is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(int number, AsyncCallback callback)
    {
        return beginDeleteMessage((IConnection) null, number, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete message.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *            is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessage(int number, AsyncCallback callback, Object args)
    {
        return beginDeleteMessage((IConnection) null, number, callback, args);
    }

    /**
     * Asynchronously end delete message.
     *
     * @param result Async result.
     */
    public final void endDeleteMessage(IAsyncResult result)
    {
        // Pass the result returned by one of the beginDeleteMessage overloads.
        endAsyncOperation(result);
    }

    /**
     * Deletes message.
     *
     * @param connection IMAP connection to use.
     */
    public final void deleteMessage(
            IConnection connection,
            int number)
    {
        // Synchronous: it begins and ends at once. No uid is given, so 0 is used and expunge is
        // false.
        endDeleteMessage(beginDeleteMessage(connection, number));
    }

    /**
     * Deletes message.
     *
     * @param connection IMAP connection to use.
     */
    public final void deleteMessage(IConnection connection, String folder)
    {
        // Synchronous: it begins and ends at once, with uid 0 and expunge false.
        endDeleteMessage(beginDeleteMessage(connection, folder));
    }

    /**
     * Deletes message.
     */
    public final void deleteMessage(int number)
    {
        endDeleteMessage(beginDeleteMessage(number));
    }

    /**
     * Deletes message.
     */
    public final void deleteMessage(String folder)
    {
        endDeleteMessage(beginDeleteMessage(folder));
    }

	/**
     * Deletes message.
     *
     * @param connection IMAP connection to use.
     */
    public final void deleteMessage(
            IConnection connection,
            int number,
            long uid)
	{
		endDeleteMessage(beginDeleteMessage(connection, number, uid));
	}

    /**
     * Deletes message.
     *
     * @param connection IMAP connection to use.
     */
    public final void deleteMessage(
            IConnection connection,
            String folder,
            long uid)
    {
        endDeleteMessage(beginDeleteMessage(connection, folder, uid));
    }

    /**
     * Deletes message.
     */
    public final void deleteMessage(int number, long uid)
	{
		endDeleteMessage(beginDeleteMessage(number, uid));
	}

    /**
     * Deletes message.
     */
    public final void deleteMessage(String folder, long uid)
    {
        endDeleteMessage(beginDeleteMessage(folder, uid));
    }

    /**
     * Deletes message.
     */
	public final void deleteMessage(String folder, boolean expunge)
	{
		// Synchronous form of the folder/expunge delete, with uid 0.
		endDeleteMessage(beginDeleteMessage(folder, expunge));
	}

    /**
     * Deletes message.
     *
     * @param connection Connection to use.
     */
    public final void deleteMessage(IConnection connection, String folder, boolean expunge)
	{
		endDeleteMessage(beginDeleteMessage(connection, folder, expunge));
	}

    /**
     * Deletes message.
     */
    public final void deleteMessage(String folder, long uid, boolean expunge)
    {
        endDeleteMessage(beginDeleteMessage(folder, uid, expunge));
    }

    /**
     * Deletes message.
     *
     * @param connection Connection to use.
     */
    public final void deleteMessage(IConnection connection, String folder, long uid, boolean expunge)
    {
        // Synchronous: it begins and ends on the calling thread.
        endDeleteMessage(beginDeleteMessage(connection, folder, uid, expunge));
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String numbers,
            boolean expunge)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, 0, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String numbers,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, 0, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String numbers,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, 0, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String numbers,
            boolean expunge)
    {
        return beginDeleteMessages(connection, folder, numbers, 0, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String numbers,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessages(connection, folder, numbers, 0, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String numbers,
            boolean expunge,
            AsyncCallback callback,
            Object args)
    {
        return beginDeleteMessages(connection, folder, numbers, 0, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String uids,
            long uid,
            boolean expunge)
    {
        return beginDeleteMessages((IConnection) null, folder, uids, uid, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String uids,
            long uid,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessages((IConnection) null, folder, uids, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String uids,
            long uid,
            boolean expunge,
            AsyncCallback callback,
            Object args
    )
    {
        return beginDeleteMessages((IConnection) null, folder, uids, uid, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String uids,
            long uid,
            boolean expunge)
    {
        return beginDeleteMessages(connection, folder, uids, uid, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String uids,
            long uid,
            boolean expunge,
            AsyncCallback callback)
    {
        return beginDeleteMessages(connection, folder, uids, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use, <c>null</c> to use this client.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            final IConnection connection,
            String folder,
            String uids,
            long uid,
            boolean expunge,
            AsyncCallback callback,
            Object args
    )
    {
        // This is the single entry point for deletes by a folder and a message-set string. A null
        // connection means this client.
        ImapDeleteMessagesTask task =
                (connection == null)
                        ? new ImapDeleteMessagesTask(this, folder, uids, uid, expunge)
                        : new ImapDeleteMessagesTask(connection, folder, uids, uid, expunge);
        return task.beginExecute(callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(IConnection connection, String folder, String uids, long uid)
    {
        return beginDeleteMessages(connection, folder, uids, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String uids,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessages(connection, folder, uids, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String uids,
            long uid,
            AsyncCallback callback,
            Object args
    )
    {
        // Overloads without an expunge flag use false.
        return beginDeleteMessages(connection, folder, uids, uid, false, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(int firstNumber, int lastNumber, long uid)
    {
        return beginDeleteMessages(firstNumber, lastNumber, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            int firstNumber,
            int lastNumber,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessages(firstNumber, lastNumber, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            int firstNumber,
            int lastNumber,
            long uid,
            AsyncCallback callback,
            Object args
    )
    {
        return beginDeleteMessages((IConnection) null, firstNumber, lastNumber, uid, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            int firstNumber,
            int lastNumber,
            long uid
    )
    {
        return beginDeleteMessages(connection, firstNumber, lastNumber, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            int firstNumber,
            int lastNumber,
            long uid,
            AsyncCallback callback
    )
    {
        return beginDeleteMessages(connection, firstNumber, lastNumber, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use, <c>null</c> to use this client.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            int firstNumber,
            int lastNumber,
            long uid,
            AsyncCallback callback,
            Object args
    )
    {
        // Every range delete ends here, and expunge is always false. For example, (1, 5) passes
        // both bounds unchanged to the task.
        ImapDeleteMessagesTask task =
                (connection == null)
                        ? new ImapDeleteMessagesTask(this, firstNumber, lastNumber, uid, false)
                        : new ImapDeleteMessagesTask(connection, firstNumber, lastNumber, uid, false);
        return task.beginExecute(callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(String folder, String numbers, long uid)
    {
        return beginDeleteMessages(folder, numbers, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String numbers,
            long uid,
            AsyncCallback callback)
    {
        return beginDeleteMessages(folder, numbers, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            String folder,
            String numbers,
            long uid,
            AsyncCallback callback,
            Object args
    )
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, uid, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(IConnection connection, String folder, String numbers)
    {
        return beginDeleteMessages(connection, folder, numbers, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String numbers,
            AsyncCallback callback)
    {
        return beginDeleteMessages(connection, folder, numbers, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            String folder,
            String numbers,
            AsyncCallback callback,
            Object args
    )
    {
        // Overloads without a uid use 0.
        return beginDeleteMessages(connection, folder, numbers, 0, callback, args);
    }


    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(IConnection connection, int firstNumber, int lastNumber)
    {
        return beginDeleteMessages(connection, firstNumber, lastNumber, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(
            IConnection connection,
            int firstNumber,
            int lastNumber,
            AsyncCallback callback)
    {
        return beginDeleteMessages(connection, firstNumber, lastNumber, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(IConnection connection, int firstNumber, int lastNumber,
                                                  AsyncCallback callback, Object args)
    {
        // Overloads without a uid use 0.
        return beginDeleteMessages(connection, firstNumber, lastNumber, 0, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(String folder, String numbers)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(String folder, String numbers, AsyncCallback
            callback)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(String folder, String numbers,
                                                  AsyncCallback callback, Object args)
    {
        return beginDeleteMessages((IConnection) null, folder, numbers, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(int firstNumber, int lastNumber)
    {
        return beginDeleteMessages((IConnection) null, firstNumber, lastNumber, (AsyncCallback) null,
                (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(int firstNumber, int lastNumber,
                                                  AsyncCallback callback)
    {
        return beginDeleteMessages((IConnection) null, firstNumber, lastNumber, callback,
                (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(int firstNumber, int lastNumber,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        return beginDeleteMessages((IConnection) null, firstNumber, lastNumber, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages)
    {
        return beginDeleteMessages((IConnection) null, messages, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection, final Iterable messages)
    {
        return beginDeleteMessages(connection, messages, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  AsyncCallback callback)
    {
        return beginDeleteMessages((IConnection) null, messages, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  AsyncCallback callback
    )
    {
        return beginDeleteMessages(connection, messages, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        return beginDeleteMessages((IConnection) null, messages, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        // Overloads without a uid use 0L, and expunge becomes false one step further down.
        return beginDeleteMessages(connection, messages, 0L, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid)
    {
        return beginDeleteMessages((IConnection) null, messages, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection, final Iterable messages,
                                                  long uid)
    {
        return beginDeleteMessages(connection, messages, uid, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid,
                                                  AsyncCallback callback

    )
    {
        return beginDeleteMessages((IConnection) null, messages, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection, final Iterable messages,
                                                  long uid,
                                                  AsyncCallback callback
    )
    {
        return beginDeleteMessages(connection, messages, uid, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        return beginDeleteMessages((IConnection) null, messages, uid, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection, final Iterable messages,
                                                  long uid,
                                                  AsyncCallback callback,
                                                  Object args
    )
    {
        // Overloads without an expunge flag use false.
        return beginDeleteMessages(connection, messages, uid, false, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  boolean expunge)
    {
        // The int 0 widens to the long uid parameter.
        return beginDeleteMessages((IConnection) null, messages, 0, expunge,
                (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  boolean expunge,
                                                  AsyncCallback callback

    )
    {
        return beginDeleteMessages((IConnection) null, messages, 0, expunge, callback,
                (Object) null
        );
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  boolean expunge,
                                                  AsyncCallback callback,
                                                  Object args
    )
    {
        return beginDeleteMessages((IConnection) null, messages, 0, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  boolean expunge)
    {
        return beginDeleteMessages(connection, messages, 0, expunge, (AsyncCallback) null,
                (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  boolean expunge,
                                                  AsyncCallback callback)
    {
        return beginDeleteMessages(connection, messages, 0, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  boolean expunge,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        return beginDeleteMessages(connection, messages, 0, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid,
                                                  boolean expunge)
    {
        return beginDeleteMessages((IConnection) null, messages, uid, expunge, (AsyncCallback) null,
                (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid,
                                                  boolean expunge,
                                                  AsyncCallback callback)
    {
        return beginDeleteMessages((IConnection) null, messages, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final Iterable messages,
                                                  long uid,
                                                  boolean expunge,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        return beginDeleteMessages((IConnection) null, messages, uid, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  long uid,
                                                  boolean expunge)
    {
        return beginDeleteMessages(connection, messages, uid, expunge, (AsyncCallback) null, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  long uid,
                                                  boolean expunge,
                                                  AsyncCallback callback)
    {
        return beginDeleteMessages(connection, messages, uid, expunge, callback, (Object) null);
    }

    /**
     * Asynchronously begin delete messages.
     *
     * @param connection IMAP connection to use.
     * @param messages {@link ImapMessageInfo} objects of the messages to delete.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessages(final IConnection connection,
                                                  final Iterable messages,
                                                  long uid,
                                                  boolean expunge,
                                                  AsyncCallback callback,
                                                  Object args)
    {
        // Collects the unique ids of the given messages and deletes by them.
        com.aspose.email.system.collections.generic.List uniqueIds =
                new com.aspose.email.system.collections.generic.List();
        // The cast is unchecked, so every element must be an ImapMessageInfo or a
        // ClassCastException is thrown while looping. A null element fails on getUniqueId. An
        // empty iterable is not rejected here; an empty list is passed on. The ids keep the
        // iteration order, and duplicates are not removed.
        for (ImapMessageInfo info : (Iterable<ImapMessageInfo>) messages)
        {
            uniqueIds.addItem(info.getUniqueId());
        }
        // The uid and expunge arguments pass through unchanged. Every Iterable-of-messages
        // overload ends here, so the message list is always read before the task is created.
        return beginDeleteMessagesByUids(connection, uniqueIds, uid, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages by IMAP UIDs.
     *
     * @param uids IMAP message UIDs.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessagesByUids(final Iterable uids,
                                                        boolean expunge)
    {
        // Overloads without a uid use 0. The casts on the nulls select the six-argument overload.
        return beginDeleteMessagesByUids((IConnection) null, uids, 0, expunge,
                (AsyncCallback) null, (Object) null
        );
    }

    /**
     * Asynchronously begin delete messages by IMAP UIDs.
     *
     * @param uids IMAP message UIDs.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessagesByUids(final Iterable uids,
                                                        boolean expunge,
                                                        AsyncCallback callback

    )
    {
        return beginDeleteMessagesByUids((IConnection) null, uids, 0, expunge, callback,
                (Object) null
        );
    }

    /**
     * Asynchronously begin delete messages by IMAP UIDs.
     *
     * @param uids IMAP message UIDs.
     * @param callback A <see cref="AsyncCallback" /> delegate, <c>null</c> if callback method
     *                 is not required.
     * @param args Custom parameters object, <c>null</c> if parameters
     *             object is not required.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessagesByUids(final Iterable uids,
                                                        boolean expunge,
                                                        AsyncCallback callback,
                                                        Object args)
    {
        // Overloads without a uid use 0L.
        return beginDeleteMessagesByUids((IConnection) null, uids, 0L, expunge, callback, args);
    }

    /**
     * Asynchronously begin delete messages by IMAP UIDs.
     *
     * @param connection IMAP connection to use.
     * @param uids IMAP message UIDs.
     * @return Async result.
     */
    public final IAsyncResult beginDeleteMessagesByUids(final IConnection connection,
                                                        final Iterable uids,
                                                        boolean expunge)
    {
        // Overloads without a uid use 0L.
        return beginDeleteMessagesByUids(connection, uids, 0L, expunge, (AsyncCallback) null, (Object) null);
    }

}
