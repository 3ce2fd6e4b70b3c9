/*
 * Adapts RtfFormulaReader.convertWithType to the KeyHandler apply call, passing slice and writer
 * through and returning its UnitValue unchanged.
 */
package com.aspose.email;

final class KeyConvertWithTypeFunction extends KeyHandler {
    @Override
    public final UnitValue apply(CharSlice slice, OutputStackWriter writer)
    {
        return RtfFormulaReader.convertWithType(slice, writer);
    }
}
