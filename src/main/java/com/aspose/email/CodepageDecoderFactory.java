/*
 * Creates fresh, empty CodepageDecoderSlot instances for the Factory interface;
 * CodepageDecoderSlot registers this factory with TypeCast when that class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class CodepageDecoderFactory implements Factory {
    public final CodepageDecoderSlot createSlot() {
        return new CodepageDecoderSlot();
    }

    @Override
    public final Object create() {
        return this.createSlot();
    }
}
