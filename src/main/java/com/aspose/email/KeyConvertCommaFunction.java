/*
 * Adapts RtfFormulaReader.convertComma to the KeyHandler apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class KeyConvertCommaFunction extends KeyHandler {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertComma(slice, writer);
    }
}
