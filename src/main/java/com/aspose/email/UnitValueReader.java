package com.aspose.email;

/**
 * Reads the text of a field that is kept as a string (a link or a name) into a string handle
 * of the output.
 */
final class UnitValueReader
{
	private UnitValueReader()
	{
	}

	/**
	 * Stores the text, without its surrounding white space, as a new string of the writer.
	 *
	 * @param slice The text of the field.
	 * @param writer The writer that keeps the string.
	 * @return The handle of the string; a none value for empty text.
	 */
	static UnitValue read(CharSlice slice, OutputStackWriter writer)
	{
		CharSlice text = slice.copy();
		text.trim();
		if (text.getLength() == 0)
		{
			return new UnitValue();
		}
		return writer.findKey(false, text).getHandle();
	}
}
