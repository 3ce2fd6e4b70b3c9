/*
 * Appends indented JSON-like text to a MutableText, one line per field or block. Every line
 * follows the same pattern: an optional prefix when writeIndent is true, then the text formatted
 * with a width of depth*2 plus its length, so nesting is expressed only through depth. A nested
 * block writes its opening line, passes depth+1 to a callback that writes the inner lines, and
 * then closes at its own depth.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.Action;

class JsonWriter
{
	public final void writeNestedObject(MutableText sb, int depth, String name, String content,
			final Action writer)
	{
		writeNestedObjectBlock(sb, depth, true, name, content, writer);
	}

	public final void writeNestedObjectBlock(MutableText sb, int depth, boolean writeIndent, String name,
			String content, final Action writer)
	{
		if (writeIndent)
		{
			sb.append(StringDecoder.decode(new byte[]{}));
		}

		// The width is two per depth level plus the name length; depth 2 and a 5-character name
		// give width 9.
		sb.appendFormat(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
				IntFormatter.toText(depth * 2 + name.length()), StringDecoder.decode(new byte[]{})}),
				new Object[]{name});
		// The callback gets the inner depth and must append its lines to the same sb, between the
		// opening and closing lines.
		writer.invoke(Integer.valueOf(depth + 1));
		sb.appendFormat(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
				IntFormatter.toText(depth * 2 + content.length()), "}"}), new Object[]{content});
	}

	/**
	 * All field writers end here, so this prefix and width rule sets the layout of every
	 * single-line entry.
	 */
	public final void writeBlockEnd(MutableText sb, int depth, boolean writeIndent, String content)
	{
		if (writeIndent)
		{
			sb.append(StringDecoder.decode(new byte[]{}));
		}

		sb.appendFormat(
				StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}),
						IntFormatter.toText(depth * 2 + content.length()), "}"}),
				new Object[]{content});
	}

	public final void writeStringField(MutableText sb, int depth, String name, String value)
	{
		writeStringFieldValue(sb, depth, true, name, value);
	}

	public final void writeStringFieldValue(MutableText sb, int depth, boolean writeIndent, String name, String value)
	{
		String content;
		// A null value uses a separate decoded format that takes only the name.
		if (value == null)
		{
			content = StringFormatter.format(
					StringDecoder.decode(new byte[]{}),
					new Object[]{name});
		}
		else
		{
			MutableText escaped = new MutableText();
			{
				// escape the characters that need it inside a quoted value
				int length = value.length();
				// Quote, backslash, newline, carriage return, tab and form feed are each replaced
				// by a decoded string; other characters are copied unchanged.
				for (int i = 0; i < length; ++i)
				{
					char c;
					switch (c = value.charAt(i))
					{
						case '"':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						case '\\':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						case '\n':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						case '\r':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						case '\t':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						case '\f':
							escaped.append(StringDecoder.decode(new byte[]{}));
							break;

						default:
							escaped.appendChar(c);
							break;
					}
				}
			}
			content = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{name, escaped});
		}

		writeBlockEnd(sb, depth, writeIndent, content);
	}

	public final void writeBooleanField(MutableText sb, int depth, String name, boolean value)
	{
		writeBooleanFieldValue(sb, depth, true, name, value);
	}

	public final void writeBooleanFieldValue(MutableText sb, int depth, boolean writeIndent, String name, boolean value)
	{
		// Booleans and ints are formatted straight into the line without escaping.
		writeBlockEnd(sb, depth, writeIndent, StringFormatter.format(
				StringDecoder.decode(new byte[]{}), new Object[]{name, Boolean.valueOf(value)}));
	}

	public final void writeIntField(MutableText sb, int depth, String name, int value)
	{
		writeIntFieldValue(sb, depth, true, name, value);
	}

	public final void writeIntFieldValue(MutableText sb, int depth, boolean writeIndent, String name, int value)
	{
		writeBlockEnd(sb, depth, writeIndent,
				StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[]{name, Integer.valueOf(value)}));
	}
}
