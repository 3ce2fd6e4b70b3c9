/*
 * Serializes a FreebusyQuery into JSON text. toText starts at indentation 0 with no delimiter or
 * name, and writeQuery wraps the fields produced by FreebusyTimeWriter in one object block.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;

class FreebusyQueryWriter extends JsonWriter
{
	public final String toText(FreebusyQuery query)
	{
		MutableText writer = new MutableText();
		writeQuery(writer, 0, false, null, query);
		return writer.toString();
	}

	public final void writeQuery(MutableText writer, int indentation, boolean addDelimiter, String name, FreebusyQuery query)
	{
		// Without a name the block opens with a bare brace; otherwise the name is formatted into
		// the opening text.
		writeNestedObjectBlock(writer, indentation, addDelimiter, StringExtensions.isNullOrEmpty(name) ? "{" : StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { name }), "}", new FreebusyTimeWriter(this, query, writer));
	}
}
