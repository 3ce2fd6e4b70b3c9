package com.aspose.email;

/**
 * The conversion of the text of one field of an RTF field instruction into its value, as the
 * instruction tables assign it to each field.
 */
abstract class KeyData
{
    /**
     * Converts the text of the field.
     *
     * @param slice The text of the field.
     * @param writer The writer the value is for.
     * @return The value; a none value when the text gives none.
     */
    public abstract UnitValue apply(CharSlice slice, OutputStackWriter writer);

    /**
     * Converts the text of the field; the same as {@link #apply(CharSlice, OutputStackWriter)}.
     */
    final UnitValue resolve(CharSlice slice, OutputStackWriter writer)
    {
        return apply(slice, writer);
    }
}
