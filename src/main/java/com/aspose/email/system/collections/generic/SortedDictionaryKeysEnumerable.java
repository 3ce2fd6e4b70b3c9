/*
 * Lets the keys of a SortedDictionary be iterated as a non-generic IEnumerable, building a new key
 * enumerator over the owning dictionary per call.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

class SortedDictionaryKeysEnumerable implements IEnumerable {

    final SortedDictionary$KeyCollection keyCollection;

    SortedDictionaryKeysEnumerable(SortedDictionary$KeyCollection keyCollection) {
        this.keyCollection = keyCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        return new SortedDictionary$KeyCollection$Enumerator(keyCollection.dictionary).getIEnumerator();
    }
}
