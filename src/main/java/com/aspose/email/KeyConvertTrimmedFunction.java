/*
 * Adapts RtfFormulaReader.convertTrimmed to the KeyHandler apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class KeyConvertTrimmedFunction extends KeyHandler {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertTrimmed(slice, writer);
    }
}
