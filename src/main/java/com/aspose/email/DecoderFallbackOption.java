package com.aspose.email;

import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

class DecoderFallbackOption extends EncoderFallback {
    @Override
    public EncoderFallbackBuffer createFallbackBuffer() {
        return new AsciiFallbackBuffer();
    }

    public static String toReplacement(char c) {

        switch (c) {
            // 0x00A0..0x00FF
            case '\u00A0': // NON-BREAKING SPACE
                return " ";
            case '\u00A1': // INVERTED EXCLAMATION MARK
                return null;
            case '\u00A2': // CENT SIGN
                return "";
            case '\u00A3': // POUND SIGN
                return null;
            case '\u00A4': // CURRENCY SIGN
                return "$";
            case '\u00A5': // YEN SIGN
                return "";
            case '\u00A6': // BROKEN BAR
                return "|";
            case '\u00A7': // SECTION SIGN
                return "*";
            case '\u00A8': // DIAERESIS
                return null;
            case '\u00A9': // COPYRIGHT SIGN
                return StringDecoder.decode(new byte[] {});
            case '\u00AA': // FEMININE ORDINAL INDICATOR
                return null;
            case '\u00AB': // LEFT-POINTING DOUBLE ANGLE QUOTATION MARK
                return "<";
            case '\u00AC': // NOT SIGN
                return null;
            case '\u00AD': // SOFT HYPHEN
                return "";
            case '\u00AE': // REGISTERED SIGN
                return StringDecoder.decode(new byte[] {});
            case '\u00AF': // MACRON
                return null;
            case '\u00B0': // DEGREE SIGN
                return null;
            case '\u00B1': // PLUS-MINUS SIGN
                return null;
            case '\u00B2': // SUPERSCRIPT TWO
                return "^2";
            case '\u00B3': // SUPERSCRIPT THREE
                return "^3";
            case '\u00B4': // ACUTE ACCENT
                return null;
            case '\u00B5': // MICRO SIGN
                return null;
            case '\u00B6': // PILCROW SIGN
                return null;
            case '\u00B7': // MIDDLE DOT
                return "*";
            case '\u00B8': // CEDILLA
                return ",";
            case '\u00B9': // SUPERSCRIPT ONE
                return "^1";
            case '\u00BA': // MASCULINE ORDINAL INDICATOR
                return null;
            case '\u00BB': // RIGHT-POINTING DOUBLE ANGLE QUOTATION MARK
                return ">";
            case '\u00BC': // VULGAR FRACTION ONE QUARTER
                return StringDecoder.decode(new byte[] {});
            case '\u00BD': // VULGAR FRACTION ONE HALF
                return StringDecoder.decode(new byte[] {});
            case '\u00BE': // VULGAR FRACTION THREE QUARTERS
                return StringDecoder.decode(new byte[] {});
            case '\u00BF': // INVERTED QUESTION MARK
                return null;
            case '\u00C0': // LATIN CAPITAL LETTER A WITH GRAVE
                return null;
            case '\u00C1': // LATIN CAPITAL LETTER A WITH ACUTE
                return null;
            case '\u00C2': // LATIN CAPITAL LETTER A WITH CIRCUMFLEX
                return null;
            case '\u00C3': // LATIN CAPITAL LETTER A WITH TILDE
                return null;
            case '\u00C4': // LATIN CAPITAL LETTER A WITH DIAERESIS
                return null;
            case '\u00C5': // LATIN CAPITAL LETTER A WITH RING ABOVE
                return null;
            case '\u00C6': // LATIN CAPITAL LIGATURE AE
                return "";

            // 0x0132..0x0153, 0x00E6
            case '\u0132': // LATIN CAPITAL LIGATURE IJ
                return "";
            case '\u0133': // LATIN SMALL LIGATURE IJ
                return "";
            case '\u0152': // LATIN CAPITAL LIGATURE OE
                return "";
            case '\u0153': // LATIN SMALL LIGATURE OE
                return "";
            case '\u00E6': // LATIN SMALL LETTER AE
                return "";

            // 0x2002..0x2039
            case '\u2002': // EN SPACE
                return " ";
            case '\u2003': // EM SPACE
                return " ";
            case '\u2011': // NON-BREAKING HYPHEN
                return "-";
            case '\u2012': // FIGURE DASH
                return null;
            case '\u2013': // EN DASH
                return "-";
            case '\u2014': // EM DASH
                return "-";
            case '\u2015': // HORIZONTAL BAR
                return null;
            case '\u2016': // DOUBLE VERTICAL LINE
                return null;
            case '\u2017': // DOUBLE LOW LINE
                return null;
            case '\u2018': // LEFT SINGLE QUOTATION MARK
                return "'";
            case '\u2019': // RIGHT SINGLE QUOTATION MARK
                return "'";
            case '\u201A': // SINGLE LOW-9 QUOTATION MARK
                return "'";
            case '\u201B': // SINGLE HIGH-REVERSED-9 QUOTATION MARK
                return null;
            case '\u201C': // LEFT DOUBLE QUOTATION MARK
                return "\"";
            case '\u201D': // RIGHT DOUBLE QUOTATION MARK
                return "\"";
            case '\u201E': // DOUBLE LOW-9 QUOTATION MARK
                return "\"";
            case '\u201F': // DOUBLE HIGH-REVERSED-9 QUOTATION MARK
                return null;
            case '\u2020': // DAGGER
                return null;
            case '\u2021': // DOUBLE DAGGER
                return null;
            case '\u2022': // BULLET
                return "*";
            case '\u2026': // HORIZONTAL ELLIPSIS
                return StringDecoder.decode(new byte[] {});
            case '\u2039': // SINGLE LEFT-POINTING ANGLE QUOTATION MARK
                return "<";
            case '\u203A': // SINGLE RIGHT-POINTING ANGLE QUOTATION MARK
                return ">";

            // 0x20AC/0x2122
            case '\u20AC': // EURO SIGN
                return StringDecoder.decode(new byte[] {});
            case '\u2122': // TRADE MARK SIGN
                return StringDecoder.decode(new byte[] {});
            case '\u2639': // WHITE FROWNING FACE
                return ":(";
            case '\u263A': // WHITE SMILING FACE
                return ":)";

            // 0x0080..0x009F
            case '\u0082': // SINGLE LOW-9 QUOTATION MARK
                return "'";
            case '\u0083': // LATIN SMALL LETTER F WITH HOOK
                return "";
            case '\u0084': // DOUBLE LOW-9 QUOTATION MARK
                return "\"";
            case '\u008B': // SINGLE LEFT-POINTING ANGLE QUOTATION MARK
                return "<";
            case '\u008C': // LATIN CAPITAL LIGATURE OE
                return "";
            case '\u0091': // LEFT SINGLE QUOTATION MARK
                return "'";
            case '\u0092': // RIGHT SINGLE QUOTATION MARK
                return "'";
            case '\u0093': // LEFT DOUBLE QUOTATION MARK
                return "\"";
            case '\u0094': // RIGHT DOUBLE QUOTATION MARK
                return "\"";
            case '\u0095': // BULLET
                return "*";
            case '\u0096': // EN DASH
                return "-";
            case '\u0097': // EM DASH
                return "-";
            case '\u0098': // SMALL TILDE
                return "~";
            case '\u0099': // TRADE MARK SIGN
                return StringDecoder.decode(new byte[] {});
            case '\u009B': // SINGLE RIGHT-POINTING ANGLE QUOTATION MARK
                return ">";
            case '\u009C': // LATIN SMALL LIGATURE OE
                return "";
            case '\u0085': // HORIZONTAL ELLIPSIS
                return StringDecoder.decode(new byte[] {});

            default:
                return null;
        }
    }

    @Override
    public int getMaxCharCount() {
        return AsciiFallbackBuffer.maxCharCount();
    }
}
