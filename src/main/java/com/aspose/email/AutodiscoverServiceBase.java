package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.crypto.RandomNumberGenerator;
import com.aspose.email.internal.net.AuthenticationModule;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.system.WebProxy;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.Event;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.WebException;

/** 
 Base class for the autodiscover service.
 
*/
public abstract class AutodiscoverServiceBase
{
	/**
	 * A lock object that guards the logger of this instance.
	 */
	private final Object loggerLock = new Object();

	private Logger logger;
	private String logFileName;
	private boolean useDateInLogFileName;
	private int requestedServerVersion = 5;
	private ICredentials credentials;
	private boolean useDefaultCredentials;
	private int timeout = 15000;
	private boolean sendClientLatencies = true;
	private boolean preAuthenticate;
	private String userAgent = StringDecoder.decode(new byte[]{});
	private boolean acceptGzipEncoding = true;
	private ServerVersionInfo serverInfo;
	private WebProxy webProxy;
	private boolean keepAlive = true;
	private String connectionGroupName;
	private String clientRequestId;
	private boolean returnClientRequestId;
	private AuthenticationModule cookieContainer = new AuthenticationModule();

	/**@internal
		Service context created when the service is constructed.
	  */
	private final TimeZoneRules serviceContext;

	/**@internal
 The list of HTTP headers to emit    
 
*/
	private final IGenericDictionary httpHeaders = new Dictionary();
	/**@internal
 The HTTP response headers returned by the server 
 
*/
	private final IGenericDictionary httpResponseHeaders = new Dictionary();

	/**@internal
		A static lock object that can be used to co-ordinate the initialization
		of global state that might be being modified by multiple threads.
	  */
	private static final Object staticLock = new Object();

	/**
	 Binary key used to encrypt and decrypt information.
	*/
	private static byte[] sessionKey;

	/**
	 Binary key used to encrypt and decrypt information.
	*/
	static byte[] getSessionKey()
	{
		synchronized (staticLock)
		{
			if (sessionKey == null)
			{
				RandomNumberGenerator rng = RandomNumberGenerator.create();
				sessionKey = new byte[32];
				rng.getBytes(sessionKey);
			}
			return sessionKey;
		}
	}

	/**
	 The path of the file to log to.
	*/
	public final String getLogFileName()
	{
		return logFileName;
	}
	public final void setLogFileName(String value)
	{
		if (StringExtensions.equals2(logFileName, value))
		{
			return;
		}

		logFileName = value;

		resetLogger();
	}

	/**
	 Whether the current date should be appended to the name of the log output file.
	 Only used if LogFileName is specified.
	*/
	public final boolean getUseDateInLogFileName()
	{
		return useDateInLogFileName;
	}
	public final void setUseDateInLogFileName(boolean value)
	{
		if (useDateInLogFileName == value)
		{
			return;
		}

		useDateInLogFileName = value;

		resetLogger();
	}

	/**@internal
		Disposes the current logger and creates a new one that writes to the log file,
		or a logger that discards output when no log file name is set.
	  */
	final void resetLogger()
	{
		String description = StringDecoder.decode(new byte[]{});
		synchronized (loggerLock)
		{
			if (logger != null)
			{
				logger.dispose();
				logger = null;
			}
		}

		String loggerName = StringExtensions.concatAll(new String[]{});
		if (LoggerManager.containsLogger(loggerName))
		{
			LoggerManager.removeLogger(loggerName);
		}

		if (!StringExtensions.isNullOrEmpty(logFileName))
		{
			ContextLogFormatter header = new ContextLogFormatter(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ProductInfo.productName, "19.2", description}));
			setLogger(LoggerManager.createLogger(loggerName, new FileAppender(getLogFileName(), getUseDateInLogFileName(), header)));
			return;
		}

		setLogger(LoggerManager.createLogger(loggerName, new NullAppender()));
	}

	/**
	 Writes a message to the logger.
	 
*/
	/** The line to write to the log.*/
	final void writeLogLine(String line)
	{
		if (getLogger() == null)
		{
			return;
		}

		getLogger().writeLine(line);
	}

	/**
	 Logs the specified request to the logger.
	 
*/
	/** The request to log.*/
	final void logRequestTrace(HttpWebRequest request)
	{
		// Fail fast if we have no configured logger
		if (getLogger() == null)
		{
			return;
		}

		// Only output if we should
		if (getLogger().isEnabled(LogLevel.Trace))
		{
			writeLogLine(EwsUtilities.formatRequestHeaders(request));
		}
	}

	/**@internal
		Initializes a new instance of the class.
	  */
	protected AutodiscoverServiceBase()
	{
		this.serviceContext = RuleCache.getLocalZone();
	}

	/**@internal
		Initializes a new instance of the class.
	  */
	/** Minimum required server version. */
	protected AutodiscoverServiceBase(Integer requestedServerVersion)
	{
		this.serviceContext = RuleCache.getLocalZone();

		if (requestedServerVersion != null)
		{
			this.requestedServerVersion = (int)requestedServerVersion;
		}
		resetLogger();
	}

	/**@internal
		Gets the logger.
	  */
	final Logger getLogger()
	{
		synchronized (loggerLock)
		{
			return this.logger;
		}
	}

	/**@internal
		Sets the logger, disposing the previous one.
	  */
	/** The logger to set. */
	private void setLogger(Logger value)
	{
		synchronized (loggerLock)
		{
			if (this.logger != null)
			{
				this.logger.dispose();
			}
			this.logger = value;
		}
	}

	/**
	 Gets or sets the cookie container used by HTTP requests.
	*/
	public final AuthenticationModule getCookieContainer()
	{
		return cookieContainer;
	}
	public final void setCookieContainer(AuthenticationModule value)
	{
		cookieContainer = value;
	}

	/**@internal
		Gets the service context.
	  */
	final TimeZoneRules getServiceContext()
	{
		return serviceContext;
	}

	/**
	 Gets or sets the credentials used to authenticate the caller.
	 
*/
	public final ICredentials getCredentials()
	{
		return credentials;
	}
	public final void setCredentials(ICredentials value)
	{
		credentials = value;
		useDefaultCredentials = false;
		cookieContainer = new AuthenticationModule();
	}

	/**
	 Gets or sets a value indicating whether this service sends
	 client latency information to the server with each request 
	 for tracing/debug support.
	 The default is true.     
	 
*/
	public final boolean getSendClientLatencies()
	{
		return sendClientLatencies;
	}
	public final void setSendClientLatencies(boolean value)
	{
		sendClientLatencies = value;
	}

	/**
	 Gets or sets a value indicating whether default credentials should be used for authentication.
	 
*/
	public final boolean getUseDefaultCredentials()
	{
		return useDefaultCredentials;
	}
	public final void setUseDefaultCredentials(boolean value)
	{
		useDefaultCredentials = value;
		if (useDefaultCredentials)
		{
			credentials = null;
			cookieContainer = new AuthenticationModule();
		}
	}

	/**
	 Gets or sets the request timeout. The value must be greater than zero.
	 
*/
	public final int getTimeout()
	{
		return timeout;
	}
	public final void setTimeout(int value)
	{
		if (value <= 0)
		{
			throw new AsposeArgumentException("Timeout must be greater than zero.");
		}
		timeout = value;
	}
	 
	/**
	 Gets or sets a value indicating whether HTTP requests 
	 to the Autodiscover servers should be pre-authenticated. The default is false.
	 
*/
	public final boolean getPreAuthenticate()
	{
		return preAuthenticate;
	}
	public final void setPreAuthenticate(boolean value)
	{
		preAuthenticate = value;
	}
	 
	/**
	 Gets or sets a value indicating whether AcceptGzipEncoding headers will
	 be added to HTTP requests  
	 
*/
	public final boolean getAcceptGzipEncoding()
	{
		return acceptGzipEncoding;
	}
	public final void setAcceptGzipEncoding(boolean value)
	{
		acceptGzipEncoding = value;
	}
	 
	/**
	 Gets the requested server version.
	 
*/
	public final int getRequestedServerVersion()
	{
		return requestedServerVersion;
	}
	public final String getUserAgent()
	{
		return userAgent;
	}
	public final void setUserAgent(String value)
	{
		userAgent = value;
	}
	 
	/**
	 Gets information about the server version.
	 
*/
	public final ServerVersionInfo getServerInfo()
	{
		return serverInfo;
	}

	/**
	 Sets ServerInfo.
	*/
	/** The server version information */
	final void setServerInfo(ServerVersionInfo value)
	{
		this.serverInfo = value;
	}

	/**
	 Gets or sets the web proxy used for HTTP requests.
	*/
	public final WebProxy getWebProxy()
	{
		return webProxy;
	}
	public final void setWebProxy(WebProxy value)
	{
		webProxy = value;
	}

	/**
	 Get or sets a value indicating whether HTTP keep-alive headers should be set on HTTP requests.
	*/
	public final boolean getKeepAlive()
	{
		return keepAlive;
	}
	public final void setKeepAlive(boolean value)
	{
		keepAlive = value;
	}

	/**
	 Gets or sets the name of an existing connection group to use in HTTP requests.
	*/
	public final String getConnectionGroupName()
	{
		return connectionGroupName;
	}
	public final void setConnectionGroupName(String value)
	{
		connectionGroupName = value;
	}

	/**
	 Gets or sets the client request Id.
	*/
	public final String getClientRequestId()
	{
		return clientRequestId;
	}
	public final void setClientRequestId(String value)
	{
		clientRequestId = value;
	}

	/**
	 Gets or sets a value indicating whether exceptions will include the client request Id.
	*/
	public final boolean getReturnClientRequestId()
	{
		return returnClientRequestId;
	}
	public final void setReturnClientRequestId(boolean value)
	{
		returnClientRequestId = value;
	}

	/**
	 Gets the HTTP headers. These headers will be emitted 
	 with HTTP requests.
	 
*/
	public final IGenericDictionary getHttpHeaders()
	{
		return httpHeaders;
	}

	/**
	 Gets the HTTP response headers returned by the server.
	 
*/
	public final IGenericDictionary getHttpResponseHeaders()
	{
		return httpResponseHeaders;
	}

	/** Soap headers handler. */
	EventListener soapHeadersHandler;

	/**@internal
		Event raised to serialize custom SOAP headers.
	  */
	public final Event OnSerializeCustomSoapHeaders = new MulticastEvent(this);

	/**@internal
		Passes the custom SOAP header to the registered handler.
	  */
	/** Custom SOAP header. */
	final void notifySoapHeaders(com.aspose.email.internal.xmlschema.NodeVisitor request)
	{
		DebugAssert.assertTrue(request != null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		if (soapHeadersHandler != null)
		{
			soapHeadersHandler.invoke(request);
		}
	}

	/**@internal
		Creates an HttpWebRequest instance.
	  */
	/** The protocol to use. */
	/** True if the request has a request header. */
	/** Value passed to the request's automatic redirect setting. */
	final HttpWebRequest createRequest(ByteSequence protocol, boolean hasRequestHeader, boolean preAuthenticate)
	{
		HttpWebRequest request;

		if (StringExtensions.equals2(protocol.getScheme(), ByteSequence.SCHEME_HTTP) || StringExtensions.equals2(protocol.getScheme(), ByteSequence.SCHEME_HTTPS))
		{
			request = (HttpWebRequest)WebRequest.create(protocol);
		}
		else
		{
			throw new AutodiscoverException(StringExtensions.format("Protocol {0} isn't supported for service requests.", new Object[]{protocol.getScheme()}));
		}

		request.setPreAuthenticate(this.getPreAuthenticate());
		request.setTimeout(this.getTimeout());
		EwsUtilities.prepareRequest(request);
		request.setContentType(StringDecoder.decode(new byte[]{}));
		request.setUserAgent(this.getUserAgent());
		request.setAllowAutoRedirect(preAuthenticate);
		request.setCookieContainer(getCookieContainer());
		request.setKeepAlive(this.keepAlive);
		request.setConnectionGroupName(this.connectionGroupName);

		if (hasRequestHeader)
		{
			request.getHeaders().setHeader(22, StringDecoder.decode(new byte[]{}));
		}

		if (!StringExtensions.isNullOrEmpty(this.clientRequestId))
		{
			// Add the client request ID to the request.
			request.getHeaders().add(StringDecoder.decode(new byte[]{}), this.clientRequestId);

			// If client explicitly asks for the request ID to be echoed,
			// set up the response header prompt as well.
			if (this.returnClientRequestId)
			{
				request.getHeaders().add(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			}
		}

		if (this.webProxy != null)
		{
			request.setProxy(this.webProxy);
		}

		if (this.getHttpHeaders().size() > 0)
		{
			for (KeyValuePair entry : (Iterable<KeyValuePair>) this.getHttpHeaders())
			{
				request.getHeaders().add((String)entry.getKey(), (String)entry.getValue());
			}
		}

		request.setUseDefaultCredentials(this.getUseDefaultCredentials());

		if (!request.getUseDefaultCredentials())
		{
			if (this.getCredentials() == null)
			{
				throw new AutodiscoverException("Credentials are required to make a service request.");
			}

			request.setCredentials(getCredentials());
		}

		// Clear the response headers
		this.httpResponseHeaders.clear();

		return request;
	}

	/**
	 Stores the response headers so they can be accessed later.
	*/
	/** The HTTP headers returned by the server. */
	final void storeResponseHeaders(WebHeaderCollection headers)
	{
		this.httpResponseHeaders.clear();

		for (String header : headers.getAllKeys())
		{
			String existingHeaderValue[] = new String[1];
			boolean existingHeader = this.httpResponseHeaders.tryGetValue(header, existingHeaderValue);

			if (existingHeader)
			{
				this.httpResponseHeaders.set_Item(header, StringExtensions.concatAll(new String[]{existingHeaderValue[0], ",", headers.get(header)}));
			}
			else
			{
				this.httpResponseHeaders.addItem(header, headers.get(header));
			}
		}
	}

	/**
	 Processes an error response and throws when the account is locked.
	*/
	/** The response. */
	/** The exception to process. */
	final void handleResponseError(HttpWebResponse response, WebException webException)
	{
		final int errorRedirectWithUrl = 456;

		DebugAssert.assertTrue(response.getStatusCode() != 500, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

		this.storeResponseHeaders(response.getHeaders());

		writeLogLine(EwsUtilities.formatResponseHeaders(response));

		if (response.getStatusCode() == errorRedirectWithUrl)
		{
			String locationText = response.getLocation();
			ByteSequence location = null;

			if (ByteSequence.isWellFormed(locationText, 1))
			{
				location = new ByteSequence(locationText);
			}

			writeLogLine(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{location}));

			throw new AutodiscoverException(StringExtensions.format("This account is locked. Visit {0} to unlock it.", new Object[]{location}), webException);
		}
	}
}
