package com.aspose.email.internal.reflection2;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.HashMap;
import java.util.Map;

/**
 * Each class has its own entry, so get returns the type object built for that class.
 */
public final class TypeInfoCache { // caches one type object per class
    private static final Map cache = new HashMap();


    public static SystemType get(Class aClass) {
        if (aClass == null)
            throw new ArgumentNullException("aClass", "Class should be not null");

        SystemType result;
        Class key = aClass;
        // The lock on the shared map ensures two threads never create separate entries for the
        // same key.
        synchronized (cache) {
            if ((result = (SystemType) cache.get(key)) == null) {
                result = new ClassType(aClass);
                cache.put(key, result);
            }
        }
        return result;
    }
}
