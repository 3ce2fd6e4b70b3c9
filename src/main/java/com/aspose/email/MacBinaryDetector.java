/*
 * Gathers static string and byte helpers built around unshown converters, plus a MacBinary-style
 * header check. Most string helpers follow one path: turn the input into bytes with an encoding,
 * run a converter from an input MemoryStream into an output MemoryStream, then read the output
 * bytes back as a string. Both streams are disposed in finally blocks. isMacBinaryHeader judges
 * the first 128 bytes of a block and uses crc16 over bytes 0..123 as its quick accept path.
 * encodeParts, readLength and decodeSegment rebuild a byte array: they copy located parts verbatim
 * and rewrite the high bytes between them as ASCII text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.UInt32Helper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class MacBinaryDetector {

    /**
     * Passes Unicode, which then serves both to get the input bytes and as both tables of the
     * decoder.
     */
    public static String decodeString(String value) {
        return decodeString(value, Encoding.getUnicode());
    }

    public static String decodeString(String value, Encoding defaultEncoding) {
        // defaultEncoding is checked before anything else because it is dereferenced right below,
        // both for the input bytes and for the decoder's tables.
        Arguments.requireNonNull(defaultEncoding, StringDecoder.decode(new byte[] {}));

        MemoryStream tmpIn = new MemoryStream(defaultEncoding.getBytes(value));
        try {
            MemoryStream tmpOut = new MemoryStream();
            try {
                StreamParser decoder = new StreamParser();
                decoder.setPrimaryTable(defaultEncoding);
                decoder.setSecondaryTable(defaultEncoding);
                decoder.copyTo(tmpIn, tmpOut);
                byte[] bytes = tmpOut.toArray();
                // The output is read through the secondary table, which was set to the same
                // encoding as the input.
                return decoder.getSecondaryTable().getString(bytes);
            } finally {
                tmpOut.dispose();
            }
        } finally {
            tmpIn.dispose();
        }
    }

    public static String decodeStringDefault(String str) {
        // A null charset makes decodeStream build its converter with the no-argument constructor,
        // so the converter keeps its own default encoding.
        return decodeStringWithCharset(str, null);
    }

    public static String decodeStringWithCharset(String str, Encoding charset) {
        // The input string is turned into bytes with ASCII before decoding, whatever charset is
        // given.
        MemoryStream tmpIn = new MemoryStream(Encoding.getASCII().getBytes(str));
        try {
            return decodeStream(tmpIn, charset);
        } finally {
            tmpIn.dispose();
        }
    }

    public static String decodeBytes(byte[] buffer, Encoding charset) {
        MemoryStream tmpIn = new MemoryStream(buffer);
        try {
            return decodeStream(tmpIn, charset);
        } finally {
            tmpIn.dispose();
        }
    }

    public static String decodeStream(Stream stream, Encoding charset) {
        Stream inputStream = stream;
        // The caller keeps ownership of stream: it is read but not disposed here, and only the
        // output buffer is disposed.
        Arguments.requireNonNull(inputStream, StringDecoder.decode(new byte[] {}));
        MemoryStream tmpOut = new MemoryStream();
        try {
            // The result is read with the encoding the converter reports after processing, which
            // need not be charset.
            ProcessorFactory decoder = charset == null ? new ProcessorFactory() : new ProcessorFactory(charset);
            decoder.process(inputStream, tmpOut);
            byte[] bytes = tmpOut.toArray();

            // Two cleanup passes run on the decoded text. The first is a literal replacement, and
            // the second is a pattern replacement whose matches are removed.
            return PatternMatcher.replace(StringFormatter.replace(decoder.getEncoding().getString(bytes), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), StringFormatter.empty);
        } finally {
            tmpOut.dispose();
        }
    }

    public static String encodeString(String value) {
        byte[] buffer;
        // A null value becomes the empty string before getBytes is called.
        String str = StringFormatter.isNullOrEmpty(value) ? StringFormatter.empty : value;

        MemoryStream tmpIn = new MemoryStream(Encoding.getUnicode().getBytes(str));
        try {
            MemoryStream tmpOut = new MemoryStream();
            try {
                CompressionEncoder encoder = new CompressionEncoder();
                encoder.setEncoding(Encoding.getUnicode());
                encoder.process(tmpIn, tmpOut);
                buffer = tmpOut.toArray();
                // The encoder's output is read as ASCII, whatever the characters of the input
                // were.
                return Encoding.getASCII().getString(buffer);
            } finally {
                tmpOut.dispose();
            }
        } finally {
            tmpIn.dispose();
        }
    }

    public static String encodeStream(Stream stream, Encoding charset) {
        MemoryStream tmpOut = new MemoryStream();
        try {
            // The caller keeps ownership of stream; only tmpOut is disposed here.
            DefaultEncoder encoder = new DefaultEncoder();

            // keep the encoder's default encoding if nothing specified
            if (charset != null) {
                encoder.setEncoding(charset);
            }

            encoder.process(stream, tmpOut);
            byte[] bytes = tmpOut.toArray();
            // With a charset given, this reads the output with that charset. Without one, it uses
            // the encoder's default.
            return encoder.getEncoding().getString(bytes);
        } finally {
            tmpOut.dispose();
        }
    }

    public static String decodeLegacyString(String str) {
        // Works like encodeStream with no charset, except that the input is the ASCII bytes of str
        // and this method disposes that stream itself.
        MemoryStream tmpIn = new MemoryStream(Encoding.getASCII().getBytes(str));
        try {
            MemoryStream tmpOut = new MemoryStream();
            try {
                DefaultEncoder encoder = new DefaultEncoder();
                encoder.process(tmpIn, tmpOut);
                byte[] bytes = tmpOut.toArray();
                return encoder.getEncoding().getString(bytes);
            } finally {
                tmpOut.dispose();
            }
        } finally {
            tmpIn.dispose();
        }
    }

    public static String encodeWithCharset(String value, Encoding charset) {
        // any failure during conversion gives an empty result
        try {
            // A null charset fails here with a NullPointerException, which is a RuntimeException,
            // so the catch below logs it and returns "".
            MemoryStream tmpIn = new MemoryStream(charset.getBytes(value));
            try {
                MemoryStream tmpOut = new MemoryStream();
                try {
                    ReaderOptions writer = new ReaderOptions();

                    // For UTF-8 the writer's raw-keeping flag is turned off; every other charset
                    // leaves the flag at the writer's default.
                    if (sameEncoding(charset, Encoding.getUtf8())) {
                        writer.setKeepRaw(false);
                    }

                    // escaped characters above 126 are written with Utf8 instead of Us-Ascii
                    if (sameEncoding(charset, Encoding.getASCII())) {
                        if (needsEncoding(value)) {
                            // The input bytes were already taken with ASCII. Swapping charset
                            // changes only the writer's encoder and how the output bytes are read
                            // back below.
                            charset = Encoding.getUtf8();
                        }
                    }

                    writer.setEncoder(charset);
                    writer.copyTo(tmpIn, tmpOut);

                    byte[] bytes = tmpOut.toArray();
                    return charset.getString(bytes);
                } finally {
                    tmpOut.dispose();
                }
            } finally {
                tmpIn.dispose();
            }
        } catch (RuntimeException ex) {
            DebugLog.debug(ex.toString());
            return "";
        }
    }

    /**
     * Compares by display name, so two distinct Encoding objects with the same display name count
     * as equal. Two nulls are equal, and a single null is unequal.
     */
    private static boolean sameEncoding(Encoding x, Encoding y) {
        if (x == null && y == null) {
            return true;
        }

        if (x == null || y == null) {
            return false;
        }

        return StringFormatter.areEqual(x.getDisplayName(), y.getDisplayName());
    }

    private static boolean needsEncoding(String value) {
        // characters above 126 can't be part of us-ascii encoding
        String pattern = StringDecoder.decode(new byte[] {});
        for (RegexMatch match : PatternMatcher.matches(value, pattern, 66)) {
            try {
                long ch;
                if (StringFormatter.startsWith(match.getValue(), StringDecoder.decode(new byte[] {}))) {
                    String digits = StringFormatter.substring(match.getValue(), 3);
                    ch = UInt32Helper.parseWithStyle(StringFormatter.trimChars(digits, new char[0]), 515);
                } else {
                    String digits = StringFormatter.substring(match.getValue(), 2);
                    ch = UInt32Helper.parse(StringFormatter.trimChars(digits, new char[0]));
                }

                // 126 is the last printable ASCII code, so it keeps scanning; a code of 127 or
                // more returns true at once.
                if (ch > 126) {
                    return true;
                }
            } catch (RuntimeException ex) {
            }
        }

        return false;
    }

    public static String decodeWithCharset(String str, Encoding charset) {
        // A null charset falls back to Unicode for both the input bytes and the decoder's primary
        // table, while the output is always read as ASCII.
        if (charset == null) {
            charset = Encoding.getUnicode();
        }

        try {
            MemoryStream tmpIn = new MemoryStream(charset.getBytes(str));
            try {
                MemoryStream tmpOut = new MemoryStream();
                try {
                    StreamParser decoder = new StreamParser();
                    decoder.setPrimaryTable(charset);
                    decoder.copyTo(tmpIn, tmpOut);
                    return Encoding.getASCII().getString(tmpOut.toArray());
                } finally {
                    tmpOut.dispose();
                }
            } finally {
                tmpIn.dispose();
            }
        } catch (RuntimeException ex) {
            // Any runtime failure during conversion is logged and turns into an empty string.
            DebugLog.debug(ex.toString());
            return "";
        }
    }

    public static String decodeDefault(String str) {
        return decodeWithCharset(str, null);
    }

    public static String decodeEncodedWords(String value) {
        String str = value;

        // Plain text is first wrapped by a format string; other input reaches the converter
        // unchanged.
        if (HtmlToRtfConverter.isPlainText(value)) {
            str = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {
                str });
        }

        HtmlToRtfConverter converter = new HtmlToRtfConverter();
        return converter.toRtf(str);
    }

    public static boolean isMacBinaryHeader(byte[] dataBlock) {
        // Blocks shorter than 128 bytes are rejected, and longer blocks are judged on their first
        // 128 bytes only.
        if (dataBlock.length < 128) {
            return false;
        }

        byte[] moBuf = new byte[128];

        // check only the first 128 bytes
        if (dataBlock.length == 128) {
            moBuf = dataBlock;
        } else if (dataBlock.length > 128) {
            ArrayCopier.copy(Array.boxing(dataBlock), 0, Array.boxing(moBuf), 0, 128);
        }

        // Byte 0 must be zero and byte 1 must lie in 1..63, whatever the CRC says.
        if ((moBuf[0] & 0xFF) != 0) {
            return false;
        }

        if ((moBuf[1] & 0xFF) >= 64 || (moBuf[1] & 0xFF) <= 0) {
            return false;
        }

        // the stored CRC matches the header
        if ((moBuf[125] & 0xFF) + ((moBuf[124] & 0xFF) << 8) == (crc16(moBuf, 124) & 0xFFFF)) {
            // Byte 124 holds the high half and byte 125 the low half of the stored CRC; bytes
            // 0x12, 0x34 compare as 0x1234. A match accepts at once and skips the field checks
            // below.
            return true;
        }

        // Without a CRC match, four bytes at offset 69 and then four at offset 65 are read as an
        // int, turned back to bytes and compared as ASCII text with fixed strings.
        if (!StringDecoder.decode(new byte[] {}).equals(Encoding.getASCII().getString(BitConverter.getBytesInt32(BitConverter.toInt32(moBuf, 69))))) {
            return false;
        }

        if (!StringDecoder.decode(new byte[] {}).equals(Encoding.getASCII().getString(BitConverter.getBytesInt32(BitConverter.toInt32(moBuf, 65))))) {
            return false;
        }

        // must be zero
        if ((moBuf[74] & 0xFF) != 0) {
            return false;
        }

        if ((moBuf[82] & 0xFF) != 0) {
            return false;
        }

        // A header that passes every field check is accepted even though its CRC did not match.
        return true;
    }

    static byte[] encodeParts(byte[] buf) {
        // Each occurrence is a part made of 4 bytes, a decimal length, one more byte and that many
        // data bytes. The part is copied unchanged, and the bytes before it go through
        // decodeSegment. The pieces are then joined in order.
        Integer[] indices = Check.findAllOccurrences(buf, StringDecoder.decode(new byte[] {}));
        int pos = 0;
        List<byte[]> arrays = new List<byte[]>();

        for (int part : indices) {
            // pos starts at 0 and then moves to the end of the previous part, so text between
            // parts is handled once.
            byte[] moBuf = decodeSegment(buf, pos, part);
            arrays.addItem(moBuf);

            int[] digitCount = { 0 };
            int partLength = readLength(buf, part, digitCount);
            // A marker at 10 with length text "12" gives end = 10+4+2+1+12 = 29. A length larger
            // than the whole buffer copies up to buf.length instead.
            int end = partLength > buf.length ? buf.length : part + 4 + digitCount[0] + 1 + partLength;

            moBuf = java.util.Arrays.copyOfRange(buf, part, end);
            arrays.addItem(moBuf);

            pos = end;
        }

        // fill part after last found part
        byte[] moBuf = decodeSegment(buf, pos, buf.length);
        arrays.addItem(moBuf);

        return ByteArrays.concatBytes(arrays);
    }

    // reads the decimal number starting 4 bytes after start; digitCount receives its number of digits
    private static int readLength(byte[] buf, int start, int[] digitCount) {
        start += 4;
        int value = 0;
        digitCount[0] = 0;
        // The loop has no bounds check, so a non-digit byte must follow the digits inside buf.
        // Bytes '3','7',':' give 37 with digitCount 2.
        for (int i = start; CharacterUtils.isDigit((char) (buf[i] & 0xFF)); i++) {
            value = value * 10 + ((buf[i] & 0xFF) - '0');
            digitCount[0]++;
        }
        return value;
    }

    private static byte[] decodeSegment(byte[] arr, int start, int end) {
        // An empty or inverted range gives an empty array, which keeps the segment after the last
        // part harmless.
        if (start >= end) {
            return new byte[0];
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        for (int i = start; i < end; i++) {
            byte b = arr[i];

            // Bytes below 128 are copied as they are. Each other byte is replaced by the ASCII
            // bytes of a text formatted from its value.
            if ((b & 0xFF) < 128) {
                output.write(b);
            } else {
                try {
                    output.write(Encoding.getASCII().getBytes(StringFormatter.format(StringDecoder.decode(new byte[] {}),
                                    new Object[] { TypeCast.boxByte(b) })));
                } catch (IOException ex) {
                    // write(byte[]) is declared to throw IOException, so it is wrapped in an
                    // unchecked exception.
                    throw new AsposeException(ex);
                }
            }
        }

        return output.toByteArray();
    }

    private static int crc16(byte[] arr, int len) {
        // CRC-16 with polynomial 0x1021 and initial value 0, fed most significant bit first over
        // the first len bytes; this is the XMODEM form. Each byte moves to the high half of a
        // 16-bit word. For each of its 8 bits, the top bit of crc XOR datum decides whether the
        // shifted crc is also XORed with 0x1021. len 0 gives 0.
        int crc = 0, datum;
        int index = 0;

        while (index < len) {
            datum = (arr[index++] & 0xFF) << 8; // byte to highOrder word

            for (int i = 8; i > 0; i--) { // iterate 8-times
                if ((((crc & 0xFFFF) ^ datum) & 0x8000) > 0) {
                    crc = ((((crc & 0xFFFF) << 1) ^ 0x1021) & 0xFFFF);
                } else {
                    crc = ((crc & 0xFFFF) << 1) & 0xFFFF;
                }
                datum = (datum & 0xFFFF) << 1;
            }
        }
        return crc;
    }

    /**
     * Cleans the text of an RTF body as decompressed from a message: the text ends after the
     * closing brace of the RTF group, so the padding (null characters, spaces, line breaks)
     * that may follow it is removed.
     */
    public static String normalize(String rtf) {
        if (rtf == null) {
            return null;
        }
        int end = rtf.length();
        // Trims from the end only. "{\rtf1}" followed by two nulls and a space returns "{\rtf1}",
        // and a string of only padding becomes "".
        while (end > 0) {
            char c = rtf.charAt(end - 1);
            if (c == '\0' || c == ' ' || c == '\r' || c == '\n' || c == '\t') {
                end--;
            } else {
                break;
            }
        }
        // Returns the same instance when nothing was trimmed.
        return end == rtf.length() ? rtf : rtf.substring(0, end);
    }

    /**
     * Makes RTF bytes 7-bit: every byte above 0x7F is written as the RTF hexadecimal escape
     * \'hh, so that the text can be read with the US-ASCII code page.
     */
    public static byte[] unwrap(byte[] rtf) {
        if (rtf == null) {
            return null;
        }
        MemoryStream out = new MemoryStream();
        final byte[] hex = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        for (byte b : rtf) {
            int v = b & 0xFF;
            if (v < 0x80) {
                // Bytes below 0x80 are copied one for one.
                out.writeByte(b);
            } else {
                out.writeByte((byte) '\\');
                out.writeByte((byte) '\'');
                // Byte 0xE9 becomes the four bytes \'e9, with the high nibble first and lowercase
                // hex digits.
                out.writeByte(hex[v >> 4]);
                out.writeByte(hex[v & 0xF]);
            }
        }
        return out.toArray();
    }

    // Whether the data starts with a MacBinary header (the same as isMacBinaryHeader)
    public static boolean isTnefData(byte[] dataBlock) {
        return isMacBinaryHeader(dataBlock);
    }
}
