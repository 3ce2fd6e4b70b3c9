/*
 * Keeps a mail client's network connections in a map keyed by an integer id. That id is the id of
 * the thread that built the pool, or the calling thread's own id for threads whose flag is false.
 * acquireConnection is the main path: under the connections lock it returns a live entry, probes
 * one idle longer than idleTimeout, or drops a dead one; it then waits for room below
 * maxConnections, creates and dispatches a new connection, stores it and queues a created
 * notification. Dropped connections are disposed and the id's last-used time is stamped after the
 * lock is released. removeConnections and dispose raise the removing event for each connection
 * before disposing it, and subclasses supply the protocol name and the connection factory.
 */
package com.aspose.email;

import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.net.CredentialsByHost;
import com.aspose.email.internal.security.CertificateValidationHandler;
import com.aspose.email.internal.threading.BackgroundTasks;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.threading.Monitor;

import java.util.Iterator;

abstract class ConnectionPool implements IDisposable
{
    /**
     * nameCounts is only changed inside nextInstanceIndex while staticLock is held; it maps a
     * protocol name to how many pools for that name have been built.
     */
    private static final Object staticLock = new Object();
    private static volatile Dictionary nameCounts = new Dictionary();
    /**
     * Id of the constructing thread; getCurrentId returns it for callers that share the owner's
     * connection, and acquireConnectionId refuses to run on this thread.
     */
    private final int ownerThreadId = ThreadIdHelper.currentId();
    private final Dictionary threadIndexes = new Dictionary();
    /**
     * Maps connection id to NetworkConnection. Its monitor guards creation, removal, ping and the
     * snapshot taken by dispose, and it is the object waited on when the pool is full.
     */
    private final Dictionary connections = new Dictionary();
    /**
     * Maps thread id to Boolean and is read by usesOwnThread; false gives that thread its own
     * connection id, while true or no entry makes it use the owner's id.
     */
    private final Dictionary threadFlags = new Dictionary();
    /**
     * Maps connection id to the time acquireConnection last handled that id; it is guarded by its
     * own monitor and compared with idleTimeout.
     */
    private final Dictionary lastUsedTimes = new Dictionary();
    /**
     * Set by dispose before connections are closed; after that, acquireConnection throws.
     */
    private volatile boolean disposed;
    final CredentialsByHostClient client;
    private volatile Authenticator[] endpoints;
    private volatile CertificateCollection sessionState;
    private volatile boolean useDefaultCredentials;
    private volatile CredentialsByHost authHandler;
    private final Object callbackLock = new Object();
    private volatile int operationTimeout = 100000;
    private final Object timeoutLock = new Object();
    private volatile Proxy proxy;
    private volatile boolean useAuthentication = true;
    private volatile CertificateValidationHandler certificatePolicy;
    private volatile String host;
    private volatile int port;
    /**
     * Milliseconds a connection may sit unused before acquireConnection probes it; 300000 is five
     * minutes, and zero or less turns the probe off.
     */
    private volatile int idleTimeout = 300000;
    private volatile int securityOptions = 256;
    /**
     * Capacity of the connections map; a value of 1 also forces every caller onto the owner's id
     * in usesOwnThread.
     */
    private volatile int maxConnections = 10;
    private final Object capabilitiesLock = new Object();
    /**
     * Filled on first use by getCapabilities under capabilitiesLock2, and returned as is while it
     * is non-null.
     */
    protected volatile String[] capabilities;
    protected final Object capabilitiesLock2 = new Object();
    private final Object pipelineLock = new Object();
    private volatile PipeliningStatus pipeliningStatus;
    private final Object statusLock = new Object();
    /**
     * Null until setPipeliningSupported runs, meaning support is not yet known; guarded by
     * statusLock.
     */
    private Boolean pipeliningSupported;
    private final Object counterLock = new Object();
    private volatile int sequence;
    /**
     * Ordinal of this pool among pools with the same protocol name: 1 for the first, 2 for the
     * second, and so on.
     */
    private final int poolKey;
    private int queueLimit = 252;
    private final Object queueLock = new Object();
    /**
     * The handler fields have no initializer, so the dispatcher each event constructor stores into
     * its field is not overwritten later. Raising a handler calls every handler added to the
     * matching public event.
     */
    EventHandler connectionCreatedHandler;
    public final Event connectionCreated = new ConnectionCreatedEvent(this);
    EventHandler connectionRemovingHandler;
    public final Event connectionRemoving = new ConnectionRemovingEvent(this);
    EventHandler connectionRemovedHandler;
    public final Event connectionRemoved = new ConnectionRemovedEvent(this);
    EventHandler connectionErrorHandler;
    public final Event connectionError = new ConnectionErrorEvent(this);
    BindIPEndPointHandler bindEndPointHandler;

    /**
     * Field initializers, including the four events, run before this body. The client forwarder
     * added here therefore lands in an event whose dispatcher is already installed, so the client
     * sees each connection about to be removed.
     */
    protected ConnectionPool(CredentialsByHostClient client, Authenticator[] endpoints, int port)
    {
        this.sessionState = new CertificateCollection();
        this.sequence = 1;
        // getProtocolName is called from the superclass constructor before subclass fields are
        // set, so an override must not rely on them.
        this.poolKey = nextInstanceIndex(this.getProtocolName());
        this.connectionRemoving.add(new ClientEventForwarder(this, client));
        this.endpoints = endpoints;
        this.client = client;
        this.port = port;
    }

    /**
     * Increments the count for the name, or starts it at 1, and returns the new value under
     * staticLock; two pools of one protocol created at the same time still get 1 and 2.
     */
    private static int nextInstanceIndex(String namespace)
    {
        synchronized (staticLock)
        {
            if (nameCounts.containsKey(namespace))
            {
                nameCounts.set_Item(namespace, Integer.valueOf(((Integer)nameCounts.get_Item(namespace)).intValue() + 1));
            }
            else
            {
                nameCounts.addItem(namespace, Integer.valueOf(1));
            }
            return ((Integer)nameCounts.get_Item(namespace)).intValue();
        }
    }

    public abstract String getProtocolName();

    public final int getPoolKey()
    {
        return this.poolKey;
    }

    public final int getMaxConnections()
    {
        synchronized (this.capabilitiesLock)
        {
            return this.maxConnections;
        }
    }

    /**
     * Returns the value and then increments it, so the first call after construction yields 1 and
     * the next yields 2. counterLock keeps concurrent callers from receiving the same number, and
     * past Integer.MAX_VALUE the int wraps to negative.
     */
    public final int nextSequence()
    {
        synchronized (this.counterLock)
        {
            return this.sequence++;
        }
    }

    /**
     * True once setPipeliningSupported has been called, whatever value it stored.
     */
    public boolean isPipeliningKnown()
    {
        synchronized (this.statusLock)
        {
            return this.pipeliningSupported != null;
        }
    }

    /**
     * Unknown support is reported as false.
     */
    public boolean isPipeliningSupported()
    {
        synchronized (this.statusLock)
        {
            return this.pipeliningSupported != null && this.pipeliningSupported.booleanValue();
        }
    }

    /**
     * statusLock is released before setPipeliningStatus runs, because that method takes
     * pipelineLock and then statusLock. Storing the current status again refreshes its
     * supported-by-server flag to the new value.
     */
    final void setPipeliningSupported(boolean value)
    {
        synchronized (this.statusLock)
        {
            this.pipeliningSupported = Boolean.valueOf(value);
        }
        this.setPipeliningStatus(this.getPipeliningStatus());
    }

    /**
     * Creates the status lazily from the current support flag, so a status made before support is
     * known starts out as unsupported.
     */
    public final PipeliningStatus getPipeliningStatus()
    {
        synchronized (this.pipelineLock)
        {
            if (this.pipeliningStatus == null)
            {
                this.pipeliningStatus = new PipeliningStatus(this.isPipeliningSupported());
            }

            return this.pipeliningStatus;
        }
    }

    /**
     * Null is replaced by a fresh status. In every case the supported-by-server flag is
     * overwritten with the pool's own knowledge, so a caller cannot change it through the object
     * passed in.
     */
    public final void setPipeliningStatus(PipeliningStatus status)
    {
        synchronized (this.pipelineLock)
        {
            PipeliningStatus newStatus = status;
            if (status == null)
            {
                newStatus = new PipeliningStatus(this.isPipeliningSupported());
            }

            this.pipeliningStatus = newStatus;
            this.pipeliningStatus.setSupportedByServer(this.isPipeliningSupported());
        }
    }

    public final Logger getLogger()
    {
        return this.client.getLogger();
    }

    public boolean getUseAuthentication()
    {
        return this.useAuthentication;
    }

    public void setUseAuthentication(boolean value)
    {
        this.useAuthentication = value;
    }

    public CredentialsByHostClient getClient()
    {
        return this.client;
    }

    public CertificateValidationHandler getCertificatePolicy()
    {
        return this.certificatePolicy;
    }

    public void setCertificatePolicy(CertificateValidationHandler value)
    {
        this.certificatePolicy = value;
    }

    public Authenticator[] getEndpoints()
    {
        return this.endpoints;
    }

    public Proxy getProxy()
    {
        return this.proxy;
    }

    public void setProxy(Proxy value)
    {
        this.proxy = value;
    }

    public CredentialsByHost getAuthHandler()
    {
        synchronized (this.callbackLock)
        {
            return this.authHandler;
        }
    }

    public void setAuthHandler(CredentialsByHost value)
    {
        synchronized (this.callbackLock)
        {
            this.authHandler = value;
        }
    }

    public int getIdleTimeout()
    {
        return this.idleTimeout;
    }

    public void setIdleTimeout(int value)
    {
        this.idleTimeout = value;
    }

    public int getOperationTimeout()
    {
        synchronized (this.timeoutLock)
        {
            return this.operationTimeout;
        }
    }

    /**
     * Zero or negative input falls back to 300000 instead of being stored.
     */
    public void setOperationTimeout(int value)
    {
        synchronized (this.timeoutLock)
        {
            this.operationTimeout = value <= 0 ? 300000 : value;
        }
    }

    public int getSecurityOptions()
    {
        return this.securityOptions;
    }

    private volatile int activeSecurityOptions;

    /**
     * Gets the security options the last connection was actually opened with (one of the
     * attempts tried for {@link #getSecurityOptions()}).
     */
    public int getActiveSecurityOptions()
    {
        return this.activeSecurityOptions;
    }

    public void setActiveSecurityOptions(int value)
    {
        this.activeSecurityOptions = value;
    }

    public void setSecurityOptions(int value)
    {
        this.securityOptions = value;
    }

    public CertificateCollection getSessionState()
    {
        return this.sessionState;
    }

    public boolean getUseDefaultCredentials()
    {
        return this.useDefaultCredentials;
    }

    public void setUseDefaultCredentials(boolean value)
    {
        this.useDefaultCredentials = value;
    }

    public String getHost()
    {
        return this.host;
    }

    /**
     * Surrounding whitespace is trimmed, so " mail " is stored as "mail"; null, empty or all-blank
     * input throws an argument exception and the previous host is kept.
     */
    public void setHost(String value)
    {
        String clean = value == null ? "" : value.trim();
        if ("".equals(clean))
        {
            throw new AsposeArgumentException("Parameter '{0}' is not specified", StringDecoder.decode(new byte[] {}));
        }
        else
        {
            this.host = clean;
        }
    }

    public int getPort()
    {
        return this.port;
    }

    /**
     * Accepts 1 through 65535, the TCP port range; 0, negatives and larger values throw and leave
     * the port unchanged.
     */
    public void setPort(int value)
    {
        if (value > 0 && value <= 65535)
        {
            this.port = value;
        }
        else
        {
            throw new AsposeArgumentOutOfRangeException("Parameter '{0}' is out of range", StringDecoder.decode(new byte[] {}));
        }
    }

    public final int getQueueLimit()
    {
        synchronized (this.queueLock)
        {
            return this.queueLimit;
        }
    }

    public final void setQueueLimit(int value)
    {
        synchronized (this.queueLock)
        {
            this.queueLimit = value;
        }
    }

    // Returns 0 when there is no usable connection, 1 when the server answered, 16 on failure.
    public int ping()
    {
        NetworkConnection conn = null;
        synchronized (this.connections)
        {
            // The lookup and the noop both run inside the connections lock, so acquisitions and
            // removals by other threads wait for the round trip to finish.
            int id = this.getCurrentId();
            boolean checked = this.connections.containsKey(id);
            if (checked)
            {
                conn = (NetworkConnection)this.connections.get_Item(id);
            }

            if (conn == null)
            {
                return 0;
            }
            else if (conn.isDisposed())
            {
                return 0;
            }
            else
            {
                try
                {
                    this.getClient().noop(new ConnectionContext(this, id));
                    return 1;
                }
                catch (RuntimeException e)
                {
                    // Any runtime failure of the noop yields 16, and the connection is left in the
                    // pool.
                    return 16;
                }
            }
        }
    }

    /**
     * The first call asks the caller's default connection for its extensions, which may create
     * that connection; later calls return the same cached array.
     */
    public String[] getCapabilities()
    {
        synchronized (this.capabilitiesLock2)
        {
            if (this.capabilities == null)
            {
                NetworkConnection conn = this.getDefaultConnection();
                this.capabilities = conn.getSupportedExtensions();
            }

            return this.capabilities;
        }
    }

    /**
     * Called by acquireConnection while it holds the connections lock and the map is below
     * capacity; the result is dispatched before it is stored.
     */
    protected abstract NetworkConnection createConnection(int id);

    /**
     * Key for the caller's connection: the owner's thread id when the caller shares, otherwise the
     * caller's own thread id.
     */
    public final int getCurrentId()
    {
        return this.usesOwnThread() ? this.ownerThreadId : ThreadIdHelper.currentId();
    }

    /**
     * True means the caller uses the owner's id. That is always the case when capacity is 1;
     * otherwise it holds unless the calling thread stored false through setThreadFlag, as
     * acquireConnectionId does.
     */
    public final boolean usesOwnThread()
    {
        synchronized (this.threadFlags)
        {
            if (this.getMaxConnections() == 1)
            {
                return true;
            }
            else
            {
                int id = ThreadIdHelper.currentId();
                return !this.threadFlags.containsKey(id) || ((Boolean)this.threadFlags.get_Item(id)).booleanValue();
            }
        }
    }

    /**
     * Stores the flag for the calling thread, replacing any earlier value.
     */
    public final void setThreadFlag(boolean value)
    {
        synchronized (this.threadFlags)
        {
            int id = ThreadIdHelper.currentId();
            if (this.threadFlags.containsKey(id))
            {
                this.threadFlags.set_Item(id, Boolean.valueOf(value));
            }
            else
            {
                this.threadFlags.addItem(Integer.valueOf(id), Boolean.valueOf(value));
            }
        }
    }

    /**
     * Forgets the flags of the given threads so they fall back to the owner's id; null, empty and
     * unknown ids are ignored.
     */
    public final void removeThreadFlags(int... ids)
    {
        if (ids != null && ids.length > 0)
        {
            synchronized (this.threadFlags)
            {
                int[] values = ids;
                int count = ids.length;

                for (int index = 0; index < count; ++index)
                {
                    int id = values[index];
                    if (this.threadFlags.containsKey(id))
                    {
                        this.threadFlags.removeItemByKey(id);
                    }
                }

            }
        }
    }

    /**
     * Moves the calling worker thread onto a connection keyed by its own thread id. Clearing its
     * flag changes what getCurrentId returns, and getDefaultConnection then finds or creates that
     * connection and returns its context.
     */
    public ConnectionContext acquireConnectionId()
    {
        if (this.ownerThreadId == ThreadIdHelper.currentId())
        {
            throw new AsposeException("This operation can not be executed in the thread where mail client has been instantiated.");
        }
        else
        {
            this.setThreadFlag(false);
            NetworkConnection conn = this.getDefaultConnection();
            return conn.getContext();
        }
    }

    /**
     * Acquires the connection for the caller's current id, without a command.
     */
    public NetworkConnection getDefaultConnection()
    {
        int id = this.getCurrentId();
        synchronized (this.threadIndexes)
        {
            if (this.threadIndexes.containsKey(id))
            {
                // The looked-up index is not used.
                int index = ((Integer)this.threadIndexes.get_Item(id)).intValue();
            }
        }

        return this.acquireConnection(this.getCurrentId(), (AsyncCommand)null);
    }

    /**
     * Returns the connection stored for id when it is live and either recently used or passes an
     * idle probe; otherwise creates, dispatches and stores a new one. The command is only bound to
     * and dispatched on a newly created connection, so a reused connection comes back without
     * running it.
     */
    public NetworkConnection acquireConnection(int id, AsyncCommand command)
    {
        if (this.disposed)
        {
            throw new AsposeException("Object has been disposed.");
        }
        else
        {
            NetworkConnection working = null;
            // Holds connections dropped from the map or failed during creation; the finally block
            // disposes them after the connections lock has been released.
            List idleConnections = new List();

            try
            {
                NetworkConnection result;
                synchronized (this.connections)
                {
                    if (this.connections.containsKey(id))
                    {
                        working = (NetworkConnection)this.connections.get_Item(id);
                        DateTime lastRead = new DateTime();

                        DateTime currentTime;
                        synchronized (this.lastUsedTimes)
                        {
                            // An id with no recorded time uses DateTime.MinValue, so a stored
                            // connection with no timestamp always counts as idle when idleTimeout
                            // is positive.
                            currentTime = this.lastUsedTimes.containsKey(Integer.valueOf(id)) ? (DateTime)this.lastUsedTimes.get_Item(Integer.valueOf(id)) : DateTime.MinValue;
                            currentTime.CloneTo(lastRead);
                        }

                        // Example: with the default 300000, a connection last used six minutes ago
                        // has been idle 360000 ms and is probed, while one used a minute ago is
                        // returned directly if it is not disposed.
                        if (this.idleTimeout > 0 && DateTime.op_Subtraction(DateTime.getNow(), lastRead).getTotalMilliseconds() > (double)this.idleTimeout)
                        {
                            boolean disposed = working.isDisposed();
                            if (!disposed)
                            {
                                try
                                {
                                    // Any runtime failure of the probe counts the connection as
                                    // dead.
                                    this.getClient().dispatchCommand(working, 5000);
                                }
                                catch (RuntimeException e)
                                {
                                    disposed = true;
                                }
                            }

                            // A dead connection is removed and queued for disposal; working keeps
                            // it so onConnectionReplaced can be told which connection was
                            // replaced.
                            if (disposed)
                            {
                                this.connections.removeItemByKey(id);
                                idleConnections.addItem(working);
                            }
                            else
                            {
                                return working;
                            }
                        }
                        else if (!working.isDisposed())
                        {
                            return working;
                        }
                        else
                        {
                            this.connections.removeItemByKey(id);
                            idleConnections.addItem(working);
                        }
                    }

                    NetworkConnection[] holder = new NetworkConnection[]{null};

                    // Wait until the pool has room for another connection; the wait lets go of the lock so other threads can remove theirs.
                    boolean interrupted = false;
                    while (this.getMaxConnections() <= this.connections.size())
                    {
                        try
                        {
                            // The timed wait re-checks the size at least once a second even if no
                            // other thread calls notify.
                            this.connections.wait(1000);
                        }
                        catch (InterruptedException e)
                        {
                            // an interrupted wait would not let go of the lock again; the interrupt is kept for after the wait
                            interrupted = true;
                        }
                    }
                    if (interrupted)
                    {
                        Thread.currentThread().interrupt();
                    }

                    // Creation and the first dispatch happen under the connections lock, so other
                    // callers of this method wait until both finish.
                    holder[0] = this.createConnection(id);

                    try
                    {
                        if (command != null)
                        {
                            command.setTransport(holder[0]);
                        }

                        holder[0].dispatch(command);
                    }
                    catch (RuntimeException e)
                    {
                        // A connection whose first dispatch fails is never stored; it is disposed
                        // in finally and the exception propagates to the caller.
                        idleConnections.addItem(holder[0]);
                        throw e;
                    }

                    // Every path that reaches here has removed any earlier entry for id, so this
                    // add does not collide with an existing key.
                    this.connections.addItem(Integer.valueOf(id), holder[0]);
                    this.onConnectionReplaced(working, holder[0]);
                    if (this.connectionCreatedHandler != null)
                    {
                        // The notification runs as a background task, so created handlers run off
                        // this thread and may fire after this method has returned.
                        BackgroundTasks.queue(new ConnectionCreatedNotification(this, holder));
                    }

                    result = holder[0];
                }

                return result;
            }
            finally
            {
                // Disposal errors are swallowed, so one failing close neither stops the others nor
                // replaces the method's result or exception.
                Iterator iterator = idleConnections.iterator();

                while (iterator.hasNext())
                {
                    NetworkConnection current = (NetworkConnection)iterator.next();

                    try
                    {
                        current.dispose();
                    }
                    catch (RuntimeException e)
                    {
                        ;
                    }
                }

                // The timestamp is refreshed on every exit past the disposed check, including
                // reuse and failed creation, which restarts the idle clock each time the id is
                // requested.
                synchronized (this.lastUsedTimes)
                {
                    if (this.lastUsedTimes.containsKey(id))
                    {
                        this.lastUsedTimes.removeItemByKey(id);
                    }

                    this.lastUsedTimes.addItem(Integer.valueOf(id), DateTime.getNow().Clone());
                }
            }
        }
    }

    /**
     * Hook run under the connections lock after a new connection is stored; original is the
     * connection just dropped for that id, or null when there was none.
     */
    protected void onConnectionReplaced(NetworkConnection original, NetworkConnection replacement)
    {
    }

    /**
     * Works in phases. It collects the distinct connections for the ids under the lock, raises
     * removing for each outside the lock, then removes the ids and disposes the collected
     * connections under the lock, and finally raises removed once with empty arguments. A
     * connection stored under two ids is announced and disposed once.
     */
    public void removeConnections(final int... connectionIds)
    {
        if (connectionIds != null && connectionIds.length > 0)
        {
            List removed = new List();
            synchronized (this.connections)
            {
                int[] values = connectionIds;
                int count = connectionIds.length;

                for (int index = 0; index < count; ++index)
                {
                    int id = values[index];
                    if (this.connections.containsKey(id))
                    {
                        NetworkConnection item = (NetworkConnection)this.connections.get_Item(id);
                        if (removed.indexOf(item) == -1)
                        {
                            removed.addItem(item);
                        }
                    }
                }
            }

            NetworkConnection connection;
            Iterator iterator;
            // Handler failures are swallowed, so every collected connection still gets its
            // removing event.
            if (this.connectionRemovingHandler != null)
            {
                iterator = removed.iterator();

                while (iterator.hasNext())
                {
                    connection = (NetworkConnection)iterator.next();

                    try
                    {
                        this.connectionRemovingHandler.invoke(this, new ConnectionEventArgs(connection));
                    }
                    catch (RuntimeException e)
                    {
                        ;
                    }
                }
            }

            // The ids are checked again because the map may have changed while the handlers ran
            // outside the lock; connections collected in the first phase are disposed even if they
            // have since left the map.
            synchronized (this.connections)
            {
                int[] values = connectionIds;
                int count = connectionIds.length;

                for (int index = 0; index < count; ++index)
                {
                    int id = values[index];
                    if (this.connections.containsKey(id))
                    {
                        this.connections.removeItemByKey(id);
                    }
                }

                iterator = removed.iterator();

                while (iterator.hasNext())
                {
                    connection = (NetworkConnection)iterator.next();
                    connection.dispose();
                }
            }

            if (this.connectionRemovedHandler != null)
            {
                try
                {
                    this.connectionRemovedHandler.invoke(this, new EventArgs());
                }
                catch (RuntimeException e)
                {
                    ;
                }
            }

        }
    }

    /**
     * Sets disposed first so new acquisitions fail. It then snapshots and clears the map under a
     * lock it tries to get for up to 10000 ms, and outside that lock raises removing for each
     * connection and disposes it, ignoring errors from either step.
     */
    @Override
    public void dispose()
    {
        this.connectionRemoving.remove(new ShutdownEventForwarder(this));
        this.disposed = true;

        NetworkConnection[] snapshot;
        try
        {
            if (!Monitor.tryEnter(this.connections, 10000))
            {
                return;
            }

            snapshot = new NetworkConnection[this.connections.size()];
            this.connections.getValues().copyToTArray(snapshot, 0);
            this.connections.clear();
        }
        finally
        {
            Monitor.exit(this.connections);
        }

        NetworkConnection[] values = snapshot;
        int count = snapshot.length;

        for (int index = 0; index < count; ++index)
        {
            NetworkConnection current = values[index];

            try
            {
                if (this.connectionRemovingHandler != null)
                {
                    try
                    {
                        this.connectionRemovingHandler.invoke(this, new ConnectionEventArgs(current));
                    }
                    catch (RuntimeException e)
                    {
                        ;
                    }
                }

                current.dispose();
            }
            catch (RuntimeException e)
            {
                ;
            }
        }

    }
}
