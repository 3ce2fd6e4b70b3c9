/*
 * Maps a dictionary key/value pair to its key alone, so any walk over entries that goes through a
 * Dictionary.Selector yields only keys.
 */
package com.aspose.email.system.collections.generic;

class KeyCollectionSelector implements Dictionary.Selector {
    final Dictionary.KeyCollection keyCollection;

    KeyCollectionSelector(Dictionary.KeyCollection keyCollection) {
        this.keyCollection = keyCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object select(Object k, Object v) {
        return Dictionary.selectKey(k, v);
    }
}
