/*
 * Lets a SortedDictionary be iterated as a non-generic IEnumerable by building a fresh enumerator
 * over dictionary.self() for each loop.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IEnumerator;

/**
 * Implements {@link IEnumerable} interface for the
 * {@link SortedDictionary} class.
 */
class SortedDictionaryEnumerable implements IEnumerable {

    final SortedDictionary dictionary;

    SortedDictionaryEnumerable(SortedDictionary dictionary) {
        this.dictionary = dictionary;

    }

    @Override
    @SuppressWarnings("unchecked")
    public IEnumerator iterator() {
        // Each call makes its own enumerator, so concurrent loops keep separate positions.
        return new SortedDictionary$Enumerator(dictionary.self()).getIEnumerator();
    }
}
