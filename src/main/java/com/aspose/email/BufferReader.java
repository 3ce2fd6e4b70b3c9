package com.aspose.email;

/**
 * Support for the RTF readers and writers: the character repertoire ("kind") of a font charset,
 * code page or language (with the code page and charset that go with it), hex digits of
 * {@code \'hh}, font names, and the field instructions that the converters turn into links,
 * pictures and symbols (HYPERLINK, INCLUDEPICTURE and SYMBOL).
 * <p>
 * A kind is one of the repertoires below: the single-byte Windows repertoires first, then the
 * default and symbol ones, Thai, the four double-byte East Asian repertoires, the DOS and Mac
 * ones, and after them the scripts that only Unicode text can hold.
 */
final class BufferReader
{
	static final byte ANSI = 0;
	static final byte EAST_EUROPE = 1;
	static final byte RUSSIAN = 2;
	static final byte GREEK = 3;
	static final byte TURKISH = 4;
	static final byte HEBREW = 5;
	static final byte ARABIC = 6;
	static final byte BALTIC = 7;
	static final byte VIETNAMESE = 8;
	static final byte DEFAULT = 9;
	static final byte SYMBOL = 10;
	static final byte THAI = 11;
	static final byte SHIFT_JIS = 12;
	static final byte GB2312 = 13;
	static final byte HANGUL = 14;
	static final byte BIG5 = 15;
	static final byte PC437 = 16;
	static final byte OEM = 17;
	static final byte MAC = 18;
	static final byte ARMENIAN = 19;
	static final byte SYRIAC = 20;
	static final byte THAANA = 21;
	static final byte DEVANAGARI = 22;
	static final byte BENGALI = 23;
	static final byte GURMUKHI = 24;
	static final byte GUJARATI = 25;
	static final byte ORIYA = 26;
	static final byte TAMIL = 27;
	static final byte TELUGU = 28;
	static final byte KANNADA = 29;
	static final byte MALAYALAM = 30;
	static final byte SINHALA = 31;
	static final byte LAO = 32;
	static final byte TIBETAN = 33;
	static final byte MYANMAR = 34;
	static final byte GEORGIAN = 35;
	static final byte ETHIOPIC = 37;
	static final byte CHEROKEE = 38;
	static final byte ABORIGINAL = 39;
	static final byte KHMER = 42;

	/** The RTF font charset (\fcharset) of each kind up to MAC; the later kinds have none. */
	private static final int[] CHARSETS = {
		0, 238, 204, 161, 162, 177, 178, 186, 163, 1, 2, 222, 128, 134, 129, 136, 254, 255, 77 };

	/** The Windows code page of each kind up to MAC. */
	private static final short[] CODE_PAGES = {
		1252, 1250, 1251, 1253, 1254, 1255, 1256, 1257, 1258, 1252, 1252, 874, 932, 936, 949, 950,
		437, 850, 10000 };

	private BufferReader()
	{
	}

	/**
	 * Gets the code page of a kind (1252 for the default, symbol and Unicode-only kinds).
	 */
	static short codePageFromKind(byte kind)
	{
		int index = kind & 0xFF;
		return index < CODE_PAGES.length ? CODE_PAGES[index] : (short) 1252;
	}

	/**
	 * Gets the RTF font charset that suits a code page.
	 */
	static int getCharset(int codePage)
	{
		int kind = kindFromCodePage(codePage) & 0xFF;
		return kind < CHARSETS.length ? CHARSETS[kind] : 1;
	}

	/**
	 * Gets the kind of a code page (the default kind for code pages of no kind).
	 */
	static byte kindFromCodePage(int codePage)
	{
		switch (codePage)
		{
			case 1361:
				return HANGUL;
			case 42:
				return SYMBOL;
			default:
				break;
		}

		for (int i = 0; i < CODE_PAGES.length; i++)
		{
			if (i != DEFAULT && i != SYMBOL && (CODE_PAGES[i] & 0xFFFF) == codePage)
			{
				return (byte) i;
			}
		}

		return DEFAULT;
	}

	/**
	 * Gets the kind of an RTF font charset (the default kind for unknown charsets).
	 */
	static byte kindFromCharset(int charset)
	{
		if (charset == 130)
		{
			// Johab
			return HANGUL;
		}

		for (int i = 0; i < CHARSETS.length; i++)
		{
			if (CHARSETS[i] == charset)
			{
				return (byte) i;
			}
		}

		return DEFAULT;
	}

	/**
	 * Gets a value indicating whether a font charset is one of the East Asian double-byte charsets,
	 * which put the reader into the matching mode.
	 */
	static boolean isModeCharset(int charset)
	{
		return charset == 128 || charset == 129 || charset == 130 || charset == 134 || charset == 136;
	}

	/**
	 * Gets a value indicating whether a kind is one of the East Asian double-byte repertoires.
	 */
	static boolean isExtendedKind(byte kind)
	{
		return kind >= SHIFT_JIS && kind <= BIG5;
	}

	/**
	 * Gets a value indicating whether a kind is written left to right (all but the Hebrew, Arabic,
	 * Syriac and Thaana repertoires).
	 */
	static boolean isStandardKind(byte kind)
	{
		return kind != HEBREW && kind != ARABIC && kind != SYRIAC && kind != THAANA;
	}

	/**
	 * Gets the kind of the text of a language (by its primary language id).
	 */
	static byte kindFromLcid(int lcid)
	{
		switch (lcid & 0x3FF)
		{
			case 0x04:
				// Chinese: traditional for Taiwan, Hong Kong and Macau, simplified otherwise.
				return (lcid & 0xFFFF) == 0x0404 || (lcid & 0xFFFF) == 0x0C04 || (lcid & 0xFFFF) == 0x1404 ? BIG5 : GB2312;
			case 0x11:
				return SHIFT_JIS;
			case 0x12:
				return HANGUL;
			case 0x0D:
				return HEBREW;
			case 0x01:
			case 0x20:
			case 0x29:
				return ARABIC;
			case 0x1E:
				return THAI;
			case 0x02:
			case 0x19:
			case 0x22:
			case 0x23:
			case 0x2F:
			case 0x3F:
			case 0x40:
			case 0x44:
			case 0x50:
				return RUSSIAN;
			case 0x1A:
				// Serbian and Bosnian in Cyrillic script, Croatian otherwise.
				return (lcid & 0xFFFF) == 0x0C1A || (lcid & 0xFFFF) == 0x1C1A || (lcid & 0xFFFF) == 0x201A ? RUSSIAN : EAST_EUROPE;
			case 0x08:
				return GREEK;
			case 0x1F:
			case 0x2C:
			case 0x43:
				return TURKISH;
			case 0x05:
			case 0x0E:
			case 0x15:
			case 0x18:
			case 0x1B:
			case 0x1C:
			case 0x24:
				return EAST_EUROPE;
			case 0x25:
			case 0x26:
			case 0x27:
				return BALTIC;
			case 0x2A:
				return VIETNAMESE;
			case 0x2B:
				return ARMENIAN;
			case 0x5A:
				return SYRIAC;
			case 0x65:
				return THAANA;
			case 0x39:
			case 0x4E:
			case 0x4F:
			case 0x57:
				return DEVANAGARI;
			case 0x45:
				return BENGALI;
			case 0x46:
				return GURMUKHI;
			case 0x47:
				return GUJARATI;
			case 0x48:
				return ORIYA;
			case 0x49:
				return TAMIL;
			case 0x4A:
				return TELUGU;
			case 0x4B:
				return KANNADA;
			case 0x4C:
				return MALAYALAM;
			case 0x5B:
				return SINHALA;
			case 0x54:
				return LAO;
			case 0x51:
				return TIBETAN;
			case 0x55:
				return MYANMAR;
			case 0x37:
				return GEORGIAN;
			case 0x5E:
				return ETHIOPIC;
			case 0x5C:
				return CHEROKEE;
			case 0x5D:
				return ABORIGINAL;
			case 0x53:
				return KHMER;
			default:
				return ANSI;
		}
	}

	/**
	 * Gets a value indicating whether a language is written in an East Asian double-byte repertoire,
	 * which sets the mode of the reader.
	 */
	static boolean hasKindForLanguage(int lcid)
	{
		return isExtendedKind(kindFromLcid(lcid));
	}

	/**
	 * Gets the kind that a language sets as the mode of the reader.
	 */
	static byte kindFromLanguage(int lcid)
	{
		return kindFromLcid(lcid);
	}

	static boolean isHebrewLanguage(int lcid)
	{
		return (lcid & 0x3FF) == 0x0D;
	}

	static boolean isArabicLanguage(int lcid)
	{
		int primary = lcid & 0x3FF;
		return primary == 0x01 || primary == 0x20 || primary == 0x29;
	}

	static boolean isThaiLanguage(int lcid)
	{
		return (lcid & 0x3FF) == 0x1E;
	}

	/**
	 * Gets the value of the two hex digits of {@code \'hh}; a value above 255 when either is no
	 * hex digit.
	 */
	static int parseHexByte(byte high, byte low)
	{
		int h = Character.digit((char) (high & 0xFF), 16);
		int l = Character.digit((char) (low & 0xFF), 16);
		if (h < 0 || l < 0)
		{
			return 256;
		}

		return (h << 4) | l;
	}

	/**
	 * Gets a font name from the text of a font table entry: without the surrounding white space
	 * and the terminating semicolon.
	 */
	static String decodeString(CharSlice text)
	{
		String name = text.toString().trim();
		if (name.endsWith(";"))
		{
			name = name.substring(0, name.length() - 1).trim();
		}

		return name;
	}

	/**
	 * Reads a HYPERLINK field instruction: {@code HYPERLINK [\l] "target"}.
	 *
	 * @param buffer The instruction text.
	 * @param local Set to true when the target is a bookmark of the document (switch \l).
	 * @param target Set to the target.
	 * @return true when the instruction is a HYPERLINK one with a target.
	 */
	static boolean readSegment(ScratchBuffer[] buffer, boolean[] local, CharSlice[] target)
	{
		local[0] = false;
		Instruction instruction = new Instruction(buffer[0]);
		if (!instruction.keyword("HYPERLINK"))
		{
			return false;
		}

		CharSlice argument = null;
		CharSlice token;
		while ((token = instruction.next()) != null)
		{
			if (instruction.isSwitch)
			{
				if (token.equalsIgnoreCase("\\l"))
				{
					local[0] = true;
				}
				else if (token.getLength() == 2 && instruction.peekArgument())
				{
					// switches \m, \n, \o and \t take an argument of their own
					instruction.next();
				}
			}
			else if (argument == null)
			{
				argument = token;
			}
		}

		if (argument == null || argument.getLength() == 0)
		{
			return false;
		}

		target[0] = argument;
		return true;
	}

	/**
	 * Reads an INCLUDEPICTURE field instruction: {@code INCLUDEPICTURE "source" [switches]}.
	 *
	 * @param buffer The instruction text.
	 * @param source Set to the source of the picture.
	 * @return true when the instruction is an INCLUDEPICTURE one with a source.
	 */
	static boolean readText(ScratchBuffer[] buffer, CharSlice[] source)
	{
		Instruction instruction = new Instruction(buffer[0]);
		if (!instruction.keyword("INCLUDEPICTURE"))
		{
			return false;
		}

		CharSlice token;
		while ((token = instruction.next()) != null)
		{
			if (instruction.isSwitch)
			{
				if (token.equalsIgnoreCase("\\c") && instruction.peekArgument())
				{
					instruction.next();
				}
			}
			else if (token.getLength() != 0)
			{
				source[0] = token;
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads a SYMBOL field instruction: {@code SYMBOL code [\f "font"] [\s size]} and the switch that
	 * marks the code as a Unicode one (a backslash and the letter u).
	 *
	 * @param buffer The instruction text.
	 * @param mapping Set to how the symbol maps to Unicode: 0 Unicode, 1 the Symbol font,
	 *        2 the Wingdings font, 3 another symbol font.
	 * @param symbol Set to the character.
	 * @param size Set to the font size in points (0 when not given).
	 * @return true when the instruction is a SYMBOL one with a valid character code.
	 */
	static boolean readChar(ScratchBuffer[] buffer, byte[] mapping, char[] symbol, short[] size)
	{
		mapping[0] = 0;
		symbol[0] = '\0';
		size[0] = 0;
		Instruction instruction = new Instruction(buffer[0]);
		if (!instruction.keyword("SYMBOL"))
		{
			return false;
		}

		CharSlice code = instruction.next();
		if (code == null || instruction.isSwitch)
		{
			return false;
		}

		int value = parseNumber(code.toString());
		if (value <= 0 || value > 0xFFFF)
		{
			return false;
		}

		boolean unicode = false;
		String font = null;
		CharSlice token;
		while ((token = instruction.next()) != null)
		{
			if (!instruction.isSwitch)
			{
				continue;
			}

			if (token.equalsIgnoreCase("\\f"))
			{
				CharSlice name = instruction.next();
				if (name != null)
				{
					font = name.toString();
				}
			}
			else if (token.equalsIgnoreCase("\\s"))
			{
				CharSlice points = instruction.next();
				int number = points == null ? -1 : parseNumber(points.toString());
				if (number > 0 && number <= Short.MAX_VALUE)
				{
					size[0] = (short) number;
				}
			}
			else if (token.equalsIgnoreCase("\\u"))
			{
				unicode = true;
			}
		}

		if (!unicode && font != null)
		{
			if (font.equalsIgnoreCase("Symbol"))
			{
				mapping[0] = 1;
			}
			else if (font.equalsIgnoreCase("Wingdings"))
			{
				mapping[0] = 2;
			}
			else
			{
				mapping[0] = 3;
			}
		}

		symbol[0] = (char) value;
		return true;
	}

	/** Parses a decimal number or a hexadecimal one written with 0x; -1 when it is neither. */
	private static int parseNumber(String text)
	{
		try
		{
			if (text.length() > 2 && (text.startsWith("0x") || text.startsWith("0X")))
			{
				return Integer.parseInt(text.substring(2), 16);
			}

			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * The tokens of a field instruction: the keyword, then arguments (quoted or not) and switches
	 * (a backslash and a letter, or a backslash and one of * # @ !).
	 */
	private static final class Instruction
	{
		private final char[] chars;
		private final int limit;
		private int position;
		boolean isSwitch;

		Instruction(ScratchBuffer buffer)
		{
			this.chars = buffer.getChars();
			this.limit = this.chars == null ? 0 : buffer.getLength();
		}

		/** Reads the keyword and tells whether it is the given one. */
		boolean keyword(String name)
		{
			CharSlice token = next();
			return token != null && !isSwitch && token.equalsIgnoreCase(name.toLowerCase());
		}

		/** Tells whether an argument (not a switch) follows. */
		boolean peekArgument()
		{
			skipSpaces();
			return position < limit && chars[position] != '\\';
		}

		/** Reads the next token, or returns null at the end of the instruction. */
		CharSlice next()
		{
			skipSpaces();
			isSwitch = false;
			if (position >= limit)
			{
				return null;
			}

			int start = position;
			char c = chars[position];
			if (c == '"')
			{
				start = ++position;
				while (position < limit && chars[position] != '"')
				{
					position++;
				}

				CharSlice quoted = new CharSlice(chars, start, position - start);
				if (position < limit)
				{
					position++;
				}

				return quoted;
			}

			if (c == '\\')
			{
				isSwitch = true;
				position += Math.min(2, limit - position);
				return new CharSlice(chars, start, position - start);
			}

			while (position < limit && !Character.isWhitespace(chars[position]) && chars[position] != '\\')
			{
				position++;
			}

			return new CharSlice(chars, start, position - start);
		}

		private void skipSpaces()
		{
			while (position < limit && Character.isWhitespace(chars[position]))
			{
				position++;
			}
		}
	}
}
