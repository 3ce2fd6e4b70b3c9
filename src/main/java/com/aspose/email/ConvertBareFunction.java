/*
 * Adapts RtfFormulaReader.convertBare to the KeyData apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class ConvertBareFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertBare(slice, writer);
    }
}
