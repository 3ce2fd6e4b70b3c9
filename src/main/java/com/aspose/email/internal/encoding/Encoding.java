/*
 * Maps code page numbers and encoding names to shared Encoding instances, and defines the
 * byte/char conversion contract that concrete encodings fill in. A static initializer builds
 * lookup tables from EncodingData and from comma-separated alias strings. getEncodingByName
 * resolves a name through a fixed special-name list, then web names, then aliases, and hands the
 * code page to getEncodingByCodePage. That method and the per-encoding static getters create
 * instances lazily under one lock and keep them in a shared cache. Subclasses supply the abstract
 * count and convert methods, on which the array- and string-returning helpers are built, while
 * Java Charset objects back the size estimates.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding2.Cp37Encoding;
import com.aspose.email.internal.encoding2.Cp437Encoding;
import com.aspose.email.internal.encoding2.SingleByteCodec;
import com.aspose.email.internal.encoding2.Cp708Encoding;
import com.aspose.email.internal.encoding2.Cp720Encoding;
import com.aspose.email.internal.encoding2.Cp737Encoding;
import com.aspose.email.internal.encoding2.Cp775Encoding;
import com.aspose.email.internal.encoding2.Cp850Encoding;
import com.aspose.email.internal.encoding2.Cp852Encoding;
import com.aspose.email.internal.encoding2.Cp855Encoding;
import com.aspose.email.internal.encoding2.Cp857Encoding;
import com.aspose.email.internal.encoding2.Cp858Encoding;
import com.aspose.email.internal.encoding2.Cp860Encoding;
import com.aspose.email.internal.encoding2.Cp861Encoding;
import com.aspose.email.internal.encoding2.Cp862Encoding;
import com.aspose.email.internal.encoding2.Cp863Encoding;
import com.aspose.email.internal.encoding2.Cp864Encoding;
import com.aspose.email.internal.encoding2.Cp865Encoding;
import com.aspose.email.internal.encoding2.Cp866Encoding;
import com.aspose.email.internal.encoding2.Cp869Encoding;
import com.aspose.email.internal.encoding2.Cp870Encoding;
import com.aspose.email.internal.encoding2.Cp874Encoding;
import com.aspose.email.internal.encoding2.Ebcdic875Encoding;
import com.aspose.email.internal.encoding2.Cp932Encoding;
import com.aspose.email.internal.encoding2.Cp936Encoding;
import com.aspose.email.internal.encoding2.Cp949Encoding;
import com.aspose.email.internal.encoding2.Cp950Encoding;
import com.aspose.email.internal.encoding2.Cp1026Encoding;
import com.aspose.email.internal.encoding2.Cp1047Encoding;
import com.aspose.email.internal.encoding2.Cp1140Encoding;
import com.aspose.email.internal.encoding2.Cp1141Encoding;
import com.aspose.email.internal.encoding2.Cp1142Encoding;
import com.aspose.email.internal.encoding2.Cp1143Encoding;
import com.aspose.email.internal.encoding2.Cp1144Encoding;
import com.aspose.email.internal.encoding2.Cp1145Encoding;
import com.aspose.email.internal.encoding2.Cp1146Encoding;
import com.aspose.email.internal.encoding2.Cp1147Encoding;
import com.aspose.email.internal.encoding2.Ebcdic1148Encoding;
import com.aspose.email.internal.encoding2.Cp1149Encoding;
import com.aspose.email.internal.encoding2.Cp1250Encoding;
import com.aspose.email.internal.encoding2.Cp1251Encoding;
import com.aspose.email.internal.encoding2.Cp1252Encoding;
import com.aspose.email.internal.encoding2.Cp1253Encoding;
import com.aspose.email.internal.encoding2.Cp1254Encoding;
import com.aspose.email.internal.encoding2.Cp1255Encoding;
import com.aspose.email.internal.encoding2.Cp1256Encoding;
import com.aspose.email.internal.encoding2.Cp1257Encoding;
import com.aspose.email.internal.encoding2.Cp1258Encoding;
import com.aspose.email.internal.encoding2.Cp1361Encoding;
import com.aspose.email.internal.encoding2.Cp10000Encoding;
import com.aspose.email.internal.encoding2.Cp10001Encoding;
import com.aspose.email.internal.encoding2.Cp10002Encoding;
import com.aspose.email.internal.encoding2.Cp10003Encoding;
import com.aspose.email.internal.encoding2.Cp10004Encoding;
import com.aspose.email.internal.encoding2.MacHebrewEncoding;
import com.aspose.email.internal.encoding2.Cp10006Encoding;
import com.aspose.email.internal.encoding2.Cp10007Encoding;
import com.aspose.email.internal.encoding2.Cp10008Encoding;
import com.aspose.email.internal.encoding2.Cp10010Encoding;
import com.aspose.email.internal.encoding2.Cp10017Encoding;
import com.aspose.email.internal.encoding2.Cp10021Encoding;
import com.aspose.email.internal.encoding2.Cp10029Encoding;
import com.aspose.email.internal.encoding2.Cp10079Encoding;
import com.aspose.email.internal.encoding2.Cp10081Encoding;
import com.aspose.email.internal.encoding2.Cp10082Encoding;
import com.aspose.email.internal.encoding2.Cp20000Encoding;
import com.aspose.email.internal.encoding2.Cp20001Encoding;
import com.aspose.email.internal.encoding2.Cp20002Encoding;
import com.aspose.email.internal.encoding2.Cp20003Encoding;
import com.aspose.email.internal.encoding2.Cp20004Encoding;
import com.aspose.email.internal.encoding2.Cp20005Encoding;
import com.aspose.email.internal.encoding2.Cp20105Encoding;
import com.aspose.email.internal.encoding2.Cp20106Encoding;
import com.aspose.email.internal.encoding2.Cp20107Encoding;
import com.aspose.email.internal.encoding2.Cp20108Encoding;
import com.aspose.email.internal.encoding2.Cp20261Encoding;
import com.aspose.email.internal.encoding2.Cp20269Encoding;
import com.aspose.email.internal.encoding2.Cp20273Encoding;
import com.aspose.email.internal.encoding2.Cp20277Encoding;
import com.aspose.email.internal.encoding2.Cp20278Encoding;
import com.aspose.email.internal.encoding2.Cp20280Encoding;
import com.aspose.email.internal.encoding2.Cp20284Encoding;
import com.aspose.email.internal.encoding2.Cp20285Encoding;
import com.aspose.email.internal.encoding2.Cp20290Encoding;
import com.aspose.email.internal.encoding2.Cp20297Encoding;
import com.aspose.email.internal.encoding2.Cp20420Encoding;
import com.aspose.email.internal.encoding2.Cp20423Encoding;
import com.aspose.email.internal.encoding2.Cp20424Encoding;
import com.aspose.email.internal.encoding2.Cp20833Encoding;
import com.aspose.email.internal.encoding2.Cp20838Encoding;
import com.aspose.email.internal.encoding2.Cp20866Encoding;
import com.aspose.email.internal.encoding2.Cp20871Encoding;
import com.aspose.email.internal.encoding2.Cp20880Encoding;
import com.aspose.email.internal.encoding2.Cp20905Encoding;
import com.aspose.email.internal.encoding2.Cp20924Encoding;
import com.aspose.email.internal.encoding2.Cp20932Encoding;
import com.aspose.email.internal.encoding2.Cp20936Encoding;
import com.aspose.email.internal.encoding2.Cp20949Encoding;
import com.aspose.email.internal.encoding2.Cp21025Encoding;
import com.aspose.email.internal.encoding2.Cp21866Encoding;
import com.aspose.email.internal.encoding2.Cp28592Encoding;
import com.aspose.email.internal.encoding2.Cp28593Encoding;
import com.aspose.email.internal.encoding2.Cp28594Encoding;
import com.aspose.email.internal.encoding2.Cp28595Encoding;
import com.aspose.email.internal.encoding2.Cp28596Encoding;
import com.aspose.email.internal.encoding2.Cp28597Encoding;
import com.aspose.email.internal.encoding2.Cp28598Encoding;
import com.aspose.email.internal.encoding2.Cp28599Encoding;
import com.aspose.email.internal.encoding2.Cp28603Encoding;
import com.aspose.email.internal.encoding2.Cp28605Encoding;
import com.aspose.email.internal.encoding2.Cp29001Encoding;
import com.aspose.email.internal.encoding2.Cp38598Encoding;
import com.aspose.email.internal.encoding2.Cp50220Encoding;
import com.aspose.email.internal.encoding2.Cp50221Encoding;
import com.aspose.email.internal.encoding2.Cp50222Encoding;
import com.aspose.email.internal.encoding2.Cp50225Encoding;
import com.aspose.email.internal.encoding2.Cp50227Encoding;
import com.aspose.email.internal.encoding2.EucJpEncoding;
import com.aspose.email.internal.encoding2.EucCnEncoding;
import com.aspose.email.internal.encoding2.Cp51949Encoding;
import com.aspose.email.internal.encoding2.HzEncoding;
import com.aspose.email.internal.encoding2.GB18030Encoding;
import com.aspose.email.internal.encoding2.Cp57002Encoding;
import com.aspose.email.internal.encoding2.Cp57003Encoding;
import com.aspose.email.internal.encoding2.Cp57004Encoding;
import com.aspose.email.internal.encoding2.Cp57005Encoding;
import com.aspose.email.internal.encoding2.Cp57006Encoding;
import com.aspose.email.internal.encoding2.Cp57007Encoding;
import com.aspose.email.internal.encoding2.Cp57008Encoding;
import com.aspose.email.internal.encoding2.Cp57009Encoding;
import com.aspose.email.internal.encoding2.Cp57010Encoding;
import com.aspose.email.internal.encoding2.Cp57011Encoding;
import com.aspose.email.internal.encoding2.CharsetBackedEncoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * Base for every encoding: holds the code page, names and capability flags copied from
 * EncodingData, plus the encoder and decoder fallbacks. readOnly defaults to true and the data
 * constructor replaces it with the value from EncodingData. Instances handed out by the static
 * lookups are shared between callers, so changes to fallbacks go through deepClone or
 * getEncodingWithFallbacks, both of which work on a copy.
 */
public abstract class Encoding implements DeepCloneable, Cloneable {

    /**
     * Shared cache from boxed Integer code page to Encoding instance. Every read and write of it
     * in this class happens inside synchronized(cacheLock), because HashMap is not safe for
     * concurrent modification.
     */
    private static HashMap encodingCache = new HashMap();

    /**
     * Single monitor guarding encodingCache and the lazy creation of the static singletons. Java
     * monitors are reentrant, so getEncodingByCodePage can call getUnicode or getDefault while it
     * already holds this lock.
     */
    private static final Object cacheLock = new Object();
    /**
     * Numeric code page identifier; equals compares instances by it together with the two
     * fallbacks.
     */
    protected int codePage;
    /**
     * Mode value copied from EncodingData; clone carries it to copies and getMode returns it
     * unchanged.
     */
    protected int mode;

    /**
     * Web name of this encoding.
     */
    protected String webName;

    /**
     * Display name
     */
    protected String displayName;

    /**
     * Header name
     */
    protected String headerName;

    /**
     * Body name
     */
    protected String bodyName;

    /**
     * Indicates if the encoding can be used with mail programs for saving text.
     */
    protected boolean mailSave = false;

    /**
     * Indicates if the encoding can be used with browsers for saving text.
     */
    protected boolean browserSave = false;

    /**
     * Indicates if the encoding can be used with browsers for displaying text.
     */
    protected boolean browserDisplay;
    /**
     * Indicates if the encoding can be used with mail programs for displaying
     * text.
     */
    protected boolean mailDisplay;

    /**
     * Indicates if the encoding can be modified.
     */
    protected boolean readOnly = true;

    /**
     * Java charset resolved lazily by getCharset from the data's Java name and then reused. Clones
     * copy the reference, so a charset resolved before cloning is shared by original and copy.
     */
    protected Charset charset = null;
    /**
     * Encoding meta data
     */
    protected EncodingData data;
    /**
     * Used when bytes cannot be decoded or chars cannot be encoded. The int constructor always
     * assigns both; the EncodingData constructor leaves them null unless a subclass sets them, for
     * example through setFallbacks.
     */
    private DecoderFallback decoderFallback;
    private EncoderFallback encoderFallback;
    /*
     * Encoding information class instances array;
     */
    static EncodingInfo[] encodingInfos;
    
    /**
     * Lazily created singletons for the most common encodings. Each is volatile so the
     * unsynchronized first test in its getter sees a fully built instance once the field is set,
     * without taking cacheLock on every call.
     */
    static volatile Encoding asciiEncoding;
    static volatile Encoding bigEndianUnicodeEncoding;
    static volatile Encoding defaultEncoding;
    
    static volatile Encoding utf7Encoding;
    static volatile Encoding utf8Encoding;
    static volatile Encoding utf8UnmarkedEncoding;
    static volatile Encoding unicodeEncoding;
    static volatile Encoding latin1Encoding;
    static volatile Encoding utf32Encoding;
    static volatile Encoding utf32BigEndianEncoding;

    /**
     * Lookup tables built once in the static initializer and not changed afterwards. The TreeMaps
     * use String.CASE_INSENSITIVE_ORDER, so 'UTF-8' and 'utf-8' find the same entry;
     * dataByCodePage is keyed by boxed Integer code page.
     */
    private final static HashMap dataByCodePage;
    private final static TreeMap codePageByAlias;
    /**
     * Holds one comma-separated alias string per code page; it serves only as the source from
     * which codePageByAlias is filled below.
     */
    private final static HashMap aliasesByCodePage;
    private final static TreeMap dataByWebName;
    private final static TreeMap dataByBodyName;

    private static final char[] emptyChars = new char[0];

    static {
    	// The data-based maps are filled first, then the literal alias strings, then the per-alias
    	// index derived from them, which needs the alias strings to exist already.
    	dataByCodePage = new HashMap();
    	codePageByAlias = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    	aliasesByCodePage = new HashMap();
    	dataByWebName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    	dataByBodyName = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    		
	    // When two EncodingData entries share a code page, web name or Java name, the later one
	    // overwrites the earlier, because put replaces an existing mapping.
	    for(EncodingData info : EncodingData.getAll()) {
	        dataByCodePage.put(info.getCodePage(), info);
	        dataByWebName.put(info.getName(), info);
	        dataByBodyName.put(info.getJavaName(), info);
	    }
	    // =======================================================
	    aliasesByCodePage.put( 37,"ebcdic-cp-us, ebcdic-cp-ca, ebcdic-cp-wt, ebcdic-cp-nl, csibm037, ibm037, cp037,cs-ebcdic-cp-nl, 037, ibm-37, cs-ebcdic-cp-us, cs-ebcdic-cp-wt, ibm-037, cs-ebcdic-cp-ca, cpibm37");
	    // Alias strings are split on commas and trimmed below, so the spacing after a comma does
	    // not matter; letter case does not matter either, since keys are lower-cased and the index
	    // compares case-insensitively.
	    aliasesByCodePage.put( 437,"ibm437, 437, cp437, cspc8, codepage437, cspc8codepage437, ibm-437, windows-437");
	    aliasesByCodePage.put( 500,"ibm500, cp500, csibm500, ebcdic-cp-be, ebcdic-cp-ch, ibm-500, ebcdic-cp-bh, 500");
	    // Several aliases here, such as 'arabic', 'ibm1089' and 'asmo-708', also appear in the
	    // 28596 entry, so in codePageByAlias each of them ends up mapped to only one of the two
	    // code pages.
	    aliasesByCodePage.put( 708,"asmo-708, arabic, ibm1089, iso8859_6, iso-ir-127, 8859_6, cp1089, ECMA-114, ISO_8859-6, csISOLatinArabic, ibm-1089, 1089, ISO8859-6, ISO_8859-6:1987");
	    aliasesByCodePage.put( 720,"dos-720");
	    aliasesByCodePage.put( 737,"ibm737, CP737, ibm-737, 737");
	    aliasesByCodePage.put( 775,"ibm775, cp775, cspc775baltic, ibm-775, 775");
	    aliasesByCodePage.put( 850,"ibm850, cp850, 850, cspc850multilingual, ibm-850");
	    aliasesByCodePage.put( 852,"ibm852, cp852, 852, cspcp852, ibm-852");
	    aliasesByCodePage.put( 855,"ibm855, cp855, 855, csibm855, cspcp855, ibm-855");
	    aliasesByCodePage.put( 857,"ibm857, cp857, 857, csibm857, ibm-857");
	    aliasesByCodePage.put( 858,"ibm00858, ccsid00858, cp00858, pc-multilingual-850+euro, cp858, 858");
	    aliasesByCodePage.put( 860,"ibm860, cp860, 860, csibm860, ibm-860");
	    aliasesByCodePage.put( 861,"ibm861, cp861, 861, cp-is, csibm861, ibm-861");
	    aliasesByCodePage.put( 862,"dos-862, ibm862, cp862, 862, cspc862latinhebrew, ibm-862, csIBM862");
	    aliasesByCodePage.put( 863,"ibm863, cp863, 863, csibm863, ibm-863");
	    aliasesByCodePage.put( 864,"ibm864, cp864, csibm864, 864, ibm-864");
	    aliasesByCodePage.put( 865,"ibm865, cp865, 865, csibm865, ibm-865");
	    aliasesByCodePage.put( 866,"cp866, ibm866, 866, csibm866, ibm-866");
	    aliasesByCodePage.put( 869,"ibm869, cp869, 869, cp-gr, csibm869, ibm-869");
	    aliasesByCodePage.put( 870,"cp870, ebcdic-cp-roece, ebcdic-cp-yu, csibm870, ibm870, ibm-870, 870");
	    aliasesByCodePage.put( 874,"windows-874, dos-874, iso-8859-11, tis-620, cp874, ms-874, ms874");
	    aliasesByCodePage.put( 875,"x-ebcdic-greekmodern, cp875, ibm875, 875, ibm-875");
	    aliasesByCodePage.put( 932,"shift_jis, csshiftjis, cswindows31j, ms_kanji, shift-jis, x-ms-cp932, x-sjis, sjis, cp932, ms932, shifft_jis, shifft_jis-ms, sjis-ms, sjis-open, sjis-win, windows-932, windows-31j");
	    // 'gb2312' and 'gb2312-80' also appear under 51936; whichever entry is indexed later
	    // decides the code page those names resolve to through the alias table.
	    aliasesByCodePage.put( 936,"gb2312, chinese, cn-gb, csgb2312, csgb231280, csiso58gb231280, gb_2312-80, gb231280, gb2312-80, gbk, iso-ir-58, cp936, ms936, windows-936, ms_936");
	    // Many of these Korean names, such as 'ks_c_5601-1987', 'euckr' and 'ksc5601', are
	    // repeated under 51949, so each resolves to only one of the two code pages.
	    aliasesByCodePage.put( 949,"ks_c_5601-1987, csksc56011987, iso-ir-149, korean, ks_c_5601, ks_c_5601_1987, ks_c_5601-1989, ksc_5601, ksc5601, ks-c-5601, ks-c5601, cp949, uhc, 5601, ksc5601-1987, ksc5601_1987, euckr, euc_kr, csEUCKR");
	    aliasesByCodePage.put( 950,"big5, cn-big5, csbig5, x-x-big5, cp950, big5-hkscs");
	    aliasesByCodePage.put( 1026,"cp1026, csibm1026, ibm1026, ibm-1026, 1026");
	    aliasesByCodePage.put( 1047,"ibm01047, cp1047, 1047, ibm-1047");
	    aliasesByCodePage.put( 1140,"x-ebcdic-cp-us-euro, ibm01140, ccsid01140, cp01140, ebcdic-us-37+euro, 1140, cp1140");
	    aliasesByCodePage.put( 1141,"x-ebcdic-germany-euro, ibm01141, ccsid01141, cp01141, ebcdic-de-273+euro, cp1141, 1141");
	    aliasesByCodePage.put( 1142,"x-ebcdic-denmarknorway-euro, ibm01142, ccsid01142, cp01142, ebcdic-dk-277+euro, ebcdic-no-277+euro, cp1142, 1142");
	    aliasesByCodePage.put( 1143,"x-ebcdic-finlandsweden-euro, x-ebcdic-france, ibm01143, ccsid01143, cp01143, ebcdic-fi-278+euro, ebcdic-se-278+euro, 1143, cp1143");
	    aliasesByCodePage.put( 1144,"x-ebcdic-italy-euro, ibm01144, ccsid01144, cp01144, ebcdic-it-280+euro, cp1144, 1144");
	    aliasesByCodePage.put( 1145,"x-ebcdic-spain-euro, ibm01145, ccsid01145, cp01145, ebcdic-es-284+euro, cp1145, 1145");
	    aliasesByCodePage.put( 1146,"x-ebcdic-uk-euro, ibm01146, ccsid01146, cp01146, ebcdic-gb-285+euro, cp1146, 1146");
	    aliasesByCodePage.put( 1147,"x-ebcdic-france-euro, ibm01147, ccsid01147, cp01147, ebcdic-fr-297+euro, cp1147, 1147");
	    aliasesByCodePage.put( 1148,"x-ebcdic-international-euro, ibm01148, ccsid01148, cp01148, ebcdic-international-500+euro, cp1148, 1148");
	    aliasesByCodePage.put( 1149,"x-ebcdic-icelandic-euro, ibm01149, ccsid01149, cp01149, ebcdic-is-871+euro, cp1149, 1149");
	    // Names such as 'utf-16' and 'unicode' also exist in specialNames, which getEncodingByName
	    // checks first, so they reach code page 1200 before this alias table is consulted.
	    aliasesByCodePage.put( 1200,"unicode, utf-16, cp1200, utf16le, ucs-2le, utf16, ucs-2, utf-16le, iso-10646-ucs-2, UnicodeLittleUnmarked, UTF_16LE, X-UTF-16LE");
	    aliasesByCodePage.put( 1201,"unicodefffe, cp1201, utf16be, ucs-2be, utf-16be, X-UTF-16BE, UTF_16BE, ISO-10646-UCS-2, UnicodeBigUnmarked");
	    aliasesByCodePage.put( 1250,"windows-1250, x-cp1250, cp1250, ms-ee, cp5346");
	    aliasesByCodePage.put( 1251,"windows-1251, x-cp1251, cp1251, ms-cyrl, ansi-1251, cp5347");
	    aliasesByCodePage.put( 1252,"windows-1252, x-ansi, cp1252, ms-ansi, cp5348");
	    aliasesByCodePage.put( 1253,"windows-1253, cp1253, ms-greek, cp5349");
	    aliasesByCodePage.put( 1254,"windows-1254, cp1254, ms-turk, cp5350");
	    aliasesByCodePage.put( 1255,"windows-1255, cp1255, ms-hebr");
	    // 'cp1256' is listed twice; the second put stores the same mapping again and changes
	    // nothing.
	    aliasesByCodePage.put( 1256,"windows-1256, cp1256, cp1256, ms-arab");
	    aliasesByCodePage.put( 1257,"windows-1257, cp1257, winbaltrim, cp5353");
	    aliasesByCodePage.put( 1258,"windows-1258, cp1258");
	    aliasesByCodePage.put( 1361,"johab, cp1361, ksc5601_1992, ms1361, ksc5601-1992");
	    aliasesByCodePage.put( 10000,"macintosh, mac, csmacintosh, x-macroman, MacRoman");
	    aliasesByCodePage.put( 10001,"x-mac-japanese");
	    aliasesByCodePage.put( 10002,"x-mac-chinesetrad");
	    aliasesByCodePage.put( 10003,"x-mac-korean");
	    aliasesByCodePage.put( 10004,"x-mac-arabic, x-macarabic, MacArabic");
	    aliasesByCodePage.put( 10005,"x-mac-hebrew, x-machebrew, MacHebrew");
	    aliasesByCodePage.put( 10006,"x-mac-greek, x-macgreek, MacGreek");
	    aliasesByCodePage.put( 10007,"x-mac-cyrillic, x-maccyrillic, MacCyrillic");
	    aliasesByCodePage.put( 10008,"x-mac-chinesesimp");
	    aliasesByCodePage.put( 10010,"x-mac-romanian, x-macromania, MacRomania");
	    aliasesByCodePage.put( 10017,"x-mac-ukrainian, x-macukraine, MacUkraine");
	    aliasesByCodePage.put( 10021,"x-mac-thai, x-macthai, MacThai");
	    aliasesByCodePage.put( 10029,"x-mac-ce, x-maccentraleurope, MacCentralEurope");
	    aliasesByCodePage.put( 10079,"x-mac-icelandic, x-maciceland, MacIceland");
	    aliasesByCodePage.put( 10081,"x-mac-turkish, x-macturkish, MacTurkish");
	    aliasesByCodePage.put( 10082,"x-mac-croatian");
	    aliasesByCodePage.put( 12000,"utf-32, utf-32le, cp12000, utf32le, utf32, X-UTF-32LE, UTF_32LE");
	    aliasesByCodePage.put( 12001,"utf-32be, cp12001, utf32be, X-UTF-32BE, UTF_32BE");
	    aliasesByCodePage.put( 20000,"x-chinese-cns, x-chinese_cns, ISO-2022-CN-CNS, ISO2022CN_CNS");
	    aliasesByCodePage.put( 20001,"x-cp20001");
	    aliasesByCodePage.put( 20002,"x-Chinese-Eten, x_Chinese-Eten");
	    aliasesByCodePage.put( 20003,"x-cp20003");
	    aliasesByCodePage.put( 20004,"x-cp20004");
	    aliasesByCodePage.put( 20005,"x-cp20005");
	    aliasesByCodePage.put( 20105,"x-IA5, irv");
	    aliasesByCodePage.put( 20106,"x-IA5-German, din_66003, german");
	    aliasesByCodePage.put( 20107,"x-IA5-Swedish, sen_850200_b, swedish");
	    aliasesByCodePage.put( 20108,"x-IA5-Norwegian, norwegian, ns_4551-1");
	    // The pair 'us,ascii7' has no space after the comma; splitting on commas still yields 'us'
	    // and 'ascii7' as two separate aliases.
	    aliasesByCodePage.put( 20127,"us-ascii, ANSI_X3.4-1968, ANSI_X3.4-1986, ascii, cp367, csASCII, IBM367, ISO_646.irv:1991, ISO646-US, iso-ir-6us, iso-ir-6, us,ascii7, 646, iso_646.irv:1983");
	    aliasesByCodePage.put( 20261,"x-cp20261");
	    aliasesByCodePage.put( 20269,"x-cp20269");
	    aliasesByCodePage.put( 20273,"x-EBCDIC-Germany, IBM273, CP273, csIBM273, ibm-273, 273");
	    aliasesByCodePage.put( 20277,"x-EBCDIC-DenmarkNorway, IBM277, EBCDIC-CP-DK, EBCDIC-CP-NO, csIBM277, cp277, 277, ibm-277");
	    aliasesByCodePage.put( 20278,"x-EBCDIC-FinlandSweden, IBM278, CP278, ebcdic-cp-fi, ebcdic-cp-se, csIBM278, 278, ebcdic-sv, ibm-278");
	    aliasesByCodePage.put( 20280,"x-EBCDIC-Italy, IBM280, CP280, ebcdic-cp-it, csIBM280, 280, ibm-280");
	    aliasesByCodePage.put( 20284,"X-EBCDIC-Spain, IBM284, CP284, ebcdic-cp-es, csIBM284, cpibm284, 284, ibm-284");
	    aliasesByCodePage.put( 20285,"x-EBCDIC-UK, IBM285, CP285, ebcdic-cp-gb, csIBM285, cpibm285, ebcdic-gb, 285, ibm-285");
	    aliasesByCodePage.put( 20290,"x-EBCDIC-JapaneseKatakana, IBM290, cp290, EBCDIC-JP-kana, csIBM290");
	    aliasesByCodePage.put( 20297,"IBM297, cp297, ebcdic-cp-fr, csIBM297, 297, cpibm297, ibm-297");
	    aliasesByCodePage.put( 20420,"IBM420, cp420, ebcdic-cp-ar1, csIBM420, 420, ibm-420");
	    aliasesByCodePage.put( 20423,"x-EBCDIC-Greek, IBM423, cp423, ebcdic-cp-gr, csIBM423");
	    aliasesByCodePage.put( 20424,"x-EBCDIC-Hebrew, IBM424, cp424, ebcdic-cp-he, csIBM424, ibm-424, 424");
	    aliasesByCodePage.put( 20833,"x-EBCDIC-KoreanExtended");
	    aliasesByCodePage.put( 20838,"x-EBCDIC-Thai, IBM-Thai, csIBMThai, 838, cp838, ibm838, ibm-838");
	    aliasesByCodePage.put( 20866,"koi8-r, csKOI8R, koi, koi8, koi8r, koi8_r");
	    aliasesByCodePage.put( 20871,"x-EBCDIC-Icelandic, IBM871, CP871, ebcdic-cp-is, csIBM871, ibm-871, 871");
	    aliasesByCodePage.put( 20880,"x-EBCDIC-CyrillicRussian, IBM880, cp880, EBCDIC-Cyrillic, csIBM880");
	    aliasesByCodePage.put( 20905,"x-EBCDIC-Turkish, IBM905, CP905, ebcdic-cp-tr, csIBM905");
	    aliasesByCodePage.put( 20924,"IBM00924, CCSID00924, CP00924, ebcdic-Latin9--euro");
	    // Several of these EUC-JP names, such as 'eucjp' and 'x-eucjp', also appear under 51932,
	    // so the alias table maps each to only one of the two.
	    aliasesByCodePage.put( 20932,"EUC-JP, csEUCPkdFmtJapanese, eucjis, x-eucjp, eucjp, euc_jp, x-euc-jp");
	    aliasesByCodePage.put( 20936,"x-cp20936");
	    aliasesByCodePage.put( 20949,"x-cp20949");
	    aliasesByCodePage.put( 21025,"x-EBCDIC-CyrillicSerbianBulgarian, cp1025, ibm-1025, 1025, ibm1025");
	    aliasesByCodePage.put( 21866,"koi8-u, koi8-ru, koi8_u");
	    aliasesByCodePage.put( 28591,"iso-8859-1, cp819, Latin1, ibm819, iso_8859-1, iso_8859-1:1987, iso8859-1, iso-ir-100, l1, csISOLatin1, IBM-819, 8859_1, ISO_8859_1, ISO8859_1, 819");
	    aliasesByCodePage.put( 28592,"iso-8859-2, csISOLatin2, iso_8859-2, iso_8859-2:1987, iso8859-2, iso-ir-101, l2, latin2, ibm-912, 8859_2, ibm912, 912, iso8859_2, cp912");
	    aliasesByCodePage.put( 28593,"iso-8859-3, Latin3, ISO_8859-3, ISO_8859-3:1988, iso-ir-109, l3, csISOLatin3, iso8859-3, ibm-913, 8859_3, ibm913, 913, iso8859_3, cp913");
	    aliasesByCodePage.put( 28594,"iso-8859-4, csISOLatin4, ISO_8859-4, ISO_8859-4:1988, iso-ir-110, l4, latin4, iso8859-4, ibm914, ibm-914, 914, 8859_4, iso8859_4, cp914");
	    aliasesByCodePage.put( 28595,"iso-8859-5, csISOLatin5, csISOLatinCyrillic, cyrillic, ISO_8859-5, ISO_8859-5:1988, iso-ir-144, iso8859-5, cp915, ibm915, ibm-915, 8859_5, 915, iso8859_5");
	    aliasesByCodePage.put( 28596,"iso-8859-6, arabic, csISOLatinArabic, ECMA-114, ISO_8859-6, ISO_8859-6:1987, iso-ir-127, iso8859-6, ibm1089, iso8859_6, 8859_6, cp1089, ibm-1089, 1089, ASMO-708");
	    aliasesByCodePage.put( 28597,"iso-8859-7, csISOLatinGreek, ECMA-118, ELOT_928, greek, greek8, ISO_8859-7, ISO_8859-7:1987, iso-ir-126, iso8859-7, sun_eu_greek, 813, ibm-813, iso8859_7, 8859_7, cp813, ibm813");
	    // 'iso-8859-8 visual' keeps its inner space, since trimming removes only leading and
	    // trailing blanks; 'logical' is also listed under 38598.
	    aliasesByCodePage.put( 28598,"iso-8859-8, csISOLatinHebrew, hebrew, ISO_8859-8, ISO_8859-8:1988, iso-ir-138, visual, iso8859-8, iso-8859-8 visual, logical, ibm916, cp916, ibm-916, iso8859_8, 916, 8859_8");
	    aliasesByCodePage.put( 28599,"iso-8859-9, Latin5, ISO_8859-9, ISO_8859-9:1989, iso-ir-148, l5, iso8859-9, csisolatin5, 920, iso8859_9, 8859_9, ibm920, cp920, ibm-920");
	    aliasesByCodePage.put( 28603,"ISO-8859-13, iso8859-13, 8859_13, iso8859_13, iso_8859-13");
	    aliasesByCodePage.put( 28605,"iso-8859-15, Latin9, ISO_8859-15, l9, Latin-9, iso8859-15, csisolatin9, IBM923, 8859_15, ISO8859_15_FDIS, 923, LATIN0, csISOlatin0, IBM-923, ISO8859_15, cp923");
	    aliasesByCodePage.put( 29001,"x-Europa");
	    aliasesByCodePage.put( 38598,"iso-8859-8-i, logical, iso8859-8-i");
	    // 'iso-2022-jp' is listed under both 50220 and 50222, and 'csISO2022JP' under 50221 and
	    // 50222, so each of these names resolves to a single one of them.
	    aliasesByCodePage.put( 50220,"iso-2022-jp, x-windows-50220, cp50220, ms50220");
	    aliasesByCodePage.put( 50221,"csISO2022JP, _iso-2022-jp, CP50221, ISO-2022-JP-MS, ISO2022-JP-MS, MS50221, WINDOWS-50221, x-windows-50221");
	    aliasesByCodePage.put( 50222,"_iso-2022-jp$SIO, iso-2022-jp, jis_encoding, csjisencoding, jis, iso2022jp, csISO2022JP");
	    aliasesByCodePage.put( 50225,"iso-2022-kr, csISO2022KR, iso2022-kr, iso-2022-kr-7, iso-2022-kr-7bit, ISO2022KR");
	    aliasesByCodePage.put( 50227,"x-cp50227, cp50227");
	    aliasesByCodePage.put( 51932,"x-euc, x-euc-jp, CP51932, MS51932, WINDOWS-51932, iso-2022-jpeuc, euc-jp, eucjis, Extended_UNIX_Code_Packed_Format_for_Japanese, x-eucjp, eucjp, csEUCPkdFmtjapanese");
	    aliasesByCodePage.put( 51936,"EUC-CN, x-euc-cn, gb2312-1980, gb2312, gb2312-80, euccn, EUC_CN");
	    aliasesByCodePage.put( 51949,"euc-kr, csEUCKR, iso-2022-kr-8, iso-2022-kr-8bit, 5601, ksc5601-1987, ksc5601_1987, euckr, ksc5601, ksc_5601, ks_c_5601-1987, euc_kr");
	    aliasesByCodePage.put( 52936,"hz-gb-2312");
	    aliasesByCodePage.put( 54936,"GB18030, ISO-4873:1986, gb18030-2000");
	    aliasesByCodePage.put( 57002,"x-iscii-de");
	    aliasesByCodePage.put( 57003,"x-iscii-be");
	    aliasesByCodePage.put( 57004,"x-iscii-ta");
	    aliasesByCodePage.put( 57005,"x-iscii-te");
	    aliasesByCodePage.put( 57006,"x-iscii-as");
	    aliasesByCodePage.put( 57007,"x-iscii-or");
	    aliasesByCodePage.put( 57008,"x-iscii-ka");
	    aliasesByCodePage.put( 57009,"x-iscii-ma");
	    aliasesByCodePage.put( 57010,"x-iscii-gu");
	    aliasesByCodePage.put( 57011,"x-iscii-pa");
	    aliasesByCodePage.put( 65000,"utf-7, csUnicode11UTF7, unicode-1-1-utf-7, x-unicode-2-0-utf-7, unicode-2-0-utf-7, x-unicode-1-1-utf-7");
	    aliasesByCodePage.put( 65001,"utf-8, unicode-1-1-utf-8, unicode-2-0-utf-8, x-unicode-2-0-utf-8, x-unicode-1-1-utf-8, CP65001, UTF8");

	    // =======================================================
	    for (Integer codePage : (Set<Integer>)aliasesByCodePage.keySet()) {
	        // For each code page its alias string is split on commas, and each piece is
	        // lower-cased and trimmed; empty pieces from doubled or trailing commas are skipped.
	        // Example: ' cp037,cs-ebcdic-cp-nl' yields 'cp037' and 'cs-ebcdic-cp-nl', each mapped
	        // to 37.
	        String aliases = (String) aliasesByCodePage.get(codePage);
	        for (String s : aliases.split(",")) {
	            String key = s.toLowerCase().trim();
	            if (!key.equals("")) {
	                // When an alias is listed for two code pages, for example 'arabic' under 708
	                // and 28596, the later put wins. Which code page comes later depends on the
	                // HashMap key iteration order, which HashMap does not specify.
	                codePageByAlias.put(key, codePage);
	            }
	        }
	    }
    };

    /**
     * Flat list read by getEncodingByName: each Integer sets the current code page, and the
     * strings after it, up to the next Integer, are names for that code page. Names are compared
     * with the request lower-cased and '-' turned into '_', so 'UTF-8' becomes 'utf_8' and maps to
     * 65001.
     */
    private final static Object[] specialNames = new Object[]{
        20127, "ascii", "us_ascii", "us", "ansi_x3.4_1968", "ansi_x3.4_1986", "cp367", "csascii", "ibm367", "iso_ir_6", "iso646_us",
        "iso_646.irv:1991",
        65000, "utf_7", "csunicode11utf7", "unicode_1_1_utf_7", "unicode_2_0_utf_7", "x_unicode_1_1_utf_7", "x_unicode_2_0_utf_7",
        65001, "utf_8", "unicode_1_1_utf_8", "unicode_2_0_utf_8", "x_unicode_1_1_utf_8", "x_unicode_2_0_utf_8",
        1200, "utf_16", "UTF_16LE", "ucs_2", "unicode", "iso_10646_ucs2",
        1201, "unicodefffe", "utf_16be",
        12000, "utf_32", "UTF_32LE", "ucs_4",
        12001, "UTF_32BE",
        28591, "iso_8859_1", "latin1"
    };

    /**
     * Leaves data, names and both fallbacks null; getWebName, getDisplayName, hashCode and
     * getCharset read data, so they depend on a subclass setting it.
     */
    protected Encoding() {
    }

    /**
     * Creates Encoding from Encoding meta-data
     *
     * @param data Encoding data
     */
    protected Encoding(EncodingData data) {
        // Rejects null before any field is read, so every instance built through this constructor
        // has non-null data for the getters and hashCode.
        if (data == null) throw new ArgumentNullException("data");
        this.data = data;
        // displayName is not copied here; getDisplayName falls back to data while the field stays
        // null.
        bodyName = data.getBodyName();
        codePage = data.getCodePage();
        mode = data.getMode();
        webName = data.getWebName();
        headerName = data.getHeaderName();
        mailSave = this.data.isMailSave();
        browserSave = this.data.isBrowserSave();
        browserDisplay = this.data.isBrowserDisplay();
        mailDisplay = this.data.isMailDisplay();
        // readOnly comes from the data rather than the field default of true, so whether
        // setDecoderFallback is allowed depends on the EncodingData entry.
        readOnly = this.data.isReadOnly();
    }

    /**
     * Creates Encoding based on set codepage.
     *
     * @param codePage Codepage identifier
     */
    protected Encoding(int codePage) {
        // Looks up the metadata by code page and delegates; a null lookup result is rejected by
        // the data constructor with ArgumentNullException before the fallbacks are chosen.
        this(EncodingData.getByCodePage(codePage));

        // Chooses fallbacks by code page: the six Unicode code pages get the Unicode fallbacks,
        // and every other value, including US-ASCII and GB18030 listed explicitly, gets the
        // replacement fallbacks. Example: 65001 takes the first branch, 1252 the default branch.
        switch (codePage) {
            case 1200: // Unicode (00, 00 10)
            case 1201: // Unicode (BigEndian) (10, 00, 00)
            case 12000: //Unicode (UTF - 32)
            case 12001: //Unicode (UTF - 32) (BigEndian)
            case 65000: //Unicode(UTF - 7)
            case 65001: //Unicode(UTF - 8)
                decoderFallback = DecoderFallback.getUnicodeFallback();
                encoderFallback = EncoderFallback.getUnicodeFallback();
                break;
            case 20127: // US-ASCII
            case 54936: // GB18030
                decoderFallback = DecoderFallback.getReplacementFallback();
                encoderFallback = EncoderFallback.getReplacementFallback();
                break;
            default:
                decoderFallback = DecoderFallback.getReplacementFallback();
                encoderFallback = EncoderFallback.getReplacementFallback();
                break;
        }

    }

    /*
     * Normalize encoding name.
     *
     * @param name Name of encoding for normalization.
     * @return String Normalized name.
     */
    protected static String normalizeName(String name) {
        // Returns the name unchanged; getEncodingByName does its own lower-casing and '-' to '_'
        // mapping rather than calling this.
        return name;
    }

    /**
     * In the code shown this becomes false when the EncodingData entry says so, on a copy from
     * deepClone, and on the result of getEncodingWithFallbacks.
     */
    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * Indicates compatibility this encoding with mail protocols and programs.
     *
     * @return Mail compatible.
     */
    public boolean isMailCompatible() {
        return data.isReadOnly();
    }

    /**
     * Gets the decoder fallback.
     *
     * @return DecoderFallback object.
     */
    public com.aspose.email.internal.encoding.DecoderFallback getDecoderFallback() {
        return decoderFallback;
    }

    /**
     * Sets the decoder fallback.
     *
     * @param value DecoderFallback value.
     */
    public void setDecoderFallback(DecoderFallback value) {
        // The read-only test runs first, so on a read-only instance even a null value fails with
        // InvalidOperationException rather than ArgumentNullException. To change a shared
        // instance's fallback, work on the copy from deepClone or getEncodingWithFallbacks.
        if (isReadOnly()) {
            throw new InvalidOperationException("This Encoding is readonly.");
        } else if (value == null) {
            throw new ArgumentNullException();
        }
        decoderFallback = value;
    }

    /**
     * Gets the encoder fallback.
     *
     * @return EncoderFallback object.
     */
    public com.aspose.email.internal.encoding.EncoderFallback getEncoderFallback() {
        return encoderFallback;
    }


    /**
     * Unlike setDecoderFallback this ignores readOnly and skips a null argument, so one fallback
     * can be replaced while the other is kept. Example: setFallbacks(null, dec) changes only the
     * decoder fallback.
     */
    protected void setFallbacks(EncoderFallback enc, DecoderFallback dec) {
        if (enc != null) {
            encoderFallback = enc;
        }
        if (dec != null) {
            decoderFallback = dec;
        }
    }

    /**
     * Converts a byte array with encoding in srcEncoding into new byte array
     * with encoding in dstEncoding.
     */
    public static byte[] convert( Encoding srcEncoding, Encoding dstEncoding, byte[] bytes ) {
        // All three arguments are checked before any work, so a null fails with
        // ArgumentNullException naming that parameter.
        if ( srcEncoding == null )
            throw new ArgumentNullException( "srcEncoding" );
        if ( dstEncoding == null )
            throw new ArgumentNullException( "dstEncoding" );
        if ( bytes == null )
            throw new ArgumentNullException( "bytes" );
        // Converts in two full passes: the whole byte array is decoded to chars with the source's
        // decoder fallback, then encoded with the destination's encoder fallback, so characters
        // the destination cannot represent are handled by its fallback. An empty array takes the
        // same path.
        char[] srcChars = srcEncoding.getChars( bytes, 0, bytes.length );
        return dstEncoding.getBytes( srcChars );
    }

    @Override
    public boolean equals( Object value ) {
        // Any non-Encoding value, including null, yields false. Two instances of the same code
        // page compare unequal when ObjectHelper.equalsObjects finds their fallbacks different, so
        // a getEncodingWithFallbacks result with other fallbacks is not equal to the instance it
        // was copied from.
        Encoding that = value instanceof Encoding ? (Encoding) value : null;
        return ( that != null &&
                 this.codePage == that.codePage &&
                 ObjectHelper.equalsObjects( this.getDecoderFallback(),that.getDecoderFallback() ) &&
                 ObjectHelper.equalsObjects( this.getEncoderFallback(),that.getEncoderFallback() ) );
    }

    /**
     * Subclass contract: the number of bytes that encoding count chars from index would produce.
     * The byte-array helpers below size their buffers exactly by it, so it has to agree with
     * getBytes for the same range.
     */
    public abstract int getByteCount( char[] chars, int index, int count );

    public int getByteCount( String s ) {
        if ( s == null )
            throw new ArgumentNullException( "s" );
        // An empty string returns 0 without reaching the abstract overload.
        if ( s.length() == 0 )
            return 0;
        char[] chars = StringFormatter.toCharArray( s );
        return getByteCount( chars, 0, chars.length );
    }

    public int getByteCount( char[] chars ) {
        if ( chars == null )
            throw new ArgumentNullException( "chars" );
        return getByteCount( chars, 0, chars.length );
    }

    /**
     * Subclass contract: encodes charCount chars from charIndex into bytes starting at byteIndex
     * and returns the number of bytes written.
     */
    public abstract int getBytes( char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex );

    /**
     * Only s is checked here; index and buffer checks are left to the abstract overload.
     */
    public int getBytes( String s, int charIndex, int charCount, byte[] bytes, int byteIndex ) {
        if ( s == null )
            throw new ArgumentNullException( "s" );
        return getBytes( StringFormatter.toCharArray( s ), charIndex, charCount, bytes, byteIndex );
    }

    public byte[] getBytes( String s ) {
        if ( s == null )
            throw new ArgumentNullException( "s" );
        // Encodes the whole string by passing the full range of its char array to the
        // size-then-fill helper.
        char[] chars = StringFormatter.toCharArray( s );
        return getBytes( chars, 0, chars.length );
    }

    /**
     * Two passes: getByteCount sizes the array exactly, then getBytes fills it from offset 0.
     * Example: three ASCII chars in a single-byte encoding give a count of 3, a 3-byte array and
     * one fill call. Argument checks are left to the abstract overloads.
     */
    public byte[] getBytes( char[] chars, int index, int count ) {
        byte[] bytes = new byte[getByteCount( chars, index, count )];
        getBytes( chars, index, count, bytes, 0 );
        return bytes;
    }

    /**
     * A null chars fails with NullPointerException at chars.length, before any
     * ArgumentNullException check could run.
     */
    public byte[] getBytes( char[] chars ) {
        byte[] bytes = new byte[getByteCount( chars, 0, chars.length )];
        getBytes( chars, 0, chars.length, bytes, 0 );
        return bytes;
    }

    /**
     * Subclass contract: the number of chars that decoding count bytes from index would produce;
     * getChars(byte[], int, int) sizes its result with it.
     */
    public abstract int getCharCount( byte[] bytes, int index, int count );

    /**
     * Subclass contract: decodes byteCount bytes from byteIndex into chars starting at charIndex
     * and returns the number of chars written.
     */
    public abstract int getChars( byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex );

    /**
     * Same count-then-fill pattern as getBytes(char[], int, int), so getCharCount and getChars
     * have to agree for the range.
     */
    public char[] getChars( byte[] bytes, int index, int count ) {
        char[] chars = new char[getCharCount( bytes, index, count )];
        getChars( bytes, index, count, chars, 0 );
        return chars;
    }

    /**
     * Returns a decoder for this encoding.
     *
     * @return A Decoder object for this encoding.
     */
    public Decoder getDecoder() {
        // Each call creates a new decoder object bound to this instance, not a shared one.
        return new Encoding$DefaultDecoder( this );
    }

    /**
     * Returns a encoder for this encoding.
     *
     * @return A Encoder object for this encoding.
     */
    public Encoder getEncoder() {
        // Each call creates a new encoder object bound to this instance, not a shared one.
        return new Encoding$DefaultEncoder( this );
    }

    /**
     * Gets the encoding based on code page.
     *
     * @param codepage Code page identifier.
     * @return Encoding instance for the code page.
     * @throws ArgumentException codepage not supported.
     */

    public static Encoding getEncodingByCodePage( int codepage ) {
        // Accepts only 0 through 65535; any other value throws before the cache is touched.
        if(codepage < 0 || codepage > 65535)
            throw new ArgumentOutOfRangeException("codepage", "Valid values are between 0 and 65535, inclusive.");
        Encoding enc = null;
        // First lookup under the lock; on a hit the cached instance is returned without entering
        // the switch.
        synchronized (cacheLock) {
            enc = (Encoding)encodingCache.get( codepage );
        }
        if (enc == null){
            // Second lookup under the lock covers a thread that created and cached the instance
            // between the two synchronized blocks.
            synchronized (cacheLock) {
                enc = (Encoding)encodingCache.get(codepage);
                if (enc == null) {
                    // Code page 0 means the system default, and 1200, 1201, 12000, 12001, 20127,
                    // 28591, 65000 and 65001 return shared singletons whose getters register them
                    // in the cache, re-entering cacheLock. Within this method only the default
                    // branch writes to encodingCache; the named cases below return their new
                    // instance without storing it here.
                    switch ( codepage ) {
                        // Never cached under key 0, because getDefault stores its instance under
                        // the resolved code page; later calls with 0 reach this case again and get
                        // the same defaultEncoding object.
                        case 0:
                            return getDefault();
                        case 37:
                            enc = new Cp37Encoding();
                            break;
                        case 437:
                            enc = new Cp437Encoding();
                            break;
                        // Code page 500 is served by SingleByteCodec rather than a class named
                        // after the code page.
                        case 500:
                            enc = new SingleByteCodec();
                            break;
                        case 708:
                            enc = new Cp708Encoding();
                            break;
                        case 720:
                            enc = new Cp720Encoding();
                            break;
                        case 737:
                            enc = new Cp737Encoding();
                            break;
                        case 775:
                            enc = new Cp775Encoding();
                            break;
                        case 850:
                            enc = new Cp850Encoding();
                            break;
                        case 852:
                            enc = new Cp852Encoding();
                            break;
                        case 855:
                            enc = new Cp855Encoding();
                            break;
                        case 857:
                            enc = new Cp857Encoding();
                            break;
                        case 858:
                            enc = new Cp858Encoding();
                            break;
                        case 860:
                            enc = new Cp860Encoding();
                            break;
                        case 861:
                            enc = new Cp861Encoding();
                            break;
                        case 862:
                            enc = new Cp862Encoding();
                            break;
                        case 863:
                            enc = new Cp863Encoding();
                            break;
                        case 864:
                            enc = new Cp864Encoding();
                            break;
                        case 865:
                            enc = new Cp865Encoding();
                            break;
                        case 866:
                            enc = new Cp866Encoding();
                            break;
                        case 869:
                            enc = new Cp869Encoding();
                            break;
                        case 870:
                            enc = new Cp870Encoding();
                            break;
                        case 874:
                            enc = new Cp874Encoding();
                            break;
                        case 875:
                            enc = new Ebcdic875Encoding();
                            break;
                        case 932:
                            enc = new Cp932Encoding();
                            break;
                        case 936:
                            enc = new Cp936Encoding();
                            break;
                        case 949:
                            enc = new Cp949Encoding();
                            break;
                        case 950:
                            enc = new Cp950Encoding();
                            break;
                        case 1026:
                            enc = new Cp1026Encoding();
                            break;
                        case 1047:
                            enc = new Cp1047Encoding();
                            break;
                        case 1140:
                            enc = new Cp1140Encoding();
                            break;
                        case 1141:
                            enc = new Cp1141Encoding();
                            break;
                        case 1142:
                            enc = new Cp1142Encoding();
                            break;
                        case 1143:
                            enc = new Cp1143Encoding();
                            break;
                        case 1144:
                            enc = new Cp1144Encoding();
                            break;
                        case 1145:
                            enc = new Cp1145Encoding();
                            break;
                        case 1146:
                            enc = new Cp1146Encoding();
                            break;
                        case 1147:
                            enc = new Cp1147Encoding();
                            break;
                        case 1148:
                            enc = new Ebcdic1148Encoding();
                            break;
                        case 1149:
                            enc = new Cp1149Encoding();
                            break;
                        case 1200:
                            return getUnicode();
                        case 1201:
                            return getBigEndianUnicode();
                        case 1250:
                            enc = new Cp1250Encoding();
                            break;
                        case 1251:
                            enc = new Cp1251Encoding();
                            break;
                        case 1252:
                            enc = new Cp1252Encoding();
                            break;
                        case 1253:
                            enc = new Cp1253Encoding();
                            break;
                        case 1254:
                            enc = new Cp1254Encoding();
                            break;
                        case 1255:
                            enc = new Cp1255Encoding();
                            break;
                        case 1256:
                            enc = new Cp1256Encoding();
                            break;
                        case 1257:
                            enc = new Cp1257Encoding();
                            break;
                        case 1258:
                            enc = new Cp1258Encoding();
                            break;
                        case 1361:
                            enc = new Cp1361Encoding();
                            break;
                        case 10000:
                            enc = new Cp10000Encoding();
                            break;
                        case 10001:
                            enc = new Cp10001Encoding();
                            break;
                        case 10002:
                            enc = new Cp10002Encoding();
                            break;
                        case 10003:
                            enc = new Cp10003Encoding();
                            break;
                        case 10004:
                            enc = new Cp10004Encoding();
                            break;
                        case 10005:
                            enc = new MacHebrewEncoding();
                            break;
                        case 10006:
                            enc = new Cp10006Encoding();
                            break;
                        case 10007:
                            enc = new Cp10007Encoding();
                            break;
                        case 10008:
                            enc = new Cp10008Encoding();
                            break;
                        case 10010:
                            enc = new Cp10010Encoding();
                            break;
                        case 10017:
                            enc = new Cp10017Encoding();
                            break;
                        case 10021:
                            enc = new Cp10021Encoding();
                            break;
                        case 10029:
                            enc = new Cp10029Encoding();
                            break;
                        case 10079:
                            enc = new Cp10079Encoding();
                            break;
                        case 10081:
                            enc = new Cp10081Encoding();
                            break;
                        case 10082:
                            enc = new Cp10082Encoding();
                            break;
                        case 12000:
                            return getUtf32();
                        case 12001:
                            return getUtf32BigEndian();
                        case 20000:
                            enc = new Cp20000Encoding();
                            break;
                        case 20001:
                            enc = new Cp20001Encoding();
                            break;
                        case 20002:
                            enc = new Cp20002Encoding();
                            break;
                        case 20003:
                            enc = new Cp20003Encoding();
                            break;
                        case 20004:
                            enc = new Cp20004Encoding();
                            break;
                        case 20005:
                            enc = new Cp20005Encoding();
                            break;
                        case 20105:
                            enc = new Cp20105Encoding();
                            break;
                        case 20106:
                            enc = new Cp20106Encoding();
                            break;
                        case 20107:
                            enc = new Cp20107Encoding();
                            break;
                        case 20108:
                            enc = new Cp20108Encoding();
                            break;
                        case 20127:
                            return getASCII();
                        case 20261:
                            enc = new Cp20261Encoding();
                            break;
                        case 20269:
                            enc = new Cp20269Encoding();
                            break;
                        case 20273:
                            enc = new Cp20273Encoding();
                            break;
                        case 20277:
                            enc = new Cp20277Encoding();
                            break;
                        case 20278:
                            enc = new Cp20278Encoding();
                            break;
                        case 20280:
                            enc = new Cp20280Encoding();
                            break;
                        case 20284:
                            enc = new Cp20284Encoding();
                            break;
                        case 20285:
                            enc = new Cp20285Encoding();
                            break;
                        case 20290:
                            enc = new Cp20290Encoding();
                            break;
                        case 20297:
                            enc = new Cp20297Encoding();
                            break;
                        case 20420:
                            enc = new Cp20420Encoding();
                            break;
                        case 20423:
                            enc = new Cp20423Encoding();
                            break;
                        case 20424:
                            enc = new Cp20424Encoding();
                            break;
                        case 20833:
                            enc = new Cp20833Encoding();
                            break;
                        case 20838:
                            enc = new Cp20838Encoding();
                            break;
                        case 20866:
                            enc = new Cp20866Encoding();
                            break;
                        case 20871:
                            enc = new Cp20871Encoding();
                            break;
                        case 20880:
                            enc = new Cp20880Encoding();
                            break;
                        case 20905:
                            enc = new Cp20905Encoding();
                            break;
                        case 20924:
                            enc = new Cp20924Encoding();
                            break;
                        case 20932:
                            enc = new Cp20932Encoding();
                            break;
                        case 20936:
                            enc = new Cp20936Encoding();
                            break;
                        case 20949:
                            enc = new Cp20949Encoding();
                            break;
                        case 21025:
                            enc = new Cp21025Encoding();
                            break;
                        case 21866:
                            enc = new Cp21866Encoding();
                            break;
                        case 28591:
                            return getLatin1();
                        case 28592:
                            enc = new Cp28592Encoding();
                            break;
                        case 28593:
                            enc = new Cp28593Encoding();
                            break;
                        case 28594:
                            enc = new Cp28594Encoding();
                            break;
                        case 28595:
                            enc = new Cp28595Encoding();
                            break;
                        case 28596:
                            enc = new Cp28596Encoding();
                            break;
                        case 28597:
                            enc = new Cp28597Encoding();
                            break;
                        case 28598:
                            enc = new Cp28598Encoding();
                            break;
                        case 28599:
                            enc = new Cp28599Encoding();
                            break;
                        case 28603:
                            enc = new Cp28603Encoding();
                            break;
                        case 28605:
                            enc = new Cp28605Encoding();
                            break;
                        case 29001:
                            enc = new Cp29001Encoding();
                            break;
                        case 38598:
                            enc = new Cp38598Encoding();
                            break;
                        case 50220:
                            enc = new Cp50220Encoding();
                            break;
                        case 50221:
                            enc = new Cp50221Encoding();
                            break;
                        case 50222:
                            enc = new Cp50222Encoding();
                            break;
                        case 50225:
                            enc = new Cp50225Encoding();
                            break;
                        case 50227:
                            enc = new Cp50227Encoding();
                            break;
                        case 51932:
                            enc = new EucJpEncoding();
                            break;
                        case 51936:
                            enc = new EucCnEncoding();
                            break;
                        case 51949:
                            enc = new Cp51949Encoding();
                            break;
                        case 52936:
                            enc = new HzEncoding();
                            break;
                        case 54936:
                            enc = new GB18030Encoding();
                            break;
                        case 57002:
                            enc = new Cp57002Encoding();
                            break;
                        case 57003:
                            enc = new Cp57003Encoding();
                            break;
                        case 57004:
                            enc = new Cp57004Encoding();
                            break;
                        case 57005:
                            enc = new Cp57005Encoding();
                            break;
                        case 57006:
                            enc = new Cp57006Encoding();
                            break;
                        case 57007:
                            enc = new Cp57007Encoding();
                            break;
                        case 57008:
                            enc = new Cp57008Encoding();
                            break;
                        case 57009:
                            enc = new Cp57009Encoding();
                            break;
                        case 57010:
                            enc = new Cp57010Encoding();
                            break;
                        case 57011:
                            enc = new Cp57011Encoding();
                            break;
                        case 65000:
                            return getUtf7();
                        case 65001:
                            return getUtf8();
                        // 1, 2, 3 and 42 are rejected with ArgumentException, unlike unknown code
                        // pages, which get NotSupportedException below.
                        case 1:
                        case 2:
                        case 3:
                        case 42:
                            throw new ArgumentException( codepage + " is not a supported code page." );
                        default:
                            // Any other value is served by a charset-backed encoding when
                            // EncodingData knows the code page, and that instance is cached so
                            // later calls return the same object. With no data the call fails with
                            // NotSupportedException naming the code page.
                            EncodingData data;
                            if ( ( data = (EncodingData) dataByCodePage.get( codepage ) ) != null ) {
                                enc= new CharsetBackedEncoding( data );
                                encodingCache.put(codepage, enc);
                            }
                            else
                                throw new NotSupportedException( StringFormatter.format( "No data is available for encoding {0}.", new Object[]{Integer.valueOf( codepage )} ) );
                    }
                }
            }
        }
        // Either the cached instance or one just built by a case that breaks out of the switch.
        return enc;
    }

    /**
     * copy() is a shallow clone, so the copy shares data, charset and both fallback objects with
     * the original; only its readOnly flag differs.
     */
    @Override
    public Object deepClone(){
        Encoding enc = (Encoding)this.copy();
        // Clones are made writable so their fallbacks can be changed. Clone returns a new object,
        // so the flag lands only on the copy.
        enc.readOnly = false;
        return enc;
    }

    /**
     * Gets the encoding based on code page with given fallbacks.
     *
     * @param id Code page identifier.
     * @param enc Encoder fallback.
     * @param dec Decoder fallback.
     * @return Encoding instance for the code page with given fallbacks.
     */

    public static Encoding getEncodingWithFallbacks( int id, com.aspose.email.internal.encoding.EncoderFallback enc, com.aspose.email.internal.encoding.DecoderFallback dec ) {
        // Both fallbacks are checked before the lookup, so an invalid code page is reported only
        // once they pass.
        if ( enc == null )
            throw new ArgumentNullException( "encoderFallback" );
        if ( dec == null )
            throw new ArgumentNullException( "decoderFallback" );
        // The looked-up instance is cloned first, so setting the fallbacks below never alters the
        // object other callers received. Example: getEncodingWithFallbacks(1252, e, d) returns a
        // writable copy of the 1252 encoding carrying e and d, while the instance it was copied
        // from keeps its own fallbacks.
        Encoding e = (Encoding) getEncodingByCodePage( id ).deepClone();
        // deepClone already cleared the flag. The fields are then assigned directly, bypassing
        // setDecoderFallback, with nulls already excluded by the checks above.
        e.readOnly = false;
        e.encoderFallback = enc;
        e.decoderFallback = dec;
        return e;
    }

    /**
     * Built on the first call and then reused; the same array object is returned every time, so a
     * caller that writes into it changes what later callers see. The code page list matches the
     * switch cases of getEncodingByCodePage, leaving out 0 and the rejected values.
     */
    public static EncodingInfo[] getEncodingInfos(){
        if ( encodingInfos == null ) {
            int[] supportedEncodingCodePages = new int[]{37, 437, 500, 708, 720, 737, 775, 850, 852, 855, 857, 858, 860, 861, 862, 863, 864, 865, 866, 869, 870, 874, 875, 932, 936, 949, 950, 1026, 1047, 1140, 1141, 1142, 1143, 1144, 1145, 1146, 1147, 1148, 1149, 1200, 1201, 1250, 1251, 1252, 1253, 1254, 1255, 1256, 1257, 1258, 1361, 10000, 10001, 10002, 10003, 10004, 10005, 10006, 10007, 10008, 10010, 10017, 10021, 10029, 10079, 10081, 10082, 12000, 12001, 20000, 20001, 20002, 20003, 20004, 20005, 20105, 20106, 20107, 20108, 20127, 20261, 20269, 20273, 20277, 20278, 20280, 20284, 20285, 20290, 20297, 20420, 20423, 20424, 20833, 20838, 20866, 20871, 20880, 20905, 20924, 20932, 20936, 20949, 21025,
                21866, 28591, 28592, 28593, 28594, 28595, 28596, 28597, 28598, 28599, 28603, 28605, 29001, 38598, 50220, 50221, 50222, 50225, 50227, 51932, 51936, 51949, 52936, 54936, 57002, 57003, 57004, 57005, 57006, 57007, 57008, 57009, 57010, 57011, 65000, 65001};
            encodingInfos = new EncodingInfo[supportedEncodingCodePages.length];
            for (int i=0; i<encodingInfos.length; i++) {
                // Entries keep the order of the list, which is ascending by code page.
                encodingInfos[i] = new EncodingInfo(supportedEncodingCodePages[i]);
            }
        }
        return encodingInfos;
    }

    /**
     * Null and empty ids skip all lookups and end in the ArgumentException naming charsetName.
     */
    public static Encoding getEncodingByName( String id ) {
        if ( id != null && id.length() > 0 ) {
            int codepage = 0;
            // Walks specialNames in order; codepage holds the most recent Integer seen, so each
            // string is matched against the code page listed before it. The request is lower-cased
            // and '-' replaced by '_' for this step only. Example: 'US-ASCII' becomes 'us_ascii',
            // which follows 20127.
            for ( Object n : specialNames ) {
                // Hardcoded code page name check.
                if ( n instanceof Integer ) {
                    codepage = (Integer) n;
                    continue;
                }
                if (((String)n).equals(id.toLowerCase().replace('-', '_')))
                    return getEncodingByCodePage( codepage );
            }
            EncodingData data;
            // The id as given is used here. Both TreeMaps compare case-insensitively, so
            // 'Windows-1252' finds the same entry as 'windows-1252', but hyphens and underscores
            // are not interchanged. Example: an alias such as 'cp037' that is not a web name
            // resolves through the alias table to 37.
            if ( ( data = (EncodingData) dataByWebName.get( id ) ) != null )
                return getEncodingByCodePage( data.getCodePage() );
            else if ( codePageByAlias.containsKey( id ) )
                return getEncodingByCodePage( (Integer) codePageByAlias.get( id ) );
            // An id that passes none of the three lookups fails with ArgumentException quoting it.
            throw new ArgumentException( StringFormatter.format( "'{0}' is not a supported encoding", new Object[]{id} ) );
        }
        throw new ArgumentException( "The argument cannot be null or empty string.\r\nParameter name: charsetName" );
    }

    /**
     * Hashes only data, ignoring the fallbacks that equals compares; instances that differ only in
     * fallbacks can therefore share a hash code, which equals permits. An instance with null data
     * throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return data.hashCode();
    }

    /**
     * Estimate from the Java charset: charCount times maxBytesPerChar, truncated to int. Example:
     * with maxBytesPerChar 3.0, 10 chars give 30. A product above Integer.MAX_VALUE saturates to
     * Integer.MAX_VALUE under Java's float-to-int rule. Fails with IllegalStateException when the
     * data's Java name is not a charset the JVM knows.
     */
    public int getMaxByteCount( int charCount ) {
        CharsetEncoder enc = createCharsetEncoder();
        return (int) ( charCount * enc.maxBytesPerChar() );
    }

    /**
     * Same scheme for decoding: byteCount times maxCharsPerByte, truncated to int. Example: with
     * maxCharsPerByte 1.0, 8 bytes give 8.
     */
    public int getMaxCharCount( int byteCount ) {
        CharsetDecoder dec = createCharsetDecoder();
        return (int) ( byteCount * dec.maxCharsPerByte() );
    }

    /**
     * By default there is no byte-order mark or other prefix; a fresh empty array is returned on
     * each call, so no caller can alter a shared one.
     */
    public byte[] getPreamble() {
        return new byte[0];
    }

    /**
     * Decodes with getChars, so the decoder fallback applies, then builds the string from the
     * resulting chars.
     */
    public String getString( byte[] bytes, int index, int count ) {
        char[] chars = getChars( bytes, index, count );
        return StringFormatter.fromCharArray( chars );
    }

    /**
     * The null check sits here because bytes.length is read before the three-argument overload
     * runs.
     */
    public String getString( byte[] bytes ) {
        if ( bytes == null )
            throw new ArgumentNullException( "bytes" );
        return getString( bytes, 0, bytes.length );
    }

    /**
     * Prefers the field copied at construction and falls back to data when it is null.
     */
    public String getWebName() {
        return webName != null ? webName : data.getWebName();
    }

    public int getCodePage() {
        return codePage;
    }

    /**
     * displayName is never assigned in this class, so unless a subclass sets it the name comes
     * from data.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : data.getDisplayName();
    }

    /**
     * Unlike getWebName this has no fallback to data and returns null when the field was never
     * set.
     */
    public String getHeaderName() {
        return headerName;
    }

    /**
     * Like getHeaderName, returns the field as copied from data, or null when it was never set.
     */
    public String getBodyName() {
        return bodyName;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Gets the ASCII encoding.
     *
     * @return Instance of ASCII encoding.
     */
    public static Encoding getASCII() {
        // Double-checked creation: the unsynchronized test avoids the lock once the volatile field
        // is set, and the inner test stops two threads that both saw null from building two
        // instances. The instance is also registered in encodingCache, so
        // getEncodingByCodePage(20127) finds it in its first lookup.
        if ( asciiEncoding == null )
            synchronized (cacheLock) {
                if ( asciiEncoding == null ) {
                    asciiEncoding = new AsciiEncoding();
                    encodingCache.put( 20127, asciiEncoding );
                }
            }
        return asciiEncoding;
    }

    /**
     * Gets the Big-Endian Unicode encoding.
     *
     * @return Instance of Big-Endian Unicode encoding.
     */
    public static Encoding getBigEndianUnicode() {
        if ( bigEndianUnicodeEncoding == null )
            synchronized (cacheLock) {
                if ( bigEndianUnicodeEncoding == null ) {
                    // Registered under the code page the new instance reports rather than under a
                    // literal, unlike the other getters.
                    bigEndianUnicodeEncoding = new Utf16Encoding( true, true );
                    encodingCache.put( bigEndianUnicodeEncoding.getCodePage(), bigEndianUnicodeEncoding );
                }
            }
        return bigEndianUnicodeEncoding;
    }

    /**
     * Gets the default encoding for the current system / thread.
     *
     * @return Instance of the default character encoding associated with the
     *         current system / thread.
     */
    public static Encoding getDefault() {
        if ( defaultEncoding == null )
            synchronized (cacheLock) {
                if ( defaultEncoding == null ) {
                    // Resolves the JVM default charset's canonical name through the name tables.
                    // Example: a default of 'UTF-8' matches the special name 'utf_8', goes through
                    // getEncodingByCodePage(65001) and returns the UTF-8 singleton, so
                    // defaultEncoding and utf8Encoding are the same object. An unknown name throws
                    // ArgumentException and leaves defaultEncoding null, so the next call tries
                    // again.
                    defaultEncoding = getEncodingByName( Charset.defaultCharset().name() );
                    // Stored under the resolved code page, not 0; putting the same object again
                    // for an already cached code page changes nothing.
                    encodingCache.put( defaultEncoding.getCodePage(), defaultEncoding );
                }
            }
        return defaultEncoding;
    }

    /**
     * Gets the Latin1 encoding.
     *
     * @return Instance of Latin1 encoding.
     */
    private static Encoding getLatin1() {
        // Private, so Latin-1 is reached from outside only through getEncodingByCodePage(28591) or
        // a name that resolves to it.
        if ( latin1Encoding == null )
            synchronized ( cacheLock ) {
                if ( latin1Encoding == null ) {
                    latin1Encoding = new Latin1Encoding();
                    encodingCache.put( 28591, latin1Encoding );
                }
            }
        return latin1Encoding;
    }

    public static Encoding getUtf7() {
        if ( utf7Encoding == null )
            synchronized ( cacheLock ) {
                if ( utf7Encoding == null ) {
                    // Cached under 65000, so getEncodingByCodePage(65000) finds this instance in
                    // its first lookup once it exists.
                    utf7Encoding = new Utf7Encoding();
                    encodingCache.put( 65000, utf7Encoding );
                }
            }
        return utf7Encoding;
    }

    /**
     * Gets the UTF-8 encoding.
     *
     * @return Instance of UTF-8 encoding.
     */
    public static Encoding getUtf8() {
        if ( utf8Encoding == null )
            synchronized (cacheLock) {
                if ( utf8Encoding == null ) {
                    utf8Encoding = new Utf8Encoding( true );
                    // utf8Encoding is made read-only explicitly after construction, whatever the
                    // constructor left in the flag.
                    utf8Encoding.readOnly = true;
                    encodingCache.put( 65001, utf8Encoding );
                }
            }
        return utf8Encoding;
    }

    /**
     * Gets the UTF-8 encoding.
     *
     * @return Instance of UTF-8 encoding.
     */
    public static Encoding getUtf8Unmarked() {
        if ( utf8UnmarkedEncoding == null )
            synchronized (cacheLock) {
                if ( utf8UnmarkedEncoding == null ) {
                    // A separate singleton built with different constructor arguments. It is never
                    // put in encodingCache, so getEncodingByCodePage(65001) and UTF-8 names return
                    // getUtf8's instance, not this one.
                    utf8UnmarkedEncoding = new Utf8Encoding( false, false );
                }
            }
        return utf8UnmarkedEncoding;
    }

    /**
     * Gets the Unicode encoding.
     *
     * @return Instance of Unicode encoding.
     */
    public static Encoding getUnicode() {
        if ( unicodeEncoding == null )
            synchronized (cacheLock) {
                if ( unicodeEncoding == null ) {
                    // Code page 1200 and names such as 'unicode' or 'utf-16' resolve to this
                    // instance through getEncodingByCodePage.
                    unicodeEncoding = new Utf16Encoding( false, true );
                    encodingCache.put( 1200, unicodeEncoding );
                }
            }
        return unicodeEncoding;

    }

    public static Encoding getUtf32() {
        if ( utf32Encoding == null )
            synchronized (cacheLock) {
                if ( utf32Encoding == null ) {
                    // Code page 12000 and names such as 'utf-32' resolve to this instance through
                    // getEncodingByCodePage.
                    utf32Encoding = new Utf32Encoding( false, true );
                    encodingCache.put( 12000, utf32Encoding );
                }
            }
        return utf32Encoding;

    }

    public static Encoding getUtf32BigEndian() {
        if ( utf32BigEndianEncoding == null )
            synchronized (cacheLock) {
                if ( utf32BigEndianEncoding == null ) {
                    // Code page 12001 and names such as 'utf-32be' resolve to this instance
                    // through getEncodingByCodePage.
                    utf32BigEndianEncoding = new Utf32Encoding( true, true );
                    encodingCache.put( 12001, utf32BigEndianEncoding );
                }
            }
        return utf32BigEndianEncoding;

    }

    /**
     * Wraps clone and turns a CloneNotSupportedException into IllegalStateException, so callers
     * such as deepClone need no checked exception handling.
     */
    protected Object copy() {
        try{
            if (false) {
                throw (CloneNotSupportedException) null;
            }
            return this.clone();
        }catch(CloneNotSupportedException e){
            throw new IllegalStateException(e);
        }
    }

    /**
     * The result is a new field-by-field copy of this instance, so mode, readOnly, charset and
     * data are written onto that copy and never onto a cached instance.
     */
    @Override protected Object clone() {
        Encoding result;
        try {
            // Object.clone copies every field, so the names and both fallback objects are shared
            // by reference with the original.
            result = (Encoding) super.clone();
        } catch (CloneNotSupportedException e) {
            // Encoding implements Cloneable, so this branch is not expected to run; it turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
        result.mode = mode;
        result.readOnly = readOnly;
        result.charset = charset;
        result.data = data;
        return result;
    }
    /**
     * Creates charset decoder based on that.
     *
     * @return instance of charset decoder
     *
     */
    protected CharsetDecoder createCharsetDecoder() {
        // A fresh decoder on each call, since Java charset decoders keep state between calls.
        // Malformed and unmappable input both become '?' instead of raising an exception.
        CharsetDecoder decoder = getCharset( this ).newDecoder();
        decoder.onMalformedInput( CodingErrorAction.REPLACE );
        decoder.onUnmappableCharacter( CodingErrorAction.REPLACE );
        decoder.replaceWith( "?" );
        return decoder;
    }

    /**
     * Creates charset encoder based on that.
     *
     * @return instance of charset encoder.
     *
     */
    protected CharsetEncoder createCharsetEncoder() {
        // Malformed and unmappable input are replaced with the encoder's default replacement bytes
        // rather than raising an exception; unlike the decoder, no replacement is set explicitly
        // here.
        CharsetEncoder encoder = getCharset( this ).newEncoder();
        encoder.onMalformedInput( CodingErrorAction.REPLACE );
        encoder.onUnmappableCharacter( CodingErrorAction.REPLACE );
        return encoder;
    }

    /**
     * @return encoding
     */

    public static Encoding getEncodingByCharset(Charset charset) {
        // Null maps to null rather than an exception; otherwise the charset's display name goes
        // through getEncodingByName, which throws ArgumentException for a name it does not know.
        if ( charset == null )
            return null;
        return getEncodingByName( charset.displayName() );
    }

    /**
     * @return returns charset based on encoding provided.
     */

    /** Same as getCharset(Encoding). */
    public static Charset toCharset(Encoding encoding) {
        return getCharset(encoding);
    }

    /** Same as getBytes(String): the text in this encoding. */
    public byte[] encode(String s) {
        return getBytes(s);
    }

    public static Charset getCharset(Encoding encoding) {
        // A null encoding maps to null. The charset is resolved once from data's Java name and
        // stored on the instance, so later calls, and clones made afterwards, reuse it.
        if ( encoding == null )
            return null;
        if ( encoding.charset != null)
            return encoding.charset;
        try {
            // Charset.forName signals an illegal or unsupported name with IllegalArgumentException
            // subclasses, which become IllegalStateException carrying the code page. An instance
            // with null data fails here with NullPointerException instead.
            encoding.charset = Charset.forName( encoding.data.getJavaName() );
        } catch ( IllegalArgumentException e ) {
            throw new IllegalStateException( "Encoding missed in java CodePage:" + encoding.getCodePage(), e );
        }
        return encoding.charset;
    }

    /**
     * The message text of a resource key used in argument errors (the key itself when unknown).
     */
    protected static String getResourceString(String key) {
        // The literal is the receiver of equals, so a null key matches nothing and is returned as
        // null at the end instead of throwing.
        if ("ArgRange_Array".equals(key)) {
            return "Valid values are between 0 and the length of the array.";
        }
        if ("Arg_InsufficientSpace".equals(key)) {
            return "Insufficient space in the target location to copy the information.";
        }
        if ("ArgumentNull_Array".equals(key)) {
            return "Array cannot be null.";
        }
        if ("ArgumentOutOfRange_NeedNonNegNum".equals(key)) {
            return "Non-negative number required.";
        }
        return key;
    }

    /**
     * Alias of getUtf8 that returns the same read-only singleton.
     */
    public static Encoding getUTF8() {
        return getUtf8();
    }

    /**
     * Alias of getASCII that returns the same cached instance.
     */
    public static Encoding getAscii() {
        return getASCII();
    }

    /** The encoding used for text stored inside the library (UTF-8). */
    public static Encoding getTextEncoding() {
        return getUtf8();
    }

    /** The web name, such as "utf-8". */
    public String getName() {
        return getWebName();
    }

    /**
     * Same as getString(byte[], int, int) with no extra checks.
     */
    public String getStringFromRange(byte[] bytes, int index, int count) {
        return getString(bytes, index, count);
    }
}
