/*
 * Adapts Dictionary.createKeyValuePair to the DictionarySelector callback: apply passes its key
 * and value through createPair and returns the resulting pair, while the owning dictionary is kept
 * in a field.
 */
package com.aspose.email.system.collections.generic;

class KeyValuePairFactory implements DictionarySelector {
    final Dictionary dictionary;

    KeyValuePairFactory(final Dictionary owner) {
        this.dictionary = owner;
    }

    public KeyValuePair createPair(final Object key, final Object value) {
        return Dictionary.createKeyValuePair(key, value);
    }

    @Override
    public Object apply(final Object key, final Object value) {
        return this.createPair(key, value);
    }
}
