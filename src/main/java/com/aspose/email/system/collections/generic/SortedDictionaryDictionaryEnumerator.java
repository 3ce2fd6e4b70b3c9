/*
 * Adapts a SortedDictionary$Enumerator to IDictionaryEnumerator, reading the key, value and entry
 * from the enumerator's current entry.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;

class SortedDictionaryDictionaryEnumerator implements IDictionaryEnumerator {
    final SortedDictionary$Enumerator enumerator;
    SortedDictionaryDictionaryEnumerator(SortedDictionary$Enumerator enumerator) {
        this.enumerator = enumerator;
    }

    @Override
    public DictionaryEntry getEntry() {
        return enumerator.currentEntry().toDictionaryEntry();
    }

    @Override
    public Object getKey() {
        return enumerator.currentEntry().key;
    }

    @Override
    public Object getValue() {
        return enumerator.currentEntry().value;
    }

    @Override
    public Object next() {
        return enumerator.getCurrent();
    }

    @Override
    public void reset() {
        enumerator.resetEnumerator();
    }

    @Override
    public boolean hasNext() {
        // hasNext is the only method here that moves the wrapped enumerator; next and the entry
        // getters just read the current position, so each next must be preceded by a hasNext call.
        return enumerator.moveNext();
    }

    @Override
    public void remove() {
        // Removal is handed to the enumerator's removeUnsupported.
        enumerator.removeUnsupported();
    }
}
