/*
 * Lets a SortedDictionary be iterated through the generic enumeration interface.
 */
package com.aspose.email.system.collections.generic;

/**
 * Implements {@link IGenericEnumerable} interface for the
 * {@link SortedDictionary} class.
 */
class SortedDictionaryGenericEnumerable implements IGenericEnumerable {

    final SortedDictionary dictionary;

    SortedDictionaryGenericEnumerable(SortedDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IGenericEnumerator iterator() {
        // The enumerator is returned as the IGenericEnumerator itself, with no adapter in between.
        return new SortedDictionary$Enumerator(dictionary.self());
    }
}
