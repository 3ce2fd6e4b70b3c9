/*
 * Adapts RtfFormulaReader.convertEnd to the KeyData apply call, returning its UnitValue unchanged.
 */
package com.aspose.email;

final class ConvertEndFunction extends KeyData {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertEnd(slice, writer);
    }
}
