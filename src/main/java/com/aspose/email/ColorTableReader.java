/*
 * Reads colour data from a JSON stream by passing readObjectFields a predicate that builds the
 * result. Single-element arrays act as out parameters: the predicate fills the local array, and
 * the method then copies the value into the caller's array.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ColorTableReader extends JsonStreamParser
{
	static final StringLookup defaultNames = new StringLookup(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));

	public final void readColors(StreamReader input, Colors[] output)
	{
		Colors[] c = new Colors[1];
		// If the predicate never sets c[0], output[0] is set to null.
		readObjectFields(input, new ColorsAttributePredicate(this, c, input));
		output[0] = c[0];
	}

	public final void readColorMap(StreamReader input, Dictionary table)
	{
		// The predicate adds entries straight into the caller's table, so nothing is copied
		// afterwards.
		readObjectFields(input, new ColorsDictionaryPredicate(this, input, table));
	}

	public final void readColorsInfo(StreamReader input, ColorsInfo[] output)
	{
		ColorsInfo[] info = new ColorsInfo[1];
		readObjectFields(input, new ColorsInfoPredicate(this, info, input));
		output[0] = info[0];
	}
}
