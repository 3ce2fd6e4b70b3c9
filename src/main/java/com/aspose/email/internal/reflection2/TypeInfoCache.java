/*
 * Returns a shared ClassType for a class and creates it on first request under the map's lock, so
 * concurrent callers with the same key receive one instance. A null class is rejected with
 * ArgumentNullException.
 */
package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.Type2;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.HashMap;
import java.util.Map;

public final class TypeInfoCache { // caches one type object per class hash code
    private static final Map cache = new HashMap();


    public static Type2 get(Class aClass) {
        if (aClass == null)
            throw new ArgumentNullException("aClass", "Class should be not null");

        Type2 result;
        int key = aClass.hashCode();
        synchronized (cache) {
            if ((result = (Type2) cache.get(key)) == null) {
                result = new ClassType(aClass);
                cache.put(key, result);
            }
        }
        return result;
    }
}
