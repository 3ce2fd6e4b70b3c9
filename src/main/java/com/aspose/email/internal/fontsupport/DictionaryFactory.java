package com.aspose.email.internal.fontsupport;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.IDictionary;

/**
 * Creates the dictionaries the font lookup keeps; callers that share a cache between threads
 * guard it with their own lock.
 */
public final class DictionaryFactory {
    private DictionaryFactory() {
    }

    public static IDictionary createDictionary() {
        return new Hashtable();
    }

    public static IDictionary createCacheDictionary() {
        return new Hashtable();
    }
}
