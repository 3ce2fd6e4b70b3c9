package com.aspose.email.system.threading;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.SynchronizationLockException;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Provides a mechanism that synchronizes access to objects, as the .NET Monitor: enter and exit
 * a lock held per object (reentrant, owned by the entering thread). The locks live in a registry
 * keyed by the object's identity and are shared by every Monitor caller; they are separate from
 * Java's own synchronized monitors.
 */
public final class Monitor {
    private Monitor() {
    }

    /**
     * Identity key, so that objects with value equality still get their own lock.
     */
    private static final class Identity extends WeakReference<Object> {
        final int hash;

        Identity(Object target) {
            super(target, staleKeys);
            this.hash = System.identityHashCode(target);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            Object target = get();
            return target != null && obj instanceof Identity && ((Identity) obj).get() == target;
        }
    }

    private static final ReferenceQueue<Object> staleKeys = new ReferenceQueue<Object>();

    private static final Map<Identity, ReentrantLock> identityLocks = new java.util.HashMap<Identity, ReentrantLock>();

    private static ReentrantLock lockFor(Object obj) {
        if (obj == null) {
            throw new ArgumentNullException("obj");
        }
        synchronized (identityLocks) {
            Reference<?> stale;
            while ((stale = staleKeys.poll()) != null) {
                identityLocks.remove(stale);
            }
            Identity key = new Identity(obj);
            ReentrantLock lock = identityLocks.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                identityLocks.put(key, lock);
            }
            return lock;
        }
    }

    /**
     * Acquires the lock on the object, waiting as long as needed.
     */
    public static void enter(Object obj) {
        lockFor(obj).lock();
    }

    /**
     * Tries to acquire the lock at once; returns whether it was acquired.
     */
    public static boolean tryEnter(Object obj) {
        return lockFor(obj).tryLock();
    }

    /**
     * Tries to acquire the lock within the timeout in milliseconds (-1 waits indefinitely).
     */
    public static boolean tryEnter(Object obj, int millisecondsTimeout) {
        ReentrantLock lock = lockFor(obj);
        if (millisecondsTimeout < 0) {
            lock.lock();
            return true;
        }
        try {
            return lock.tryLock(millisecondsTimeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Releases the lock on the object; the calling thread must hold it.
     */
    public static void exit(Object obj) {
        ReentrantLock lock = lockFor(obj);
        if (!lock.isHeldByCurrentThread()) {
            throw new SynchronizationLockException("Object synchronization method was called from an unsynchronized block of code.");
        }
        lock.unlock();
    }

    public static boolean isEntered(Object obj) {
        return lockFor(obj).isHeldByCurrentThread();
    }
}
