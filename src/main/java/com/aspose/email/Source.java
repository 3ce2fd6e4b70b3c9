package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

/**
 * The HTML tokenizer at the head of the HTML-to-text pipeline. It reads the characters of the
 * document from a {@link CharChunkSource} and hands them on one token at a time: a text token
 * (runs of words, spaces, line breaks, tabs, no-break spaces, and character references already
 * resolved), a tag token (the element index and name index of a start or end tag, its name and
 * its attributes as ranges of the text), and at last the end-of-file token. Comments, document
 * type declarations and processing instructions give no token. Names are looked up in
 * {@link CharMapTables#stateTable}; a name that is not there is the unknown name.
 */
class Source extends BaseStage
{
	/** Token ids (as the stages after this one read them). */
	private static final byte TOKEN_NONE = 0;
	private static final byte TOKEN_END_OF_FILE = 1;
	private static final byte TOKEN_TEXT = 2;
	private static final byte TOKEN_TAG = 4;

	/** Run types: a run of characters from the text, or one resolved code point. */
	private static final long RUN_NORMAL = 0x80000000L;
	private static final long RUN_LITERAL = 0xC0000000L;
	/** A run that only covers characters of the markup (passed over when the text is read). */
	private static final long RUN_MARKUP = 0L;

	/** Text types of a run. */
	private static final long TEXT_SPACE = 0x08000000L;
	private static final long TEXT_NEW_LINE = 0x10000000L;
	private static final long TEXT_TABULATION = 0x18000000L;
	private static final long TEXT_UNUSUAL_WHITESPACE = 0x20000000L;
	private static final long TEXT_NBSP = 0x28000000L;
	private static final long TEXT_NON_SPACE = 0x30000000L;

	/** The kind of a run that holds text. */
	private static final long KIND_TEXT = 0x1000000L;

	/** Name indexes of the unknown name; element index of the unknown element. */
	private static final short NAME_UNKNOWN = 1;
	private static final byte TAG_UNKNOWN = 2;

	/** Tag flags: an end tag; a tag closed with "/>". */
	private static final short FLAG_END_TAG = 16;
	private static final short FLAG_EMPTY_SCOPE = 32;

	/** Largest run length a run entry can hold. */
	private static final int MAX_RUN_LENGTH = 0xFFFFFF;

	private final CharChunkSource input;
	private final boolean detectEncoding;
	private final boolean preformatted;
	private final int maxRuns;
	private final int maxAttributes;
	private final DeflateState token = new DeflateState();
	private CharSink target;

	/** The whole document, read before the first token is given. */
	private char[] text = new char[1024];
	private int length;
	private boolean loaded;
	private int position;
	/** The name of the element whose content is raw text (read up to its end tag), or null. */
	private String rawTextElement;

	private RunEntry[] runs;
	private int runCount;
	private Token[] attributes;
	private int attributeCount;

	/**
	 * @param input The characters of the document.
	 * @param detectEncoding Whether the document may name its own encoding (a meta tag); the
	 *        characters come decoded, so the tokenizer gives no encoding change for it.
	 * @param preformatted Whether the whole input is text, with no markup in it.
	 * @param maxRuns The most runs one text token holds; longer text is given in several tokens.
	 * @param maxAttributes The most attributes kept for one tag; further ones are dropped.
	 */
	Source(CharChunkSource input, boolean detectEncoding, boolean preformatted, int maxRuns, int maxAttributes)
	{
		this.input = input;
		this.detectEncoding = detectEncoding;
		this.preformatted = preformatted;
		this.maxRuns = Math.max(maxRuns, 16);
		this.maxAttributes = Math.max(maxAttributes, 1);
		this.runs = newRuns(64);
		this.attributes = newTokens(8);
		token.resetState();
	}

	@Override
	void setTarget(CharSink target)
	{
		this.target = target;
		input.attachSink(target);
	}

	@Override
	DeflateState getCurrentNode()
	{
		return token;
	}

	/** Whether the document may name its own encoding. */
	final boolean isDetectingEncoding()
	{
		return detectEncoding;
	}

	@Override
	byte nextOp()
	{
		if (!loaded && !load())
		{
			return TOKEN_NONE;
		}
		token.resetState();
		while (position < length)
		{
			char c = text[position];
			if (c == '<' && rawTextElement == null && !preformatted && position + 1 < length)
			{
				char next = text[position + 1];
				if (next == '!' || next == '?')
				{
					skipMarkupDeclaration();
					continue;
				}
				if (isNameStart(next) || (next == '/' && position + 2 < length && isNameStart(text[position + 2])))
				{
					buildTag();
					return TOKEN_TAG;
				}
			}
			if (c == '<' && rawTextElement != null && isRawTextEnd(position))
			{
				rawTextElement = null;
				buildTag();
				return TOKEN_TAG;
			}
			buildText();
			return TOKEN_TEXT;
		}
		beginToken(TOKEN_END_OF_FILE, position);
		endToken();
		return TOKEN_END_OF_FILE;
	}

	/**
	 * Reads the rest of the input into the text buffer. Returns false while the input has more
	 * to come that is not there yet.
	 */
	private boolean load()
	{
		char[][] buffer = new char[1][];
		int[] start = new int[] { 0 };
		int[] current = new int[] { 0 };
		int[] end = new int[] { 0 };
		while (true)
		{
			boolean got = input.decodeChars(buffer, start, current, end);
			int count = end[0] - start[0];
			if (count > 0)
			{
				append(buffer[0], start[0], count);
				input.advance(count);
				start[0] += count;
				current[0] = start[0];
			}
			if (input.isFinished())
			{
				break;
			}
			if (!got && count == 0)
			{
				return false;
			}
		}
		loaded = true;
		if (target != null)
		{
			// The encoding stays as it is, so what the stages after this one hold can be written.
			target.flushDelegate();
		}
		return true;
	}

	private void append(char[] chars, int offset, int count)
	{
		if (length + count > text.length)
		{
			char[] grown = new char[Math.max(text.length * 2, length + count)];
			System.arraycopy(text, 0, grown, 0, length);
			text = grown;
		}
		System.arraycopy(chars, offset, text, length, count);
		length += count;
	}

	/** Passes over a comment, a declaration or a processing instruction. */
	private void skipMarkupDeclaration()
	{
		int end;
		if (startsWith(position, "<!--"))
		{
			end = indexOf("-->", position + 4);
			position = end < 0 ? length : end + 3;
			return;
		}
		end = indexOf(">", position + 2);
		position = end < 0 ? length : end + 1;
	}

	/** Builds a text token from position: up to the next tag, or as many runs as one token holds. */
	private void buildText()
	{
		beginToken(TOKEN_TEXT, position);
		while (position < length && runCount < maxRuns)
		{
			char c = text[position];
			if (c == '<' && position + 1 < length)
			{
				if (rawTextElement == null && !preformatted)
				{
					char next = text[position + 1];
					if (next == '!' || next == '?' || isNameStart(next) || next == '/' && position + 2 < length && isNameStart(text[position + 2]))
					{
						break;
					}
				}
				else if (rawTextElement != null && isRawTextEnd(position))
				{
					break;
				}
			}
			int start = position;
			if (c == ' ')
			{
				while (position < length && text[position] == ' ')
				{
					position++;
				}
				addRun(RUN_NORMAL, TEXT_SPACE, start, 0);
			}
			else if (c == '\r' || c == '\n')
			{
				position += (c == '\r' && position + 1 < length && text[position + 1] == '\n') ? 2 : 1;
				addRun(RUN_NORMAL, TEXT_NEW_LINE, start, 0);
			}
			else if (c == '\t')
			{
				while (position < length && text[position] == '\t')
				{
					position++;
				}
				addRun(RUN_NORMAL, TEXT_TABULATION, start, 0);
			}
			else if (c == '\u00A0')
			{
				while (position < length && text[position] == '\u00A0')
				{
					position++;
				}
				addRun(RUN_NORMAL, TEXT_NBSP, start, 0);
			}
			else if (isUnusualWhitespace(c))
			{
				while (position < length && isUnusualWhitespace(text[position]))
				{
					position++;
				}
				addRun(RUN_NORMAL, TEXT_UNUSUAL_WHITESPACE, start, 0);
			}
			else if (c == '&' && rawTextElement == null && !preformatted && readReference())
			{
				// readReference added the run.
			}
			else
			{
				position++;
				while (position < length && isWordChar(text[position]))
				{
					position++;
				}
				addRun(RUN_NORMAL, TEXT_NON_SPACE, start, 0);
			}
		}
		endToken();
	}

	/**
	 * Reads a character reference at position ("&amp;#65;", "&amp;#x41;" or a named one) and adds its
	 * code point as one run. Returns false (and reads nothing) when there is none.
	 */
	private boolean readReference()
	{
		int start = position;
		int i = position + 1;
		int codePoint = -1;
		if (i < length && text[i] == '#')
		{
			i++;
			boolean hex = i < length && (text[i] == 'x' || text[i] == 'X');
			if (hex)
			{
				i++;
			}
			int digitsStart = i;
			long value = 0;
			while (i < length && Character.digit(text[i], hex ? 16 : 10) >= 0 && i - digitsStart < 8)
			{
				value = value * (hex ? 16 : 10) + Character.digit(text[i], hex ? 16 : 10);
				i++;
			}
			if (i == digitsStart)
			{
				return false;
			}
			codePoint = (value == 0 || value > 0x10FFFF || (value >= 0xD800 && value <= 0xDFFF)) ? 0xFFFD : (int)value;
		}
		else
		{
			int nameStart = i;
			while (i < length && i - nameStart < 32 && Character.isLetterOrDigit(text[i]))
			{
				i++;
			}
			if (i == nameStart)
			{
				return false;
			}
			codePoint = lookupEntity(nameStart, i - nameStart);
			if (codePoint < 0)
			{
				return false;
			}
		}
		if (i < length && text[i] == ';')
		{
			i++;
		}
		position = i;
		long textType = codePoint == 0xA0 ? TEXT_NBSP : codePoint == ' ' ? TEXT_SPACE : TEXT_NON_SPACE;
		addRun(RUN_LITERAL, textType, start, codePoint);
		return true;
	}

	/**
	 * The code point of the named character reference, from the hashed table of
	 * {@link CharMapTables#mapTable}; -1 when the name is not there.
	 */
	private int lookupEntity(int offset, int count)
	{
		short hash = 0;
		for (int i = 0; i < count; i++)
		{
			hash = CharMapTables.mixShort(hash, text[offset + i]);
		}
		if (hash < 0 || hash >= CharMapTables.indexTable.length)
		{
			return -1;
		}
		String name = new String(text, offset, count);
		ShortStringTriple[] table = CharMapTables.mapTable;
		for (int i = CharMapTables.indexTable[hash]; i >= 0 && i < table.length; i++)
		{
			ShortStringTriple entry = table[i];
			if (entry == null || entry.left != hash)
			{
				break;
			}
			if (entry.label != null && entry.label.length() != 0 && entry.label.equals(name))
			{
				return entry.top & 0xFFFF;
			}
		}
		return -1;
	}

	/** Builds a tag token from the "&lt;" at position. */
	private void buildTag()
	{
		int tagStart = position;
		beginToken(TOKEN_TAG, tagStart);
		int i = position + 1;
		boolean endTag = false;
		if (text[i] == '/')
		{
			endTag = true;
			i++;
		}
		int nameStart = i;
		while (i < length && !isSpace(text[i]) && text[i] != '>' && text[i] != '/')
		{
			i++;
		}
		addMarkup(tagStart, nameStart);
		RunCursor nameRange = addRange(nameStart, i);
		nameRange.copyTo(token.pendingRange);
		String name = new String(text, nameStart, i - nameStart);
		short nameIndex = lookupName(name);
		byte tagIndex = nameIndex == NAME_UNKNOWN ? TAG_UNKNOWN : CharMapTables.stateTable[nameIndex].codeOne;

		boolean emptyScope = false;
		while (i < length)
		{
			int gapStart = i;
			while (i < length && (isSpace(text[i]) || (text[i] == '/' && !(i + 1 < length && text[i + 1] == '>'))))
			{
				i++;
			}
			if (i >= length)
			{
				addMarkup(gapStart, i);
				break;
			}
			if (text[i] == '>' || text[i] == '/')
			{
				emptyScope = text[i] == '/';
				i += emptyScope ? 2 : 1;
				addMarkup(gapStart, Math.min(i, length));
				break;
			}
			addMarkup(gapStart, i);
			int attrNameStart = i;
			while (i < length && !isSpace(text[i]) && text[i] != '=' && text[i] != '>' && !(text[i] == '/' && i + 1 < length && text[i + 1] == '>'))
			{
				i++;
			}
			int attrNameEnd = i;
			int j = i;
			while (j < length && isSpace(text[j]))
			{
				j++;
			}
			RunCursor attrName = addRange(attrNameStart, attrNameEnd);
			RunCursor attrValue = new RunCursor();
			byte quote = 0;
			if (j < length && text[j] == '=')
			{
				j++;
				while (j < length && isSpace(text[j]))
				{
					j++;
				}
				int valueStart;
				int valueEnd;
				if (j < length && (text[j] == '"' || text[j] == '\''))
				{
					char q = text[j];
					quote = (byte)q;
					valueStart = j + 1;
					valueEnd = indexOf(String.valueOf(q), valueStart);
					if (valueEnd < 0)
					{
						valueEnd = length;
					}
					addMarkup(attrNameEnd, valueStart);
					attrValue = addRange(valueStart, valueEnd);
					i = Math.min(valueEnd + 1, length);
					addMarkup(valueEnd, i);
				}
				else
				{
					valueStart = j;
					valueEnd = j;
					while (valueEnd < length && !isSpace(text[valueEnd]) && text[valueEnd] != '>')
					{
						valueEnd++;
					}
					addMarkup(attrNameEnd, valueStart);
					attrValue = addRange(valueStart, valueEnd);
					i = valueEnd;
				}
			}
			else
			{
				attrValue.set(runCount, attrNameEnd);
			}
			addAttribute(new String(text, attrNameStart, attrNameEnd - attrNameStart), attrName, attrValue, quote);
		}
		position = Math.min(i, length);
		endToken();

		token.distanceCode = tagIndex;
		token.lengthCode = tagIndex;
		token.state = nameIndex;
		// The whole tag, its name included, is in this one token.
		token.modeBits = 7;
		token.modeMask = 7;
		token.blockFlags = (short)((endTag ? FLAG_END_TAG : 0) | (emptyScope ? FLAG_EMPTY_SCOPE : 0));
		token.tokens = attributes;
		token.firstToken = 0;
		token.tokenEnd = attributeCount;
		token.currentToken = -1;

		if (!endTag && !emptyScope && isRawTextName(name))
		{
			rawTextElement = name;
		}
	}

	/** Whether the end tag of the current raw-text element starts at index. */
	private boolean isRawTextEnd(int index)
	{
		int n = rawTextElement.length();
		if (index + 2 + n > length || text[index + 1] != '/')
		{
			return false;
		}
		if (!new String(text, index + 2, n).equalsIgnoreCase(rawTextElement))
		{
			return false;
		}
		int after = index + 2 + n;
		return after == length || isSpace(text[after]) || text[after] == '>' || text[after] == '/';
	}

	/** Elements whose content is read as text up to their end tag (HTML's raw-text elements). */
	private static boolean isRawTextName(String name)
	{
		return name.equalsIgnoreCase("script") || name.equalsIgnoreCase("style")
			|| name.equalsIgnoreCase("xmp") || name.equalsIgnoreCase("textarea");
	}

	/**
	 * The index in the name table of the name (compared without regard to case), or the unknown
	 * name.
	 */
	private static short lookupName(String name)
	{
		if (name.length() == 0)
		{
			return NAME_UNKNOWN;
		}
		short hash = 0;
		for (int i = 0; i < name.length(); i++)
		{
			hash = CharMapTables.mixShort(hash, Character.toLowerCase(name.charAt(i)));
		}
		if (hash < 0 || hash >= CharMapTables.stateIndexTable.length)
		{
			return NAME_UNKNOWN;
		}
		ExtendedRecord[] names = CharMapTables.stateTable;
		for (int i = CharMapTables.stateIndexTable[hash]; i > 0 && i < names.length; i++)
		{
			ExtendedRecord entry = names[i];
			if (entry == null || entry.id != hash)
			{
				break;
			}
			if (entry.text != null && entry.text.length() != 0 && entry.text.equalsIgnoreCase(name))
			{
				return (short)i;
			}
		}
		return NAME_UNKNOWN;
	}

	private void addAttribute(String name, RunCursor nameRange, RunCursor valueRange, byte quote)
	{
		if (attributeCount >= maxAttributes)
		{
			return;
		}
		if (attributeCount == attributes.length)
		{
			Token[] grown = newTokens(attributes.length * 2);
			System.arraycopy(attributes, 0, grown, 0, attributeCount);
			attributes = grown;
		}
		Token attribute = attributes[attributeCount];
		if (attribute == null)
		{
			attribute = new Token();
			attributes[attributeCount] = attribute;
		}
		attribute.tag = lookupName(name);
		attribute.symbol = quote;
		// The whole attribute, name and value, is in this token.
		attribute.flags = 56;
		attribute.extra = 0;
		nameRange.copyTo(attribute.leftRange);
		valueRange.copyTo(attribute.rightRange);
		attributeCount++;
	}

	private void beginToken(byte id, int offset)
	{
		runCount = 0;
		attributeCount = 0;
		token.combined = id;
		token.count = 0;
		token.chars = text;
		token.runs = runs;
		token.cursor.set(0, offset);
	}

	private void endToken()
	{
		token.runs = runs;
		token.chars = text;
		token.cursor.end = runCount;
		token.index.resetFrom(token.cursor.duplicate());
	}

	/** Adds the characters from start to position as one run (or several, when very long). */
	private void addRun(long type, long textType, int start, int value)
	{
		int count = position - start;
		while (count > 0)
		{
			int n = Math.min(count, MAX_RUN_LENGTH);
			ensureRuns();
			runs[runCount++].set(type, textType, type == RUN_MARKUP ? 0 : KIND_TEXT, n, value);
			count -= n;
		}
	}

	/** Adds a run covering markup characters, read over when the text is read. */
	private void addMarkup(int start, int end)
	{
		if (end > start)
		{
			int saved = position;
			position = end;
			addRun(RUN_MARKUP, 0, start, 0);
			position = saved;
		}
	}

	/** Adds the characters from start to end as a text run and returns its range. */
	private RunCursor addRange(int start, int end)
	{
		RunCursor range = new RunCursor();
		range.set(runCount, start);
		if (end > start)
		{
			int saved = position;
			position = end;
			addRun(RUN_NORMAL, TEXT_NON_SPACE, start, 0);
			position = saved;
		}
		range.end = runCount;
		return range;
	}

	private void ensureRuns()
	{
		if (runCount == runs.length)
		{
			RunEntry[] grown = newRuns(runs.length * 2);
			System.arraycopy(runs, 0, grown, 0, runCount);
			runs = grown;
		}
	}

	private static RunEntry[] newRuns(int count)
	{
		RunEntry[] result = (RunEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(RunEntry.class), count));
		for (int i = 0; i < result.length; i++)
		{
			if (result[i] == null)
			{
				result[i] = new RunEntry();
			}
		}
		return result;
	}

	private static Token[] newTokens(int count)
	{
		return (Token[])Array.unboxing(Array.createInstance(TypeCast.typeOf(Token.class), count));
	}

	private boolean startsWith(int index, String prefix)
	{
		if (index + prefix.length() > length)
		{
			return false;
		}
		for (int i = 0; i < prefix.length(); i++)
		{
			if (text[index + i] != prefix.charAt(i))
			{
				return false;
			}
		}
		return true;
	}

	private int indexOf(String what, int from)
	{
		for (int i = from; i + what.length() <= length; i++)
		{
			if (startsWith(i, what))
			{
				return i;
			}
		}
		return -1;
	}

	private static boolean isNameStart(char c)
	{
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	private static boolean isSpace(char c)
	{
		return c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\f';
	}

	private static boolean isUnusualWhitespace(char c)
	{
		return c == '\f' || c == '\u000B' || (c != '\u00A0' && c != ' ' && Character.isSpaceChar(c));
	}

	private boolean isWordChar(char c)
	{
		return !(c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u00A0' || c == '&' || c == '<' || isUnusualWhitespace(c));
	}
}
