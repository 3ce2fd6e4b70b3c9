package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

/**
 * The plain-text output of the HTML and RTF to text conversions: it takes words, spaces, tabs,
 * line ends, links and images and writes them to a {@link BaseTextWriter}, wrapping lines when
 * asked (as format=flowed text per RFC 3676 when flowed), writing a link's address after its text
 * unless the text already is the address, and offering images to an image callback.
 */
class Decoder
{
	private static final char[] CRLF = new char[] {'\r', '\n'};

	private final BaseTextWriter output;
	private final boolean lineWrapping;
	private final boolean flowed;
	private final int wrapBeforePosition;
	private final int longestNonWrappedLine;
	private final Sink imageCallback;
	private final boolean fallbacks;
	private final boolean htmlEscape;
	private final boolean preserveSpace;
	private final Stream traceStream;

	/** Characters written on the current line. */
	private int lineLength;
	/** Spaces waiting to be written before the next word (dropped at a line end). */
	private int pendingSpaces;
	/** Characters written in all. */
	private int position;
	/** The address of the open link, or null. */
	private String anchorUrl;
	private boolean started;
	private boolean closed;
	/** Whether the text written now is hidden. */
	private boolean hidden;

	/**
	 * Creates the output.
	 * @param output The writer the text goes to.
	 * @param lineWrapping Whether long lines are wrapped.
	 * @param flowed Whether wrapped lines are written as format=flowed text (a soft break keeps its space).
	 * @param wrapBeforePosition The column before which a line is wrapped.
	 * @param longestNonWrappedLine The longest line written without wrapping when wrapping is off.
	 * @param imageCallback The callback offered each image, or null.
	 * @param fallbacks Whether characters of symbol fonts are written with plain fallbacks.
	 * @param htmlEscape Whether '&lt;', '&gt;', '&amp;' and '"' are written as HTML character references.
	 * @param preserveSpace Whether spaces at the end of a line are kept.
	 * @param traceStream A stream for tracing, or null.
	 */
	Decoder(BaseTextWriter output, boolean lineWrapping, boolean flowed, int wrapBeforePosition,
			int longestNonWrappedLine, Sink imageCallback, boolean fallbacks, boolean htmlEscape,
			boolean preserveSpace, Stream traceStream)
	{
		this.output = output;
		this.lineWrapping = lineWrapping;
		this.flowed = flowed;
		this.wrapBeforePosition = wrapBeforePosition;
		this.longestNonWrappedLine = longestNonWrappedLine;
		this.imageCallback = imageCallback;
		this.fallbacks = fallbacks;
		this.htmlEscape = htmlEscape;
		this.preserveSpace = preserveSpace;
		this.traceStream = traceStream;
	}

	/** Starts the document. */
	final void startDocument()
	{
		started = true;
		closed = false;
		lineLength = 0;
		pendingSpaces = 0;
		position = 0;
		anchorUrl = null;
	}

	/** Ends the document: what is pending is written and the writer finishes its output. */
	final void endDocument()
	{
		if (preserveSpace)
		{
			flushSpaces();
		}
		pendingSpaces = 0;
		anchorUrl = null;
		output.finish();
	}

	/** Closes the output; nothing is written after this. */
	final void close()
	{
		closed = true;
		if (traceStream != null)
		{
			traceStream.flush();
		}
	}

	/** Whether the output can still start over (the writer has kept all it was given). */
	final boolean canContinue()
	{
		CharSink sink = TypeCast.asType(output, CharSink.class);
		return sink != null && sink.hasPendingState();
	}

	/** Gives up starting over: the writer passes on what it kept. */
	final void flush()
	{
		CharSink sink = TypeCast.asType(output, CharSink.class);
		if (sink != null)
		{
			sink.flushDelegate();
		}
	}

	/** Starts the output over. */
	final void reset()
	{
		CharSink sink = TypeCast.asType(output, CharSink.class);
		if (sink != null)
		{
			sink.reset();
		}
		startDocument();
		started = false;
	}

	/** Whether the output encoding can be changed (the writer encodes its characters itself). */
	final boolean canChangeEncoding()
	{
		return output instanceof CharEncodingWriter;
	}

	/**
	 * Changes the output encoding.
	 * @param encoding The new encoding.
	 */
	final void setEncoding(Encoding encoding)
	{
		if (output instanceof CharEncodingWriter)
		{
			((CharEncodingWriter)output).setEncoding(encoding);
		}
	}

	/**
	 * Ends the current line.
	 * @param lastLine Whether it is the document's last line.
	 */
	final void endLine(boolean lastLine)
	{
		if (preserveSpace)
		{
			flushSpaces();
		}
		pendingSpaces = 0;
		writeRaw(CRLF, 0, 2);
		lineLength = 0;
	}

	/**
	 * Writes line ends.
	 * @param count The number of line ends.
	 */
	final void writeBreaks(int count)
	{
		for (int i = 0; i < count; i++)
		{
			endLine(false);
		}
	}

	/**
	 * Writes spaces; they stand before the next word, and a line may be wrapped at them.
	 * @param count The number of spaces.
	 */
	final void writeSpaces(int count)
	{
		if (count > 0)
		{
			pendingSpaces += count;
		}
	}

	/**
	 * Writes no-break spaces: spaces at which no line is wrapped.
	 * @param count The number of spaces.
	 */
	final void writeNonBreakingSpaces(int count)
	{
		if (count <= 0)
		{
			return;
		}
		char[] spaces = new char[count];
		for (int i = 0; i < count; i++)
		{
			spaces[i] = htmlEscape ? '\u00A0' : ' ';
		}
		writeWord(spaces, 0, count);
	}

	/**
	 * Writes tabs.
	 * @param count The number of tabs.
	 */
	final void writeTabs(int count)
	{
		if (count <= 0)
		{
			return;
		}
		flushSpaces();
		for (int i = 0; i < count; i++)
		{
			writeRaw(new char[] {'\t'}, 0, 1);
			lineLength += 8 - (lineLength % 8);
		}
	}

	/**
	 * Writes a word.
	 * @param text The word.
	 * @param mapping The font mapping of the text (0: Unicode; 1: Symbol; 2 and above: other symbol fonts).
	 */
	final void writeText(String text, byte mapping)
	{
		if (text == null || text.length() == 0)
		{
			return;
		}
		char[] chars = text.toCharArray();
		writeText(chars, 0, chars.length, mapping);
	}

	/**
	 * Writes characters as a word.
	 * @param chars The characters.
	 * @param offset The first of them.
	 * @param count Their number.
	 * @param mapping The font mapping of the text (0: Unicode; 1: Symbol; 2 and above: other symbol fonts).
	 */
	final void writeText(char[] chars, int offset, int count, byte mapping)
	{
		if (count <= 0)
		{
			return;
		}
		if (mapping != 0)
		{
			char[] mapped = new char[count];
			for (int i = 0; i < count; i++)
			{
				mapped[i] = mapSymbol(chars[offset + i], mapping);
			}
			chars = mapped;
			offset = 0;
		}
		writeWord(chars, offset, count);
	}

	/**
	 * Writes characters as a word.
	 * @param chars The characters.
	 * @param offset The first of them.
	 * @param count Their number.
	 * @param mapping The font mapping of the text.
	 */
	final void writeChars(char[] chars, int offset, int count, byte mapping)
	{
		writeText(chars, offset, count, mapping);
	}

	/**
	 * Writes one code point.
	 * @param codePoint The code point.
	 * @param mapping The font mapping of the character.
	 */
	final void writeChar(int codePoint, byte mapping)
	{
		char[] chars = Character.toChars(codePoint);
		writeText(chars, 0, chars.length, mapping);
	}

	/**
	 * Opens a link; its address is written after its text when the link ends.
	 * @param url The link address.
	 */
	final void startLink(String url)
	{
		anchorUrl = url;
	}

	/** Ends the open link, writing its address in angle brackets after its text. */
	final void writeLinkEnd()
	{
		if (anchorUrl == null)
		{
			return;
		}
		String url = anchorUrl;
		anchorUrl = null;
		if (lineLength != 0 && pendingSpaces == 0)
		{
			pendingSpaces = 1;
		}
		char[] chars = ("<" + url + ">").toCharArray();
		writeWord(chars, 0, chars.length);
	}

	/** Ends the open link without writing its address (its text was the address). */
	final void skipLinkEnd()
	{
		anchorUrl = null;
	}

	/**
	 * Writes an image: the image callback may render it; else its alternate text is written in
	 * brackets, when it has one.
	 * @param url The image address.
	 * @param altText The alternate text, or null.
	 * @param width The width in pixels.
	 * @param height The height in pixels.
	 */
	final void writeImage(String url, String altText, int width, int height)
	{
		if (imageCallback != null && imageCallback.tryResolve(url, position + pendingSpaces))
		{
			return;
		}
		if (altText != null && altText.length() != 0)
		{
			char[] chars = ("[" + altText + "]").toCharArray();
			writeWord(chars, 0, chars.length);
		}
	}

	/**
	 * Ends the open link when its text differs from its address (the RTF reader's name for
	 * {@link #writeLinkEnd()}).
	 */
	final void flushPending()
	{
		writeLinkEnd();
	}

	/**
	 * Ends the open link when its text is its address (the RTF reader's name for
	 * {@link #skipLinkEnd()}).
	 */
	final void flushMatch()
	{
		skipLinkEnd();
	}

	/**
	 * Writes an image (the RTF reader's name for {@link #writeImage(String, String, int, int)}).
	 * @param url The image address.
	 * @param altText The alternate text, or null.
	 * @param height The height in pixels.
	 * @param width The width in pixels.
	 */
	final void writeField(String url, String altText, int height, int width)
	{
		writeImage(url, altText, width, height);
	}

	/**
	 * Writes line ends (the RTF reader's paragraph and line marks).
	 * @param count The number of line ends.
	 */
	final void setSpacing(int count)
	{
		writeBreaks(count);
	}

	/**
	 * Sets whether the text that follows is hidden (not written).
	 * @param value Whether it is hidden.
	 */
	final void setHidden(boolean value)
	{
		hidden = value;
	}

	/** Ends the content: the line still open is ended. */
	final void endContent()
	{
		if (lineLength != 0 || pendingSpaces != 0)
		{
			endLine(true);
		}
	}

	private char mapSymbol(char ch, byte mapping)
	{
		// Symbol fonts put their characters in the private use area from U+F020 to U+F0FF.
		if (ch >= 0xF020 && ch <= 0xF0FF)
		{
			ch = (char)(ch & 0xFF);
		}
		boolean bullet = mapping == 1 ? ch == 0xB7 : (ch == 0x6C || ch == 0x6E || ch == 0x9F || ch == 0xA7);
		if (bullet)
		{
			return fallbacks ? '*' : '\u2022';
		}
		return ch;
	}

	private void writeWord(char[] chars, int offset, int count)
	{
		if (closed || hidden)
		{
			return;
		}
		int limit = lineWrapping ? wrapBeforePosition : longestNonWrappedLine;
		if (lineWrapping && lineLength != 0 && lineLength + pendingSpaces + count > limit)
		{
			// A soft line break: in flowed text the line keeps one trailing space.
			if (flowed)
			{
				writeRaw(new char[] {' '}, 0, 1);
			}
			pendingSpaces = 0;
			writeRaw(CRLF, 0, 2);
			lineLength = 0;
		}
		flushSpaces();
		if (flowed && lineLength == 0 && needsStuffing(chars, offset, count))
		{
			// RFC 3676 space-stuffing of a line that starts with '>', a space or "From ".
			writeRaw(new char[] {' '}, 0, 1);
			lineLength++;
		}
		writeEscaped(chars, offset, count);
		lineLength += count;
	}

	private static boolean needsStuffing(char[] chars, int offset, int count)
	{
		if (count == 0)
		{
			return false;
		}
		char first = chars[offset];
		if (first == '>' || first == ' ')
		{
			return true;
		}
		return count >= 4 && first == 'F' && chars[offset + 1] == 'r' && chars[offset + 2] == 'o' && chars[offset + 3] == 'm';
	}

	private void flushSpaces()
	{
		if (pendingSpaces == 0)
		{
			return;
		}
		char[] spaces = new char[pendingSpaces];
		for (int i = 0; i < spaces.length; i++)
		{
			spaces[i] = ' ';
		}
		writeRaw(spaces, 0, spaces.length);
		lineLength += pendingSpaces;
		pendingSpaces = 0;
	}

	private void writeEscaped(char[] chars, int offset, int count)
	{
		if (!htmlEscape)
		{
			writeRaw(chars, offset, count);
			return;
		}
		int start = offset;
		int end = offset + count;
		for (int i = offset; i < end; i++)
		{
			String entity;
			switch (chars[i])
			{
				case '<':
					entity = "&lt;";
					break;
				case '>':
					entity = "&gt;";
					break;
				case '&':
					entity = "&amp;";
					break;
				case '"':
					entity = "&quot;";
					break;
				case '\u00A0':
					entity = "&nbsp;";
					break;
				default:
					continue;
			}
			writeRaw(chars, start, i - start);
			output.writeString(entity);
			start = i + 1;
		}
		writeRaw(chars, start, end - start);
	}

	private void writeRaw(char[] chars, int offset, int count)
	{
		if (count <= 0 || closed)
		{
			return;
		}
		if (!started)
		{
			started = true;
		}
		output.writeChars(chars, offset, count);
		position += count;
	}
}
