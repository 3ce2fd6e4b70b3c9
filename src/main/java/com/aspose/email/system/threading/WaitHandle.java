package com.aspose.email.system.threading;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;

/**
 * Encapsulates an object that waits for exclusive access to shared resources. The handle is
 * either signaled or not; waiters block until it is signaled. Subclasses decide whether a
 * successful wait resets the signal (auto reset) or leaves it set (manual reset).
 */
public abstract class WaitHandle implements IDisposable {
    /**
     * Indicates that a waitAny operation timed out before any of the handles was signaled.
     */
    public static final int WaitTimeout = 258;

    private final Object lock = new Object();
    private boolean signaled;
    private boolean closed;

    protected WaitHandle() {
        this(false);
    }

    protected WaitHandle(boolean initialState) {
        this.signaled = initialState;
    }

    /**
     * True when a successful wait clears the signaled state (auto-reset semantics).
     */
    protected boolean isAutoReset() {
        return false;
    }

    /**
     * Sets the state to signaled, releasing waiting threads.
     */
    public boolean set() {
        synchronized (lock) {
            signaled = true;
            lock.notifyAll();
        }
        return true;
    }

    /**
     * Sets the state to nonsignaled, causing threads to block.
     */
    public boolean reset() {
        synchronized (lock) {
            signaled = false;
        }
        return true;
    }

    /**
     * Blocks the current thread until the handle receives a signal.
     */
    public boolean waitOne() {
        return waitOne(-1);
    }

    /**
     * Blocks the current thread until the handle receives a signal or the interval in milliseconds
     * elapses (-1 waits indefinitely). Returns true when signaled.
     */
    public boolean waitOne(int millisecondsTimeout) {
        return waitOne((long) millisecondsTimeout);
    }

    public boolean waitOne(int millisecondsTimeout, boolean exitContext) {
        return waitOne((long) millisecondsTimeout);
    }

    public boolean waitOne(TimeSpan timeout) {
        return waitOne((long) timeout.getTotalMilliseconds());
    }

    public boolean waitOne(TimeSpan timeout, boolean exitContext) {
        return waitOne(timeout);
    }

    private boolean waitOne(long millisecondsTimeout) {
        synchronized (lock) {
            long deadline = millisecondsTimeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millisecondsTimeout;
            while (!signaled) {
                long now = System.currentTimeMillis();
                if (millisecondsTimeout >= 0 && now >= deadline) {
                    return false;
                }
                try {
                    if (millisecondsTimeout < 0) {
                        lock.wait();
                    } else {
                        lock.wait(deadline - now);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return signaled;
                }
            }
            if (isAutoReset()) {
                signaled = false;
            }
            return true;
        }
    }

    /**
     * Waits for all of the handles to be signaled.
     */
    public static boolean waitAll(WaitHandle[] waitHandles) {
        return waitAll(waitHandles, -1);
    }

    public static boolean waitAll(WaitHandle[] waitHandles, int millisecondsTimeout) {
        long deadline = millisecondsTimeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millisecondsTimeout;
        for (WaitHandle handle : waitHandles) {
            long remaining = millisecondsTimeout < 0 ? -1 : Math.max(0, deadline - System.currentTimeMillis());
            if (!handle.waitOne(remaining)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Waits for any of the handles to be signaled and returns its index, or WaitTimeout.
     */
    public static int waitAny(WaitHandle[] waitHandles) {
        return waitAny(waitHandles, -1);
    }

    public static int waitAny(WaitHandle[] waitHandles, int millisecondsTimeout) {
        long deadline = millisecondsTimeout < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millisecondsTimeout;
        while (true) {
            for (int i = 0; i < waitHandles.length; i++) {
                if (waitHandles[i].waitOne(0L)) {
                    return i;
                }
            }
            if (millisecondsTimeout >= 0 && System.currentTimeMillis() >= deadline) {
                return WaitTimeout;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return WaitTimeout;
            }
        }
    }

    /**
     * Releases all resources held by the current handle.
     */
    public void close() {
        dispose();
    }

    public void dispose() {
        synchronized (lock) {
            closed = true;
            lock.notifyAll();
        }
    }

    protected boolean isClosed() {
        return closed;
    }
}
