/*
 * Character classification for text scanning. A static block fills a 256-entry table of class bits
 * for Latin-1 characters and a table mapping bytes 0x80–0xFF to Windows-1252 characters. longOf
 * and longAt look up a flags value for a char or byte, with charMask used above 0xFF, and the many
 * predicates test that value against one class or a union of classes. Separate helpers cover
 * code-page masks over flagTable, UTF-16 surrogate arithmetic, wide East Asian characters and
 * ASCII case. The tables are filled once during class initialization and are only read afterward.
 */
package com.aspose.email;

class CharFlags
{
     private static final byte[] nibbleTable = new byte[]
    {
        -1, 10, 11, 12, 13, 14, 15, -1,
        -1, -1, -1, -1, -1, -1, -1, -1,
        0, 1, 2, 3, 4, 5, 6, 7,
        8, 9, -1, -1, -1, -1, -1, -1
    };
     /**
      * 128 entries, one per byte 0x80–0xFF, each a seven-bit set that matchesMask ANDs with a
      * caller's mask.
      */
     private static final byte[] flagTable = new byte[]
    {
        0, 102, 102, 102, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        69, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 77, 77, 77, 69, 69, 69,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 85, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 92, 92, 92, 92,
        93, 93, 93, 93, 93, 93, 93, 92,
        127, 127, 127, 127, 127, 127, 127, 127,
        127, 127, 127, 127, 127, 127, 127, 127,
        127, 127, 127, 127, 127, 127, 127, 127,
        111, 111, 110, 110, 110, 72, 64, 0
    };
     /**
      * Windows-1252 characters for bytes 0x80–0xFF, indexed by byte minus 128 and filled in the
      * static block.
      */
     private static final char[] charTable = new char[128];
     /**
      * Class bits for characters 0–255; entry 0 is never set, so NUL has no class bits and counts
      * as invalid.
      */
     private static final long[] longTable = new long[256];

    // The character classes kept in the low 24 bits of a flags value (0 = not a valid character).
    private static final long TEXT = 1L;
    private static final long CONTROL = 2L;
    private static final long WHITESPACE = 4L;
    private static final long ALPHA = 8L;
    private static final long NUMERIC = 16L;
    private static final long BACKSLASH = 32L;
    private static final long LESS_THAN = 64L;
    private static final long EQUALS = 128L;
    private static final long GREATER_THAN = 256L;
    private static final long SOLIDUS = 512L;
    private static final long AMPERSAND = 1024L;
    private static final long NBSP = 2048L;
    private static final long COMMA = 4096L;
    private static final long SINGLE_QUOTE = 8192L;
    private static final long DOUBLE_QUOTE = 16384L;
    private static final long GRAVE_ACCENT = 32768L;
    private static final long CIRCUMFLEX = 65536L;
    private static final long VERTICAL_LINE = 131072L;
    private static final long PARENTHESES = 262144L;
    private static final long CURLY_BRACKETS = 524288L;
    private static final long SQUARE_BRACKETS = 1048576L;
    private static final long TILDE = 2097152L;
    private static final long COLON = 4194304L;
    private static final long PUNCTUATION = 8388608L;
    // Marks the hexadecimal letters (a digit is a hexadecimal digit by its NUMERIC class).
    private static final long HEX_LETTER = 2147483648L;
    // Marks CR and LF, which end a run of RTF text where other white space does not.
    private static final long LINE_BREAK = 4294967296L;

    /**
     * The order of the tests matters: tab through CR are below 32 and must be caught as white
     * space before the control range. Each character gets exactly one class bit, plus HEX_LETTER
     * or LINE_BREAK where they apply.
     */
    static
    {
        // Latin-1 classes: C0 and C1 controls, white space (tab through CR, space), letters,
        // digits, the punctuation that markup and addresses treat specially, and the rest as text.
        for (int c = 1; c < 256; c++)
        {
            long flags;
            if (c == 9 || c == 10 || c == 11 || c == 12 || c == 13 || c == 32)
            {
                flags = WHITESPACE;
            }
            else if (c < 32 || (c >= 127 && c < 160))
            {
                flags = CONTROL;
            }
            else if (c == 160)
            {
                flags = NBSP;
            }
            else if (c >= '0' && c <= '9')
            {
                flags = NUMERIC;
            }
            else if (Character.isLetter((char) c))
            {
                flags = ALPHA;
                if ((c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F'))
                {
                    flags |= HEX_LETTER;
                }
            }
            else
            {
                switch (c)
                {
                    case '\\': flags = BACKSLASH; break;
                    case '<': flags = LESS_THAN; break;
                    case '=': flags = EQUALS; break;
                    case '>': flags = GREATER_THAN; break;
                    case '/': flags = SOLIDUS; break;
                    case '&': flags = AMPERSAND; break;
                    case ',': flags = COMMA; break;
                    case '\'': flags = SINGLE_QUOTE; break;
                    case '"': flags = DOUBLE_QUOTE; break;
                    case '`': flags = GRAVE_ACCENT; break;
                    case '^': flags = CIRCUMFLEX; break;
                    case '|': flags = VERTICAL_LINE; break;
                    case '(': case ')': flags = PARENTHESES; break;
                    case '{': case '}': flags = CURLY_BRACKETS; break;
                    case '[': case ']': flags = SQUARE_BRACKETS; break;
                    case '~': flags = TILDE; break;
                    case ':': flags = COLON; break;
                    // Remaining ASCII symbols such as '!', '.', '@' or '_' become PUNCTUATION;
                    // remaining Latin-1 symbols such as U+00A7 (167) become plain TEXT.
                    default: flags = c < 128 ? PUNCTUATION : TEXT; break;
                }
            }
            // The bit is added on top of the class, so LF ends up as WHITESPACE plus LINE_BREAK, 4
            // + 2^32.
            if (c == 10 || c == 13)
            {
                flags |= LINE_BREAK;
            }
            longTable[c] = flags;
        }

        // The characters of the bytes 0x80-0xFF in the Windows-1252 code page; the five bytes it
        // leaves undefined stand for the characters with the same code.
        java.nio.charset.Charset cp1252 = java.nio.charset.Charset.forName("windows-1252");
        for (int b = 128; b < 256; b++)
        {
            // A decoded result of other than one character is treated like U+FFFD; e.g. byte 0x80
            // decodes to the euro sign U+20AC, stored at charTable[0].
            String decoded = new String(new byte[] { (byte) b }, cp1252);
            char c = decoded.length() == 1 ? decoded.charAt(0) : '\uFFFD';
            charTable[b - 128] = c == '\uFFFD' ? (char) b : c;
        }
    }
     private static final byte[] bitCountTable = new byte[]
    {
        0, 1, 1, 2, 1, 2, 2, 3,
        1, 2, 2, 3, 2, 3, 3, 4
    };

    /**
     * Tests the ALPHA bit (8), the same test as startsControlWord.
     */
    public static boolean hasFlag8(long characterFlags) 
    {
        if ((characterFlags & 8L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Meaningful only for '0'–'9', which give 0–9; other chars are not checked, e.g. 'A' gives 17.
     */
    public static int digitValue(char c)
    {
        return c - 48;
    }

    /**
     * Only the low five bits of c index the table, so characters 32 apart share an entry; masking
     * with 255 turns the table's -1 entries into 255.
     */
    public static int nibbleOf(char c)
    {
        return nibbleTable[c & 31] & 255;
    }

    /**
     * Tests the CONTROL bit (2).
     */
    public static boolean hasFlag2(long characterFlags) 
    {
        if ((characterFlags & 2L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * True from U+3000 upward unless isHangulOrHalfwidth accepts the char; e.g. U+4E00 (19968) is
     * wide, U+AC00 (44032) is not.
     */
    public static boolean isWideChar(char c)
    {
        if (c >= '\u3000' && !isHangulOrHalfwidth(c))
        {
            return true;
        }

        return false;
    }

    /**
     * Masking to 0–255 lets negative bytes index the upper half; e.g. (byte) 0xA0, which is -96,
     * reads entry 160, NBSP.
     */
    public static long longAt(byte hi)
    {
        return longTable[hi & 255];
    }

    /**
     * Chars up to 255 read longTable; higher ones get only TEXT or no class from charMask, never a
     * specific class.
     */
    public static long longOf(char c)
    {
        if (c > 255)
        {
            return charMask(c);
        }
        else
        {
            return longTable[c];
        }
    }

    /**
     * Maps each listed code page to one bit from 1 to 64; 936, 949 and 950 share 64, and any other
     * code page gives 0, a mask for which hasMaskBit always returns false.
     */
    public static byte codePageFlags(int codePage)
    {
        switch (codePage)
        {
            case 932:
                return 32;

            case 936:
            case 949:
            case 950:
                return 64;

            case 1361:
                return 1;

            case 10001:
                return 2;

            case 10002:
                return 4;

            case 10003:
                return 8;

            case 10008:
                return 16;

            default:
                return 0;
        }

    }

    /**
     * Returns TEXT for chars above 255 except U+FDD0–U+FDEF, U+FFF0–U+FFF8 and U+FFFE–U+FFFF,
     * which get 0 (no class); e.g. U+FE00 (65024) gives 1, U+FFFE gives 0.
     */
    public static long charMask(char character) 
    {
        if (character >= 64976 && (65529 > character || character > 65533) && (65008 > character || character > 65519))
        {
            return 0L;
        }

        return 1L;
    }

    /**
     * Accepts U+3130–U+318F (12592–12687), the Hangul syllables U+AC00–U+D7A3 (44032–55203) and
     * U+FFA1–U+FFDC (65441–65500).
     */
    private static boolean isHangulOrHalfwidth(char character)
    {
        if (12592 <= character && character <= 12687 || 44032 <= character && character <= 55203)
        {
            return true;
        }

        if (65441 <= character && character <= 65500)
        {
            return true;
        }

        return false;
    }

    /**
     * The combined mask works out to 2147483664, HEX_LETTER plus NUMERIC, so this is true for
     * digits and for a–f and A–F.
     */
    public static boolean hasFlagHigh(long characterFlags) 
    {
        if ((characterFlags & 4294967295L & 2147483664L & 4294967295L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Valid only for code points 0x10000–0x10FFFF; e.g. 0x1F600 gives (0x1F600 - 0x10000) >> 10 =
     * 61, so 0xD800 + 61 = 0xD83D.
     */
    public static char highSurrogate(int point)
    {
        return (char) (55296 + ((point - 65536) >> 10));
    }

    /**
     * 16776315 is the 24 class bits minus 900 (WHITESPACE, EQUALS, GREATER_THAN, SOLIDUS), so any
     * classified character except white space, '=', '>' and '/' passes.
     */
    public static boolean hasFlagD(long characterFlags)
    {
        if ((characterFlags & 16776315L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The mask is the 24 class bits minus WHITESPACE, GREATER_THAN, AMPERSAND and the three quote
     * bits (58628 in all).
     */
    public static boolean hasFlagE(long characterFlags)
    {
        if ((characterFlags & 16718587L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 900 is WHITESPACE, EQUALS, GREATER_THAN and SOLIDUS.
     */
    public static boolean hasFlagF(long characterFlags) 
    {
        if ((characterFlags & 900L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 260 is WHITESPACE plus GREATER_THAN.
     */
    public static boolean hasFlagG(long characterFlags) 
    {
        if ((characterFlags & 260L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 772 is WHITESPACE, GREATER_THAN and SOLIDUS.
     */
    public static boolean hasFlagH(long characterFlags) 
    {
        if ((characterFlags & 772L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 24 is ALPHA plus NUMERIC, the same test as isWordStart.
     */
    public static boolean hasFlagI(long characterFlags) 
    {
        if ((characterFlags & 24L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 132 is WHITESPACE plus EQUALS.
     */
    public static boolean hasFlagJ(long characterFlags) 
    {
        if ((characterFlags & 132L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The 24 class bits minus white space, '=', '>', '/' and the three quote bits (58244 in all).
     */
    public static boolean hasFlagK(long characterFlags) 
    {
        if ((characterFlags & 16718971L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The 24 class bits minus AMPERSAND and the three quote bits (58368 in all).
     */
    public static boolean hasFlagL(long characterFlags)
    {
        if ((characterFlags & 16718847L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Uses the same mask as hasFlagE.
     */
    public static boolean hasFlagM(long characterFlags)
    {
        if ((characterFlags & 16718587L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The 24 class bits minus white space, '<', '>', '/' and the three quote bits (58180 in all).
     */
    public static boolean hasFlagN(long characterFlags)
    {
        if ((characterFlags & 16719035L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagO(long characterFlags)
    {
        if ((characterFlags & 1073741824L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The 24 class bits minus white space, '>' and '/' (772).
     */
    public static boolean hasFlagP(long characterFlags)
    {
        if ((characterFlags & 16776443L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * The 24 class bits minus WHITESPACE, LESS_THAN, AMPERSAND and NBSP (3140 in all).
     */
    public static boolean hasFlagQ(long characterFlags)
    {
        if ((characterFlags & 16774075L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * True when none of the 24 class bits is set, as for NUL or chars that charMask rejects;
     * HEX_LETTER and LINE_BREAK do not count.
     */
    public static boolean isEmptyMask(long characterFlags)
    {
        if ((characterFlags & 16777215L) == 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Range U+D800–U+DBFF.
     */
    public static boolean isHighSurrogate(char c)
    {
        if (c >= 55296 && c < 56320)
        {
            return true;
        }

        return false;
    }

    /**
     * A zero mask returns false before flagTable is read.
     */
    public static boolean hasMaskBit(byte charType, byte maskFlags)
    {
        if ((maskFlags & 255) != 0 && com.aspose.email.CharFlags.matchesMask(charType, maskFlags))
        {
            return true;
        }

        return false;
    }

    /**
     * Bytes below 0x80 always give false; bytes 0x80–0xFF index flagTable at the byte minus 128.
     */
    private static boolean matchesMask(byte charType, byte maskFlags)
    {
        if ((charType & 255) >= 128 && (byte) (flagTable[(charType & 255) - 128] & 255 & (maskFlags & 255)) != 0)
        {
            return true;
        }

        return false;
    }

    public static boolean isUpperAscii(char c)
    {
        if (c >= 'A' && c <= 'Z')
        {
            return true;
        }

        return false;
    }

    /**
     * offset must be 128–255; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static int charFromTable(int offset)
    {
        return charTable[offset - 128];
    }

    /**
     * point & 1023 equals (point - 0x10000) & 1023 because 0x10000 is a multiple of 1024; e.g.
     * 0x1F600 gives 0xDC00 + 0x200 = 0xDE00.
     */
    public static char lowSurrogate(int point)
    {
        return (char) (56320 + (point & 1023));
    }

    public static boolean hasFlagS(long characterFlags) 
    {
        if ((characterFlags & 2048L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagT(long characterFlags) 
    {
        if ((characterFlags & 16L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 57344 is SINGLE_QUOTE, DOUBLE_QUOTE and GRAVE_ACCENT.
     */
    public static boolean hasFlagU(long characterFlags) 
    {
        if ((characterFlags & 57344L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagV(long characterFlags)
    {
        if ((characterFlags & 536870912L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 3917120 is LESS_THAN, GREATER_THAN, AMPERSAND, DOUBLE_QUOTE, GRAVE_ACCENT, CIRCUMFLEX,
     * VERTICAL_LINE, CURLY_BRACKETS, SQUARE_BRACKETS and TILDE.
     */
    public static boolean hasFlagW(long characterFlags) 
    {
        if ((characterFlags & 3917120L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * 12858043 is TEXT, CONTROL, ALPHA, NUMERIC, BACKSLASH, EQUALS, SOLIDUS, COMMA, SINGLE_QUOTE,
     * PARENTHESES, COLON and PUNCTUATION.
     */
    public static boolean hasFlagX(long characterFlags) 
    {
        if ((characterFlags & 12858043L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Shifts only A–Z; Latin-1 capitals such as U+00C0 come back unchanged.
     */
    public static char toLowerAscii(char c)
    {
        if (!com.aspose.email.CharFlags.isUpperAscii(c))
        {
            return c;
        }
        else
        {
            return (char) (c + 32);
        }
    }

    /**
     * Applies the isWideChar test to both chars; false if either is below U+3000 or is Hangul or
     * halfwidth.
     */
    public static boolean bothWide(char first, char second)
    {
        if (first >= '\u3000' && second >= '\u3000')
        {
            if (!isHangulOrHalfwidth(first) && !isHangulOrHalfwidth(second))
            {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * The same WHITESPACE test as isWhitespace.
     */
    public static boolean hasFlag4(long characterFlags) 
    {
        if ((characterFlags & 4L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Tests for white space by char; above 255 it is always false, because charMask gives only
     * TEXT or nothing.
     */
    public static boolean hasFlagOfChar(char c)
    {
        if ((com.aspose.email.CharFlags.longOf(c) & 4L) != 0L)
        {
            return true;
        }

        return false;
    }

    /**
     * Gets a value indicating whether the flags are those of a white space character.
     */
    public static boolean isWhitespace(long characterFlags)
    {
        return (characterFlags & WHITESPACE) != 0L;
    }

    /**
     * Gets a value indicating whether the flags are those of a character that a word can hold:
     * any valid character other than white space and controls.
     */
    public static boolean isWordChar(long characterFlags)
    {
        // E.g. 'a' and '.' qualify, while tab, U+0085 (a C1 control) and NUL (no class bits) do
        // not.
        return (characterFlags & 16777215L) != 0L && (characterFlags & (WHITESPACE | CONTROL)) == 0L;
    }

    /**
     * Gets a value indicating whether the flags are those of a letter or digit, which starts a word.
     */
    public static boolean isWordStart(long characterFlags)
    {
        return (characterFlags & (ALPHA | NUMERIC)) != 0L;
    }

    /**
     * Gets a value indicating whether the flags are those of plain text that neither starts a word
     * nor breaks the text: a word character other than a letter, digit or no-break space.
     */
    public static boolean isIgnorable(long characterFlags)
    {
        // E.g. '.' or U+00A7 qualifies; 'a', '5' and U+00A0 do not.
        return isWordChar(characterFlags) && (characterFlags & (ALPHA | NUMERIC | NBSP)) == 0L;
    }

    /**
     * Gets a value indicating whether the flags of the byte after a backslash start an RTF
     * control word (a letter) rather than a control symbol.
     */
    public static boolean startsControlWord(long characterFlags)
    {
        return (characterFlags & ALPHA) != 0L;
    }

    /**
     * Gets a value indicating whether the flags are those of a byte that ends a run of RTF text:
     * a backslash, a brace, CR or LF, or a byte that is no valid character.
     */
    public static boolean endsTextRun(long characterFlags)
    {
        // E.g. a backslash, '{' and LF end a run; tab and space do not, and NUL does because it
        // has no class bits.
        return (characterFlags & (BACKSLASH | CURLY_BRACKETS | LINE_BREAK)) != 0L || isEmptyMask(characterFlags);
    }
}
