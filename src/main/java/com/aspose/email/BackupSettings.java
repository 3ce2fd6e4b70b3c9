package com.aspose.email;

/** 
 Represents backup settings
*/
public class BackupSettings
{
	/**@internal lock
	  */
	private final Object lock = new Object();

	/**@internal Recursive execution of Local and Remote methods. 
	  */
	private boolean executeRecursively = true;

	/**@internal Restore state before Local method execution
	  */
	private boolean restoreConnection = true;

	/**@internal number of attempts to repeat Local method
	  */
	private int numberOfAttemptsToRepeat = 3;

	/**@internal milliseconds before each attempt (except first)
	  */
	private int timeoutBetweenAttempts = 1000;

	/** Creates default backup settings.*/
	public BackupSettings()
	{
	}

	/** Creates backup settings from {@link BackupOptions} flags.*/
	public BackupSettings(int options)
	{
		this.executeRecursively = (options & BackupOptions.Recursive) == BackupOptions.Recursive;
	}

	/**@internal create instance specifying values of properties. 
	  */
	/** Recursive execution of Local and Remote methods.*/
	/** Restore state before Local method execution.*/
	/** number of attempts to repeat Local method.*/
	/** milliseconds before each attempt (except first).*/
	public BackupSettings(boolean executeRecursively, boolean restoreConnection, int numberOfAttemptsToRepeat, int timeoutBetweenAttempts)
	{
		this.executeRecursively = executeRecursively;
		this.restoreConnection = restoreConnection;
		this.numberOfAttemptsToRepeat = numberOfAttemptsToRepeat;
		this.timeoutBetweenAttempts = timeoutBetweenAttempts;
	}

	/** Returns default backup settings. */
	public static BackupSettings getDefault()
	{
		 // default values are initialized by the field initializers
		return new BackupSettings();
	}

	/** Creates backup settings from {@link BackupOptions} flags.*/
	public static BackupSettings to_BackupSettings(int value)
	{
		return new BackupSettings(value);
	}

	/** Recursive execution of Local and Remote methods.*/
	public final boolean getExecuteRecursively()
	{
		synchronized (lock)
		{
			return this.executeRecursively;
		}
	}
	public final void setExecuteRecursively(boolean value)
	{
		synchronized (lock)
		{
			this.executeRecursively = value;
		}
	}

	/** Restore state before Local method execution */
	public final boolean getRestoreConnection()
	{
		synchronized (lock)
		{
			return this.restoreConnection;
		}
	}
	public final void setRestoreConnection(boolean value)
	{
		synchronized (lock)
		{
			this.restoreConnection = value;
		}
	}

	/** number of attempts to repeat Local method*/
	public final int getNumberOfAttemptsToRrepeat()
	{
		synchronized (lock)
		{
			return numberOfAttemptsToRepeat < 0 ? 0 : numberOfAttemptsToRepeat;
		}
	}
	public final void setNumberOfAttemptsToRrepeat(int value)
	{
		synchronized (lock)
		{
			this.numberOfAttemptsToRepeat = value;
		}
	}

	/** milliseconds before each attempt (except first)*/
	public final int getTimeoutBetweenAttempts()
	{
		synchronized (lock)
		{
			return timeoutBetweenAttempts < 0 ? 0 : timeoutBetweenAttempts;
		}
	}
	public final void setTimeoutBetweenAttempts(int value)
	{
		synchronized (lock)
		{
			this.timeoutBetweenAttempts = value;
		}
	}
}
