/*
 * Holds a fixed table of code page descriptions and looks entries up by number. A static array is
 * built once, a static block indexes it into a hash map keyed by code page, and each entry exposes
 * its names plus four yes/no properties packed into one int of bit flags. getByCodePage answers
 * lookups, while getAll returns a copy of the array, so callers cannot rearrange the shared table.
 * Entries have no setters, and equality and hashing depend on the code page alone.
 */
package com.aspose.email.internal.encoding;

import java.util.HashMap;

/**
 * Descriptive data of one code page: its number, its web (IANA) name, display name, the name of
 * the Java charset that serves it (empty where the code page has its own converter), the names
 * used in mail headers and bodies, and whether mail clients and browsers show and save it.
 */
public class EncodingData {
    /**
     * These are bit values combined in flags, and an entry's flags value is the sum of the
     * properties it has. So 15 means all four, 5 is mail display plus browser display, 3 is mail
     * display plus mail save, and 0 means none.
     */
    private static final int MAIL_DISPLAY = 1;
    private static final int MAIL_SAVE = 2;
    private static final int BROWSER_DISPLAY = 4;
    /**
     * This is the highest bit. For example, 13 = 1 + 4 + 8 marks mail display, browser display and
     * browser save but leaves mail save off, as for iso-8859-3.
     */
    private static final int BROWSER_SAVE = 8;

    /**
     * This is the master table, read by the static block below and by getAll. The arguments are
     * code page, web name, display name, Java charset name, header name, body name and flags. The
     * mail names may differ from the web name: 1252 uses Windows-1252 in headers but iso-8859-1 in
     * bodies, and 932 has the web name shift_jis while both of its mail names are iso-2022-jp. The
     * table must stay declared above the static block, which reads it while the class initializes.
     */
    private static final EncodingData[] ALL = {
            new EncodingData(37, "IBM037", "IBM EBCDIC (US-Canada)", "IBM037", "IBM037", "IBM037", 0),
            new EncodingData(437, "IBM437", "OEM United States", "IBM437", "IBM437", "IBM437", 0),
            new EncodingData(500, "IBM500", "IBM EBCDIC (International)", "IBM500", "IBM500", "IBM500", 0),
            new EncodingData(708, "ASMO-708", "Arabic (ASMO 708)", "ISO-8859-6", "ASMO-708", "ASMO-708", 5),
            new EncodingData(720, "DOS-720", "Arabic (DOS)", "", "DOS-720", "DOS-720", 5),
            new EncodingData(737, "ibm737", "Greek (DOS)", "x-IBM737", "ibm737", "ibm737", 0),
            new EncodingData(775, "ibm775", "Baltic (DOS)", "IBM775", "ibm775", "ibm775", 0),
            new EncodingData(850, "ibm850", "Western European (DOS)", "IBM850", "ibm850", "ibm850", 0),
            new EncodingData(852, "ibm852", "Central European (DOS)", "IBM852", "ibm852", "ibm852", 5),
            new EncodingData(855, "IBM855", "OEM Cyrillic", "IBM855", "IBM855", "IBM855", 0),
            new EncodingData(857, "ibm857", "Turkish (DOS)", "IBM857", "ibm857", "ibm857", 0),
            new EncodingData(858, "IBM00858", "OEM Multilingual Latin I", "IBM00858", "IBM00858", "IBM00858", 0),
            new EncodingData(860, "IBM860", "Portuguese (DOS)", "IBM860", "IBM860", "IBM860", 0),
            new EncodingData(861, "ibm861", "Icelandic (DOS)", "IBM861", "ibm861", "ibm861", 0),
            new EncodingData(862, "DOS-862", "Hebrew (DOS)", "IBM862", "DOS-862", "DOS-862", 5),
            new EncodingData(863, "IBM863", "French Canadian (DOS)", "IBM863", "IBM863", "IBM863", 0),
            new EncodingData(864, "IBM864", "Arabic (864)", "IBM864", "IBM864", "IBM864", 0),
            new EncodingData(865, "IBM865", "Nordic (DOS)", "IBM865", "IBM865", "IBM865", 0),
            new EncodingData(866, "cp866", "Cyrillic (DOS)", "IBM866", "cp866", "cp866", 5),
            new EncodingData(869, "ibm869", "Greek, Modern (DOS)", "IBM869", "ibm869", "ibm869", 0),
            new EncodingData(870, "IBM870", "IBM EBCDIC (Multilingual Latin-2)", "IBM870", "IBM870", "IBM870", 0),
            new EncodingData(874, "windows-874", "Thai (Windows)", "x-windows-874", "windows-874", "windows-874", 15),
            new EncodingData(875, "cp875", "IBM EBCDIC (Greek Modern)", "x-IBM875", "cp875", "cp875", 0),
            new EncodingData(932, "shift_jis", "Japanese (Shift-JIS)", "windows-31j", "iso-2022-jp", "iso-2022-jp", 15),
            new EncodingData(936, "gb2312", "Chinese Simplified (GB2312)", "x-mswin-936", "gb2312", "gb2312", 15),
            new EncodingData(949, "ks_c_5601-1987", "Korean", "x-windows-949", "ks_c_5601-1987", "ks_c_5601-1987", 15),
            new EncodingData(950, "big5", "Chinese Traditional (Big5)", "x-windows-950", "big5", "big5", 15),
            new EncodingData(1026, "IBM1026", "IBM EBCDIC (Turkish Latin-5)", "IBM1026", "IBM1026", "IBM1026", 0),
            new EncodingData(1047, "IBM01047", "IBM Latin-1", "IBM1047", "IBM01047", "IBM01047", 0),
            new EncodingData(1140, "IBM01140", "IBM EBCDIC (US-Canada-Euro)", "IBM01140", "IBM01140", "IBM01140", 0),
            new EncodingData(1141, "IBM01141", "IBM EBCDIC (Germany-Euro)", "IBM01141", "IBM01141", "IBM01141", 0),
            new EncodingData(1142, "IBM01142", "IBM EBCDIC (Denmark-Norway-Euro)", "IBM01142", "IBM01142", "IBM01142", 0),
            new EncodingData(1143, "IBM01143", "IBM EBCDIC (Finland-Sweden-Euro)", "IBM01143", "IBM01143", "IBM01143", 0),
            new EncodingData(1144, "IBM01144", "IBM EBCDIC (Italy-Euro)", "IBM01144", "IBM01144", "IBM01144", 0),
            new EncodingData(1145, "IBM01145", "IBM EBCDIC (Spain-Euro)", "IBM01145", "IBM01145", "IBM01145", 0),
            new EncodingData(1146, "IBM01146", "IBM EBCDIC (UK-Euro)", "IBM01146", "IBM01146", "IBM01146", 0),
            new EncodingData(1147, "IBM01147", "IBM EBCDIC (France-Euro)", "IBM01147", "IBM01147", "IBM01147", 0),
            new EncodingData(1148, "IBM01148", "IBM EBCDIC (International-Euro)", "IBM01148", "IBM01148", "IBM01148", 0),
            new EncodingData(1149, "IBM01149", "IBM EBCDIC (Icelandic-Euro)", "IBM01149", "IBM01149", "IBM01149", 0),
            new EncodingData(1200, "utf-16", "Unicode", "UTF-16LE", "utf-16", "utf-16", 8),
            new EncodingData(1201, "unicodeFFFE", "Unicode (Big-Endian)", "UTF-16BE", "unicodeFFFE", "unicodeFFFE", 4),
            new EncodingData(1250, "windows-1250", "Central European (Windows)", "windows-1250", "iso-8859-2", "iso-8859-2", 15),
            new EncodingData(1251, "windows-1251", "Cyrillic (Windows)", "windows-1251", "koi8-r", "koi8-r", 15),
            new EncodingData(1252, "Windows-1252", "Western European (Windows)", "windows-1252", "Windows-1252", "iso-8859-1", 15),
            new EncodingData(1253, "windows-1253", "Greek (Windows)", "windows-1253", "iso-8859-7", "iso-8859-7", 15),
            new EncodingData(1254, "windows-1254", "Turkish (Windows)", "windows-1254", "iso-8859-9", "iso-8859-9", 15),
            new EncodingData(1255, "windows-1255", "Hebrew (Windows)", "windows-1255", "windows-1255", "windows-1255", 15),
            new EncodingData(1256, "windows-1256", "Arabic (Windows)", "windows-1256", "windows-1256", "windows-1256", 15),
            new EncodingData(1257, "windows-1257", "Baltic (Windows)", "windows-1257", "windows-1257", "windows-1257", 15),
            new EncodingData(1258, "windows-1258", "Vietnamese (Windows)", "windows-1258", "windows-1258", "windows-1258", 15),
            new EncodingData(1361, "Johab", "Korean (Johab)", "x-Johab", "Johab", "Johab", 0),
            new EncodingData(10000, "macintosh", "Western European (Mac)", "x-MacRoman", "macintosh", "macintosh", 0),
            new EncodingData(10001, "x-mac-japanese", "Japanese (Mac)", "Shift_JIS", "x-mac-japanese", "x-mac-japanese", 0),
            new EncodingData(10002, "x-mac-chinesetrad", "Chinese Traditional (Mac)", "Big5", "x-mac-chinesetrad", "x-mac-chinesetrad", 0),
            new EncodingData(10003, "x-mac-korean", "Korean (Mac)", "EUC-KR", "x-mac-korean", "x-mac-korean", 0),
            new EncodingData(10004, "x-mac-arabic", "Arabic (Mac)", "x-MacArabic", "x-mac-arabic", "x-mac-arabic", 0),
            new EncodingData(10005, "x-mac-hebrew", "Hebrew (Mac)", "x-MacHebrew", "x-mac-hebrew", "x-mac-hebrew", 0),
            new EncodingData(10006, "x-mac-greek", "Greek (Mac)", "x-MacGreek", "x-mac-greek", "x-mac-greek", 0),
            new EncodingData(10007, "x-mac-cyrillic", "Cyrillic (Mac)", "x-MacCyrillic", "x-mac-cyrillic", "x-mac-cyrillic", 0),
            new EncodingData(10008, "x-mac-chinesesimp", "Chinese Simplified (Mac)", "GB2312", "x-mac-chinesesimp", "x-mac-chinesesimp", 0),
            new EncodingData(10010, "x-mac-romanian", "Romanian (Mac)", "x-MacRomania", "x-mac-romanian", "x-mac-romanian", 0),
            new EncodingData(10017, "x-mac-ukrainian", "Ukrainian (Mac)", "x-MacUkraine", "x-mac-ukrainian", "x-mac-ukrainian", 0),
            new EncodingData(10021, "x-mac-thai", "Thai (Mac)", "x-MacThai", "x-mac-thai", "x-mac-thai", 0),
            new EncodingData(10029, "x-mac-ce", "Central European (Mac)", "x-MacCentralEurope", "x-mac-ce", "x-mac-ce", 0),
            new EncodingData(10079, "x-mac-icelandic", "Icelandic (Mac)", "x-MacIceland", "x-mac-icelandic", "x-mac-icelandic", 0),
            new EncodingData(10081, "x-mac-turkish", "Turkish (Mac)", "x-MacTurkish", "x-mac-turkish", "x-mac-turkish", 0),
            new EncodingData(10082, "x-mac-croatian", "Croatian (Mac)", "x-MacCroatian", "x-mac-croatian", "x-mac-croatian", 0),
            new EncodingData(12000, "utf-32", "Unicode (UTF-32)", "UTF-32LE", "utf-32", "utf-32", 0),
            new EncodingData(12001, "utf-32BE", "Unicode (UTF-32 Big-Endian)", "UTF-32BE", "utf-32BE", "utf-32BE", 0),
            new EncodingData(20000, "x-Chinese-CNS", "Chinese Traditional (CNS)", "x-EUC-TW", "x-Chinese-CNS", "x-Chinese-CNS", 0),
            new EncodingData(20001, "x-cp20001", "TCA Taiwan", "x-windows-950", "x-cp20001", "x-cp20001", 0),
            new EncodingData(20002, "x-Chinese-Eten", "Chinese Traditional (Eten)", "x-windows-950", "x-Chinese-Eten", "x-Chinese-Eten", 0),
            new EncodingData(20003, "x-cp20003", "IBM5550 Taiwan", "x-windows-950", "x-cp20003", "x-cp20003", 0),
            new EncodingData(20004, "x-cp20004", "TeleText Taiwan", "x-windows-950", "x-cp20004", "x-cp20004", 0),
            new EncodingData(20005, "x-cp20005", "Wang Taiwan", "x-windows-950", "x-cp20005", "x-cp20005", 0),
            new EncodingData(20105, "x-IA5", "Western European (IA5)", "", "x-IA5", "x-IA5", 0),
            new EncodingData(20106, "x-IA5-German", "German (IA5)", "", "x-IA5-German", "x-IA5-German", 0),
            new EncodingData(20107, "x-IA5-Swedish", "Swedish (IA5)", "", "x-IA5-Swedish", "x-IA5-Swedish", 0),
            new EncodingData(20108, "x-IA5-Norwegian", "Norwegian (IA5)", "", "x-IA5-Norwegian", "x-IA5-Norwegian", 0),
            new EncodingData(20127, "us-ascii", "US-ASCII", "US-ASCII", "us-ascii", "us-ascii", 15),
            new EncodingData(20261, "x-cp20261", "T.61", "", "x-cp20261", "x-cp20261", 0),
            new EncodingData(20269, "x-cp20269", "ISO-6937", "", "x-cp20269", "x-cp20269", 0),
            new EncodingData(20273, "IBM273", "IBM EBCDIC (Germany)", "IBM273", "IBM273", "IBM273", 0),
            new EncodingData(20277, "IBM277", "IBM EBCDIC (Denmark-Norway)", "IBM277", "IBM277", "IBM277", 0),
            new EncodingData(20278, "IBM278", "IBM EBCDIC (Finland-Sweden)", "IBM278", "IBM278", "IBM278", 0),
            new EncodingData(20280, "IBM280", "IBM EBCDIC (Italy)", "IBM280", "IBM280", "IBM280", 0),
            new EncodingData(20284, "IBM284", "IBM EBCDIC (Spain)", "IBM284", "IBM284", "IBM284", 0),
            new EncodingData(20285, "IBM285", "IBM EBCDIC (UK)", "IBM285", "IBM285", "IBM285", 0),
            new EncodingData(20290, "IBM290", "IBM EBCDIC (Japanese katakana)", "IBM290", "IBM290", "IBM290", 0),
            new EncodingData(20297, "IBM297", "IBM EBCDIC (France)", "IBM297", "IBM297", "IBM297", 0),
            new EncodingData(20420, "IBM420", "IBM EBCDIC (Arabic)", "IBM420", "IBM420", "IBM420", 0),
            new EncodingData(20423, "IBM423", "IBM EBCDIC (Greek)", "", "IBM423", "IBM423", 0),
            new EncodingData(20424, "IBM424", "IBM EBCDIC (Hebrew)", "IBM424", "IBM424", "IBM424", 0),
            new EncodingData(20833, "x-EBCDIC-KoreanExtended", "IBM EBCDIC (Korean Extended)", "x-IBM833", "x-EBCDIC-KoreanExtended", "x-EBCDIC-KoreanExtended", 0),
            new EncodingData(20838, "IBM-Thai", "IBM EBCDIC (Thai)", "IBM-Thai", "IBM-Thai", "IBM-Thai", 0),
            new EncodingData(20866, "koi8-r", "Cyrillic (KOI8-R)", "KOI8-R", "koi8-r", "koi8-r", 15),
            new EncodingData(20871, "IBM871", "IBM EBCDIC (Icelandic)", "IBM871", "IBM871", "IBM871", 0),
            new EncodingData(20880, "IBM880", "IBM EBCDIC (Cyrillic Russian)", "", "IBM880", "IBM880", 0),
            new EncodingData(20905, "IBM905", "IBM EBCDIC (Turkish)", "", "IBM905", "IBM905", 0),
            new EncodingData(20924, "IBM00924", "IBM Latin-1", "", "IBM00924", "IBM00924", 0),
            new EncodingData(20932, "EUC-JP", "Japanese (JIS 0208-1990 and 0212-1990)", "EUC-JP", "EUC-JP", "EUC-JP", 0),
            new EncodingData(20936, "x-cp20936", "Chinese Simplified (GB2312-80)", "GB2312", "x-cp20936", "x-cp20936", 4),
            new EncodingData(20949, "x-cp20949", "Korean Wansung", "EUC-KR", "x-cp20949", "x-cp20949", 0),
            new EncodingData(21025, "cp1025", "IBM EBCDIC (Cyrillic Serbian-Bulgarian)", "x-IBM1025", "cp1025", "cp1025", 0),
            new EncodingData(21866, "koi8-u", "Cyrillic (KOI8-U)", "KOI8-U", "koi8-u", "koi8-u", 15),
            new EncodingData(28591, "iso-8859-1", "Western European (ISO)", "ISO-8859-1", "iso-8859-1", "iso-8859-1", 15),
            new EncodingData(28592, "iso-8859-2", "Central European (ISO)", "ISO-8859-2", "iso-8859-2", "iso-8859-2", 15),
            new EncodingData(28593, "iso-8859-3", "Latin 3 (ISO)", "ISO-8859-3", "iso-8859-3", "iso-8859-3", 13),
            new EncodingData(28594, "iso-8859-4", "Baltic (ISO)", "ISO-8859-4", "iso-8859-4", "iso-8859-4", 15),
            new EncodingData(28595, "iso-8859-5", "Cyrillic (ISO)", "ISO-8859-5", "iso-8859-5", "iso-8859-5", 15),
            new EncodingData(28596, "iso-8859-6", "Arabic (ISO)", "ISO-8859-6", "iso-8859-6", "iso-8859-6", 15),
            new EncodingData(28597, "iso-8859-7", "Greek (ISO)", "ISO-8859-7", "iso-8859-7", "iso-8859-7", 15),
            new EncodingData(28598, "iso-8859-8", "Hebrew (ISO-Visual)", "ISO-8859-8", "iso-8859-8", "iso-8859-8", 15),
            new EncodingData(28599, "iso-8859-9", "Turkish (ISO)", "ISO-8859-9", "iso-8859-9", "iso-8859-9", 15),
            new EncodingData(28603, "iso-8859-13", "Estonian (ISO)", "ISO-8859-13", "iso-8859-13", "iso-8859-13", 15),
            new EncodingData(28605, "iso-8859-15", "Latin 9 (ISO)", "ISO-8859-15", "iso-8859-15", "iso-8859-15", 15),
            new EncodingData(29001, "x-Europa", "Europa", "", "x-Europa", "x-Europa", 0),
            new EncodingData(38598, "iso-8859-8-i", "Hebrew (ISO-Logical)", "ISO-8859-8", "iso-8859-8-i", "iso-8859-8-i", 15),
            new EncodingData(50220, "iso-2022-jp", "Japanese (JIS)", "x-windows-50220", "iso-2022-jp", "iso-2022-jp", 3),
            new EncodingData(50221, "csISO2022JP", "Japanese (JIS-Allow 1 byte Kana)", "x-windows-50221", "iso-2022-jp", "iso-2022-jp", 11),
            new EncodingData(50222, "iso-2022-jp", "Japanese (JIS-Allow 1 byte Kana - SO/SI)", "x-windows-iso2022jp", "iso-2022-jp", "iso-2022-jp", 0),
            new EncodingData(50225, "iso-2022-kr", "Korean (ISO)", "ISO-2022-KR", "iso-2022-kr", "iso-2022-kr", 3),
            new EncodingData(50227, "x-cp50227", "Chinese Simplified (ISO-2022)", "GB2312", "x-cp50227", "x-cp50227", 0),
            new EncodingData(51932, "euc-jp", "Japanese (EUC)", "EUC-JP", "euc-jp", "euc-jp", 15),
            new EncodingData(51936, "EUC-CN", "Chinese Simplified (EUC)", "GB2312", "EUC-CN", "EUC-CN", 0),
            new EncodingData(51949, "euc-kr", "Korean (EUC)", "EUC-KR", "euc-kr", "euc-kr", 3),
            new EncodingData(52936, "hz-gb-2312", "Chinese Simplified (HZ)", "GB2312", "hz-gb-2312", "hz-gb-2312", 15),
            new EncodingData(54936, "GB18030", "Chinese Simplified (GB18030)", "GB18030", "GB18030", "GB18030", 15),
            new EncodingData(57002, "x-iscii-de", "ISCII Devanagari", "x-ISCII91", "x-iscii-de", "x-iscii-de", 0),
            new EncodingData(57003, "x-iscii-be", "ISCII Bengali", "x-ISCII91", "x-iscii-be", "x-iscii-be", 0),
            new EncodingData(57004, "x-iscii-ta", "ISCII Tamil", "x-ISCII91", "x-iscii-ta", "x-iscii-ta", 0),
            new EncodingData(57005, "x-iscii-te", "ISCII Telugu", "x-ISCII91", "x-iscii-te", "x-iscii-te", 0),
            new EncodingData(57006, "x-iscii-as", "ISCII Assamese", "x-ISCII91", "x-iscii-as", "x-iscii-as", 0),
            new EncodingData(57007, "x-iscii-or", "ISCII Oriya", "x-ISCII91", "x-iscii-or", "x-iscii-or", 0),
            new EncodingData(57008, "x-iscii-ka", "ISCII Kannada", "x-ISCII91", "x-iscii-ka", "x-iscii-ka", 0),
            new EncodingData(57009, "x-iscii-ma", "ISCII Malayalam", "x-ISCII91", "x-iscii-ma", "x-iscii-ma", 0),
            new EncodingData(57010, "x-iscii-gu", "ISCII Gujarati", "x-ISCII91", "x-iscii-gu", "x-iscii-gu", 0),
            new EncodingData(57011, "x-iscii-pa", "ISCII Punjabi", "x-ISCII91", "x-iscii-pa", "x-iscii-pa", 0),
            new EncodingData(65000, "utf-7", "Unicode (UTF-7)", "", "utf-7", "utf-7", 3),
            new EncodingData(65001, "utf-8", "Unicode (UTF-8)", "UTF-8", "utf-8", "utf-8", 15)
    };

    /**
     * This index from code page to entry is filled once while the class initializes and is only
     * read afterwards, through getByCodePage. A lookup is therefore one hash probe instead of a
     * scan over ALL.
     */
    private static final HashMap<Integer, EncodingData> BY_CODE_PAGE = new HashMap<Integer, EncodingData>();

    static {
        for (EncodingData d : ALL) {
            // The int code page is boxed into an Integer key. put replaces the value for a
            // repeated key, so if two entries shared a number, the later one in ALL would win
            // lookups while getAll still returned both.
            BY_CODE_PAGE.put(d.codePage, d);
        }
    }

    /**
     * The code page is the entry's key and the only field that equals and hashCode read.
     */
    private final int codePage;
    private final String webName;
    private final String displayName;
    /**
     * This name is not unique across the table, so it cannot serve as a key. For example,
     * x-windows-950 serves 950 and 20001 through 20005, and GB2312 serves 10008, 20936, 50227,
     * 51936 and 52936.
     */
    private final String javaName;
    private final String headerName;
    private final String bodyName;
    /**
     * This holds the bitwise sum of the MAIL_ and BROWSER_ constants above, and each is* method
     * tests one bit of it.
     */
    private final int flags;

    /**
     * Protected access limits new entries to subclasses and this package. Entries built that way
     * are never added to ALL or BY_CODE_PAGE, so getByCodePage and getAll do not return them.
     */
    protected EncodingData(int codePage, String webName, String displayName, String javaName, String headerName,
            String bodyName, int flags) {
        this.codePage = codePage;
        this.webName = webName;
        this.displayName = displayName;
        this.javaName = javaName;
        this.headerName = headerName;
        this.bodyName = bodyName;
        this.flags = flags;
    }

    /** A copy of the data of another code page. */
    protected EncodingData(EncodingData other) {
        // Every field is copied, flags included, so the copy answers each getter like the source
        // does and equals it, having the same code page.
        this(other.codePage, other.webName, other.displayName, other.javaName, other.headerName, other.bodyName,
                other.flags);
    }

    /** Every known code page, in code page order. */
    public static EncodingData[] getAll() {
        // clone returns a new array holding the same entry objects. A caller may reorder or
        // overwrite its slots without affecting the table or later calls. The entries themselves
        // are shared, and none of them has a setter.
        return ALL.clone();
    }

    /** The data of a code page, or null when the code page is unknown. */
    public static EncodingData getByCodePage(int codePage) {
        // An unknown number, including zero or a negative one, finds no key, so the result is null
        // and callers must check it before use. For example, 65001 returns the utf-8 entry and
        // 65002 returns null.
        return BY_CODE_PAGE.get(codePage);
    }

    public int getCodePage() {
        return codePage;
    }

    /** The web (IANA) name, such as "utf-8". */
    public String getName() {
        // This gives the same value as getWebName, since both read webName.
        return webName;
    }

    public String getWebName() {
        return webName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The Java charset name; empty where the code page has its own converter. */
    public String getJavaName() {
        return javaName;
    }

    /**
     * The header name is read separately from the body name because they can differ, as for 1252.
     */
    public String getHeaderName() {
        return headerName;
    }

    public String getBodyName() {
        return bodyName;
    }

    /** Conversion mode; 0 for every code page here. */
    public int getMode() {
        return 0;
    }

    public boolean isMailDisplay() {
        // This masks the 1 bit. For utf-16, whose flags are 8, it returns false while
        // isBrowserSave returns true.
        return (flags & MAIL_DISPLAY) != 0;
    }

    public boolean isMailSave() {
        // This masks the 2 bit. For iso-8859-3, whose flags are 13, the bit is clear and this
        // returns false.
        return (flags & MAIL_SAVE) != 0;
    }

    public boolean isBrowserDisplay() {
        // This masks the 4 bit. Flags 5, used for example by cp866, set it together with mail
        // display.
        return (flags & BROWSER_DISPLAY) != 0;
    }

    public boolean isBrowserSave() {
        // This masks the 8 bit. Among the flag values used in the table, only 8, 11, 13 and 15
        // have it set.
        return (flags & BROWSER_SAVE) != 0;
    }

    public boolean getMailDisplay() {
        // The get* forms delegate to the is* methods, so a change to a bit test is needed in one
        // place only.
        return isMailDisplay();
    }

    public boolean getMailSave() {
        return isMailSave();
    }

    public boolean getBrowserDisplay() {
        return isBrowserDisplay();
    }

    public boolean getBrowserSave() {
        return isBrowserSave();
    }

    /** Encodings built from this data start read-only. */
    public boolean isReadOnly() {
        // This returns true for every entry, whatever its code page or flags.
        return true;
    }

    @Override
    public int hashCode() {
        // The whole hash is the code page, which matches equals, since equals compares nothing
        // else.
        return codePage;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also accepts subclasses, so a copy made with the copy constructor equals its
        // source, and null fails the test and gives false. Two entries with the same number but
        // different names would compare equal.
        return obj instanceof EncodingData && ((EncodingData) obj).codePage == codePage;
    }
}
