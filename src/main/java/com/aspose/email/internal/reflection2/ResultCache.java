/*
 * Lookup cache for one kind of TypeMemberCache query: results are stored under a member name, and
 * a null name uses a single separate slot that is outside the bounded table and never evicted.
 * Every read and write holds the same lock.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

class ResultCache {
    private final Object lock = new Object();
    private final Dictionary cache = new Dictionary();
    private List defaultResult = null;
    private final List keys = new List();
    final TypeMemberCache owner;

    ResultCache(TypeMemberCache paramTypeInfo) {
        owner = paramTypeInfo;
    }

    // keeps at most 10 named results, evicting the oldest first
    void put(String key, List result) {
        if (key == null) {
            synchronized(lock) {
                defaultResult = result;
                return;
            }
        } else {
            synchronized(lock) {
                // A key already present keeps its first result; the later put is ignored and does
                // not refresh the key's age.
                if (!cache.containsKey(key)) {
                    cache.addItem(key, result);
                    keys.addItem(key);
                    if (keys.size() > 10) {
                        String firstKey = (String)keys.get_Item(0);
                        cache.removeItemByKey(firstKey);
                        keys.removeAt(0);
                    }
                }
            }
        }
    }

    List get(String key) {
        if (key == null) {
            synchronized(this.lock) {
                return this.defaultResult;
            }
        } else {
            synchronized (this.lock) {
                List result = null;
                Object[] testResult = new Object[] { result };
                // A missing key leaves the slot null, so a null return means not cached.
                this.cache.tryGetValue(key, testResult);
                result = (List)testResult[0];
                return result;
            }
        }
    }
}
