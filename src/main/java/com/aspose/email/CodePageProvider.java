package com.aspose.email;

import com.aspose.email.internal.contracts.StringComparerBase;
import com.aspose.email.internal.encoding.DecoderFallback;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared text settings of the library: the encodings by code page or charset name (through {@link Encoding}),
 * the default (ANSI) encoding, and the string comparisons and comparers used for names, headers and addresses.
 * The comparisons are .NET StringComparison values: 0 CurrentCulture, 4 Ordinal, 5 OrdinalIgnoreCase.
 */
final class CodePageProvider
{
    /**
     * The Windows ANSI code page used where a message names none.
     */
    private static final int DEFAULT_CODE_PAGE = 1252;

    private static final short CURRENT_CULTURE = 0;

    private static final short ORDINAL = 4;

    private static final short ORDINAL_IGNORE_CASE = 5;

    /**
     * Encodings registered by name (see {@link #register(String)}), looked up first.
     */
    private static final ConcurrentHashMap<String, Encoding> registered = new ConcurrentHashMap<String, Encoding>();

    private CodePageProvider()
    {
    }

    // ---- encodings ----

    /**
     * Gets the encoding of a code page.
     */
    static Encoding getEncoding(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage);
    }

    /**
     * Gets the encoding of a charset name.
     */
    static Encoding getEncoding(String name)
    {
        return getEncodingByName(name);
    }

    /**
     * Gets the encoding of a code page with the given fallbacks.
     */
    static Encoding getEncoding(int codePage, EncoderFallback encoderFallback, DecoderFallback decoderFallback)
    {
        return Encoding.getEncodingWithFallbacks(codePage, encoderFallback, decoderFallback);
    }

    /**
     * Gets the encoding of a code page.
     */
    static Encoding getEncodingByCodePage(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage);
    }

    /**
     * Gets the encoding of a code page.
     */
    static Encoding forCodePage(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage);
    }

    /**
     * Gets the encoding of a code page.
     */
    static Encoding fromCodePage(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage);
    }

    /**
     * Gets the encoding of a code page, as detected from a stored code page value.
     */
    static Encoding detect(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage);
    }

    /**
     * Gets the encoding of a charset name; throws ArgumentException for an unknown name. An empty
     * name gives the default (ANSI) encoding.
     */
    static Encoding getEncodingByName(String name)
    {
        if (name != null && name.length() == 0)
            return getEncodingByCodePage(DEFAULT_CODE_PAGE);
        Encoding encoding = name == null ? null : registered.get(name.toLowerCase());
        return encoding != null ? encoding : Encoding.getEncodingByName(name);
    }

    /**
     * Gets the encoding of a charset name.
     */
    static Encoding forName(String name)
    {
        return getEncodingByName(name);
    }

    /**
     * Gets the encoding of a charset name, or null when the name is unknown or empty.
     */
    static Encoding findEncoding(String name)
    {
        if (name == null || name.trim().length() == 0)
            return null;
        try
        {
            return getEncodingByName(name.trim());
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }

    /**
     * Gets the encoding of a charset name as found in a header (quotes and spaces removed), or null.
     */
    static Encoding lookupEncoding(String name)
    {
        if (name == null)
            return null;
        String trimmed = name.trim();
        if (trimmed.length() > 1 && trimmed.startsWith("'") && trimmed.endsWith("'"))
            trimmed = trimmed.substring(1, trimmed.length() - 1);
        return findEncoding(trimmed);
    }

    /**
     * Loads the encoding of a charset name, so that later look-ups of that name find it directly.
     */
    static void register(String name)
    {
        Encoding encoding = findEncoding(name);
        if (encoding != null)
            registered.put(name.trim().toLowerCase(), encoding);
    }

    /**
     * The default (ANSI) encoding.
     */
    static Encoding getDefaultEncoding()
    {
        return Encoding.getEncodingByCodePage(DEFAULT_CODE_PAGE);
    }

    /**
     * The default (ANSI) encoding.
     */
    static Encoding getInstance()
    {
        return getDefaultEncoding();
    }

    /**
     * The encoding to use in place of one that cannot carry all characters of a message: the UTF-8 encoding
     * for the 7-bit ASCII and Unicode (UTF-16) encodings, the given one otherwise.
     */
    static Encoding adjustEncoding(Encoding encoding)
    {
        if (encoding == null)
            return getDefaultEncoding();
        int codePage = encoding.getCodePage();
        if (codePage == 20127 || codePage == 1200 || codePage == 1201)
            return Encoding.getUtf8();
        return encoding;
    }

    /**
     * The encoding to use for 8-bit (ANSI) strings in place of a given one: the given one where each character
     * is one or more bytes of a code page, the default encoding for the UTF-16 and UTF-32 encodings.
     */
    static Encoding getCompatibleEncoding(Encoding encoding)
    {
        if (encoding == null)
            return getDefaultEncoding();
        int codePage = encoding.getCodePage();
        if (codePage == 1200 || codePage == 1201 || codePage == 12000 || codePage == 12001)
            return getDefaultEncoding();
        return encoding;
    }

    /**
     * The encodings the library knows.
     */
    static EncodingInfo[] getEncodingInfos()
    {
        return Encoding.getEncodingInfos();
    }

    /**
     * The web (IANA) name of an encoding.
     */
    static String getWebName(Encoding encoding)
    {
        return encoding.getWebName();
    }

    /**
     * The charset name to write in a MIME header for an encoding (its header name).
     */
    static String getCharsetName(Encoding encoding)
    {
        String name = encoding.getHeaderName();
        return name == null || name.length() == 0 ? encoding.getWebName() : name;
    }

    /**
     * The mode of the encoding of a code page.
     */
    static int getMode(int codePage)
    {
        return Encoding.getEncodingByCodePage(codePage).getMode();
    }

    /**
     * The mode of an encoding.
     */
    static int getMode(Encoding encoding)
    {
        return encoding.getMode();
    }

    // ---- comparisons ----

    /**
     * The comparison for names and addresses: ordinal, ignoring case.
     */
    static short getComparison()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison ignoring case: ordinal, ignoring case.
     */
    static short getIgnoreCaseComparison()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison for markers in message text: ordinal, ignoring case.
     */
    static short getStringComparison()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison for folder names: ordinal, ignoring case.
     */
    static short getComparisonType()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison for media types: ordinal, ignoring case.
     */
    static short getCurrent()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison for markers in header and body text: ordinal, ignoring case.
     */
    static short getDefault()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The comparison for markers in HTML text: ordinal, ignoring case.
     */
    static short getDefaultCodePage()
    {
        return ORDINAL_IGNORE_CASE;
    }

    /**
     * The exact comparison: ordinal.
     */
    static short defaultComparison()
    {
        return ORDINAL;
    }

    /**
     * The comparison for sorting by display text: the current culture's.
     */
    static short getCulture()
    {
        return CURRENT_CULTURE;
    }

    // ---- comparers ----

    /**
     * The comparer for keys of name tables: ordinal, ignoring case.
     */
    static StringComparerBase getComparer()
    {
        return StringComparerBase.getOrdinalIgnoreCase();
    }

    /**
     * The comparer for keys of name tables: ordinal, ignoring case.
     */
    static StringComparerBase getKeyComparer()
    {
        return StringComparerBase.getOrdinalIgnoreCase();
    }

    /**
     * The comparer for header names: ordinal, ignoring case.
     */
    static StringComparerBase getHeaderComparer()
    {
        return StringComparerBase.getOrdinalIgnoreCase();
    }
}
