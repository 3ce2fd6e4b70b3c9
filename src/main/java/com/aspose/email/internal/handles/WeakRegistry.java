/*
 * Maps int keys to weak references, so an object can be found from its key without being kept
 * alive. store wraps the object, and register assigns the next unused key under a shared lock.
 * Before assigning, register purges cleared entries when the map holds more than 100 of them and
 * more than 100 ms have passed since the last purge. resolve looks a key up under the same lock
 * and drops the entry once its referent is gone.
 */
package com.aspose.email.internal.handles;

import com.aspose.email.system.exceptions.ArgumentNullException;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class WeakRegistry {

    /**
     * Raw map from Integer keys to WeakReference values; every access goes through lock.
     */
    private static final HashMap registry = new HashMap();
    private static final Object lock = new Object();
    private static int counter = 0;
    private static BigInteger totalAdded = BigInteger.ZERO;
    private static long lastCleanupTime = 0;

    private static boolean needsCleanup() {
        return registry.size() > 100 && (System.currentTimeMillis() - lastCleanupTime) > 100;
    }

    private static void purgeCleared() {
        ArrayList keysToRemove = new ArrayList();

        // Keys are gathered first and removed afterwards, because removing from a HashMap while
        // iterating its entry set throws ConcurrentModificationException.
        for (Object element : registry.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            WeakReference weakRef = (WeakReference) entry.getValue();
            if (weakRef.get() == null) {
                keysToRemove.add(entry.getKey());
            }
        }

        for (Object key : keysToRemove) {
            registry.remove(key);
        }
        lastCleanupTime = System.currentTimeMillis();
    }

    private static Integer register(WeakReference obj) {
        Integer key;
        synchronized (lock) {
            if (needsCleanup()) {
                purgeCleared();
            }

            // Skips keys still in use, which matters once the counter has wrapped.
            do {
                key = nextKey();
            } while (registry.containsKey(key));

            registry.put(key, obj);
            totalAdded = totalAdded.add(BigInteger.ONE);
        }

        return key;
    }

    private static int nextKey() {
        // Yields 1, 2, …, Integer.MAX_VALUE, then 0, 1, …; it is not atomic and relies on register
        // holding the lock.
        if (counter == Integer.MAX_VALUE) {
            counter = 0;
        } else {
            counter++;
        }

        return counter;
    }

    public static int store(Object data) {
        if (data == null) {
            throw new ArgumentNullException("data");
        }

        return register(new WeakReference(data));
    }

    public static Object resolve(int key) {
        Object target;
        synchronized (lock) {
            // The int key is boxed to Integer, which matches the Integer keys that register
            // stores.
            WeakReference weak = (WeakReference) registry.get(key);
            if (weak == null) {
                return null;
            }

            target = weak.get();
            if (target == null) {
                registry.remove(key);
            }
        }

        return target;
    }
}
