/*
 * Converts between single bytes and chars through one fixed table of 256 entries. The static block
 * fills byteToCharMap and then inverts it into charToByteMap. decodeByte reads the first map and
 * encodeChar the second. A char missing from the inverse goes through a switch of fallback bytes
 * that ends in 0x6f, so encodeChar always returns a byte. Both maps are static, so every instance
 * reads the same pair. The code page number 1148 goes to the ByteCodec constructor.
 */
package com.aspose.email.internal.encoding2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Ebcdic1148Encoding extends ByteCodec {
    /**
     * Raw map of autoboxed Integers: the key is the unsigned byte value and the value is the char
     * code. Readers cast the result of get back to Integer.
     */
    static HashMap byteToCharMap = new HashMap();

    /**
     * Inverse of byteToCharMap, char code to byte value, both as Integer. It is filled only by the
     * loop at the end of the static block.
     */
    static HashMap charToByteMap = new HashMap();

    static {
        // Keys run from 0 to 255 with no gaps, one put per unsigned byte value, so decodeByte
        // finds an entry for every byte. Key 159 holds 8364, above the 0 to 255 range of the other
        // values. Example pair read off the table: byte 193 and char 65.
        byteToCharMap.put(0, 0);
        byteToCharMap.put(1, 1);
        byteToCharMap.put(2, 2);
        byteToCharMap.put(3, 3);
        byteToCharMap.put(4, 156);
        byteToCharMap.put(5, 9);
        byteToCharMap.put(6, 134);
        byteToCharMap.put(7, 127);
        byteToCharMap.put(8, 151);
        byteToCharMap.put(9, 141);
        byteToCharMap.put(10, 142);
        byteToCharMap.put(11, 11);
        byteToCharMap.put(12, 12);
        byteToCharMap.put(13, 13);
        byteToCharMap.put(14, 14);
        byteToCharMap.put(15, 15);
        byteToCharMap.put(16, 16);
        byteToCharMap.put(17, 17);
        byteToCharMap.put(18, 18);
        byteToCharMap.put(19, 19);
        byteToCharMap.put(20, 157);
        byteToCharMap.put(21, 133);
        byteToCharMap.put(22, 8);
        byteToCharMap.put(23, 135);
        byteToCharMap.put(24, 24);
        byteToCharMap.put(25, 25);
        byteToCharMap.put(26, 146);
        byteToCharMap.put(27, 143);
        byteToCharMap.put(28, 28);
        byteToCharMap.put(29, 29);
        byteToCharMap.put(30, 30);
        byteToCharMap.put(31, 31);
        byteToCharMap.put(32, 128);
        byteToCharMap.put(33, 129);
        byteToCharMap.put(34, 130);
        byteToCharMap.put(35, 131);
        byteToCharMap.put(36, 132);
        byteToCharMap.put(37, 10);
        byteToCharMap.put(38, 23);
        byteToCharMap.put(39, 27);
        byteToCharMap.put(40, 136);
        byteToCharMap.put(41, 137);
        byteToCharMap.put(42, 138);
        byteToCharMap.put(43, 139);
        byteToCharMap.put(44, 140);
        byteToCharMap.put(45, 5);
        byteToCharMap.put(46, 6);
        byteToCharMap.put(47, 7);
        byteToCharMap.put(48, 144);
        byteToCharMap.put(49, 145);
        byteToCharMap.put(50, 22);
        byteToCharMap.put(51, 147);
        byteToCharMap.put(52, 148);
        byteToCharMap.put(53, 149);
        byteToCharMap.put(54, 150);
        byteToCharMap.put(55, 4);
        byteToCharMap.put(56, 152);
        byteToCharMap.put(57, 153);
        byteToCharMap.put(58, 154);
        byteToCharMap.put(59, 155);
        byteToCharMap.put(60, 20);
        byteToCharMap.put(61, 21);
        byteToCharMap.put(62, 158);
        byteToCharMap.put(63, 26);
        byteToCharMap.put(64, 32);
        byteToCharMap.put(65, 160);
        byteToCharMap.put(66, 226);
        byteToCharMap.put(67, 228);
        byteToCharMap.put(68, 224);
        byteToCharMap.put(69, 225);
        byteToCharMap.put(70, 227);
        byteToCharMap.put(71, 229);
        byteToCharMap.put(72, 231);
        byteToCharMap.put(73, 241);
        byteToCharMap.put(74, 91);
        byteToCharMap.put(75, 46);
        byteToCharMap.put(76, 60);
        byteToCharMap.put(77, 40);
        byteToCharMap.put(78, 43);
        byteToCharMap.put(79, 33);
        byteToCharMap.put(80, 38);
        byteToCharMap.put(81, 233);
        byteToCharMap.put(82, 234);
        byteToCharMap.put(83, 235);
        byteToCharMap.put(84, 232);
        byteToCharMap.put(85, 237);
        byteToCharMap.put(86, 238);
        byteToCharMap.put(87, 239);
        byteToCharMap.put(88, 236);
        byteToCharMap.put(89, 223);
        byteToCharMap.put(90, 93);
        byteToCharMap.put(91, 36);
        byteToCharMap.put(92, 42);
        byteToCharMap.put(93, 41);
        byteToCharMap.put(94, 59);
        byteToCharMap.put(95, 94);
        byteToCharMap.put(96, 45);
        byteToCharMap.put(97, 47);
        byteToCharMap.put(98, 194);
        byteToCharMap.put(99, 196);
        byteToCharMap.put(100, 192);
        byteToCharMap.put(101, 193);
        byteToCharMap.put(102, 195);
        byteToCharMap.put(103, 197);
        byteToCharMap.put(104, 199);
        byteToCharMap.put(105, 209);
        byteToCharMap.put(106, 166);
        byteToCharMap.put(107, 44);
        byteToCharMap.put(108, 37);
        byteToCharMap.put(109, 95);
        byteToCharMap.put(110, 62);
        byteToCharMap.put(111, 63);
        byteToCharMap.put(112, 248);
        byteToCharMap.put(113, 201);
        byteToCharMap.put(114, 202);
        byteToCharMap.put(115, 203);
        byteToCharMap.put(116, 200);
        byteToCharMap.put(117, 205);
        byteToCharMap.put(118, 206);
        byteToCharMap.put(119, 207);
        byteToCharMap.put(120, 204);
        byteToCharMap.put(121, 96);
        byteToCharMap.put(122, 58);
        byteToCharMap.put(123, 35);
        byteToCharMap.put(124, 64);
        byteToCharMap.put(125, 39);
        byteToCharMap.put(126, 61);
        byteToCharMap.put(127, 34);
        byteToCharMap.put(128, 216);
        byteToCharMap.put(129, 97);
        byteToCharMap.put(130, 98);
        byteToCharMap.put(131, 99);
        byteToCharMap.put(132, 100);
        byteToCharMap.put(133, 101);
        byteToCharMap.put(134, 102);
        byteToCharMap.put(135, 103);
        byteToCharMap.put(136, 104);
        byteToCharMap.put(137, 105);
        byteToCharMap.put(138, 171);
        byteToCharMap.put(139, 187);
        byteToCharMap.put(140, 240);
        byteToCharMap.put(141, 253);
        byteToCharMap.put(142, 254);
        byteToCharMap.put(143, 177);
        byteToCharMap.put(144, 176);
        byteToCharMap.put(145, 106);
        byteToCharMap.put(146, 107);
        byteToCharMap.put(147, 108);
        byteToCharMap.put(148, 109);
        byteToCharMap.put(149, 110);
        byteToCharMap.put(150, 111);
        byteToCharMap.put(151, 112);
        byteToCharMap.put(152, 113);
        byteToCharMap.put(153, 114);
        byteToCharMap.put(154, 170);
        byteToCharMap.put(155, 186);
        byteToCharMap.put(156, 230);
        byteToCharMap.put(157, 184);
        byteToCharMap.put(158, 198);
        byteToCharMap.put(159, 8364);
        byteToCharMap.put(160, 181);
        byteToCharMap.put(161, 126);
        byteToCharMap.put(162, 115);
        byteToCharMap.put(163, 116);
        byteToCharMap.put(164, 117);
        byteToCharMap.put(165, 118);
        byteToCharMap.put(166, 119);
        byteToCharMap.put(167, 120);
        byteToCharMap.put(168, 121);
        byteToCharMap.put(169, 122);
        byteToCharMap.put(170, 161);
        byteToCharMap.put(171, 191);
        byteToCharMap.put(172, 208);
        byteToCharMap.put(173, 221);
        byteToCharMap.put(174, 222);
        byteToCharMap.put(175, 174);
        byteToCharMap.put(176, 162);
        byteToCharMap.put(177, 163);
        byteToCharMap.put(178, 165);
        byteToCharMap.put(179, 183);
        byteToCharMap.put(180, 169);
        byteToCharMap.put(181, 167);
        byteToCharMap.put(182, 182);
        byteToCharMap.put(183, 188);
        byteToCharMap.put(184, 189);
        byteToCharMap.put(185, 190);
        byteToCharMap.put(186, 172);
        byteToCharMap.put(187, 124);
        byteToCharMap.put(188, 175);
        byteToCharMap.put(189, 168);
        byteToCharMap.put(190, 180);
        byteToCharMap.put(191, 215);
        byteToCharMap.put(192, 123);
        byteToCharMap.put(193, 65);
        byteToCharMap.put(194, 66);
        byteToCharMap.put(195, 67);
        byteToCharMap.put(196, 68);
        byteToCharMap.put(197, 69);
        byteToCharMap.put(198, 70);
        byteToCharMap.put(199, 71);
        byteToCharMap.put(200, 72);
        byteToCharMap.put(201, 73);
        byteToCharMap.put(202, 173);
        byteToCharMap.put(203, 244);
        byteToCharMap.put(204, 246);
        byteToCharMap.put(205, 242);
        byteToCharMap.put(206, 243);
        byteToCharMap.put(207, 245);
        byteToCharMap.put(208, 125);
        byteToCharMap.put(209, 74);
        byteToCharMap.put(210, 75);
        byteToCharMap.put(211, 76);
        byteToCharMap.put(212, 77);
        byteToCharMap.put(213, 78);
        byteToCharMap.put(214, 79);
        byteToCharMap.put(215, 80);
        byteToCharMap.put(216, 81);
        byteToCharMap.put(217, 82);
        byteToCharMap.put(218, 185);
        byteToCharMap.put(219, 251);
        byteToCharMap.put(220, 252);
        byteToCharMap.put(221, 249);
        byteToCharMap.put(222, 250);
        byteToCharMap.put(223, 255);
        byteToCharMap.put(224, 92);
        byteToCharMap.put(225, 247);
        byteToCharMap.put(226, 83);
        byteToCharMap.put(227, 84);
        byteToCharMap.put(228, 85);
        byteToCharMap.put(229, 86);
        byteToCharMap.put(230, 87);
        byteToCharMap.put(231, 88);
        byteToCharMap.put(232, 89);
        byteToCharMap.put(233, 90);
        byteToCharMap.put(234, 178);
        byteToCharMap.put(235, 212);
        byteToCharMap.put(236, 214);
        byteToCharMap.put(237, 210);
        byteToCharMap.put(238, 211);
        byteToCharMap.put(239, 213);
        byteToCharMap.put(240, 48);
        byteToCharMap.put(241, 49);
        byteToCharMap.put(242, 50);
        byteToCharMap.put(243, 51);
        byteToCharMap.put(244, 52);
        byteToCharMap.put(245, 53);
        byteToCharMap.put(246, 54);
        byteToCharMap.put(247, 55);
        byteToCharMap.put(248, 56);
        byteToCharMap.put(249, 57);
        byteToCharMap.put(250, 179);
        byteToCharMap.put(251, 219);
        byteToCharMap.put(252, 220);
        byteToCharMap.put(253, 217);
        byteToCharMap.put(254, 218);
        byteToCharMap.put(255, 159);
        // This loop runs after the last put, so the inverse sees all 256 pairs; a put added below
        // it would decode but never encode. If two bytes held the same char, the one met last in
        // HashMap iteration would be the byte encodeChar returns.
        for (Map.Entry entry : (Set<Map.Entry>) byteToCharMap.entrySet()) {
            charToByteMap.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Passes code page 1148 to ByteCodec; the maps need no setup per instance.
     */
    public Ebcdic1148Encoding() {
        super(1148);
    }

    /**
     * The table comes first, and only a char with no entry reaches the switch. Example: c = 65
     * finds value 193, which byteValue returns as -63.
     */
    @Override
    protected byte encodeChar(char c) {
        int r;
        // The cast to int matters because the keys were autoboxed as Integer. A Character key
        // would never equal them, and every lookup would miss.
        if (charToByteMap.containsKey((int) c)) {
            return ((Integer) charToByteMap.get((int) c)).byteValue();
        }

        // Characters outside the table fall back to a similar character, anything else to '?'
        switch (c) {
            // Maps to byte 188, which the table decodes as char 175, so this char comes back as a
            // different char after a round trip.
            case 0x203e:
                r = 188;
                break;
            // Cases 0xff21 through 0xff3a pick bytes that the table decodes to c - 0xFEE0, that is
            // 65 to 90; for example 0xff21 gives byte 193, which gives char 65. The bytes jump
            // from 201 to 209 and from 217 to 226 because the table's runs break there.
            case 0xff21:
                r = 193;
                break;
            case 0xff22:
                r = 194;
                break;
            case 0xff23:
                r = 195;
                break;
            case 0xff24:
                r = 196;
                break;
            case 0xff25:
                r = 197;
                break;
            case 0xff26:
                r = 198;
                break;
            case 0xff27:
                r = 199;
                break;
            case 0xff28:
                r = 200;
                break;
            case 0xff29:
                r = 201;
                break;
            case 0xff2a:
                r = 209;
                break;
            case 0xff2b:
                r = 210;
                break;
            case 0xff2c:
                r = 211;
                break;
            case 0xff2d:
                r = 212;
                break;
            case 0xff2e:
                r = 213;
                break;
            case 0xff2f:
                r = 214;
                break;
            case 0xff30:
                r = 215;
                break;
            case 0xff31:
                r = 216;
                break;
            case 0xff32:
                r = 217;
                break;
            case 0xff33:
                r = 226;
                break;
            case 0xff34:
                r = 227;
                break;
            case 0xff35:
                r = 228;
                break;
            case 0xff36:
                r = 229;
                break;
            case 0xff37:
                r = 230;
                break;
            case 0xff38:
                r = 231;
                break;
            case 0xff39:
                r = 232;
                break;
            case 0xff3a:
                r = 233;
                break;
            // Same rule for 0xff41 through 0xff5a: each byte decodes to c - 0xFEE0, 97 to 122,
            // with 0xff41 giving 129 and then 97. The bytes jump from 137 to 145 and from 153 to
            // 162.
            case 0xff41:
                r = 129;
                break;
            case 0xff42:
                r = 130;
                break;
            case 0xff43:
                r = 131;
                break;
            case 0xff44:
                r = 132;
                break;
            case 0xff45:
                r = 133;
                break;
            case 0xff46:
                r = 134;
                break;
            case 0xff47:
                r = 135;
                break;
            case 0xff48:
                r = 136;
                break;
            case 0xff49:
                r = 137;
                break;
            case 0xff4a:
                r = 145;
                break;
            case 0xff4b:
                r = 146;
                break;
            case 0xff4c:
                r = 147;
                break;
            case 0xff4d:
                r = 148;
                break;
            case 0xff4e:
                r = 149;
                break;
            case 0xff4f:
                r = 150;
                break;
            case 0xff50:
                r = 151;
                break;
            case 0xff51:
                r = 152;
                break;
            case 0xff52:
                r = 153;
                break;
            case 0xff53:
                r = 162;
                break;
            case 0xff54:
                r = 163;
                break;
            case 0xff55:
                r = 164;
                break;
            case 0xff56:
                r = 165;
                break;
            case 0xff57:
                r = 166;
                break;
            case 0xff58:
                r = 167;
                break;
            case 0xff59:
                r = 168;
                break;
            case 0xff5a:
                r = 169;
                break;
            // 0xff5b to 0xff5e also land on c - 0xFEE0; 0xff5e gives byte 161, which gives char
            // 126.
            case 0xff5b:
                r = 192;
                break;
            case 0xff5c:
                r = 187;
                break;
            case 0xff5d:
                r = 208;
                break;
            case 0xff5e:
                r = 161;
                break;
            // 0xff10 to 0xff19 map to bytes 240 to 249, which decode to 48 to 57, again c -
            // 0xFEE0.
            case 0xff10:
                r = 240;
                break;
            case 0xff11:
                r = 241;
                break;
            case 0xff12:
                r = 242;
                break;
            case 0xff13:
                r = 243;
                break;
            case 0xff14:
                r = 244;
                break;
            case 0xff15:
                r = 245;
                break;
            case 0xff16:
                r = 246;
                break;
            case 0xff17:
                r = 247;
                break;
            case 0xff18:
                r = 248;
                break;
            case 0xff19:
                r = 249;
                break;
            // The remaining 0xffXX cases follow the same c - 0xFEE0 rule, but the table scatters
            // those chars, so each needs its own byte. 0xff01 gives 79, which gives 33, and 0xff0f
            // gives 97, which gives 47. 0xff1f has no case and reaches the default, whose byte
            // 0x6f decodes to 63, the same as 0xff1f - 0xFEE0.
            case 0xff01:
                r = 79;
                break;
            case 0xff02:
                r = 127;
                break;
            case 0xff03:
                r = 123;
                break;
            case 0xff04:
                r = 91;
                break;
            case 0xff05:
                r = 108;
                break;
            case 0xff06:
                r = 80;
                break;
            case 0xff07:
                r = 125;
                break;
            case 0xff08:
                r = 77;
                break;
            case 0xff09:
                r = 93;
                break;
            case 0xff0a:
                r = 92;
                break;
            case 0xff0b:
                r = 78;
                break;
            case 0xff0c:
                r = 107;
                break;
            case 0xff0d:
                r = 96;
                break;
            case 0xff0e:
                r = 75;
                break;
            case 0xff0f:
                r = 97;
                break;
            case 0xff1a:
                r = 122;
                break;
            case 0xff1b:
                r = 94;
                break;
            case 0xff1c:
                r = 76;
                break;
            case 0xff1d:
                r = 126;
                break;
            case 0xff1e:
                r = 110;
                break;
            case 0xff20:
                r = 124;
                break;
            case 0xff3b:
                r = 74;
                break;
            case 0xff3c:
                r = 224;
                break;
            case 0xff3d:
                r = 90;
                break;
            case 0xff3e:
                r = 95;
                break;
            case 0xff3f:
                r = 109;
                break;
            case 0xff40:
                r = 121;
                break;
            // Shares byte 232 with 0xff39; the table decodes 232 as char 89, so both chars come
            // back as that one char.
            case 0x0178:
                r = 232;
                break;
            // Byte 0x6f is 111, which the table decodes as char 63.
            default:
                r = 0x6f;
                break;
        }

        // The narrowing keeps the low eight bits, so r from 128 to 255 comes out negative; 232
        // becomes -24, and decodeByte's mask brings back 232.
        return ((byte) r);
    }

    /**
     * Masks the signed byte to 0 to 255 before the lookup. Without the mask, byte -63 would look
     * up key -63 and find no entry, and intValue would throw on the null. With the mask every byte
     * hits one of the 256 keys.
     */
    @Override
    protected char decodeByte(byte b) {
        return (char) ((Integer) byteToCharMap.get(b & 0xff)).intValue();
    }
}
