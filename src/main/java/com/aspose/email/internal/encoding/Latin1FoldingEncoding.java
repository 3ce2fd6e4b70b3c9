/*
 * Encodes text as one byte per character using a Latin-1 style mapping. Characters below 0x100
 * pass straight through as their own byte value. A fixed set of extended Latin letters,
 * typographic punctuation, combining marks and fullwidth forms is first folded to an ASCII
 * look-alike, and every other character becomes '?'. Decoding is the plain inverse for the low
 * range and turns each byte back into the char with the same unsigned value. The two directions
 * reach the ByteCodec base through the encodeChar and decodeByte overrides, and the class holds no
 * state beyond what the constructor passes up.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.encoding2.ByteCodec;

/**
 * Folding loses information, so encoding and then decoding is an identity only for text made of
 * characters below 0x100; for example U+0101 comes back as 'a' and U+0416 comes back as '?'.
 */
public class Latin1FoldingEncoding extends ByteCodec {

    /**
     * Hands the fixed code 28591 to the base and does no other setup.
     */
    public Latin1FoldingEncoding() {
        super(28591);
    }

    // Folds characters outside Latin-1 to a similar ASCII character; anything else outside Latin-1 becomes '?'.
    @Override
    protected byte encodeChar(char c) {
        // Each matched case only rewrites c to an ASCII char and breaks, so it ends at the final
        // cast; only the default returns early. Every case label is 0x0100 or above, so no
        // character in the Latin-1 range is ever remapped.
        switch (c) {
            // Letter groups list every code point that folds to one base letter, with upper and
            // lower case kept in separate groups.
            case '\u0100':
            case '\u0102':
            case '\u0104':
            case '\u01cd':
            case '\u01de':
            // Fullwidth letters sit exactly 0xFEE0 above their ASCII target, e.g. U+FF21 - 0xFEE0
            // = 0x41, which is 'A'.
            case '\uff21':
                c = 'A';
                break;
            case '\u0101':
            case '\u0103':
            case '\u0105':
            case '\u01ce':
            case '\u01df':
            case '\uff41':
                c = 'a';
                break;
            case '\uff22':
                c = 'B';
                break;
            case '\u0180':
            case '\uff42':
                c = 'b';
                break;
            case '\u0106':
            case '\u0108':
            case '\u010a':
            case '\u010c':
            case '\uff23':
                c = 'C';
                break;
            case '\u0107':
            case '\u0109':
            case '\u010b':
            case '\u010d':
            case '\uff43':
                c = 'c';
                break;
            case '\u010e':
            case '\u0110':
            case '\u0189':
            case '\uff24':
                c = 'D';
                break;
            case '\u010f':
            case '\u0111':
            case '\uff44':
                c = 'd';
                break;
            case '\u0112':
            case '\u0114':
            case '\u0116':
            case '\u0118':
            case '\u011a':
            case '\uff25':
                c = 'E';
                break;
            case '\u0113':
            case '\u0115':
            case '\u0117':
            case '\u0119':
            case '\u011b':
            case '\uff45':
                c = 'e';
                break;
            case '\u0191':
            case '\uff26':
                c = 'F';
                break;
            case '\u0192':
            case '\uff46':
                c = 'f';
                break;
            case '\u011c':
            case '\u011e':
            case '\u0120':
            case '\u0122':
            case '\u01e4':
            case '\u01e6':
            case '\uff27':
                c = 'G';
                break;
            case '\u011d':
            case '\u011f':
            case '\u0121':
            case '\u0123':
            case '\u01e5':
            case '\u01e7':
            case '\u0261':
            case '\uff47':
                c = 'g';
                break;
            case '\u0124':
            case '\u0126':
            case '\uff28':
                c = 'H';
                break;
            case '\u0125':
            case '\u0127':
            case '\uff48':
                c = 'h';
                break;
            case '\u0128':
            case '\u012a':
            case '\u012c':
            case '\u012e':
            case '\u0130':
            case '\u0197':
            case '\u01cf':
            case '\uff29':
                c = 'I';
                break;
            case '\u0129':
            case '\u012b':
            case '\u012d':
            case '\u012f':
            case '\u0131':
            case '\u01d0':
            case '\uff49':
                c = 'i';
                break;
            case '\u0134':
            case '\uff2a':
                c = 'J';
                break;
            case '\u0135':
            case '\u01f0':
            case '\uff4a':
                c = 'j';
                break;
            case '\u0136':
            case '\u01e8':
            case '\uff2b':
                c = 'K';
                break;
            case '\u0137':
            case '\u01e9':
            case '\uff4b':
                c = 'k';
                break;
            case '\u0139':
            case '\u013b':
            case '\u013d':
            case '\u0141':
            case '\uff2c':
                c = 'L';
                break;
            case '\u013a':
            case '\u013c':
            case '\u013e':
            case '\u0142':
            case '\u019a':
            case '\uff4c':
                c = 'l';
                break;
            case '\uff2d':
                c = 'M';
                break;
            case '\uff4d':
                c = 'm';
                break;
            case '\u0143':
            case '\u0145':
            case '\u0147':
            case '\uff2e':
                c = 'N';
                break;
            case '\u0144':
            case '\u0146':
            case '\u0148':
            case '\uff4e':
                c = 'n';
                break;
            case '\u014c':
            case '\u014e':
            case '\u0150':
            case '\u0152':
            case '\u019f':
            case '\u01a0':
            case '\u01d1':
            case '\u01ea':
            case '\u01ec':
            case '\uff2f':
                c = 'O';
                break;
            case '\u014d':
            case '\u014f':
            case '\u0151':
            case '\u0153':
            case '\u01a1':
            case '\u01d2':
            case '\u01eb':
            case '\u01ed':
            case '\uff4f':
                c = 'o';
                break;
            case '\uff30':
                c = 'P';
                break;
            case '\uff50':
                c = 'p';
                break;
            case '\uff31':
                c = 'Q';
                break;
            case '\uff51':
                c = 'q';
                break;
            case '\u0154':
            case '\u0156':
            case '\u0158':
            case '\uff32':
                c = 'R';
                break;
            case '\u0155':
            case '\u0157':
            case '\u0159':
            case '\uff52':
                c = 'r';
                break;
            case '\u015a':
            case '\u015c':
            case '\u015e':
            case '\u0160':
            case '\uff33':
                c = 'S';
                break;
            case '\u015b':
            case '\u015d':
            case '\u015f':
            case '\u0161':
            case '\uff53':
                c = 's';
                break;
            case '\u0162':
            case '\u0164':
            case '\u0166':
            case '\u01ae':
            // U+2122 is grouped with the T letters, so it encodes as a single 'T' byte.
            case '\u2122':
            case '\uff34':
                c = 'T';
                break;
            case '\u0163':
            case '\u0165':
            case '\u0167':
            case '\u01ab':
            case '\uff54':
                c = 't';
                break;
            case '\u0168':
            case '\u016a':
            case '\u016c':
            case '\u016e':
            case '\u0170':
            case '\u0172':
            case '\u01af':
            case '\u01d3':
            case '\u01d5':
            case '\u01d7':
            case '\u01d9':
            case '\u01db':
            case '\uff35':
                c = 'U';
                break;
            case '\u0169':
            case '\u016b':
            case '\u016d':
            case '\u016f':
            case '\u0171':
            case '\u0173':
            case '\u01b0':
            case '\u01d4':
            case '\u01d6':
            case '\u01d8':
            case '\u01da':
            case '\u01dc':
            case '\uff55':
                c = 'u';
                break;
            case '\uff36':
                c = 'V';
                break;
            case '\uff56':
                c = 'v';
                break;
            case '\u0174':
            case '\uff37':
                c = 'W';
                break;
            case '\u0175':
            case '\uff57':
                c = 'w';
                break;
            case '\uff38':
                c = 'X';
                break;
            case '\uff58':
                c = 'x';
                break;
            case '\u0176':
            case '\u0178':
            case '\uff39':
                c = 'Y';
                break;
            case '\u0177':
            case '\uff59':
                c = 'y';
                break;
            case '\u0179':
            case '\u017b':
            case '\u017d':
            case '\uff3a':
                c = 'Z';
                break;
            case '\u017a':
            case '\u017c':
            case '\u017e':
            case '\u01b6':
            case '\uff5a':
                c = 'z';
                break;

            // From here on, modifier letters, combining marks, spaces and punctuation fold onto
            // ASCII symbols instead of letters.
            case '\u02b9':
            case '\u02bc':
            case '\u02c8':
            case '\u2018':
            case '\u2019':
            case '\u2032':
            case '\uff07':
                c = '\'';
                break;
            case '\u02ba':
            case '\u030e':
            case '\u201c':
            case '\u201d':
            case '\u201e':
            case '\uff02':
                c = '"';
                break;
            case '\u02c4':
            case '\u02c6':
            case '\u0302':
            case '\uff3e':
                c = '^';
                break;
            // A combining mark is not merged with the letter before it and gets its own byte, so
            // 'e' followed by U+0300 encodes as the two bytes 'e' and '`'.
            case '\u02cb':
            case '\u0300':
            case '\u2035':
            case '\uff40':
                c = '`';
                break;
            case '\u02cd':
            case '\u0331':
            case '\u0332':
            case '\uff3f':
                c = '_';
                break;
            case '\u02dc':
            case '\u0303':
            case '\uff5e':
                c = '~';
                break;
            // Only U+2000 through U+2006 become a plain space; any other character in that block
            // reaches the default and gives '?'.
            case '\u2000':
            case '\u2001':
            case '\u2002':
            case '\u2003':
            case '\u2004':
            case '\u2005':
            case '\u2006':
                c = ' ';
                break;
            case '\u2010':
            case '\u2011':
            case '\u2013':
            case '\u2014':
            case '\uff0d':
                c = '-';
                break;
            // U+201A folds to ',' while its double form U+201E sits in the '"' group above.
            case '\u201a':
            case '\uff0c':
                c = ',';
                break;
            // Bullet and ellipsis each fold to one '.', so output length still equals input
            // length: '…' yields one byte, not three.
            case '\u2022':
            case '\u2026':
            case '\uff0e':
                c = '.';
                break;
            case '\u2039':
            case '\uff1c':
                c = '<';
                break;
            case '\u203a':
            case '\uff1e':
                c = '>';
                break;

            // Fullwidth punctuation and digits
            case '\uff01':
                c = '!';
                break;
            case '\uff03':
                c = '#';
                break;
            case '\uff04':
                c = '$';
                break;
            case '\uff05':
                c = '%';
                break;
            case '\uff06':
                c = '&';
                break;
            case '\uff08':
                c = '(';
                break;
            case '\uff09':
                c = ')';
                break;
            case '\uff0a':
                c = '*';
                break;
            case '\uff0b':
                c = '+';
                break;
            case '\uff0f':
                c = '/';
                break;
            case '\uff10':
                c = '0';
                break;
            case '\uff11':
                c = '1';
                break;
            case '\uff12':
                c = '2';
                break;
            case '\uff13':
                c = '3';
                break;
            case '\uff14':
                c = '4';
                break;
            case '\uff15':
                c = '5';
                break;
            case '\uff16':
                c = '6';
                break;
            case '\uff17':
                c = '7';
                break;
            case '\uff18':
                c = '8';
                break;
            case '\uff19':
                c = '9';
                break;
            case '\uff1a':
                c = ':';
                break;
            case '\uff1b':
                c = ';';
                break;
            case '\uff1d':
                c = '=';
                break;
            case '\uff20':
                c = '@';
                break;
            case '\uff3b':
                c = '[';
                break;
            case '\uff3c':
                c = '\\';
                break;
            case '\uff3d':
                c = ']';
                break;
            case '\uff5b':
                c = '{';
                break;
            case '\uff5c':
                c = '|';
                break;
            case '\uff5d':
                c = '}';
                break;

            // Anything not folded lands here; a value below 0x100 returns its own low byte, e.g.
            // 'é' (0xE9) gives byte 0xE9, which Java reads as the signed value -23.
            default:

                if (c < 0x0100) {
                    return (byte)c;
                }

                // Any other char, including each half of a surrogate pair, becomes '?', so a
                // character outside the BMP encodes as two '?' bytes. A literal '?' in the input
                // gives the same byte, so the two cannot be told apart after encoding.
                return (byte)'?';
        }

        // Reached only after a case has set c to an ASCII char, so the cast keeps its full value.
        return (byte)c;
	}

    @Override
    protected char decodeByte(byte b) {
        // Masking with 0xff undoes sign extension; without it, byte -23 would become U+FFE9
        // instead of U+00E9.
        return (char)(b & 0xff);
    }
}
