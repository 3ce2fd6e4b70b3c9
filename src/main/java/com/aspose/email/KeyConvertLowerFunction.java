/*
 * Adapts RtfFormulaReader.convertLower to the KeyHandler apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class KeyConvertLowerFunction extends KeyHandler {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertLower(slice, writer);
    }
}
