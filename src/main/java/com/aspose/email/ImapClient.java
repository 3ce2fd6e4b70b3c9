package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
** Represents an IMAP client.
**/
public final class ImapClient extends CredentialsByHostClient {
		private boolean m_autoCommit = true;
	/**
	 * Created once per client and never replaced, because the field is final; only the map's
	 * contents can change.
	 */
	private final Dictionary monitors = new Dictionary (); 
        
	/**
	 * Final like monitors: one Dictionary per client for its whole lifetime.
	 */
	private final Dictionary idleTasks = new Dictionary(); 
        
	/**
	 * This lock object is private and final. No code outside this class can synchronize on it, and
	 * every block that uses it locks the same monitor for the whole life of the client.
	 */
	private final Object syncRoot = new Object();
	
	
		/**
		 * 1073741823 is 2^30 - 1, which is half of Integer.MAX_VALUE (2147483647) rounded down.
		 * Twice this value, 2147483646, still fits in an int.
		 */
		private int maxConcurrentOperations = 1073741823;
	
		
	/**
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** The EndAddMessageFlags method is used to end the operation. 
	** @param connection Connection to use.
	** @param messages The collection of the messages.
	** @param flags Flags to add.
	** @param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** @return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long modSequence) {
		// Overloads without a state parameter pass null for it, and those without a callback pass
		// null for that too. Connection and modSequence are forwarded unchanged.
		return beginAddMessageFlags(connection, messages, flags, modSequence, null, null);
	}

	/**
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** The EndAddMessageFlags method is used to end the operation. 
	** @param connection Connection to use.
	** @param messages The collection of the messages.
	** @param flags Flags to add.
	** @param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** @param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** @return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messages, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags, long modSequence) {
		// A null connection is not an error: the worker reacts to it by building the operation on
		// this client instead of on a separate connection.
		return beginAddMessageFlags(null, messages, flags, modSequence, null, null);
	}

	/**
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(null, messages, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, messages, flags, modSequence, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags) {
		// An omitted modSequence becomes 0. This method gives 0 no special handling; the value
		// reaches the operation like any other modSequence.
		return beginAddMessageFlags(connection, messages, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messages, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(connection, messages, flags, 0, callback, state);
	}

	/**
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags) {
		// This is the shortest message-list form: it uses no connection, modSequence 0, no
		// callback and no state. Every element of messages must still be an ImapMessageInfo,
		// because the worker casts each one.
		return beginAddMessageFlags(null, messages, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(null, messages, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messages The collection of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, messages, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long modSequence) {
		// The UID overloads forward their Iterable untouched. Unlike the message-list overloads,
		// nothing here unpacks ImapMessageInfo objects, so the elements are expected to already be
		// UIDs.
		return beginAddMessageFlagsByUids(connection, uids, flags, modSequence, null, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlagsByUids(connection, uids, flags, modSequence, callback, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long modSequence) {
		// The sequence overloads reach a separate worker, whose constructor call ends in int 1
		// rather than boolean true. Passing UIDs to this family would therefore not route them as
		// UIDs.
		return beginAddMessageFlagsBySequences(connection, sequences, flags, modSequence,null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlagsBySequences(connection, sequences, flags, modSequence, callback, null);  
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long modSequence) {
		// Without a connection, the UID worker runs the operation on this client. modSequence,
		// callback and state follow the usual defaults.
		return beginAddMessageFlagsByUids(null, uids, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlagsByUids(null, uids, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsByUids(null, uids, flags, modSequence, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long modSequence) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, modSequence, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags) {
		// An omitted modSequence is 0 in the UID family too, matching every other family in this
		// file.
		return beginAddMessageFlagsByUids(connection, uids, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlagsByUids(connection, uids, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsByUids(connection, uids, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags) {
		// Same defaults as the UID family: modSequence 0, and a null callback and state when they
		// are omitted.
		return beginAddMessageFlagsBySequences(connection, sequences, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlagsBySequences(connection, sequences, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsBySequences(connection, sequences, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags) {
		return beginAddMessageFlagsByUids(null, uids, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param uids The collection of message uidIDs.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlagsByUids(null, uids, flags, 0, callback, null);
	}

	/** 
	 * Initializes the asynchronous method BeginAddMessageFlagsByUids, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param uids The collection of message uidIDs.
	 * 	@param flags Flags to add.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@param state User-defined state information.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsByUids.
	**/
	public final IAsyncResult beginAddMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsByUids(null, uids, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlagsBySequences, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param sequences The collection of messages sequence numbers.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlagsBySequences.
	**/
	public final IAsyncResult beginAddMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlagsBySequences(null, sequences, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, long modSequence) {
		// The folder/UID family takes the UID as a String together with the folder name. It goes
		// to a seven-parameter worker, so no cast is needed for a null connection.
		return beginAddMessageFlags(connection, folderName, messageUid, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(connection, folderName, messageUid, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, long modSequence) {
		// The start-index/count family shares the first two int positions with nothing else at
		// seven arguments. Its calls therefore resolve without casts even when the connection is
		// null.
		return beginAddMessageFlags(connection, startIndex, count, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(connection, startIndex, count, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags, long modSequence) {
		// The bare null resolves without a cast because this call has seven arguments. Only the
		// folderName/messageUid worker has seven parameters beginning with two Strings.
		return beginAddMessageFlags(null, folderName, messageUid, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(null, folderName, messageUid, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, folderName, messageUid, flags, modSequence, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags, long modSequence) {
		// At seven arguments with two ints, only the start-index/count worker fits, so the untyped
		// null is unambiguous.
		return beginAddMessageFlags(null, startIndex, count, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(null, startIndex, count, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, startIndex, count, flags, modSequence, callback, state);
	}

	/** 
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param connection Connection to use.
	 * 	@param folderName The folder name.
	 * 	@param messageUid UID of the message.
	 * 	@param flags Flags to add.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags) {
		return beginAddMessageFlags(connection, folderName, messageUid, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(connection, folderName, messageUid, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(connection, folderName, messageUid, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags) {
		return beginAddMessageFlags(connection, startIndex, count, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(connection, startIndex, count, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(connection, startIndex, count, flags, 0, callback, state);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags) {
		return beginAddMessageFlags(null, folderName, messageUid, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(null, folderName, messageUid, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param folderName The folder name.
	** 	@param messageUid UID of the message.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String folderName, String messageUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, folderName, messageUid, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags) {
		return beginAddMessageFlags(null, startIndex, count, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(null, startIndex, count, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified messages using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param startIndex Start index of the messages.
	** 	@param count Count of the messages.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int startIndex, int count, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, startIndex, count, flags, 0, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, long modSequence) {
		// The int message-sequence form has six parameters. A null connection still resolves here
		// because an int second argument rules out the (String, String, ...) overload.
		return beginAddMessageFlags(connection, messageSequence, flags, modSequence, null, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messageSequence, flags, modSequence, callback, null);
	}

	/** 
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, long modSequence) {
		// The String message-sequence form. With a typed connection the call is unambiguous; the
		// overloads below that pass null must cast it.
		return beginAddMessageFlags(connection, messageSequence, flags, modSequence, null, null);
	}

	/** 
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messageSequence, flags, modSequence, callback, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags, long modSequence) {
		// This six-argument call starts with an untyped null followed by an int, which only the
		// IConnection/int worker accepts.
		return beginAddMessageFlags(null, messageSequence, flags, modSequence, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		return beginAddMessageFlags(null, messageSequence, flags, modSequence, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/  
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, messageSequence, flags, modSequence, callback, state);
	}

	/**  
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags, long modSequence) {
		// The cast on this null is needed for the call to compile. Two six-parameter overloads
		// accept a null first argument followed by a String: (IConnection, String,
		// ImapMessageFlags, long, AsyncCallback, Object) and (String, String, ImapMessageFlags,
		// long, AsyncCallback, Object). A bare null fits both equally well, so Java would reject
		// the call as ambiguous. Casting to IConnection selects the message-sequence form, and the
		// null connection then makes the worker build the operation on this client.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, modSequence, (AsyncCallback)null, (Object)null);
	}

	/** 
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback) {
		// Same clash as the overload above: without the IConnection cast, the null would fit the
		// folderName parameter of beginAddMessageFlags(String, String, ImapMessageFlags, long,
		// AsyncCallback, Object) just as well. The callback is passed through and the state is
		// fixed to null.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, modSequence, callback, (Object)null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		// Only the first null needs its cast here, since callback and state are typed variables.
		// Removing the cast brings back the clash with the folderName/messageUid overload, which
		// takes the same six argument types.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, modSequence, callback, state);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags) {
		// An int sequence with modSequence 0. The typed connection and the int leave only one
		// six-parameter candidate.
		return beginAddMessageFlags(connection, messageSequence, flags, 0, null, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messageSequence, flags, 0, callback, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(connection, messageSequence, flags, 0, callback, state);
	}

	/**
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags) {
		// A String sequence with modSequence 0. The typed connection avoids the
		// folderName/messageUid overload without needing a cast.
		return beginAddMessageFlags(connection, messageSequence, flags, 0, null, null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(connection, messageSequence, flags, 0, callback, null);
	}

	/**
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@param state User-defined state information.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(connection, messageSequence, flags, 0, callback, state);
	}

	/**
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags) {
		// No connection, modSequence 0, no callback or state. The int second argument keeps the
		// untyped null unambiguous.
		return beginAddMessageFlags(null, messageSequence, flags, 0, null, null);
	}

	/**
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags, AsyncCallback callback) {
		return beginAddMessageFlags(null, messageSequence, flags, 0, callback, null);
	}

	/** 
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/  
	public final IAsyncResult beginAddMessageFlags(int messageSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginAddMessageFlags(null, messageSequence, flags, 0, callback, state);
	}

	/**
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags) {
		// The IConnection cast is what keeps this call apart from the folderName/messageUid
		// overload. The literal 0 does not help, because it widens to the long modSequence
		// parameter in both candidates.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, 0, (AsyncCallback)null, (Object)null);
	}

	/**
	 * Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	 * 	The EndAddMessageFlags method is used to end the operation.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	 * 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags.
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags, AsyncCallback callback) {
		// Cast for the same reason as above. The int 0 widens to long in every candidate, so it
		// does not narrow the choice.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, 0, callback, (Object)null);
	}

	/**  
	** Initializes the asynchronous method BeginAddMessageFlags, starting an operation to add flags to a specified message using IMAP protocol.
	** 	The EndAddMessageFlags method is used to end the operation.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param callback An AsyncCallback delegate that references the method to invoke when the operation is complete.
	** 	@param state User-defined state information.
	** 	@return An IAsyncResult delegate that indicates the status of the asynchronous method BeginAddMessageFlags. 
	**/
	public final IAsyncResult beginAddMessageFlags(String messageSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		// The cast is kept so that the String sequence is not taken as a folder name by the
		// (String, String, ...) overload.
		return beginAddMessageFlags((IConnection)null, messageSequence, flags, 0, callback, state);
	}

	/**
	 * This is the worker behind every Iterable-of-messages overload. It reads only getUniqueId
	 * from each element, so the operation is driven by UIDs, exactly like
	 * beginAddMessageFlagsByUids. Every element must be an ImapMessageInfo: any other type throws
	 * ClassCastException here, synchronously, before an operation exists. A null Iterable or a
	 * null element throws NullPointerException on the calling thread rather than through the
	 * IAsyncResult. An empty Iterable still builds and starts an operation, with an empty UID
	 * list.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		// The UIDs are collected into a new list before the operation begins. The caller's
		// collection is therefore fully enumerated on the calling thread, and adding or removing
		// messages afterwards does not change what this operation receives. Duplicates are kept;
		// nothing here removes them.
		List uids = new ArrayList();
		// The Iterable is asked for an iterator exactly once and read to the end, so a single-pass
		// Iterable works here.
		Iterator enumer = messages.iterator();
		while (enumer.hasNext()) {
			// This is an unchecked cast. If it fails partway through, the UIDs collected so far
			// are discarded along with the list, and no operation is started.
			ImapMessageInfo messageInfo = (ImapMessageInfo)enumer.next();
			// A null unique id is added as it is, because ArrayList accepts null elements.
			uids.add(messageInfo.getUniqueId());
		}
		// A null connection selects the constructor that takes this client; otherwise the caller's
		// connection is used. Both branches pass the same remaining arguments in the same order,
		// so any change to one branch must be made to the other. The 0 in the third position and
		// the trailing true are identical in both UID-based workers in this file.
		MessageFlagsOperation operation =
				(connection == null)?new MessageFlagsOperation(this, flags, 0,modSequence,uids, true):
					new MessageFlagsOperation(connection, flags, 0, modSequence, uids, true);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for all beginAddMessageFlagsByUids overloads. The uids Iterable goes to
	 * the operation as given: its element type is not checked here, a null Iterable is not
	 * rejected here, and no list is built first, unlike the message-list worker.
	 */
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation =
				(connection == null) ?new MessageFlagsOperation(this, flags, 0, modSequence, uids, true):
			new MessageFlagsOperation(connection, flags, 0, modSequence, uids, true);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for the sequence-number overloads. It differs from the UID worker only in
	 * its last constructor argument: the int 1 here versus the boolean true there. Because these
	 * literals have different types, changing one into the other can change which
	 * MessageFlagsOperation constructor Java selects. That is not a neutral edit.
	 */
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation = (connection == null)? new MessageFlagsOperation(this, flags, 0, modSequence,sequences,1):
				new MessageFlagsOperation(connection, flags, 0,modSequence,sequences, 1);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for the start-index/count overloads. startIndex and count are forwarded
	 * without any check, so zero, negative or very large values reach the operation unchanged.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation =
				(connection == null)?new MessageFlagsOperation(this, flags, 0, modSequence,startIndex,count): new MessageFlagsOperation(connection, flags, 0,modSequence,startIndex,count);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for the folderName/messageUid overloads. Both strings are forwarded as
	 * given; a null or empty folder name or UID is not rejected at this point.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation =
				(connection == null)?new MessageFlagsOperation(this, flags, 0, modSequence, folderName, messageUid) :
					new MessageFlagsOperation(connection, flags, 0, modSequence, folderName, messageUid);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for the int message-sequence overloads. The number is forwarded without a
	 * range check.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation = (connection == null) ?
	         new MessageFlagsOperation(this, flags, 0, modSequence,messageSequence): 
        	 new MessageFlagsOperation(connection, flags, 0,modSequence,messageSequence);
		return operation.beginExecute(callback, state);
	}

	/**
	 * This is the worker for the String message-sequence overloads. The string is forwarded as
	 * given, without being parsed or converted to int here, so "5" and 5 take different workers
	 * and different constructors.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		MessageFlagsOperation operation =
				(connection == null) ? new MessageFlagsOperation(this, flags, 0, modSequence, messageSequence) :
					new MessageFlagsOperation(connection, flags, 0, modSequence, messageSequence);
		return operation.beginExecute(callback, state);
	}

		/**
	** Ends an asynchronous operation to add flags to messages that were started by calling the BeginAddMessageFlags method. 
	** @param asyncResult The pending asynchronous request.
	**/
	public final void endAddMessageFlags(IAsyncResult asyncResult) {
		// Every begin method in this file returns the IAsyncResult produced by
		// MessageFlagsOperation.beginExecute. This single end method therefore closes the UID,
		// sequence, start-index/count, folder and message-list variants alike. Any exception
		// thrown by endAsyncOperation propagates to the caller of this method.
		endAsyncOperation(asyncResult);
	}

	/**   
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags) {
		// Each synchronous overload is a begin call followed directly by the matching end call,
		// with no callback and no state. It returns only after endAddMessageFlags returns, and any
		// exception from the end call surfaces here. The 0 is the modSequence used by every
		// overload that has no modSequence parameter.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, messageSequence, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags) {
		// This is the same begin/end pair as the int form. The connection is typed, so no cast is
		// needed to pick the message-sequence overload.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, messageSequence, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/**  
	** Adds flags to a specified message using IMAP protocol.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	**/
	public final void addMessageFlags(int messageSequence, ImapMessageFlags flags) {
		// With an int second argument, no other overload can take a null first argument, because
		// none of them starts with a reference type followed by an int. The cast only keeps this
		// call in line with the String form below.
		IAsyncResult asyncResult = beginAddMessageFlags((IConnection)null, messageSequence, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(String messageSequence, ImapMessageFlags flags) {
		// The cast is needed for the same reason as in the begin overloads. With a null first
		// argument and a String second, this six-argument call would also match
		// beginAddMessageFlags(String, String, ImapMessageFlags, long, AsyncCallback, Object),
		// which would treat messageSequence as a UID in a folder named null.
		IAsyncResult asyncResult = beginAddMessageFlags((IConnection)null, messageSequence, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/**  
	** Adds flags to a specified message using IMAP protocol.
	** 	@param connection Connection to use.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	**/
	public final void addMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, long modSequence) {
		// modSequence is passed through here, and only the callback and state are nulled. The
		// operation still runs to completion before this method returns.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, messageSequence, flags, modSequence, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param connection Connection to use.
	 * 	@param messageSequence The message sequence number.
	 * 	@param flags Flags to add.
	 * 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	**/
	public final void addMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, long modSequence) {
		// The String sequence with a typed connection needs no cast, for the same reason as the
		// begin overload it calls.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, messageSequence, flags, modSequence, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	** Adds flags to a specified message using IMAP protocol.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	**/
	public final void addMessageFlags(int messageSequence, ImapMessageFlags flags, long modSequence) {
		// As with the int form without modSequence, the cast only mirrors the String version; no
		// other overload takes null followed by an int.
		IAsyncResult asyncResult = beginAddMessageFlags((IConnection)null, messageSequence, flags, modSequence, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	** Adds flags to a specified message using IMAP protocol.
	** 	@param messageSequence The message sequence number.
	** 	@param flags Flags to add.
	** 	@param modSequence Specifies that changes to the passed messages should be made only if they have not been modified since the given modification sequence.
	**/
	public final void addMessageFlags(String messageSequence, ImapMessageFlags flags, long modSequence) {
		// The cast resolves the same ambiguity with the folderName/messageUid overload. Here
		// modSequence is passed through instead of 0.
		IAsyncResult asyncResult = beginAddMessageFlags((IConnection)null, messageSequence, flags, modSequence, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param folderName The folder name.
	 * 	@param messageUid UID of the message.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(String folderName, String messageUid, ImapMessageFlags flags) {
		// Seven arguments with two Strings match only the connection/folderName/messageUid worker,
		// so this bare null needs no cast. The int 0 widens to the long modSequence.
		IAsyncResult asyncResult = beginAddMessageFlags(null, folderName, messageUid, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified messages using IMAP protocol.
	 * 	@param startIndex Start index of the message.
	 * 	@param count Count of the message.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(int startIndex, int count, ImapMessageFlags flags) {
		// Only one seven-parameter overload takes two ints after the connection, so the cast does
		// not change the target. The 0 again fills modSequence.
		IAsyncResult asyncResult = beginAddMessageFlags((IConnection)null, startIndex, count, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	 * Adds flags to a specified message using IMAP protocol.
	 * 	@param connection Connection to use.
	 * 	@param folderName The folder name.
	 * 	@param messageUid UID of the message.
	 * 	@param flags Flags to add.
	**/
	public final void addMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags) {
		// A caller-supplied connection is handed to the folder worker. A null here behaves like
		// the overload without a connection, because the worker itself checks for null.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, folderName, messageUid, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}

	/** 
	** Adds flags to a specified messages using IMAP protocol.
	** 	@param connection Connection to use.
	** 	@param startIndex Start index of the message.
	** 	@param count Count of the message.
	** 	@param flags Flags to add.
	**/
	public final void addMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags) {
		// The start-index/count pair is forwarded unchanged. Only the missing modSequence,
		// callback and state are filled in, with 0, null and null.
		IAsyncResult asyncResult = beginAddMessageFlags(connection, startIndex, count, flags, 0, null, null);
		endAddMessageFlags(asyncResult);
	}
	 
}
