/*
 * Walks a MapHashtable's entries through the wrapped map's entry-set iterator and remembers the
 * last entry returned, so that getEntry, getKey and getValue can read it. It snapshots the owner's
 * version at creation, and hasNext throws once the owner's version differs, which catches changes
 * made through MapHashtable's version-bumping methods. Calls go hasNext, then next, then the
 * accessors; before the first next and after reset, the accessors throw.
 */
package com.aspose.email.internal.hashtables;

import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.IDictionaryEnumerator;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;
import java.util.Map;

class DictionaryEnumerator implements IDictionaryEnumerator {

    private Map.Entry current;
    private int version;
    private Iterator iterator;

    DictionaryEnumerator(MapHashtable hashtable) {
        owner = hashtable;
        current = null;
        version = owner.getVersion();
        iterator = owner.entrySet().iterator();
    }

    final MapHashtable owner;

    @Override
    public DictionaryEntry getEntry() {
        if (current == null)
            throw new InvalidOperationException("Enumeration has either not started or has already finished");
        // Returns a new DictionaryEntry on each call.
        return new DictionaryEntry(current.getKey(), current.getValue());
    }

    @Override
    public Object getKey() {
        if (current == null)
            throw new InvalidOperationException("Enumeration has either not started or has already finished");
        return current.getKey();
    }

    @Override
    public Object getValue() {
        if (current == null)
            throw new InvalidOperationException("Enumeration has either not started or has already finished");
        return current.getValue();
    }

    @Override
    public Object next() {
        // The version is checked only in hasNext; when no entry remains, the iterator's
        // NoSuchElementException propagates.
        Object object = iterator.next();
        current = (Map.Entry) object;
        return object;
    }

    @Override
    public boolean hasNext() {
        if (version != owner.getVersion())
            throw new InvalidOperationException("Collection was modified; enumeration operation may not execute");

        return iterator.hasNext();
    }


    @Override
    public void reset() {
        // The version snapshot is kept, so an owner that has changed still makes hasNext throw
        // after reset.
        iterator = owner.entrySet().iterator();
        current = null;
    }


    @Override
    public void remove() {
        // Removes from the wrapped map directly without bumping the owner's version, so iteration
        // can go on.
        iterator.remove();
    }
}
