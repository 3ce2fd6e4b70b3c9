/*
 * Exposes a SortedDictionary$Enumerator as an IEnumerator that yields each entry converted to a
 * KeyValuePair.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerator;

class SortedDictionaryEnumeratorAdapter implements IEnumerator {

    final SortedDictionary$Enumerator enumerator;

    SortedDictionaryEnumeratorAdapter(SortedDictionary$Enumerator enumerator) {
        this.enumerator = enumerator;
    }

    @Override
    public Object next() {
        // next does not advance; it converts the current entry, so it must follow a hasNext call,
        // which performs the moveNext.
        return enumerator.currentEntry().toKeyValuePair();
    }

    @Override
    public boolean hasNext() {
        return enumerator.moveNext();
    }

    @Override
    public void reset() {
        enumerator.resetEnumerator();
    }

    @Override
    public void remove() {
        // Removal is handed to the enumerator's removeUnsupported.
        enumerator.removeUnsupported();
    }
}
