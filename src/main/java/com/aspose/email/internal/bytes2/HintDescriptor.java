package com.aspose.email.internal.bytes2;

import java.awt.RenderingHints;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Chooses the text decoder for the character set code of a metafile font (LOGFONT lfCharSet):
 * ANSI, symbol, Shift-JIS, Hangul, GB2312, Big5, the Windows code pages of Greek, Turkish,
 * Hebrew, Arabic, Baltic, Cyrillic, Thai, Vietnamese and Central European scripts, Mac and OEM.
 * Given to a renderer as the rendering hint HINT_KEY; DEFAULT is used without one.
 */
public class HintDescriptor
{
    /**
     * The rendering hint that carries a descriptor: key 1 of the metafile hints, shared with the
     * color map (a key number can be made only once).
     */
    public static final RenderingHints.Key HINT_KEY = ColorMap.defaultKey;

    /** The Windows character sets with their usual code pages. */
    public static final HintDescriptor DEFAULT = new HintDescriptor();

    private final Map<Integer, TextDecoder> decoders = new HashMap<Integer, TextDecoder>();
    private final TextDecoder fallback;

    public HintDescriptor()
    {
        fallback = decoderFor("windows-1252");
        decoders.put(0, fallback);
        decoders.put(1, fallback);
        decoders.put(2, decoderFor("ISO-8859-1"));
        decoders.put(77, decoderFor("x-MacRoman"));
        decoders.put(128, decoderFor("windows-31j"));
        decoders.put(129, decoderFor("x-windows-949"));
        decoders.put(130, decoderFor("x-Johab"));
        decoders.put(134, decoderFor("GBK"));
        decoders.put(136, decoderFor("x-windows-950"));
        decoders.put(161, decoderFor("windows-1253"));
        decoders.put(162, decoderFor("windows-1254"));
        decoders.put(163, decoderFor("windows-1258"));
        decoders.put(177, decoderFor("windows-1255"));
        decoders.put(178, decoderFor("windows-1256"));
        decoders.put(186, decoderFor("windows-1257"));
        decoders.put(204, decoderFor("windows-1251"));
        decoders.put(222, decoderFor("x-windows-874"));
        decoders.put(238, decoderFor("windows-1250"));
        decoders.put(255, decoderFor("IBM437"));
    }

    /**
     * Makes a descriptor from character set codes mapped to decoders; codes it lacks use the
     * defaults.
     */
    public HintDescriptor(Map<Integer, TextDecoder> overrides)
    {
        this();
        decoders.putAll(overrides);
    }

    private static TextDecoder decoderFor(String name)
    {
        Charset charset = Charset.isSupported(name) ? Charset.forName(name) : Charset.forName("ISO-8859-1");
        TextDecoder decoder = new TextDecoder(charset);
        // Double-byte character sets read one or two bytes per character.
        if (name.equals("windows-31j") || name.startsWith("x-windows-9") || name.equals("GBK") || name.equals("x-Johab"))
        {
            decoder.setStride(2);
        }
        return decoder;
    }

    /**
     * Gets the decoder for a character set code; an unknown code gets the ANSI decoder.
     */
    public TextDecoder select(int charSet)
    {
        TextDecoder decoder = decoders.get(charSet);
        return decoder != null ? decoder : fallback;
    }
}
