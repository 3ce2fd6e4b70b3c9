/*
 * Holds a part's header collection and its preferred text encoding, and offers static helpers that
 * build and parse MIME encoded-words (RFC 2047). encodeWordIfNeeded and encodeWord turn header
 * text into one or more "=?charset?...?" words, each sized to fit a 75-character budget.
 * decodeEncodedWords walks a text, splits out encoded-words and decodes them through decodeWord.
 * For charsets picked out by the lookup, it uses a DecodedWordFlusher to join the data of adjacent
 * words that share a charset and encoding before decoding. Predicates such as isSafeText,
 * isAsciiBytes and isLatin1Safe decide whether text needs encoding, and many of the later static
 * methods only forward to them.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.EncodingInfo;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.MatchList;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.Action;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.nio.charset.Charset;

class Codec extends PreferredEncodingBase implements IPreferredTextEncodingProvider
{
    /**
     * encodeWord looks up an encoding by this name when the caller suggests none; defaultCodePage
     * exposes the same value.
     */
    static final String FALLBACK_ENCODING_NAME = StringDecoder.decode(new byte[] {});

	/**
	* Headers.
	*/
	HeaderCollection headers = new HeaderCollection();
    /**
     * Starts out null and changes only through setEncoding or setPreferredTextEncoding, which both
     * write this one field.
     */
    private com.aspose.email.internal.encoding.Encoding encoding;
    /**
     * decodeEncodedWords looks up each lowercased charset here; index 0 selects the
     * accumulate-and-flush path, and any other result decodes the word at once.
     */
    private static final StringLookup lookup = new StringLookup(StringDecoder.decode(new byte[] {}));

	Codec()
	{
	}

	/**
	 * Rejects null so the accessors below never work on a missing collection; the no-argument
	 * constructor keeps the fresh empty collection from the field initializer.
	 */
	Codec(HeaderCollection headers)
	{
        if (headers == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
		this.headers = headers;
	}

    @Override
    public final Charset getPreferredTextEncoding()
    {
        // Converts the stored internal encoding on every call; no Charset is cached.
        return com.aspose.email.internal.encoding.Encoding.getCharset(getEncoding());
    }

    @Override
    com.aspose.email.internal.encoding.Encoding getEncoding()
    {
        return encoding;
    }

    @Override
    public final void setPreferredTextEncoding(Charset value)
    {
		// Maps the Charset to the internal Encoding type and stores it through setEncoding, so
		// both setter pairs read and write the same field.
		setEncoding(com.aspose.email.internal.encoding.Encoding.getEncodingByCharset(value));
	}

    @Override
    void setEncoding(com.aspose.email.internal.encoding.Encoding value)
    {
        encoding = value;
    }

	final String getCodedHeader() {
		return getHeaders().get_Item(KeywordTable.nameOf(5));
	}

	final void setCodedHeader(String value) {
		// An empty or null value removes the header instead of storing an empty entry.
		if (StringFormatter.isNullOrEmpty(value)) {
		  getHeaders().remove(KeywordTable.nameOf(5));
		} else {
			getHeaders().set_Item(KeywordTable.nameOf(5), value);
		}
	}

	final String getRawHeader() {
		return getHeaders().get_Item(KeywordTable.nameOf(6));
	}

	final void setRawHeader(String value) {
		// Same rule as setCodedHeader: an empty or null value deletes the header.
		if (StringFormatter.isNullOrEmpty(value)) {
		  getHeaders().remove(KeywordTable.nameOf(6));
		} else {
			getHeaders().set_Item(KeywordTable.nameOf(6), value);
		}
	}

	final HeaderCollection getHeaders() {
		return headers;
	}

	final ContentType getContentType() {
        // The content type is kept as an object under a header name; getFirstObject takes the
        // first object stored there and TypeCast.asType casts it to ContentType.
        return (TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(8)), ContentType.class));
	}

	final void setContentType(ContentType value) {
        // Null is rejected here, unlike the string setters above, which treat an empty value as a
        // removal.
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
		headers.putObject(KeywordTable.nameOf(8), value);
	}

    static boolean isUnicodeEncoding(com.aspose.email.internal.encoding.Encoding encoding)
    {
        // Compares by reference against the four shared instances, so only those exact objects
        // count as Unicode.
        if (encoding == com.aspose.email.internal.encoding.Encoding.getUnicode()
            || encoding == com.aspose.email.internal.encoding.Encoding.getUtf8()
            || encoding == com.aspose.email.internal.encoding.Encoding.getUtf32()
            || encoding == com.aspose.email.internal.encoding.Encoding.getBigEndianUnicode())
        {
            return true;
        }

        return false;
    }

    static String encodeWordIfNeeded(String text, com.aspose.email.internal.encoding.Encoding suggestedEncoding, boolean useBase64WordEncode)
    {
        // A single character above U+0080 is enough to send the whole text to encodeWord. "Hello"
        // comes back unchanged, but "Grüße" is encoded in full because ü is U+00FC.
        for (int i = 0; i < text.length(); i++)
        {
            if (text.charAt(i) > '\u0080')
            {
                return encodeWord(text, suggestedEncoding, useBase64WordEncode);
            }
        }

        return text;
    }

    static String encodeWord(String text, com.aspose.email.internal.encoding.Encoding suggestedEncoding, boolean useBase64WordEncode)
    {
        com.aspose.email.internal.encoding.Encoding encoding;

        MutableText sb = new MutableText();

        // With no suggested encoding, header-safe text is returned as is; a non-null suggestion
        // forces encoding even for plain ASCII.
        if (suggestedEncoding == null && isSafeText(text, false))
        {
            return text;
        }

        encoding = suggestedEncoding == null ? CodePageProvider.findEncoding(FALLBACK_ENCODING_NAME) : suggestedEncoding;
        String webName = CodePageProvider.getWebName(encoding);

        // Big-endian Unicode gets a different name in the prefix than the one CodePageProvider
        // reports.
        if (encoding == com.aspose.email.internal.encoding.Encoding.getBigEndianUnicode())
        {
            webName = StringDecoder.decode(new byte[] {});
        }

        // The prefix is built once and repeated in front of every chunk, so its length is taken
        // out of each chunk's line budget.
        sb.append("=?");
        sb.append(webName);
        sb.append("?");
        sb.append(useBase64WordEncode ? "" : "");
        sb.append("?");

        final String prefix = sb.toString();
        String content;

        if (useBase64WordEncode)
        {
            // The budget is 75 minus the prefix length. With the web name utf-8 the prefix is
            // "=?utf-8?" plus "?", 9 characters, which leaves 66.
            content = BinaryStream.encodeWords(text, encoding, 75 - prefix.length());
        }
        else
        {
            // The extra 2 keeps room for the two closing characters of each word; with a
            // 9-character prefix the wrap width is 75 - 11 = 64.
            byte[] bytes = encoding.getBytes(text);
            // a line length of -1 turns wrapping off
            LineWrappingStream stream = StringFormatter.contains(StringFormatter.toLower(webName), StringDecoder.decode(new byte[] {})) ? new LineWrappingStream(-1) : new LineWrappingStream(75 - (prefix.length() + 2));
            stream.write(bytes, 0, bytes.length);
            // Only the used length of the buffer is read, not its whole backing array; the wrapped
            // output is ASCII, so ASCII decoding keeps it byte for byte.
            content = com.aspose.email.internal.encoding.Encoding.getASCII().getStringFromRange(stream.getBuffer().getBytes(), 0, stream.getBuffer().getLength());
 
            if ((StringFormatter.contains(StringFormatter.toLower(webName), StringDecoder.decode(new byte[] {}))))
            {
                // Applies only when the lowercased web name matches the same test that turned
                // wrapping off; the string is inserted at the first match, and nothing is inserted
                // if there is none.
                int index = StringFormatter.indexOfWithComparison(content, StringDecoder.decode(new byte[] {}), (short) 4);

                if (index != -1)
                {
                    content = StringFormatter.insert(content, index, StringDecoder.decode(new byte[] {}));
                }
            }

            // The other replacements run first and spaces become underscores last, so underscores
            // already in the content are rewritten before new ones appear; in the reverse order
            // the new underscores would be rewritten too.
            content = StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(content, "_", StringDecoder.decode(new byte[] {})), "?", StringDecoder.decode(new byte[] {})), "\t", StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), " ", "_");
        }

        // Each piece of this split becomes a separate encoded-word with the same prefix.
        String[] chunks = StringFormatter.splitCharsFlags(content, new char[] {}, (short) 1);
        MutableText result = new MutableText();

        for (String s : chunks)
        {
            // The third format argument is empty for the first chunk and a separator for later
            // ones, so no separator comes before the first word.
            result.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { prefix, s, result.getLength() == 0 ? StringFormatter.EMPTY : StringDecoder.decode(new byte[] {}) });
        }

        return result.toString();
    }

    static String decodeBytes(byte[] bytes, com.aspose.email.internal.encoding.Encoding suggestedEncoding)
    {
        // The bytes are first read as UTF-8 and their encoded-words decoded; the suggested
        // encoding is used only when that step changed nothing.
        String utf8 = com.aspose.email.internal.encoding.Encoding.getUtf8().getString(bytes);
        String encodedWord = decodeEncodedWords(utf8);
        if (StringFormatter.equals(utf8, encodedWord) && suggestedEncoding != null)
        {
            if (StringFormatter.equals(suggestedEncoding.getBodyName(), StringDecoder.decode(new byte[] {})))
            {
                // For one particular body name, non-ASCII bytes are reread with another encoding
                // found by name, and pure ASCII bytes use the suggested one.
                com.aspose.email.internal.encoding.Encoding encoding = !isAsciiBytes(bytes) ? CodePageProvider.findEncoding(StringDecoder.decode(new byte[] {})) : suggestedEncoding;
                return encoding.getString(bytes);
            }

            // Pure ASCII bytes keep the string already built from UTF-8; only bytes above 127 are
            // decoded again with the suggested encoding.
            return !isAsciiBytes(bytes) ? suggestedEncoding.getString(bytes) : encodedWord;
        }
        else
        {
            // Reached when encoded-words were decoded or no encoding was suggested; the
            // UTF-8-based result stands.
            return encodedWord;
        }
    }

    /**
    Decodes a value of the form charset'language'encodedValue or charset'encodedValue.
    A value without a charset part is decoded as UTF-8.
    */
    static String decodeFieldValue(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
        {
            return StringFormatter.EMPTY;
        }

        // Example: "us-ascii'en'abc" splits into 3 words, giving charset "us-ascii" and value
        // "abc". Any count other than 2 or 3 keeps the whole value and decodes it as UTF-8.
        String[] words = StringFormatter.splitWithOptions(value, new String[] { "'" }, 0);

        String charsetName = null;
        String encodedValue = value;
        com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getUtf8();

        switch (words.length)
        {
            case 2:
                charsetName = words[0];
                encodedValue = words[1];
                break;
            case 3:
                charsetName = words[0];
                encodedValue = words[2];
                break;
            default:
                break;
        }

        try
        {
            if (charsetName != null)
            {
                // words[0] is the charset part in both the 2-word and 3-word cases.
                encoding = CodePageProvider.findEncoding(words[0]);
            }
        }
        catch (RuntimeException e)
        {
            // An unknown charset returns the value part without conversion instead of raising an
            // error.
            return encodedValue;
        }

        return StringConverter.convert(encodedValue, encoding);
    }

    static String decodeEncodedWords(String text)
    {
        if (StringFormatter.isNullOrEmpty(text))
        {
            return StringFormatter.EMPTY;
        }

        String originalText = text;

        // The same string is removed from originalText at the end, so the two can be compared when
        // deciding what to return.
        text = StringFormatter.replace(text, StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);

        // One-element arrays let the DecodedWordFlusher read and replace these builders and the
        // previous charset and encoding, which a local variable would not allow.
        MutableText[] decodedText = { new MutableText() };
        MutableText[] accumulatedText = { new MutableText() };
        String[] previousCharset = { null };
        String[] previousEncoding = { null };
        Action flushAccumulatedText = new DecodedWordFlusher(accumulatedText, decodedText, previousCharset, previousEncoding);
        int finishIndex;
        int startIndex;
        int finishWordIndex;
        boolean isFirst = true;

        int index = 0;

        m: while (index < text.length())
        {
            if (isFirst)
            {
                isFirst = false;
                startIndex = StringFormatter.indexOf(text, "=?", 0);
                finishIndex = StringFormatter.indexOf(text, "?=", 0);

                // Catches "=?=" where the first "?=" overlaps the first "=?", and also a text that
                // starts with "?=" (start -1, finish 0). For "a=?=b" the start is 1 and the finish
                // is 2, so "a=?" is copied with its "?" replaced and scanning resumes at 4, past
                // the "=?=".
                if (finishIndex == (startIndex + 1))
                {
                    index = finishIndex + 1;
                    decodedText[0].append(StringFormatter.replace(StringFormatter.substring(text, 0, index++), "?", StringDecoder.decode(new byte[] {})));
                    continue m;
                }
            }

            startIndex = StringFormatter.indexOf(text, "=?", index);

            // With no further "=?", pending data is decoded first and the rest of the text is
            // copied verbatim.
            if (startIndex == -1)
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, index));
                break;
            }

            // A word at position 0 has no gap before it. Gaps made only of whitespace, including
            // empty ones, are dropped, so adjacent encoded-words join as RFC 2047 requires; other
            // text flushes pending data and is kept.
            if (startIndex > 0)
            {
                String substr = StringFormatter.substring(text, index, startIndex - index);

                if (!isWhitespaceOnly(substr))
                {
                    flushAccumulatedText.invoke(null);
                    decodedText[0].append(substr);
                }
            }

            // This keeps the start of the current word, so that a malformed word and everything
            // after it are copied verbatim from its "=?".
            finishWordIndex = startIndex;
            finishIndex = StringFormatter.indexOfChar(text, '?', startIndex + 2);

            if (finishIndex == -1)
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, finishWordIndex));
                break;
            }

            String charset = StringFormatter.substring(text, startIndex + 2, finishIndex - (startIndex + 2));

            // A missing second "?" or an empty charset ends decoding; the remainder is copied
            // unchanged.
            if (StringFormatter.isNullOrEmpty(charset))
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, finishWordIndex));
                break;
            }

            startIndex = finishIndex + 1;
            finishIndex = StringFormatter.indexOfChar(text, '?', startIndex);

            if (finishIndex == -1)
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, finishWordIndex));
                break;
            }

            String encoding = StringFormatter.substring(text, startIndex, finishIndex - startIndex);

            // The encoding must match one of two accepted names after lowercasing; anything else
            // stops decoding and copies the rest verbatim.
            if (StringFormatter.isNullOrEmpty(encoding)
                || (!"".equals(StringFormatter.toLower(encoding))
                && !"".equals(StringFormatter.toLower(encoding))))
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, finishWordIndex));
                break;
            }

            startIndex = finishIndex + 1;
            finishIndex = StringFormatter.indexOf(text, "?=", startIndex);

            int nextEncodedWordIndex = StringFormatter.indexOf(text, "=?", startIndex);

            // If another "=?" comes before the found "?=", the current word has no proper
            // terminator. The first "?" before that next word then ends the data, when one exists
            // past position 0.
            if (nextEncodedWordIndex > 0 && finishIndex > nextEncodedWordIndex)
            {
                int possibleFinishIndex = StringFormatter.indexOfInRange(text, "?", startIndex, nextEncodedWordIndex - startIndex);

                if (possibleFinishIndex > 0)
                {
                    finishIndex = possibleFinishIndex;
                }
            }

            if (finishIndex == -1)
            {
                flushAccumulatedText.invoke(null);
                decodedText[0].append(StringFormatter.substringFrom(text, finishWordIndex));
                break;
            }

            String dataWithoutQuotedPrintableBrakes = StringFormatter.substring(text, startIndex, finishIndex - startIndex);

            // A change of charset or encoding flushes first, so one decode never mixes data from
            // words that differ.
            if (!StringFormatter.equals(previousCharset[0], charset) || !StringFormatter.equals(previousEncoding[0], encoding))
            {
                flushAccumulatedText.invoke(null);
            }

            switch (lookup.indexOf(StringFormatter.toLower(charset)))
            {
                case 0:
                    if (StringFormatter.equals(previousCharset[0], charset) && StringFormatter.equals(previousEncoding[0], encoding))
                    {
                        // If the pending data ends in '=', it is decoded on its own before the new
                        // data is appended, so data after that '=' is not joined to it.
                        if (accumulatedText[0].getLength() != 0 && accumulatedText[0].charAt(accumulatedText[0].getLength() - 1) == '=')
                        {
                            flushAccumulatedText.invoke(null);
                        }
                    }

                    accumulatedText[0].append(dataWithoutQuotedPrintableBrakes);

                    break;
                default:
                    // Charsets outside lookup index 0 are decoded word by word, with no joining.
                    decodedText[0].append(decodeWord(charset, encoding, dataWithoutQuotedPrintableBrakes));
                    break;
            }

            previousCharset[0] = charset;
            previousEncoding[0] = encoding;
            // Skips the two terminator characters and continues after the word.
            index = finishIndex + 2;
        }

        flushAccumulatedText.invoke(null);
        String result = StringFormatter.replace(decodedText[0].toString(), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);

        // When decoding changed nothing apart from the removed string, the original text is
        // returned untouched, including any removed characters.
        if (StringFormatter.equals(StringFormatter.replace(originalText, StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY), result))
        {
            return originalText;
        }
        else
        {
            return result;
        }
    }

	static com.aspose.email.internal.encoding.Encoding getEncodingFromWord(String text)
	{
		
		if (StringFormatter.isNullOrEmpty(text))
		{
            return null;
		}

        // Example: "=?utf-8?Q?abc?=" splits into "=", "utf-8", "Q", "abc" and "=", which passes
        // the checks and yields the name "utf-8". Fewer than 5 parts, or a wrong first or fifth
        // part, returns null.
        String[] tokens = StringFormatter.splitChar(StringFormatter.trim(text), '?');

		if (tokens.length < 5 || !"=".equals(tokens[0]) || !StringFormatter.startsWith(tokens[4], "="))
		{
			return null;

		}

        String encodingName = tokens[1];

		if (StringFormatter.isNullOrEmpty(encodingName))
		{
			return null;
		}

		com.aspose.email.internal.encoding.Encoding[] found = { null };

        boolean result = CodePage.tryGetEncodingByName(encodingName, found);
		com.aspose.email.internal.encoding.Encoding encoding = found[0];
		
        // If the exact lookup fails, findEncodingByName matches by substring instead.
        return result ? encoding : findEncodingByName(encodingName);
	}

    static com.aspose.email.internal.encoding.Encoding findEncodingByName(String name)
    {
        // The first entry, in getEncodingInfos order, whose lowercased name occurs inside the
        // trimmed lowercased input wins. For example, "x-utf-8-custom" matches an entry named
        // "utf-8".
        for (EncodingInfo info : CodePageProvider.getEncodingInfos())
        {
            if (StringFormatter.contains(StringFormatter.toLower(StringFormatter.trim(name)), StringFormatter.toLower(info.getName())))
            {
                return info.getEncoding();
            }
        }

        // When nothing matches, the reader's default encoding is returned instead of null.
        return MimeReader.defaultEncoding;
    }

    static boolean hasPatternMatch(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
        {
            return false;
        }

        // Returns true when the pattern, used with option value 66, finds at least one match; null
        // or empty input gives false.
        MatchList matches = PatternMatcher.match(value, 
            StringDecoder.decode(new byte[] {}),
            66);

        if (matches.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    static boolean hasPatternMatchCopy(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
        {
            return false;
        }

        // Uses the same pattern and options as hasPatternMatch and gives the same result.
        MatchList matches = PatternMatcher.match(value, 
            StringDecoder.decode(new byte[] {}),
            66);

        if (matches.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	static boolean isSafeText(String text, boolean isBodyText)
	{
        if (text == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

		for (int i = 0; i < text.length(); i++)
		{
			// Any character above 127 makes the text unsafe, for headers and bodies alike.
			if (text.charAt(i) > 127)
			{
				return false;
			}
			else
			{
				// A CRLF plus space that begins the text or follows '=', and that ends the text or
				// precedes '=', is a fold between encoded-words and is allowed. Setting i to i+3
				// together with the loop's increment skips those three characters and the '='
				// after them.
				if (text.charAt(i) == '\r' && (i + 2 < text.length()) && text.charAt(i + 1) == '\n' && text.charAt(i + 2) == ' '
					&& (i == 0 || text.charAt(i - 1) == '=') && (i + 3 == text.length() || text.charAt(i + 3) == '='))
				{
					i = i + 3;
				}
				else if (!isBodyText && (text.charAt(i) == '\r' || text.charAt(i) == '\n'))
				{
					return false;
				}
			}
		}

		return true;
	}

    static boolean isAsciiBytes(byte[] data)
    {
        for (byte b : data)
        {
            // The mask is needed because Java bytes are signed; without it, bytes 0x80 to 0xFF
            // would be negative and would pass the 127 test.
            if ((b & 0xff) > 127)
            {
                return false;
            }
        }

        return true;
    }

    static boolean isLatin1Safe(String text, boolean isBodyText)
    {
        if (text == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);

            // Unlike isSafeText, this accepts characters 128 to 255 and rejects only those above
            // 0xFF, and it checks line breaks only for header text.
            if (c > 0xFF)
            {
                return false;
            }
            else if (!isBodyText && (c == '\r' || c == '\n'))
            {
                return false;
            }
        }

        return true;
    }

	void writeTo(MessageWriterBase writer, boolean fileName)
	{
		throw new NotImplementedException();
	}

    static String decodeWord(String charset, String encoding, String data)
    {
        if (StringFormatter.isNullOrEmpty(charset))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        if (StringFormatter.isNullOrEmpty(encoding))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        boolean isQEncoding = StringFormatter.equalsWithComparison(encoding, "", (short) 5);

		// Data that is not 7-bit safe, with line breaks allowed, is returned undecoded.
		if (!isSafeText(data, true))
		{
			return data;
		}

        String unwrapped;
        if (isQEncoding)
        {
            unwrapped = StringFormatter.replace(data, "\t", "");
        }
        else
        {
            unwrapped = StringFormatter.replace(data, "_", StringDecoder.decode(new byte[] {}));
        }


		com.aspose.email.internal.encoding.Encoding[] found = { null };
	    
		// An unknown charset name falls back to the substring match in findEncodingByName.
		boolean unsafeEncoding = !CodePage.tryGetEncodingByName(charset, found);
		com.aspose.email.internal.encoding.Encoding charsetEncoding = found[0];
        charsetEncoding = unsafeEncoding ? findEncodingByName(charset) : charsetEncoding;

		byte[] buffer = com.aspose.email.internal.encoding.Encoding.getASCII().getBytes(unwrapped);
        // The decoder selected by isQEncoding writes its output into the same buffer and returns
        // the number of bytes produced, which bounds the string built below.
        int count = isQEncoding ? new BinaryStream().decode(buffer, 0, buffer.length) : new LineWrappingStream().decode(buffer, 0, buffer.length);

        // Empty input returns an empty string without using the charset encoding.
        if (buffer.length == 0 && count == 0)
        {
            return "";
        }
        else
        {
            return charsetEncoding.getStringFromRange(buffer, 0, count);
        }
    }

    /**
     The name of the charset used where none is given (as FALLBACK_ENCODING_NAME).
    */
    static final String defaultCodePage = FALLBACK_ENCODING_NAME;

    /**
     Whether encoded-words for an encoding are written in Base64 (see isUnicodeEncoding).
    */
    static boolean getCharsetOf(com.aspose.email.internal.encoding.Encoding encoding)
    {
        return isUnicodeEncoding(encoding);
    }

    /**
     Whether all bytes are 7-bit (see isAsciiBytes).
    */
    static boolean isAsciiOnly(byte[] data)
    {
        return isAsciiBytes(data);
    }

    /**
     Whether text is 7-bit safe (see isSafeText).
    */
    static boolean isAscii(String text, boolean isBodyText)
    {
        return isSafeText(text, isBodyText);
    }

    /**
     Whether a header value holds only Latin-1 characters and no line breaks (see isLatin1Safe).
    */
    static boolean isValidHeaderValue(String value, boolean isBodyText)
    {
        return isLatin1Safe(value, isBodyText);
    }

    /**
     Whether a header name holds only Latin-1 characters and no line breaks (see isLatin1Safe).
    */
    static boolean isValidHeaderName(String name, boolean isBodyText)
    {
        return isLatin1Safe(name, isBodyText);
    }

    /**
     Whether text is 7-bit safe (see isSafeText).
    */
    static boolean isBlank(String text, boolean isBodyText)
    {
        return isSafeText(text, isBodyText);
    }

    /**
     Whether text is 7-bit safe (see isSafeText).
    */
    static boolean isMailCompatible(String text, boolean isBodyText)
    {
        return isSafeText(text, isBodyText);
    }

    /**
     Whether a line read while scanning a part is 7-bit safe; a missing line is accepted.
    */
    static boolean acceptsLine(String line, boolean isBodyText)
    {
        return line == null || isSafeText(line, isBodyText);
    }

    /**
     The encoding an encoded-word names (see getEncodingFromWord).
    */
    static com.aspose.email.internal.encoding.Encoding getEncodingOf(String text)
    {
        return getEncodingFromWord(text);
    }

    /**
     The encoding an encoded-word names (see getEncodingFromWord).
    */
    static com.aspose.email.internal.encoding.Encoding decodeHeader(String text)
    {
        return getEncodingFromWord(text);
    }

    /**
     The encoding an encoded-word names (see getEncodingFromWord).
    */
    static com.aspose.email.internal.encoding.Encoding detectEncoding(String text)
    {
        return getEncodingFromWord(text);
    }

    /**
     Escapes a text for an IMAP quoted string (RFC 3501): a backslash and a double quote each get a
     backslash before them.
    */
    static String escape(String text)
    {
        if (text == null)
        {
            return null;
        }
        // Example: a"b becomes a\"b. The extra 8 is only the starting capacity.
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\\' || c == '"')
            {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     Decodes the encoded-words of a text (see decodeEncodedWords).
    */
    static String decode(String text)
    {
        return decodeEncodedWords(text);
    }

    /**
     Decodes the encoded-words of a text whose other characters were read with the given charset; each
     encoded-word is decoded with the charset it names.
    */
    static String decodeEncodedWords(String text, com.aspose.email.internal.encoding.Encoding charset, boolean isBodyText)
    {
        return decodeEncodedWords(text);
    }

    /**
     Unfolds a header value (RFC 5322, 2.2.3): a line break followed by a space or tab is removed, so that
     encoded-words split over lines stand next to each other.
    */
    static String prepareEncodedWords(String text)
    {
        if (text == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // For CRLF plus whitespace, i++ skips the LF and continue skips the CR, and the space
            // or tab itself is still appended. "a\r\n b" becomes "a b", while a CRLF not followed
            // by whitespace is kept.
            if (c == '\r' && i + 2 < text.length() && text.charAt(i + 1) == '\n' && (text.charAt(i + 2) == ' ' || text.charAt(i + 2) == '\t'))
            {
                i++;
                continue;
            }
            // A bare LF followed by a space or tab is dropped in the same way.
            if (c == '\n' && i + 1 < text.length() && (text.charAt(i + 1) == ' ' || text.charAt(i + 1) == '\t'))
            {
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Null gives false, and an empty string gives true because the loop never runs;
     * decodeEncodedWords therefore treats an empty gap like whitespace and appends nothing.
     */
    private static boolean isWhitespaceOnly(String res)
    {
        if (res == null)
        {
            return false;
        }

        for (int i = 0; i < res.length(); i++)
        {
            if (!CharacterUtils.isWhiteSpace((res.charAt(i))))
            {
                return false;
            }
        }

        return true;
    }
}
