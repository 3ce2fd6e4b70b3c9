package com.aspose.email;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * IMAP protocol client 
 * Use this client to connect to IMAP server and work with messages, folders and mailboxes.
 * 
 */
public final class ImapClient extends CredentialsByHostClient {
	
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
		CopyMessageRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest = new CopyMessageRequest(this,destination, folder, messageSet);}
		else{ copyMessageRequest = new CopyMessageRequest(connection,destination, folder, messageSet);}
        return copyMessageRequest.beginExecute(callback, userToken);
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
		CopyMessageRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest =  new CopyMessageRequest(this,destination, sequences,1);}
		else{ copyMessageRequest = new  CopyMessageRequest(connection,destination, sequences, 1);}
		return copyMessageRequest.beginExecute(callback, userToken);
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
		CopyMessageRequest copyMessageRequest;
		if(connection == null) { copyMessageRequest = new CopyMessageRequest(this,destination, uids, true);}
		else{ copyMessageRequest = new CopyMessageRequest(connection,destination, uids, true);}
        return copyMessageRequest.beginExecute(callback, userToken);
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
        return createFolderRequest.beginExecute(callback, userToken);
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
		ConnectionSettings session;
		session = (ConnectionSettings)this.getSession();
		return session.getServerName();
	}
	
	public final void setDelimiter(String value)
	{
		ConnectionSettings session;
		session = (ConnectionSettings)this.getSession();
		session.nextInstanceIndex(value);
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
		session.getActiveSession();
		if (session.getStarttlsSupported() == null || !session.getStarttlsSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setQuotaSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setStarttlsSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether Extended LIST is supported by the server.
	*/
	public final boolean getExtendedListSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getIdleSupported() == null || !session.getIdleSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setExtendedListSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setIdleSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Special-use flags for Mailbox LIST (LIST-EXTENDED) capability is supported by the server.
	*/
	public final boolean getSpecialUseSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getNamespaceSupported() == null || !session.getNamespaceSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setSpecialUseSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setNamespaceSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the ID capability is supported by the server.
	*/
	public final boolean getIdSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getQuotaSupported() == null || !session.getQuotaSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setIdSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setQuotaSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Namespace capability is supported by the server.
	*/
	public final boolean getNamespaceSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getCompressSupported() == null || !session.getCompressSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setNamespaceSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setCompressSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Unselect capability is supported by the server.
	*/
	public final boolean getUnselectSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getAclSupported() == null || !session.getAclSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setUnselectSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setAclSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the SASL-IR (SASL initial client response) capability is supported by the server.
	*/
	public final boolean getSaslIrSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getEsearchSupported() == null || !session.getEsearchSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setSaslIrSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setEsearchSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Move capability command is supported by the server.
	*/
	public final boolean getMoveSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getMetadataSupported() == null || !session.getMetadataSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setMoveSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setMetadataSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Conditional Store extension is supported by the server.
	*/
	public final boolean getCondstoreSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getUnselectSupported() == null || !session.getUnselectSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setCondstoreSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setUnselectSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the QRESYNC extension is supported by the server.
	*/
	public final boolean getQresyncSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getEnableSupported() == null || !session.getEnableSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setQresyncSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setEnableSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the Annotate extension is supported by the server.
	*/
	public final boolean getAnnotateSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getUidPlusSupported() == null || !session.getUidPlusSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setAnnotateSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setUidPlusSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the UIDPLUS extension is supported by the server.
	*/
	public final boolean getUidPlusSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getSortSupported() == null || !session.getSortSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setUidPlusSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setSortSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the ENABLE capability is supported by the server.
	*/
	public final boolean getEnableSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getThreadSupported() == null || !session.getThreadSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setEnableSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setThreadSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the CHILDREN extension is supported by the server.
	*/
	public final boolean getChildrenSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getBinarySupported() == null || !session.getBinarySupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setChildrenSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setBinarySupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the ESEARCH extension is supported by the server.
	*/
	public final boolean getESearchSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getLiteralPlusSupported() == null || !session.getLiteralPlusSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setESearchSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setLiteralPlusSupported(Boolean.valueOf(value));
	}
	
	/**
	 Indicates whether the server supports the COMPRESS extension.
	*/
	public final boolean getCompressSupported()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		if (session.getCondStoreSupported() == null || !session.getCondStoreSupported())
		{
			return false;
		}
		return true;
	}
	
	public final void setCompressSupported(boolean value)
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
		session.setCondStoreSupported(Boolean.valueOf(value));
	}
	
	
	/**
	 Gets server supported compression algorithms.
	*/
	public final int getServerSupportedCompression()
	{
		ConnectionSettings session = (ConnectionSettings)this.getSession();
		session.getActiveSession();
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
		ImapSession imapSession = (ImapSession)session.getActiveSession();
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
}
