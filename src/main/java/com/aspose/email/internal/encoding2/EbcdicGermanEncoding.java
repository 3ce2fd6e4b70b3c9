package com.aspose.email.internal.encoding2;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-byte codec backed by a 256-entry table. Decoding is one lookup. Encoding tries the
 * reverse table, then a switch of extra code points, then falls back to 0x6F.
 */
public class EbcdicGermanEncoding extends ByteCodec {

    /**
     * Raw maps whose keys and values are autoboxed Integers. Every lookup must pass an Integer
     * key, which is why encodeChar casts chars to int and decodeByte masks bytes. Both maps are
     * static, filled once at class load and shared by every instance.
     */
    static HashMap byteToCharMap = new HashMap();
    static HashMap charToByteMap = new HashMap();

    static {
        // Every byte value from 0x00 to 0xff appears exactly once as a key, so decodeByte always
        // finds an entry. Every character value is distinct, which keeps the reverse map
        // one-to-one.
        byteToCharMap.put(0x00, 0x0000); /* NULL */
        byteToCharMap.put(0x01, 0x0001); /* START OF HEADING */
        byteToCharMap.put(0x02, 0x0002); /* START OF TEXT */
        byteToCharMap.put(0x03, 0x0003); /* END OF TEXT */
        byteToCharMap.put(0x04, 0x009c); /* CONTROL */
        byteToCharMap.put(0x05, 0x0009); /* HORIZONTAL TABULATION */
        byteToCharMap.put(0x06, 0x0086); /* CONTROL */
        byteToCharMap.put(0x07, 0x007f); /* DELETE */
        byteToCharMap.put(0x08, 0x0097); /* CONTROL */
        byteToCharMap.put(0x09, 0x008d); /* REVERSE LINE FEED (RLF) */
        byteToCharMap.put(0x0a, 0x008e); /* CONTROL */
        byteToCharMap.put(0x0b, 0x000b); /* VERTICAL TABULATION */
        byteToCharMap.put(0x0c, 0x000c); /* FORM FEED (FF) */
        byteToCharMap.put(0x0d, 0x000d); /* CARR.RETURN (CR) */
        byteToCharMap.put(0x0e, 0x000e); /* SHIFT OUT (SO) */
        byteToCharMap.put(0x0f, 0x000f); /* SHIFT IN (SI) */
        byteToCharMap.put(0x10, 0x0010); /* DATA LINK ESC. (DLE) */
        byteToCharMap.put(0x11, 0x0011); /* DEVICE CONTROL 1 (DC1) */
        byteToCharMap.put(0x12, 0x0012); /* DEVICE CONTROL 2 (DC2) */
        byteToCharMap.put(0x13, 0x0013); /* DEVICE CONTROL 3 (DC3) */
        byteToCharMap.put(0x14, 0x009d); /* CONTROL */
        byteToCharMap.put(0x15, 0x0085); /* NEXT LINE (NL) */
        byteToCharMap.put(0x16, 0x0008); /* BACKSPACE (BS) */
        byteToCharMap.put(0x17, 0x0087); /* CONTROL */
        byteToCharMap.put(0x18, 0x0018); /* CANCEL (CAN) */
        byteToCharMap.put(0x19, 0x0019); /* END OF MEDIUM (EM) */
        byteToCharMap.put(0x1a, 0x0092); /* CONTROL */
        byteToCharMap.put(0x1b, 0x008f); /* CONTROL */
        byteToCharMap.put(0x1c, 0x001c); /* FILE SEPARATOR (IS4) */
        byteToCharMap.put(0x1d, 0x001d); /* GROUP SEPARATOR (IS3) */
        byteToCharMap.put(0x1e, 0x001e); /* RECORD SEPARATOR (IS2) */
        byteToCharMap.put(0x1f, 0x001f); /* UNIT SEPARATOR (IS1) */
        byteToCharMap.put(0x20, 0x0080); /* CONTROL */
        byteToCharMap.put(0x21, 0x0081); /* CONTROL */
        byteToCharMap.put(0x22, 0x0082); /* CONTROL */
        byteToCharMap.put(0x23, 0x0083); /* CONTROL */
        byteToCharMap.put(0x24, 0x0084); /* CONTROL */
        byteToCharMap.put(0x25, 0x000a); /* LINE FEED (LF) */
        byteToCharMap.put(0x26, 0x0017); /* END OF TXMISSION BLK (ETB) */
        byteToCharMap.put(0x27, 0x001b); /* E S C */
        byteToCharMap.put(0x28, 0x0088); /* CONTROL */
        byteToCharMap.put(0x29, 0x0089); /* CONTROL */
        byteToCharMap.put(0x2a, 0x008a); /* CONTROL */
        byteToCharMap.put(0x2b, 0x008b); /* CONTROL */
        byteToCharMap.put(0x2c, 0x008c); /* CONTROL */
        byteToCharMap.put(0x2d, 0x0005); /* ENQUIRY (ENQ) */
        byteToCharMap.put(0x2e, 0x0006); /* ACKNOWLEDGE (ACK) */
        byteToCharMap.put(0x2f, 0x0007); /* BELL (BEL) */
        byteToCharMap.put(0x30, 0x0090); /* CONTROL */
        byteToCharMap.put(0x31, 0x0091); /* CONTROL */
        byteToCharMap.put(0x32, 0x0016); /* SYN */
        byteToCharMap.put(0x33, 0x0093); /* CONTROL */
        byteToCharMap.put(0x34, 0x0094); /* CONTROL */
        byteToCharMap.put(0x35, 0x0095); /* CONTROL */
        byteToCharMap.put(0x36, 0x0096); /* CONTROL */
        byteToCharMap.put(0x37, 0x0004); /* END OF TRANSMISSION (EOT) */
        byteToCharMap.put(0x38, 0x0098); /* CONTROL */
        byteToCharMap.put(0x39, 0x0099); /* CONTROL */
        byteToCharMap.put(0x3a, 0x009a); /* CONTROL */
        byteToCharMap.put(0x3b, 0x009b); /* CONTROL */
        byteToCharMap.put(0x3c, 0x0014); /* DEVICE CONTROL 4 (DC4) */
        byteToCharMap.put(0x3d, 0x0015); /* NEGATIVE ACKNOWLEDGE (NAK) */
        byteToCharMap.put(0x3e, 0x009e); /* CONTROL */
        byteToCharMap.put(0x3f, 0x001a); /* SUBSTITUTE (SUB) */
        byteToCharMap.put(0x40, 0x0020); /* SPACE */
        byteToCharMap.put(0x41, 0x00a0); /* NO-BREAK SPACE */
        byteToCharMap.put(0x42, 0x00e2); /* LATIN SMALL LETTER A WITH CIRCUMFLEX */
        byteToCharMap.put(0x43, 0x007b); /* LEFT CURLY BRACKET */
        byteToCharMap.put(0x44, 0x00e0); /* LATIN SMALL LETTER A WITH GRAVE */
        byteToCharMap.put(0x45, 0x00e1); /* LATIN SMALL LETTER A WITH ACUTE */
        byteToCharMap.put(0x46, 0x00e3); /* LATIN SMALL LETTER A WITH TILDE */
        byteToCharMap.put(0x47, 0x00e5); /* LATIN SMALL LETTER A WITH RING ABOVE */
        byteToCharMap.put(0x48, 0x00e7); /* LATIN SMALL LETTER C WITH CEDILLA */
        byteToCharMap.put(0x49, 0x00f1); /* LATIN SMALL LETTER N WITH TILDE */
        byteToCharMap.put(0x4a, 0x00c4); /* LATIN CAPITAL LETTER A WITH DIAERESIS */
        byteToCharMap.put(0x4b, 0x002e); /* FULL STOP */
        byteToCharMap.put(0x4c, 0x003c); /* LESS-THAN SIGN */
        byteToCharMap.put(0x4d, 0x0028); /* LEFT PARENTHESIS */
        byteToCharMap.put(0x4e, 0x002b); /* PLUS SIGN */
        byteToCharMap.put(0x4f, 0x0021); /* EXCLAMATION MARK */
        byteToCharMap.put(0x50, 0x0026); /* AMPERSAND */
        byteToCharMap.put(0x51, 0x00e9); /* LATIN SMALL LETTER E WITH ACUTE */
        byteToCharMap.put(0x52, 0x00ea); /* LATIN SMALL LETTER E WITH CIRCUMFLEX */
        byteToCharMap.put(0x53, 0x00eb); /* LATIN SMALL LETTER E WITH DIAERESIS */
        byteToCharMap.put(0x54, 0x00e8); /* LATIN SMALL LETTER E WITH GRAVE */
        byteToCharMap.put(0x55, 0x00ed); /* LATIN SMALL LETTER I WITH ACUTE */
        byteToCharMap.put(0x56, 0x00ee); /* LATIN SMALL LETTER I WITH CIRCUMFLEX */
        byteToCharMap.put(0x57, 0x00ef); /* LATIN SMALL LETTER I WITH DIAERESIS */
        byteToCharMap.put(0x58, 0x00ec); /* LATIN SMALL LETTER I WITH GRAVE */
        byteToCharMap.put(0x59, 0x007e); /* TILDE */
        byteToCharMap.put(0x5a, 0x00dc); /* LATIN CAPITAL LETTER U WITH DIAERESIS */
        byteToCharMap.put(0x5b, 0x0024); /* DOLLAR SIGN */
        byteToCharMap.put(0x5c, 0x002a); /* ASTERISK */
        byteToCharMap.put(0x5d, 0x0029); /* RIGHT PARENTHESIS */
        byteToCharMap.put(0x5e, 0x003b); /* SEMICOLON */
        byteToCharMap.put(0x5f, 0x005e); /* CIRCUMFLEX ACCENT */
        byteToCharMap.put(0x60, 0x002d); /* HYPHEN-MINUS */
        byteToCharMap.put(0x61, 0x002f); /* SOLIDUS */
        byteToCharMap.put(0x62, 0x00c2); /* LATIN CAPITAL LETTER A WITH CIRCUMFLEX */
        byteToCharMap.put(0x63, 0x005b); /* LEFT SQUARE BRACKET */
        byteToCharMap.put(0x64, 0x00c0); /* LATIN CAPITAL LETTER A WITH GRAVE */
        byteToCharMap.put(0x65, 0x00c1); /* LATIN CAPITAL LETTER A WITH ACUTE */
        byteToCharMap.put(0x66, 0x00c3); /* LATIN CAPITAL LETTER A WITH TILDE */
        byteToCharMap.put(0x67, 0x00c5); /* LATIN CAPITAL LETTER A WITH RING ABOVE */
        byteToCharMap.put(0x68, 0x00c7); /* LATIN CAPITAL LETTER C WITH CEDILLA */
        byteToCharMap.put(0x69, 0x00d1); /* LATIN CAPITAL LETTER N WITH TILDE */
        byteToCharMap.put(0x6a, 0x00f6); /* LATIN SMALL LETTER O WITH DIAERESIS */
        byteToCharMap.put(0x6b, 0x002c); /* COMMA */
        byteToCharMap.put(0x6c, 0x0025); /* PERCENT SIGN */
        byteToCharMap.put(0x6d, 0x005f); /* LOW LINE */
        byteToCharMap.put(0x6e, 0x003e); /* GREATER-THAN SIGN */
        byteToCharMap.put(0x6f, 0x003f); /* QUESTION MARK */
        byteToCharMap.put(0x70, 0x00f8); /* LATIN SMALL LETTER O WITH STROKE */
        byteToCharMap.put(0x71, 0x00c9); /* LATIN CAPITAL LETTER E WITH ACUTE */
        byteToCharMap.put(0x72, 0x00ca); /* LATIN CAPITAL LETTER E WITH CIRCUMFLEX */
        byteToCharMap.put(0x73, 0x00cb); /* LATIN CAPITAL LETTER E WITH DIAERESIS */
        byteToCharMap.put(0x74, 0x00c8); /* LATIN CAPITAL LETTER E WITH GRAVE */
        byteToCharMap.put(0x75, 0x00cd); /* LATIN CAPITAL LETTER I WITH ACUTE */
        byteToCharMap.put(0x76, 0x00ce); /* LATIN CAPITAL LETTER I WITH CIRCUMFLEX */
        byteToCharMap.put(0x77, 0x00cf); /* LATIN CAPITAL LETTER I WITH DIAERESIS */
        byteToCharMap.put(0x78, 0x00cc); /* LATIN CAPITAL LETTER I WITH GRAVE */
        byteToCharMap.put(0x79, 0x0060); /* GRAVE ACCENT */
        byteToCharMap.put(0x7a, 0x003a); /* COLON */
        byteToCharMap.put(0x7b, 0x0023); /* NUMBER SIGN */
        byteToCharMap.put(0x7c, 0x00a7); /* SECTION SIGN */
        byteToCharMap.put(0x7d, 0x0027); /* APOSTROPHE */
        byteToCharMap.put(0x7e, 0x003d); /* EQUALS SIGN */
        byteToCharMap.put(0x7f, 0x0022); /* QUOTATION MARK */
        byteToCharMap.put(0x80, 0x00d8); /* LATIN CAPITAL LETTER O WITH STROKE */
        byteToCharMap.put(0x81, 0x0061); /* LATIN SMALL LETTER A */
        byteToCharMap.put(0x82, 0x0062); /* LATIN SMALL LETTER B */
        byteToCharMap.put(0x83, 0x0063); /* LATIN SMALL LETTER C */
        byteToCharMap.put(0x84, 0x0064); /* LATIN SMALL LETTER D */
        byteToCharMap.put(0x85, 0x0065); /* LATIN SMALL LETTER E */
        byteToCharMap.put(0x86, 0x0066); /* LATIN SMALL LETTER F */
        byteToCharMap.put(0x87, 0x0067); /* LATIN SMALL LETTER G */
        byteToCharMap.put(0x88, 0x0068); /* LATIN SMALL LETTER H */
        byteToCharMap.put(0x89, 0x0069); /* LATIN SMALL LETTER I */
        byteToCharMap.put(0x8a, 0x00ab); /* LEFT-POINTING DOUBLE ANGLE QUOTATION MARK */
        byteToCharMap.put(0x8b, 0x00bb); /* RIGHT-POINTING DOUBLE ANGLE QUOTATION MARK */
        byteToCharMap.put(0x8c, 0x00f0); /* LATIN SMALL LETTER ETH (Icelandic) */
        byteToCharMap.put(0x8d, 0x00fd); /* LATIN SMALL LETTER Y WITH ACUTE */
        byteToCharMap.put(0x8e, 0x00fe); /* LATIN SMALL LETTER THORN (Icelandic) */
        byteToCharMap.put(0x8f, 0x00b1); /* PLUS-MINUS SIGN */
        byteToCharMap.put(0x90, 0x00b0); /* DEGREE SIGN */
        byteToCharMap.put(0x91, 0x006a); /* LATIN SMALL LETTER J */
        byteToCharMap.put(0x92, 0x006b); /* LATIN SMALL LETTER K */
        byteToCharMap.put(0x93, 0x006c); /* LATIN SMALL LETTER L */
        byteToCharMap.put(0x94, 0x006d); /* LATIN SMALL LETTER M */
        byteToCharMap.put(0x95, 0x006e); /* LATIN SMALL LETTER N */
        byteToCharMap.put(0x96, 0x006f); /* LATIN SMALL LETTER O */
        byteToCharMap.put(0x97, 0x0070); /* LATIN SMALL LETTER P */
        byteToCharMap.put(0x98, 0x0071); /* LATIN SMALL LETTER Q */
        byteToCharMap.put(0x99, 0x0072); /* LATIN SMALL LETTER R */
        byteToCharMap.put(0x9a, 0x00aa); /* FEMININE ORDINAL INDICATOR */
        byteToCharMap.put(0x9b, 0x00ba); /* MASCULINE ORDINAL INDICATOR */
        byteToCharMap.put(0x9c, 0x00e6); /* LATIN SMALL LETTER AE */
        byteToCharMap.put(0x9d, 0x00b8); /* CEDILLA */
        byteToCharMap.put(0x9e, 0x00c6); /* LATIN CAPITAL LETTER AE */
        byteToCharMap.put(0x9f, 0x00a4); /* CURRENCY SIGN */
        byteToCharMap.put(0xa0, 0x00b5); /* MICRO SIGN */
        byteToCharMap.put(0xa1, 0x00df); /* LATIN SMALL LETTER SHARP S (German) */
        byteToCharMap.put(0xa2, 0x0073); /* LATIN SMALL LETTER S */
        byteToCharMap.put(0xa3, 0x0074); /* LATIN SMALL LETTER T */
        byteToCharMap.put(0xa4, 0x0075); /* LATIN SMALL LETTER U */
        byteToCharMap.put(0xa5, 0x0076); /* LATIN SMALL LETTER V */
        byteToCharMap.put(0xa6, 0x0077); /* LATIN SMALL LETTER W */
        byteToCharMap.put(0xa7, 0x0078); /* LATIN SMALL LETTER X */
        byteToCharMap.put(0xa8, 0x0079); /* LATIN SMALL LETTER Y */
        byteToCharMap.put(0xa9, 0x007a); /* LATIN SMALL LETTER Z */
        byteToCharMap.put(0xaa, 0x00a1); /* INVERTED EXCLAMATION MARK */
        byteToCharMap.put(0xab, 0x00bf); /* INVERTED QUESTION MARK */
        byteToCharMap.put(0xac, 0x00d0); /* LATIN CAPITAL LETTER ETH (Icelandic) */
        byteToCharMap.put(0xad, 0x00dd); /* LATIN CAPITAL LETTER Y WITH ACUTE */
        byteToCharMap.put(0xae, 0x00de); /* LATIN CAPITAL LETTER THORN (Icelandic) */
        byteToCharMap.put(0xaf, 0x00ae); /* REGISTERED SIGN */
        byteToCharMap.put(0xb0, 0x00a2); /* CENT SIGN */
        byteToCharMap.put(0xb1, 0x00a3); /* POUND SIGN */
        byteToCharMap.put(0xb2, 0x00a5); /* YEN SIGN */
        byteToCharMap.put(0xb3, 0x00b7); /* MIDDLE DOT */
        byteToCharMap.put(0xb4, 0x00a9); /* COPYRIGHT SIGN */
        byteToCharMap.put(0xb5, 0x0040); /* COMMERCIAL AT */
        byteToCharMap.put(0xb6, 0x00b6); /* PILCROW SIGN */
        byteToCharMap.put(0xb7, 0x00bc); /* VULGAR FRACTION ONE QUARTER */
        byteToCharMap.put(0xb8, 0x00bd); /* VULGAR FRACTION ONE HALF */
        byteToCharMap.put(0xb9, 0x00be); /* VULGAR FRACTION THREE QUARTERS */
        byteToCharMap.put(0xba, 0x00ac); /* NOT SIGN */
        byteToCharMap.put(0xbb, 0x007c); /* VERTICAL LINE */
        byteToCharMap.put(0xbc, 0x00af); /* MACRON */
        byteToCharMap.put(0xbd, 0x00a8); /* DIAERESIS */
        byteToCharMap.put(0xbe, 0x00b4); /* ACUTE ACCENT */
        byteToCharMap.put(0xbf, 0x00d7); /* MULTIPLICATION SIGN */
        byteToCharMap.put(0xc0, 0x00e4); /* LATIN SMALL LETTER A WITH DIAERESIS */
        byteToCharMap.put(0xc1, 0x0041); /* LATIN CAPITAL LETTER A */
        byteToCharMap.put(0xc2, 0x0042); /* LATIN CAPITAL LETTER B */
        byteToCharMap.put(0xc3, 0x0043); /* LATIN CAPITAL LETTER C */
        byteToCharMap.put(0xc4, 0x0044); /* LATIN CAPITAL LETTER D */
        byteToCharMap.put(0xc5, 0x0045); /* LATIN CAPITAL LETTER E */
        byteToCharMap.put(0xc6, 0x0046); /* LATIN CAPITAL LETTER F */
        byteToCharMap.put(0xc7, 0x0047); /* LATIN CAPITAL LETTER G */
        byteToCharMap.put(0xc8, 0x0048); /* LATIN CAPITAL LETTER H */
        byteToCharMap.put(0xc9, 0x0049); /* LATIN CAPITAL LETTER I */
        byteToCharMap.put(0xca, 0x00ad); /* SOFT HYPHEN */
        byteToCharMap.put(0xcb, 0x00f4); /* LATIN SMALL LETTER O WITH CIRCUMFLEX */
        byteToCharMap.put(0xcc, 0x00a6); /* BROKEN BAR */
        byteToCharMap.put(0xcd, 0x00f2); /* LATIN SMALL LETTER O WITH GRAVE */
        byteToCharMap.put(0xce, 0x00f3); /* LATIN SMALL LETTER O WITH ACUTE */
        byteToCharMap.put(0xcf, 0x00f5); /* LATIN SMALL LETTER O WITH TILDE */
        byteToCharMap.put(0xd0, 0x00fc); /* LATIN SMALL LETTER U WITH DIAERESIS */
        byteToCharMap.put(0xd1, 0x004a); /* LATIN CAPITAL LETTER J */
        byteToCharMap.put(0xd2, 0x004b); /* LATIN CAPITAL LETTER K */
        byteToCharMap.put(0xd3, 0x004c); /* LATIN CAPITAL LETTER L */
        byteToCharMap.put(0xd4, 0x004d); /* LATIN CAPITAL LETTER M */
        byteToCharMap.put(0xd5, 0x004e); /* LATIN CAPITAL LETTER N */
        byteToCharMap.put(0xd6, 0x004f); /* LATIN CAPITAL LETTER O */
        byteToCharMap.put(0xd7, 0x0050); /* LATIN CAPITAL LETTER P */
        byteToCharMap.put(0xd8, 0x0051); /* LATIN CAPITAL LETTER Q */
        byteToCharMap.put(0xd9, 0x0052); /* LATIN CAPITAL LETTER R */
        byteToCharMap.put(0xda, 0x00b9); /* SUPERSCRIPT ONE */
        byteToCharMap.put(0xdb, 0x00fb); /* LATIN SMALL LETTER U WITH CIRCUMFLEX */
        byteToCharMap.put(0xdc, 0x007d); /* RIGHT CURLY BRACKET */
        byteToCharMap.put(0xdd, 0x00f9); /* LATIN SMALL LETTER U WITH GRAVE */
        byteToCharMap.put(0xde, 0x00fa); /* LATIN SMALL LETTER U WITH ACUTE */
        byteToCharMap.put(0xdf, 0x00ff); /* LATIN SMALL LETTER Y WITH DIAERESIS */
        byteToCharMap.put(0xe0, 0x00d6); /* LATIN CAPITAL LETTER O WITH DIAERESIS */
        byteToCharMap.put(0xe1, 0x00f7); /* DIVISION SIGN */
        byteToCharMap.put(0xe2, 0x0053); /* LATIN CAPITAL LETTER S */
        byteToCharMap.put(0xe3, 0x0054); /* LATIN CAPITAL LETTER T */
        byteToCharMap.put(0xe4, 0x0055); /* LATIN CAPITAL LETTER U */
        byteToCharMap.put(0xe5, 0x0056); /* LATIN CAPITAL LETTER V */
        byteToCharMap.put(0xe6, 0x0057); /* LATIN CAPITAL LETTER W */
        byteToCharMap.put(0xe7, 0x0058); /* LATIN CAPITAL LETTER X */
        byteToCharMap.put(0xe8, 0x0059); /* LATIN CAPITAL LETTER Y */
        byteToCharMap.put(0xe9, 0x005a); /* LATIN CAPITAL LETTER Z */
        byteToCharMap.put(0xea, 0x00b2); /* SUPERSCRIPT TWO */
        byteToCharMap.put(0xeb, 0x00d4); /* LATIN CAPITAL LETTER O WITH CIRCUMFLEX */
        byteToCharMap.put(0xec, 0x005c); /* REVERSE SOLIDUS */
        byteToCharMap.put(0xed, 0x00d2); /* LATIN CAPITAL LETTER O WITH GRAVE */
        byteToCharMap.put(0xee, 0x00d3); /* LATIN CAPITAL LETTER O WITH ACUTE */
        byteToCharMap.put(0xef, 0x00d5); /* LATIN CAPITAL LETTER O WITH TILDE */
        byteToCharMap.put(0xf0, 0x0030); /* DIGIT ZERO */
        byteToCharMap.put(0xf1, 0x0031); /* DIGIT ONE */
        byteToCharMap.put(0xf2, 0x0032); /* DIGIT TWO */
        byteToCharMap.put(0xf3, 0x0033); /* DIGIT THREE */
        byteToCharMap.put(0xf4, 0x0034); /* DIGIT FOUR */
        byteToCharMap.put(0xf5, 0x0035); /* DIGIT FIVE */
        byteToCharMap.put(0xf6, 0x0036); /* DIGIT SIX */
        byteToCharMap.put(0xf7, 0x0037); /* DIGIT SEVEN */
        byteToCharMap.put(0xf8, 0x0038); /* DIGIT EIGHT */
        byteToCharMap.put(0xf9, 0x0039); /* DIGIT NINE */
        byteToCharMap.put(0xfa, 0x00b3); /* SUPERSCRIPT THREE */
        byteToCharMap.put(0xfb, 0x00db); /* LATIN CAPITAL LETTER U WITH CIRCUMFLEX */
        byteToCharMap.put(0xfc, 0x005d); /* RIGHT SQUARE BRACKET */
        byteToCharMap.put(0xfd, 0x00d9); /* LATIN CAPITAL LETTER U WITH GRAVE */
        byteToCharMap.put(0xfe, 0x00da); /* LATIN CAPITAL LETTER U WITH ACUTE */
        byteToCharMap.put(0xff, 0x009f); /* CONTROL */

        // Must run after the last put, or later entries would be missing from charToByteMap. If
        // two bytes ever mapped to the same char, the byte kept would depend on HashMap iteration
        // order.
        for (Object o : byteToCharMap.entrySet()) {
            Map.Entry kvp = (Map.Entry)o;
            charToByteMap.put(kvp.getValue(), kvp.getKey());
        }
    }

    public EbcdicGermanEncoding() {
        super(20273);
    }

    @Override
    protected byte encodeChar(char c) {
        // The cast makes the key box to Integer. A boxed Character never equals an Integer key, so
        // without it every char would fall through to the switch.
        if(charToByteMap.containsKey((int)c)) {
            // byteValue keeps the low 8 bits, so table bytes above 0x7F come back as negative Java
            // bytes.
            return ((Integer)charToByteMap.get((int)c)).byteValue();
        }
        // Every switch branch assigns code, so this initial 0 is never returned. Char 0 reaches
        // byte 0x00 through the table instead.
        int code = 0;
        // Fallback for code points absent from the table. Each case targets a byte that already
        // has a table entry, so these chars encode many-to-one and decode to the table's char
        // rather than to themselves. For example, 0x0178 and 0xFF39 both encode to 0xE8, which
        // decodes to 0x0059.
        switch ((int)c){
            case 0x0178: code = 0xE8; break;
            case 0x0203E: code = 0xBC; break;
            case 0xFF01: code = 0x4F; break;
            case 0xFF02: code = 0x7F; break;
            case 0xFF03: code = 0x7B; break;
            case 0xFF04: code = 0x5B; break;
            case 0xFF05: code = 0x6C; break;
            case 0xFF06: code = 0x50; break;
            case 0xFF07: code = 0x7D; break;
            case 0xFF08: code = 0x4D; break;
            case 0xFF09: code = 0x5D; break;
            case 0xFF0A: code = 0x5C; break;
            case 0xFF0B: code = 0x4E; break;
            case 0xFF0C: code = 0x6B; break;
            case 0xFF0D: code = 0x60; break;
            case 0xFF0E: code = 0x4B; break;
            case 0xFF0F: code = 0x61; break;
            case 0xFF10: code = 0xF0; break;
            case 0xFF11: code = 0xF1; break;
            case 0xFF12: code = 0xF2; break;
            case 0xFF13: code = 0xF3; break;
            case 0xFF14: code = 0xF4; break;
            case 0xFF15: code = 0xF5; break;
            case 0xFF16: code = 0xF6; break;
            case 0xFF17: code = 0xF7; break;
            case 0xFF18: code = 0xF8; break;
            case 0xFF19: code = 0xF9; break;
            case 0xFF1A: code = 0x7A; break;
            case 0xFF1B: code = 0x5E; break;
            case 0xFF1C: code = 0x4C; break;
            case 0xFF1D: code = 0x7E; break;
            case 0xFF1E: code = 0x6E; break;
            case 0xFF20: code = 0xB5; break;
            case 0xFF21: code = 0xC1; break;
            case 0xFF22: code = 0xC2; break;
            case 0xFF23: code = 0xC3; break;
            case 0xFF24: code = 0xC4; break;
            case 0xFF25: code = 0xC5; break;
            case 0xFF26: code = 0xC6; break;
            case 0xFF27: code = 0xC7; break;
            case 0xFF28: code = 0xC8; break;
            case 0xFF29: code = 0xC9; break;
            case 0xFF2A: code = 0xD1; break;
            case 0xFF2B: code = 0xD2; break;
            case 0xFF2C: code = 0xD3; break;
            case 0xFF2D: code = 0xD4; break;
            case 0xFF2E: code = 0xD5; break;
            case 0xFF2F: code = 0xD6; break;
            case 0xFF30: code = 0xD7; break;
            case 0xFF31: code = 0xD8; break;
            case 0xFF32: code = 0xD9; break;
            case 0xFF33: code = 0xE2; break;
            case 0xFF34: code = 0xE3; break;
            case 0xFF35: code = 0xE4; break;
            case 0xFF36: code = 0xE5; break;
            case 0xFF37: code = 0xE6; break;
            case 0xFF38: code = 0xE7; break;
            case 0xFF39: code = 0xE8; break;
            case 0xFF3A: code = 0xE9; break;
            case 0xFF3B: code = 0x63; break;
            case 0xFF3C: code = 0xEC; break;
            case 0xFF3D: code = 0xFC; break;
            case 0xFF3E: code = 0x5F; break;
            case 0xFF3F: code = 0x6D; break;
            case 0xFF40: code = 0x79; break;
            case 0xFF41: code = 0x81; break;
            case 0xFF42: code = 0x82; break;
            case 0xFF43: code = 0x83; break;
            case 0xFF44: code = 0x84; break;
            case 0xFF45: code = 0x85; break;
            case 0xFF46: code = 0x86; break;
            case 0xFF47: code = 0x87; break;
            case 0xFF48: code = 0x88; break;
            case 0xFF49: code = 0x89; break;
            case 0xFF4A: code = 0x91; break;
            case 0xFF4B: code = 0x92; break;
            case 0xFF4C: code = 0x93; break;
            case 0xFF4D: code = 0x94; break;
            case 0xFF4E: code = 0x95; break;
            case 0xFF4F: code = 0x96; break;
            case 0xFF50: code = 0x97; break;
            case 0xFF51: code = 0x98; break;
            case 0xFF52: code = 0x99; break;
            case 0xFF53: code = 0xA2; break;
            case 0xFF54: code = 0xA3; break;
            case 0xFF55: code = 0xA4; break;
            case 0xFF56: code = 0xA5; break;
            case 0xFF57: code = 0xA6; break;
            case 0xFF58: code = 0xA7; break;
            case 0xFF59: code = 0xA8; break;
            case 0xFF5A: code = 0xA9; break;
            case 0xFF5B: code = 0x43; break;
            case 0xFF5C: code = 0xBB; break;
            case 0xFF5D: code = 0xDC; break;
            case 0xFF5E: code = 0x59; break;
            // Anything unmapped becomes 0x6F, which the table decodes to QUESTION MARK, so no
            // exception is thrown for unencodable input. This works per UTF-16 char, so each half
            // of a surrogate pair becomes its own 0x6F.
            default: code = 0x6F; break; // '?'
        }
        // Narrowing keeps the low 8 bits, so 0xE8 becomes the byte -24, which decodeByte masks
        // back to 0xE8.
        return (byte)code;
    }

    @Override
    protected char decodeByte(byte b) {
        // b & 0xff turns signed bytes -128..-1 into keys 0x80..0xff. Without the mask those
        // lookups would return null and unboxing would throw NullPointerException. Since all 256
        // keys exist, the masked lookup never returns null.
        return (char)((Integer)byteToCharMap.get(b & 0xff)).intValue();
    }
}
