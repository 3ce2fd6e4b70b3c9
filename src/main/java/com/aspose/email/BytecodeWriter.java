/*
 * Writes HTML-style markup to a BaseTextWriter: callers open and close tags, add attributes and
 * values, and write text, while the writer tracks how far the current tag has been written, the
 * current line length and a tab-stop column. Text and attribute values go through the output's
 * filtered writes with this object as the CharFilter, so encodeChar turns characters into named or
 * decimal entities, or into backslash-hex escapes or plain characters inside raw-text elements.
 * Most methods first close a pending tag through closeCurrentTag. openTag and closeTagWith keep
 * blockDepth and the text-content flags in step. Line-break choices come from per-opcode rules in
 * OpcodeInfo, reached through CharMapTables.stateTable, and the later methods expose the same
 * operations under other names.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class BytecodeWriter implements CharFilter, CharSink, BoundedTextSink
{
	// Fields
	private boolean pendingNewline;
	/**
	 * When false, no automatic line breaks are added; writeLine still writes the forced ones.
	 */
	private final boolean prettyPrint;
	/**
	 * Changed only through setValueInProgress; while true, writeValue, writeValueChars, writeText
	 * and endDocument throw.
	 */
	private boolean valueInProgress;
	private boolean useHexEntities;
	/**
	 * Filter handed to the output by writeCodePoint, writeChars and writeString: this after
	 * beginAttributeValue or beginText, null after beginAttribute, beginRawContent or cancelValue.
	 */
	private CharFilter currentSink;
	/**
	 * In raw text, characters are written as '?'; the flag is also reported to the output through
	 * isAsciiOnly.
	 */
	private boolean asciiOnly;
	/**
	 * Whether the current tag takes no content; closeCurrentTag passes it as the self-closing
	 * flag.
	 */
	private boolean inEmptyElement;
	private boolean isEndTag;
	/**
	 * A space still owed before the next output; writeWhitespace or openTag writes it, and
	 * writeWhitespace may write a line break in its place.
	 */
	private boolean pendingSpace;
	/**
	 * Characters on the current output line, tested against the 80- and 255-character break
	 * limits.
	 */
	private int lineLength;
	private boolean inRawText;
	/**
	 * Set when a start tag whose textFlags bit 1 is set is closed; until that element's end tag,
	 * openTag rejects other element tags.
	 */
	private boolean inTextContent;
	/**
	 * Nesting count of open elements whose literalMode is 1; while non-zero, automatic breaks are
	 * off and writeIndent writes plain spaces.
	 */
	private int blockDepth;
	/**
	 * Longest line seen so far, updated before each CRLF the writer adds.
	 */
	private int maxLineLength;
	private BaseTextWriter output;
	/**
	 * 0 no open tag, 1 type-6 tag without a name yet, 2 comment-like markup, 3 raw content, 4
	 * after a tag name or a finished attribute, 5 attribute begun, 6 attribute name written, 7
	 * attribute value open after its quote.
	 */
	private int state;
	/**
	 * Saved by openTag for types below 6 and restored by closeTagWith.
	 */
	private short previousElement;
	private short currentElement;
	/**
	 * Column count for tab stops; line breaks and reset leave it alone, and it is cleared only by
	 * tags whose opcode info has resetsPosition, or opcode 23.
	 */
	private int position;

	/** The entity table index (in {@link CharMapTables#mapTable}) of each character from 0xA0 to 0xFF. */
	private static final short[] latin1Entities = buildLatin1Entities();

	/** Flag 1 marks the characters below 128 that are written as entities: '"', '&amp;', '&lt;' and '&gt;'. */
	private static final byte[] escapeBytes = buildEscapeBytes();

	private static short[] buildLatin1Entities()
	{
		// 0x60 slots cover 0xA0 to 0xFF; index 0 of mapTable is never searched, so a slot left at
		// 0 means the character has no named entity.
		short[] result = new short[0x60];
		for (int ch = 0xA0; ch <= 0xFF; ch++)
		{
			for (int i = 1; i < CharMapTables.mapTable.length; i++)
			{
				if (CharMapTables.mapTable[i].top == ch && CharMapTables.mapTable[i].label != null)
				{
					result[ch - 0xA0] = (short)i;
					break;
				}
			}
		}
		return result;
	}

	private static byte[] buildEscapeBytes()
	{
		byte[] result = new byte[128];
		result['"'] = 1;
		result['&'] = 1;
		result['<'] = 1;
		result['>'] = 1;
		return result;
	}

	// Constructors
	BytecodeWriter(BaseTextWriter writer, boolean encodeAscii, boolean format)
	{
		output = writer;
		asciiOnly = encodeAscii;
		prettyPrint = format;
	}

	// Methods
	final void flushPendingNewline()
	{
		// Writes only the pending space; the '\n' argument feeds nothing but writeWhitespace's
		// wide-character test.
		if (pendingSpace)
		{
			writeWhitespace('\n');
		}
	}

	public final void endDocument()
	{
		if (valueInProgress)
		{
			throw new InvalidOperationException();
		}

		// A start tag left open is closed before the output is finished.
		if (state != 0)
		{
			closeCurrentTag();
		}

		output.finish();
	}

	/**
	 * Encodes one character at buffer[position[0]] and advances position[0]; when the encoding
	 * would pass limit, nothing is written and false is returned.
	 */
	@Override
	public final boolean encodeChar(char ch, char[] buffer, int[] position, int limit)
	{
		if (inRawText)
		{
			if (useHexEntities)
			{
				// Hex digit count; 0xE9 gives 2 and produces a backslash, E9 and a space, needing
				// size + 2 free slots.
				int size = (ch < 0x10) ? 1 : (ch < 0x100) ? 2 : (ch < 0x1000) ? 3 : 4;
				if (limit - position[0] < size + 2)
				{
					return false;
				}

				buffer[position[0]++] = '\\';
				int index = position[0] + size;

				// Digits fill right to left from index, which starts just past the last digit
				// slot.
				for (int n = ch; n != 0; n >>= 4)
				{
					int p = n & 15;
					buffer[--index] = (char)(p + (p < 10 ? '0' : 'A' - 10));
				}

				position[0] += size;
				buffer[position[0]++] = ' ';
			}
			else
			{
				if (limit - position[0] <= 0)
				{
					return false;
				}
				buffer[position[0]++] = asciiOnly ? '?' : ch;
			}
		}
		else
		{
			int index = 0;
			// Only '>', '<', '&' and '"' get fixed map-table indexes here, and 0xA0 to 0xFF use
			// latin1Entities; any other character ends up as a decimal reference.
			if (ch <= '>')
			{
				if (ch == '>')
				{
					index = 226;
				}
				else if (ch == '<')
				{
					index = 176;
				}
				else if (ch == '&')
				{
					index = 239;
				}
				else if (ch == '"')
				{
					index = 162;
				}
			}
			else if (0xA0 <= ch && ch <= 0xFF)
			{
				index = latin1Entities[ch - 0xA0];
			}

			if (index != 0)
			{
				String entity = CharMapTables.mapTable[index].label;
				if (limit - position[0] < entity.length() + 2)
				{
					return false;
				}

				buffer[position[0]++] = '&';
				StringFormatter.copyChars(entity, 0, buffer, position[0], entity.length());
				position[0] += entity.length();
				buffer[position[0]++] = ';';
			}
			else
			{
				// Decimal digit count; 9786 gives 4 and produces &#9786;, needing size + 3 free
				// slots.
				int size = (ch < 10) ? 1 : (ch < 100) ? 2 : (ch < 1000) ? 3 : (ch < 10000) ? 4 : 5;
				if (limit - position[0] < size + 3)
				{
					return false;
				}

				buffer[position[0]++] = '&';
				buffer[position[0]++] = '#';
				index = position[0] + size;
				for (int n = ch; n != 0; n /= 10)
				{
					buffer[--index] = (char)('0' + n % 10);
				}

				position[0] += size;
				buffer[position[0]++] = ';';
			}
		}

		return true;
	}

	/**
	 * Reports through buffer[0] whether an escape table applies: 0 with null in raw text,
	 * otherwise 1 with escapeBytes.
	 */
	@Override
	public final byte[] encodeBytes(byte[] buffer)
	{
		if (inRawText)
		{
			buffer[0] = 0;
			return null;
		}

		boolean asciiOnly = this.asciiOnly;
		buffer[0] = 1;
		return escapeBytes;
	}

	@Override
	public final boolean isAsciiOnly()
	{
		return asciiOnly;
	}

	@Override
	public final boolean isEntityChar(char value)
	{
		// True only in ASCII-only mode, and then only when the low or the high byte of value
		// equals '<'.
		if (!asciiOnly)
		{
			return false;
		}

		if ((value & 255) != '<')
		{
			if (((value >> 8) & 255) != '<')
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean hasPendingState()
	{
		CharSink charSink;
		// Delegates only when the output is itself a CharSink; otherwise nothing is reported as
		// pending.
		if ((charSink = TypeCast.asType(output, CharSink.class)) != null)
		{
			if (charSink.hasPendingState())
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public final void flushDelegate()
	{
		CharSink charSink;
		if ((charSink = TypeCast.asType(output, CharSink.class)) != null)
		{
			charSink.flushDelegate();
		}
	}
	
	@Override
	public final void reset()
	{
		// Resets the output first when it is a CharSink, then the tag and layout state; position,
		// asciiOnly, currentSink and the output itself are kept.
		CharSink charSink;
		if ((charSink = TypeCast.asType(output, CharSink.class)) != null)
		{
			charSink.reset();
		}

		pendingNewline = false;
		pendingSpace = false;
		lineLength = 0;
		maxLineLength = 0;
		blockDepth = 0;
		inTextContent = false;
		inRawText = false;
		useHexEntities = false;
		previousElement = 0;
		currentElement = 0;
		isEndTag = false;
		inEmptyElement = false;
		valueInProgress = false;
		state = 0;
	}
	
	@Override
	public final void writeCodePoint(int c)
	{
		// Each of these three sink writes goes through currentSink and adds to both lineLength and
		// position.
		++lineLength;
		++position;
		output.writeCodePointFiltered(c, currentSink);
	}
	
	@Override
	public final void writeChars(char[] buffer, int index, int count)
	{
		lineLength += count;
		position += count;
		output.writeCharsFiltered(buffer, index, count, currentSink);
	}
	
	@Override
	public final void writeString(String value)
	{
		lineLength += value.length();
		position += value.length();
		output.writeStringFiltered(value, currentSink);
	}
	
	private void closeAttributeValue()
	{
		// A name with no value yet gets an empty value first: after " class" (state 6) this writes
		// =" and then the closing quote, giving class="".
		if (state < 7)
		{
			output.writeString("=\"");
			lineLength += 2;
		}

		output.writeChar('"');
		++lineLength;
	}

	private void writeAttributeName(String value)
	{
		output.writeChar(' ');
		output.writeString(value);
		lineLength += value.length() + 1;
		// State 6 means the name is written but its value is not yet opened.
		state = 6;
	}

	private void writeAttributeValue(String value)
	{
		if (state < 7)
		{
			output.writeString("=\"");
			lineLength += 2;
		}

		// Passing this as the filter escapes the value through encodeChar; lineLength counts
		// source characters, not the longer entity text.
		output.writeStringFiltered(value, this);
		lineLength += value.length();
		state = 7;
	}

	private void writeAttributeValueChars(char[] buffer, int offset, int length)
	{
		if (state < 7)
		{
			output.writeString("=\"");
			lineLength += 2;
		}

		output.writeCharsFiltered(buffer, offset, length, this);
		lineLength += length;
		state = 7;
	}

	private void writeWhitespace(char ch)
	{
		// Past 255 characters in pretty-print mode, a CRLF is written instead of the space, and a
		// space follows it only when CharFlags.isWideChar(ch) holds.
		if (lineLength > 255 && prettyPrint)
		{
			if (lineLength > maxLineLength)
			{
				maxLineLength = lineLength;
			}

			output.writeString("\r\n");
			lineLength = 0;
			if (CharFlags.isWideChar(ch))
			{
				output.writeChar(' ');
				++lineLength;
			}
		}
		else
		{
			output.writeChar(' ');
			++lineLength;
		}

		// position advances by one whichever form was written.
		++position;
		pendingSpace = false;
	}

	final void setValueInProgress(boolean inProgress)
	{
		valueInProgress = inProgress;
	}

	final void finishOpenTag()
	{
		if (state != 0)
		{
			closeCurrentTag();
		}

		pendingSpace = false;
	}

	/**
	 * Writes a whole attribute inside the open start tag. A null value leaves a bare name, because
	 * state 4 makes later closes skip closeAttributeValue.
	 */
	final void writeStartElement(short elementType, String value)
	{
		if (state > 4)
		{
			closeAttributeValue();
		}

		writeAttributeName(CharMapTables.stateTable[elementType].text);
		if (value != null)
		{
			writeAttributeValue(value);
			closeAttributeValue();
		}

		state = 4;
	}

	final BoundedTextSink beginAttribute()
	{
		// Unless an attribute was just begun, closes any earlier value and writes the separating
		// space; the caller then writes the name through this sink with currentSink null.
		if (state != 5)
		{
			if (state > 4)
			{
				closeAttributeValue();
			}

			output.writeChar(' ');
			++lineLength;
		}

		state = 5;
		currentSink = null;
		return this;
	}

	/**
	 * Leaves state 6 so that a value can follow through beginAttributeValue or writeValue.
	 */
	final void writeStartElementNoNs(short elementType)
	{
		if (state > 4)
		{
			closeAttributeValue();
		}

		writeAttributeName(CharMapTables.stateTable[elementType].text);
	}

	final BoundedTextSink beginAttributeValue()
	{
		// The opening =" is written only once, so repeated calls add to the same value.
		if (state != 7)
		{
			output.writeString("=\"");
			lineLength += 2;
		}

		state = 7;
		currentSink = this;
		return this;
	}

	public final void writeValue(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("value");
		}

		// Values are accepted only once an attribute has been started, that is, state 5 or above.
		if (state <= 0)
		{
			throw new InvalidOperationException();
		}

		if (state < 5)
		{
			throw new InvalidOperationException();
		}

		if (valueInProgress)
		{
			throw new InvalidOperationException();
		}

		writeAttributeValue(value);
	}

	public final void writeValueChars(char[] buffer, int index, int count)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException("buffer");
		}

		// index may equal buffer.length only when count is 0.
		if (index < 0 || index > buffer.length)
		{
			throw new ArgumentOutOfRangeException("index");
		}

		if (count < 0 || count > buffer.length - index)
		{
			throw new ArgumentOutOfRangeException("count");
		}

		if (state <= 0)
		{
			throw new InvalidOperationException();
		}

		if (state < 5)
		{
			throw new InvalidOperationException();
		}

		if (valueInProgress)
		{
			throw new InvalidOperationException();
		}

		writeAttributeValueChars(buffer, index, count);
	}

	/**
	 * Skips writeValue's checks but still escapes through this filter.
	 */
	final void writeRawValue(String value)
	{
		writeAttributeValue(value);
	}

	final void writeRawValueChars(char[] buffer, int offset, int length)
	{
		writeAttributeValueChars(buffer, offset, length);
	}

	final void writeLineBreak()
	{
		writeLine(false);
	}

	/**
	 * With false it always breaks in pretty-print mode; with true, only on a non-empty line
	 * outside literal blocks.
	 */
	final void breakLineIfNeeded(boolean value)
	{
		closePendingTag();
		if (prettyPrint)
		{
			if (value == false || (lineLength != 0 && blockDepth == 0))
			{
				if (lineLength > maxLineLength)
				{
					maxLineLength = lineLength;
				}

				output.writeString("\r\n");
				lineLength = 0;
				pendingSpace = false;
				pendingNewline = false;
			}
		}
	}

	final void markPendingSpace()
	{
		closePendingTag();
		pendingSpace = true;
		pendingNewline = false;
	}

	final void writeEndElement(short elementType)
	{
		openTag(elementType, null, true);
		closeCurrentTag();
	}

	public final void writeText(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException("value");
		}

		if (valueInProgress)
		{
			throw new InvalidOperationException();
		}

		closePendingTag();
		// A pending space is written before the text, and the text's first character is the
		// wide-character hint for it.
		if (pendingSpace)
		{
			writeWhitespace(value.charAt(0));
		}

		output.writeStringFiltered(value, this);
		lineLength += value.length();
		pendingNewline = false;
	}

	/**
	 * Each space is passed to the filter, so encodeChar writes it as an entity outside raw text.
	 */
	final void writeNonBreakingSpaces(int count)
	{
		if (pendingSpace)
		{
			writeWhitespace('\u00A0');
		}

		lineLength += count;
		position += count;
		while (count-- != 0)
		{
			output.writeCharFiltered('\u00A0', this);
		}

		pendingNewline = false;
	}

	/**
	 * Unlike breakLineIfNeeded, this ignores prettyPrint; with value true the break is skipped on
	 * an empty line or inside a literal block.
	 */
	final void writeLine(boolean value)
	{
		closePendingTag();
		if (value == true && (lineLength == 0 || blockDepth != 0))
		{
			return;
		}

		if (lineLength > maxLineLength)
		{
			maxLineLength = lineLength;
		}

		output.writeString("\r\n");
		lineLength = 0;
		pendingSpace = false;
		pendingNewline = false;
	}

	private void closePendingTag()
	{
		if (state != 0)
		{
			closeCurrentTag();
		}
	}

	final void writeIndent(int count)
	{
		// Inside literal blocks, plain spaces are written and counted, and no space is left
		// pending.
		if (blockDepth != 0)
		{
			lineLength += count;
			position += count;
			while (count-- != 0)
			{
				output.writeChar(' ');
			}

			pendingSpace = false;
			pendingNewline = false;
			return;
		}

		// A single space at the start of a line becomes one non-breaking space, with no change to
		// the counters or to pendingSpace.
		if (lineLength == 0 && count == 1)
		{
			output.writeCharFiltered('\u00A0', this);
			return;
		}

		if (pendingSpace)
		{
			++lineLength;
			output.writeCharFiltered('\u00A0', this);
		}

		// Writes count - 1 non-breaking spaces and leaves the last as a pending space that
		// writeWhitespace may turn into a break; count 4 writes three and sets pendingSpace.
		lineLength += count - 1;
		position += count - 1;
		while (--count != 0)
		{
			output.writeCharFiltered('\u00A0', this);
		}

		pendingSpace = true;
		pendingNewline = false;
	}

	final void startElement(short elementType)
	{
		openTag(elementType, null, false);
	}

	final void writeIndentToColumn(int columns)
	{
		// Pads to a multiple of 8: from position 13 with columns 1, 8 * (1 + 1) - 13 = 3 spaces
		// reach column 16.
		writeIndent(8 * (columns + (position / 8)) - position);
	}

	/**
	 * value2 is true for an end tag. Closes any pending tag, applies pretty-print breaks, then
	 * writes < (and / for end tags) with the name or the special markup, leaving the tag open in
	 * state until closeCurrentTag.
	 */
	final void openTag(short elementType, String value, boolean value2)
	{
		closePendingTag();
		// Inside a text-content element, only that element's own end tag or markup types below 6
		// may be written.
		if (inTextContent && elementType >= 6 && (!value2 || elementType != currentElement))
		{
			throw new InvalidOperationException();
		}

		ExtendedRecord extendedRecord;
		byte opcode = (extendedRecord = CharMapTables.stateTable[elementType].duplicate()).codeOne;
		OpcodeInfo.OpInfo opInfo = OpcodeInfo.entries[opcode & 0xFF];
		if (elementType > 6)
		{
			inEmptyElement = (opInfo.contentModel == 0);
			// An end tag for an element whose content model is 0 is not written as a normal end
			// tag: unless endTagRule is 120, text ending in "> -->" is written and the method
			// returns.
			if (value2 && inEmptyElement)
			{
				if (opInfo.endTagRule != 120)
				{
					output.writeString("");
					lineLength += 7;
					if (elementType > 6)
					{
						output.writeString(extendedRecord.text);
						lineLength += extendedRecord.text.length();
					}
					else
					{
						output.writeString((value != null) ? value : "???");
						lineLength += (value != null) ? value.length() : 3;
					}

					output.writeString("> -->");
					lineLength += 5;
					return;
				}

				// With endTagRule 120, the tag is written as a start tag instead.
				value2 = false;
			}
		}

		if (prettyPrint && blockDepth == 0)
		{
			// Keeps the space flag from before a possible break, which clears the field, for the
			// pendingNewline rule below.
			boolean pendingSpace = this.pendingSpace;
			OpKind openTagInfo = opInfo.spacing.get();
			if (lineLength != 0)
			{
				FlowControl flowControl = opInfo.lineBreaks.get();
				// Breaks when the line-break rule for this side of the tag is 1, or past 80
				// characters when a space or newline is pending or the spacing rule is 2.
				if ((!value2 && flowControl.beforeStart() == 1) || (value2 && flowControl.beforeEnd() == 1) || (lineLength > 80 && (this.pendingSpace || pendingNewline || (!value2 && openTagInfo.beforeStart() == 2) || (value2 && openTagInfo.beforeEnd() == 2))))
				{
					if (lineLength > maxLineLength)
					{
						maxLineLength = lineLength;
					}

					output.writeString("\r\n");
					lineLength = 0;
					this.pendingSpace = false;
				}
			}

			// A break is asked for after this tag when the spacing rule after it is 2, or is 0 and
			// a space came before it; never after the end tag of type 185.
			pendingNewline = ((!value2 && openTagInfo.afterStart() == 2) || (value2 && openTagInfo.afterEnd() == 2) || (pendingSpace && ((!value2 && openTagInfo.afterStart() == 0) || (value2 && openTagInfo.afterEnd() == 0)))) && !(elementType == 185 && value2);
		}

		if (this.pendingSpace)
		{
			output.writeChar(' ');
			++lineLength;
			this.pendingSpace = false;
		}

		if (opInfo.resetsPosition || opcode == 23)
		{
			position = 0;
		}

		output.writeChar('<');
		++lineLength;
		if (elementType >= 6)
		{
			if (value2)
			{
				if ((opInfo.textFlags & 1) != 0)
				{
					inTextContent = false;
					inRawText = false;
					useHexEntities = false;
				}

				// Leaving a literal block lowers blockDepth; the matching increase happens in
				// closeTagWith for the start tag.
				if (opInfo.literalMode == 1)
				{
					--blockDepth;
				}

				output.writeChar('/');
				++lineLength;
			}

			if (elementType != 6)
			{
				output.writeString(extendedRecord.text);
				lineLength += extendedRecord.text.length();
				state = 4;
			}
			else
			{
				// Type 6 takes its name from value; without one, state 1 leaves the caller to
				// write the name.
				if (value != null)
				{
					output.writeString(value);
					lineLength += value.length();
					state = 4;
				}
				else
				{
					state = 1;
				}

				inEmptyElement = false;
			}
		}
		else
		{
			// Types below 6 are comments and similar markup; the enclosing element is saved so
			// that closeTagWith can restore it.
			previousElement = currentElement;
			switch (elementType)
			{
			case 1:
				output.writeString("!--");
				lineLength += 3;
				break;
			case 4:
				output.writeChar('%');
				++lineLength;
				break;
			case 5:
				output.writeChar('?');
				++lineLength;
				break;
			case 2:
				output.writeString("!--[");
				lineLength += 4;
				break;
			default:
				output.writeChar('!');
				++lineLength;
				break;
			}

			state = 2;
			inEmptyElement = true;
		}

		currentElement = elementType;
		isEndTag = value2;
	}

	final void closeCurrentTag()
	{
		closeTagWith(inEmptyElement);
	}

	/**
	 * value asks for " />", which is used only for type 6. Closes any open attribute value, writes
	 * the matching closing markup, applies the after-tag break rules, and returns state to 0.
	 */
	final void closeTagWith(boolean value)
	{
		byte opcode = CharMapTables.stateTable[currentElement].codeOne;
		if (state > 4)
		{
			closeAttributeValue();
		}

		if (currentElement > 6)
		{
			output.writeChar('>');
			++lineLength;
		}
		else
		{
			if (currentElement == 1)
			{
				output.writeString("-->");
				lineLength += 3;
			}
			else if (currentElement == 4)
			{
				output.writeString("%>");
				lineLength += 2;
			}
			else if (currentElement == 2)
			{
				output.writeString("]-->");
				lineLength += 4;
			}
			else if (currentElement == 6 && value == true)
			{
				output.writeString(" />");
				lineLength += 3;
			}
			else
			{
				output.writeChar('>');
				++lineLength;
			}

			currentElement = previousElement;
		}

		// After end tags with opcode 65, 32 or 38, the line counts as empty.
		if (isEndTag && (opcode == 65 || opcode == 32 || opcode == 38))
		{
			lineLength = 0;
		}

		// The after-tag rules mirror openTag's before-tag test, using the afterStart and afterEnd
		// values.
		if (prettyPrint && blockDepth == 0)
		{
			FlowControl flowControl = OpcodeInfo.entries[opcode & 255].lineBreaks.get();
			OpKind openTagInfo = OpcodeInfo.entries[opcode & 255].spacing.get();
			if ((!isEndTag && flowControl.afterStart() == 1) || (isEndTag && flowControl.afterEnd() == 1) || (lineLength > 80 && (pendingNewline || (!isEndTag && openTagInfo.afterStart() == 2) || (isEndTag && openTagInfo.afterEnd() == 2))))
			{
				if (lineLength > maxLineLength)
				{
					maxLineLength = lineLength;
				}

				output.writeString("\r\n");
				lineLength = 0;
			}
		}

		// Only a start tag that is not self-closing can enter text content or a literal block.
		if (!isEndTag && !value)
		{
			int flags;
			if (((flags = OpcodeInfo.entries[opcode & 255].textFlags) & 1) != 0)
			{
				inTextContent = true;
				inRawText = ((flags & 2) != 0);
				useHexEntities = (opcode == 'a');
			}

			if (OpcodeInfo.entries[opcode & 255].literalMode == 1)
			{
				++blockDepth;
			}
		}

		state = 0;
	}

	/**
	 * State 3 makes the next closePendingTag end this content through closeTagWith.
	 */
	final BoundedTextSink beginRawContent()
	{
		state = 3;
		currentSink = null;
		return this;
	}

	final BoundedTextSink beginText()
	{
		closePendingTag();
		pendingNewline = false;
		if (pendingSpace)
		{
			// U+3000 is passed as the wide-character hint for the pending space.
			writeWhitespace('\u3000');
		}

		currentSink = this;
		return this;
	}

	final void writeCharacter(char ch)
	{
		closePendingTag();
		if (pendingSpace)
		{
			writeWhitespace(ch);
		}

		output.writeCharFiltered(ch, this);
		++lineLength;
		++position;
		pendingNewline = false;
	}

	/**
	 * Does not close a pending tag, which writeText(char[], int, int) does first; a zero length
	 * writes nothing, not even a pending space.
	 */
	final void writeCharBuffer(char[] buffer, int offset, int length)
	{
		if (length != 0)
		{
			if (pendingSpace)
			{
				writeWhitespace(buffer[offset]);
			}

			output.writeCharsFiltered(buffer, offset, length, this);
			lineLength += length;
			position += length;
			pendingNewline = false;
		}
	}

	final BoundedTextSink cancelValue()
	{
		currentSink = null;
		return this;
	}

	final boolean isOutputEmpty()
	{
		return output.isReady();
	}

	final boolean isDocumentWriter()
	{
		// This and the two encoding accessors below work on the output cast to CharEncodingWriter;
		// isWrapped tells whether it is one.
		return TypeCast.asType(output, CharEncodingWriter.class).isKeepOpen();
	}

	final Encoding getEncodingState()
	{
		return TypeCast.asType(output, CharEncodingWriter.class).getEncoding();
	}
	
	final void setEncodingState(Encoding value)
	{
		TypeCast.asType(output, CharEncodingWriter.class).setEncoding(value);
	}
	
	final boolean isWrapped()
	{
		return output instanceof CharEncodingWriter;
	}
	
	final boolean hasPendingTag()
	{
		if (state != 0)
		{
			return true;
		}

		return false;
	}

	final int getBlockDepth()
	{
		return blockDepth;
	}
	
	@Override
	public final boolean isFailed()
	{		
		// This writer never reports failure.
		return false;
	}

	// ---- the writer's operations under the names the HTML emitter uses ----

	/** Writes a line break; an optional one only where the line is not empty (as writeLine). */
	final void newLine(boolean optional)
	{
		writeLine(optional);
	}

	/** Writes an end tag (as writeEndElement). */
	final void closeTag(short elementType)
	{
		writeEndElement(elementType);
	}

	/** Writes a start tag (as startElement). */
	final void openTag(short elementType)
	{
		startElement(elementType);
	}

	/** Writes an attribute name whose value follows (as writeStartElementNoNs). */
	final void beginAttribute(short attributeType)
	{
		writeStartElementNoNs(attributeType);
	}

	/** Writes an attribute with its value (as writeStartElement). */
	final void writeAttribute(short attributeType, String value)
	{
		writeStartElement(attributeType, value);
	}

	/** Writes (part of) an attribute value (as writeValue). */
	final void write(String value)
	{
		writeValue(value);
	}

	/** Writes (part of) an attribute value (as writeValueChars). */
	final void write(char[] buffer, int index, int count)
	{
		writeValueChars(buffer, index, count);
	}

	/** Writes a text character (as writeCharacter). */
	final void write(char ch)
	{
		writeCharacter(ch);
	}

	/** Writes text characters after closing an open tag. */
	final void writeText(char[] buffer, int offset, int length)
	{
		closePendingTag();
		writeCharBuffer(buffer, offset, length);
	}

	/** Writes markup as it is, after closing an open tag. */
	final void writeRaw(String markup)
	{
		closePendingTag();
		// Bypasses the filter and the tab-stop position; only lineLength grows.
		output.writeString(markup);
		lineLength += markup.length();
		pendingNewline = false;
	}

	/** The nesting depth of preformatted blocks (as getBlockDepth). */
	final int getDepth()
	{
		return getBlockDepth();
	}

	/** Closes an open start tag (as finishOpenTag). */
	final void endStartTag()
	{
		finishOpenTag();
	}

	/** Starts a chunk of text: closes an open start tag (as finishOpenTag). */
	final void flushInline()
	{
		finishOpenTag();
	}

	/** Ends a chunk of text: writes the white space still pending (as flushPendingNewline). */
	final void beginItem()
	{
		flushPendingNewline();
	}

	/** Whether a start tag is open (as hasPendingTag). */
	final boolean isStartTagOpen()
	{
		return hasPendingTag();
	}

	/** Whether the output can take more (as isOutputEmpty). */
	final boolean isActive()
	{
		return isOutputEmpty();
	}

	/** Ends the document and flushes the output (as endDocument). */
	final void complete()
	{
		endDocument();
	}

	/** Whether the output can still start over (as hasPendingState). */
	final boolean tryAdvance()
	{
		return hasPendingState();
	}

	/** Gives up starting over (as flushDelegate). */
	final void dispatch()
	{
		flushDelegate();
	}

	/** Writes spaces up to the given tab stop (as writeIndentToColumn). */
	final void writeTabs(int count)
	{
		writeIndentToColumn(count);
	}

	/** Writes spaces (as writeIndent). */
	final void writeSpaces(int count)
	{
		writeIndent(count);
	}

	/** Writes non-breaking spaces (as writeNonBreakingSpaces). */
	final void writeBreaks(int count)
	{
		writeNonBreakingSpaces(count);
	}

	/** Whether the output is an encoding writer (as isWrapped). */
	final boolean hasEncoding()
	{
		return isWrapped();
	}

	/** The encoding of the output (as getEncodingState). */
	final Encoding getEncoding()
	{
		return getEncodingState();
	}
}
