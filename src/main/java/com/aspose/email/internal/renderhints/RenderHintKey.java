/*
 * A RenderingHints key that accepts values according to its integer id. Id 1 accepts a Map,
 * ColorMap or HintDescriptor, id 3 accepts a Boolean, and any other id accepts no value.
 */
package com.aspose.email.internal.renderhints;

import com.aspose.email.internal.bytes2.ColorMap;
import com.aspose.email.internal.bytes2.HintDescriptor;

import java.awt.RenderingHints;
import java.util.Map;

public final class RenderHintKey extends RenderingHints.Key {
    private String label;

    /**
     * RenderingHints.Key requires the id to be unique among keys of this class.
     */
    public RenderHintKey(int privateKey, String label) {
        super(privateKey);
        this.label = label;
    }

    @Override
    public final boolean isCompatibleValue(Object value) {
        if (this.intKey() == 1 && (value instanceof Map || value instanceof ColorMap)) {
            return true;
        } else if (this.intKey() == 1 && value instanceof HintDescriptor) {
            return true;
        } else {
            return this.intKey() == 3 && value instanceof Boolean;
        }
    }
}
