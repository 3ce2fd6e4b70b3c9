package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.internal.security.CertificateValidationHandler;
import java.io.InputStream;
import com.aspose.email.internal.io.FontFileStreams;
import com.aspose.email.system.io.FileStream;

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
		ImapStoreOperation operation =
				(connection == null)?new ImapStoreOperation(this, flags, 0,modSequence,uids, true):
					new ImapStoreOperation(connection, flags, 0, modSequence, uids, true);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for all beginAddMessageFlagsByUids overloads. The uids Iterable goes to
	 * the operation as given: its element type is not checked here, a null Iterable is not
	 * rejected here, and no list is built first, unlike the message-list worker.
	 */
	public final IAsyncResult beginAddMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation =
				(connection == null) ?new ImapStoreOperation(this, flags, 0, modSequence, uids, true):
			new ImapStoreOperation(connection, flags, 0, modSequence, uids, true);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for the sequence-number overloads. It differs from the UID worker only in
	 * its last constructor argument: the int 1 here versus the boolean true there. Because these
	 * literals have different types, changing one into the other can change which
	 * ImapStoreOperation constructor Java selects. That is not a neutral edit.
	 */
	public final IAsyncResult beginAddMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation = (connection == null)? new ImapStoreOperation(this, flags, 0, modSequence,sequences,1):
				new ImapStoreOperation(connection, flags, 0,modSequence,sequences, 1);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for the start-index/count overloads. startIndex and count are forwarded
	 * without any check, so zero, negative or very large values reach the operation unchanged.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int startIndex, int count, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation =
				(connection == null)?new ImapStoreOperation(this, flags, 0, modSequence,startIndex,count): new ImapStoreOperation(connection, flags, 0,modSequence,startIndex,count);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for the folderName/messageUid overloads. Both strings are forwarded as
	 * given; a null or empty folder name or UID is not rejected at this point.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String folderName, String messageUid, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation =
				(connection == null)?new ImapStoreOperation(this, flags, 0, modSequence, folderName, messageUid) :
					new ImapStoreOperation(connection, flags, 0, modSequence, folderName, messageUid);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for the int message-sequence overloads. The number is forwarded without a
	 * range check.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, int messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation = (connection == null) ?
	         new ImapStoreOperation(this, flags, 0, modSequence,messageSequence): 
        	 new ImapStoreOperation(connection, flags, 0,modSequence,messageSequence);
		return operation.startOperation(callback, state);
	}

	/**
	 * This is the worker for the String message-sequence overloads. The string is forwarded as
	 * given, without being parsed or converted to int here, so "5" and 5 take different workers
	 * and different constructors.
	 */
	public final IAsyncResult beginAddMessageFlags(IConnection connection, String messageSequence, ImapMessageFlags flags, long modSequence, AsyncCallback callback, Object state) {
		ImapStoreOperation operation =
				(connection == null) ? new ImapStoreOperation(this, flags, 0, modSequence, messageSequence) :
					new ImapStoreOperation(connection, flags, 0, modSequence, messageSequence);
		return operation.startOperation(callback, state);
	}

		/**
	** Ends an asynchronous operation to add flags to messages that were started by calling the BeginAddMessageFlags method. 
	** @param asyncResult The pending asynchronous request.
	**/
	public final void endAddMessageFlags(IAsyncResult asyncResult) {
		// Every begin method in this file returns the IAsyncResult produced by
		// ImapStoreOperation.beginExecute. This single end method therefore closes the UID,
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

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="mailboxPath">A string to mailbox to store.</param>
    // <param name="messageUid">A string containing UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(String mailboxPath, String messageUid, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, mailboxPath, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="mailboxIndex">A Unique ID.</param>
    // <param name="messageUid">UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(int mailboxIndex, int messageUid, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, mailboxIndex, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox to store.</param>
    // <param name="messageUid">A string containing UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(IConnection connection,
                      String mailboxPath,
                      String messageUid,
                      ImapMessageFlags flags,
                      long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, mailboxPath, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxIndex">A Unique ID.</param>
    // <param name="messageUid">UniqueId value of message to add flags to.</param>
    // <param name="flags">Message flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.
    // </param>
    public final void addMessageFlags(IConnection connection,
            int mailboxIndex,
            int messageUid,
            ImapMessageFlags flags,
            long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, mailboxIndex, messageUid, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsByUids(Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsBySequences(Iterable uids, ImapMessageFlags flags)
    {

        endAddMessageFlags(beginAddMessageFlagsBySequences(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlagsBySequences(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message unique id. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsBySequences(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message unique id. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsByUids(connection, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of the message sequences. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlagsBySequences(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlagsBySequences(connection, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlags(Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlags(null, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    public final void addMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, uids, flags, 0, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlags(Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(null, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Add message flags.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="uids">An Iterable collection of messages UniqueIds. IMAP SELECTED folder is used to store flags.</param>
    // <param name="flags">Flags to add.</param>
    // <param name="setModSeq">Modification sequence of the flags message. When this argument is
    // specified, flags of the message are modified only if current
    // flags modification sequence is less or equal to specified value. Otherwise
    // server returns MODSEQ response code and doesn't apply any changes.</param>
    public final void addMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags, long setModSeq)
    {
        endAddMessageFlags(beginAddMessageFlags(connection, uids, flags, setModSeq, null, null));
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="path">A path to message stored on disk in MIME (.eml) format.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String path)
    {
        return beginAppendMessage(connection, null, path, null, null);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox destination.</param>
    // <param name="path">A path to message stored on disk in MIME (.eml) format.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path)
    {
        return beginAppendMessage(connection, mailboxPath, path, null, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path, AsyncCallback callback)
    {
        return beginAppendMessage(connection, mailboxPath, path, callback, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, String path, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(path))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        AppendMessageTask asyncState = connection == null ? new AppendMessageTask(this, mailboxPath, path) :
                new AppendMessageTask(connection, mailboxPath, path);

        return asyncState.startOperation(callback, state);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailMessage">A MailMessage object to append.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, MailMessage mailMessage)
    {
        return beginAppendMessage(connection, null, mailMessage, null, null);
    }

    // <summary>
    // Appends RFC 2822 message to the IMAP SELECTED folder.
    // </summary>
    // <param name="connection">An established instance of IMAP connection.</param>
    // <param name="mailboxPath">A string to mailbox destination.</param>
    // <param name="mailMessage">A MailMessage object to append.</param>
    // <returns>An IAsyncResult that references the asynchronous request.</returns>
    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage)
    {
        return beginAppendMessage(connection, mailboxPath, mailMessage, null, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage, AsyncCallback callback)
    {
        return beginAppendMessage(connection, mailboxPath, mailMessage, callback, null);
    }

    public final IAsyncResult beginAppendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage, AsyncCallback callback, Object state)
    {
        if (mailMessage == null)
        {
            throw new AsposeArgumentNullException("Parameter '{0}' can not be null",
                    StringDecoder.decode(new byte[]{}));
        }

        AppendMessageTask asyncState = connection == null ? new AppendMessageTask(this, mailboxPath, mailMessage) :
                new AppendMessageTask(connection, mailboxPath, mailMessage);

        return asyncState.startOperation(callback, state);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param path\A path to message stored on disk in MIME (.eml) format.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String path)
    {
        return beginAppendMessage(null, null, path, null, null);
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String mailboxPath, String path)
    {
        return beginAppendMessage(null, mailboxPath, path, null, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, String path, AsyncCallback callback)
    {
        return beginAppendMessage(null, mailboxPath, path, callback, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, String path, AsyncCallback callback, Object state)
    {
        return beginAppendMessage(null, mailboxPath, path, callback, state);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param mailMessage\A MailMessage object to append.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(MailMessage mailMessage)
    {
        return beginAppendMessage(null, null, mailMessage, null, null);
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return An IAsyncResult that references the asynchronous request.
     */
    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, null, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage, AsyncCallback callback)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, callback, null);
    }

    public final IAsyncResult beginAppendMessage(String mailboxPath, MailMessage mailMessage, AsyncCallback callback, Object state)
    {
        return beginAppendMessage(null, mailboxPath, mailMessage, callback, state);
    }

    /**
     Completes an asynchronous append operation.

     @param asyncResult\An IAsyncResult that references the asynchronous append request.
     @return String containing UniqueId of the appended message.
     */
    public final String endAppendMessage(IAsyncResult asyncResult)
    {
        return (String)endAsyncOperation(asyncResult);
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param connection\An established instance of IMAP connection.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String path)
    {
        return endAppendMessage(beginAppendMessage(connection, path));
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param connection\An established instance of IMAP connection.
     @param mailboxPath\A string to mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String mailboxPath, String path)
    {
        return endAppendMessage(beginAppendMessage(connection, mailboxPath, path, null, null));
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param connection\An established instance of IMAP connection.
     @param mailMessage\A MailMessage object to append
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(connection, mailMessage));
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param connection\An established instance of IMAP connection.
     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(IConnection connection, String mailboxPath, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(connection, mailboxPath, mailMessage, null, null));
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(mailMessage));
    }

    /**
     Appends RFC 2822 message to a specified mailbox.

     @param mailboxPath\A string to mailbox destination.
     @param mailMessage\A MailMessage object to append.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String mailboxPath, MailMessage mailMessage)
    {
        return endAppendMessage(beginAppendMessage(mailboxPath, mailMessage, null, null));
    }

    /**
     Appends RFC 2822 message to the IMAP SELECTED folder.

     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String path)
    {
        return endAppendMessage(beginAppendMessage(path));
    }

    /**
     Appends RFC 2822 message to specified mailbox.

     @param mailboxPath\A string to the mailbox destination.
     @param path\A path to message stored on disk in MIME (.eml) format.
     @return String containing UniqueId of the appended message.
     */
    public final String appendMessage(String mailboxPath, String path)
    {
        return endAppendMessage(beginAppendMessage(mailboxPath, path, null, null));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param imapFolderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings)
    {
        return beginBackup(connection, imapFolderInfoCollection, backupFileName, settings, null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackup(connection, imapFolderInfoCollection, backupFileName, settings, callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FolderBackupOperation backupOperation = connection == null ?
                new FolderBackupOperation(this, imapFolderInfoCollection, PersonalStorage.create(backupFileName, 0), true, settings) :
                new FolderBackupOperation(connection, imapFolderInfoCollection, PersonalStorage.create(backupFileName, 0), true, settings);

        return backupOperation.startOperation(callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        // The task adapts the output stream and puts the started operation into results[0].
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersTask(this, backupToStream, results, connection, folderInfoCollection, settings));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        return beginBackupStream(connection, folderInfoCollection, backupToStream, settings, null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ConnectionFoldersSettingsCallbackTask(this, backupToStream, results, connection, folderInfoCollection, settings, callback));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            Stream backupToStream,
            BackupSettings settings, AsyncCallback callback)
    {
        return beginBackupStream(connection, folderInfoCollection, backupToStream, settings, callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ConnectionFoldersSettingsCallbackStateTask(this, backupToStream, results, connection, folderInfoCollection, settings, callback, state));
        return results[0];
    }

    final IAsyncResult beginBackupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        if (folderInfoCollection == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (backupToStream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!backupToStream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storageFromStream = PersonalStorage.createFromStream(backupToStream, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storageFromStream, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storageFromStream, true, settings);

        return backupOperation.startOperation(callback, state);

    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param imapFolderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings)
    {
        return beginBackup(imapFolderInfoCollection, backupFileName, settings, null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackup(imapFolderInfoCollection, backupFileName, settings, callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection imapFolderInfoCollection, String backupFileName, BackupSettings settings, AsyncCallback callback, Object state)
    {
        return beginBackup(null, imapFolderInfoCollection, backupFileName, settings, callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupTask(this, backupToStream, results, folderInfoCollection, settings));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        return beginBackupStream(folderInfoCollection, backupToStream, settings, null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupCallbackTask(this, backupToStream, results, folderInfoCollection, settings, callback));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback)
    {
        return beginBackupStream(folderInfoCollection, backupToStream, settings, callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapFolderBackupStateTask(this, backupToStream, results, folderInfoCollection, settings, callback, state));
        return results[0];
    }

    final IAsyncResult beginBackupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings, AsyncCallback callback, Object state)
    {
        return beginBackupStream(null, folderInfoCollection, backupToStream, settings, callback, state);
    }

    /**
     Completes asynchronous backup operation started with beginBackup() methods.

     @param asyncResult\Asynchronous operation IAsyncResult.
     */
    public final void endBackup(IAsyncResult asyncResult)
    {
        endAsyncOperation(asyncResult);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, BackupSettings settings)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.create(backupFileName, 0);
        FolderBackupOperation operation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storage, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storage, true, settings);

        operation.processSynchronously();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        StreamUtil.runTask(new ImapFolderBackupWriter(this, backupToStream, connection, folderInfoCollection, settings));
    }

    final void backupStream(IConnection connection, ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        if (folderInfoCollection == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (backupToStream == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (!backupToStream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storageFromStream = PersonalStorage.createFromStream(backupToStream, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storageFromStream, true, settings) : new FolderBackupOperation(connection, folderInfoCollection, storageFromStream, true, settings);

        backupOperation.processSynchronously();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, BackupSettings settings)
    {
        backup(null, folderInfoCollection, backupFileName, settings);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, BackupSettings settings)
    {
        StreamUtil.runTask(new ImapFolderSettingsWriter(this, backupToStream, folderInfoCollection, settings));
    }

    final void backupStream(ImapFolderInfoCollection folderInfoCollection, Stream backupToStream, BackupSettings settings)
    {
        backupStream(null, folderInfoCollection, backupToStream, settings);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        return beginBackup(connection, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), null, null);
    }

    public final IAsyncResult beginBackup(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            String backupFileName,
            int settings,
            AsyncCallback callback)
    {
        return beginBackup(connection, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), callback, null);
    }

    public final IAsyncResult beginBackup(IConnection connection,
            ImapFolderInfoCollection folderInfoCollection,
            String backupFileName,
            int settings, AsyncCallback callback, Object state)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, PersonalStorage.create(backupFileName, 0), true, BackupSettings.to_BackupSettings(settings)) : new FolderBackupOperation(connection, folderInfoCollection, PersonalStorage.create(backupFileName, 0), true, BackupSettings.to_BackupSettings(settings));

        return backupOperation.startOperation(callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new ImapBackupSettingsTask(this, backupToStream, results, connection, folderInfoCollection, settings));
        return results[0];
    }

    public final IAsyncResult beginBackup(IConnection connection,
                                          ImapFolderInfoCollection folderInfoCollection,
                                          OutputStream backupToStream,
                                          int settings,
                                          AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersIntCallbackTask(this, backupToStream, results, connection,
                folderInfoCollection, settings, callback));
        return results[0];
    }

    public final IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderInfoCollection,
                                          OutputStream backupToStream, int settings, AsyncCallback callback,
                                          Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersIntCallbackStateTask(this, backupToStream, results, connection,
                folderInfoCollection, settings, callback, state));
        return results[0];
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        return beginBackup(folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings), null, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings, AsyncCallback callback)
    {
        return beginBackup(folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings),
                callback, null);
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings, AsyncCallback callback, Object state)
    {
        return beginBackup(null, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings),
                callback, state);
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents. Work in asynchronous mode.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsTask(this, backupToStream, results, folderInfoCollection, settings));
        return results[0];
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings, AsyncCallback callback)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsCallbackTask(this, backupToStream,
                results, folderInfoCollection, settings, callback));
        return results[0];
    }

    public final IAsyncResult beginBackup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings, AsyncCallback callback, Object state)
    {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.runTask(new BackupFoldersSettingsCallbackStateTask(this, backupToStream, results, folderInfoCollection, settings, callback, state));

        return results[0];
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        if (StringFormatter.isNullOrEmpty(backupFileName))
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.create(backupFileName, 0);
        FolderBackupOperation backupOperation = connection == null ? new FolderBackupOperation(this, folderInfoCollection, storage, true, BackupSettings.to_BackupSettings(settings)) : new FolderBackupOperation(connection, folderInfoCollection, storage, true, BackupSettings.to_BackupSettings(settings));

        backupOperation.processSynchronously();
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(IConnection connection, ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        StreamUtil.runTask(new BackupConnectionFoldersTask(this, backupToStream, connection, folderInfoCollection, settings));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupFileName\Name of the file to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, String backupFileName, int settings)
    {
        backup(null, folderInfoCollection, backupFileName, BackupSettings.to_BackupSettings(settings));
    }

    /**
     Creates a backup copy of IMAP folder structure and their contents.

     @param folderInfoCollection\The IMAP folder collection to backup.
     @param backupToStream\Stream to backup.
     @param settings\Settings for backup.
     */
    public final void backup(ImapFolderInfoCollection folderInfoCollection, OutputStream backupToStream, int settings)
    {
        StreamUtil.runTask(new BackupFoldersNoConnTask(this, backupToStream, folderInfoCollection, settings));
    }

    /**
     Change message flags for the list of message by their Unique IDs in the selected folder. Asynchronous operation.

     @param connection\An established instance of IMAP connection.
     @param messageUIDList\A Iterable of the message UIDs where flags to be changed.
     @param changeFlags\List of the flags to be changed and list of the flags to be cleared within one message.
     @param setModSeq\Modification sequence of the flags message. When this argument is
     specified, flags of the message are modified only if current
     flags modification sequence is less or equal to specified value. Otherwise
     server returns MODSEQ response code and doesn't apply any changes.
     @return IAsyncResult that represents the asynchronous operation.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messageUIDList, ImapMessageFlags changeFlags, long setModSeq)
    {
        return beginChangeMessageFlags(connection, messageUIDList, changeFlags, setModSeq, null, null);
    }

    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messageUIDList, ImapMessageFlags changeFlags, long setModSeq, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, messageUIDList, changeFlags, setModSeq, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // No connection is given, so null makes the builder use this client. The cast on callback
        // does not affect overload choice here, because only one six-argument overload takes an
        // Iterable second.
        return beginChangeMessageFlags(null, messages, flags, modificationSequence, callback, state);
    }

    /**
     * Builder for ImapMessageInfo input. It reads each message's unique id first and then creates
     * the operation with exactly the same constructor arguments as beginChangeMessageFlagsByUids.
     * Keep the two in step: if one changes alone, passing ImapMessageInfo objects and passing
     * their ids stop behaving the same.
     */
    public final IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        Iterable<ImapMessageInfo> idFetchOperation2;
        // This cast is unchecked and does not inspect the elements. Each element is cast to
        // ImapMessageInfo only when the loop below reaches it. A collection holding any other type
        // fails there with ClassCastException, after the earlier elements have already been read.
        idFetchOperation2 = ((Iterable<ImapMessageInfo>)messages);
        com.aspose.email.system.collections.generic.List uniqueIds;
        // A fresh list owned by this call. Because the ids are copied out here, changes to the
        // caller's collection after this method returns do not change which messages the operation
        // targets.
        uniqueIds = new com.aspose.email.system.collections.generic.List();
        // Iteration runs on the calling thread before any operation exists. A null messages
        // argument, a null element, or an exception from the caller's iterator or from getUniqueId
        // is thrown straight out of this begin call. Such an exception never reaches the callback
        // or an IAsyncResult, and no operation is created.
        for (ImapMessageInfo messageInfo : idFetchOperation2)
        {
            // Ids are added in iteration order with no filtering. Duplicates are kept as they
            // come. An empty collection yields an empty list, which is still handed to
            // ImapStoreOperation.
            uniqueIds.addItem(messageInfo.getUniqueId());
        }
        // A null connection builds the operation on this client; a non-null one builds it on that
        // connection instead. Every builder below repeats this null test, and the overloads
        // without a connection parameter rely on it by passing null. Only the IAsyncResult from
        // beginExecute goes back to the caller; this method does not keep the operation.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, uniqueIds, true):new ImapStoreOperation(connection, flags, 2, modificationSequence, uniqueIds, true)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence)
    {
        // With no callback and no state, completion is observable only through the returned
        // IAsyncResult, usually by passing it to endChangeMessageFlags.
        return beginChangeMessageFlags(messages, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        // Reaches the ImapMessageInfo builder with a null state. Only one overload fits these
        // argument types, so the null cast is not needed for resolution.
        return beginChangeMessageFlags((IConnection)null, messages, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Overloads without modificationSequence pass 0, so leaving it out is the same as passing
        // 0 explicitly. There is no separate code path for an omitted value.
        return beginChangeMessageFlags(connection, messages, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback callback)
    {
        // The 0 widens to long, and the caller's connection is kept, so the operation runs on that
        // connection when it is non-null.
        return beginChangeMessageFlags(connection, messages, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, Iterable messages, 
        ImapMessageFlags flags)
    {
        // Fire-and-wait-later form: no callback or state is passed, so the caller must keep the
        // result to call endChangeMessageFlags.
        return beginChangeMessageFlags(connection, messages, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument Iterable form with modificationSequence 0,
        // then the ImapMessageInfo builder with a null connection.
        return beginChangeMessageFlags(messages, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags, AsyncCallback callback)
    {
        // Same chain as the overload above, with a null state.
        return beginChangeMessageFlags(messages, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by <b>ImapMessageInfo</b>.
    // </summary>
    // <param name='messages'>Message collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(Iterable messages, ImapMessageFlags flags)
    {
        // Shortest ImapMessageInfo form. Every default applies: null connection,
        // modificationSequence 0, no callback, no state.
        return beginChangeMessageFlags(messages, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Unlike the ImapMessageInfo form, this passes the caller's uniqueIds collection on as
        // received. No copy is made and no element type is checked here. A null connection selects
        // this client, as in the other builders.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, uniqueIds, true):new ImapStoreOperation(connection, flags, 2, modificationSequence, uniqueIds, true)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Same arguments as the uid builder except the last one. The int 1 here, instead of the
        // boolean true, selects a different ImapStoreOperation constructor, and that is the only
        // difference between the two calls. sequenceNumbers is passed as received, and the 1-based
        // values are not range-checked here, so 0 or negative numbers go on unchanged.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, sequenceNumbers, 1):new ImapStoreOperation(connection, flags, 2, modificationSequence, sequenceNumbers, 1)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Leads straight to the uid builder, so this overload keeps the caller's connection and
        // modificationSequence unchanged.
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Leads straight to the sequence-number builder; the numbers are not checked on the way.
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the uid builder run on this client. Only one six-argument ByUids
        // overload exists, so the plain null resolves without ambiguity.
        return beginChangeMessageFlagsByUids(null, uniqueIds, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the sequence-number builder run on this client.
        return beginChangeMessageFlagsBySequences(null, sequenceNumbers, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlagsByUids(uniqueIds, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids((IConnection)null, uniqueIds, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences((IConnection)null, sequenceNumbers, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Uid form without modificationSequence: 0 is passed, widened to long.
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Sequence-number form without modificationSequence: 0 is passed, widened to long.
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(
        IConnection connection, Iterable uniqueIds, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlagsByUids(connection, uniqueIds, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(
        IConnection connection, Iterable sequenceNumbers, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument ByUids form with modificationSequence 0,
        // then the uid builder with a null connection.
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument BySequences form with modificationSequence
        // 0, then the sequence-number builder with a null connection.
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their UniqueIds.
    // </summary>
    // <param name='uniqueIds'>Message Unique Ids collection.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsByUids(Iterable uniqueIds, ImapMessageFlags flags)
    {
        // Shortest uid form. All defaults apply, and the returned IAsyncResult is the only handle
        // on completion.
        return beginChangeMessageFlagsByUids(uniqueIds, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // represented by their 1-based Sequence number in the mailbox.
    // </summary>
    // <param name='sequenceNumbers'>Integer collection representing the
    // 1-based Sequence number in the mailbox of the messages for which the
    // operation should be run.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags)
    {
        // Shortest sequence-number form. All defaults apply, and the returned IAsyncResult is the
        // only handle on completion.
        return beginChangeMessageFlagsBySequences(sequenceNumbers, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for one message keyed by folder name and unique id, both given as strings.
        // Neither string is checked here; both go to ImapStoreOperation as received.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderName, messageId):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderName, messageId)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for one message keyed by folder number and 1-based sequence number. Neither int
        // is range-checked here, so 0 or a negative value is not rejected at this level.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderNumber, messageSequenceNumber):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderNumber, messageSequenceNumber)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-name and unique-id builder, keeping the caller's connection.
        return beginChangeMessageFlags(connection, folderName, messageId, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-number and sequence-number builder, keeping the caller's
        // connection.
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Both seven-argument overloads take an IConnection first, and the two strings already
        // decide between them, so this cast only makes the choice explicit.
        return beginChangeMessageFlags((IConnection)null, folderName, messageId, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // A null connection makes the folder-number and sequence-number builder run on this
        // client.
        return beginChangeMessageFlags((IConnection)null, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlags(folderName, messageId, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderName, messageId, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderNumber, messageSequenceNumber, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Single message by unique id with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Single message by sequence number with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        String messageId, ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderName, messageId, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        int messageSequenceNumber, ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the six-argument string form with modificationSequence 0,
        // then the builder with a null connection.
        return beginChangeMessageFlags(folderName, messageId, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the six-argument int form with modificationSequence 0, then
        // the builder with a null connection.
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderName, messageId, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, String messageId, ImapMessageFlags flags)
    {
        // Shortest form for one message by unique id; every default applies.
        return beginChangeMessageFlags(folderName, messageId, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Shortest form for one message by sequence number; every default applies.
        return beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for a whole folder: only the folder name is given and no message ids are
        // collected. modificationSequence is not checked here; any long value, including 0 from
        // the shorter overloads, passes through.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderName):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderName)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // Builder for a whole folder keyed by number. It mirrors the name-keyed builder above and
        // should change with it.
        return ((connection == null)?new ImapStoreOperation(this, flags, 2, modificationSequence, folderNumber):new ImapStoreOperation(connection, flags, 2, modificationSequence, folderNumber)).startOperation(callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-name builder, keeping the caller's connection and
        // modificationSequence.
        return beginChangeMessageFlags(connection, folderName, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence)
    {
        // Goes directly to the folder-number builder, keeping the caller's connection and
        // modificationSequence.
        return beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // The cast on null is required to compile. An uncast null would let the call match both
        // this connection-first overload and the (String folderName, String messageId, flags,
        // long, callback, state) overload. Neither IConnection nor String is more specific than
        // the other, so Java would report the call as ambiguous.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback, Object state)
    {
        // No cast is needed for resolution here, because an int folderNumber rules out every
        // competing overload.
        return beginChangeMessageFlags((IConnection)null, folderNumber, flags, modificationSequence, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        // The IConnection cast is needed for the same reason as above: without it the call also
        // fits the folderName/messageId overload. Here state is null, so completion is seen
        // through the callback or the returned IAsyncResult.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence, AsyncCallback callback)
    {
        return beginChangeMessageFlags((IConnection)null, folderNumber, flags, modificationSequence, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Only the first cast matters for overload choice; it keeps the call off the (String,
        // String, flags, long, callback, state) overload. The casts on the last two nulls change
        // nothing.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, modificationSequence, (AsyncCallback)null, (Object)null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Resolves to the five-argument int overload above; the AsyncCallback cast does not change
        // the choice.
        return beginChangeMessageFlags(folderNumber, flags, modificationSequence, ((AsyncCallback)null), null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Whole folder by name with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderName, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Whole folder by number with modificationSequence 0.
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderName, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, String folderName, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderName, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(
        IConnection connection, int folderNumber, 
        ImapMessageFlags flags)
    {
        return beginChangeMessageFlags(connection, folderNumber, flags, 0, null, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument folder-name form with modificationSequence
        // 0, then the cast-null overload, then the folder-name builder.
        return beginChangeMessageFlags(folderName, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <param name='state'>Async state.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        // Chain: this overload, then the five-argument folder-number form with
        // modificationSequence 0, then the folder-number builder with a null connection.
        return beginChangeMessageFlags(folderNumber, flags, 0, callback, state);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderName, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='callback'>Async callback.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags, AsyncCallback callback)
    {
        return beginChangeMessageFlags(folderNumber, flags, 0, callback, null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(String folderName, ImapMessageFlags flags)
    {
        // The IConnection cast is needed here too. The literal 0 widens to long, so the call
        // reaches the whole-folder builder with modificationSequence 0 rather than the
        // single-message builder.
        return beginChangeMessageFlags((IConnection)null, folderName, flags, 0, (AsyncCallback)null, (Object)null);
    }

    // <summary>
    // Asynchronously stores specified message flags into the messages
    // in the folder represented by a folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <returns>Async result.</returns>
    public final IAsyncResult beginChangeMessageFlags(int folderNumber, ImapMessageFlags flags)
    {
        // The literal 0 widens to long, so this resolves to the five-argument int overload and
        // finally to the folder-number builder.
        return beginChangeMessageFlags(folderNumber, flags, 0, null, null);
    }

    // <summary>
    // Waits for the end of an asynchronous message flags change.
    // </summary>
    // <param name='asyncResult'>Async result returned by one of the
    // beginChangeMessageFlags methods.</param>
    public final void endChangeMessageFlags(IAsyncResult asyncResult)
    {
        // Every begin overload in this class returns the IAsyncResult from
        // ImapStoreOperation.beginExecute; this is the matching end call and simply hands the
        // result to endAsyncOperation. The sync changeMessageFlags wrappers block only because
        // they call this right after their begin call.
        endAsyncOperation(asyncResult);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(String folderName, ImapMessageFlags flags)
    {
        // Sync wrapper: no callback is passed, so the end call on the next line is the only place
        // this method waits. Without it, the method would return while the store may still be
        // running.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(int folderNumber, ImapMessageFlags flags)
    {
        // Same blocking pattern, reaching the folder-number builder with a null connection and
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags)
    {
        // Blocking form that keeps the caller's connection. The two nulls leave
        // modificationSequence at 0 through the five-argument overload.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, ImapMessageFlags flags)
    {
        // Blocking form for a folder number on the caller's connection, with modificationSequence
        // 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence. The path goes through the
        // cast-null overload to the folder-name builder.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence, reaching the folder-number
        // builder on this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder name.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderName'>Folder name.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long modificationSequence)
    {
        // Calls the folder-name builder directly. The connection argument is never null-cast here,
        // so a null from the caller still selects this client.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the messages
    // in the folder represented by folder number.
    // </summary>
    // <param name='connection'>ImapConnection.</param>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Calls the folder-number builder directly; a null connection selects this client.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(String folderName, String messageId, ImapMessageFlags flags)
    {
        // Blocking form for one message by unique id. It reaches the string builder with a null
        // connection and modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, messageId, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    public final void changeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Blocking form for one message by sequence number. It reaches the int builder with a null
        // connection and modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='connection'>ImapConnection.</param>
    public final void changeMessageFlags(IConnection connection, String folderName, String messageId, ImapMessageFlags flags)
    {
        // Blocking form for one message by unique id on the caller's connection, with
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderName, messageId, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='connection'>ImapConnection.</param>
    public final void changeMessageFlags(IConnection connection, int folderNumber, int messageSequenceNumber, ImapMessageFlags flags)
    {
        // Blocking form for one message by sequence number on the caller's connection, with
        // modificationSequence 0.
        IAsyncResult localVar = beginChangeMessageFlags(connection, folderNumber, messageSequenceNumber, flags, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its UniqueId.
    // </summary>
    // <param name='folderName'>Folder name.</param>
    // <param name='messageId'>Message Unique Id.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(String folderName, String messageId, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence for one message by unique id,
        // using this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderName, messageId, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

    // <summary>
    // Synchronously stores specified message flags into the message
    // represented by its 1-based Sequence in the mailbox number.
    // </summary>
    // <param name='folderNumber'>Folder number.</param>
    // <param name='messageSequenceNumber'>Message 1-based Sequence number in the
    // mailbox.</param>
    // <param name='flags'>Specified message flags.</param>
    // <param name='modificationSequence'>a 64-bit value for the condition
    // ModificationSequence for the STORE command</param>
    public final void changeMessageFlags(int folderNumber, int messageSequenceNumber, ImapMessageFlags flags, long modificationSequence)
    {
        // Blocking form that keeps the caller's modificationSequence for one message by sequence
        // number, using this client.
        IAsyncResult localVar = beginChangeMessageFlags(folderNumber, messageSequenceNumber, flags, modificationSequence, null, null);
        endChangeMessageFlags(localVar);
    }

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
	    ValueListCommand clientCapabilitiesRequest;
	    if (connection == null)
	    {
	        clientCapabilitiesRequest = new ValueListCommand(this, Array.toGenericList(capabilities));
	    }
	    else
	    {
	        clientCapabilitiesRequest = new ValueListCommand(connection, Array.toGenericList(capabilities));
	    }
	    return clientCapabilitiesRequest.startOperation(callback, state);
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
		return endClientCapabilities(beginClientCapabilities(connection, capabilities, (AsyncCallback) null,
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
	    FetchOperation commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new FetchOperation(this, timeout);
	    }
	    else
	    {
	        commitDeletesRequest = new FetchOperation(connection, timeout);
	    }
	    return commitDeletesRequest.startOperation(callback, state);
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
		return beginCommitDeletes((IConnection) null, 0, callback, (Object) null);
	}

	/**
	 *Begin commit deletes.
	 *@param callback Callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, 0, callback, state);
	}

	/**
	 *Begin commit deletes
	 *@param timeout Timeout
	 *@param callback Callback
	 *@param state State
	*/
	public final IAsyncResult beginCommitDeletes(int timeout, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, timeout, callback, state);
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
		return beginCommitDeletes((IConnection) null, msgIdsIter, callback, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param msgIdsIter Msg Id list.
	 *@param callback The callback.
	 *@param state Custom user state.
	*/
	public final IAsyncResult beginCommitDeletes(Iterable msgIdsIter, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, msgIdsIter, callback, state);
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
	    FetchOperation commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new FetchOperation(this, msgIdsIter);
	    }
	    else
	    {
	        commitDeletesRequest = new FetchOperation(connection, msgIdsIter);
	    }
	    return commitDeletesRequest.startOperation(callback, state);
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
	    FetchOperation commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new FetchOperation(this, folder, serializedMsgIds);
	    }
	    else
	    {
	        commitDeletesRequest = new FetchOperation(connection, folder, serializedMsgIds);
	    }
	    return commitDeletesRequest.startOperation(callback, state);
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
		return beginCommitDeletes((IConnection) null, folder, callback, (Object) null);
	}

	/**
	 *Begin commit deletes
	 *@param folder Folder
	 *@param callback callback
	 *@param state state object
	*/
	public final IAsyncResult beginCommitDeletes(String folder, AsyncCallback callback, Object state)
	{
		return beginCommitDeletes((IConnection) null, folder, callback, state);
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
	    FetchOperation commitDeletesRequest;
	    if (connection == null)
	    {
	        commitDeletesRequest = new FetchOperation(this, folder);
	    }
	    else
	    {
	        commitDeletesRequest = new FetchOperation(connection, folder);
	    }
	    return commitDeletesRequest.startOperation(callback, state);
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

	    ResourceRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new ResourceRequest(this, destinationFolder, sourceFolder);
	    }
	    else
	    {
	        copyMessageRequest = new ResourceRequest(connection, destinationFolder, sourceFolder);
	    }

	    return copyMessageRequest.startOperation(callback, state);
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

	    ResourceRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new ResourceRequest(this, destinationFolder, messageIndex);
	    }
	    else
	    {
	        copyMessageRequest = new ResourceRequest(connection, destinationFolder, messageIndex);
	    }

	    return copyMessageRequest.startOperation(callback, state);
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

	    ResourceRequest copyMessageRequest;
	    if (connection == null)
	    {
	        copyMessageRequest = new ResourceRequest(this, destinationFolder, startMessageIndex, endMessageIndex);
	    }
	    else
	    {
	        copyMessageRequest = new ResourceRequest(connection, destinationFolder, startMessageIndex, endMessageIndex);
	    }
	    return copyMessageRequest.startOperation(callback, state);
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

	private boolean autoCommit = true;

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param startSequence Message sequence to start copying from. 
	 @param endSequence Message sequence to stop copying at. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	 @param asyncState A user-defined object associated with this request. 
	*/
	public final IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination, AsyncCallback callback, Object asyncState) 
	{
        return beginCopyMessages(null,startSequence, endSequence,destination, callback, asyncState);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,String folder, String messageSet, String destination) 
	{
        return beginCopyMessages(connection,folder, messageSet, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,String folder, String messageSet, String destination, AsyncCallback callback) 
	{
        return beginCopyMessages(connection,folder, messageSet, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	 @param userToken User data passed to callback function. 
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,String folder, String messageSet, String destination, AsyncCallback callback, Object userToken) 
	{
		if(StringFormatter.isNullOrEmpty(folder))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		
		if(StringFormatter.isNullOrEmpty(messageSet))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		
		if (StringFormatter.isNullOrEmpty(destination))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ResourceRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest = new ResourceRequest(this,destination, folder, messageSet);}
		else{ copyMessageRequest = new ResourceRequest(connection,destination, folder, messageSet);}
        return copyMessageRequest.startOperation(callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessages(String folder, String messageSet, String destination) 
	{
        return beginCopyMessages(null,folder, messageSet, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessages(String folder, String messageSet, String destination, AsyncCallback callback) 
	{
        return beginCopyMessages(null,folder, messageSet, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	 @param userToken User data passed to callback function. 
	*/
	public final IAsyncResult beginCopyMessages(String folder, String messageSet, String destination, AsyncCallback callback, Object userToken) 
	{
		return beginCopyMessages(null,folder, messageSet, destination, callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection,Iterable sequences, String destination) 
	{
        return beginCopyMessagesBySequences(connection,sequences, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection,Iterable sequences, String destination, AsyncCallback callback) 
	{
        return beginCopyMessagesBySequences(connection,sequences, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	 @param userToken User data passed to callback function. 
	*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection,Iterable sequences, String destination, AsyncCallback callback, Object userToken) 
	{
		
		if (sequences == null)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
		}
		
		if(StringFormatter.isNullOrEmpty(destination))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ResourceRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest =  new ResourceRequest(this,destination, sequences,1);}
		else{ copyMessageRequest = new  ResourceRequest(connection,destination, sequences, 1);}
		return copyMessageRequest.startOperation(callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable sequences, String destination) 
	{
        return beginCopyMessagesBySequences(null,sequences, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into.
	 @param callback The method to be called when the asynchronous method call is complete.
	*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable sequences, String destination, AsyncCallback callback) 
	{
        return beginCopyMessagesBySequences(null,sequences, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into.
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable sequences, String destination, AsyncCallback callback, Object userToken) 
	{
        return beginCopyMessagesBySequences(null,sequences, destination, callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection,Iterable uids, String destination) 
	{
        return beginCopyMessagesByUids(connection,uids, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection,Iterable uids, String destination, AsyncCallback callback) 
	{
        return beginCopyMessagesByUids(connection,uids, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection,Iterable uids, String destination, AsyncCallback callback, Object userToken) 
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		
		if (StringFormatter.isNullOrEmpty(destination))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ResourceRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest = new ResourceRequest(this,destination, uids, true);}
		else{ copyMessageRequest = new ResourceRequest(connection,destination, uids, true);}
        return copyMessageRequest.startOperation(callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable uids, String destination) 
	{
        return beginCopyMessagesByUids(null,uids, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete.
	*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable uids, String destination, AsyncCallback callback) 
	{
        return beginCopyMessagesByUids(null,uids, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable uids, String destination, AsyncCallback callback, Object userToken) 
	{
        return beginCopyMessagesByUids(null,uids, destination, callback, userToken);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,Iterable messages, String destination) 
	{
        return beginCopyMessages(connection,messages, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,Iterable messages, String destination, AsyncCallback callback) 
	{
        return beginCopyMessages(connection,messages, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCopyMessages(IConnection connection,Iterable messages, String destination, AsyncCallback callback, Object userToken) 
	{
		if (messages == null)
		{
			throw new AsposeArgumentNullException("Parameter '{0}' can not be null", StringDecoder.decode(new byte[] {}));
		}
		com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List();
		for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) messages)
		{
			uids.addItem(msg.getUniqueId());
		}
        return beginCopyMessagesByUids(connection,uids, destination, callback, userToken);
	}

    /** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final IAsyncResult beginCopyMessages(Iterable messages, String destination) 
	{
        return beginCopyMessages(null,messages, destination, null, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	*/
	public final IAsyncResult beginCopyMessages(Iterable messages, String destination, AsyncCallback callback) 
	{
        return beginCopyMessages(null,messages, destination, callback, null);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	 @param callback The method to be called when the asynchronous method call is complete. 
	 @param userToken User data passed to callback function. 
	*/
	public final IAsyncResult beginCopyMessages(Iterable messages, String destination, AsyncCallback callback, Object userToken) 
	{
		return beginCopyMessages(null,messages, destination, callback, userToken);
	}

	/** 
	 Ends asynchronous method.
	 
	 @param asyncResult Asynchronous operation result.
     */
    public final void endCopyMessages(IAsyncResult asyncResult)
	{
	   endAsyncOperation(asyncResult);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from.
	 @param messageSet Message numbers or message unique ids to take.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(IConnection connection,String folder, String messageSet, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(connection,folder,messageSet,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from.
	 @param messageSet Message numbers or message unique ids to take.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(String folder, String messageSet, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(null,folder,messageSet,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessagesBySequences(IConnection connection,Iterable sequences, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessagesBySequences(connection,sequences,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(IConnection connection,Iterable messages, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(connection,messages,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param messages Messages info items to copy.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(Iterable messages, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(null,messages,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessagesByUids(IConnection connection,Iterable uids, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessagesByUids(connection,uids,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take.
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessagesByUids(Iterable uids, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessagesByUids(null,uids,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param startSequence Message sequence to start copying from. 
	 @param endSequence Message sequence to stop copying at. 
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(IConnection connection,int startSequence, int endSequence, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(connection,startSequence,endSequence,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param startSequence Message sequence to start copying from. 
	 @param endSequence Message sequence to stop copying at. 
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessages(int startSequence, int endSequence, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessages(null,startSequence,endSequence,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param startSequence Message sequence to start copying from.  
	 @param endSequence Message sequence to stop copying at.
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(IConnection connection,int startSequence, int endSequence, String destination) 
	{
		IAsyncResult result = beginCopyMessages(connection,startSequence,endSequence,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param startSequence Message sequence to start copying from. 
	 @param endSequence Message sequence to stop copying at.
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(int startSequence, int endSequence, String destination) 
	{
		IAsyncResult result = beginCopyMessages(null,startSequence,endSequence,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(IConnection connection,String folder, String messageSet, String destination) 
	{
		IAsyncResult result = beginCopyMessages(connection,folder,messageSet,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param folder The mailbox to take messages from. 
	 @param messageSet Message numbers or message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(String folder, String messageSet, String destination) 
	{
		IAsyncResult result = beginCopyMessages(null,folder,messageSet,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into.
	 @param isUidSet Not used by this method.
	*/
	public final void copyMessagesBySequences(Iterable sequences, String destination, boolean isUidSet) 
	{
		IAsyncResult result = beginCopyMessagesBySequences(null,sequences,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into.  
	*/
	public final void copyMessagesBySequences(IConnection connection,Iterable sequences, String destination) 
	{
		IAsyncResult result = beginCopyMessagesBySequences(connection,sequences,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param sequences Message sequence numbers to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessagesBySequences(Iterable sequences, String destination) 
	{
		IAsyncResult result = beginCopyMessagesBySequences(null,sequences,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessagesByUids(IConnection connection,Iterable uids, String destination) 
	{
		IAsyncResult result = beginCopyMessagesByUids(connection,uids,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox.
	 
	 @param uids Message unique ids to take. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessagesByUids(Iterable uids, String destination) 
	{
		IAsyncResult result = beginCopyMessagesByUids(null,uids,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox told by messages array
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(IConnection connection,Iterable messages, String destination) 
	{
		IAsyncResult result = beginCopyMessages(connection,messages,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Copy the specified messages to the specified mailbox told by messages array
	 
	 @param messages Messages info items to copy. 
	 @param destination The mailbox to copy the messages into. 
	*/
	public final void copyMessages(Iterable messages, String destination) 
	{
		IAsyncResult result = beginCopyMessages(null,messages,destination,null,null);
		endCopyMessages(result);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	*/
	public final IAsyncResult beginCreateFolder(IConnection connection,String folderName) 
	{
        return beginCreateFolder(connection,folderName, null, null);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	 @param callback The method to be called when the asynchronous method call is complete.
	*/
	public final IAsyncResult beginCreateFolder(IConnection connection,String folderName, AsyncCallback callback) 
	{
        return beginCreateFolder(connection,folderName, callback, null);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCreateFolder(IConnection connection,String folderName, AsyncCallback callback, Object userToken) 
	{
		if(StringFormatter.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		NamedRequestTask createFolderRequest;
		if(connection == null) { createFolderRequest = new NamedRequestTask(this,folderName);}
		else{ createFolderRequest = new NamedRequestTask(connection,folderName);}
        return createFolderRequest.startOperation(callback, userToken);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	*/
	public final IAsyncResult beginCreateFolder(String folderName) 
	{
        return beginCreateFolder(null,folderName, null, null);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	 @param callback The method to be called when the asynchronous method call is complete.
	*/
	public final IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback) 
	{
        return beginCreateFolder(null,folderName, callback, null);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	 @param callback The method to be called when the asynchronous method call is complete.
	 @param userToken User data passed to callback function.
	*/
	public final IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback, Object userToken) 
	{
       return beginCreateFolder(null,folderName, callback, userToken);
	}

	/** 
	 Ends asynchronous method.
	 
	 @param asyncResult Asynchronous operation result.
     */
    public final void endCreateFolder(IAsyncResult asyncResult)
	{
		endAsyncOperation(asyncResult);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	*/
	public final void createFolder(IConnection connection,String folderName) 
	{
		IAsyncResult result = beginCreateFolder(connection,folderName,null,null);
		endCreateFolder(result);
	}

	/** 
	 Creates mailbox with specified name.
	 
	 @param folderName Name of mailbox to create.
	*/
	public final void createFolder(String folderName) 
	{
		this.createFolder(null,folderName);
	}

	/** 
	 Instantiates ImapClient object without any parameters
	*/
	public ImapClient()
	{
		initialize();
	}

	/**
	 Initializes a new instance of the ImapClient class.
	 
	 @param host The host to connect to.
	*/
	public ImapClient(String host)
	{
		super(host, 143);
	}

	/**
	 Instantiates ImapClient object with host.
	 
	 @param host Imap account host address.
	 @param securityOptions Indicates if connection should be secure.
	*/
	public ImapClient(String host, short securityOptions)
	{
		super(host, 143, securityOptions);
	}

    /**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.
	*/
	public ImapClient(String host, int port)
	{
		super(host, port);
	}

	/**
	 Instantiates ImapClient object with host.
	 
	 @param host Imap account host address.
	 @param port Imap server port.
	 @param securityOptions Indicates if connection should be secure.
	*/
	public ImapClient(String host, int port, int securityOptions)
	{
		super(host, port, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	*/
	public ImapClient(String host, String username, String password)
	{
		super(host, 143, username, password);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host Host name.
	 @param username Authentication user name.
	 @param password Authentication user password.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, String username, String password, int securityOptions)
	{
		super(host, 143, username, password, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	*/
	public ImapClient(String host, int port, String username, String password)
	{
		super(host, port, username, password);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, int port, String username, String password, int securityOptions)
	{
		super(host, port, username, password, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host Host name.
	 @param port Port to connect.
	 @param username Authentication user name.
	 @param password Authentication user password.
	 @param certificateHandler Method that should implement custom logic for certificate verification.
	*/
	public ImapClient(String host, int port, String username, String password, CertificateValidationHandler certificateHandler)
	{
		super(host, port, username, password);
		this.getSession().setCertificatePolicy(certificateHandler);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host Host name.
	 @param port Port to connect.
	 @param username Authentication user name.
	 @param password Authentication user password.
	 @param certificateHandler Method that should implement custom logic for certificate verification.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, int port, String username, String password, CertificateValidationHandler certificateHandler, int securityOptions)
	{
		super(host, port, username, password, securityOptions);
		this.getSession().setCertificatePolicy(certificateHandler);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	 @param autoAuth Automatic authentication flag.
	*/
	public ImapClient(String host, String username, String password, boolean autoAuth)
	{
		super(host, 143, username, password, autoAuth);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	 @param autoAuth Automatic authentication flag.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, String username, String password, boolean autoAuth, int securityOptions)
	{
		super(host, 143, username, password, autoAuth, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.	
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	 @param autoAuth Automatic authentication flag.
	*/
	public ImapClient(String host, int port, String username, String password, boolean autoAuth)
	{
		super(host, port, username, password, autoAuth);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.	
	 @param username The userName to authenticate.
	 @param password The password to authenticate.
	 @param autoAuth Automatic authentication flag.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, int port, String username, String password, boolean autoAuth, int securityOptions)
	{
		super(host, port, username, password, autoAuth, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param username The userName to authenticate.
	 @param tokenProvider Token provider object.
	*/
	public ImapClient(String host, String username, ITokenProvider tokenProvider)
	{
		super(host, 143, username, tokenProvider);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param username The userName to authenticate.
	 @param tokenProvider Token provider object.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		super(host, 143, username, tokenProvider, securityOptions);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.	
	 @param username The userName to authenticate.
	 @param tokenProvider Token provider object.
	*/
	public ImapClient(String host, int port, String username, ITokenProvider tokenProvider)
	{
		super(host, port, username, tokenProvider);
	}

	/**
	 Initializes a new instance of the ImapClient object.
	 
	 @param host The host to connect to.
	 @param port The port to connect to.	
	 @param username The userName to authenticate.
	 @param tokenProvider Token provider object.
	 @param securityOptions Defines a transport level security of connection.
	*/
	public ImapClient(String host, int port, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		super(host, port, username, tokenProvider, securityOptions);
	}

	/**
	 Server hierarchy delimiter.
	*/
	public final String getDelimiter()
	{
		return ((ConnectionSettings)this.getSession()).getServerName();
	}

	public final void setDelimiter(String value)
	{
		((ConnectionSettings)this.getSession()).nextInstanceIndex(value);
	}

	/**
	 Enable or disable commit immediately after command completion. Default is true.
	*/
	public final boolean getAutoCommit()
	{
		return this.autoCommit;
	}

	public final void setAutoCommit(boolean value)
	{
		this.autoCommit = value;
	}

	/**
	 Indicates whether the Quota capability is supported by the server.
	*/
	public final boolean getQuotaSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getStarttlsSupported() == null || !session.getStarttlsSupported())
		{
			return false;
		}
		return true;
	}

	public final void setQuotaSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setStarttlsSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether Extended LIST is supported by the server.
	*/
	public final boolean getExtendedListSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getIdleSupported() == null || !session.getIdleSupported())
		{
			return false;
		}
		return true;
	}

	public final void setExtendedListSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setIdleSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Special-use flags for Mailbox LIST (LIST-EXTENDED) capability is supported by the server.
	*/
	public final boolean getSpecialUseSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getNamespaceSupported() == null || !session.getNamespaceSupported())
		{
			return false;
		}
		return true;
	}

	public final void setSpecialUseSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setNamespaceSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the ID capability is supported by the server.
	*/
	public final boolean getIdSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getQuotaSupported() == null || !session.getQuotaSupported())
		{
			return false;
		}
		return true;
	}

	public final void setIdSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setQuotaSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Namespace capability is supported by the server.
	*/
	public final boolean getNamespaceSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getCompressSupported() == null || !session.getCompressSupported())
		{
			return false;
		}
		return true;
	}

	public final void setNamespaceSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setCompressSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Unselect capability is supported by the server.
	*/
	public final boolean getUnselectSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getAclSupported() == null || !session.getAclSupported())
		{
			return false;
		}
		return true;
	}

	public final void setUnselectSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setAclSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the SASL-IR (SASL initial client response) capability is supported by the server.
	*/
	public final boolean getSaslIrSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getEsearchSupported() == null || !session.getEsearchSupported())
		{
			return false;
		}
		return true;
	}

	public final void setSaslIrSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setEsearchSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Move capability command is supported by the server.
	*/
	public final boolean getMoveSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getMetadataSupported() == null || !session.getMetadataSupported())
		{
			return false;
		}
		return true;
	}

	public final void setMoveSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setMetadataSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Conditional Store extension is supported by the server.
	*/
	public final boolean getCondstoreSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getUnselectSupported() == null || !session.getUnselectSupported())
		{
			return false;
		}
		return true;
	}

	public final void setCondstoreSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setUnselectSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the QRESYNC extension is supported by the server.
	*/
	public final boolean getQresyncSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getEnableSupported() == null || !session.getEnableSupported())
		{
			return false;
		}
		return true;
	}

	public final void setQresyncSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setEnableSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the Annotate extension is supported by the server.
	*/
	public final boolean getAnnotateSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getUidPlusSupported() == null || !session.getUidPlusSupported())
		{
			return false;
		}
		return true;
	}

	public final void setAnnotateSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setUidPlusSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the UIDPLUS extension is supported by the server.
	*/
	public final boolean getUidPlusSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getSortSupported() == null || !session.getSortSupported())
		{
			return false;
		}
		return true;
	}

	public final void setUidPlusSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setSortSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the ENABLE capability is supported by the server.
	*/
	public final boolean getEnableSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getThreadSupported() == null || !session.getThreadSupported())
		{
			return false;
		}
		return true;
	}

	public final void setEnableSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setThreadSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the CHILDREN extension is supported by the server.
	*/
	public final boolean getChildrenSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getBinarySupported() == null || !session.getBinarySupported())
		{
			return false;
		}
		return true;
	}

	public final void setChildrenSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setBinarySupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the ESEARCH extension is supported by the server.
	*/
	public final boolean getESearchSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getLiteralPlusSupported() == null || !session.getLiteralPlusSupported())
		{
			return false;
		}
		return true;
	}

	public final void setESearchSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setLiteralPlusSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates whether the server supports the COMPRESS extension.
	*/
	public final boolean getCompressSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		if (session.getCondStoreSupported() == null || !session.getCondStoreSupported())
		{
			return false;
		}
		return true;
	}

	public final void setCompressSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		session.setCondStoreSupported(Boolean.valueOf(value));
	}

	/**
	 Gets server supported compression algorithms.
	*/
	public final int getServerSupportedCompression()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getDefaultConnection();
		return session.getFolderMode();
	}

	/**
	 Exchange ID / Capability automatically after connection succeeded.
	*/
	public final boolean getExchangeIdAutomatically()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		return session.isIdentified();
	}

	/**
	 Exchange ID / Capability automatically after connection succeeded.
	*/
	public final void setExchangeIdAutomatically(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.setIdentified(value);
	}

	/**
	 Imap client identification information.
	*/
	public final ImapIdentificationInfo getClientIdentificationInfo()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		return session.getIdentificationInfo();
	}

	/**
	 Imap client identification information.
	*/
	public final void setClientIdentificationInfo(ImapIdentificationInfo value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.setIdentificationInfo(value);
	}

	/**
	 Server identification information.
	*/
	public final ImapIdentificationInfo getServerIdentificationInfo()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		return session.getServerIdentificationInfo();
	}

	/**
	 Gets selected mailbox info.
	*/
	public final ImapMailboxInfo getMailboxInfo()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		ImapSession imapSession = (ImapSession)session.getDefaultConnection();
		return imapSession.getMailboxInfo();
	}

	/** 
	 Returns default port. This is 143 for this class.
	*/
	@Override
	public final int getDefaultPort()
	{
		return 143;
	}

	/** 
	 Returns the default folder name.
	*/
	public static String getDefaultFolder()
	{
		return ConnectionSettings.getDefaultSessionName();
	}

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
        setSession(new ConnectionSettings(this));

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
            task.processSynchronously();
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
        return task.startOperation(arg, args);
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
        return task.startOperation(callback, args);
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
        return task.startOperation(callback, args);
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
        return task.startOperation(callback, args);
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
        return task.startOperation(callback, args);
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
        return (task = (connection == null) ? new ImapDeleteMessagesTask(this, messageItems, uidHighNumber, currentMsk, true) : new ImapDeleteMessagesTask(connection, messageItems, uidHighNumber, currentMsk, true)).startOperation(callback, state);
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
        return (msk = (connection == null) ? new ImapDeleteMessagesTask(this, messageItems, uidHighNumber, false, 1) : new ImapDeleteMessagesTask(connection, messageItems, uidHighNumber, false, 1)).startOperation(callback, state);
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
        return ((connection == null)?(task = new AttachmentFetchTask(this, messageIndex, attachmentId)):(task = new AttachmentFetchTask(connection, messageIndex, attachmentId))).startOperation(callback, state);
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
        return ((connection == null)?new ImapMessageRequest(this, messageId):new ImapMessageRequest(connection, messageId)).startOperation(callback, state);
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
        return ((connection == null)?new ImapMessageRequest(this, messageIndex, loadAttachments):new ImapMessageRequest(connection, messageIndex, loadAttachments)).startOperation(callback, state);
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
        return ((connection == null)?(task = new FolderDownloadTask(this, folderName)):(task = new FolderDownloadTask(connection, folderName))).startOperation(callback, state);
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
        return ((connection == null)?(task = new ImapNamespaceCommand(this)):(task = new ImapNamespaceCommand(connection))).startOperation(callback, state);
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

	/**
	 * Starts asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param quotaName
	 * @param callback 
	 */
	public final IAsyncResult beginGetQuota(String quotaName, AsyncCallback callback) {
		return beginGetQuota(null, quotaName, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param quotaName
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginGetQuota(String quotaName, AsyncCallback callback, Object asyncState) {
		return beginGetQuota(null, quotaName, callback, asyncState);
	}

        /**
	 * Starts asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param connection
	 * @param quotaName
	 */
	public final IAsyncResult beginGetQuota(IConnection connection, String quotaName) {
		return beginGetQuota(connection, quotaName, null, null);
	}

	/**
	 * Starts asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaName
	 * @param callback 
	 */
	public final IAsyncResult beginGetQuota(IConnection connection, String quotaName, AsyncCallback callback) {
		return beginGetQuota(connection, quotaName, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaName
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginGetQuota(IConnection connection, String quotaName, AsyncCallback callback, Object asyncState) {
		ImapGetQuotaCommand cmd = connection == null ? new ImapGetQuotaCommand(this, quotaName) : new ImapGetQuotaCommand(connection, quotaName);
		return cmd.startOperation(callback, asyncState) ;
	}

	/**
	 * Ends asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param asyncResult
	 */
	public final ImapQuota[] endGetQuota(IAsyncResult asyncResult) {
		return (ImapQuota[]) TypeCast.castValue(endAsyncOperation(asyncResult), ImapQuota[].class);
	}

	/**
	 * Retrieves quota for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaName
	 */
	public final ImapQuota[] getQuota(IConnection connection, String quotaName) {
		return endGetQuota(beginGetQuota(connection, quotaName, null, null));
	}

	/**
	 * Retrieves quota for specified mail account.
	 * 
	 * @param quotaName
	 */
	public final ImapQuota[] getQuota(String quotaName) {
		return getQuota(null, quotaName);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param quotaRootName
	 */
	public final IAsyncResult beginGetQuotaRoot(String quotaRootName) {
		return beginGetQuotaRoot(null, quotaRootName, null, null);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param quotaRootName
	 * @param callback 
	 */
	public final IAsyncResult beginGetQuotaRoot(String quotaRootName, AsyncCallback callback) {
		return beginGetQuotaRoot(null, quotaRootName, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param quotaRootName
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginGetQuotaRoot(String quotaRootName, AsyncCallback callback, Object asyncState) {
		return beginGetQuotaRoot(null, quotaRootName, callback, asyncState);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaRootName
	 */
	public final IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRootName) {
		return beginGetQuotaRoot(connection, quotaRootName, null, null);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaRootName
	 * @param callback 
	 */
	public final IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRootName, AsyncCallback callback) {
		return beginGetQuotaRoot(connection, quotaRootName, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaRootName
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRootName, AsyncCallback callback, Object asyncState) {
		ImapGetQuotaRootCommand cmd = connection == null ? new ImapGetQuotaRootCommand(this, quotaRootName) : new ImapGetQuotaRootCommand(connection, quotaRootName);
		return cmd.startOperation(callback, asyncState);
	}

	/**
	 * Ends asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param asyncResult
	 */
	public final ImapQuotaRoot[] endGetQuotaRoot(IAsyncResult asyncResult) {
		return (ImapQuotaRoot[]) TypeCast.castValue(endAsyncOperation(asyncResult), ImapQuotaRoot[].class);
	}

	/**
	 * Retrieves quota root for specified mail account.
	 * 
	 * @param connection 
	 * @param quotaRootName
	 */
	public final ImapQuotaRoot[] getQuotaRoot(IConnection connection, String quotaRootName) {
		return endGetQuotaRoot(beginGetQuotaRoot(connection, quotaRootName, null, null));
	}

	/**
	 * Retrieves quota root for specified mail account.
	 * 
	 * @param quotaRootName
	 */
	public final ImapQuotaRoot[] getQuotaRoot(String quotaRootName) {
		return getQuotaRoot(null, quotaRootName);
	}

	/**
	 * Starts monitoring.
	 * 
	 * @param eventHandler
	 */
	public final void startMonitoring(ImapMonitoringEventHandler eventHandler) {
		startMonitoring(StringDecoder.decode(new byte[] {}), eventHandler);
	}

	/**
	 * Starts monitoring for specified folder.
	 * 
	 * @param mailboxName
	 * @param eventHandler
	 */
	public final void startMonitoring(String mailboxName, ImapMonitoringEventHandler eventHandler) {
		if(StringFormatter.isNullOrEmpty(mailboxName))
		{
			throw new AsposeArgumentException(
				"Parameter '{0}' is not specified", StringDecoder.decode(new byte[] {}));
		}
		if(eventHandler == null)
		{
			throw new AsposeArgumentNullException(
				"Parameter '{0}' can not be null", StringDecoder.decode(new byte[] {}));
		}

		ImapIdleTask task = null;
		ImapFolderMonitorTask idleTask = null;

		String key = StringFormatter.toLower(mailboxName);

		// check if monitoring for specified folder exists
		// lock both collections until both tasks are added for monitoring
		synchronized (syncRoot)
		{
			if(monitors.containsKey(key))
			{
				throw new ImapException("Previous operation is still in progress.");
			}
			else
			{
				task = new ImapIdleTask(getSession().acquireConnection(maxConcurrentOperations++, (AsyncCommand) null), mailboxName, eventHandler);
				idleTask = new ImapFolderMonitorTask(
						getSession().acquireConnection(maxConcurrentOperations++, (AsyncCommand) null),
						task.getIdleCommand());
				monitors.addItem(key, task);
				idleTasks.addItem(key, idleTask);
			}	
		}
		
		// start both tasks outside the lock
		task.processSynchronously();
		idleTask.processSynchronously();
	}

	/**
	 * Stops monitoring for specified folder.
	 * 
	 * @param mailboxName
	 */
	public final void stopMonitoring(String mailboxName) {
		if (StringFormatter.isNullOrEmpty(mailboxName))
		{
			throw new AsposeArgumentException(
			"Parameter '{0}' is not specified", StringDecoder.decode(new byte[] {}));
		}

		// remove monitoring tasks from list and current monitors
		// lock both collections until both tasks are removed from monitoring
		synchronized (syncRoot)
		{
			String key = StringFormatter.toLower(mailboxName);
			if (monitors.containsKey(key))
			{
				ImapIdleTask task = (ImapIdleTask)monitors.get_Item(key);
				monitors.removeItemByKey(key);
				task.complete();
				task.getTransport().dispose();

				ImapFolderMonitorTask idleTask = (ImapFolderMonitorTask)idleTasks.get_Item(key);
				idleTasks.removeItemByKey(key);
				idleTask.complete();
				idleTask.getTransport().dispose(); 
			}
		}
	}

	/**
	 * Stops monitoring for all folders
	 */
	public final void stopMonitoring()
	{
		// clear all tasks from list and from monitoring
		synchronized (syncRoot)
		{
			ImapIdleTask[] tasks = new ImapIdleTask[monitors.size()];
			monitors.getValues().copyToTArray(tasks, 0);
			monitors.clear();

			ImapFolderMonitorTask[] idleTasks_temp = new ImapFolderMonitorTask[idleTasks.size()];
			idleTasks.getValues().copyToTArray(idleTasks_temp, 0);
			idleTasks.clear();
		
			for (ImapIdleTask task : tasks)
			{
				task.complete();
				task.getTransport().dispose();
			}

			for (ImapFolderMonitorTask idleTask : idleTasks_temp)
			{
				idleTask.complete();
				idleTask.getTransport().dispose(); 
			}
		}
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 */
	public final IAsyncResult beginIntroduceClient() {
		return beginIntroduceClient(null, null, null, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param callback 
	 */
	public final IAsyncResult beginIntroduceClient(AsyncCallback callback) {
		return beginIntroduceClient(null, null, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginIntroduceClient(AsyncCallback callback, Object asyncState) {
		return beginIntroduceClient(null, null, callback, asyncState);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * @param connection
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection) {
		return beginIntroduceClient(connection, null, null, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param connection 
	 * @param callback 
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback) {
		return beginIntroduceClient(connection, null, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param connection 
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback, Object asyncState) {
		return beginIntroduceClient(connection, null, callback, asyncState);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param identificationInfo
	 */
	public final IAsyncResult beginIntroduceClient(ImapIdentificationInfo identificationInfo) {
		return beginIntroduceClient(null, identificationInfo, null, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param identificationInfo
	 * @param callback 
	 */
	public final IAsyncResult beginIntroduceClient(ImapIdentificationInfo identificationInfo, AsyncCallback callback) {
		return beginIntroduceClient(null, identificationInfo, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param identificationInfo
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginIntroduceClient(ImapIdentificationInfo identificationInfo, AsyncCallback callback, Object asyncState) {
		return beginIntroduceClient(null, identificationInfo, callback, asyncState);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param connection 
	 * @param identificationInfo
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo identificationInfo) {
		return beginIntroduceClient(connection, identificationInfo, null, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param connection 
	 * @param identificationInfo
	 * @param callback 
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo identificationInfo, AsyncCallback callback) {
		return beginIntroduceClient(connection, identificationInfo, callback, null);
	}

	/**
	 * Starts asynchronous retrieving of information about client and server.
	 * 
	 * @param connection 
	 * @param identificationInfo
	 * @param callback 
	 * @param asyncState
	 */
	public final IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo identificationInfo, AsyncCallback callback, Object asyncState) {
		ImapIdentifyCommand cmd = connection == null ? new ImapIdentifyCommand(this, identificationInfo) : new ImapIdentifyCommand(connection, identificationInfo);
		return cmd.startOperation(callback, asyncState) ;
	}

	/**
	 * Ends asynchronous retrieving of information about client and server.
	 */
	public final ImapIdentificationInfo endIntroduceClient(IAsyncResult asyncResult) {
		return (ImapIdentificationInfo) endAsyncOperation(asyncResult);
	}

	/**
	 * Retrieves information about client and server. Also sends information about client to server.
	 */
	public final ImapIdentificationInfo introduceClient() {
		return introduceClient(null, null);
	}

	/**
	 * Retrieves information about client and server. Also sends information about client to server.
	 * 
	 * @param connection 
	 */
	public final ImapIdentificationInfo introduceClient(IConnection connection) {
		return introduceClient(connection, null);
	}

	/**
	 * Retrieves information about client and server. Also sends information about client to server.
	 */
	public final ImapIdentificationInfo introduceClient(ImapIdentificationInfo identificationInfo) {
		return introduceClient(null, identificationInfo);
	}

	/**
	 * Retrieves information about client and server. Also sends information about client to server.
	 * 
	 * @param connection 
	 */
	public final ImapIdentificationInfo introduceClient(IConnection connection, ImapIdentificationInfo identificationInfo) {
		return endIntroduceClient(beginIntroduceClient(connection, identificationInfo, null, null));
	}

    /**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, boolean useLsub, int limit, int offset)
    {
    	return beginListFolders(connection, reference, useLsub, limit, offset, null, null);
    }

    /**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, boolean useLsub, int limit, int offset, AsyncCallback callback)
    {
    	return beginListFolders(connection, reference, useLsub, limit, offset, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference,
    	boolean useLsub, int limit, int offset, AsyncCallback callback, Object asyncState)
    {
		FolderListRequest request = (connection == null)
				? new FolderListRequest(this, null, reference, useLsub, limit, offset)
				: new FolderListRequest(connection, null, reference, useLsub, limit, offset);
		return request.startOperation(callback, asyncState); 	
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub, int limit, int offset)
    {
    	return beginListFolders(null, reference, useLsub, limit, offset, null, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub, int limit, int offset, AsyncCallback callback)
    {
    	return beginListFolders(null, reference, useLsub, limit, offset, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server. Advanced settings are applied.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub, int limit, int offset, AsyncCallback callback, Object asyncState)
    {
    	return beginListFolders(null, reference, useLsub, limit, offset, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 */
    public final IAsyncResult beginListFolders(IConnection connection)
    {
		return beginListFolders(connection, null, false, 0, 0);
    }

    /**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback)
    {
		return beginListFolders(connection, null, false, 0, 0, callback, null);
    }

    /**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(connection, null, false, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param useLsub
	 */
    public final IAsyncResult beginListFolders(IConnection connection, boolean useLsub)
    {
		return beginListFolders(connection, null, useLsub, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param useLsub
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(IConnection connection, boolean useLsub, AsyncCallback callback)
    {
		return beginListFolders(connection, null, useLsub, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param useLsub
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(IConnection connection, boolean useLsub, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(connection, null, useLsub, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference)
    {
		return beginListFolders(connection, reference, false, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, AsyncCallback callback)
    {
		return beginListFolders(connection, reference, false, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(connection, reference, false, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, boolean useLsub)
    {
		return beginListFolders(connection, reference, useLsub, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, boolean useLsub, AsyncCallback callback)
    {
		return beginListFolders(connection, reference, useLsub, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(IConnection connection, String reference, boolean useLsub, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(connection, reference, useLsub, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 */
    public final IAsyncResult beginListFolders()
    {
		return beginListFolders(null, null, false, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(AsyncCallback callback)
    {
		return beginListFolders(null, null, false, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(null, null, false, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param useLsub
	 */
    public final IAsyncResult beginListFolders(boolean useLsub)
    {
		return beginListFolders(null, null, useLsub, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param useLsub
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(boolean useLsub, AsyncCallback callback)
    {
		return beginListFolders(null, null, useLsub, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param useLsub
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(boolean useLsub, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(null, null, useLsub, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 */
    public final IAsyncResult beginListFolders(String reference)
    {
		return beginListFolders(null, reference, false, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(String reference, AsyncCallback callback)
    {
		return beginListFolders(null, reference, false, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(String reference, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(null, reference, false, 0, 0, callback, asyncState);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 * @param useLsub
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub)
    {
		return beginListFolders(null, reference, useLsub, 0, 0);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param callback
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub, AsyncCallback callback)
    {
		return beginListFolders(null, reference, useLsub, 0, 0, callback, null);
    }

	/**
	 * Starts asynchronous retrieving of IMAP folder list from the IMAP server.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param callback
	 * @param asyncState
	 */
    public final IAsyncResult beginListFolders(String reference, boolean useLsub, AsyncCallback callback, Object asyncState)
    {
		return beginListFolders(null, reference, useLsub, 0, 0, callback, asyncState);
    }

	/**
	 * Ends asynchronous retrieving of IMAP folder list from the IMAP server. 
	 * @param asynchResult
	 */
	public final ImapFolderInfoCollection endListFolders(IAsyncResult asynchResult)
	{
		return (ImapFolderInfoCollection)endAsyncOperation(asynchResult);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param connection
	 */
	public final ImapFolderInfoCollection listFolders(IConnection connection)
	{
		return listFolders(connection, null, false, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 */
	public final ImapFolderInfoCollection listFolders(IConnection connection, String reference)
	{
		return listFolders(connection, reference, false, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param connection
	 * @param useLsub
	 */
	public final ImapFolderInfoCollection listFolders(IConnection connection, boolean useLsub)
	{
		return listFolders(connection, null, useLsub, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 */
	public final ImapFolderInfoCollection listFolders()
	{
		return listFolders(null, null, false, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param reference
	 */
	public final ImapFolderInfoCollection listFolders(String reference)
	{
		return listFolders(null, reference, false, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param useLsub
	 */
	public final ImapFolderInfoCollection listFolders(boolean useLsub)
	{
		return listFolders(null, null, useLsub, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param reference
	 * @param useLsub
	 */
	public final ImapFolderInfoCollection listFolders(String reference, boolean useLsub)
	{
		return listFolders(null, reference, useLsub, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 */
	public final ImapFolderInfoCollection listFolders(IConnection connection, 
		String reference, boolean useLsub)
	{
		return listFolders(connection, reference, useLsub, 0, 0);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server. Advanced settings are applied.
	 * 
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 */
	public final ImapFolderInfoCollection listFolders(String reference, boolean useLsub, 
		int limit, int offset)
	{
		return listFolders(null, reference, useLsub, limit, offset);
	}

	/**
	 * Retrieves list of IMAP folders from the IMAP server. Advanced settings are applied.
	 * 
	 * @param connection
	 * @param reference
	 * @param useLsub
	 * @param limit
	 * @param offset
	 */
	public final ImapFolderInfoCollection listFolders(IConnection connection, 
		String reference, boolean useLsub, int limit, int offset)
	{
		return endListFolders(
			beginListFolders(connection, reference, useLsub, limit, offset, null, null));			
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber)
	{
		return beginListMessage(null, sequenceNumber, null, null, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber, AsyncCallback callback)
	{
		return beginListMessage(null, sequenceNumber, null, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber, AsyncCallback callback, Object asyncState)
	{
		return beginListMessage(null, sequenceNumber, null, callback, asyncState);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
     * @param connection
     * @param sequenceNumber
     */
    public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber)
    {
	return beginListMessage(connection, sequenceNumber, null, null, null);
    }

    /**
     * Starts asynchronus retrieval of information of a single message. The message is identified by its sequence number.
     * 
     * @param connection
     * @param sequenceNumber
     * @param callback
     */
	public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginListMessage(connection, sequenceNumber, null, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber, AsyncCallback callback, Object asyncState)
	{
		return beginListMessage(connection, sequenceNumber, null, callback, asyncState);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param fields
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber, Iterable fields)
	{
		return beginListMessage(null, sequenceNumber, fields, null, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param fields
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber, Iterable fields, AsyncCallback callback)
	{
		return beginListMessage(null, sequenceNumber, fields, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param fields
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(int sequenceNumber, Iterable fields, AsyncCallback callback, Object asyncState)
	{
		return beginListMessage(null, sequenceNumber, fields, callback, asyncState);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 * @param fields
	 */
	public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber, Iterable fields)
	{
		return beginListMessage(connection, sequenceNumber, fields, null, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 * @param fields
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber, Iterable fields, AsyncCallback callback)
	{
		return beginListMessage(connection, sequenceNumber, fields, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
     * The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 * @param fields
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(IConnection connection, int sequenceNumber, 
		Iterable fields, AsyncCallback callback, Object asyncState)
	{
		if(sequenceNumber < 0)
		{
			throw new ArgumentOutOfRangeException(
				StringDecoder.decode(new byte[] {}));
		}
		ImapMessageSearchCommand command = connection == null ? new ImapMessageSearchCommand(this, sequenceNumber, 0L, fields) : new ImapMessageSearchCommand(connection, sequenceNumber, 0L, fields);
		return command.startOperation(callback, asyncState); 	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers) 
	{
		return beginListMessage(null, sequenceNumbers, null, null, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers, AsyncCallback callback) 
	{
		return beginListMessage(null, sequenceNumbers, null, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers, AsyncCallback callback, Object asyncState) 
	{
		return beginListMessage(null, sequenceNumbers, null, callback, asyncState);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 */
	public final IAsyncResult beginListMessage(IConnection connection, String sequenceNumbers) 
	{
		return beginListMessage(connection, sequenceNumbers, null, null, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(IConnection connection, String sequenceNumbers, AsyncCallback callback) 
	{
		return beginListMessage(connection, sequenceNumbers, null, callback, null);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(IConnection connection, String sequenceNumbers, AsyncCallback callback, Object asyncState) 
	{
		return beginListMessage(connection, sequenceNumbers, null, callback, asyncState);
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param fields
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers, Iterable fields)
	{
		return beginListMessage(null, sequenceNumbers, fields, null, null);	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param fields
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers, Iterable fields, AsyncCallback callback)
	{
		return beginListMessage(null, sequenceNumbers, fields, callback, null);	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param fields
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(String sequenceNumbers, Iterable fields, AsyncCallback callback, Object asyncState)
	{
		return beginListMessage(null, sequenceNumbers, fields, callback, asyncState);	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param fields
	 */
	public final IAsyncResult beginListMessage(IConnection connection, 
			String sequenceNumbers, Iterable fields)
	{
		return beginListMessage(connection, sequenceNumbers, fields, null, null);	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param fields
	 * @param callback
	 */
	public final IAsyncResult beginListMessage(IConnection connection, 
		String sequenceNumbers, Iterable fields, AsyncCallback callback)
	{
		return beginListMessage(connection, sequenceNumbers, fields, callback, null);	
	}

	/**
	 * Starts asynchronus retrieval of information of a single message. 
	 * The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param fields
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessage(IConnection connection, 
		String sequenceNumbers, Iterable fields, AsyncCallback callback, Object asyncState)
	{
		if(StringFormatter.isNullOrEmpty(sequenceNumbers))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[] {}));
		}
		ImapMessageSearchCommand command = connection == null ?
			new ImapMessageSearchCommand(this, sequenceNumbers, 0L, fields) : 
			new ImapMessageSearchCommand(connection, sequenceNumbers, 0L, fields);
		return command.startOperation(callback, asyncState); 	
	}

	/**
	 * Ends asynchronous retrieval of information of a single message. 
	 * The message is identified by its sequence number 
	 * or by sequence identifiers.
	 * @param asynchResult
	 */
	public final ImapMessageInfo endListMessage(IAsyncResult asynchResult)
	{
		ImapMessageInfo result = null;
		ImapMessageInfoCollection o_Collect = 
			(ImapMessageInfoCollection)endAsyncOperation(asynchResult);		
		if((o_Collect != null) && (o_Collect.size() != 0))
		{
			result = (ImapMessageInfo)o_Collect.get_Item(0);
		}
		return result;
	}

	/**
	 * Retrieves information of a single message. The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 * @param fields
	 */
	public final ImapMessageInfo listMessage(IConnection connection, int sequenceNumber, Iterable fields)
	{
		return endListMessage(
			beginListMessage(
				connection,
				sequenceNumber, 
				fields,
				null,
				null));		
	}

	/**
	 * Retrieves information of a single message. The message is identified by its sequence number.
	 * @param connection
	 * @param sequenceNumber
	 */
	public final ImapMessageInfo listMessage(IConnection connection, int sequenceNumber)
	{
		return listMessage(connection, sequenceNumber, null);
	}

	/**
	 * Retrieves information of a single message. The message is identified by its sequence number.
	 * @param sequenceNumber
	 * @param fields
	 */
	public final ImapMessageInfo listMessage(int sequenceNumber, Iterable fields)
	{
		return listMessage(null, sequenceNumber, fields);
	}

	/**
	 * Retrieves information of a single message. The message is identified by its sequence number.
	 * @param sequenceNumber
	 */
	public final ImapMessageInfo listMessage(int sequenceNumber)
	{
		return listMessage(null, sequenceNumber, null);
	}

	/**
	 * Retrieves information of a single message. The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 * @param fields
	 */
	public final ImapMessageInfo listMessage(IConnection connection, 
		String sequenceNumbers, Iterable fields)
	{
		return endListMessage(
			beginListMessage(
				connection,
				sequenceNumbers, 
				fields,
				null, 
				null));
	}

	/**
	 * Retrieves information of a single message. The message is identified by sequence identifiers.
	 * @param connection
	 * @param sequenceNumbers
	 */
	public final ImapMessageInfo listMessage(IConnection connection, 
		String sequenceNumbers)
	{
		return listMessage(connection, sequenceNumbers, null);
	}

	/**
	 * Retrieves information of a single message. The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 */
	public final ImapMessageInfo listMessage(String sequenceNumbers)
	{
		return listMessage(null, sequenceNumbers, null);
	}

	/**
	 * Retrieves information of a single message. The message is identified by sequence identifiers.
	 * @param sequenceNumbers
	 * @param fields
	 */
	public final ImapMessageInfo listMessage(String sequenceNumbers, Iterable fields)
	{
		return listMessage(null, sequenceNumbers, fields);
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * The messages are identified by their sequence numbers.
	 * @param connection
	 * @param firstSequenceNumber
	 */
	public final IAsyncResult beginListMessages(IConnection connection, int firstSequenceNumber)
	{
		return beginListMessages(connection, firstSequenceNumber, null, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * The messages are identified by their sequence numbers.
	 * @param connection
	 * @param firstSequenceNumber
	 * @param callback
	 */
	public final IAsyncResult beginListMessages(IConnection connection, int firstSequenceNumber, AsyncCallback callback)
	{
		return beginListMessages(connection, firstSequenceNumber, callback, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * The messages are identified by their sequence numbers.
	 * @param connection
	 * @param firstSequenceNumber
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessages(IConnection connection, int firstSequenceNumber, AsyncCallback callback, Object asyncState)
	{
		ImapMessageSearchCommand command = (connection == null) ? new ImapMessageSearchCommand(this, firstSequenceNumber) : new ImapMessageSearchCommand(connection, firstSequenceNumber);
		return command.startOperation(callback, asyncState);						
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param greaterThenUniqueId
	 */
	public final IAsyncResult beginListMessages(long greaterThenUniqueId)
	{
		return beginListMessages(null, null, greaterThenUniqueId, false, null, null, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param greaterThenUniqueId
	 * @param callback
	 */	
	public final IAsyncResult beginListMessages(long greaterThenUniqueId, AsyncCallback callback)
	{
		return beginListMessages(null, null, greaterThenUniqueId, false, null, callback, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param greaterThenUniqueId
	 * @param callback
	 * @param asyncState
	 */	
	public final IAsyncResult beginListMessages(long greaterThenUniqueId, AsyncCallback callback, Object asyncState)
	{
		return beginListMessages(null, null, greaterThenUniqueId, false, null, callback, asyncState);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param connection
	 * @param greaterThenUniqueId
	 */	
	public final IAsyncResult beginListMessages(IConnection connection, long greaterThenUniqueId)
	{
		return beginListMessages(connection, null, greaterThenUniqueId, false, null, null, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param connection
	 * @param greaterThenUniqueId
	 * @param callback
	 */	
	public final IAsyncResult beginListMessages(IConnection connection, long greaterThenUniqueId, AsyncCallback callback)
	{
		return beginListMessages(connection, null, greaterThenUniqueId, false, null, callback, null);	
	}

	/**
	 * Starts retrieval of information of all message in current folder. 
	 * @param connection
	 * @param greaterThenUniqueId
	 * @param callback
	 * @param asyncState
	 */	
	public final IAsyncResult beginListMessages(IConnection connection, long greaterThenUniqueId, AsyncCallback callback, Object asyncState)
	{
		return beginListMessages(connection, null, greaterThenUniqueId, false, null, callback, asyncState);	
	}

	/**
	 * Starts retrieval of information of all messages in current folder.
	 */
	public final IAsyncResult beginListMessages()
	{
		return beginListMessages(null, null, 0L, false, null, null, null);	
	}

	/**
	 * Starts retrieval of information of all messages in current folder.
	 * @param callback
	 */
	public final IAsyncResult beginListMessages(AsyncCallback callback)
	{
		return beginListMessages(null, null, 0L, false, null, callback, null);	
	}

	/**
	 * Starts retrieval of information of all messages in current folder.
	 * @param callback
	 * @param asyncState
	 */
	public final IAsyncResult beginListMessages(AsyncCallback callback, Object asyncState)
	{
		return beginListMessages(null, null, 0L, false, null, callback, asyncState);	
	}

	/**
	 * Starts retrieval of information of all messages in specified folder.
	 * @param mailboxName
	 */
	public final IAsyncResult beginListMessages(String mailboxName)
	{
		return beginListMessages(null, mailboxName, 0L, false, null, null, null);
	}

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
        return command.startOperation(callback, state);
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
        return command.startOperation(callback, state);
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
                ? new ImapPagedSearchCommand(this, null, itemsPerPage, pageIndex, 0L, null).startOperation(callback, state)
                : new ImapPagedSearchCommand(imapConnection, null, itemsPerPage, pageIndex, 0L, null).startOperation(callback, state);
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
                ? new ImapPagedSearchCommand(this, folderName, query, pageInfo, 0L, null).startOperation(callback, state)
                : new ImapPagedSearchCommand(imapConnection, folderName, query, pageInfo, 0L, null).startOperation(callback, state);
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
        return command.startOperation(pageSettingsAsync.getCallback(), pageSettingsAsync.getState());
    }

    public final IAsyncResult beginListMessagesByPage(MailQuery query, PageInfo pageInfo, PageSettingsAsync pageSettingsAsync)
    {
        ImapPagedSearchCommand command = pageSettingsAsync.getConnection() == null
                ? new ImapPagedSearchCommand(this, pageSettingsAsync.getFolderName(), query, pageInfo, 0L, null)
                : new ImapPagedSearchCommand(pageSettingsAsync.getConnection(), pageSettingsAsync.getFolderName(), query, pageInfo, 0L, null);
        return command.startOperation(pageSettingsAsync.getCallback(), pageSettingsAsync.getState());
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
        return command.startOperation(callback, state);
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
        return command.startOperation(callback, state);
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
        return command.startOperation(callback, state);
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

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (startIndex <  0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (messageCount < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, startIndex, messageCount, calculateUids) : new ImapMailboxCommand(connection, mailboxName, startIndex, messageCount, calculateUids))
                .startOperation(cb, state);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startIndex, messageCount, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(connection, startId, endId, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startId, endId, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(startId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(endId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, startId, endId, calculateUids) : new ImapMailboxCommand(connection, mailboxName, startId, endId, calculateUids))
                .startOperation(cb, state);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(String startId, String endId, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, startId, endId, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (sequences == null) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, sequences, calculateUids, 1) : new ImapMailboxCommand(connection, mailboxName, sequences, calculateUids, 1))
                .startOperation(cb, state);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessagesBySequences(null, sequences, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, AsyncCallback cb) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(null, uids, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (uids == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return ((connection == null) ? new ImapMailboxCommand(this, mailboxName, uids, calculateUids, true) : new ImapMailboxCommand(connection, mailboxName, uids, calculateUids, true))
                .startOperation(cb, state);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessagesByUids(null, uids, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(connection, imapMessages, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, null, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, AsyncCallback cb) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, cb, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, imapMessages, mailboxName, false, cb, state);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        if (imapMessages == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        List uids = new ArrayList<>();
        for (ImapMessageInfo msg : (Iterable<ImapMessageInfo>) imapMessages) {
            uids.add(msg.getUniqueId());
        }
        if (com.aspose.email.internal.contracts.StringExtensions.isNullOrEmpty(mailboxName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        return beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, cb, state);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, null, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, cb, null);
    }

    public final IAsyncResult beginMoveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids, AsyncCallback cb, Object state) {
        return beginMoveMessages(null, imapMessages, mailboxName, calculateUids, cb, state);
    }

    public final void endMoveMessages(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void moveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, startIndex, messageCount, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(int startIndex, int messageCount, String mailboxName, boolean calculateUids) {
        moveMessages(null, startIndex, messageCount, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, int startIndex, int messageCount, String mailboxName) {
        moveMessages(connection, startIndex, messageCount, mailboxName, false);
    }

    public final void moveMessages(int startIndex, int messageCount, String mailboxName) {
        moveMessages(null, startIndex, messageCount, mailboxName, false);
    }

    public final void moveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessagesBySequences(connection, sequences, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessagesBySequences(Iterable sequences, String mailboxName, boolean calculateUids) {
        moveMessagesBySequences(null, sequences, mailboxName, calculateUids);
    }

    public final void moveMessagesBySequences(IConnection connection, Iterable sequences, String mailboxName) {
        moveMessagesBySequences(connection, sequences, mailboxName, false);
    }

    public final void moveMessagesBySequences(Iterable sequences, String mailboxName) {
        moveMessagesBySequences(null, sequences, mailboxName, false);
    }

    public final void moveMessages(IConnection connection, String startId, String endId, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, startId, endId, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(String startId, String endId, String mailboxName, boolean calculateUids) {
        moveMessages(null, startId, endId, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, String startId, String endId, String mailboxName) {
        moveMessages(connection, startId, endId, mailboxName, false);
    }

    public final void moveMessages(String startId, String endId, String mailboxName) {
        moveMessages(null, startId, endId, mailboxName, false);
    }

    public final void moveMessagesByUids(IConnection connection, Iterable uids, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessagesByUids(connection, uids, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessagesByUids(Iterable uids, String mailboxName, boolean calculateUids) {
        moveMessagesByUids(null, uids, mailboxName, calculateUids);
    }

    public final void moveMessagesByUids(IConnection connection, Iterable uids, String mailboxName) {
        moveMessagesByUids(connection, uids, mailboxName, false);
    }

    public final void moveMessagesByUids(Iterable uids, String mailboxName) {
        moveMessagesByUids(null, uids, mailboxName, false);
    }

    public final void moveMessages(IConnection connection, Iterable imapMessages, String mailboxName, boolean calculateUids) {
        IAsyncResult ar = beginMoveMessages(connection, imapMessages, mailboxName, calculateUids, null, null);
        endMoveMessages(ar);
    }

    public final void moveMessages(Iterable imapMessages, String mailboxName, boolean calculateUids) {
        moveMessages(null, imapMessages, mailboxName, calculateUids);
    }

    public final void moveMessages(IConnection connection, Iterable imapMessages, String mailboxName) {
        moveMessages(connection, imapMessages, mailboxName, false);
    }

    public final void moveMessages(Iterable imapMessages, String mailboxName) {
        moveMessages(null, imapMessages, mailboxName, false);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @param cb The callback.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback cb) {
        return beginNoop(connection, cb, null);
    }

    /**
     * Begins no operation command.
     *
     * @param connection The connection, or null to use the client's own.
     * @param cb The callback.
     * @param state The state.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(IConnection connection, AsyncCallback cb, Object state) {
        return ((connection == null) ? new ConnectionSession(this) : new ConnectionSession(connection))
                .startOperation(cb, state);
    }

    /**
     * Begins no operation command.
     *
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop() {
        return beginNoop(null, null, null);
    }

    /**
     * Begins no operation command.
     *
     * @param cb The callback.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(AsyncCallback cb) {
        return beginNoop(null, cb, null);
    }

    /**
     * Begins no operation command.
     *
     * @param cb The callback.
     * @param state The state.
     * @return An IAsyncResult object that references the asynchronous request.
     */
    public final IAsyncResult beginNoop(AsyncCallback cb, Object state) {
        return beginNoop(null, cb, state);
    }

    /**
     * Ends asynchronous no operation command.
     *
     * @param asyncResult The async result.
     */
    public final void endNoop(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    @Override
    public final void noop(IConnection connection) {
        IAsyncResult ar = beginNoop(connection, null, null);
        endNoop(ar);
    }

    @Override
    public final void noop() {
        noop(null);
    }

    @Override
    final void dispatchCommand(NetworkConnection connection, int timeout) {
        ConnectionSession session = (connection == null)
                ? new ConnectionSession(this)
                : new ConnectionSession(connection);
        session.setTimeout(timeout);
        IAsyncResult ar = session.beginOperation();
        endNoop(ar);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills) {
        return beginRemoveMessageFlags(connection, messages, flags, timeoutMills, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb) {
        return beginRemoveMessageFlags(connection, messages, flags, timeoutMills, cb, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb, Object state) {
        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List();
        for (ImapMessageInfo metadata : (Iterable<ImapMessageInfo>) messages) {
            uids.addItem(metadata.getUniqueId());
        }
        return ((connection == null) ? new ImapStoreOperation(this, flags, 1, timeoutMills, uids, true) : new ImapStoreOperation(connection, flags, 1, timeoutMills, uids, true))
                .startOperation(cb, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, cb, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable messages, ImapMessageFlags flags, long timeoutMills, AsyncCallback cb, Object state) {
        return beginRemoveMessageFlags(null, messages, flags, timeoutMills, cb, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, messages, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable messages, ImapMessageFlags flags, AsyncCallback cb) {
        return beginRemoveMessageFlags(connection, messages, flags, 0L, cb, null);
    }

    /**
     * Overloads without an insertIndex parameter always pass 0L.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uids, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uids, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the UID-list form; the other UID overloads delegate here. A null
     * requestCallback and state are passed through unchanged to beginExecute.
     */
    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // When connection is null, the operation is built on the client itself. Otherwise it is
        // bound to the given connection. Both branches pass identical remaining arguments, so a
        // change to one must be mirrored in the other.
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uids, true) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uids, true);
                
            // The returned handle must be passed to endRemoveMessageFlags to complete the
            // operation.
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the sequence-number-list form; the other sequence overloads delegate
     * here.
     */
    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // The trailing 1 here, unlike the trailing true in the UID path, selects a different
        // ImapStoreOperation constructor. Keep the two distinct so sequence numbers and UIDs do
        // not reach the same constructor.
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, sequences, 1) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, sequences, 1);
                
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(connection, sequences, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsByUids(null, uids, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlagsBySequences(null, sequences, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the folder-name plus sequence-set form. sequenceSet goes to the
     * operation as given, with no checking in this class.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, folderName, sequenceSet) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, folderName, sequenceSet);
                
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the uid plus uidsCount form. Both ints go to the operation
     * unchanged, with no range or sign check here.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uid, uidsCount) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uid, uidsCount);
                
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, folderName, sequenceSet, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, uidsCount, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, uid, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the single-uid form. It uses the five-argument ImapStoreOperation
     * constructor that takes only the uid.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, uid) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, uid);
                
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex, requestCallback, null);
    }

    /**
     * This is the builder for the folder-name-only form. It uses the constructor that takes just
     * folderName after insertIndex.
     */
    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        ImapStoreOperation operation = (connection == null) ? 
                new ImapStoreOperation(this, flags, 1, insertIndex, folderName) : 
                    new ImapStoreOperation(connection, flags, 1, insertIndex, folderName);
                
            return operation.startOperation(requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex) {
        // No cast is needed here: null cannot bind to int, so the (int uid, int uidsCount, ...)
        // overloads are never candidates.
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex) {
        // The casts are required. With a bare null this call would match both the (IConnection,
        // String, ...) overload and the (String folderName, String sequenceSet, ...) overload,
        // since null fits both IConnection and String. The compiler would reject it as ambiguous.
        // The cast picks the whole-folder form, not the sequence-set form.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, (AsyncCallback)null, (Object)null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback) {
        // The cast is needed for the same reason as the three-argument form above. A bare null
        // would also fit the (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, requestCallback, (Object)null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex, AsyncCallback requestCallback, Object state) {
        // The cast avoids ambiguity with the (String folderName, String sequenceSet,
        // ImapMessageFlags, long, AsyncCallback, Object) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, insertIndex, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, uid, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(connection, folderName, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, null, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, AsyncCallback requestCallback) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, requestCallback, null);
    }

    public final IAsyncResult beginRemoveMessageFlags(int uid, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        return this.beginRemoveMessageFlags(null, uid, flags, 0L, requestCallback, state);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags) {
        // The casts keep the call unambiguous between the (IConnection, String, ...) and (String,
        // String, ...) overloads. Removing the IConnection cast makes this fail to compile.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, (AsyncCallback)null, (Object)null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback requestCallback) {
        // The cast avoids ambiguity with the six-argument (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, requestCallback, (Object)null);
    }

    public final IAsyncResult beginRemoveMessageFlags(String folderName, ImapMessageFlags flags, AsyncCallback requestCallback, Object state) {
        // The cast avoids ambiguity with the six-argument (String, String, ...) overload.
        return this.beginRemoveMessageFlags((IConnection)null, folderName, flags, 0L, requestCallback, state);
    }

    /**
     * Every synchronous removeMessageFlags variant finishes here, directly after its begin call.
     * The handle passed in must be the one returned by a beginRemoveMessageFlags overload.
     */
    public final void endRemoveMessageFlags(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void removeMessageFlags(IConnection connection, int uid, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, uid, flags, 0L);
    }

    public final void removeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, folderName, flags, 0L);
    }

    public final void removeMessageFlags(int uid, ImapMessageFlags flags) {
        // A bare null is fine here because the other four-argument candidate starts with int,
        // which null cannot match.
        this.removeMessageFlags(null, uid, flags, 0L);
    }

    public final void removeMessageFlags(String folderName, ImapMessageFlags flags) {
        // This goes through the three-argument String overload, which adds the IConnection cast
        // itself.
        this.removeMessageFlags(folderName, flags, 0L);
    }

    /**
     * This is the synchronous form: it starts the operation and immediately hands the handle to
     * endRemoveMessageFlags. The caller gets no IAsyncResult, so no callback or state is supplied.
     */
    public final void removeMessageFlags(IConnection connection, int uid, ImapMessageFlags flags, long insertIndex) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, uid, flags, insertIndex));
    }

    /**
     * This is the synchronous whole-folder form. Unlike the sequence-set form it passes no
     * callback arguments, so the four-argument begin overload supplies them.
     */
    public final void removeMessageFlags(IConnection connection, String folderName, ImapMessageFlags flags, long insertIndex) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folderName, flags, insertIndex));
    }

    public final void removeMessageFlags(int uid, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, uid, flags, insertIndex);
    }

    public final void removeMessageFlags(String folderName, ImapMessageFlags flags, long insertIndex) {
        // The IConnection cast is needed because removeMessageFlags(String, String,
        // ImapMessageFlags, long) also accepts null followed by a String. Without it the call is
        // ambiguous.
        this.removeMessageFlags((IConnection)null, folderName, flags, insertIndex);
    }

    public final void removeMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags) {
        this.removeMessageFlags(null, folderName, sequenceSet, flags, 0L);
    }

    public final void removeMessageFlags(int uid, int uidsCount, ImapMessageFlags flags) {
        this.removeMessageFlags(null, uid, uidsCount, flags, 0L);
    }

    public final void removeMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, folderName, sequenceSet, flags, 0L);
    }

    public final void removeMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags) {
        this.removeMessageFlags(connection, uid, uidsCount, flags, 0L);
    }

    public final void removeMessageFlags(String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, folderName, sequenceSet, flags, insertIndex);
    }

    public final void removeMessageFlags(int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlags(null, uid, uidsCount, flags, insertIndex);
    }

    public final void removeMessageFlags(IConnection connection, String folderName, String sequenceSet, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state match the seven-argument begin overload directly.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folderName, sequenceSet, flags, insertIndex, null, null));
    }

    public final void removeMessageFlags(IConnection connection, int uid, int uidsCount, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state match the seven-argument begin overload directly.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, uid, uidsCount, flags, insertIndex, null, null));
    }

    public final void removeMessageFlagsByUids(Iterable uids, ImapMessageFlags flags) {
        this.removeMessageFlagsByUids(null, uids, flags, 0L);
    }

    public final void removeMessageFlagsBySequences(Iterable sequences, ImapMessageFlags flags) {
        this.removeMessageFlagsBySequences(null, sequences, flags, 0L);
    }

    public final void removeMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags) {
        this.removeMessageFlagsByUids(connection, uids, flags, 0L);
    }

    public final void removeMessageFlagsBySequences(IConnection connection, Iterable sequenceNumbers, ImapMessageFlags flags) {
        this.removeMessageFlagsBySequences(connection, sequenceNumbers, flags, 0L);
    }

    public final void removeMessageFlagsByUids(Iterable uids, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlagsByUids(null, uids, flags, insertIndex);
    }

    public final void removeMessageFlagsBySequences(Iterable sequenceNumbers, ImapMessageFlags flags, long insertIndex) {
        this.removeMessageFlagsBySequences(null, sequenceNumbers, flags, insertIndex);
    }

    public final void removeMessageFlagsByUids(IConnection connection, Iterable uids, ImapMessageFlags flags, long insertIndex) {
        // The explicit null callback and state route straight to the UID-list builder.
        this.endRemoveMessageFlags(this.beginRemoveMessageFlagsByUids(connection, uids, flags, insertIndex, null, null));
    }

    public final void removeMessageFlagsBySequences(IConnection connection, Iterable sequenceNums, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        IAsyncResult r = beginRemoveMessageFlagsBySequences(connection, sequenceNums, imapMessageFlags, deletedCondition, null, null);
        endRemoveMessageFlags(r);
    }

    public final void removeMessageFlags(Iterable uids, ImapMessageFlags imapMessageFlags) {
        removeMessageFlags(null, uids, imapMessageFlags, 0);
    }

    public final void removeMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags imapMessageFlags) {
        removeMessageFlags(connection, uids, imapMessageFlags, 0);
    }

    public final void removeMessageFlags(Iterable uids, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        removeMessageFlags(null, uids, imapMessageFlags, deletedCondition);
    }

    public final void removeMessageFlags(IConnection connection, Iterable uids, ImapMessageFlags imapMessageFlags, long deletedCondition) {
        IAsyncResult r = beginRemoveMessageFlags(connection, uids, imapMessageFlags, deletedCondition, null, null);
        endRemoveMessageFlags(r);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName) {
        return beginRenameFolder(connection, oldName, newName, null, null);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName, AsyncCallback callBack) {
        return beginRenameFolder(connection, oldName, newName, callBack, null);
    }

    public final IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName, AsyncCallback callBack, Object asyncState) {
        if (StringFormatter.isNullOrEmpty(oldName)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(newName)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        ServiceOperation operation = connection == null ? new ServiceOperation(this, oldName, newName) : new ServiceOperation(connection, oldName, newName);
        return operation.startOperation(callBack, asyncState);
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName) {
        return beginRenameFolder(null, oldName, newName, null, null);
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName, AsyncCallback callBack) {
        return beginRenameFolder(null, oldName, newName, callBack, null);
    }

    public final IAsyncResult beginRenameFolder(String oldName, String newName, AsyncCallback callBack, Object asyncState) {
        return beginRenameFolder(null, oldName, newName, callBack, asyncState);
    }

    public final void endRenameFolder(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void renameFolder(IConnection connection, String oldName, String newName) {
        endRenameFolder(beginRenameFolder(connection, oldName, newName, null, null));
    }

    public final void renameFolder(String oldName, String newName) {
        renameFolder(null, oldName, newName);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection) {
        return beginRequestCheckpoint(connection, null, null);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callBack) {
        return beginRequestCheckpoint(connection, callBack, null);
    }

    public final IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callBack, Object asyncState) {
        ConnectOperation operation = connection == null ? new ConnectOperation(this) : new ConnectOperation(connection);

        return operation.startOperation(callBack, asyncState);
    }

    public final IAsyncResult beginRequestCheckpoint() {
        return beginRequestCheckpoint(null, null, null);
    }

    public final IAsyncResult beginRequestCheckpoint(AsyncCallback callBack) {
        return beginRequestCheckpoint(null, callBack, null);
    }

    public final IAsyncResult beginRequestCheckpoint(AsyncCallback callBack, Object asyncState) {
        return beginRequestCheckpoint(null, callBack, asyncState);
    }

    public final void endRequestCheckpoint(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    public final void requestCheckpoint(IConnection connection) {
        IAsyncResult r = beginRequestCheckpoint(connection, null, null);
        endRequestCheckpoint(r);
    }

    public final void requestCheckpoint() {
        requestCheckpoint((IConnection) null);
    }

    ///#region Restore

    ///#region Path

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings) {
        return beginRestore(connection, path, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, path, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(connection, path, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStream(connection, Stream.fromJava(stream), restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStream(IConnection connection, Stream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(connection, stream, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings) {
        return beginRestore(connection, ps, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, ps, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(connection, ps, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders

    ///#region Path

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(connection, path, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, path, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (StringFormatter.isNullOrEmpty(path)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        PersonalStorage ps = PersonalStorage.fromFile(path, false);

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.startOperation(callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        PersonalStorage ps = PersonalStorage.openFromStream(stream, false);

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, true, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.startOperation(callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(connection, ps, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(connection, ps, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        if (ps == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (folders == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ImapRestoreOperation operation = connection == null ? new ImapRestoreOperation(this, folders, ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings)) : new ImapRestoreOperation(connection, folders, ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings));
        return operation.startOperation(callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without connection

    ///#region Path

    public final IAsyncResult beginRestore(String path, int restoreSettings) {
        return beginRestore(null, path, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(String path, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, path, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(String path, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, path, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStream(Stream.fromJava(stream), restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStream(Stream stream, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(null, stream, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings) {
        return beginRestore(null, ps, null, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, ps, null, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, ps, null, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders and without connection

    ///#region Path

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(null, path, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, path, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(String path, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, path, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion Path

    ///#region Stream

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings, callBack);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings, callBack, asyncState);
    }

    final IAsyncResult beginRestoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestoreStreamWithFolders(null, stream, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        return beginRestore(null, ps, folders, restoreSettings, null, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack) {
        return beginRestore(null, ps, folders, restoreSettings, callBack, null);
    }

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings, AsyncCallback callBack, Object asyncState) {
        return beginRestore(null, ps, folders, restoreSettings, callBack, asyncState);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with ImapRestoreSettingsAsync

    public final IAsyncResult beginRestore(PersonalStorage ps, ImapRestoreSettingsAsync imapRestoreSettingsAsync) {
        if (ps == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        ImapRestoreSettingsAsync restoreSettings = imapRestoreSettingsAsync != null ? imapRestoreSettingsAsync : new ImapRestoreSettingsAsync();
        ImapRestoreOperation operation = new ImapRestoreOperation(this, restoreSettings.getFolders(), ps, false, ImapRestoreSettings.to_RestoreSettings(restoreSettings.getOptions()), restoreSettings.getBeforeItemCallback());
        return operation.startOperation(restoreSettings.getCallback(), restoreSettings.getState());
    }

    public final void endRestore(IAsyncResult asyncResult) {
        endAsyncOperation(asyncResult);
    }

    ///#region Path

    public final void restore(IConnection connection, String path, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, path, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(IConnection connection, InputStream stream, int restoreSettings) {
        restoreStream(connection, Stream.fromJava(stream), restoreSettings);
    }

    final void restoreStream(IConnection connection, Stream stream, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(connection, stream, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(IConnection connection, PersonalStorage ps, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, ps, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore with folders

    ///#region Path

    public final void restore(IConnection connection, String path, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, path, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(IConnection connection, InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        restoreStreamWithFolders(connection, Stream.fromJava(stream), folders, restoreSettings);
    }

    final void restoreStreamWithFolders(IConnection connection, Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(connection, stream, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(IConnection connection, PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(connection, ps, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without Connection

    ///#region Path

    public final void restore(String path, int restoreSettings) {
        IAsyncResult r = beginRestore(null, path, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(InputStream stream, int restoreSettings) {
        restoreStream(Stream.fromJava(stream), restoreSettings);
    }

    final void restoreStream(Stream stream, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(null, stream, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(PersonalStorage ps, int restoreSettings) {
        IAsyncResult r = beginRestore(null, ps, null, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    ///#region Restore without connection with folders

    ///#region Path

    public final void restore(String path, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(null, path, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Path

    ///#region Stream

    public final void restore(InputStream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        restoreStreamWithFolders(Stream.fromJava(stream), folders, restoreSettings);
    }

    final void restoreStreamWithFolders(Stream stream, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestoreStreamWithFolders(null, stream, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion Stream

    ///#region PersonalStorage

    public final void restore(PersonalStorage ps, ImapFolderInfoCollection folders, int restoreSettings) {
        IAsyncResult r = beginRestore(null, ps, folders, restoreSettings);
        endRestore(r);
    }

    ///#endregion PersonalStorage

    ///#endregion

    public final void restore(PersonalStorage ps, ImapRestoreSettings settings) {
        endRestore(beginRestore(ps, new ImapRestoreSettingsAsync(settings)));
    }

    ///#endregion Restore

    ///#region SaveMessage

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream) {
        // the action wraps the output stream and stores the started operation in ret[0]
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionFolderNameTask(this, stream, ret, connection, entryID));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream) {
        return beginSaveMessageToStream(connection, entryID, stream, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionFolderNameCallbackTask(this, stream, ret, connection, entryID, callback));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream, AsyncCallback callback) {
        return beginSaveMessageToStream(connection, entryID, stream, callback, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback, Object state)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, OutputStream stream, AsyncCallback callback, Object state) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionFolderNameCallbackStateTask(this, stream, ret, connection, entryID, callback, state));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageToStream(IConnection connection, String entryID, Stream stream, AsyncCallback callback, Object state) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (StringFormatter.isNullOrEmpty(entryID)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        StreamCommand cmd = (connection == null) ?
                new StreamCommand(this, stream, false, entryID) :
                new StreamCommand(connection, stream, false, entryID);

        return cmd.startOperation(callback, state);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionIntTask(this, stream, ret, connection, messageIndex));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream) {
        return beginSaveMessageByIndexToStream(connection, messageIndex, stream, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionIntCallbackTask(this, stream, ret, connection, messageIndex, callback));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback) {
        return beginSaveMessageByIndexToStream(connection, messageIndex, stream, callback, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state)

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
        IAsyncResult[] ret = {null};
        StreamUtil.resetState(new ConnectionIntCallbackStateTask(this, stream, ret, connection, messageIndex, callback, state));
        return ret[0];
    }

    final IAsyncResult beginSaveMessageByIndexToStream(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback, Object state) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (messageIndex < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        StreamCommand cmd = (connection == null) ?
                new StreamCommand(this, stream, false, messageIndex) :
                new StreamCommand(connection, stream, false, messageIndex);

        return cmd.startOperation(callback, state);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, String fileName)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, String fileName) {
        return beginSaveMessage(connection, entryID, fileName, null, null);
    }

    ///#endregion

    ///#region BeginSaveMessage(IConnection connection, String entryID, String fileName, AsyncCallback callback)

    public final IAsyncResult beginSaveMessage(IConnection connection, String entryID, String fileName, AsyncCallback callback) {
        return beginSaveMessage(connection, entryID, fileName, callback, null);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, String folderName, String file, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(file)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(folderName)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        FileStream stream = FontFileStreams.openFile(file);
        StreamCommand task;
        if (connection == null) {
            task = new StreamCommand(this, stream, true, folderName);
        } else {
            task = new StreamCommand(connection, stream, true, folderName);
        }
        return task.startOperation(callback, state);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file) {
        return this.beginSaveMessage(connection, messageUniqueId, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file, AsyncCallback callback) {
        return this.beginSaveMessage(connection, messageUniqueId, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(IConnection connection, int messageUniqueId, String file, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(file)) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (messageUniqueId < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        FileStream stream = FontFileStreams.openFile(file);
        StreamCommand task;
        if (connection == null) {
            task = new StreamCommand(this, stream, true, messageUniqueId);
        } else {
            task = new StreamCommand(connection, stream, true, messageUniqueId);
        }
        return task.startOperation(callback, state);
    }

    // The task wraps the output stream and stores the async result in the array.
    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameTask(this, output, results, folderName));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output) {
        return this.beginSaveMessageToStream(null, folderName, output, null, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output, AsyncCallback callback) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameCallbackTask(this, output, results, folderName, callback));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output, AsyncCallback callback) {
        return this.beginSaveMessageToStream(null, folderName, output, callback, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, OutputStream output, AsyncCallback callback, Object state) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new FolderNameCallbackStateTask(this, output, results, folderName, callback, state));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(String folderName, Stream output, AsyncCallback callback, Object state) {
        return this.beginSaveMessageToStream(null, folderName, output, callback, state);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntTask(this, output, results, messageUniqueId));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, null, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output, AsyncCallback callback) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntCallbackTask(this, output, results, messageUniqueId, callback));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output, AsyncCallback callback) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, callback, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, OutputStream output, AsyncCallback callback, Object state) {
        IAsyncResult[] results = new IAsyncResult[1];
        StreamUtil.resetState(new IntCallbackStateTask(this, output, results, messageUniqueId, callback, state));
        return results[0];
    }

    final IAsyncResult beginSaveMessageStream(int messageUniqueId, Stream output, AsyncCallback callback, Object state) {
        return this.beginSaveMessageByIndexToStream(null, messageUniqueId, output, callback, state);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file) {
        return this.beginSaveMessage(null, folderName, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file, AsyncCallback callback) {
        return this.beginSaveMessage(null, folderName, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(String folderName, String file, AsyncCallback callback, Object state) {
        return this.beginSaveMessage(null, folderName, file, callback, state);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file) {
        return this.beginSaveMessage(null, messageUniqueId, file, null, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file, AsyncCallback callback) {
        return this.beginSaveMessage(null, messageUniqueId, file, callback, null);
    }

    public final IAsyncResult beginSaveMessage(int messageUniqueId, String file, AsyncCallback callback, Object state) {
        return this.beginSaveMessage(null, messageUniqueId, file, callback, state);
    }

    public final void endSaveMessage(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void saveMessage(IConnection connection, int messageUniqueId, OutputStream output) {
        StreamUtil.resetState(new ConnectionIntVoidTask(this, output, connection, messageUniqueId));
    }

    final void saveMessageStream(IConnection connection, int messageUniqueId, Stream output) {
        endSaveMessage(beginSaveMessageByIndexToStream(connection, messageUniqueId, output, null, null));
    }

    public final void saveMessage(IConnection connection, String folderName, OutputStream output) {
        StreamUtil.resetState(new ImapConnectionWriter(this, output, connection, folderName));
    }

    final void saveMessageStream(IConnection connection, String folderName, Stream output) {
        endSaveMessage(beginSaveMessageToStream(connection, folderName, output, null, null));
    }

    public final void saveMessage(IConnection connection, String folderName, String file) {
        endSaveMessage(beginSaveMessage(connection, folderName, file, null, null));
    }

    public final void saveMessage(IConnection connection, int messageUniqueId, String file) {
        endSaveMessage(beginSaveMessage(connection, messageUniqueId, file, null, null));
    }

    public final void saveMessage(int messageUniqueId, OutputStream output) {
        StreamUtil.resetState(new ImapIndexWriter(this, output, messageUniqueId));
    }

    final void saveMessageStream(int messageUniqueId, Stream output) {
        this.saveMessageStream(null, messageUniqueId, output);
    }

    public final void saveMessage(String folderName, OutputStream output) {
        StreamUtil.resetState(new ImapStringWriter(this, output, folderName));
    }

    final void saveMessageStream(String folderName, Stream output) {
        this.saveMessageStream(null, folderName, output);
    }

    public final void saveMessage(String folderName, String file) {
        this.saveMessage(null, folderName, file);
    }

    public final void saveMessage(int messageUniqueId, String file) {
        this.saveMessage(null, messageUniqueId, file);
    }

    public final IAsyncResult beginSelectFolder(String folder) {
        return this.beginSelectFolder(null, folder, false, null, null);
    }

    public final IAsyncResult beginSelectFolder(String folder, AsyncCallback callback) {
        return this.beginSelectFolder(null, folder, false, callback, null);
    }

    public final IAsyncResult beginSelectFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(null, folder, false, callback, state);
    }

    public final IAsyncResult beginSelectFolder(String folder, boolean readOnly, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(null, folder, readOnly, callback, state);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder) {
        return this.beginSelectFolder(connection, folder, false, null, null);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginSelectFolder(connection, folder, false, callback, null);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        return this.beginSelectFolder(connection, folder, false, callback, state);
    }

    public final IAsyncResult beginSelectFolder(IConnection connection, String folder, boolean readOnly, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapSelectFolderCommand task;
        if (connection == null) {
            task = new ImapSelectFolderCommand(this, folder, readOnly);
        } else {
            task = new ImapSelectFolderCommand(connection, folder, readOnly);
        }

        return task.startOperation(callback, state);
    }

    public final ImapFolderInfo endSelectFolder(IAsyncResult asyncResult) {
        return (ImapFolderInfo) this.endAsyncOperation(asyncResult);
    }

    public final void selectFolder(IConnection connection, String folder) {
        this.selectFolder(connection, folder, false);
    }

    public final void selectFolder(IConnection connection, String folder, boolean readOnly) {
        this.endSelectFolder(this.beginSelectFolder(connection, folder, readOnly, null, null));
    }

    public final void selectFolder(String folder) {
        this.selectFolder(null, folder, false);
    }

    public final void selectFolder(String folder, boolean readOnly) {
        this.selectFolder(null, folder, readOnly);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, null, null);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota, AsyncCallback callback) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, callback, null);
    }

    public final IAsyncResult beginSetQuota(String folderName, String quotaRoot, int quota, AsyncCallback callback, Object state) {
        return this.beginSetQuota(null, folderName, quotaRoot, quota, callback, state);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota) {
        return this.beginSetQuota(connection, folderName, quotaRoot, quota, null, null);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota, AsyncCallback callback) {
        return this.beginSetQuota(connection, folderName, quotaRoot, quota, callback, null);
    }

    public final IAsyncResult beginSetQuota(IConnection connection, String folderName, String quotaRoot, int quota, AsyncCallback callback, Object state) {
        ExecuteStatusCommand task;
        if (connection == null) {
            task = new ExecuteStatusCommand(this, folderName, quotaRoot, quota);
        } else {
            task = new ExecuteStatusCommand(connection, folderName, quotaRoot, quota);
        }
        return task.startOperation(callback, state);
    }

    public final ImapQuota[] endSetQuota(IAsyncResult asyncResult) {
        return (ImapQuota[]) TypeCast.castValue(this.endAsyncOperation(asyncResult),ImapQuota[].class);
    }

    public final ImapQuota[] setQuota(IConnection connection, String folderName, String quotaRoot, int quota) {
        return this.endSetQuota(this.beginSetQuota(connection, folderName, quotaRoot, quota, null, null));
    }

    public final ImapQuota[] setQuota(String folderName, String quotaRoot, int quota) {
        return this.setQuota(null, folderName, quotaRoot, quota);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder) {
        return this.beginSubscribeFolder(connection, folder, null, null);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginSubscribeFolder(connection, folder, callback, null);
    }

    public final IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        ImapSubscribeFolderTask operationRunner;
        if (connection == null) {
            operationRunner = new ImapSubscribeFolderTask(this, folder);
        } else {
            operationRunner = new ImapSubscribeFolderTask(connection, folder);
        }
        return operationRunner.startOperation(callback, state);
    }

    public final IAsyncResult beginSubscribeFolder(String folder) {
        return this.beginSubscribeFolder(null, folder, null, null);
    }

    public final IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback) {
        return this.beginSubscribeFolder(null, folder, callback, null);
    }

    public final IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginSubscribeFolder(null, folder, callback, state);
    }

    public final void endSubscribeFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void subscribeFolder(IConnection connection, String folder) {
        this.endSubscribeFolder(this.beginSubscribeFolder(connection, folder, null, null));
    }

    public final void subscribeFolder(String folder) {
        this.subscribeFolder(null, folder);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber) {
        return this.beginUndeleteMessage(connection, folder, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, folder, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, long messageNumber, AsyncCallback callback, Object state) {
        ImapStoreOperation task;
        if (connection == null) {
            task = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(), 1, messageNumber, folder);
        } else {
            task = new ImapStoreOperation(connection, ImapMessageFlags.getDeleted(), 1, messageNumber, folder);
        }
        return task.startOperation(callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber) {
        return this.beginUndeleteMessage(connection, messageUniqueId, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, messageUniqueId, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, long messageNumber, AsyncCallback callback, Object state) {
        ImapStoreOperation task;

        if (connection == null) {
            task = new ImapStoreOperation(this, ImapMessageFlags.getDeleted(), 1, messageNumber, messageUniqueId);
        } else {
            task = new ImapStoreOperation(connection, ImapMessageFlags.getDeleted(), 1, messageNumber, messageUniqueId);
        }
        return task.startOperation(callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber) {
        return this.beginUndeleteMessage(null, folder, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, folder, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, long messageNumber, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, folder, messageNumber, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, long messageNumber, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, messageUniqueId, messageNumber, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder) {
        return this.beginUndeleteMessage(connection, folder, 0L, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, folder, 0L, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, String folder, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(connection, folder, 0L, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId) {
        return this.beginUndeleteMessage(connection, messageUniqueId, 0L, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, AsyncCallback callback) {
        return this.beginUndeleteMessage(connection, messageUniqueId, 0L, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(IConnection connection, int messageUniqueId, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(connection, messageUniqueId, 0L, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(String folder) {
        return this.beginUndeleteMessage(null, folder, 0L, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, folder, 0L, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(String folder, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, folder, 0L, callback, state);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId) {
        return this.beginUndeleteMessage(null, messageUniqueId, 0L, null, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, AsyncCallback callback) {
        return this.beginUndeleteMessage(null, messageUniqueId, 0L, callback, null);
    }

    public final IAsyncResult beginUndeleteMessage(int messageUniqueId, AsyncCallback callback, Object state) {
        return this.beginUndeleteMessage(null, messageUniqueId, 0L, callback, state);
    }

    public final void endUndeleteMessage(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void undeleteMessage(IConnection connection, int messageUniqueId) {
        this.undeleteMessage(connection, messageUniqueId, 0L);
    }

    public final void undeleteMessage(IConnection connection, String folder) {
        this.undeleteMessage(connection, folder, 0L);
    }

    public final void undeleteMessage(int messageUniqueId) {
        this.undeleteMessage(null, messageUniqueId, 0L);
    }

    public final void undeleteMessage(String folder) {
        this.undeleteMessage(null, folder, 0L);
    }

    public final void undeleteMessage(IConnection connection, int messageUniqueId, long messageNumber) {
        this.endUndeleteMessage(this.beginUndeleteMessage(connection, messageUniqueId, messageNumber));
    }

    public final void undeleteMessage(IConnection connection, String folder, long messageNumber) {
        this.endUndeleteMessage(this.beginUndeleteMessage(connection, folder, messageNumber));
    }

    public final void undeleteMessage(int messageUniqueId, long messageNumber) {
        this.undeleteMessage(null, messageUniqueId, messageNumber);
    }

    public final void undeleteMessage(String folder, long messageNumber) {
        this.undeleteMessage(null, folder, messageNumber);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota) {
        return this.beginUnselectFolder(connection, retrieveQuota, null, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota, AsyncCallback callback) {
        return this.beginUnselectFolder(connection, retrieveQuota, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, boolean retrieveQuota, AsyncCallback callback, Object state) {
        ImapFolderTask task;
        if (connection == null) {
            task = new ImapFolderTask(this, retrieveQuota);
        } else {
            task = new ImapFolderTask(connection, retrieveQuota);
        }
        return task.startOperation(callback, state);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota) {
        return this.beginUnselectFolder(null, retrieveQuota, null, null);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota, AsyncCallback callback) {
        return this.beginUnselectFolder(null, retrieveQuota, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(boolean retrieveQuota, AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(null, retrieveQuota, callback, state);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection) {
        return this.beginUnselectFolder(connection, false, null, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback) {
        return this.beginUnselectFolder(connection, false, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(connection, false, callback, state);
    }

    public final IAsyncResult beginUnselectFolder() {
        return this.beginUnselectFolder(null, false, null, null);
    }

    public final IAsyncResult beginUnselectFolder(AsyncCallback callback) {
        return this.beginUnselectFolder(null, false, callback, null);
    }

    public final IAsyncResult beginUnselectFolder(AsyncCallback callback, Object state) {
        return this.beginUnselectFolder(null, false, callback, state);
    }

    public final void endUnselectFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void unselectFolder(IConnection connection) {
        this.unselectFolder(connection, false);
    }

    public final void unselectFolder() {
        this.unselectFolder(null, false);
    }

    public final void unselectFolder(IConnection connection, boolean retrieveQuota) {
        this.endUnselectFolder(this.beginUnselectFolder(connection, retrieveQuota, null, null));
    }

    public final void unselectFolder(boolean retrieveQuota) {
        this.unselectFolder(null, retrieveQuota);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder) {
        return this.beginUnsubscribeFolder(connection, folder, null, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback) {
        return this.beginUnsubscribeFolder(connection, folder, callback, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback, Object state) {
        if (StringFormatter.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        ImapUnsubscribeFolderTask operationRunner;

        if (connection == null) {
            operationRunner = new ImapUnsubscribeFolderTask(this, folder);
        } else {
            operationRunner = new ImapUnsubscribeFolderTask(connection, folder);
        }
        return operationRunner.startOperation(callback, state);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder) {
        return this.beginUnsubscribeFolder(null, folder, null, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback) {
        return this.beginUnsubscribeFolder(null, folder, callback, null);
    }

    public final IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback, Object state) {
        return this.beginUnsubscribeFolder(null, folder, callback, state);
    }

    public final void endUnsubscribeFolder(IAsyncResult asyncResult) {
        this.endAsyncOperation(asyncResult);
    }

    public final void unsubscribeFolder(IConnection connection, String folder) {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(connection, folder, null, null));
    }

    public final void unsubscribeFolder(String folder) {
        this.unsubscribeFolder(null, folder);
    }
}
