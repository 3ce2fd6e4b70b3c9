package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * <p>ImapClient is used to establish connection with IMAP server and access
 * mail messages from it.</p>
*/
public final class ImapClient extends CredentialsByHostClient
{
	/** @hide */
    private final Dictionary monitors = new Dictionary();
	/** @hide */
    private final Dictionary idleTasks = new Dictionary();
	/** @hide */
	private final Object syncRoot = new Object();

	/**
	 * Next identifier passed when a command is created for monitoring.
	 */
	private int maxConcurrentOperations = Integer.MAX_VALUE/2;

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
		IAsyncResult asyncResult = cmd.beginExecute(callback, asyncState) ;
		return asyncResult;
	}

	/**
	 * Ends asynchronous retrieving of quota for specified mail account.
	 * 
	 * @param asyncResult
	 */
	public final ImapQuota[] endGetQuota(IAsyncResult asyncResult) {
		ImapQuota[] result = 
		 (ImapQuota[]) TypeCast.castValue(endAsyncOperation(asyncResult), ImapQuota[].class);
		return result;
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
		IAsyncResult asyncResult = cmd.beginExecute(callback, asyncState);
		return asyncResult;
	}
	/**
	 * Ends asynchronous retrieving of quota root for specified mail account.
	 * 
	 * @param asyncResult
	 */
	public final ImapQuotaRoot[] endGetQuotaRoot(IAsyncResult asyncResult) {
		ImapQuotaRoot[] result =
		 (ImapQuotaRoot[]) TypeCast.castValue(endAsyncOperation(asyncResult), ImapQuotaRoot[].class);
		return result;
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
				task = new ImapIdleTask(getSession().createCommand(maxConcurrentOperations++, null), mailboxName, eventHandler);
				idleTask = new ImapFolderMonitorTask(
						getSession().createCommand(maxConcurrentOperations++, null),
						task.getIdleCommand());
				monitors.addItem(key, task);
				idleTasks.addItem(key, idleTask);
			}	
		}
		
		// start both tasks outside the lock
		task.start();
		idleTask.start();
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
				task.getResources().dispose();

				ImapFolderMonitorTask idleTask = (ImapFolderMonitorTask)idleTasks.get_Item(key);
				idleTasks.removeItemByKey(key);
				idleTask.complete();
				idleTask.getResources().dispose(); 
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
				task.getResources().dispose();
			}

			for (ImapFolderMonitorTask idleTask : idleTasks_temp)
			{
				idleTask.complete();
				idleTask.getResources().dispose(); 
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
		IAsyncResult asyncResult = cmd.beginExecute(callback, asyncState) ;
		return asyncResult;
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
		return request.beginExecute(callback, asyncState); 	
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
		ImapFolderInfoCollection result = 
			(ImapFolderInfoCollection)endAsyncOperation(asynchResult);
		return result;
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
		return command.beginExecute(callback, asyncState); 	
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
		return command.beginExecute(callback, asyncState); 	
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
		return command.beginExecute(callback, asyncState);						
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
        
}
