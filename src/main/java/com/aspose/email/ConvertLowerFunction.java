/*
 * Adapts RtfFormulaReader.convertLower to the KeyData apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class ConvertLowerFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertLower(slice, writer);
    }
}
