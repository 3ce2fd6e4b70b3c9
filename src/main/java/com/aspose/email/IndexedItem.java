/*
 * A TransitionRule carrying an integer index, which toString formats together with the base
 * class's text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class IndexedItem extends TransitionRule {
    private int index;

    public final int getIndex() {
        return index;
    }

    /**
     * The setter is package-private, so only code in this package can change the index.
     */
    final void setIndex(int value) {
        index = value;
    }

    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{super.toString(), getIndex()});
    }
}
