package com.aspose.email;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;

/**
 * The common base of the Exchange clients (web services and WebDAV): it keeps the mailbox URI,
 * the credentials, the proxy and the time-out of the requests, the lock the clients share, and
 * the log settings.
 */
public abstract class ExchangeClientBase implements IExchangeClientBase
{
	/** Guards the state the clients share between threads. */
	protected final Object syncRoot = new Object();

	private String mailboxUri;
	private ICredentials credentials;
	private WebProxy proxy;
	// as an HTTP request's default: 100 seconds
	private int timeout = 100000;

	private String logFileName;
	private boolean useDateInLogFileName = true;
	private final Object logLock = new Object();
	private Logger logger;
	private boolean disposed;

	protected ExchangeClientBase(String mailboxUri, ICredentials credentials, WebProxy proxy)
	{
		this.mailboxUri = mailboxUri;
		this.credentials = credentials;
		this.proxy = proxy;
	}

	/**
	 * Gets the mailbox URI.
	 */
	public String getMailboxUri()
	{
		return mailboxUri;
	}

	/**
	 * Sets the mailbox URI.
	 */
	public void setMailboxUri(String value)
	{
		mailboxUri = value;
	}

	/**
	 * Gets the credentials used to authenticate the requests.
	 */
	public ICredentials getCredentials()
	{
		synchronized (syncRoot)
		{
			return credentials;
		}
	}

	/**
	 * Sets the credentials used to authenticate the requests.
	 */
	public void setCredentials(ICredentials value)
	{
		synchronized (syncRoot)
		{
			credentials = value;
		}
	}

	/**
	 * Gets the proxy the requests go through (null: none).
	 */
	public WebProxy getProxy()
	{
		synchronized (syncRoot)
		{
			return proxy;
		}
	}

	/**
	 * Sets the proxy the requests go through.
	 */
	public void setProxy(WebProxy value)
	{
		synchronized (syncRoot)
		{
			proxy = value;
		}
	}

	/**
	 * Gets the time-out of a request, in milliseconds.
	 */
	public int getTimeout()
	{
		return timeout;
	}

	/**
	 * Sets the time-out of a request, in milliseconds.
	 */
	public void setTimeout(int value)
	{
		timeout = value;
	}

	/**
	 * Gets the log file name (null or empty: no log).
	 */
	public String getLogFileName()
	{
		return logFileName;
	}

	/**
	 * Sets the log file name and opens the log anew.
	 */
	public void setLogFileName(String value)
	{
		if (StringFormatter.areEqual(logFileName, value))
		{
			return;
		}
		logFileName = value;
		resetLogSettings();
	}

	/**
	 * Gets whether the current date is added to the log file name.
	 */
	public boolean getUseDateInLogFileName()
	{
		return useDateInLogFileName;
	}

	/**
	 * Sets whether the current date is added to the log file name, and opens the log anew.
	 */
	public void setUseDateInLogFileName(boolean value)
	{
		if (useDateInLogFileName == value)
		{
			return;
		}
		useDateInLogFileName = value;
		resetLogSettings();
	}

	/**
	 * Opens the log as the settings say: a file log when a file name is set, else a log that
	 * writes nowhere.
	 */
	public final void resetLogSettings()
	{
		String loggerName = StringFormatter.concat(getClass().getName(), Integer.toHexString(System.identityHashCode(this)));
		synchronized (logLock)
		{
			if (logger != null)
			{
				logger.dispose();
				logger = null;
			}
			if (LoggerManager.containsLogger(loggerName))
			{
				LoggerManager.removeLogger(loggerName);
			}
			if (!StringFormatter.isNullOrEmpty(logFileName))
			{
				logger = LoggerManager.createLogger(loggerName, new FileAppender(logFileName, useDateInLogFileName, new ContextLogFormatter()));
			}
			else
			{
				logger = LoggerManager.createLogger(loggerName, new NullAppender());
			}
		}
	}

	Logger getLogger()
	{
		synchronized (logLock)
		{
			return logger;
		}
	}

	/**
	 * Releases the client's resources.
	 */
	public final void dispose()
	{
		dispose(true);
		GC.suppressFinalize(this);
	}

	protected void dispose(boolean disposing)
	{
		if (disposed)
		{
			return;
		}
		if (disposing)
		{
			synchronized (logLock)
			{
				if (logger != null)
				{
					logger.dispose();
					logger = null;
				}
			}
		}
		disposed = true;
	}
}
