/*
 * Lets the values of a SortedDictionary be iterated as a non-generic IEnumerable, making a new
 * value enumerator over the owning dictionary for each call.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

class SortedDictionaryValuesEnumerable implements IEnumerable {

    final SortedDictionary$ValueCollection valueCollection;

    SortedDictionaryValuesEnumerable(SortedDictionary$ValueCollection valueCollection) {
        this.valueCollection = valueCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        return new SortedDictionary$ValueCollection$Enumerator(valueCollection.dictionary).getIEnumerator();
    }
}
