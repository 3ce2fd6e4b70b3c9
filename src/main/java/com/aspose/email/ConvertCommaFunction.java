/*
 * Adapts RtfFormulaReader.convertComma to the KeyData apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class ConvertCommaFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertComma(slice, writer);
    }
}
