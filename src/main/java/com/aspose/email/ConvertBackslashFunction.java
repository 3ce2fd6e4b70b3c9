/*
 * Adapts RtfFormulaReader.convertBackslash to the KeyData apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class ConvertBackslashFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertBackslash(slice, writer);
    }
}
