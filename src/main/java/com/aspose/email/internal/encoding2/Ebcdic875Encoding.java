/*
 * Converts between chars and single bytes of code page 875 using two static lookup maps that are
 * built once when the class loads and shared by every instance. The static block fills
 * byteToCharMap with one entry for each byte value from 0 to 255. It then inverts that map into
 * charToByteMap. decodeByte reads the forward map directly. encodeChar tries the reverse map
 * first, then a switch of extra characters, and finally falls back to byte 111, which is also the
 * byte that '?' encodes to, so unmappable text comes back as '?' after a round trip.
 */
package com.aspose.email.internal.encoding2;

import java.util.HashMap;
import java.util.Map;

/**
 * Single-byte encoding for EBCDIC code page 875.
 */
public class Ebcdic875Encoding extends ByteCodec
{

    /**
     * Keyed by the unsigned byte value (0 to 255), with the decoded UTF-16 code unit as the value;
     * both are stored as boxed Integers by autoboxing of the int literals below. Because the map
     * is a raw type, every read needs a cast, as decodeByte does.
     */
    static HashMap	byteToCharMap		= new HashMap();

    /**
     * Inverse of byteToCharMap, keyed by code unit and holding the byte as an Integer. It is
     * filled only by the loop at the end of the static block, so it relies on the forward map
     * being complete first.
     */
    static HashMap	charToByteMap		= new HashMap();

    /**
     * Runs once when the class is initialized, before any instance can call encodeChar or
     * decodeByte; nothing in this class changes the maps afterwards, so all instances read the
     * same data.
     */
    static
    {
        // One put per byte value. The 256 keys run from 0 to 255 without gaps, which is what lets
        // decodeByte unbox the lookup result without a null check.
        byteToCharMap.put( 0, 0 );
        byteToCharMap.put( 1, 1 );
        byteToCharMap.put( 2, 2 );
        byteToCharMap.put( 3, 3 );
        byteToCharMap.put( 4, 156 );
        byteToCharMap.put( 5, 9 );
        byteToCharMap.put( 6, 134 );
        byteToCharMap.put( 7, 127 );
        byteToCharMap.put( 8, 151 );
        byteToCharMap.put( 9, 141 );
        byteToCharMap.put( 10, 142 );
        byteToCharMap.put( 11, 11 );
        byteToCharMap.put( 12, 12 );
        byteToCharMap.put( 13, 13 );
        byteToCharMap.put( 14, 14 );
        byteToCharMap.put( 15, 15 );
        byteToCharMap.put( 16, 16 );
        byteToCharMap.put( 17, 17 );
        byteToCharMap.put( 18, 18 );
        byteToCharMap.put( 19, 19 );
        byteToCharMap.put( 20, 157 );
        byteToCharMap.put( 21, 133 );
        byteToCharMap.put( 22, 8 );
        byteToCharMap.put( 23, 135 );
        byteToCharMap.put( 24, 24 );
        byteToCharMap.put( 25, 25 );
        byteToCharMap.put( 26, 146 );
        byteToCharMap.put( 27, 143 );
        byteToCharMap.put( 28, 28 );
        byteToCharMap.put( 29, 29 );
        byteToCharMap.put( 30, 30 );
        byteToCharMap.put( 31, 31 );
        byteToCharMap.put( 32, 128 );
        byteToCharMap.put( 33, 129 );
        byteToCharMap.put( 34, 130 );
        byteToCharMap.put( 35, 131 );
        byteToCharMap.put( 36, 132 );
        byteToCharMap.put( 37, 10 );
        byteToCharMap.put( 38, 23 );
        byteToCharMap.put( 39, 27 );
        byteToCharMap.put( 40, 136 );
        byteToCharMap.put( 41, 137 );
        byteToCharMap.put( 42, 138 );
        byteToCharMap.put( 43, 139 );
        byteToCharMap.put( 44, 140 );
        byteToCharMap.put( 45, 5 );
        byteToCharMap.put( 46, 6 );
        byteToCharMap.put( 47, 7 );
        byteToCharMap.put( 48, 144 );
        byteToCharMap.put( 49, 145 );
        byteToCharMap.put( 50, 22 );
        byteToCharMap.put( 51, 147 );
        byteToCharMap.put( 52, 148 );
        byteToCharMap.put( 53, 149 );
        byteToCharMap.put( 54, 150 );
        byteToCharMap.put( 55, 4 );
        byteToCharMap.put( 56, 152 );
        byteToCharMap.put( 57, 153 );
        byteToCharMap.put( 58, 154 );
        byteToCharMap.put( 59, 155 );
        byteToCharMap.put( 60, 20 );
        byteToCharMap.put( 61, 21 );
        byteToCharMap.put( 62, 158 );
        byteToCharMap.put( 63, 26 );
        byteToCharMap.put( 64, 32 );
        byteToCharMap.put( 65, 913 );
        byteToCharMap.put( 66, 914 );
        byteToCharMap.put( 67, 915 );
        byteToCharMap.put( 68, 916 );
        byteToCharMap.put( 69, 917 );
        byteToCharMap.put( 70, 918 );
        byteToCharMap.put( 71, 919 );
        byteToCharMap.put( 72, 920 );
        byteToCharMap.put( 73, 921 );
        byteToCharMap.put( 74, 91 );
        byteToCharMap.put( 75, 46 );
        byteToCharMap.put( 76, 60 );
        byteToCharMap.put( 77, 40 );
        byteToCharMap.put( 78, 43 );
        byteToCharMap.put( 79, 33 );
        byteToCharMap.put( 80, 38 );
        byteToCharMap.put( 81, 922 );
        byteToCharMap.put( 82, 923 );
        byteToCharMap.put( 83, 924 );
        byteToCharMap.put( 84, 925 );
        byteToCharMap.put( 85, 926 );
        byteToCharMap.put( 86, 927 );
        byteToCharMap.put( 87, 928 );
        byteToCharMap.put( 88, 929 );
        byteToCharMap.put( 89, 931 );
        byteToCharMap.put( 90, 93 );
        byteToCharMap.put( 91, 36 );
        byteToCharMap.put( 92, 42 );
        byteToCharMap.put( 93, 41 );
        byteToCharMap.put( 94, 59 );
        byteToCharMap.put( 95, 94 );
        byteToCharMap.put( 96, 45 );
        byteToCharMap.put( 97, 47 );
        byteToCharMap.put( 98, 932 );
        byteToCharMap.put( 99, 933 );
        byteToCharMap.put( 100, 934 );
        byteToCharMap.put( 101, 935 );
        byteToCharMap.put( 102, 936 );
        byteToCharMap.put( 103, 937 );
        byteToCharMap.put( 104, 938 );
        byteToCharMap.put( 105, 939 );
        byteToCharMap.put( 106, 124 );
        byteToCharMap.put( 107, 44 );
        byteToCharMap.put( 108, 37 );
        byteToCharMap.put( 109, 95 );
        byteToCharMap.put( 110, 62 );
        // Byte 111 decodes to '?' (63). The reverse loop pins '?' to this byte, and encodeChar
        // returns it for any character it cannot map, so it is both the encoding of '?' and the
        // substitution byte.
        byteToCharMap.put( 111, 63 );
        byteToCharMap.put( 112, 168 );
        byteToCharMap.put( 113, 902 );
        byteToCharMap.put( 114, 904 );
        byteToCharMap.put( 115, 905 );
        byteToCharMap.put( 116, 160 );
        byteToCharMap.put( 117, 906 );
        byteToCharMap.put( 118, 908 );
        byteToCharMap.put( 119, 910 );
        byteToCharMap.put( 120, 911 );
        byteToCharMap.put( 121, 96 );
        byteToCharMap.put( 122, 58 );
        byteToCharMap.put( 123, 35 );
        byteToCharMap.put( 124, 64 );
        byteToCharMap.put( 125, 39 );
        byteToCharMap.put( 126, 61 );
        byteToCharMap.put( 127, 34 );
        byteToCharMap.put( 128, 901 );
        byteToCharMap.put( 129, 97 );
        byteToCharMap.put( 130, 98 );
        byteToCharMap.put( 131, 99 );
        byteToCharMap.put( 132, 100 );
        byteToCharMap.put( 133, 101 );
        byteToCharMap.put( 134, 102 );
        byteToCharMap.put( 135, 103 );
        byteToCharMap.put( 136, 104 );
        byteToCharMap.put( 137, 105 );
        byteToCharMap.put( 138, 945 );
        byteToCharMap.put( 139, 946 );
        byteToCharMap.put( 140, 947 );
        byteToCharMap.put( 141, 948 );
        byteToCharMap.put( 142, 949 );
        byteToCharMap.put( 143, 950 );
        byteToCharMap.put( 144, 176 );
        byteToCharMap.put( 145, 106 );
        byteToCharMap.put( 146, 107 );
        byteToCharMap.put( 147, 108 );
        byteToCharMap.put( 148, 109 );
        byteToCharMap.put( 149, 110 );
        byteToCharMap.put( 150, 111 );
        byteToCharMap.put( 151, 112 );
        byteToCharMap.put( 152, 113 );
        byteToCharMap.put( 153, 114 );
        byteToCharMap.put( 154, 951 );
        byteToCharMap.put( 155, 952 );
        byteToCharMap.put( 156, 953 );
        byteToCharMap.put( 157, 954 );
        byteToCharMap.put( 158, 955 );
        byteToCharMap.put( 159, 956 );
        byteToCharMap.put( 160, 180 );
        byteToCharMap.put( 161, 126 );
        byteToCharMap.put( 162, 115 );
        byteToCharMap.put( 163, 116 );
        byteToCharMap.put( 164, 117 );
        byteToCharMap.put( 165, 118 );
        byteToCharMap.put( 166, 119 );
        byteToCharMap.put( 167, 120 );
        byteToCharMap.put( 168, 121 );
        byteToCharMap.put( 169, 122 );
        byteToCharMap.put( 170, 957 );
        byteToCharMap.put( 171, 958 );
        byteToCharMap.put( 172, 959 );
        byteToCharMap.put( 173, 960 );
        byteToCharMap.put( 174, 961 );
        byteToCharMap.put( 175, 963 );
        byteToCharMap.put( 176, 163 );
        byteToCharMap.put( 177, 940 );
        byteToCharMap.put( 178, 941 );
        byteToCharMap.put( 179, 942 );
        byteToCharMap.put( 180, 970 );
        byteToCharMap.put( 181, 943 );
        byteToCharMap.put( 182, 972 );
        byteToCharMap.put( 183, 973 );
        byteToCharMap.put( 184, 971 );
        byteToCharMap.put( 185, 974 );
        byteToCharMap.put( 186, 962 );
        byteToCharMap.put( 187, 964 );
        byteToCharMap.put( 188, 965 );
        byteToCharMap.put( 189, 966 );
        byteToCharMap.put( 190, 967 );
        byteToCharMap.put( 191, 968 );
        byteToCharMap.put( 192, 123 );
        byteToCharMap.put( 193, 65 );
        byteToCharMap.put( 194, 66 );
        byteToCharMap.put( 195, 67 );
        byteToCharMap.put( 196, 68 );
        byteToCharMap.put( 197, 69 );
        byteToCharMap.put( 198, 70 );
        byteToCharMap.put( 199, 71 );
        byteToCharMap.put( 200, 72 );
        byteToCharMap.put( 201, 73 );
        byteToCharMap.put( 202, 173 );
        byteToCharMap.put( 203, 969 );
        byteToCharMap.put( 204, 912 );
        byteToCharMap.put( 205, 944 );
        // Bytes 206, 207 and 222 decode to 8216, 8213 and 8217, the largest values in the table,
        // so no value in the map exceeds 8217 and every character from U+FF01 upward reaches the
        // switch in encodeChar.
        byteToCharMap.put( 206, 8216 );
        byteToCharMap.put( 207, 8213 );
        byteToCharMap.put( 208, 125 );
        byteToCharMap.put( 209, 74 );
        byteToCharMap.put( 210, 75 );
        byteToCharMap.put( 211, 76 );
        byteToCharMap.put( 212, 77 );
        byteToCharMap.put( 213, 78 );
        byteToCharMap.put( 214, 79 );
        byteToCharMap.put( 215, 80 );
        byteToCharMap.put( 216, 81 );
        byteToCharMap.put( 217, 82 );
        byteToCharMap.put( 218, 177 );
        byteToCharMap.put( 219, 189 );
        // Byte 220 is one of six bytes (220, 225, 236, 237, 252, 253) that also decode to '?'.
        // Since the reverse map sends '?' to 111, decoding any of them and encoding the result
        // gives byte 111, not the original byte.
        byteToCharMap.put( 220, 63 );
        byteToCharMap.put( 221, 903 );
        byteToCharMap.put( 222, 8217 );
        byteToCharMap.put( 223, 166 );
        byteToCharMap.put( 224, 92 );
        byteToCharMap.put( 225, 63 );
        byteToCharMap.put( 226, 83 );
        byteToCharMap.put( 227, 84 );
        byteToCharMap.put( 228, 85 );
        byteToCharMap.put( 229, 86 );
        byteToCharMap.put( 230, 87 );
        byteToCharMap.put( 231, 88 );
        byteToCharMap.put( 232, 89 );
        byteToCharMap.put( 233, 90 );
        byteToCharMap.put( 234, 178 );
        byteToCharMap.put( 235, 167 );
        byteToCharMap.put( 236, 63 );
        byteToCharMap.put( 237, 63 );
        byteToCharMap.put( 238, 171 );
        byteToCharMap.put( 239, 172 );
        byteToCharMap.put( 240, 48 );
        byteToCharMap.put( 241, 49 );
        byteToCharMap.put( 242, 50 );
        byteToCharMap.put( 243, 51 );
        byteToCharMap.put( 244, 52 );
        byteToCharMap.put( 245, 53 );
        byteToCharMap.put( 246, 54 );
        byteToCharMap.put( 247, 55 );
        byteToCharMap.put( 248, 56 );
        byteToCharMap.put( 249, 57 );
        byteToCharMap.put( 250, 179 );
        byteToCharMap.put( 251, 169 );
        byteToCharMap.put( 252, 63 );
        byteToCharMap.put( 253, 63 );
        byteToCharMap.put( 254, 187 );
        // With this last entry the table covers every unsigned byte value exactly once.
        byteToCharMap.put( 255, 159 );

        // Reverse map; every '?' maps back to byte 111
        for( Object o: byteToCharMap.entrySet() )
        {
            // The raw HashMap yields Object entries, so each is cast to
            // Map.Entry<Integer,Integer>; the unchecked cast holds because every put above used
            // int keys and values.
            Map.Entry<Integer,Integer> entry = (Map.Entry<Integer,Integer>) o;
            // Swaps key and value. Seven bytes share the value '?', and HashMap iteration order is
            // not defined, so without the explicit 111 the byte stored for '?' would depend on
            // which entry came last. Comparing the Integer with the char '?' unboxes it, so the
            // test is numeric: 63 == 63.
            charToByteMap.put( entry.getValue(), (entry.getValue() == '?') ? 111 : entry.getKey() );
        }
    }

    /**
     * Holds no state of its own beyond the shared static maps; it passes 875 as the code page
     * number to the ByteCodec constructor.
     */
    public Ebcdic875Encoding()
    {
        super(875);
    }

    /**
     * Maps a character to its byte; a few extra characters and the fullwidth
     * forms map to their nearest equivalents, anything else to byte 111.
     */
    @Override
    protected byte encodeChar( char inChar )
    {

        // The char is widened to int before the lookup because the map keys are Integers; a boxed
        // Character would never equal them and every lookup would miss. Example: 'A' (65) is found
        // and yields 193, because byte 193 decodes to 65.
        if( charToByteMap.containsKey( (int)inChar ) )
            return( (Integer)charToByteMap.get( (int)inChar ) ).byteValue();

        switch( inChar )
        {
            case '\u0178':
                return (byte)232;
            case '\u03d5':
                return (byte)189;
            // From here the cases run in code unit order from U+FF01 to U+FF5E. U+FF1F has no
            // case, so it takes the fallback, byte 111, which is the same byte that '?' itself
            // encodes to.
            case '\uff01':
                return (byte)79;
            case '\uff02':
                return (byte)127;
            case '\uff03':
                return (byte)123;
            case '\uff04':
                return (byte)91;
            case '\uff05':
                return (byte)108;
            case '\uff06':
                return (byte)80;
            case '\uff07':
                return (byte)125;
            case '\uff08':
                return (byte)77;
            case '\uff09':
                return (byte)93;
            case '\uff0a':
                return (byte)92;
            case '\uff0b':
                return (byte)78;
            case '\uff0c':
                return (byte)107;
            case '\uff0d':
                return (byte)96;
            case '\uff0e':
                return (byte)75;
            case '\uff0f':
                return (byte)97;
            case '\uff10':
                return (byte)240;
            case '\uff11':
                return (byte)241;
            case '\uff12':
                return (byte)242;
            case '\uff13':
                return (byte)243;
            case '\uff14':
                return (byte)244;
            case '\uff15':
                return (byte)245;
            case '\uff16':
                return (byte)246;
            case '\uff17':
                return (byte)247;
            case '\uff18':
                return (byte)248;
            case '\uff19':
                return (byte)249;
            case '\uff1a':
                return (byte)122;
            case '\uff1b':
                return (byte)94;
            case '\uff1c':
                return (byte)76;
            case '\uff1d':
                return (byte)126;
            case '\uff1e':
                return (byte)110;
            case '\uff20':
                return (byte)124;
            case '\uff21':
                return (byte)193;
            case '\uff22':
                return (byte)194;
            case '\uff23':
                return (byte)195;
            case '\uff24':
                return (byte)196;
            case '\uff25':
                return (byte)197;
            case '\uff26':
                return (byte)198;
            case '\uff27':
                return (byte)199;
            case '\uff28':
                return (byte)200;
            case '\uff29':
                return (byte)201;
            case '\uff2a':
                return (byte)209;
            case '\uff2b':
                return (byte)210;
            case '\uff2c':
                return (byte)211;
            case '\uff2d':
                return (byte)212;
            case '\uff2e':
                return (byte)213;
            case '\uff2f':
                return (byte)214;
            case '\uff30':
                return (byte)215;
            case '\uff31':
                return (byte)216;
            case '\uff32':
                return (byte)217;
            case '\uff33':
                return (byte)226;
            case '\uff34':
                return (byte)227;
            case '\uff35':
                return (byte)228;
            case '\uff36':
                return (byte)229;
            case '\uff37':
                return (byte)230;
            case '\uff38':
                return (byte)231;
            case '\uff39':
                return (byte)232;
            case '\uff3a':
                return (byte)233;
            case '\uff3b':
                return (byte)74;
            case '\uff3c':
                return (byte)224;
            case '\uff3d':
                return (byte)90;
            case '\uff3e':
                return (byte)95;
            case '\uff3f':
                return (byte)109;
            case '\uff40':
                return (byte)121;
            case '\uff41':
                return (byte)129;
            case '\uff42':
                return (byte)130;
            case '\uff43':
                return (byte)131;
            case '\uff44':
                return (byte)132;
            case '\uff45':
                return (byte)133;
            case '\uff46':
                return (byte)134;
            case '\uff47':
                return (byte)135;
            case '\uff48':
                return (byte)136;
            case '\uff49':
                return (byte)137;
            case '\uff4a':
                return (byte)145;
            case '\uff4b':
                return (byte)146;
            case '\uff4c':
                return (byte)147;
            case '\uff4d':
                return (byte)148;
            case '\uff4e':
                return (byte)149;
            case '\uff4f':
                return (byte)150;
            case '\uff50':
                return (byte)151;
            case '\uff51':
                return (byte)152;
            case '\uff52':
                return (byte)153;
            case '\uff53':
                return (byte)162;
            case '\uff54':
                return (byte)163;
            case '\uff55':
                return (byte)164;
            case '\uff56':
                return (byte)165;
            case '\uff57':
                return (byte)166;
            case '\uff58':
                return (byte)167;
            case '\uff59':
                return (byte)168;
            case '\uff5a':
                return (byte)169;
            case '\uff5b':
                return (byte)192;
            case '\uff5c':
                return (byte)106;
            case '\uff5d':
                return (byte)208;
            case '\uff5e':
                return (byte)161;

        }

        // Fallback for every other character, including surrogate halves and anything above
        // U+FF5E; because byte 111 decodes to '?', such a character round-trips as '?'.
        return (byte)111;
    }

    @Override
    protected char decodeByte( byte inByte )
    {
        // Masks with 0xff because Java bytes are signed: byte -1 would otherwise look up key -1,
        // get would return null, and the unboxing would throw NullPointerException. With the mask,
        // -1 becomes 255 and decodes to 159, and every byte yields a key from 0 to 255, all of
        // which are present.
        return (char)( (Integer)byteToCharMap.get( ( inByte & 0xff ) ) ).intValue();
    }

}
