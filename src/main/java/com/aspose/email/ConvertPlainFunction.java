/*
 * Adapts RtfFormulaReader.convertPlain to the KeyData apply call, returning its UnitValue
 * unchanged.
 */
package com.aspose.email;

final class ConvertPlainFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertPlain(slice, writer);
    }
}
