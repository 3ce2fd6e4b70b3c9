/*
 * Converts between Unicode chars and single bytes through two static lookup tables, passing code
 * page 500 to the ByteCodec base. The constructor fills decodeMap with one entry for each of the
 * 256 byte values, then fills encodeMap by inverting it. Both tables are therefore complete before
 * encodeChar or decodeByte can run on any instance. decodeByte is a direct lookup in decodeMap.
 * encodeChar first tries encodeMap, then a switch that sends U+0178, U+203E and the fullwidth
 * forms U+FF01..U+FF5E to existing bytes, and sends anything else to 0x6F.
 */
package com.aspose.email.internal.encoding2;

import java.util.HashMap;
import java.util.Map;

// Single byte codec.
public class SingleByteCodec extends ByteCodec
{
    // Map of well known decode mappings.
    static HashMap decodeMap = new HashMap();
    // Map of well known encode mappings.
    static HashMap encodeMap = new HashMap();

    // Constructs new codec instance.
    public SingleByteCodec()
        {
            // Code page.
            super(500);

            // Keys and values autobox to Integer, so lookups must pass an int, not a char or a
            // byte. The 256 puts cover every key from 0x00 to 0xFF exactly once. Because the maps
            // are static, each new instance repeats all these puts on the shared maps; the
            // contents end up the same, but the work is redone on every construction.
            decodeMap.put(0x00, 0x0000);
            decodeMap.put(0x01, 0x0001);
            decodeMap.put(0x02, 0x0002);
            decodeMap.put(0x03, 0x0003);
            // Low keys do not all map to themselves: 0x04 decodes to U+009C and 0x05 to U+0009.
            // Byte values of ASCII characters therefore can't be assumed.
            decodeMap.put(0x04, 0x009c);
            decodeMap.put(0x05, 0x0009);
            decodeMap.put(0x06, 0x0086);
            decodeMap.put(0x07, 0x007f);
            decodeMap.put(0x08, 0x0097);
            decodeMap.put(0x09, 0x008d);
            decodeMap.put(0x0a, 0x008e);
            decodeMap.put(0x0b, 0x000b);
            decodeMap.put(0x0c, 0x000c);
            decodeMap.put(0x0d, 0x000d);
            decodeMap.put(0x0e, 0x000e);
            decodeMap.put(0x0f, 0x000f);
            decodeMap.put(0x10, 0x0010);
            decodeMap.put(0x11, 0x0011);
            decodeMap.put(0x12, 0x0012);
            decodeMap.put(0x13, 0x0013);
            decodeMap.put(0x14, 0x009d);
            decodeMap.put(0x15, 0x0085);
            decodeMap.put(0x16, 0x0008);
            decodeMap.put(0x17, 0x0087);
            decodeMap.put(0x18, 0x0018);
            decodeMap.put(0x19, 0x0019);
            decodeMap.put(0x1a, 0x0092);
            decodeMap.put(0x1b, 0x008f);
            decodeMap.put(0x1c, 0x001c);
            decodeMap.put(0x1d, 0x001d);
            decodeMap.put(0x1e, 0x001e);
            decodeMap.put(0x1f, 0x001f);
            // Keys 0x20..0x24 decode to U+0080..U+0084, not to ASCII punctuation, so encoded text
            // bytes can't be read as ASCII.
            decodeMap.put(0x20, 0x0080);
            decodeMap.put(0x21, 0x0081);
            decodeMap.put(0x22, 0x0082);
            decodeMap.put(0x23, 0x0083);
            decodeMap.put(0x24, 0x0084);
            // 0x25 decodes to U+000A, so encodeChar('\n') gives 0x25, not 0x0A.
            decodeMap.put(0x25, 0x000a);
            decodeMap.put(0x26, 0x0017);
            decodeMap.put(0x27, 0x001b);
            decodeMap.put(0x28, 0x0088);
            decodeMap.put(0x29, 0x0089);
            decodeMap.put(0x2a, 0x008a);
            decodeMap.put(0x2b, 0x008b);
            decodeMap.put(0x2c, 0x008c);
            decodeMap.put(0x2d, 0x0005);
            decodeMap.put(0x2e, 0x0006);
            decodeMap.put(0x2f, 0x0007);
            decodeMap.put(0x30, 0x0090);
            decodeMap.put(0x31, 0x0091);
            decodeMap.put(0x32, 0x0016);
            decodeMap.put(0x33, 0x0093);
            decodeMap.put(0x34, 0x0094);
            decodeMap.put(0x35, 0x0095);
            decodeMap.put(0x36, 0x0096);
            decodeMap.put(0x37, 0x0004);
            decodeMap.put(0x38, 0x0098);
            decodeMap.put(0x39, 0x0099);
            decodeMap.put(0x3a, 0x009a);
            decodeMap.put(0x3b, 0x009b);
            decodeMap.put(0x3c, 0x0014);
            decodeMap.put(0x3d, 0x0015);
            decodeMap.put(0x3e, 0x009e);
            decodeMap.put(0x3f, 0x001a);
            // 0x40 decodes to the space U+0020, so encodeChar(' ') returns 0x40 by way of
            // encodeMap.
            decodeMap.put(0x40, 0x0020);
            decodeMap.put(0x41, 0x00a0);
            decodeMap.put(0x42, 0x00e2);
            decodeMap.put(0x43, 0x00e4);
            decodeMap.put(0x44, 0x00e0);
            decodeMap.put(0x45, 0x00e1);
            decodeMap.put(0x46, 0x00e3);
            decodeMap.put(0x47, 0x00e5);
            decodeMap.put(0x48, 0x00e7);
            decodeMap.put(0x49, 0x00f1);
            // 0x4a decodes to U+005B. FULLWIDTH LEFT SQUARE BRACKET in encodeChar reuses this same
            // byte.
            decodeMap.put(0x4a, 0x005b);
            decodeMap.put(0x4b, 0x002e);
            decodeMap.put(0x4c, 0x003c);
            decodeMap.put(0x4d, 0x0028);
            decodeMap.put(0x4e, 0x002b);
            decodeMap.put(0x4f, 0x0021);
            decodeMap.put(0x50, 0x0026);
            decodeMap.put(0x51, 0x00e9);
            decodeMap.put(0x52, 0x00ea);
            decodeMap.put(0x53, 0x00eb);
            decodeMap.put(0x54, 0x00e8);
            decodeMap.put(0x55, 0x00ed);
            decodeMap.put(0x56, 0x00ee);
            decodeMap.put(0x57, 0x00ef);
            decodeMap.put(0x58, 0x00ec);
            decodeMap.put(0x59, 0x00df);
            decodeMap.put(0x5a, 0x005d);
            decodeMap.put(0x5b, 0x0024);
            decodeMap.put(0x5c, 0x002a);
            decodeMap.put(0x5d, 0x0029);
            decodeMap.put(0x5e, 0x003b);
            decodeMap.put(0x5f, 0x005e);
            decodeMap.put(0x60, 0x002d);
            decodeMap.put(0x61, 0x002f);
            decodeMap.put(0x62, 0x00c2);
            decodeMap.put(0x63, 0x00c4);
            decodeMap.put(0x64, 0x00c0);
            decodeMap.put(0x65, 0x00c1);
            decodeMap.put(0x66, 0x00c3);
            decodeMap.put(0x67, 0x00c5);
            decodeMap.put(0x68, 0x00c7);
            decodeMap.put(0x69, 0x00d1);
            decodeMap.put(0x6a, 0x00a6);
            decodeMap.put(0x6b, 0x002c);
            decodeMap.put(0x6c, 0x0025);
            decodeMap.put(0x6d, 0x005f);
            decodeMap.put(0x6e, 0x003e);
            decodeMap.put(0x6f, 0x003f);
            decodeMap.put(0x70, 0x00f8);
            decodeMap.put(0x71, 0x00c9);
            decodeMap.put(0x72, 0x00ca);
            decodeMap.put(0x73, 0x00cb);
            decodeMap.put(0x74, 0x00c8);
            decodeMap.put(0x75, 0x00cd);
            decodeMap.put(0x76, 0x00ce);
            decodeMap.put(0x77, 0x00cf);
            decodeMap.put(0x78, 0x00cc);
            decodeMap.put(0x79, 0x0060);
            decodeMap.put(0x7a, 0x003a);
            decodeMap.put(0x7b, 0x0023);
            decodeMap.put(0x7c, 0x0040);
            decodeMap.put(0x7d, 0x0027);
            decodeMap.put(0x7e, 0x003d);
            decodeMap.put(0x7f, 0x0022);
            decodeMap.put(0x80, 0x00d8);
            // Lowercase letters sit in three runs: 0x81..0x89 for a..i, 0x91..0x99 for j..r and
            // 0xa2..0xa9 for s..z. This is why the fullwidth lowercase cases in encodeChar use one
            // offset per run.
            decodeMap.put(0x81, 0x0061);
            decodeMap.put(0x82, 0x0062);
            decodeMap.put(0x83, 0x0063);
            decodeMap.put(0x84, 0x0064);
            decodeMap.put(0x85, 0x0065);
            decodeMap.put(0x86, 0x0066);
            decodeMap.put(0x87, 0x0067);
            decodeMap.put(0x88, 0x0068);
            decodeMap.put(0x89, 0x0069);
            decodeMap.put(0x8a, 0x00ab);
            decodeMap.put(0x8b, 0x00bb);
            decodeMap.put(0x8c, 0x00f0);
            decodeMap.put(0x8d, 0x00fd);
            decodeMap.put(0x8e, 0x00fe);
            decodeMap.put(0x8f, 0x00b1);
            decodeMap.put(0x90, 0x00b0);
            decodeMap.put(0x91, 0x006a);
            decodeMap.put(0x92, 0x006b);
            decodeMap.put(0x93, 0x006c);
            decodeMap.put(0x94, 0x006d);
            decodeMap.put(0x95, 0x006e);
            decodeMap.put(0x96, 0x006f);
            decodeMap.put(0x97, 0x0070);
            decodeMap.put(0x98, 0x0071);
            decodeMap.put(0x99, 0x0072);
            decodeMap.put(0x9a, 0x00aa);
            decodeMap.put(0x9b, 0x00ba);
            decodeMap.put(0x9c, 0x00e6);
            decodeMap.put(0x9d, 0x00b8);
            decodeMap.put(0x9e, 0x00c6);
            decodeMap.put(0x9f, 0x00a4);
            decodeMap.put(0xa0, 0x00b5);
            decodeMap.put(0xa1, 0x007e);
            decodeMap.put(0xa2, 0x0073);
            decodeMap.put(0xa3, 0x0074);
            decodeMap.put(0xa4, 0x0075);
            decodeMap.put(0xa5, 0x0076);
            decodeMap.put(0xa6, 0x0077);
            decodeMap.put(0xa7, 0x0078);
            decodeMap.put(0xa8, 0x0079);
            decodeMap.put(0xa9, 0x007a);
            decodeMap.put(0xaa, 0x00a1);
            decodeMap.put(0xab, 0x00bf);
            decodeMap.put(0xac, 0x00d0);
            decodeMap.put(0xad, 0x00dd);
            decodeMap.put(0xae, 0x00de);
            decodeMap.put(0xaf, 0x00ae);
            decodeMap.put(0xb0, 0x00a2);
            decodeMap.put(0xb1, 0x00a3);
            decodeMap.put(0xb2, 0x00a5);
            decodeMap.put(0xb3, 0x00b7);
            decodeMap.put(0xb4, 0x00a9);
            decodeMap.put(0xb5, 0x00a7);
            decodeMap.put(0xb6, 0x00b6);
            decodeMap.put(0xb7, 0x00bc);
            decodeMap.put(0xb8, 0x00bd);
            decodeMap.put(0xb9, 0x00be);
            decodeMap.put(0xba, 0x00ac);
            decodeMap.put(0xbb, 0x007c);
            decodeMap.put(0xbc, 0x00af);
            decodeMap.put(0xbd, 0x00a8);
            decodeMap.put(0xbe, 0x00b4);
            decodeMap.put(0xbf, 0x00d7);
            decodeMap.put(0xc0, 0x007b);
            // Uppercase letters likewise sit in three runs, 0xc1..0xc9, 0xd1..0xd9 and 0xe2..0xe9,
            // matching the three offsets for fullwidth capitals in encodeChar.
            decodeMap.put(0xc1, 0x0041);
            decodeMap.put(0xc2, 0x0042);
            decodeMap.put(0xc3, 0x0043);
            decodeMap.put(0xc4, 0x0044);
            decodeMap.put(0xc5, 0x0045);
            decodeMap.put(0xc6, 0x0046);
            decodeMap.put(0xc7, 0x0047);
            decodeMap.put(0xc8, 0x0048);
            decodeMap.put(0xc9, 0x0049);
            decodeMap.put(0xca, 0x00ad);
            decodeMap.put(0xcb, 0x00f4);
            decodeMap.put(0xcc, 0x00f6);
            decodeMap.put(0xcd, 0x00f2);
            decodeMap.put(0xce, 0x00f3);
            decodeMap.put(0xcf, 0x00f5);
            decodeMap.put(0xd0, 0x007d);
            decodeMap.put(0xd1, 0x004a);
            decodeMap.put(0xd2, 0x004b);
            decodeMap.put(0xd3, 0x004c);
            decodeMap.put(0xd4, 0x004d);
            decodeMap.put(0xd5, 0x004e);
            decodeMap.put(0xd6, 0x004f);
            decodeMap.put(0xd7, 0x0050);
            decodeMap.put(0xd8, 0x0051);
            decodeMap.put(0xd9, 0x0052);
            decodeMap.put(0xda, 0x00b9);
            decodeMap.put(0xdb, 0x00fb);
            decodeMap.put(0xdc, 0x00fc);
            decodeMap.put(0xdd, 0x00f9);
            decodeMap.put(0xde, 0x00fa);
            decodeMap.put(0xdf, 0x00ff);
            // 0xe0 decodes to U+005C, the same byte that FULLWIDTH REVERSE SOLIDUS is sent to.
            decodeMap.put(0xe0, 0x005c);
            decodeMap.put(0xe1, 0x00f7);
            decodeMap.put(0xe2, 0x0053);
            decodeMap.put(0xe3, 0x0054);
            decodeMap.put(0xe4, 0x0055);
            decodeMap.put(0xe5, 0x0056);
            decodeMap.put(0xe6, 0x0057);
            decodeMap.put(0xe7, 0x0058);
            decodeMap.put(0xe8, 0x0059);
            decodeMap.put(0xe9, 0x005a);
            decodeMap.put(0xea, 0x00b2);
            decodeMap.put(0xeb, 0x00d4);
            decodeMap.put(0xec, 0x00d6);
            decodeMap.put(0xed, 0x00d2);
            decodeMap.put(0xee, 0x00d3);
            decodeMap.put(0xef, 0x00d5);
            // Digits 0..9 form the contiguous run 0xf0..0xf9, which the fullwidth digit case
            // reaches with a single subtraction.
            decodeMap.put(0xf0, 0x0030);
            decodeMap.put(0xf1, 0x0031);
            decodeMap.put(0xf2, 0x0032);
            decodeMap.put(0xf3, 0x0033);
            decodeMap.put(0xf4, 0x0034);
            decodeMap.put(0xf5, 0x0035);
            decodeMap.put(0xf6, 0x0036);
            decodeMap.put(0xf7, 0x0037);
            decodeMap.put(0xf8, 0x0038);
            decodeMap.put(0xf9, 0x0039);
            decodeMap.put(0xfa, 0x00b3);
            decodeMap.put(0xfb, 0x00db);
            decodeMap.put(0xfc, 0x00dc);
            decodeMap.put(0xfd, 0x00d9);
            decodeMap.put(0xfe, 0x00da);
            // After this last entry the map holds 256 keys. The do-while below calls next() before
            // hasNext(), so it relies on that first element; on an empty map it would throw
            // NoSuchElementException.
            decodeMap.put(0xff, 0x009f);

            // fill encodeMap as reversed decodeMap
            final java.util.Iterator<Map.Entry> i;
            // Entries come in HashMap order, which is unspecified. Order matters only if two bytes
            // share a Unicode value, in which case whichever comes last owns the encodeMap slot.
            i = decodeMap.entrySet().iterator();

            // The loop runs once per entry, 256 times. Running it again on a later construction
            // overwrites identical pairs.
            do
                {
                    final Map.Entry entry;

                    // The raw entrySet is assigned to an Iterator of raw Map.Entry, so getKey and
                    // getValue return Object references to the Integers put above.
                    entry = i.next();
                    // The pair is inverted: the Unicode value becomes the key and the byte value
                    // becomes the value. For example, decode entry 0x40 → 0x0020 becomes encode
                    // entry 0x0020 → 0x40.
                    encodeMap.put(entry.getValue(), entry.getKey());
                }
            while (i.hasNext());
        }

    // Encodes Unicode character into a single byte.
    @Override
    protected byte encodeChar(char charCode)
        {
            byte code;

            // Every branch below overwrites this placeholder. It is not the fallback byte; the
            // switch default supplies that.
            code = 0;

            // Casting to int makes the key an Integer, matching encodeMap's Integer keys; a char
            // would box to Character and never match. This table covers all 256 chars that
            // decodeMap yields, so the switch only sees other characters.
            if (encodeMap.containsKey((int) charCode))
                {
                    // The stored Integer lies in 0..255, and byteValue keeps its low 8 bits.
                    // Values from 0x80 upward therefore come back as negative bytes with the same
                    // bit pattern; for example, 0xE0 becomes -32.
                    code = ((Integer) encodeMap.get((int) charCode)).byteValue();
                }
            else
                {
                    // This is the fallback for chars that decodeMap never yields. Each listed
                    // character reuses the byte of a character already in the table, so decoding
                    // that byte gives the plain character, not the one that was encoded. For
                    // example, U+FF01 encodes to 0x4F, and 0x4F decodes to U+0021.
                    switch (charCode)
                        {
                            // U+0178 gives 0xE8, the byte that decodeMap turns into U+0059.
                            case 0x0178: //  LATIN CAPITAL LETTER Y WITH DIAERESIS
                                code = (byte) 0xE8;
                                break;
                            // U+203E gives 0xBC, which decodes to U+00AF.
                            case 0x203E: //  OVERLINE
                                code = (byte) 0xBC;
                                break;
                            case 0xFF01: //  FULLWIDTH EXCLAMATION MARK
                                // This case is reached only because U+FF01 has no entry in
                                // decodeMap. If a table entry were ever added for a listed char,
                                // the encodeMap lookup above would win over its case here.
                                code = 0x4F;
                                break;
                            case 0xFF02: //  FULLWIDTH QUOTATION MARK
                                code = 0x7F;
                                break;
                            case 0xFF03: //  FULLWIDTH NUMBER SIGN
                                code = 0x7B;
                                break;
                            case 0xFF04: //  FULLWIDTH DOLLAR SIGN
                                code = 0x5B;
                                break;
                            case 0xFF05: //  FULLWIDTH PERCENT SIGN
                                code = 0x6C;
                                break;
                            case 0xFF06: //  FULLWIDTH AMPERSAND
                                code = 0x50;
                                break;
                            case 0xFF07: //  FULLWIDTH APOSTROPHE
                                code = 0x7D;
                                break;
                            case 0xFF08: //  FULLWIDTH LEFT PARENTHESIS
                                code = 0x4D;
                                break;
                            case 0xFF09: //  FULLWIDTH RIGHT PARENTHESIS
                                code = 0x5D;
                                break;
                            case 0xFF0A: //  FULLWIDTH ASTERISK
                                code = 0x5C;
                                break;
                            case 0xFF0B: //  FULLWIDTH PLUS SIGN
                                code = 0x4E;
                                break;
                            case 0xFF0C: //  FULLWIDTH COMMA
                                code = 0x6B;
                                break;
                            case 0xFF0D: //  FULLWIDTH HYPHEN-MINUS
                                code = 0x60;
                                break;
                            case 0xFF0E: //  FULLWIDTH FULL STOP
                                code = 0x4B;
                                break;
                            case 0xFF0F: //  FULLWIDTH SOLIDUS
                                code = 0x61;
                                break;
                            case 0xFF10: //  FULLWIDTH DIGIT 0 .. 9
                            case 0xFF11:
                            case 0xFF12:
                            case 0xFF13:
                            case 0xFF14:
                            case 0xFF15:
                            case 0xFF16:
                            case 0xFF17:
                            case 0xFF18:
                            case 0xFF19:
                                // Worked example: U+FF10 - 0xFE20 = 0xF0, the byte that decodes to
                                // U+0030, and U+FF19 gives 0xF9. The (byte) cast keeps only the
                                // low 8 bits of the int result.
                                code = (byte) (charCode - 0xFE20);
                                break;
                            case 0xFF1A: //  FULLWIDTH COLON
                                code = 0x7A;
                                break;
                            case 0xFF1B: //  FULLWIDTH SEMICOLON
                                code = 0x5E;
                                break;
                            case 0xFF1C: //  FULLWIDTH LESS-THAN SIGN
                                code = 0x4C;
                                break;
                            case 0xFF1D: //  FULLWIDTH EQUALS SIGN
                                code = 0x7E;
                                break;
                            case 0xFF1E: //  FULLWIDTH GREATER-THAN SIGN
                                code = 0x6E;
                                break;
                            case 0xFF1F: //  FULLWIDTH QUESTION MARK
                                code = 0x6F;
                                break;
                            case 0xFF20: //  FULLWIDTH COMMERCIAL AT
                                code = 0x7C;
                                break;
                            case 0xFF21: //  FULLWIDTH LATIN CAPITAL LETTER A .. I
                            case 0xFF22:
                            case 0xFF23:
                            case 0xFF24:
                            case 0xFF25:
                            case 0xFF26:
                            case 0xFF27:
                            case 0xFF28:
                            case 0xFF29:
                                // U+FF21 - 0xFE60 = 0xC1, and U+FF29 gives 0xC9, covering the
                                // first uppercase run of decodeMap.
                                code = (byte) (charCode - 0xFE60);
                                break;
                            case 0xFF2A: //  FULLWIDTH LATIN CAPITAL LETTER J .. R
                            case 0xFF2B:
                            case 0xFF2C:
                            case 0xFF2D:
                            case 0xFF2E:
                            case 0xFF2F:
                            case 0xFF30:
                            case 0xFF31:
                            case 0xFF32:
                                // The second run needs a different offset: U+FF2A - 0xFE59 = 0xD1,
                                // and U+FF32 gives 0xD9.
                                code = (byte) (charCode - 0xFE59);
                                break;
                            case 0xFF33: //  FULLWIDTH LATIN CAPITAL LETTER S .. Z
                            case 0xFF34:
                            case 0xFF35:
                            case 0xFF36:
                            case 0xFF37:
                            case 0xFF38:
                            case 0xFF39:
                            case 0xFF3A:
                                // Third run: U+FF33 - 0xFE51 = 0xE2, through U+FF3A giving 0xE9.
                                // The run starts at 0xe2 rather than 0xe1 because 0xe1 already
                                // decodes to U+00F7.
                                code = (byte) (charCode - 0xFE51);
                                break;
                            case 0xFF3B: //  FULLWIDTH LEFT SQUARE BRACKET
                                code = 0x4A;
                                break;
                            case 0xFF3C: //  FULLWIDTH REVERSE SOLIDUS
                                // Codes of 0x80 and above need the (byte) cast, since a Java byte
                                // only holds up to 0x7F; 0xE0 is stored as -32.
                                code = (byte) 0xE0;
                                break;
                            case 0xFF3D: //  FULLWIDTH RIGHT SQUARE BRACKET
                                code = 0x5A;
                                break;
                            case 0xFF3E: //  FULLWIDTH CIRCUMFLEX ACCENT
                                code = 0x5F;
                                break;
                            case 0xFF3F: //  FULLWIDTH LOW LINE
                                code = 0x6D;
                                break;
                            case 0xFF40: //  FULLWIDTH GRAVE ACCENT
                                code = 0x79;
                                break;
                            case 0xFF41: //  FULLWIDTH LATIN SMALL LETTER A .. I
                            case 0xFF42:
                            case 0xFF43:
                            case 0xFF44:
                            case 0xFF45:
                            case 0xFF46:
                            case 0xFF47:
                            case 0xFF48:
                            case 0xFF49:
                                // Lowercase follows the same three-run pattern: U+FF41 - 0xFEC0 =
                                // 0x81, up to U+FF49 giving 0x89.
                                code = (byte) (charCode - 0xFEC0);
                                break;
                            case 0xFF4A: //  FULLWIDTH LATIN SMALL LETTER J .. R
                            case 0xFF4B:
                            case 0xFF4C:
                            case 0xFF4D:
                            case 0xFF4E:
                            case 0xFF4F:
                            case 0xFF50:
                            case 0xFF51:
                            case 0xFF52:
                                // U+FF4A - 0xFEB9 = 0x91, through U+FF52 giving 0x99.
                                code = (byte) (charCode - 0xFEB9);
                                break;
                            case 0xFF53: //  FULLWIDTH LATIN SMALL LETTER S .. Z
                            case 0xFF54:
                            case 0xFF55:
                            case 0xFF56:
                            case 0xFF57:
                            case 0xFF58:
                            case 0xFF59:
                            case 0xFF5A:
                                // U+FF53 - 0xFEB1 = 0xA2, through U+FF5A giving 0xA9.
                                code = (byte) (charCode - 0xFEB1);
                                break;
                            case 0xFF5B: //  FULLWIDTH LEFT CURLY BRACKET
                                code = (byte) 0xC0;
                                break;
                            case 0xFF5C: //  FULLWIDTH VERTICAL LINE
                                // U+FF5C maps to 0xBB, which decodes to U+007C. The plain vertical
                                // line reaches the same byte through encodeMap.
                                code = (byte) 0xBB;
                                break;
                            case 0xFF5D: //  FULLWIDTH RIGHT CURLY BRACKET
                                code = (byte) 0xD0;
                                break;
                            case 0xFF5E: //  FULLWIDTH TILDE
                                // U+FF5E is the last fullwidth character handled; U+FF5F and
                                // everything else not listed goes to the default.
                                code = (byte) 0xA1;
                                break;
                            default:
                                // Any character with no mapping becomes 0x6F, which decodes to
                                // U+003F, and nothing is thrown. Unmapped text is lost, and a real
                                // question mark can't be told apart from a replaced character.
                                code = 0x6f; // '?'
                        }
                }
            // This is the single exit point. Every char input produces exactly one byte, never an
            // error.
            return code;
        }

    // Decodes single byte to Unicode character.
    @Override
    protected char decodeByte(byte b)
        {
            // Decodes one byte; every one of the 256 byte values has an entry, so the lookup
            // always finds a value.
            // Masking with 0xff turns a negative byte into its 0..255 key; without it bytes from
            // 0x80 upward would be looked up as negative ints and miss.
            return (char) (int) decodeMap.get(b & 0xff);
        }

}
