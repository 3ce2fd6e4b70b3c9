/*
 * Adapts a SortedDictionary$KeyCollection$Enumerator to IEnumerator so keys can be read one at a
 * time.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerator;

class SortedDictionaryKeysEnumeratorAdapter implements IEnumerator {
    final SortedDictionary$KeyCollection$Enumerator enumerator;
    SortedDictionaryKeysEnumeratorAdapter(SortedDictionary$KeyCollection$Enumerator enumerator) {
        this.enumerator = enumerator;
    }

    @Override
    public Object next() {
        // next steps the inner node enumerator and then returns the key enumerator's current
        // field, while hasNext separately calls moveNext on the key enumerator itself.
        this.enumerator.nodeEnumerator.moveNext();
        return enumerator.current;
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
        // Removal is handed to the key enumerator's _remove.
        enumerator._remove();
    }
}
