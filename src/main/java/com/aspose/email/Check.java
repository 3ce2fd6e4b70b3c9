/*
 * Static helpers for a mail library. They validate and convert strings and bytes (GUID text,
 * little-endian integers, byte searches), sniff file types from their leading bytes, and build or
 * parse binary blobs such as one-off address entries, global object ids and OLE-style attachment
 * streams. They also pull plain, HTML or indexing text out of a MailMessage, inlining image
 * attachments and linked resources into the text. The methods share no mutable state; the only
 * static fields are a precompiled pattern and a content-type lookup, both built once at class
 * load. The block of short methods at the end delegates to the methods above under other names.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

/**
 * Package-private utility holder with only static members; instances carry no state.
 */
class Check
{
    /**
     * Compiled once at class load and reused by matchesPatternTwo, so that check does not rebuild
     * its pattern on each call.
     */
    private static final PatternMatcher patternMatcher = new PatternMatcher(StringDecoder.decode(new byte[] { }), 0);
    /**
     * Ordered table of four media types; getFormatCode maps a type's position in this table to a
     * format code, so reordering these entries changes the codes returned.
     */
    private static final StringLookup contentTypeMap = new StringLookup(StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
    
    /**
     * Accepts 36-character dashed GUID text, or 38 characters wrapped in braces, after trimming;
     * for example "{0123abcd-0000-0000-0000-000000000000}" passes, while the same text with ':' in
     * place of a digit fails in the character scan.
     */
    static boolean isGuidString(String input)
    {
        //GUID cannot be empty
        if (StringFormatter.isNullOrEmpty(input))
            return false;
        
        // Trimming first means surrounding whitespace does not count toward the 36 or 38 length
        // test.
        String result = StringFormatter.trim(input);
        
        //GUID should be either 38 symbols (with braces) or 36 symbols (with dashes)
        boolean bCheck = ('{' == result.charAt(0) && result.length() >= 38) ? ('}' == result.charAt(37) && 38 == result.length()) : 36 == result.length();
        
        //if not
        if (!bCheck)
            return false;
        
        //if starts with '{' skipping first character, or not
        int skipFirst = '{' == result.charAt(0) ? 1 : 0;
        
        //the positions of symbols '-', if at any of them it's not '-', return false
        bCheck = ('-' == result.charAt(skipFirst + 8) && '-' == result.charAt(skipFirst + 13) && '-' == result.charAt(skipFirst + 18) && '-' == result.charAt(skipFirst + 23));
        
        // Dash offsets 8, 13, 18 and 23 are shifted by one when a leading brace is present.
        if (!bCheck)
            return false;
        
        //traverse through all GUID symbols
        int end = result.length() - skipFirst;
        
        // end is length minus skipFirst, so for braced input (38 - 1 = 37) the scan covers indices
        // 1 to 36 and skips the closing brace; for plain input it covers all 36 characters.
        for (int x = skipFirst; x < end; x++)
        {
            //if symbol at current index is not A-F/a-f/0-9/-, return false
            //if symbol at current index is A-F/a-f/0-9/- (bCheck is true), continue checking
            char ch = result.charAt(x);
            // Dashes are accepted anywhere in this scan because their positions were already fixed
            // by the check above.
            bCheck = (('A' <= ch && 'F' >= ch) || ('a' <= ch && 'f' >= ch) || ('0' <= ch && '9' >= ch) || '-' == ch);
            
            if (!bCheck)
                return false;

        }
        
        //in this place can only be true
        return bCheck;
    }
    
    /**
     * Tests whether bits 16 and up of the value fall in 0x8000..0xFFFE; for example 0x80010000
     * gives 0x8001 and returns true, 0xFFFF0000 gives 0xFFFF and returns false, and any value of
     * 2^32 or more shifts to at least 0x10000 and fails.
     */
    static boolean isInPrivateRange(long devId)
    {
        // the upper 16 bits must lie within 0x8000 -- 0xFFFE
        if ((devId >> 16) >= 0x8000L && (devId >> 16) <= 0xFFFEL)
            return true;
        else
            return false;
    }
    
    /**
     * Writes the low 32 bits least significant byte first; for example 0x12345678 becomes 78 56 34
     * 12, and higher bits of the long are dropped.
     */
    static byte[] toBytes4(long number)
    {
        byte[] numbers = new byte[4];
        
        numbers[0] = (byte)(number & 0xFF);
        numbers[1] = (byte)((number & 0xFF00) >> 8);
        numbers[2] = (byte)((number & 0xFF0000) >> 16);
        // The mask is a long literal so that bit 31 is not sign-extended before the shift.
        numbers[3] = (byte)((number & 0xFF000000L) >> 24);
        
        return numbers;
    }
    
    /**
     * Mixed byte order: lowerPart fills bytes 0..3 least significant first, upperPart fills bytes
     * 4..7 most significant first; for example lower 0x01020304 and upper 0x05060708 give 04 03 02
     * 01 05 06 07 08.
     */
    static byte[] toBytes8(long lowerPart, long upperPart)
    {
        byte[] numbers = new byte[8];
        
        numbers[0] = (byte)(lowerPart & 0xFF);
        numbers[1] = (byte)((lowerPart & 0xFF00) >> 8);
        numbers[2] = (byte)((lowerPart & 0xFF0000) >> 16);
        numbers[3] = (byte)((lowerPart & 0xFF000000L) >> 24);
        numbers[4] = (byte)((upperPart & 0xFF000000L) >> 24);
        numbers[5] = (byte)((upperPart & 0xFF0000) >> 16);
        numbers[6] = (byte)((upperPart & 0xFF00) >> 8);
        numbers[7] = (byte)(upperPart & 0xFF);
        return numbers;
    }
    
    /**
     * Decodes four bytes at startIndex as an unsigned little-endian value; bytes 78 56 34 12 give
     * 0x12345678, and FF FF FF FF give 4294967295 rather than -1, which is why the result is a
     * long.
     */
    static long readUInt32(byte[] data, int startIndex)
    {
        // Each byte is masked with 0xff before widening so negative Java bytes do not smear sign
        // bits into the higher positions.
        if (startIndex + 4 <= data.length)
            return (((((long)(data[startIndex + 3] & 0xff)) << 24) & 0xFFFFFFFFL) | ((((long)(data[startIndex + 2] & 0xff)) << 16) & 0xFFFFFFFFL) | ((((long)(data[startIndex + 1] & 0xff)) << 8) & 0xFFFFFFFFL) | ((long)data[startIndex + 0] & 0xff)) & 0xFFFFFFFFL;
        else
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] { }));
    }
    
    /**
     * Searches from index 0; the returned value is the first match position or -1.
     */
    static int indexOfBytes(byte[] data, String text)
    {
        return indexOfBytesFrom(data, text, 0);
    }
    
    /**
     * Returns every start index where the ASCII bytes of text appear, including overlapping
     * matches because the next candidate search starts at index + 1; for example "aa" in "aaaa"
     * gives 0, 1 and 2.
     */
    static Integer[] findAllOccurrences(byte[] data, String text)
    {
        int index = 0;
        List<java.lang.Integer> indexes = new List<java.lang.Integer>();
        
        // Text is turned into bytes with ASCII encoding, one byte per character, so the loop bound
        // text.length() matches the byte count.
        byte[] bytes = Encoding.getASCII().getBytes(text);
        
        // A pattern longer than the data cannot match, so an empty array comes back without
        // scanning.
        if (data.length < bytes.length)
            return indexes.toArray(new Integer[0]);
        
        // Candidates are only the positions holding the pattern's first byte; Array.indexOf jumps
        // between them instead of testing every offset.
        for (index = Array.indexOf(Array.boxing(data), (Byte.valueOf(bytes[0]))); index != -1; index = Array.indexOf(Array.boxing(data), (Byte.valueOf(bytes[0])), index + 1))
        {
            // Once fewer bytes remain than the pattern needs, no later candidate can fit either,
            // so the scan ends.
            if (data.length - index < bytes.length)
                break;
            
            boolean bSuccess = true;
            
            for (int i = 0; i < text.length(); i++)
            {
                if (data[index + i] != bytes[i])
                {
                    bSuccess = false;
                    break;
                }
                
            }
            
            if (bSuccess)
                indexes.addItem(index);
            
        }
        
        return indexes.toArray(new Integer[0]);
    }
    
    /**
     * Returns the first index at or after startIndex where the ASCII bytes of text match, or -1;
     * for example "abc" in the bytes of "xxabc" from 0 gives 2.
     */
    static int indexOfBytesFrom(byte[] data, String text, int startIndex)
    {
        int index = 0;
        byte[] bytes = Encoding.getASCII().getBytes(text);
        
        if (data.length < bytes.length)
            return -1;
        
        // When no further first-byte candidate exists, indexOf yields -1, the loop ends, and that
        // -1 is what gets returned.
        for (index = Array.indexOf(Array.boxing(data), (Byte.valueOf(bytes[0])), startIndex); index != -1; index = Array.indexOf(Array.boxing(data), (Byte.valueOf(bytes[0])), index + 1))
        {
            // Later candidates lie even closer to the end, so one that is too close means there is
            // no match at all.
            if (data.length - index < bytes.length)
                return -1;
            
            boolean bSuccess = true;
            
            for (int i = 0; i < text.length(); i++)
            {
                if (data[index + i] != bytes[i])
                {
                    bSuccess = false;
                    break;
                }
                
            }
            
            // On success the loop exits with index still holding the match position, which the
            // method returns.
            if (bSuccess)
                break;
            
        }
        
        return index;
    }
    
    /**
     * Copies length bytes starting at index into a new buffer and decodes them as ASCII.
     */
    static String readStringAt(byte[] data, int index, int length)
    {
        byte[] realData = new byte[length];
        ArrayCopier.copy(Array.boxing(data), index, Array.boxing(realData), 0, length);
        return Encoding.getASCII().getString(realData);
    }
    
    /**
     * Replaces only the first occurrence: "a-b-c" with "-" and "+" gives "a+b-c". A null or empty
     * str yields an empty string, an empty search text returns str unchanged, and a null or empty
     * replacement deletes the match.
     */
    static String replaceFirstOccurrence(String str, String first, String second)
    {
        if (StringFormatter.isNullOrEmpty(str))
            return StringFormatter.empty;
        
        if (StringFormatter.isNullOrEmpty(first))
            return str;
        
        if (StringFormatter.isNullOrEmpty(second))
            second = StringFormatter.empty;
        
        // A search text that does not occur leaves the input as it was.
        int index = StringFormatter.indexOf(str, first);
        
        if (index == -1)
            return str;
        
        str = StringFormatter.remove(str, index, first.length());
        return StringFormatter.insert2(str, index, second);
    }
    
    /**
     * Null never matches; otherwise the text is tested against a pattern compiled for this call.
     */
    static boolean matchesPatternOne(String theString)
    {
        if (theString == null)
            return false;
        
        return PatternMatcher.matchesPattern(theString, StringDecoder.decode(new byte[] { }));
    }
    
    /**
     * Unlike the other pattern checks, this one uses the shared precompiled patternMatcher field.
     */
    static boolean matchesPatternTwo(String withSlash)
    {
        if (withSlash == null)
            return false;
        
        return patternMatcher.isMatch(withSlash);
    }
    
    /**
     * The pattern is built for each call and searched with the same option value 66 used by the
     * other findMatch and replacePattern calls in this class.
     */
    static boolean matchesPatternThree(String value)
    {
        if (value == null)
            return false;
        
        String pattern = StringDecoder.decode(new byte[] { });
        return PatternMatcher.findMatch(value, pattern, 66);
    }
    
    static boolean matchesPatternFour(String theString)
    {
        if (theString == null)
            return false;
        
        String pattern = StringDecoder.decode(new byte[] { });
        return PatternMatcher.findMatch(theString, pattern, 66);
    }
    
    static boolean matchesPatternFive(String theString)
    {
        if (theString == null)
            return false;
        
        String pattern = StringDecoder.decode(new byte[] { });
        return PatternMatcher.findMatch(theString, pattern, 66);
    }
    
    // encodes string as Unicode when byte_count is 1, otherwise as ASCII
    static byte[] encodeString(String str, int byte_count)
    {
        return byte_count == 1 ? Encoding.getUnicode().getBytes(str) : Encoding.getASCII().getBytes(str);
    }
    
    /**
     * The encoding comes from CodePageProvider.forCodePage called with the accumulator's length
     * after str is appended; the accumulator is then cleared, so only that number feeds the
     * choice, and str is encoded with the result.
     */
    static byte[] encodeWithDetectedCodePage(String str)
    {
        byte[] arr = null;
        
        com.aspose.email.StringAccumulator sa = new com.aspose.email.StringAccumulator();
        sa.append(str);
        Encoding encoding = CodePageProvider.forCodePage(sa.getLength());
        sa.clear();
        arr = encoding.getBytes(str);
        return arr;
    }
    
    /**
     * Returns true when no code page can be derived from the locale (getCodePageProperty gives 0);
     * otherwise returns true only if that code page equals the mode of the encoding that the
     * container's own code page resolves to.
     */
    static boolean isCodePageCompatible(MapiPropertyContainer props)
    {
        int propCodePage = getCodePageProperty(props);
        
        if (propCodePage > 0)
        {
            int codePage = com.aspose.email.CodePageProvider.forCodePage(props.getCodePage()).getMode();
            
            if (propCodePage == codePage)
                return true;
            else
                return false;
            
        }
        else
            return true;
        
    }
    
    /**
     * Reads PR_MESSAGE_LOCALE_ID through a one-element array acting as an out parameter, and maps
     * the locale id to its ANSI code page.
     */
    static int getCodePageProperty(MapiPropertyContainer props)
    {
        int[] lcidHolder = { 0 };
        boolean found = props.tryGetPropertyInt32(MapiPropertyTag.PR_MESSAGE_LOCALE_ID, lcidHolder);
        int lcid = lcidHolder[0];
        
        if (found)
        {
            try
            {
                // A locale id that KeyComparerProvider or its text info rejects with a
                // RuntimeException is reported as 0, the same as an absent property.
                return new com.aspose.email.internal.calendar.KeyComparerProvider(lcid).getTextInfo().getAnsiCodePage();
            }
            catch (RuntimeException x)
            {
                return 0;
            }
            
        }
        else
            return 0;
        
    }
    
    /**
     * Builds an address entry: a fixed header followed by display name, address type and address,
     * each Unicode-encoded and ended by a two-byte zero word.
     */
    static byte[] buildEmbeddedBlob(String emailAddress, String displayName, String addressType)
    {
        // Only the address is trimmed; the display name is written as given.
        String trimmedAddress = StringFormatter.trim(emailAddress);
        
        List blob = new List();
        
        blob.add(new byte[] { 0, 0, 0, 0 });
        blob.add(ByteSlice.emptyBytes);
        blob.add(new byte[] { });
        
        // The header is four zero bytes followed by ByteSlice.emptyBytes, joined into one array by
        // ByteArrays.concatBytes.
        byte[] zeroHeader = ByteArrays.concatBytes(blob);
        
        byte[] nullWord = new byte[] { 0, 0 };
        
        com.aspose.email.system.io.MemoryStream ms = new MemoryStream();
        
        try
        {
            // store zero header
            ms.write(zeroHeader, 0, zeroHeader.length);
            
            // store display name (or the address, if there is none) in Unicode format
            byte[] displayNameBytes = Encoding.getUnicode().getBytes(StringFormatter.isNullOrEmpty(displayName) ? trimmedAddress : displayName);
            // An empty or null display name is replaced by the trimmed address, so that section
            // always holds some name.
            ms.write(displayNameBytes, 0, displayNameBytes.length);
            // The terminator is two zero bytes so it ends a string of two-byte code units as a
            // whole unit.
            ms.write(nullWord, 0, nullWord.length);
            
            // store address type
            byte[] addressTypeBytes = Encoding.getUnicode().getBytes(addressType);
            ms.write(addressTypeBytes, 0, addressTypeBytes.length);
            ms.write(nullWord, 0, nullWord.length);
            
            // store trimmed address in Unicode format
            byte[] trimmedAddressBytes = Encoding.getUnicode().getBytes(trimmedAddress);
            ms.write(trimmedAddressBytes, 0, trimmedAddressBytes.length);
            ms.write(nullWord, 0, nullWord.length);
            
            // The array is taken before the finally block disposes the stream.
            return ms.toArray();
        }
        finally
        {
            ms.dispose();
        }
        
    }
    
    // method, which compare two byte arrays for their parts for given length
    static boolean bytesPrefixEqual(byte[] buffer1, byte[] buffer2, int checkLength)
    {
        // Compares the first checkLength bytes; the same reference short-circuits to true, and an
        // array shorter than checkLength gives false before any byte is compared.
        if (buffer1 == buffer2)
            return true;
        
        if (buffer1 == null || buffer2 == null)
            return true;
        
        if (buffer1.length < checkLength || buffer2.length < checkLength)
            return false;
        
        // A checkLength of 0 skips the loop and returns true.
        for (int index = 0; index < checkLength; index++)
        {
            if (buffer1[index] != buffer2[index])
                return false;
            
        }
        
        return true;
    }
    
    /**
     * Encodes the value with the message's own encoding and stores it as a byte-valued property; a
     * null or empty value leaves any existing property untouched.
     */
    static void setStringProperty(long property_id, String value, MapiMessage msg)
    {
        if (!StringFormatter.isNullOrEmpty(value))
            msg.setProperty(MapiProperty.createMapiPropertyFromBytes(property_id, msg.getEncoding().getBytes(value)));
        
    }
    
    // determines attachment format code regarding file signature(magic number) and stored mime-type
    static int getFormatCode(byte[] data)
    {
        // Local constants name the four codes; the position of the sniffed media type in
        // contentTypeMap picks one of them.
        final int WinWrite = 0;
        final int Image = 1;
        final int MSWord = 3;
        final int PDFViewer = 4;
        final int Unknown = -1;
        
        String mimeType = detectMimeType(data);
        // Positions 0, 1, 2 and 3 map to 3, 1, 4 and 0; any other result falls to -1.
        int codeValue = contentTypeMap.indexOf(mimeType);
        
        switch (codeValue)
        {
            case 0:
                return MSWord;
            case 1:
                return Image;
            case 2:
                return PDFViewer;
            case 3:
                return WinWrite;
            default:
                return Unknown;
            
        }
        
    }
    
    /**
     * Returns null for null data or fewer than 4 bytes, a media type string for a recognised
     * signature, and an empty string when nothing matches.
     */
    static String detectMimeType(byte[] data)
    {
        // first bytes contain signature
        if (data == null || data.length < 4)
            return null;
        
        byte[] SPNG = Encoding.getASCII().getBytes("");
        byte[] altSignature = Encoding.getASCII().getBytes(StringDecoder.decode(new byte[] { }));
        byte[] TIFFi = new byte[] { };
        byte[] TIFFm = new byte[] { };
        byte[] JPEG = new byte[] { };
        byte[] doc = new byte[] { };
        byte[] zip = new byte[] { };
        byte[] GIF8 = new byte[] { };
        
        // get file signature
        byte[] fSign = BitConverter.getBytesUInt32(BitConverter.toUInt32(data, 0));
        
        // let's identify detected signature
        if (bytesPrefixEqual(fSign, SPNG, SPNG.length))
        {
            return StringDecoder.decode(new byte[] { });
        }
        else if (bytesPrefixEqual(fSign, altSignature, altSignature.length))
        {
            return StringDecoder.decode(new byte[] { });
        }
        else if (bytesPrefixEqual(fSign, TIFFi, 3) || bytesPrefixEqual(fSign, TIFFm, 3))
        {
            return StringDecoder.decode(new byte[] { });
        }
        else if (bytesPrefixEqual(fSign, JPEG, 4) || bytesPrefixEqual(fSign, doc, 4) || bytesPrefixEqual(fSign, zip, 4))
        {
            return StringDecoder.decode(new byte[] { });
        }
        else
        {
            // Structural checks run only after the 4-byte prefix tests fail, in this order: short
            // or long header, marker at offset 40, then the two-value check.
            if (isKnownDocument(data))
                return StringDecoder.decode(new byte[] { });
            else if (hasMarkerAt40(data))
                return StringDecoder.decode(new byte[] { });
            else if (hasSignatureOne(data))
                return StringDecoder.decode(new byte[] { });
            else if (data.length >= 8 && bytesPrefixEqual(BitConverter.getBytesUInt64(BitConverter.toUInt64(data, 0)), GIF8, 8))
            {
                return StringDecoder.decode(new byte[] { });
            }
            else
            {
                return StringFormatter.empty;
            }
            
        }
        
    }
    
    /**
     * Reads two little-endian UInt32 values from the start of the data and returns true only if
     * both equal the fixed values below.
     */
    public static boolean hasSignatureOne(byte[] data)
    {
        MemoryStream ms = new MemoryStream(data);
        
        try
        {
            com.aspose.email.internal.io.BinaryReader br = new com.aspose.email.internal.io.BinaryReader(ms);
            long tmpValue = br.readUInt32();
            // Failing the first value returns at once, so the second value is read only when the
            // first one matches.
            if (tmpValue != 1196314761L)
                return false;
            
            long mfID = br.readUInt32();
            if (mfID != 169478669L)
                return false;
            else
                return true;
            
        }
        finally
        {
            // Disposing in finally releases the stream on both return paths and when a read
            // throws.
            ms.dispose();
        }
        
    }
    
    /**
     * Either header form is enough; the short form is tested first.
     */
    public static boolean isKnownDocument(byte[] data)
    {
        if (hasShortHeader(data) || hasLongHeader(data))
            return true;
        
        return false;
    }
    
    /**
     * Checks an 18-byte header: an Int16 of 0 or 1 at offset 0, the value 9 at offset 2, twelve
     * ignored bytes at offsets 4 to 15, and 0 in the Int16 at offset 16.
     */
    public static boolean hasShortHeader(byte[] data)
    {
        MemoryStream ms = new MemoryStream(data);
        
        try
        {
            com.aspose.email.internal.io.BinaryReader br = new com.aspose.email.internal.io.BinaryReader(ms);
            short wIdent = br.readInt16();
            
            if (wIdent != 0x0000 && wIdent != 0x0001)
                return false;
            
            if (br.readInt16() != 0x009)
                return false;
            
            // skip the following fields
            br.readInt16();
            br.readInt32();
            br.readInt16();
            br.readInt32();
            short cbMac = br.readInt16();
            if (cbMac != 0)
                return false;
            else
                return true;
            
        }
        finally
        {
            ms.dispose();
        }
        
    }
    
    /**
     * Requires a fixed UInt32 at offset 0 followed by a zero Int16 at offset 4.
     */
    public static boolean hasLongHeader(byte[] data)
    {
        MemoryStream ms = new MemoryStream(data);
        
        try
        {
            com.aspose.email.internal.io.BinaryReader r = new com.aspose.email.internal.io.BinaryReader(ms);
            long wIdent = r.readUInt32();
            if (wIdent != 2596720087L)
                return false;
            
            int dtMajorID = (int)r.readInt16();
            if (dtMajorID != 0x0000)
                return false;
            
            return true;
        }
        finally
        {
            ms.dispose();
        }
        
    }
    
    /**
     * Requires UInt32 1 at offset 0, at least 44 bytes in all, and a fixed UInt32 at offset 40.
     */
    public static boolean hasMarkerAt40(byte[] data)
    {
        MemoryStream ms = new MemoryStream(data);
        
        try
        {
            com.aspose.email.internal.io.BinaryReader r = new com.aspose.email.internal.io.BinaryReader(ms);
            long marker = r.readUInt32();
            
            // At least 44 bytes makes offsets 40 to 43 readable; thanks to short-circuit
            // evaluation the length is checked only when the first value is 1.
            if (marker != 1 || r.getBaseStream().getLength() < 44)
            {
                return false;
            }
            else
            {
                r.getBaseStream().setPosition(40);
                long universalID = r.readUInt32();
                
                return universalID == 1179469088L;
            }
            
        }
        finally
        {
            ms.dispose();
        }
        
    }
    
    /**
     * Builds a blob for a freshly generated GUID string stamped with the current time.
     */
    static byte[] nowAsBytes()
    {
        String guid = Guid.newGuid().toString();
        return createBytesFromDate(guid);
    }
    
    /**
     * Stamps the blob with DateTime.getNow(); the clone keeps the mutable DateTime value separate
     * from the one passed on.
     */
    static byte[] createBytesFromDate(String guid)
    {
        return buildBlob(DateTime.getNow().Clone(), guid);
    }
    
    /**
     * Appends, in order: four zero bytes, an 8-byte time block (zeros for DateTime.MinValue,
     * otherwise the data of a PR_CREATION_TIME property), eight zero bytes, the name length as an
     * Int32, and the name bytes.
     */
    static byte[] buildBlob(DateTime date, String guid)
    {
        byte[] result = new byte[] { };
        // The name defaults to UTF-8 bytes of the id text; for example "abc" gives three bytes and
        // a length field of 3.
        byte[] fileName = Encoding.getUtf8().getBytes(guid);
        
        // Text with five dash-separated groups is tried as a GUID, so a GUID string is stored as
        // the Guid's toByteArray output instead of its text.
        if (isFiveGroupGuid(guid))
        {
            try
            {
                // Any failure while parsing is ignored, and the UTF-8 bytes chosen above are kept.
                fileName = new Guid(guid).toByteArray();
            }
            catch (Throwable ignored)
            {
            }
            
        }
        
        byte[] data = MapiUtils.concat((byte[])null, result);
        data = MapiUtils.concat(data, new byte[4]);
        
        // The minimum date is treated as no date and stored as eight zero bytes rather than
        // converted.
        if (DateTime.op_Equality(date, DateTime.MinValue))
        {
            byte[] timeArray = new byte[8];
            data = MapiUtils.concat(data, timeArray);
        }
        else
        {
            byte[] timeArray = MapiProperty.createMapiPropertyFromDateTimeValue(MapiPropertyTag.PR_CREATION_TIME, date.Clone()).getData();
            data = MapiUtils.concat(data, timeArray);
        }
        
        data = MapiUtils.concat(data, new byte[8]);
        data = MapiUtils.concat(data, BitConverter.getBytesInt32(fileName.length)); // name length
        data = MapiUtils.concat(data, fileName);
        return data;
    }
    
    /**
     * Only counts pieces: String.split drops trailing empty strings, so "a-b-c-d-e" gives 5 groups
     * and passes, while "a-b-c-d-" gives 4 and fails.
     */
    private static boolean isFiveGroupGuid(String uuid)
    {
        // standard uuid should consist of 5 groups of values separated by '-'
        String[] groups = uuid.split("-");
        
        if (groups.length == 5)
            return true;
        else
            return false;
    }
    
    /**
     * The blob for the given id and the current time, rendered as Base64 text.
     */
    static String encodeBytesToString(String value)
    {
        return Base64Encoder.toBase64Text(createBytesFromDate(value));
    }
    
    /**
     * Reads the name length as an Int32 at offset 36 and the name from offset 40, so anything
     * under 40 bytes holds no name.
     */
    static String decodeBlobToString(byte[] arr)
    {
        if (arr == null || arr.length < 40)
            return StringFormatter.empty;
        
        // length of the stored name
        int dispLength = BitConverter.toInt32(arr, 36);
        
        // no name stored
        if (dispLength <= 0 || arr.length - 40 < dispLength)
            return StringFormatter.empty;
        
        byte[] fname = new byte[dispLength];
        
        // copy bytes
        Array.copy(Array.boxing(arr), 40, Array.boxing(fname), 0, dispLength);
        
        try
        {
            // Tries the bytes as a GUID first; when the Guid constructor throws, the same bytes
            // are read as UTF-8 text, matching the two ways buildBlob stores a name.
            return new com.aspose.email.internal.contracts.Guid(fname).toString();
        }
        catch (RuntimeException ex)
        {
            return Encoding.getUtf8().getString(fname);
        }
        
    }
    
    /**
     * Joins one entry per address with ';': the display name when non-empty, otherwise the
     * original address string (double quotes turned into spaces) when writeOriginalAddress is set,
     * otherwise the bare address; for example "Ann" plus a nameless b@x gives "Ann;b@x".
     */
    static String joinAddresses(MailAddressCollection col, boolean writeOriginalAddress)
    {
        com.aspose.email.internal.encoding.MutableText result = new com.aspose.email.internal.encoding.MutableText(100);
        
        for (int i = 0; i < col.size(); i++)
        {
            String displayName = ((MailAddress) col.get_Item(i)).getDisplayName();
            
            if (displayName.length() > 0)
            {
                result.append(displayName).append(";");
            }
            else if (writeOriginalAddress)
            {
                String address = StringFormatter.replace(((MailAddress) col.get_Item(i)).getOriginalAddressString(), "\"", " ");
                result.append(address).append(";");
            }
            else
            {
                String address = ((MailAddress) col.get_Item(i)).getAddress();
                result.append(address).append(";");
            }
            
        }
        
        // remove last ;
        if (result.getLength() > 0)
            result.setLength(result.getLength() - 1);
        
        return result.toString();
    }
    
    // method returns plain message body if there is, 
    // and finds it in alternate views otherwise
    static String getPlainBody(MailMessage msg)
    {
        // A non-empty body wins; the alternate views are consulted only when the body is null or
        // empty.
        if (!StringFormatter.isNullOrEmpty(msg.getBody()))
            return msg.getBody();
        
        for (int i = 0; i < msg.getAlternateViews().size(); i++)
        {
            // The first view whose media type compares equal is read and returned; later matching
            // views are never looked at.
            if (StringFormatter.compareTo2(((AlternateView) msg.getAlternateViews().get_Item(i)).getContentType().getMediaType(), StringDecoder.decode(new byte[] { })) == 0)
            {
                try
                {
                    // The view's charset picks the decoder, and UTF-8 is used when the charset is
                    // unknown to CodePageProvider.
                    Encoding reading = CodePageProvider.findEncoding(((AlternateView) msg.getAlternateViews().get_Item(i)).getContentType().getCharSet());
                    
                    if (reading == null)
                        reading = Encoding.getUtf8();
                    
                    ((AlternateView) msg.getAlternateViews().get_Item(i)).getStream().seek(0L, 0);
                    StreamReader readerPlainPart = new StreamReader(((AlternateView) msg.getAlternateViews().get_Item(i)).getStream(), reading);
                    // The stream is rewound before reading, and again in the finally block, so the
                    // view can be read from the start by later callers.
                    return readerPlainPart.readToEnd();
                }
                finally
                {
                    // A failed rewind in cleanup is swallowed so it cannot replace the returned
                    // text or an earlier exception.
                    try
                    {
                        ((AlternateView) msg.getAlternateViews().get_Item(i)).getStream().seek(0L, 0);
                    }
                    catch (RuntimeException ex)
                    {
                    }
                    
                }
                
            }
            
        }
        
        return StringFormatter.empty;
    }
    
    // method returns Html message body if there is, 
    // and finds it in alternate views otherwise
    static String getHtmlBodyOrAlternate(MailMessage msg)
    {
        // Mirrors getPlainBody but checks the HTML body first and looks for a view with a
        // different media type.
        if (!StringFormatter.isNullOrEmpty(msg.getHtmlBody()))
            return msg.getHtmlBody();
        
        for (int i = 0; i < msg.getAlternateViews().size(); i++)
        {
            if (StringFormatter.compareTo2(((AlternateView) msg.getAlternateViews().get_Item(i)).getContentType().getMediaType(), StringDecoder.decode(new byte[] { })) == 0)
            {
                try
                {
                    // Falls back to UTF-8 when the view's charset does not resolve to an encoding.
                    Encoding reading = CodePageProvider.findEncoding(((AlternateView) msg.getAlternateViews().get_Item(i)).getContentType().getCharSet());
                    
                    if (reading == null)
                        reading = Encoding.getUtf8();
                    
                    ((AlternateView) msg.getAlternateViews().get_Item(i)).getStream().seek(0L, 0);
                    StreamReader readerHtmlPart = new StreamReader(((AlternateView) msg.getAlternateViews().get_Item(i)).getStream(), reading);
                    return readerHtmlPart.readToEnd();
                }
                finally
                {
                    try
                    {
                        ((AlternateView) msg.getAlternateViews().get_Item(i)).getStream().seek(0L, 0);
                    }
                    catch (RuntimeException ex)
                    {
                    }
                    
                }
                
            }
            
        }
        
        return StringFormatter.empty;
    }
    
    // method returns content of the first alternate view with the matching media type
    static byte[] getFirstAlternateViewBytes(MailMessage message)
    {
        // Stays null when no view matches or when the matching view has no stream.
        byte[] alternitiveViewBytes = null;
        
        for (AlternateView alter : (Iterable<AlternateView>) message.getAlternateViews())
        {
            // The comparison passes option 5 to StringFormatter.compare; views with other media
            // types are skipped.
            if (StringFormatter.compare(alter.getContentType().getMediaType(), StringDecoder.decode(new byte[] { }), (short) 5) != 0)
                continue;
            
            if (alter.getStream() != null)
            {
                // The buffer is sized from the stream length cast to int and filled by a single
                // read after rewinding to the start.
                alternitiveViewBytes = new byte[(int)alter.getStream().getLength()];
                alter.getStream().seek(0L, 0);
                alter.getStream().read(alternitiveViewBytes, 0, alternitiveViewBytes.length);
            }
            
            // Only the first matching view is considered, even when its stream is null.
            break;
        }
        
        return alternitiveViewBytes;
    }
    
    // method returns date of latest RetryAfterValue header, 
    // or empty DateTime object, if there are no such headers
    static DateTime getLatestDate(MailMessage msg)
    {
        // DateTime is a mutable value type here, so the minimum is cloned to avoid writing into
        // the shared DateTime.MinValue constant.
        DateTime latest = DateTime.MinValue.Clone();
        
        // A null list means no header with this name exists, and the minimum date is returned.
        List<Object> raList = msg.getHeaders().getValuesByName(KeywordTable.nameOf(27));
        if (raList == null)
            return latest.Clone();
        
        for (Object item : raList)
        {
            // Values that are not RetryAfterValue become null through asType and are skipped.
            RetryAfterValue ra = TypeCast.asType(item, RetryAfterValue.class);
            
            if (ra != null && ra.getDate() != null && DateTime.op_GreaterThan(ra.getDate(), latest))
            {
                // CloneTo copies the newer date into latest instead of keeping a reference to the
                // header's own DateTime.
                ra.getDate().CloneTo(latest);
            }
            
        }
        
        // Returning a clone keeps callers from changing the local value.
        return latest.Clone();
    }
    
    /**
     * First tries MacBinaryDetector.decodeDefault on value, then MacBinaryDetector.encodeString on
     * fullValue, using each only when its input is non-empty and the earlier attempt gave nothing;
     * runtime failures in either just fall through.
     */
    static String setStringPropertyFallback(String value, String fullValue)
    {
        String propValue = null;
        
        if (value.length() > 0)
        {
            try
            {
                propValue = MacBinaryDetector.decodeDefault(value);
            }
            catch (RuntimeException x)
            {
            }
            
        }
        
        if (propValue == null && fullValue.length() > 0)
        {
            try
            {
                propValue = MacBinaryDetector.encodeString(fullValue);
            }
            catch (RuntimeException x)
            {
            }
            
        }
        
        // When both attempts yield null, a fixed default string is returned, so the result is
        // never null.
        return propValue == null ? StringDecoder.decode(new byte[] { }) : propValue;
    }
    
    /**
     * Applies three pattern replacements in sequence, each working on the previous result; the
     * first removes its matches outright.
     */
    public static String normalizeMarkup(String html)
    {
        String result = PatternMatcher.replacePattern(html, StringDecoder.decode(new byte[] { }), "", 66);
        
        result = PatternMatcher.replacePattern(result, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), 66);
        
        result = PatternMatcher.replacePattern(result, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), 66);
        
        return result;
    }
    
    /**
     * Runs normalizeMarkup only when the text contains a given marker, then applies three literal
     * replacements to the result, the first producing a double quote.
     */
    private static String normalizeHtml(String value)
    {
        String result = value;
        
        if (com.aspose.email.internal.contracts.StringFormatter.contains(value, StringDecoder.decode(new byte[] { })))
            result = com.aspose.email.Check.normalizeMarkup(value);
        
        result = com.aspose.email.internal.contracts.StringFormatter.replace(result, StringDecoder.decode(new byte[] { }), "\"");
        
        result = com.aspose.email.internal.contracts.StringFormatter.replace(result, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        
        result = com.aspose.email.internal.contracts.StringFormatter.replace(result, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        
        return result;
    }
    
    /**
     * Removes one pattern, applies four literal replacements, and finishes with one more pattern
     * replacement using option 66; the order matters because each step sees the text the previous
     * step left.
     */
    private static String normalizeText(String text)
    {
        text = PatternMatcher.replacePattern(text, StringDecoder.decode(new byte[] { }), com.aspose.email.internal.contracts.StringFormatter.empty);
        text = com.aspose.email.internal.contracts.StringFormatter.replace(text, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        text = com.aspose.email.internal.contracts.StringFormatter.replace(text, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        text = com.aspose.email.internal.contracts.StringFormatter.replace(text, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        text = com.aspose.email.internal.contracts.StringFormatter.replace(text, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }));
        
        text = PatternMatcher.replacePattern(text, StringDecoder.decode(new byte[] { }), StringDecoder.decode(new byte[] { }), 66);
        
        return text;
    }
    
    // gets message text prepared for indexing
    public static String getMessageText(MailMessage message)
    {
        // Stays null only until one of the switch branches assigns it; any other body type throws
        // before it is used.
        String text = null;
        
        // A null plain body returns empty for every body type, including the HTML branch, which
        // reads getHtmlBody instead.
        if (message.getBody() == null)
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        
        switch (message.getBodyType())
        {
            // Body type 0: the plain body is passed through MacBinaryDetector.encodeString.
            case 0:
                text = com.aspose.email.MacBinaryDetector.encodeString(message.getBody());
                break;
            
            // Body type 1: the HTML is normalized and decoded with the message's default encoding,
            // then image attachments, the message's linked resources, and each alternate view's
            // linked resources are inlined in that order.
            case 1:
                String html = com.aspose.email.Check.normalizeHtml(message.getHtmlBody());
                text = com.aspose.email.MacBinaryDetector.decodeWithCharset(html, message.getDefaultEncoding());
                text = com.aspose.email.Check.embedAttachments(message.getAttachments(), text);
                text = com.aspose.email.Check.embedLinkedResources(message.getLinkedResources(), text);
                for (AlternateView av : (Iterable<AlternateView>) message.getAlternateViews())
                {
                    text = com.aspose.email.Check.embedLinkedResources(av.getLinkedResources(), text);
                }
                break;
            
            // Body type 2: attachments are inlined directly into the raw body without HTML
            // normalization.
            case 2:
                text = com.aspose.email.Check.embedAttachments(message.getAttachments(), message.getBody());
                break;
            
            default:
                throw new ArgumentOutOfRangeException();
            
        }
        
        // Every branch ends in the same text normalization.
        text = com.aspose.email.Check.normalizeText(text);
        
        return text;
    }
    
    // embeds inline attachments, which are stored in html-body 
    private static String embedAttachments(AttachmentCollection attachments, String bodyHtml)
    {
        // Each qualifying attachment rewrites the text produced by the previous one, in collection
        // order.
        String embed = bodyHtml;
        
        for (Attachment at : (Iterable<Attachment>) attachments)
        {
            // An attachment qualifies only with a content type whose media type starts with a
            // fixed prefix, a non-empty content id, and a non-empty stream.
            if (at.getContentType() != null && at.getContentType().getMediaType().startsWith(StringDecoder.decode(new byte[] { })) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(at.getContentId()) && at.getStream() != null && at.getStream().getLength() > 0)
            {
                // The reference searched for in the body is a fixed prefix followed by the content
                // id.
                String imgId = StringDecoder.decode(new byte[] { }) + at.getContentId();
                byte[] imgData = new byte[(int)at.getStream().getLength()];
                
                // Rewinds only when the stream is not already at the start, then fills the buffer
                // with a single read of the full length.
                if (at.getStream().getPosition() != 0)
                    at.getStream().seek(0L, 0);
                
                at.getStream().read(imgData, 0, imgData.length);
                embed = com.aspose.email.Check.replaceImageReference(embed, imgId, at.getContentType().getMediaType(), imgData);
            }
            
        }
        
        return embed;
    }
    
    // embeds linked resources, which are stored in html-body 
    private static String embedLinkedResources(LinkedResourceCollection linkedResources, String bodyHtml)
    {
        // Works like embedAttachments, applying linked resources one after another to the text.
        String embed = bodyHtml;
        
        for (LinkedResource lr : (Iterable<LinkedResource>) linkedResources)
        {
            // A resource qualifies only if its content type name ends with neither of two excluded
            // suffixes, it has a content id and a non-empty stream, and its media type starts with
            // one of two prefixes.
            if (lr.getContentType() != null && !com.aspose.email.internal.contracts.StringFormatter.endsWith(lr.getContentType().getName(), StringDecoder.decode(new byte[] { })) && !com.aspose.email.internal.contracts.StringFormatter.endsWith(lr.getContentType().getName(), StringDecoder.decode(new byte[] { })) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(lr.getContentId()) && lr.getStream() != null && lr.getStream().getLength() > 0 && (com.aspose.email.internal.contracts.StringFormatter.startsWith(lr.getContentType().getMediaType(), StringDecoder.decode(new byte[] { })) || com.aspose.email.internal.contracts.StringFormatter.startsWith(lr.getContentType().getMediaType(), StringDecoder.decode(new byte[] { }))))
            {
                String lrId = com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] { StringDecoder.decode(new byte[] { }), lr.getContentId() });
                byte[] lrData = new byte[(int)lr.getStream().getLength()];
                
                if (lr.getStream().getPosition() != 0)
                    lr.getStream().seek(0L, 0);
                
                lr.getStream().read(lrData, 0, lrData.length);
                embed = com.aspose.email.Check.replaceImageReference(embed, lrId, lr.getContentType().getMediaType(), lrData);
            }
            
        }
        
        return embed;
    }
    
    /**
     * Builds the replacement fragment for one image: the data is re-encoded as JPEG where
     * possible, sized from the JPEG header, and appended byte by byte; null tells the caller to
     * leave the body alone.
     */
    private static String embedImage(String bodyHtml, byte[] iData, String iName)
    {
        String width = StringFormatter.empty;
        String height = StringFormatter.empty;
        
        com.aspose.email.internal.encoding.MutableText embedded = new com.aspose.email.internal.encoding.MutableText();
        
        // Keeps the original bytes unless the JPEG re-encode below succeeds.
        byte[] imageData = iData;
        
        // convert image to jpeg here
        MemoryStream mStream = new MemoryStream();
        try
        {
            MemoryStream loadMStream = new MemoryStream(iData);
            try
            {
                com.aspose.email.internal.drawing2.AbstractImage img = com.aspose.email.internal.drawing2.AbstractImage.load(loadMStream);
                try
                {
                    // An ArgumentException while saving makes the method return null; the finally
                    // blocks still dispose the image and both streams.
                    img.save(mStream, com.aspose.email.internal.imaging3.ImageFormat.getJpeg());
                }
                catch (ArgumentException x)
                {
                    return null;
                }
                finally
                {
                    if (img != null)
                        img.dispose();
                    
                }
                // Reached only after a successful save, so imageData becomes the JPEG bytes.
                imageData = mStream.toArray();
                
            }
            catch (Exception x)
            {
                // Any other failure while loading or saving keeps the original bytes, and sizing
                // then falls back to 0 by 0 when they are not JPEG.
                imageData = iData;
            }
            finally
            {
                loadMStream.dispose();
            }
            
        }
        finally
        {
            mStream.dispose();
        }
        
        // readJpegSize returns 0 by 0 for anything that is not a JPEG with an APP0 segment, giving
        // zero dimensions.
        com.aspose.email.internal.drawing2.IntSize size = Check.readJpegSize(new MemoryStream(imageData)).copy();
        
        // Each pixel count is multiplied by 96 and divided by 8, that is, by 12; for example a
        // width of 100 pixels gives 1200.0.
        width = StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { Float.valueOf(((float)(size.getWidth()) * 96f) / 8f) });
        height = StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { Float.valueOf(((float)(size.getHeight()) * 96f) / 8f) });
        
        // check if image is already present in html
        if (!com.aspose.email.internal.contracts.StringFormatter.contains(bodyHtml, StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { width, height, iName })))
        {
            embedded.appendFormat(StringDecoder.decode(new byte[] { }), new Object[] { width, height });
        }
        
        embedded.append(StringDecoder.decode(new byte[] { }));
        
        if (embedded.getLength() > 0)
        {
            // Every byte is formatted separately, so the fragment grows in proportion to the image
            // size.
            for (byte b : imageData)
            {
                embedded.append(StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { Byte.valueOf(b) }));
            }
            
            return embedded.toString();
        }
        
        return null;
    }
    
    // replaces the image reference in html body with embedded image data
    private static String replaceImageReference(String bodyHtml, String imageId, String mediaType, byte[] data)
    {
        // Formats the id into the exact reference text that is both passed to embedImage and
        // replaced in the body.
        String imgId = StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { imageId });
        
        // replace attach id in html body by image data
        String body = embedImage(bodyHtml, data, imgId);
        
        // A null from embedImage means the image could not be re-encoded, and the body is returned
        // unchanged.
        if (body != null)
            body = com.aspose.email.internal.contracts.StringFormatter.replace(bodyHtml, imgId, body);
        else
            body = bodyHtml;
        
        return body;
    }
    
    //reads jpeg image size from stream 
    public static com.aspose.email.internal.drawing2.IntSize readJpegSize(Stream stream)
    {
        // The stream must be at the start of the data, because the signature is read from the
        // current position.
        int width;
        int height;
        
        byte[] data = new byte[4];
        // The four bytes FF D8 FF E0 are the JPEG start-of-image marker followed by an APP0
        // marker; anything else returns 0 by 0.
        stream.read(data, 0, 4);
        
        // stream is not JPEG stream
        if ((((int)data[0]) & 0xFF) != 0xFF || (((int)data[1]) & 0xFF) != 0xD8 || (((int)data[2]) & 0xFF) != 0xFF || (((int)data[3]) & 0xFF) != 0xE0)
            return new com.aspose.email.internal.drawing2.IntSize(0, 0);
        
        // offset of APP0 length
        long offset = stream.getPosition();
        
        // reads length of APP0
        stream.read(data, 0, 2);
        // Segment lengths are big-endian and include their own two length bytes, so offset +
        // length points at the next marker; for example an APP0 length of 16 starting at offset 4
        // puts the next marker at 20.
        int length = ((((int)data[0]) & 0xFF) << 8) + (((int)data[1]) & 0xFF);
        
        // reads identifier of APP0
        stream.read(data, 0, 4);
        // The APP0 identifier must equal a fixed four-character string followed by a zero byte.
        if (!StringDecoder.decode(new byte[] { }).equals(Encoding.getASCII().getString(data, 0, 4)) || stream.readByte() != 0)
            return new com.aspose.email.internal.drawing2.IntSize(0, 0); // stream is not JPEG stream
        
        int segmentLength;
        // Each step moves past a 2-byte marker plus the segment's length, so the next read lands
        // on the following marker; only FF C0 (SOF0) is recognised, and other frame markers are
        // passed over.
        for (offset = offset + length; offset < stream.getLength(); offset += segmentLength + 2)
        {
            // reads JPEG header
            stream.setPosition(offset);
            
            stream.read(data, 0, 4);
            
            // Bytes 0 and 1 hold the marker, bytes 2 and 3 the big-endian segment length.
            segmentLength = ((((int)data[2]) & 0xFF) << 8) + (((int)data[3]) & 0xFF);
            
            // checks that is SOF0 header
            if (segmentLength >= 7 && (((int)data[0]) & 0xFF) == 0xFF && (((int)data[1]) & 0xFF) == 0xC0)
            {
                // skip bits per pixel
                stream.setPosition(stream.getPosition() + 1);
                
                // read height and width
                stream.read(data, 0, 4);
                
                // SOF0 stores height before width, both big-endian; the size is then built width
                // first.
                height = ((((int)data[0]) & 0xFF) << 8) + (((int)data[1]) & 0xFF);
                width = ((((int)data[2]) & 0xFF) << 8) + (((int)data[3]) & 0xFF);
                
                return new com.aspose.email.internal.drawing2.IntSize(width, height);
            }
        }
        
        // Reaching the end without an SOF0 segment gives 0 by 0.
        return new com.aspose.email.internal.drawing2.IntSize(0, 0);
    }
    
    // parses MIME attachment data
    public static void parseAttachmentData(MemoryStream ms, AttachmentBase att)
    {
        // Ten bytes cover the largest fixed read below (8).
        byte[] buffer = new byte[10];
        int data = -1;
        
        // skip fixed-size header
        ms.read(buffer, 0, 6);
        
        // skip two null-terminated strings
        do 
        {
            // Running out of bytes inside a string ends the parse with the attachment untouched.
            if ((data = ms.readByte()) == -1)
                return;
            
        }
        while (data != 0);
        do 
        {
            if ((data = ms.readByte()) == -1)
                return;
            
        }
        while (data != 0);
        ms.read(buffer, 0, 8);
        
        // skip one more null-terminated string
        do 
        {
            if ((data = ms.readByte()) == -1)
                return;
            
        }
        while (data != 0);
        ms.read(buffer, 0, 4);
        int streamSize = BitConverter.toInt32(buffer, 0);
        
        // A negative size aborts before the attachment is changed.
        if (streamSize < 0)
            return;
        
        long available = ms.getLength() - ms.getPosition();
        // A declared size larger than what remains is cut to the remaining byte count, so a
        // truncated stream yields the bytes it has.
        if (streamSize > available)
            streamSize = (int)Math.max(0L, available);
        
        byte[] streamBuffer = new byte[streamSize];
        
        int readBytes = ms.read(streamBuffer, 0, streamSize);
        
        // write read bytes
        att.getContentType().setMediaType(StringDecoder.decode(new byte[] { }));
        
        // Writes only the bytes actually read, then rewinds so readers of the attachment start at
        // offset 0.
        att.getStream().write(streamBuffer, 0, readBytes);
        att.getStream().seek(0L, 0);
        
        // read the rest and take the file name from it, if present
        byte[] bufStream = new byte[(int)(ms.getLength() - ms.getPosition())];
        ms.read(bufStream, 0, bufStream.length);
        // The rest of the stream is decoded as Unicode and split on NUL characters with option 1;
        // the last piece is passed through PathHelper.getFileName and becomes the name.
        String attachName = Encoding.getUnicode().getString(bufStream);
        
        String[] tokens = StringFormatter.splitCharsFlags(attachName, new char[] { (char)0x00 }, (short) 1);
        // The name is set only when att is an Attachment; for other AttachmentBase types only the
        // media type and stream change.
        if (tokens.length > 0 && att instanceof Attachment)
            ((Attachment)att).setName(PathHelper.getFileName(tokens[tokens.length - 1]));
        
    }
    
    /**
     * True only when the message class equals a fixed value (compared with option 5), there is
     * exactly one attachment, its PR_ATTACH_METHOD is present and equals 1, and its MIME tag
     * equals a fixed value.
     */
    static boolean isSingleMimeAttachment(MapiMessage msg)
    {
        if (!StringFormatter.equals3(msg.getMessageClass(), StringDecoder.decode(new byte[] { }), (short) 5))
        {
            return false;
        }
        else if (msg.getAttachments().size() != 1)
        {
            return false;
        }
        else
        {
            MapiAttachment attachment = msg.getAttachments().get_Item(0);
            int[] intValue = { 0 };
            
            // A missing PR_ATTACH_METHOD fails the test just as a different value does.
            if (!attachment.tryGetPropertyInt32(MapiPropertyTag.PR_ATTACH_METHOD, intValue) || intValue[0] != 1)
                return false;
            
            if (!StringFormatter.equals3(attachment.getMimeTag(), StringDecoder.decode(new byte[] { }), (short) 5))
                return false;
            
        }
        
        return true;
    }
    
    // parses embedded attachment data
    public static void parseEmbeddedAttachment(MemoryStream ms, AttachmentBase att)
    {
        byte[] tmp_4B = new byte[4];
        long mix;
        // Stays empty unless one of the branches below assigns an extension; an empty value is
        // then formatted onto the name.
        String attachExt = StringFormatter.empty;
        
        ms.read(tmp_4B, 0, 4);
        // The first UInt32 selects one of three layouts: 0xFFFFFFFF or 0xFFFFFFFE means a numbered
        // type follows, 1..513 is the byte length of an ASCII extension, and 0 or above 513 ends
        // the parse.
        mix = BitConverter.toUInt32(tmp_4B, 0);
        
        if ((mix & 0xFFFFFFFFl) == 0xFFFFFFFFl || (mix & 0xFFFFFFFFl) == 0xFFFFFFFEl)
        {
            ms.read(tmp_4B, 0, 4); //number of type
            
            // Type 2 returns with the attachment untouched; types 3, 8 and 14 pick fixed
            // extensions, and any other number leaves the extension empty.
            switch ((int)(mix = BitConverter.toUInt32(tmp_4B, 0)))
            {
                case 2:
                    return;
                
                case 3:
                    attachExt = StringDecoder.decode(new byte[] { });
                    break;
                
                case 8:
                    attachExt = StringDecoder.decode(new byte[] { });
                    break;
                
                case 14:
                    attachExt = StringDecoder.decode(new byte[] { });
                    break;
                
                default:
                    break;
                
            }
            
        }       
        else if ((mix & 0xFFFFFFFFl) > 0 && (mix & 0xFFFFFFFFl) <= 513)
        {
            // The length is at most 513 here, so the cast to int is exact.
            byte[] fname = new byte[(int)mix];
            
            ms.read(fname, 0, fname.length);
            attachExt = Encoding.getASCII().getString(fname);
            
        }
        else if ((mix & 0xFFFFFFFFl) == 0 || (mix & 0xFFFFFFFFl) > 513)
            return; //exit function
        
        ms.read(tmp_4B, 0, 4);
        mix = BitConverter.toUInt32(tmp_4B, 0);
        
        // A length of 5 or more is skipped, limited to the bytes remaining; values 0 to 4 skip
        // nothing and parsing carries on from the next field.
        if ((mix & 0xFFFFFFFFl) >= 5 && (mix & 0xFFFFFFFFl) <= 0xFFFFFFFFl)
        {
            byte[] fname = new byte[(int)Math.max(0L, Math.min(mix & 0xFFFFFFFFl, ms.getLength() - ms.getPosition()))];
            
            ms.read(fname, 0, fname.length);
        }
        
        //just move up the pointer:
        ms.read(new byte[16], 0, 16);
        ms.read(tmp_4B, 0, 4);
        
        BitConverter.toInt32(tmp_4B, 0);
        
        ms.read(tmp_4B, 0, 4);
        
        BitConverter.toInt32(tmp_4B, 0);
        
        ms.read(tmp_4B, 0, 4); // size of the following data
        
        int streamSize = BitConverter.toInt32(tmp_4B, 0);
        
        // A negative size aborts before the attachment is changed.
        if (streamSize < 0)
            return;
        
        long remaining = ms.getLength() - ms.getPosition();
        // An oversized length is cut to the remaining bytes, so the buffer never exceeds what the
        // stream still holds.
        if (streamSize > remaining)
            streamSize = (int)Math.max(0L, remaining);
        
        byte[] streamBuffer = new byte[streamSize];
        ms.read(streamBuffer, 0, streamBuffer.length);
        
        // write read bytes
        att.getContentType().setMediaType(StringDecoder.decode(new byte[] { }));
        
        // The attachment receives the data and is rewound, as in parseAttachmentData.
        att.getStream().write(streamBuffer, 0, streamBuffer.length);
        att.getStream().seek(0L, 0);
        
        Attachment nAtt = TypeCast.asType(att, Attachment.class);
        // The extension text is appended only to an Attachment that already has a name; unnamed
        // attachments keep no name.
        if (nAtt != null && !StringFormatter.isNullOrEmpty(nAtt.getName()))
            nAtt.setName(nAtt.getName() + StringFormatter.format(StringDecoder.decode(new byte[] { }), new Object[] { attachExt }));
        
    }

    // ---- the same helpers under the names other callers use ----

    // the uid a global object id blob holds (as decodeBlobToString)
    static String bytesToUid(byte[] blob)
    {
        return decodeBlobToString(blob);
    }

    // the global object id blob for a uid (as createBytesFromDate)
    static byte[] uidToBytes(String uid)
    {
        return createBytesFromDate(uid);
    }

    // the global object id blob for a date and a uid (as buildBlob)
    static byte[] createGlobalObjectId(DateTime date, String uid)
    {
        return buildBlob(date, uid);
    }

    // the global object id blob for a uid (as createBytesFromDate)
    static byte[] encodeStringToBlob(String uid)
    {
        return createBytesFromDate(uid);
    }

    // sets a string property when the value is not empty (as setStringProperty)
    static void writeProperty(long property_id, String value, MapiMessage msg)
    {
        setStringProperty(property_id, value, msg);
    }

    // sets a fax number string property when the value is not empty (as setStringProperty)
    static void writeFaxNumber(long property_id, String value, MapiMessage msg)
    {
        setStringProperty(property_id, value, msg);
    }

    // the index of a text in the bytes (as indexOfBytes)
    static int readUInt32(byte[] data, String text)
    {
        return indexOfBytes(data, text);
    }

    // the message text for the RTF body (as getMessageText)
    static String getRtfBody(MailMessage message)
    {
        return getMessageText(message);
    }

    // parses attachment data (as parseAttachmentData)
    static void parseAttachmentStream(MemoryStream ms, AttachmentBase att)
    {
        parseAttachmentData(ms, att);
    }

    // the media type of data by its signature (as detectMimeType)
    static String detectContentType(byte[] data)
    {
        return detectMimeType(data);
    }

    // the record key of an attachment: its index as 4 bytes (as toBytes4)
    static byte[] createRecordKey(int index)
    {
        // The int is widened to long with sign extension and toBytes4 keeps the low 32 bits, so
        // index 1 gives 01 00 00 00 and -1 gives FF FF FF FF.
        return toBytes4(index);
    }

    // a 32-bit entry value as 4 bytes (as toBytes4)
    static byte[] toEntryBytes(long value)
    {
        // Values above 32 bits lose their high part; 0x1_0000_0002 gives 02 00 00 00.
        return toBytes4(value);
    }

    // whether the stored code page suits the locale (as isCodePageCompatible)
    static boolean hasUnicodeStore(MapiPropertyContainer props)
    {
        return isCodePageCompatible(props);
    }

    // the code page of the stored locale (as getCodePageProperty)
    static int getCodePage(MapiPropertyContainer props)
    {
        return getCodePageProperty(props);
    }

    // whether a message is a signed MIME message carried as its single attachment (as isSingleMimeAttachment)
    static boolean hasEmbeddedMessage(MapiMessage msg)
    {
        return isSingleMimeAttachment(msg);
    }

    // the media type of data by its signature (as detectMimeType)
    static String decodeBytes(byte[] data)
    {
        return detectMimeType(data);
    }

    // replaces the first occurrence of a text (as replaceFirstOccurrence)
    static String replace(String str, String first, String second)
    {
        return replaceFirstOccurrence(str, first, second);
    }

    // whether a text is an e-mail address (as matchesPatternOne)
    static boolean isValidAddress(String address)
    {
        return matchesPatternOne(address);
    }

    // whether a text is an e-mail address (as matchesPatternOne)
    static boolean isEmailAddress(String address)
    {
        return matchesPatternOne(address);
    }

    // whether a text is an absolute URL (as matchesPatternTwo)
    static boolean isAbsoluteUrl(String value)
    {
        return matchesPatternTwo(value);
    }

    // the one-off entry of an e-mail address: address, display name and address type (as buildEmbeddedBlob)
    static byte[] formatAddress(String emailAddress, String displayName, String addressType)
    {
        return buildEmbeddedBlob(emailAddress, displayName, addressType);
    }

    // takes the name of a linked resource from its object data (as parseAttachmentData)
    static void applyName(MemoryStream ms, LinkedResource resource)
    {
        // Because the resource is passed as AttachmentBase, parseAttachmentData sets a name only
        // when the resource is also an Attachment instance.
        parseAttachmentData(ms, resource);
    }

    // takes the type of a linked resource from its object data (as parseEmbeddedAttachment)
    static void applyType(MemoryStream ms, LinkedResource resource)
    {
        // The extension is appended only when the resource is an Attachment with a non-empty name;
        // otherwise only the media type and stream are set.
        parseEmbeddedAttachment(ms, resource);
    }
}
