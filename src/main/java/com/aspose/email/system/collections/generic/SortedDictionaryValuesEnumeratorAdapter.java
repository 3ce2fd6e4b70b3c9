/*
 * Adapts a SortedDictionary$ValueCollection$Enumerator to IEnumerator so values can be read one at
 * a time.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerator;

class SortedDictionaryValuesEnumeratorAdapter implements IEnumerator {
    final SortedDictionary$ValueCollection$Enumerator enumerator;
    SortedDictionaryValuesEnumeratorAdapter(SortedDictionary$ValueCollection$Enumerator enumerator) {
        this.enumerator = enumerator;
    }

    @Override
    public Object next() {
        // next steps the inner node enumerator and then returns the value enumerator's current
        // field, while hasNext separately calls moveNext on the value enumerator itself.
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
        // Removal is handed to the value enumerator's removeUnsupported.
        enumerator.removeUnsupported();
    }
}
