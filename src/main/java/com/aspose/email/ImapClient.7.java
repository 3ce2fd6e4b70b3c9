package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient
{
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, boolean currentMsk, AsyncCallback callback)
    {
        return beginDeleteMessagesByUids(connection, messageItems, 0, currentMsk, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, boolean currentMsk, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, 0, currentMsk, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK
    @return An IAsyncResult object that references the asynchronous operation.
    
    */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber, boolean currentMsk)
    {
        return beginDeleteMessagesByUids(null, messageItems, uidHighNumber, currentMsk, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber, boolean currentMsk, AsyncCallback callback)
    {
        return beginDeleteMessagesByUids(null, messageItems, uidHighNumber, currentMsk, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber, boolean currentMsk, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(null, messageItems, uidHighNumber, currentMsk, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK

    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber, boolean currentMsk)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, uidHighNumber, currentMsk, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber, boolean currentMsk, AsyncCallback callback)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, uidHighNumber, currentMsk, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param currentMsk the current MSK
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber, boolean currentMsk, AsyncCallback callback, Object state)
    {
        ImapDeleteMessagesTask task;
        return (task = (connection == null) ? new ImapDeleteMessagesTask(this, messageItems, uidHighNumber, currentMsk, true) : new ImapDeleteMessagesTask(connection, messageItems, uidHighNumber, currentMsk, true)).beginInvoke(callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, uidHighNumber, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber, AsyncCallback callback)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, uidHighNumber, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, long uidHighNumber, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, uidHighNumber, false, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @return An IAsyncResult object that references the asynchronous operation.

     */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems, long uidHighNumber)
    {
        return beginDeleteMessagesBySequences(connection, messageItems, uidHighNumber, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

     */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems, long uidHighNumber, AsyncCallback callback)
    
    {
        return beginDeleteMessagesBySequences(connection, messageItems, uidHighNumber, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

     */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems, long uidHighNumber, AsyncCallback callback, Object state)
    
    {
        ImapDeleteMessagesTask msk;
        return (msk = (connection == null) ? new ImapDeleteMessagesTask(this, messageItems, uidHighNumber, false, 1) : new ImapDeleteMessagesTask(connection, messageItems, uidHighNumber, false, 1)).beginInvoke(callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber)
    {
        return beginDeleteMessagesByUids(messageItems, uidHighNumber, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber, AsyncCallback callback)
    {
        return beginDeleteMessagesByUids(messageItems, uidHighNumber, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, long uidHighNumber, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(null, messageItems, uidHighNumber, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems, long uidHighNumber)
    {
        return beginDeleteMessagesBySequences(messageItems, uidHighNumber, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems, long uidHighNumber, AsyncCallback callback)
    {
        return beginDeleteMessagesBySequences(messageItems, uidHighNumber, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of sequence identifier range
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems, long uidHighNumber, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesBySequences(null, messageItems, uidHighNumber, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems)
    {
        return beginDeleteMessagesByUids(connection, messageItems, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, AsyncCallback callback)
    {
        return beginDeleteMessagesByUids(connection, messageItems, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable messageItems, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(connection, messageItems, 0, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems)
    
    {
        return beginDeleteMessagesBySequences(connection, messageItems, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems, AsyncCallback callback)
    {
        return beginDeleteMessagesBySequences(connection, messageItems, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable messageItems, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesBySequences(connection, messageItems, 0, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems)
    {
        return beginDeleteMessagesByUids(null, messageItems, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, AsyncCallback callback)
    {
        return beginDeleteMessagesByUids(null, messageItems, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesByUids(Iterable messageItems, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesByUids(null, messageItems, callback, state);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems)
    
    {
        return beginDeleteMessagesBySequences(null, messageItems, null, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.

    */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems, AsyncCallback callback)
    {
        return beginDeleteMessagesBySequences(null, messageItems, callback, null);
    }
    
    /**
    Begins an asynchronous operation of permanently deleting the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param callback An optional asynchronous callback, to be called when the operation is completed
    @return An IAsyncResult object that references the asynchronous operation.
    
     */
    public final IAsyncResult beginDeleteMessagesBySequences(Iterable messageItems, AsyncCallback callback, Object state)
    
    {
        return beginDeleteMessagesBySequences(null, messageItems, callback, state);
    }
    
    /**
    Waits for the pending asynchronous operation of permanently deleting the specified set of messages from the mailbox to complete.
    
    @param asyncResult The reference to the pending asynchronous operation to wait to complete.
    
     */
    public final void endDeleteMessages(IAsyncResult asyncResult)
    
    {
        endAsyncOperation(asyncResult);
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesBySequences(IConnection connection, Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(IConnection connection, Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(connection, messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesBySequences(Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessagesBySequences(messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesBySequences(IConnection connection, Iterable messageItems, long firstNumber)
    
    {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, messageItems, firstNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(IConnection connection, Iterable messageItems, long firstNumber)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(connection, messageItems, firstNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesBySequences(Iterable messageItems, long firstNumber)
    
    {
        endDeleteMessages(beginDeleteMessagesBySequences(messageItems, firstNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(Iterable messageItems, long firstNumber)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(messageItems, firstNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(Iterable messageItems, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(messageItems, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(IConnection connection, Iterable messageItems, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(connection, messageItems, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(Iterable messageItems, long firstNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(messageItems, firstNumber, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessagesByUids(IConnection connection, Iterable messageItems, long firstNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessagesByUids(connection, messageItems, firstNumber, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param firstNumber zero-based index of the first message in a set. If this parameter is zero or positive, non-negative numbering is used. If firstNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param lastNumber zero-based index of the last message in a set. If this parameter is zero or positive, non-negative numbering is used. If lastNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    
     */
    public final void deleteMessages(IConnection connection, int firstNumber, int lastNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, firstNumber, lastNumber));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param connection connection object
    @param uidLowNumber lowest UID in a set.
    @param uidHighNumber highest UID in a set.
    
     */
    public final void deleteMessages(IConnection connection, String uidLowNumber, String uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, uidLowNumber, uidHighNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param firstNumber zero-based index of the first message in a set. If this parameter is zero or positive, non-negative numbering is used. If firstNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param lastNumber zero-based index of the last message in a set. If this parameter is zero or positive, non-negative numbering is used. If lastNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    
     */
    public final void deleteMessages(int firstNumber, int lastNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(firstNumber, lastNumber));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    
     */
    public final void deleteMessages(String uidLowNumber, String uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(uidLowNumber, uidHighNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param firstNumber zero-based index of the first message in a set. If this parameter is zero or positive, non-negative numbering is used. If firstNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param lastNumber zero-based index of the last message in a set. If this parameter is zero or positive, non-negative numbering is used. If lastNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param uidHighNumber an optional high number of uid identifier, 0 or greater, Use this parameter with the firstNumber and lastNumber values to specify the range of UID
    
     */
    public final void deleteMessages(IConnection connection, int firstNumber, int lastNumber, long uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, firstNumber, lastNumber, uidHighNumber));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param connection connection object
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param uidLimit an optional high number of uid identifier, 0 or greater
    
     */
    public final void deleteMessages(IConnection connection, String uidLowNumber, String uidHighNumber, long uidLimit)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, uidLowNumber, uidHighNumber, uidLimit));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param firstNumber zero-based index of the first message in a set. If this parameter is zero or positive, non-negative numbering is used. If firstNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param lastNumber zero-based index of the last message in a set. If this parameter is zero or positive, non-negative numbering is used. If lastNumber is negative, the negative numbering is used, with -1 referencing the last message in the folder.
    @param uidHighNumber an optional high number of uid identifier, 0 or greater, Use this parameter with the firstNumber and lastNumber values to specify the range of UID
    
     */
    public final void deleteMessages(int firstNumber, int lastNumber, long uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(firstNumber, lastNumber, uidHighNumber));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param uidLimit an optional high number of uid identifier, 0 or greater
    
     */
    public final void deleteMessages(String uidLowNumber, String uidHighNumber, long uidLimit)
    
    {
        endDeleteMessages(beginDeleteMessages(uidLowNumber, uidHighNumber, uidLimit));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(String uidLowNumber, String uidHighNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(uidLowNumber, uidHighNumber, currentMsk));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param connection connection object
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(IConnection connection, String uidLowNumber, String uidHighNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, uidLowNumber, uidHighNumber, currentMsk));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param uidLimit an optional high number of uid identifier, 0 or greater
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(String uidLowNumber, String uidHighNumber, long uidLimit, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(uidLowNumber, uidHighNumber, uidLimit, currentMsk));
    }
    
    /**
    <p>Permanently deletes the specified set of messages from the mailbox.</p>
    
    @param connection connection object
    @param uidLowNumber lowest UID in a set
    @param uidHighNumber highest UID in a set
    @param uidLimit an optional high number of uid identifier, 0 or greater
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(IConnection connection, String uidLowNumber, String uidHighNumber, long uidLimit, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, uidLowNumber, uidHighNumber, uidLimit, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessages(IConnection connection, Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    
     */
    public final void deleteMessages(Iterable messageItems)
    
    {
        endDeleteMessages(beginDeleteMessages(messageItems));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range.
    
     */
    public final void deleteMessages(IConnection connection, Iterable messageItems, long uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, messageItems, uidHighNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param uidHighNumber an optional high number of unique identifier range.
    
     */
    public final void deleteMessages(Iterable messageItems, long uidHighNumber)
    
    {
        endDeleteMessages(beginDeleteMessages(messageItems, uidHighNumber));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(Iterable messageItems, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(messageItems, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(IConnection connection, Iterable messageItems, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, messageItems, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(Iterable messageItems, long uidHighNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(messageItems, uidHighNumber, currentMsk));
    }
    
    /**
    Permanently deletes the specified set of messages from the mailbox.
    
    @param connection connection object
    @param messageItems Identifiers of the messages that should be deleted
    @param currentMsk the current MSK
    
     */
    public final void deleteMessages(IConnection connection, Iterable messageItems, long uidHighNumber, boolean currentMsk)
    
    {
        endDeleteMessages(beginDeleteMessages(connection, messageItems, uidHighNumber, currentMsk));
    }
    
    private IAsyncResult beginFolderLookup(IConnection connection, String folderName) {
        return beginFolderLookup(connection, folderName, (AsyncCallback)null, (Object)null);
    }
    private IAsyncResult beginFolderLookup(IConnection connection, String folderName, AsyncCallback callback, Object state) {
        return beginGetFolderInfo(connection, folderName, callback, state);
    }
    public final boolean endExistFolder(IAsyncResult asyncResult) {
        return endExistFolder(asyncResult, new ImapFolderInfo[]{null});
    }
    public final boolean endExistFolder(IAsyncResult asyncResult, ImapFolderInfo[] folderInfo) {
        try {
            folderInfo[0] = endGetFolderInfo(asyncResult);
            return folderInfo[0] != null;
        }
        catch (AsposeException e) {
            folderInfo[0] = null;
            return false;
        }
    }
    public final boolean existFolder(String folderName) {
        return existFolder(null, folderName);
    }
    
    /**
    Determines whether the specified folderName exists on the server.
    
    Do not use this method if you intend to retrieve folder information if the folder does exist, use {@link #getFolderInfo(String)}
    
    @param folderName folder full path.
    @param folderInfo an {@link ImapFolderInfo} object containing the information about the folder. This parameter is null if a folder could not be found.
    @return true if a folder exists, otherwise false.
    
    See {@link #getFolderInfo(String)} to retrieve an {@link ImapFolderInfo} object.
    */
    public final boolean existFolder(String folderName, ImapFolderInfo[] folderInfo)
    
    {
        return existFolder(null, folderName, folderInfo);
    }
    public final boolean existFolder(IConnection connection, String folderName) {
        return existFolder(connection, folderName, new ImapFolderInfo[]{null});
    }
    
    /**
    Determines whether the specified folderName exists on the server.
    
    Do not use this method if you intend to retrieve folder information if the folder does exist, use {@link #getFolderInfo(String)}
    
    @param folderName folder full path.
    @param folderInfo an {@link ImapFolderInfo} object containing the information about the folder. This parameter is null if a folder could not be found.
    @return true if a folder exists, otherwise false.
    
    See {@link #getFolderInfo(String)} to retrieve an {@link ImapFolderInfo} object.
    */
    public final boolean existFolder(IConnection connection, String folderName, ImapFolderInfo[] folderInfo)
    
    {
        return endExistFolder(beginFolderLookup(connection, folderName), folderInfo);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param connection connection object
    @param messageIndex message index
    @param attachmentId attachment id
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String attachmentId)
    {
        return beginFetchAttachment(connection, messageIndex, attachmentId, (AsyncCallback)null, (Object)null);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param connection connection object
    @param messageIndex message index
    @param attachmentId attachment id
    @param callback An optional asynchronous callback, to be called when the fetch is complete.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String attachmentId, AsyncCallback callback)
    
    {
        return beginFetchAttachment(connection, messageIndex, attachmentId, callback, (Object)null);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param connection connection object
    @param messageIndex message index
    @param attachmentId attachment id
    @param callback An optional asynchronous callback, to be called when the fetch is complete.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String attachmentId, AsyncCallback callback, Object state)
    
    {
        if (messageIndex < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(attachmentId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        AttachmentFetchTask task;
        return ((connection == null)?(task = new AttachmentFetchTask(this, messageIndex, attachmentId)):(task = new AttachmentFetchTask(connection, messageIndex, attachmentId))).beginInvoke(callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param messageIndex message index
    @param attachmentId attachment id
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(int messageIndex, String attachmentId)
    {
        return beginFetchAttachment(null, messageIndex, attachmentId, (AsyncCallback)null, (Object)null);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param messageIndex message index
    @param attachmentId attachment id
    @param callback An optional asynchronous callback, to be called when the fetch is complete.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(int messageIndex, String attachmentId, AsyncCallback callback)
    
    {
        return beginFetchAttachment(null, messageIndex, attachmentId, callback, (Object)null);
    }
    
    /**
    Initiates asynchronous operation of fetching an attachment by name.
    
    @param messageIndex message index
    @param attachmentId attachment id
    @param callback An optional asynchronous callback, to be called when the fetch is complete.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchAttachment(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchAttachment(int messageIndex, String attachmentId, AsyncCallback callback, Object state)
    
    {
        return beginFetchAttachment(null, messageIndex, attachmentId, callback, state);
    }
    
    /**
    Waits for the pending asynchronous operation to complete.
    
    @param asyncResult The reference to the pending asynchronous operation to wait for
    @return Message as {@link Attachment} object
    */
    public final Attachment endFetchAttachment(IAsyncResult asyncResult)
    {
        return (Attachment)endAsyncOperation(asyncResult);
    }
    
    /**
    Fetch an attachment by id.
    
    @param connection connection object
    @param messageIndex index of the message.
    @param attachmentId attachment id
    @return Message as {@link Attachment} object
    
    See {@link #beginFetchAttachment(int, String)}.
    */
    public final Attachment fetchAttachment(IConnection connection, int messageIndex, String attachmentId)
    {
        return endFetchAttachment(beginFetchAttachment(connection, messageIndex, attachmentId, null, null));
    }
    
    /**
    Fetch an attachment by id.
    
    @param uniqueIdentifier unique id of the message.
    @param attachmentId attachment id
    @return Message as {@link Attachment} object
    
    See {@link #beginFetchAttachment(int, String)}.
    */
    public final Attachment fetchAttachment(int uniqueIdentifier, String attachmentId)
    
    {
        return fetchAttachment(null, uniqueIdentifier, attachmentId);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param connection connection object
    @param messageId MessId of message.
    
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId)
    {
        return beginFetchMessage(connection, messageId, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param connection connection object
    @param messageId MessId of message.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId, AsyncCallback callback)
    {
        return beginFetchMessage(connection, messageId, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param connection connection object
    @param messageId MessId of message.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, String messageId, AsyncCallback callback, Object state)
    
    {
        if (StringFormatter.isNullOrEmpty(messageId))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return ((connection == null)?new ImapMessageRequest(this, messageId):new ImapMessageRequest(connection, messageId)).beginInvoke(callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex)
    {
        return beginFetchMessage(connection, messageIndex, false, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex, AsyncCallback callback)
    {
        return beginFetchMessage(connection, messageIndex, false, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex, AsyncCallback callback, Object state)
    
    {
        return beginFetchMessage(connection, messageIndex, false, callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex, boolean loadAttachments)
    {
        return beginFetchMessage(connection, messageIndex, loadAttachments, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex, boolean loadAttachments, AsyncCallback callback)
    
    {
        return beginFetchMessage(connection, messageIndex, loadAttachments, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(IConnection connection, int messageIndex, boolean loadAttachments, AsyncCallback callback, Object state)
    
    {
        if (messageIndex < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        return ((connection == null)?new ImapMessageRequest(this, messageIndex, loadAttachments):new ImapMessageRequest(connection, messageIndex, loadAttachments)).beginInvoke(callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param messageId MessId of message.
    
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(String messageId)
    {
        return beginFetchMessage(null, messageId, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param messageId MessId of message.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(String messageId, AsyncCallback callback)
    {
        return beginFetchMessage(null, messageId, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message by specifying message id
    
    @param messageId MessId of message.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(String messageId, AsyncCallback callback, Object state)
    
    {
        return beginFetchMessage(null, messageId, callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex)
    {
        return beginFetchMessage(null, messageIndex, false, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex, AsyncCallback callback)
    {
        return beginFetchMessage(null, messageIndex, false, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex, AsyncCallback callback, Object state)
    
    {
        return beginFetchMessage(null, messageIndex, false, callback, state);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex, boolean loadAttachments)
    {
        return beginFetchMessage(null, messageIndex, loadAttachments, null, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex, boolean loadAttachments, AsyncCallback callback)
    {
        return beginFetchMessage(null, messageIndex, loadAttachments, callback, null);
    }
    
    /**
    Initiates asynchronous operation of fetching message.
    
    @param messageIndex index of the message to fetch.
    @param loadAttachments a boolean indicates whether to load attachments or not
    @param callback A callback to be called when the operation is completed asynchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endFetchMessage(IAsyncResult)}.
    */
    public final IAsyncResult beginFetchMessage(int messageIndex, boolean loadAttachments, AsyncCallback callback, Object state)
    
    {
        return beginFetchMessage(null, messageIndex, loadAttachments, callback, state);
    }
    
    /**
    Waits for the pending asynchronous operation of fetching message to complete.
    
    @param asyncResult The reference to the pending asynchronous operation to wait to complete.
    @return Message object
    
    */
    public final MailMessage endFetchMessage(IAsyncResult asyncResult)
    {
        return (MailMessage)endAsyncOperation(asyncResult);
    }
    
    /**
    Returns the MailMessage specified by messageIndex.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(int)}.
    */
    public final MailMessage fetchMessage(IConnection connection, int messageIndex)
    {
        return fetchMessage(connection, messageIndex, false);
    }
    
    /**
    Returns the MailMessage specified by messageIndex.
    
    @param connection connection object
    @param messageIndex index of the message to fetch.
    @param loadAttachments true if attachments need to be processed when MailMessage is created. true if attachments are needed while MailMessage is loaded.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(int)}.
    */
    public final MailMessage fetchMessage(IConnection connection, int messageIndex, boolean loadAttachments)
    
    {
        return endFetchMessage(beginFetchMessage(connection, messageIndex, loadAttachments, null, null));
    }
    
    /**
    Returns the MailMessage specified by uniqueIdentifier.
    
    @param uniqueIdentifier The unique identifier of the message. An unique identifier is a 32-bit value assigned to each message, which specifies the unique identifier validity.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(int)}.
    */
    public final MailMessage fetchMessage(int uniqueIdentifier)
    {
        return fetchMessage(null, uniqueIdentifier, false);
    }
    
    /**
    Returns the MailMessage specified by uniqueIdentifier.
    
    @param uniqueIdentifier The unique identifier of the message. An unique identifier is a 32-bit value assigned to each message, which specifies the unique identifier validity.
    @param loadAttachments true if attachments need to be processed when MailMessage is created. true if attachments are needed while MailMessage is loaded.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(int)}.
    */
    public final MailMessage fetchMessage(int uniqueIdentifier, boolean loadAttachments)
    {
        return fetchMessage(null, uniqueIdentifier, loadAttachments);
    }
    
    /**
    Fetch an message by message id
    
    @param connection connection object
    @param messageId id of the message.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(String)}.
    */
    public final MailMessage fetchMessage(IConnection connection, String messageId)
    {
        return endFetchMessage(beginFetchMessage(connection, messageId, null, null));
    }
    
    /**
    Fetch an message by message id
    
    @param messageId id of the message.
    @return Message as {@link MailMessage} object
    
    See {@link #beginFetchMessage(String)}.
    */
    public final MailMessage fetchMessage(String messageId)
    {
        return endFetchMessage(beginFetchMessage(messageId, null, null));
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the selected folder.
    
    @param folderName Full name of the folder.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(IConnection connection, String folderName)
    {
        return beginGetFolderInfo(connection, folderName, null, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the selected folder.
    
    @param folderName Full name of the folder.
    @param callback A callback to be called when the operation is completed asynchronously.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback)
    {
        return beginGetFolderInfo(connection, folderName, callback, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information for the folder given
    
    @param folderName Full name of the folder.
    @param callback A callback to be called when the operation is completed asynchronously.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback, Object state)
    
    {
        if (StringFormatter.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        FolderDownloadTask task;
        return ((connection == null)?(task = new FolderDownloadTask(this, folderName)):(task = new FolderDownloadTask(connection, folderName))).beginInvoke(callback, state);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the selected folder.
    
    @param folderName Full name of the folder.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(String folderName)
    {
        return beginGetFolderInfo(null, folderName, null, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the selected folder.
    
    @param folderName Full name of the folder.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback)
    {
        return beginGetFolderInfo(null, folderName, callback, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the selected folder.
    
    @param folderName Full name of the folder.
    @param callback A callback to be called when the operation is completed asynchronously.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetFolderInfo(IAsyncResult)}
    */
    public final IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback, Object state)
    
    {
        return beginGetFolderInfo(null, folderName, callback, state);
    }
    
    /**
    Waits for the pending asynchronous operation of retrieving information about the selected folder to complete.
    
    @param asyncResult The reference to the pending asynchronous operation to wait to complete.
    @return The number of messages and folder flags, or null if the folder was not selected.
    
    See {@link #beginGetFolderInfo(String)}
    */
    public final ImapFolderInfo endGetFolderInfo(IAsyncResult asyncResult)
    {
        return (ImapFolderInfo)endAsyncOperation(asyncResult);
    }
    
    /**
    Selects the specified folder and retrieves information about the number of messages and available flags.
    
    @param connection connection object
    @param folderName Full name of the folder.
    
    @return The number of messages and folder flags, or null if the folder was not selected.
    */
    public final ImapFolderInfo getFolderInfo(IConnection connection, String folderName)
    {
        return endGetFolderInfo(beginGetFolderInfo(connection, folderName, null, null));
    }
    
    /**
    Selects the specified folder and retrieves information about the number of messages and available flags.
    
    @param folderName Full name of the folder.
    
    @return The number of messages and folder flags, or null if the folder was not selected.
    */
    public final ImapFolderInfo getFolderInfo(String folderName)
    
    {
        return getFolderInfo(null, folderName);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces()
    {
        return beginGetNamespaces(null, null, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @param callback An optional asynchronous callback.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces(AsyncCallback callback)
    {
        return beginGetNamespaces(null, callback, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @param callback An optional asynchronous callback.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces(AsyncCallback callback, Object state)
    {
        return beginGetNamespaces(null, callback, state);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @param connection connection object
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces(IConnection connection)
    {
        return beginGetNamespaces(connection, null, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @param connection connection object
    @param callback An optional asynchronous callback.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback)
    {
        return beginGetNamespaces(connection, callback, null);
    }
    
    /**
    Initiates an asynchronous operation of retrieving information about the namespaces supported by the server.
    
    @param connection connection object
    @param callback An optional asynchronous callback.
    If callback is null, operation is completed synchronously.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetNamespaces(IAsyncResult)}
    */
    public final IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback, Object state)
    
    {
        ImapNamespaceCommand task;
        return ((connection == null)?(task = new ImapNamespaceCommand(this)):(task = new ImapNamespaceCommand(connection))).beginInvoke(callback, state);
    }
    
    /**
    Waits for the pending asynchronous operation of retrieving information about the namespaces supported by the server to complete.
    
    @param asyncResult The reference to the pending asynchronous operation to wait to complete.
    @return An array of {@link ImapNamespace} values.
    
    See {@link #beginGetNamespaces()}
    */
    public final ImapNamespace[] endGetNamespaces(IAsyncResult asyncResult)
    
    {
        return (ImapNamespace[])com.aspose.email.internal.types.TypeCast.castValue(endAsyncOperation(asyncResult), ImapNamespace[].class);
    }
    
    /**
    Call this method to retrieve information about namespaces supported by the server.
    
    @return An array of {@link ImapNamespace} values.
    */
    public final ImapNamespace[] getNamespaces()
    
    {
        return getNamespaces(null);
    }
    
    /**
    Call this method to retrieve information about namespaces supported by the server.
    
    @param connection connection object
    @return An array of {@link ImapNamespace} values.
    */
    public final ImapNamespace[] getNamespaces(IConnection connection)
    
    {
        return endGetNamespaces(beginGetNamespaces(connection, null, null));
    }
    
    /**
    Initiates an asynchronous operation of retrieving quota information for the current user.
    
    @param folderName An optional folder name.
    @return An IAsyncResult object that references the asynchronous operation.
    
    See {@link #endGetQuota(IAsyncResult)}
    */
    public final IAsyncResult beginGetQuota(String folderName)
    {
        return beginGetQuota(null, folderName, null, null);
    }
}
