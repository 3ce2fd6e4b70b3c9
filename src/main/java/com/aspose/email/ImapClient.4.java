package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**

Represents a client connecting to an IMAP server.

*/
public final class ImapClient extends CredentialsByHostClient
{
	/**
	 *Changes the message flags in the source folder specified by UID range.
	 *@param connection The connection
	 *@param sourceFolder Source folder name.
	 *@param messageUidSequence Message UID range.
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	
	public final void changeMessageFlags(IConnection connection, String sourceFolder, String messageUidSequence, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, sourceFolder, messageUidSequence, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags in the source folder specified by message index range.
	 *@param connection The connection
	 *@param firstMsgIndex First message index. Index is 0-based
	 *@param lastMsgIndex Last message index
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlags(IConnection connection, int firstMsgIndex, int lastMsgIndex, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, firstMsgIndex, lastMsgIndex, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by UIDs
	 *@param messageUids Message UIDs to be changed.
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlagsByUids(Iterable messageUids, ImapMessageFlags messageFlags)
	{
		endChangeMessageFlags(beginChangeMessageFlagsByUids(messageUids, messageFlags, null, null));
	}
	
	/**
	 *Changes the message flags in the current selected IMAP folder specified by message sequences
	 *@param messageSequences Message sequences to be changed.
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlagsBySequences(Iterable messageSequences, ImapMessageFlags messageFlags)
	{
		endChangeMessageFlags(beginChangeMessageFlagsBySequences(messageSequences, messageFlags, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by UIDs
	 *@param connection The connection.
	 *@param messageUids Message UIDs to be changed.
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlagsByUids(IConnection connection, Iterable messageUids, ImapMessageFlags messageFlags)
	{
		endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, messageUids, messageFlags, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by message sequences
	 *@param connection The connection.
	 *@param messageSequences Message sequences to be changed.
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlagsBySequences(IConnection connection, Iterable messageSequences, ImapMessageFlags messageFlags)
	{
		endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, messageSequences, messageFlags, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by UIDs
	 *@param messageUids Message UIDs to be changed.
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlagsByUids(Iterable messageUids, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlagsByUids(messageUids, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by message sequences
	 *@param messageSequences Message sequences to be changed.
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlagsBySequences(Iterable messageSequences, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlagsBySequences(messageSequences, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by UIDs
	 *@param connection The connection.
	 *@param messageUids Message UIDs to be changed.
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlagsByUids(IConnection connection, Iterable messageUids, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, messageUids, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags in the current selected IMAP folder specified by message sequences
	 *@param connection The connection.
	 *@param messageSequences Message sequences to be changed.
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlagsBySequences(IConnection connection, Iterable messageSequences, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, messageSequences, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags of the specified messages.
	 *@param msgIdsIter Message IDs.
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlags(Iterable msgIdsIter, ImapMessageFlags messageFlags)
	{
        endChangeMessageFlags(beginChangeMessageFlags(msgIdsIter, messageFlags, null, null));
	}

	/**
	 *Changes the message flags of the specified messages.
	 *@param connection The connection
	 *@param msgIdsIter Message IDs
	 *@param messageFlags New message flags.
	*/
	public final void changeMessageFlags(IConnection connection, Iterable msgIdsIter, ImapMessageFlags messageFlags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, msgIdsIter, messageFlags, null, null));
	}

	/**
	 *Changes the message flags of the specified messages.
	 *@param msgIdsIter Message IDs
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlags(Iterable msgIdsIter, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(msgIdsIter, messageFlags, unchangedSinceModSeq, null, null));
	}

	/**
	 *Changes the message flags of the specified messages.
	 *@param connection The connection
	 *@param msgIdsIter Message IDs
	 *@param messageFlags New message flags.
	 *@param unchangedSinceModSeq Unchanged since modification sequence.
	*/
	public final void changeMessageFlags(IConnection connection, Iterable msgIdsIter, ImapMessageFlags messageFlags, long unchangedSinceModSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, msgIdsIter, messageFlags, unchangedSinceModSeq, null, null));
	}
	
	/**
	 *Begin changes the client capabilities
	 *@param capabilities Client's capabilities that needs to be changed
	*/
	public final IAsyncResult beginClientCapabilities(String... capabilities)
	{
		return beginClientCapabilities(null, capabilities, null, null);
	}

	/**
	 *Begin change client capabilities
	 *@param connection The connection
	 *@param capabilities Client capabilities that needs to be changed.
	*/
	public final IAsyncResult beginClientCapabilities(IConnection connection, String... capabilities)
	{
		return beginClientCapabilities(connection, capabilities, null, null);
	}

	/**
	 *Begin change client capabilities.
	 *@param capabilities Client capabilities
	 *@param callback callback
	*/
	public final IAsyncResult beginClientCapabilities(String[] capabilities, AsyncCallback callback)
	{
		return beginClientCapabilities(null, capabilities, callback, null);
	}
	
	/**
	 *Begin change client capabilities
	 *@param connection The connection
	 *@param capabilities Client capabilities
	 *@param callback The callback.
	*/
	public final IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback)
	{
		return beginClientCapabilities(connection, capabilities, callback, null);
	}

	/**
	 *Begin change client capabilities
	 *@param capabilities Client capabilities
	 *@param callback callback method
	 *@param state state
	*/
	public final IAsyncResult beginClientCapabilities(String[] capabilities, AsyncCallback callback, Object state)
	{
		return beginClientCapabilities(null, capabilities, callback, state);
	}

	/**
	 *Begin change client capabilities
	 *@param connection The connection
	 *@param capabilities Client capabilities
	 *@param callback The callback.
	 *@param state State
	*/
	public final IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback, Object state)
	{
	    ClientCapabilitiesRequest clientCapabilitiesRequest;
	    if (connection == null)
	    {
	        clientCapabilitiesRequest = new ClientCapabilitiesRequest(this, Array.toGenericList(capabilities));
	    }
	    else
	    {
	        clientCapabilitiesRequest = new ClientCapabilitiesRequest(connection, Array.toGenericList(capabilities));
	    }
	    return clientCapabilitiesRequest.executeAsync(callback, state);
	}

	/**
	 *End change client capabilities
	 *@param result The async result
	*/
	public final String[] endClientCapabilities(IAsyncResult result)
	{
		return (String[]) TypeCast.castValue(endAsyncOperation(result), String[].class);
	}
	
	/**
	 *Change client capabilities
	 *@param capabilities Client capabilities
	*/
	public final String[] clientCapabilities(String... capabilities)
	{
		return endClientCapabilities(beginClientCapabilities((IConnection) null, capabilities, (AsyncCallback) null,
				(Object) null));
	}
	
	/**
	 *Change client capabilities
	 *@param connection The connection.
	 *@param capabilities Client capabilities.
	*/
	public final String[] clientCapabilities(IConnection connection, String... capabilities)
	{
		return endClientCapabilities(beginClientCapabilities((IConnection) connection, capabilities, (AsyncCallback) null,
				(Object) null));
	}

	/**
	 *Begin commit deletes
	 *@param connection The connection.
	 *@param timeout Timeout
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, int timeout)
	{
		return beginCommitDeletes(connection, timeout, null, null);
	}

	/**
	 *Begin commit deletes
	 *@param connection The connection.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection)
	{
		return beginCommitDeletes(connection, 0, null, null);
	}

	/**
	 *Begin commit deletes
	 *@param connection connection
	 *@param callback The callback.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, 0, callback, null);
	}

	/**
	 *Begin commit deletes
	 *@param connection connection
	 *@param callback callback
	 *@param state state object
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes(connection, 0, callback, state);
	}
	
	/**
	 *Begin commit deletes
	 *@param connection The connection.
	 *@param timeout Timeout
	 *@param callback The callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, int timeout, AsyncCallback callback, Object state)
	{
	    CommitDeletesRequest commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new CommitDeletesRequest(this, timeout);
	    }
	    else
	    {
	        commitDeletesRequest = new CommitDeletesRequest(connection, timeout);
	    }
	    return commitDeletesRequest.executeAsync(callback, state);
	}
	
	/**
	 *Begin commit deletes
	 *@param timeout Timeout
	*/
	public final IAsyncResult beginCommitDeletes(int timeout)
	{
		return beginCommitDeletes((IConnection) null, timeout, (AsyncCallback) null, (Object) null);
	}
	
	/**
	 *Begin commit deletes
	*/
	public final IAsyncResult beginCommitDeletes()
	{
		return beginCommitDeletes((IConnection) null, 0, (AsyncCallback) null, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param callback Callback.
	*/
	public final IAsyncResult beginCommitDeletes(AsyncCallback callback)
	{
		return beginCommitDeletes((IConnection) null, 0, (AsyncCallback) callback, (Object) null);
	}
	
	/**
	 *Begin commit deletes.
	 *@param callback Callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, 0, (AsyncCallback) callback, (Object) state);
	}
	
	/**
	 *Begin commit deletes
	 *@param timeout Timeout
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCommitDeletes(int timeout, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, timeout, (AsyncCallback) callback, (Object) state);
	}
	
	/**
	 *Begin commit deletes
	 *@param msgIdsIter Message IDs
	*/
	public final IAsyncResult beginCommitDeletes(Iterable msgIdsIter)
	{
		return beginCommitDeletes((IConnection) null, msgIdsIter, (AsyncCallback) null, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param msgIdsIter Msg Id list.
	 *@param callback The callback.
	*/
	public final IAsyncResult beginCommitDeletes(Iterable msgIdsIter, AsyncCallback callback)
	{
		return beginCommitDeletes((IConnection) null, msgIdsIter, (AsyncCallback) callback, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param msgIdsIter Msg Id list.
	 *@param callback The callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(Iterable msgIdsIter, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, msgIdsIter, (AsyncCallback) callback, (Object) state);
	}
	
	/**
	 *Begin commit deletes
	 *@param connection The connection.
	 *@param msgIdsIter Message IDs.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, Iterable msgIdsIter)
	{
	    return beginCommitDeletes(connection, msgIdsIter, (AsyncCallback)null, (Object)null);
	}

	/**
	 *Begin commit deletes.
	 *@param connection The connection.
	 *@param msgIdsIter Msg id list.
	 *@param callback The callback.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, Iterable msgIdsIter, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, msgIdsIter, callback, null);
	}

	/**
	 *Deletes messages marked with \Deleted flag.
	 *@param connection The connection.
	 *@param msgIdsIter Message IDs
	 *@param callback Callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, Iterable msgIdsIter, AsyncCallback callback, Object state)
	{
	    CommitDeletesRequest commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new CommitDeletesRequest(this, msgIdsIter);
	    }
	    else
	    {
	        commitDeletesRequest = new CommitDeletesRequest(connection, msgIdsIter);
	    }
	    return commitDeletesRequest.executeAsync(callback, state);
	}
	
	/**
	 *Begin commit deletes
	 *@param folder Folder name
	 *@param serializedMsgIds Serialized Message UID range sequence, message UID ranges are separated by comma "1,10:*" - 1st UID and from 10 to last message UID.
	*/
	public final IAsyncResult beginCommitDeletes(String folder, String serializedMsgIds)
	{
		return beginCommitDeletes(null, folder, serializedMsgIds, null, null);
	}

	/**
	 *Begin commit deletes
	 *@param folder Folder
	 *@param serializedMsgIds Msg Id string
	 *@param callback Callback object
	*/
	public final IAsyncResult beginCommitDeletes(String folder, String serializedMsgIds, AsyncCallback callback)
	{
		return beginCommitDeletes(null, folder, serializedMsgIds, callback, null);
	}
	
	/**
	 *Deletes messages marked with \Deleted flag.
	 *@param folder folder
	 *@param serializedMsgIds Msg Id String
	 *@param callback The callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(String folder, String serializedMsgIds, AsyncCallback callback, Object state)
	{
	    return beginCommitDeletes(null, folder, serializedMsgIds, callback, state);
	}

	/**
	 *Begin commit deletes
	 *@param connection The connection.
	 *@param folder Folder name
	 *@param serializedMsgIds Serialized message IDs.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder, String serializedMsgIds)
	{
	    return beginCommitDeletes(connection, folder, serializedMsgIds, null, null);
	}

	/**
	 *Begin commit deletes
	 *@param connection Connection.
	 *@param folder folder
	 *@param serializedMsgIds Msg Ids string
	 *@param callback The callback.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder, String serializedMsgIds, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, folder, serializedMsgIds, callback, null);
	}
	
	/**
	 *Deletes messages marked with \Deleted flag.
	 *@param connection The connection.
	 *@param folder Folder name
	 *@param serializedMsgIds Serialized Message UID range sequence, message UID ranges are separated by comma "1,10:*" - 1st UID and from 10 to last message UID.
	 *@param callback Callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder, String serializedMsgIds, AsyncCallback callback, Object state)
	{
	    CommitDeletesRequest commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new CommitDeletesRequest(this, folder, serializedMsgIds);
	    }
	    else
	    {
	        commitDeletesRequest = new CommitDeletesRequest(connection, folder, serializedMsgIds);
	    }
	    return commitDeletesRequest.executeAsync(callback, state);
	}
	
	/**
	 *Begin commit deletes
	 *@param folder folder
	*/
	public final IAsyncResult beginCommitDeletes(String folder)
	{
		return beginCommitDeletes((IConnection) null, folder, (String) null, (AsyncCallback) null);
	}

	/**
	 *Begin commit deletes
	 *@param folder folder
	 *@param callback Callback
	*/
	public final IAsyncResult beginCommitDeletes(String folder, AsyncCallback callback)
	{
		return beginCommitDeletes((IConnection) null, folder, (AsyncCallback) callback, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param folder Folder
	 *@param callback callback
	 *@param state state object
	*/
	public final IAsyncResult beginCommitDeletes(String folder, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, folder, (AsyncCallback) callback, (Object) state);
	}

	/**
	 *Begin commit deletes
	 *@param connection The connection
	 *@param folder Folder
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder)
	{
		return beginCommitDeletes(connection, folder, (String) null, (AsyncCallback) null);
	}

	/**
	 *Begin commit delete
	 *@param connection The connection
	 *@param folder Folder
	 *@param callback Callback
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, folder, callback, null);
	}

	/**
	 *Begin commit deletes
	 *@param connection The connection
	 *@param folder Folder
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCommitDeletes(IConnection connection, String folder, AsyncCallback callback, Object state)
	{
	    CommitDeletesRequest commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new CommitDeletesRequest(this, folder);
	    }
	    else
	    {
	        commitDeletesRequest = new CommitDeletesRequest(connection, folder);
	    }
	    return commitDeletesRequest.executeAsync(callback, state);
	}
	
	/**
	 *End commit deletes
	 *@param result The async result
	*/
	public final void endCommitDeletes(IAsyncResult result)
	{
		endAsyncOperation(result);
	}

	/**
	 *Commit deletes
	 *@param connection Connection
	*/
	public final void commitDeletes(IConnection connection)
	{
		commitDeletes(connection, 0);
	}

	/**
	 *Commit deletes
	*/
	public final void commitDeletes()
	{
		commitDeletes((IConnection) null, 0);
	}

	/**
	 *Commit deletes
	 *@param connection Connection
	 *@param timeout Timeout
	*/
	public final void commitDeletes(IConnection connection, int timeout)
	{
		endCommitDeletes(beginCommitDeletes(connection, timeout));
	}	
	

	/**
	 *Commit deletes
	 *@param timeout Timeout
	*/
	public final void commitDeletes(int timeout)
	{
		commitDeletes((IConnection) null, timeout);
	}
	
	/**
	 *Commit deletes
	 *@param msgIdsIter Msg Id list.
	*/
	public final void commitDeletes(Iterable msgIdsIter)
	{
		commitDeletes((IConnection) null, msgIdsIter);
	}
	
	/**
	 *Deletes messages marked with \Deleted flag.
	 *@param folder Folder name
	*/
	public final void commitDeletes(String folder)
	{
		commitDeletes((IConnection) null, folder);
	}

	/**
	 *Commit deletes
	 *@param folder Folder
	 *@param serializedMsgIds Serialized Message Ids.
	*/
	public final void commitDeletes(String folder, String serializedMsgIds)
	{
		commitDeletes(null, folder, serializedMsgIds);
	}

	/**
	 *Commit deletes
	 *@param connection Connection
	 *@param msgIdsIter Msgs id list
	*/
	public final void commitDeletes(IConnection connection, Iterable msgIdsIter)
	{
		endCommitDeletes(beginCommitDeletes(connection, msgIdsIter));
	}

	/**
	 *Commit delete.
	 *@param connection Connection.
	 *@param folder Folder name
	*/
	public final void commitDeletes(IConnection connection, String folder)
	{
		endCommitDeletes(beginCommitDeletes(connection, folder));
	}

	/**
	 *Commit deletes
	 *@param connection Connection.
	 *@param folder Folder name
	 *@param serializedMsgIds Serialized Message Ids.
	*/
	public final void commitDeletes(IConnection connection, String folder, String serializedMsgIds)
	{

		endCommitDeletes(beginCommitDeletes(connection, folder, serializedMsgIds));
	}

	/**
	 *Begin copy message to server
	 *@param connection The connection
	 *@param sourceFolder Source folder
	 *@param destinationFolder Destination folder
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, String sourceFolder, String destinationFolder)
	{
		return beginCopyMessage(connection, sourceFolder, destinationFolder, null, null);
	}

	/**
	 *Begin copy message
	 *@param connection Connection
	 *@param sourceFolder Source folder
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback)
	{
		return beginCopyMessage(connection, sourceFolder, destinationFolder, callback, null);
	}

	/**
	 *Begin copy message to server
	 *@param connection The connection
	 *@param sourceFolder Source folder
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback, Object state)
	{
		if (StringFormatter.isNullOrEmpty(sourceFolder))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

		if (StringFormatter.isNullOrEmpty(destinationFolder))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

	    CopyMessageRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new CopyMessageRequest(this, destinationFolder, sourceFolder);
	    }
	    else
	    {
	        copyMessageRequest = new CopyMessageRequest(connection, destinationFolder, sourceFolder);
	    }

	    return copyMessageRequest.executeAsync(callback, state);
	}

	/**
	 *Begin copy message
	 *@param connection The connection
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, int messageIndex, String destinationFolder)
	{
		return beginCopyMessage(connection, messageIndex, destinationFolder, null, null);
	}

	/**
	 *Begin copy message
	 *@param connection Connection
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback)
	{
		return beginCopyMessage(connection, messageIndex, destinationFolder, callback, null);
	}

	/**
	 *Begin copy message
	 *@param connection Connection
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCopyMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback, Object state)
	{
		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

		if (StringFormatter.isNullOrEmpty(destinationFolder))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

	    CopyMessageRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new CopyMessageRequest(this, destinationFolder, messageIndex);
	    }
	    else
	    {
	        copyMessageRequest = new CopyMessageRequest(connection, destinationFolder, messageIndex);
	    }

	    return copyMessageRequest.executeAsync(callback, state);
	}

	/**
	 *Begin copy message to another folder.
	 *@param sourceFolder Source mailbox folder.
	 *@param destinationFolder Destination folder.
	*/
	public final IAsyncResult beginCopyMessage(String sourceFolder, String destinationFolder)
	{
		return beginCopyMessage(null, sourceFolder, destinationFolder, null, null);
	}

	/**
	 *Begin copy message to another folder.
	 *@param sourceFolder Source mailbox folder.
	 *@param destinationFolder Destination folder.
	 *@param callback The callback.
	*/
	public final IAsyncResult beginCopyMessage(String sourceFolder, String destinationFolder, AsyncCallback callback)
	{
		return beginCopyMessage(null, sourceFolder, destinationFolder, callback, null);
	}
	
	/**
	 *Begin copy message to server
	 *@param sourceFolder Source folder
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCopyMessage(String sourceFolder, String destinationFolder, AsyncCallback callback, Object state)
	{
		return beginCopyMessage(null, sourceFolder, destinationFolder, callback, state);
	}

	/**
	 *Begin copy message
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	*/
	public final IAsyncResult beginCopyMessage(int messageIndex, String destinationFolder)
	{
		return beginCopyMessage(null, messageIndex, destinationFolder, null, null);
	}

	/**
	 *Begin copy message
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	*/
	public final IAsyncResult beginCopyMessage(int messageIndex, String destinationFolder, AsyncCallback callback)
	{
		return beginCopyMessage(null, messageIndex, destinationFolder, callback, null);
	}

	/**
	 *Begin copy message
	 *@param messageIndex Message index. Index is 0-based.
	 *@param destinationFolder Destination folder
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCopyMessage(int messageIndex, String destinationFolder, AsyncCallback callback, Object state)
	{
		return beginCopyMessage(null, messageIndex, destinationFolder, callback, state);
	}

	/**
	 *End copy message
	 *@param result Async result
	*/
    public final String endCopyMessage(IAsyncResult result)
	{
		return (String)endAsyncOperation(result);
	}

	/**
	 * Copy message.
	 *@param connection The connection
	 *@param messageIndex Message index
	 *@param destinationFolder Destination folder.
	 *@return Returns mapping of old UID -&gt; new UID.
	 */
	public final String copyMessage(IConnection connection, int messageIndex, String destinationFolder)
	{
		return endCopyMessage(beginCopyMessage(connection, messageIndex, destinationFolder, null, null));
	}

	/**
	 * Copy message.
	 * @param connection The connection
	 * @param sourceFolder Source folder.
	 * @param destinationFolder Destination folder.
	 * @return Returns mapping of old UID -&gt; new UID.
	 */
	public final String copyMessage(IConnection connection, String sourceFolder, String destinationFolder)
	{
		return endCopyMessage(beginCopyMessage(connection, sourceFolder, destinationFolder, null, null));
	}

	/**
	 * Copy message to another folder.
	 * 
	 * @param messageIndex Message index.
	 * @param destinationFolder Destination folder.
	 * @return Returns mapping of old UID -&gt; new UID.
	 */
	public final String copyMessage(int messageIndex, String destinationFolder)
	{
		return endCopyMessage(beginCopyMessage(null, messageIndex, destinationFolder, null, null));
	}

	/**
	 * Copy message to another folder.
	 * 
	 * @param sourceFolder Source folder.
	 * @param destinationFolder Destination folder.
	 * @return Returns mapping of old UID -&gt; new UID.
	 */
	public final String copyMessage(String sourceFolder, String destinationFolder)
	{
		return endCopyMessage(beginCopyMessage(null, sourceFolder, destinationFolder, null, null));
	}
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(connection, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(connection, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(connection, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(null, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(null, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message ids specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The ids of the messages to be copied; the current selected folder is the source folder.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessagesByUids(connection, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(connection, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesByUids(connection, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessagesByUids(Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessagesByUids(null, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessagesByUids(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(null, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message UIDs specified by messageIds from the current selected
     * IMAP folder into destinationFolder.
     * @param messageIds The UIDs of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessagesByUids(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesByUids(null, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessagesBySequences(connection, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(connection, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param connection The connection
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state
     */
    public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesBySequences(connection, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessagesBySequences(Iterable messageIds, String destinationFolder, boolean isUid)
	{
		return beginCopyMessagesBySequences(null, messageIds, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessagesBySequences(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(null, messageIds, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages with the message sequence numbers specified by messageIds from the current
     * selected IMAP folder into destinationFolder.
     * @param messageIds The sequence numbers of the messages to be copied.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessagesBySequences(Iterable messageIds, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesBySequences(null, messageIds, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param connection The connection
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, String sourceFolder, String messageSequence, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(connection, sourceFolder, messageSequence, destinationFolder, null, null);
    }

    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param connection The connection
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, String sourceFolder, String messageSequence, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(connection, sourceFolder, messageSequence, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param connection The connection
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, String sourceFolder, String messageSequence, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(connection, sourceFolder, messageSequence, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(String sourceFolder, String messageSequence, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(null, sourceFolder, messageSequence, destinationFolder, null, null);
    }

    
    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(String sourceFolder, String messageSequence, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(null, sourceFolder, messageSequence, destinationFolder, callback, null);
    }

    
    
    /**
     * Begin Copies the messages specified by messageSequence from sourceFolder into destinationFolder.
     * @param sourceFolder The folder name from which to copy messages.
     * @param messageSequence Sequence
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(String sourceFolder, String messageSequence, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, sourceFolder, messageSequence, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(connection, startMessageIndex, endMessageIndex, destinationFolder, null, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(connection, startMessageIndex, endMessageIndex, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(connection, startMessageIndex, endMessageIndex, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     */
    public final IAsyncResult beginCopyMessages(int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid)
	{
		return beginCopyMessages(null, startMessageIndex, endMessageIndex, destinationFolder, null, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid, AsyncCallback callback)
	{
		return beginCopyMessages(null, startMessageIndex, endMessageIndex, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param isUid Not used by this overload.
     * @param callback Callback.
     * @param state Custom user state.
     */
    public final IAsyncResult beginCopyMessages(int startMessageIndex, int endMessageIndex, String destinationFolder, boolean isUid, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, startMessageIndex, endMessageIndex, destinationFolder, callback, state);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder)
	{
		return beginCopyMessages(connection, startMessageIndex, endMessageIndex, destinationFolder, null, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param callback Callback.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder, AsyncCallback callback)
	{
		return beginCopyMessages(connection, startMessageIndex, endMessageIndex, destinationFolder, callback, null);
    }

    
    /**
     * Begin Copy messages to another folder.
     * @param connection The connection
     * @param startMessageIndex Index of the first message. 0-based.
     * @param endMessageIndex Index of the last message. 0-based.
     * @param destinationFolder The destination folder, to which the messages are copied.
     * @param callback Callback.
     * @param state State object.
     */
    public final IAsyncResult beginCopyMessages(IConnection connection, int startMessageIndex, int endMessageIndex, String destinationFolder, AsyncCallback callback, Object state)
	{
		if (startMessageIndex < 0)
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

		if (endMessageIndex < 0)
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));

		if (StringFormatter.isNullOrEmpty(destinationFolder))
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));

	    CopyMessageRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new CopyMessageRequest(this, destinationFolder, startMessageIndex, endMessageIndex);
	    }
	    else
	    {
	        copyMessageRequest = new CopyMessageRequest(connection, destinationFolder, startMessageIndex, endMessageIndex);
	    }
	    return copyMessageRequest.executeAsync(callback, state);
	}

	/**
	 * Begin Copy messages to another folder.
	 * 
	 * @param startMessageIndex
	 *            Index of the first message. 0-based.
	 * @param endMessageIndex
	 *            Index of the last message. 0-based.
	 * @param destinationFolder
	 *            The destination folder, to which the messages are copied.
	 */
	public final IAsyncResult beginCopyMessages(int startMessageIndex,
			int endMessageIndex, String destinationFolder)
	{
		return beginCopyMessages(null, startMessageIndex, endMessageIndex,
				destinationFolder, null, null);
	}

	/**
	 * Begin Copy messages to another folder.
	 * 
	 * @param startMessageIndex
	 *            Index of the first message. 0-based.
	 * @param endMessageIndex
	 *            Index of the last message. 0-based.
	 * @param destinationFolder
	 *            The destination folder, to which the messages are copied.
	 * @param callback
	 *            Callback.
	 */
	public final IAsyncResult beginCopyMessages(int startMessageIndex,
			int endMessageIndex, String destinationFolder,
			AsyncCallback callback)
	{
		return beginCopyMessages(null, startMessageIndex, endMessageIndex,
				destinationFolder, callback, null);
	}

}
