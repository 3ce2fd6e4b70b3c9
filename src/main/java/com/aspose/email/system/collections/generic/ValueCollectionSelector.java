/*
 * Maps a dictionary key/value pair to its value alone, so any walk over entries that goes through
 * a Dictionary.Selector yields only values.
 */
package com.aspose.email.system.collections.generic;

class ValueCollectionSelector implements Dictionary.Selector {
    final Dictionary.ValueCollection valueCollection;

    ValueCollectionSelector(Dictionary.ValueCollection valueCollection) {
        this.valueCollection = valueCollection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object select(Object k, Object v) {
        return Dictionary.selectValue(k, v);
    }
}
