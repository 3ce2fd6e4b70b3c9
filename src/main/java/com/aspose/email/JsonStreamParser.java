/*
 * Pull parser for JSON text read one character at a time from a StreamReader. Each read method
 * returns its result through a one-element array and throws GoogleClientException on malformed or
 * truncated input. The pushedBack field is a one-character lookahead shared by all methods: reads
 * consume it before touching the reader, and readIntValue and readArray fill it so the next reader
 * of the stream sees that character. readArray and readObjectFields walk a structure and hand each
 * element or field to a callback, which must consume exactly one value through this same parser
 * and reader.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Action;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class JsonStreamParser
{
	/**
	 * Holds one lookahead character or null; it is never whitespace, since it is only filled from
	 * readChar results.
	 */
	protected Character pushedBack;

	/**
	 * Reads one quoted string into v[0], resolving escapes. v[0] stays null if the stream ends
	 * before the closing quote or at the 'n'/'N' branch; any other character before the opening
	 * quote throws.
	 */
	public final void readString(StreamReader reader, String[] v)
	{
		v[0] = null;
		MutableText sb = new MutableText();
		int inStr = 0;
		int inEscape = 0;
		char[] buffer = new char[4];
		while (true)
		{
			char c;
			// The pushed-back character comes first, so a readString can follow readArray's peek
			// without losing it.
			if (pushedBack != null)
			{
				c = (buffer[0] = pushedBack.charValue());
				pushedBack = null;
			}
			else
			{
				int i;
				// A zero-count read means end of stream; breaking out leaves v[0] null.
				if ((i = reader.read(buffer, 0, 1)) == 0)
				{
					break;
				}

				c = buffer[0];
			}

			if (inStr == 0)
			{
				// whitespace before the opening quote is skipped
				if (!CharacterUtils.isWhiteSpace(c))
				{
					switch (c)
					{
						case '"':
							inStr = 1;
							break;

						case 'N':
						case 'n':
							int numCount;
							// Reads three more characters and compares the normalized
							// four-character token with a decoded constant; a match returns with
							// v[0] still null, anything else throws.
							if ((numCount = reader.read(buffer, 0, 3)) != 3)
							{
								throw new GoogleClientException("Unexpected end of stream");
							}

							String test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1]).append(
									buffer[2]).toString();
							if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
							{
								return;
							}

							throw new GoogleClientException(
									StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));

						default:
							throw new GoogleClientException(
									StringFormatter.format("Unexpected data has been read: '{0}'",
											new Object[]{TypeCast.boxChar(c)}));
					}
				}
			}
			else
			{
				// The previous character was a backslash: the escape letter maps to its control
				// character, and an unrecognized escape character is kept as-is.
				if (inEscape != 0)
				{
					switch (c)
					{
						case '"':
							sb.append("\"");
							break;

						case '\\':
							sb.append("\\");
							break;

						case 'b':
							sb.append("\b");
							break;

						case 'f':
							sb.append("\f");
							break;

						case 'n':
							sb.append("\n");
							break;

						case 'r':
							sb.append("\r");
							break;

						case 't':
							sb.append("\t");
							break;

						case 'u':
							int numCount;
							// Exactly four more characters are parsed as hex and passed to
							// fromCodePoint; for example 0041 parses to 65.
							if ((numCount = reader.read(buffer, 0, 4)) != 4)
							{
								throw new GoogleClientException("Unexpected end of stream");
							}

							String num = new StringBuilder().append(buffer[0]).append(buffer[1]).append(buffer[2])
									.append(buffer[3]).toString();
							sb.append(Base64Encoder.fromCodePoint(
									Integer.valueOf(Base64Encoder.parseInt(num, 16/* hex */))));
							break;

						default:
							sb.appendChar(c);
							break;
					}

					inEscape = 0;
				}
				else
				{
					switch (c)
					{
						case '\\':
							inEscape = 1;
							break;

						// An unescaped quote ends the string; only this path sets a non-null
						// result.
						case '"':
							v[0] = sb.toString();
							return;

						default:
							sb.appendChar(c);
							break;
					}
				}
			}
		}
	}

	/**
	 * Unboxes readIntValue's result, turning a missing value into 0.
	 */
	public final void readInt(StreamReader reader, int[] v)
	{
		Integer[] boxed = new Integer[] {null};
		readIntValue(reader, boxed);
		if (boxed[0] == null)
		{
			v[0] = 0;
		}
		else
		{
			v[0] = boxed[0].intValue();
		}
	}

	/**
	 * Collects number characters (digits, signs, '.', 'e', 'E') until a comma, colon, ']' or '}',
	 * parses them into v[0], and pushes that delimiter back for the enclosing loop. For 42
	 * followed by a comma, "42" is parsed and ',' is left in pushedBack. Other characters throw.
	 */
	public final void readIntValue(StreamReader reader, Integer[] v)
	{
		v[0] = null;
		MutableText sb = new MutableText();

		char[] buffer = new char[4];

		while (true)
		{
			char c;
			switch (c = readChar(reader))
			{
				case ',':
				case ':':
				case ']':
				case '}':
					v[0] = Base64Encoder.parseInteger(sb.toString());
					pushedBack = Character.valueOf(c);
					return;

				case 'N':
				case 'n':
					int numCount;
					if ((numCount = reader.read(buffer, 0, 3)) != 3)
					{
						throw new GoogleClientException("Unexpected end of stream");
					}

					String test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1]).append(buffer[2])
							.toString();
					if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
					{
						return;
					}

					throw new GoogleClientException(
							StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));

				default:
					if (!CharacterUtils.isDigit(c) && c != '+' && c != '-' && c != '.' && c != 'e' && c != 'E')
					{
						throw new GoogleClientException(
								StringFormatter.format("Unexpected data has been read: '{0}'",
										new Object[]{TypeCast.boxChar(c)}));
					}

					sb.appendChar(c);
					break;
			}
		}
	}

	/**
	 * A missing boolean becomes false.
	 */
	public final void readBoolean(StreamReader reader, boolean[] v)
	{
		Boolean[] boxed = new Boolean[] {null};
		readBooleanValue(reader, boxed);
		if (boxed[0] == null)
		{
			v[0] = false;
		}
		else
		{
			v[0] = boxed[0].booleanValue();
		}
	}

	/**
	 * Chooses the literal by its first character, then reads a fixed count more: four after
	 * 'f'/'F', three after 't'/'T' or 'n'/'N', each compared normalized with a decoded constant.
	 * Matches set FALSE or TRUE, the 'n' branch leaves null, and mismatches or short reads throw;
	 * nothing is pushed back because each literal has a fixed length.
	 */
	public final void readBooleanValue(StreamReader reader, Boolean[] v)
	{
		v[0] = null;
		char[] buffer = new char[5];

		char c;
		switch (c = readChar(reader))
		{
			case 'N':
			case 'n':
				int numCount;
				if ((numCount = reader.read(buffer, 0, 3)) != 3)
				{
					throw new GoogleClientException("Unexpected end of stream");
				}

				String test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1]).append(buffer[2])
						.toString();
				if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
				{
					return;
				}

				throw new GoogleClientException(
						StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));

			case 'F':
			case 'f':
				if ((numCount = reader.read(buffer, 0, 4)) != 4)
				{
					throw new GoogleClientException("Unexpected end of stream");
				}

				test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1]).append(buffer[2])
						.append(buffer[3]).toString();
				if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
				{
					v[0] = Boolean.FALSE;
					return;
				}

				throw new GoogleClientException(
						StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));

			case 'T':
			case 't':
				if ((numCount = reader.read(buffer, 0, 3)) != 3)
				{
					throw new GoogleClientException("Unexpected end of stream");
				}

				test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1]).append(buffer[2])
						.toString();
				if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
				{
					v[0] = Boolean.TRUE;
					return;
				}

				throw new GoogleClientException(
						StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));

			default:
				throw new GoogleClientException(
						StringFormatter.format("Unexpected data has been read: '{0}'",
								new Object[]{TypeCast.boxChar(c)}));
		}
	}

	/**
	 * Returns the next non-whitespace character, taking pushedBack first. The reader must be
	 * non-null, and end of stream throws rather than returning a sentinel.
	 */
	public final char readChar(StreamReader reader)
	{
		Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
		char c;
		char[] buffer;
		if (pushedBack != null)
		{
			c = pushedBack.charValue();
			pushedBack = null;
			return c;
		}

		int numCount;
		buffer = new char[1];
		do
		{
			if ((numCount = reader.read(buffer, 0, 1)) == 0)
			{
				throw new GoogleClientException("Unexpected end of stream");
			}
		} while (CharacterUtils.isWhiteSpace(buffer[0]));

		c = buffer[0];
		return c;
	}

	public final void readObject(StreamReader reader, Dictionary dict)
	{
		readObjectFields(reader, new JsonObjectFieldReader(this, reader, dict));
	}

	/**
	 * Elements read as null are dropped, and when readArray returns at its 'n'/'N' branch nothing
	 * is added, so v[0] gets an empty array.
	 */
	public final void readStringArray(StreamReader reader, String[][] v)
	{
		ArrayList[] list = new ArrayList[] {new ArrayList()};
		readArray(reader, new JsonArrayItemReader(this, reader, list));
		v[0] = (String[]) TypeCast.castValue(
				list[0].toArray(TypeCast.typeOf(String.class)),
				String[].class);
	}

	/**
	 * Calls func once per element with a zero-based index; func must consume exactly that element.
	 * Apart from '[', only the 'n'/'N' token is accepted, and it returns without calling func.
	 */
	public final void readArray(StreamReader reader, Action func)
	{
		{
			char c = readChar(reader);
			char[] buffer = new char[4];

			switch (c)
			{
				case 'N':
				case 'n':
				{
					int numCount;
					if ((numCount = reader.read(buffer, 0, 3)) != 3)
					{
						throw new GoogleClientException("Unexpected end of stream");
					}

					String test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1])
							.append(buffer[2]).toString();
					if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
					{
						return;
					}

					throw new GoogleClientException(
							StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));
				}
				case '[':
					int index = 0;
					while (true)
					{
						char nextItem;
						// Peeks by storing the next character in pushedBack so the element reader
						// still sees it. For [] the peek is ']', func is skipped, and the next
						// readChar takes that ']' again to end the loop.
						pushedBack = Character.valueOf(nextItem = readChar(reader));

						if (nextItem != ']')
						{
							func.invoke(Integer.valueOf(index++));
						}

						char nextSymbol;
						// After each element only a comma or ']' may follow; for ["a","b"] func
						// gets 0, then 1.
						switch (nextSymbol = readChar(reader))
						{
							case ',':
								continue;
							case ']':
								return;
							default:
								throw new GoogleClientException(StringFormatter.format(
										"Unexpected data has been read: '{0}'",
										new Object[]{TypeCast.boxChar(nextSymbol)}));
						}
					}
				default:
					throw new GoogleClientException(
							StringFormatter.format("Unexpected data has been read: '{0}'",
									new Object[]{TypeCast.boxChar(c)}));
			}
		}
	}

	/**
	 * Calls fn with each field name after its colon; fn must consume the value and returns whether
	 * to continue. A false return leaves the rest of the object unread; the 'n'/'N' token returns
	 * without calling fn.
	 */
	public final void readObjectFields(StreamReader reader, Predicate fn)
	{
		{
			char c = readChar(reader);
			char[] buffer = new char[4];

			switch (c)
			{
				case 'N':
				case 'n':
				{
					int numCount;
					if ((numCount = reader.read(buffer, 0, 3)) != 3)
					{
						throw new GoogleClientException("Unexpected end of stream");
					}

					String test = new StringBuilder().append(c).append(buffer[0]).append(buffer[1])
							.append(buffer[2]).toString();
					if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.normalize(test)))
					{
						return;
					}

					throw new GoogleClientException(
							StringFormatter.format("Unexpected data has been read: '{0}'", new Object[]{test}));
				}
				case '{':
					while (true)
					{
						String fieldName;
						String[] v = new String[] {null};
						readString(reader, v);
						// This also rejects a name cut off by end of stream, because readString
						// then yields null.
						if (StringFormatter.isNullOrEmpty(fieldName = v[0]))
						{
							throw new GoogleClientException("Field name is empty");
						}

						char nextSymbol;
						if ((nextSymbol = readChar(reader)) != ':')
						{
							throw new GoogleClientException(StringFormatter.format(
									"Unexpected data has been read: '{0}'",
									new Object[]{TypeCast.boxChar(nextSymbol)}));
						}

						if (!fn.invoke(fieldName))
						{
							return;
						}

						switch (nextSymbol = readChar(reader))
						{
							case ',':
								continue;
							case '}':
								return;
							default:
								throw new GoogleClientException(StringFormatter.format(
										"Unexpected data has been read: '{0}'",
										new Object[]{TypeCast.boxChar(nextSymbol)}));
						}
					}
				default:
					throw new GoogleClientException(
							StringFormatter.format("Unexpected data has been read: '{0}'",
									new Object[]{TypeCast.boxChar(c)}));
			}
		}
	}
}
