/*
 * Adapts UnitValueReader.read to the KeyHandler apply call, returning its result unchanged.
 */
package com.aspose.email;

final class KeyReadFunction extends KeyHandler {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return UnitValueReader.read(slice, writer);
    }
}
