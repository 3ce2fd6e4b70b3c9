/*
 * Base for the mail protocol clients that keeps connection settings, credentials and logging in
 * one place. Host, port, security, proxy, timeout and capability calls are forwarded to a
 * ConnectionPool, and only the read and write of that pool reference are guarded by stateLock.
 * Every credential setter clears the other two kinds of secret and then calls updateCredentials,
 * which turns whatever remains into an auth handler on the pool. Logging is rebuilt by
 * applyLogSettings, which uses either a static logger common to all instances or a per-instance
 * one. Changing the log file name or the date flag switches the instance to its own logger.
 */
package com.aspose.email;

import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

public abstract class CredentialsByHostClient implements IDisposable
{

    /**
     * Log file path; null or empty sends log output to a NullAppender instead of a file.
     */
    private String logFileName;
    /**
     * Passed to FileAppender and true by default; changing it detaches this client from the shared
     * logger.
     */
    private boolean useDateInLogFileName = true;
    /**
     * Guards the logger and sharedLogger slots; where both locks are held, sharedLock is taken
     * first, so keep that order when nesting them.
     */
    final Object logLock = new Object();
    /**
     * Class-wide lock that serialises logger rebuilds across all clients, because sharedLogger is
     * static.
     */
    final static Object sharedLock = new Object();
    Logger logger;
    /**
     * One logger common to every client whose useSharedLogger is true.
     */
    static Logger sharedLogger;
    /**
     * True until the log file name or date flag changes; it decides which slot getLogger and
     * setLogger use.
     */
    boolean useSharedLogger = true;
    /**
     * Guards only the session reference, not the pool's own state.
     */
    private final Object stateLock = new Object();
    private ConnectionPool session;
    String password;
    String username;
    String accessToken;
    ITokenProvider tokenProvider;
    EventHandler connectHandler;
    
    protected CredentialsByHostClient()
    {
        initialize();
    }
    
    protected CredentialsByHostClient(String host, int port)
    {
        // Delegates with securityOptions 256, the same default every constructor that omits it
        // passes on.
        this(host, port, 256);
    }
    
    protected CredentialsByHostClient(String host, int port, int securityOptions)
    {
        // initialize runs before the setters and, like them, goes through getSession, so a pool
        // has to be in place already or these calls fail on null.
        initialize();
        setHost(host);
        setPort(port);
        setSecurityOptions(securityOptions);
    }
    
    protected CredentialsByHostClient(String host, int port, String username, String password)
    {
        this(host, port, username, password, false, 256);
    }
    
    protected CredentialsByHostClient(String host, int port, String username,
        String password, int securityOptions)
    {
        this(host, port, username, password, false, securityOptions);
    }
    
    protected CredentialsByHostClient(String host, int port, String username,
        String passwordOrToken, boolean useAccessToken)
    {
        this(host, port, username, passwordOrToken, useAccessToken, 256);
    }
  
    protected CredentialsByHostClient(String host, int port, String username,
        String secret, boolean useAccessToken, int securityOptions)
    {
        // Credentials are stored before initialize so that its updateCredentials call builds the
        // handler from them; useAccessToken decides whether the secret lands in accessToken or in
        // password.
        this.username = username;
        if (useAccessToken)
        {
            accessToken = secret;
        }
        else
        {
            password = secret;
        }
        initialize();
        setHost(host);
        setPort(port);
        setSecurityOptions(securityOptions);
    }
    
    protected CredentialsByHostClient(String host, int port, String username,
        ITokenProvider tokenProvider)
    {
        this(host, port, username, tokenProvider, 256);
    }
    
    protected CredentialsByHostClient(String host, int port, String username,
        ITokenProvider tokenProvider, int securityOptions)
    {
        // The token provider is stored before initialize, so updateCredentials takes the
        // token-provider branch whenever username is non-null.
        this.username = username;
        this.tokenProvider = tokenProvider;
        initialize();
        setHost(host);
        setPort(port);
        setSecurityOptions(securityOptions);
    }
    
    /**
     * Builds the logger first, then the auth handler from whichever credential fields are already
     * set.
     */
    void initialize()
    {
        resetLogSettings();
        updateCredentials();
    }
    
    /**
     * Rebuilds logging from the current settings; it leaves useSharedLogger as it is, so a client
     * that went private stays private.
     */
    public final void resetLogSettings()
    {
        applyLogSettings();
    }
    
    /**
     * Chooses a tag from the concrete client type and drops this instance's private logger. An
     * existing shared logger is reused when sharing is on; otherwise any logger registered under
     * the computed name is replaced by a new one writing to logFileName, or to a NullAppender when
     * no file is set.
     */
    final void applyLogSettings()
    {
        String tag = null;
        // Only the three client types are accepted; any other subclass throws here, and since
        // initialize calls this method, construction fails with it.
        if (com.aspose.email.internal.types.TypeCast.isInstance2(this, Pop3Client.class))
        {
            tag = StringDecoder.decode(new byte[] {  });
        }
        else
        {
            if (com.aspose.email.internal.types.TypeCast.isInstance2(this, SmtpClient.class))
            {
                tag = StringDecoder.decode(new byte[] {  });
            }
            else
            {
                if (com.aspose.email.internal.types.TypeCast.isInstance2(this, ImapClient.class))
                {
                    tag = StringDecoder.decode(new byte[] {  });
                }
                else
                {
                    throw new AsposeException("Unexpected value is discovered: {0}", com.aspose.email.internal.contracts.ObjectHelper.typeOf(this));
                }
            }
        }
        // Shared loggers get an extra suffix on the tag, and private ones get none.
        tag = com.aspose.email.internal.contracts.StringFormatter.concat(tag,
                useSharedLogger
                ? StringDecoder.decode(new byte[] {  })
                : "");
        // sharedLock is held across the check and the rebuild, so two clients cannot both create
        // the shared logger at once.
        synchronized (sharedLock)
        {
            synchronized (logLock)
            {
                // The private logger is disposed in every case, even when the shared one is about
                // to be used.
                if (logger != null)
                {
                    logger.dispose();
                    logger = null;
                }
                // The existing shared logger is reused as it stands, with no new appender built.
                if (sharedLogger != null && useSharedLogger)
                {
                    return;
                }
            }
            String loggerName = com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[]
                {
                });
            // An existing registration under the same name is removed before createLogger
            // registers the new logger.
            if (LoggerManager.containsLogger(loggerName))
            {
                LoggerManager.removeLogger(loggerName);
            }
            // A null or empty name falls to the else branch, which discards output.
            if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(logFileName))
            {
                ContextLogFormatter formatter = new ContextLogFormatter(
                        com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {  }), new Object[] { ProductInfo.productName, "19.2", tag }));
                FileAppender appender = new FileAppender(getLogFileName(), getUseDateInLogFileName(), formatter);
                setLogger(LoggerManager.createLogger(loggerName, appender));
            }
            else
            {
                NullAppender appender2 = new NullAppender();
                setLogger(LoggerManager.createLogger(loggerName, appender2));
            }
        }
    }
    
    public final String getLogFileName()
    {
        return logFileName;
    }
    
    /**
     * An equal value returns early, so setting the same name neither rebuilds nor detaches from
     * the shared logger; a new value switches this client to a private logger and rebuilds it.
     */
    public final void setLogFileName(String value)
    {
        if (com.aspose.email.internal.contracts.StringFormatter.areEqual(logFileName, value))
        {
            return;
        }
        logFileName = value;
        useSharedLogger = false;
        applyLogSettings();
    }
    
    public final boolean getUseDateInLogFileName()
    {
        return useDateInLogFileName;
    }
    
    /**
     * Same rule as setLogFileName: an unchanged value returns early, and any change makes the
     * logger private.
     */
    public final void setUseDateInLogFileName(boolean value)
    {
        if (useDateInLogFileName == value)
        {
            return;
        }
        useDateInLogFileName = value;
        useSharedLogger = false;
        applyLogSettings();
    }
    
    /**
     * Returns whichever logger the sharing flag selects; this can be null if applyLogSettings has
     * not created one.
     */
    Logger getLogger()
    {
        synchronized (logLock)
        {
            return useSharedLogger
                   ? sharedLogger
                   : logger;
        }
    }
    
    /**
     * Disposes the logger currently in the slot the flag selects, then stores the new one there;
     * when sharing, this replaces the logger for every client that uses it.
     */
    private void setLogger(Logger value)
    {
        synchronized (logLock)
        {
            Logger oldLogger = useSharedLogger
                               ? sharedLogger
                               : logger;
            if (oldLogger != null)
            {
                oldLogger.dispose();
            }
            if (useSharedLogger)
            {
                sharedLogger = value;
            }
            else
            {
                logger = value;
            }
        }
    }
    
    public int getSupportedEncryption()
    {
        return getSession().getQueueLimit();
    }
    
    public void setSupportedEncryption(int value)
    {
        getSession().setQueueLimit(value);
    }
    
    /**
     * While pipelining support is not yet known, the pool's default connection is obtained first,
     * and only then is the status read.
     */
    public PipeliningStatus getUsePipelining()
    {
        if (!getSession().isPipeliningKnown())
        {
            getSession().getDefaultConnection();
        }
        return getSession().getPipeliningStatus();
    }
    
    /**
     * Probes through the default connection first, as the getter does, before storing the value.
     */
    public void setUsePipelining(PipeliningStatus value)
    {
        if (!getSession().isPipeliningKnown())
        {
            getSession().getDefaultConnection();
        }
        getSession().setPipeliningStatus(value);
    }
    
    public String getHost()
    {
        return getSession().getHost();
    }
    
    /**
     * Null throws an argument-null error, and blank or whitespace-only input throws an argument
     * error; the stored host is trimmed, e.g. " host " becomes "host".
     */
    public void setHost(String value)
    {
        if (value == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }),
                    "The host was not specified.");
        }
        if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(com.aspose.email.internal.contracts.StringFormatter.trim(value)))
        {
            throw new AsposeArgumentException("The host was not specified.");
        }
        getSession().setHost(com.aspose.email.internal.contracts.StringFormatter.trim(value));
    }
    
    ConnectionPool getSession()
    {
        synchronized (stateLock)
        {
            return session;
        }
    }
    
    void setSession(ConnectionPool value)
    {
        synchronized (stateLock)
        {
            session = value;
        }
    }
    
    public int getDefaultPort()
    {
        throw new NotImplementedException();
    }
    
    public int getPort()
    {
        return getSession().getPort();
    }
    
    /**
     * Accepts 1 to 65535 inclusive; 0, negative values and 65536 throw
     * ArgumentOutOfRangeException.
     */
    public void setPort(int value)
    {
        if (value <= 0 || value > 65535)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {  }), "Invalid port value.");
        }
        getSession().setPort(value);
    }
    
    public int getSecurityOptions()
    {
        return getSession().getSecurityOptions();
    }
    
    public void setSecurityOptions(int value)
    {
        getSession().setSecurityOptions(value);
    }
    
    public boolean getUseAuthentication()
    {
        return getSession().getUseAuthentication();
    }
    
    public void setUseAuthentication(boolean value)
    {
        getSession().setUseAuthentication(value);
    }
    
    public int getConnectionCheckupPeriod()
    {
        return getSession().getIdleTimeout();
    }
    
    public void setConnectionCheckupPeriod(int value)
    {
        getSession().setIdleTimeout(value);
    }
    
    public boolean getUseDefaultCredentials()
    {
        return getSession().getUseDefaultCredentials();
    }
    
    public void setUseDefaultCredentials(boolean value)
    {
        getSession().setUseDefaultCredentials(value);
    }
    
    /**
     * Casts whatever proxy is set, so a non-null proxy that is not a SocksProxy throws
     * ClassCastException.
     */
    public SocksProxy getSocksProxy()
    {
        return (SocksProxy)getProxy();
    }
    
    public void setSocksProxy(SocksProxy value)
    {
        setProxy(value);
    }
    
    public Proxy getProxy()
    {
        return getSession().getProxy();
    }
    
    public void setProxy(Proxy value)
    {
        getSession().setProxy(value);
    }
    
    /**
     * Alias of getTimeout; both map to the pool's operation timeout.
     */
    public final int getConnectionTimeout()
    {
        return getTimeout();
    }
    
    public final void setConnectionTimeout(int value)
    {
        setTimeout(value);
    }
    
    public final int getTimeout()
    {
        return getSession().getOperationTimeout();
    }
    
    public final void setTimeout(int value)
    {
        getSession().setOperationTimeout(value);
    }
    
    public String getPassword()
    {
        return password;
    }
    
    /**
     * Rejects null and empty input, then makes the password the only credential by clearing the
     * token and provider before rebuilding the auth handler.
     */
    public void setPassword(String value)
    {
        if (value == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        if (value.length() == 0)
        {
            throw new AsposeArgumentException("This property cannot be set to an empty string.",
                    StringDecoder.decode(new byte[] {  }));
        }
        password = value;
        accessToken = null;
        tokenProvider = null;
        updateCredentials();
    }
    
    public String getAccessToken()
    {
        return this.accessToken;
    }
    
    /**
     * Same checks as setPassword; it leaves the access token as the only credential.
     */
    public void setAccessToken(String value)
    {
        if (value == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        if (value.length() == 0)
        {
            throw new AsposeArgumentException("This property cannot be set to an empty string.",
                    StringDecoder.decode(new byte[] {  }));
        }
        password = null;
        accessToken = value;
        tokenProvider = null;
        updateCredentials();
    }
    
    public final ITokenProvider getTokenProvider()
    {
        return tokenProvider;
    }
    
    /**
     * Null is rejected, but there is no emptiness check; password and token are cleared so the
     * provider is used.
     */
    public final void setTokenProvider(ITokenProvider value)
    {
        if (value == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        password = null;
        accessToken = null;
        tokenProvider = value;
        updateCredentials();
    }
    
    public String getUsername()
    {
        return username;
    }
    
    /**
     * Keeps whichever secret is set and rebuilds the handler with the new name.
     */
    public void setUsername(String value)
    {
        if (value == null)
        {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {  }));
        }
        if (value.length() == 0)
        {
            throw new AsposeArgumentException("This property cannot be set to an empty string.",
                    StringDecoder.decode(new byte[] {  }));
        }
        username = value;
        updateCredentials();
    }
    
    /**
     * Picks the handler by precedence: password, then access token, then token provider, each
     * needing a username; with no username or no secret the handler is set to null. For example, a
     * username with only tokenProvider non-null yields an OAuth credential backed by the provider.
     */
    void updateCredentials()
    {
        if (username != null && password != null)
        {
            getSession().setAuthHandler(new AuthCredential(username, password));
        }
        else
        {
            if (username != null && accessToken != null)
            {
                getSession().setAuthHandler(new OAuthNetworkCredential(username, accessToken));
            }
            else
            {
                if (username != null && tokenProvider != null)
                {
                    getSession().setAuthHandler(new OAuthNetworkCredential(username, tokenProvider));
                }
                else
                {
                    getSession().setAuthHandler((com.aspose.email.internal.net.CredentialsByHost)null);
                }
            }
        }
    }
    
    public String[] getCapabilities()
    {
        return getSession().getCapabilities();
    }
    
    /**
     * Returns the pool's ping result as the state code.
     */
    public final int getConnectionState()
    {
        return getSession().ping();
    }
    
    /**
     * Writes the handler straight onto the pool held now.
     */
    public void bindIPEndPoint(BindIPEndPointHandler value)
    {
        getSession().bindEndPointHandler = value;
    }
    
    /**
     * Only CancellableAsyncResult instances can be cancelled; any other result, or null, throws
     * the argument-null error.
     */
    public final void cancelAsyncOperation(IAsyncResult asyncResult)
    {
        CancellableAsyncResult car = com.aspose.email.internal.types.TypeCast.asType(asyncResult, CancellableAsyncResult.class);
        if (car != null)
        {
            car.cancel();
        }
        else
        {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }
    }
    
    public abstract void noop();

    public abstract void noop(IConnection connection);
    
    abstract void dispatchCommand(NetworkConnection client, int command);
    
    /**
     * Each call asks the pool for a connection id and returns it as an IConnection.
     */
    public final IConnection createConnection()
    {
        return getSession().acquireConnectionId();
    }
    
    public final Event OnConnect = new ClientEvent(this);
    
    void onEvent(Object sender, ConnectionEventArgs e)
    {
    }
    
    /**
     * Completes an async call by returning its endOperation result; null or non-cancellable
     * results throw, as in cancelAsyncOperation.
     */
    final Object endAsyncOperation(IAsyncResult asyncResult)
    {
        CancellableAsyncResult command = com.aspose.email.internal.types.TypeCast.asType(asyncResult, CancellableAsyncResult.class);
        if (command != null)
        {
            return command.endOperation();
        }
        else
        {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }
    }
    
    @Override
    public void dispose()
    {
        dispose(true);
    }
    
    /**
     * Disposes the private logger and the pool but leaves sharedLogger alone, since other clients
     * may be using it; disposing is not checked, so finalization takes the same path.
     */
    protected void dispose(boolean disposing)
    {
        if (logger != null)
        {
            logger.dispose();
            logger = null;
        }
        if (this.session != null)
        {
            this.session.dispose();
        }
    }
    
    /**
     * Runs dispose(false); super.finalize runs even if disposal throws.
     */
    @Override
    protected void finalize() throws Throwable
    {
        try
        {
            dispose(false);
        }
        finally
        {
            super.finalize();
        }
    }
}
