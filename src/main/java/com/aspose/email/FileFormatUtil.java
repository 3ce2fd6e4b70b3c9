/*
 * Works out the format of a stream or file by running a fixed chain of probes and wrapping the
 * first match's integer code in FileFormatInfo. The probes are the compound-file checks, a
 * line-prefix check that also test-parses the first entry, a 4-byte signature, a 14-byte header
 * check, and finally a first-line and MIME-header parse. The probes share only the stream
 * position, so the stream is rewound to offset 0 before each one. The file-name overload opens and
 * disposes its own FileStream, while stream callers keep ownership of theirs.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileFormatUtil
{ 
    /**
     * Wraps the Java stream with Stream.fromJava and runs the same probe chain; the stream is not
     * disposed here.
     */
    public static FileFormatInfo detectFileFormat(InputStream inputStream)
    { 
        return detectFormatFromStream(Stream.fromJava(inputStream)); 
    } 

    static FileFormatInfo detectFormat(InputStream inputStream)
    {
        return detectFileFormat(inputStream);
    }

    /**
     * A null stream throws ArgumentNullException and an empty stream returns code 0 without any
     * probing. Otherwise the first probe that matches wins, so the order of the checks below
     * decides the result when more than one could match.
     */
    static FileFormatInfo detectFormatFromStream(Stream inputStream)
    { 
        if (inputStream == null) 
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{})); 

        //empty stream 
        if (inputStream.getLength() == 0) 
            return new FileFormatInfo(0); 

        // Each probe reads from the current position and may leave it anywhere, so every probe is
        // preceded by a rewind.
        inputStream.seek(0, 0); 

        // This must run before isRecognizedTable, which also returns true whenever the key entry
        // exists. A document with both the key entry and the matching class id would otherwise be
        // reported as code 1 instead of 10.
        if (isKeyedDocument(inputStream)) 
            return new FileFormatInfo(10); 

        inputStream.seek(0, 0); 

        if (isRecognizedTable(inputStream)) 
            return new FileFormatInfo(1); 

        inputStream.seek(0, 0);

        // Check for .mbox file 
        if (isMboxFormat(inputStream)) {
            return new FileFormatInfo(9);
        }

        inputStream.seek(0, 0);

        // Check the 4-byte signature 
        if (hasHeaderSignature(inputStream)) {
            return new FileFormatInfo(8);
        }

        inputStream.seek(0, 0);

        // Check the header magic and version fields 
        int format = detectStructuredFormat(inputStream);

        if (format != 0)
            return new FileFormatInfo(format);

        inputStream.seek(0, 0);

        // This is the last resort, and its result is returned even when it is 0.
        format = detectTextFormat(inputStream); 

        return new FileFormatInfo(format); 
    } 

    /**
     * The stream is disposed in finally, so the file handle is released even when a probe throws,
     * for example FileCorruptedException from isRecognizedTable.
     */
    public static FileFormatInfo detectFileFormat(String fileName)
    { 
        FileStream inputStream = new FileStream(fileName, 3); 
        try {
            return detectFormatFromStream(inputStream);
        }
        finally {
            inputStream.dispose();
        }
    }

    /**
     * Streams shorter than 256 bytes are rejected before any read. The 14 bytes give a 32-bit
     * value at offset 0 and 16-bit fields at 8, 10 and 12; bytes 4 to 7 are not examined. It
     * returns 7 or 6 by which field combination matches, otherwise 0.
     */
    private static int detectStructuredFormat(Stream inpStream) {
        if (inpStream.getLength() < 256) {
            return 0;
        }

        byte[] buffer = new byte[14];
        inpStream.read(buffer, 0, buffer.length);

        long hdOldObfuscated = BitConverter.toUInt32(buffer, 0);
        int byteOrder = BitConverter.toUInt16(buffer, 8);
        int majorVersion = BitConverter.toUInt16(buffer, 10);
        int minorVersion = BitConverter.toUInt16(buffer, 12);

        if ((hdOldObfuscated & 0xffffffffL) == 0x4E444221
                && (byteOrder & 0xffff) == 0x4D53
                && ((majorVersion & 0xffff) == 0x000e || (majorVersion & 0xffff) == 0x000f || (majorVersion & 0xffff) == 0x0017)
                && (minorVersion & 0xffff) == 0x0013) {
            return 7;
        } else if ((hdOldObfuscated & 0xffffffffL) == 0x4E444221
                && (byteOrder & 0xffff) == 0x4F53
                && ((majorVersion & 0xffff) == 0x000E || (majorVersion & 0xffff) == 0x0017 || (majorVersion & 0xffff) == 0x0024)
                && ((minorVersion & 0xffff) == 0x000B || (minorVersion & 0xffff) == 0x000C)) {
            return 6;
        }

        return 0;
    }

    /**
     * Reads the first line up to LF, dropping the LF. A UTF-16 line is checked for prefixes first.
     * Otherwise, if the line parses as an integer, the stream stays just past that line and
     * lineCount is the stream length divided by that integer, with 0 giving 1. For example, a
     * first line "5000" in a 5000-byte stream gives lineCount 1, so a later header match returns
     * 3, while "2500" gives 2 and the result is 2.
     */
    private static int detectTextFormat(Stream stream)
    { 
        //read a line 
        ByteArrayOutputStream sb = new ByteArrayOutputStream(); 
        while (true) 
        { 
            int ch = stream.readByte(); 
            if (ch == -1 || ch == 10) break; 
            sb.write((byte) ch); 
        } 

        //check the encoding of the line 
        Encoding lineEncoding = MessageItem.detectEncoding(sb.toByteArray()); 

        if ((lineEncoding.equals(Encoding.getUnicode())) || (lineEncoding.equals(Encoding.getBigEndianUnicode()))) 
        { 
            byte[] preamble = lineEncoding.getPreamble(); 

            String sampleString = lineEncoding.getString(sb.toByteArray()); 
            // The two-byte UTF-16 preamble decodes to one character, so skipping preamble.length -
            // 1 characters drops exactly one leading character.
            sampleString = StringExtensions.substring(sampleString, preamble.length - 1); 

            if (StringExtensions.startsWith(sampleString, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture())) 
                return 5; 

            if (StringExtensions.startsWith(sampleString, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture()) || StringExtensions.startsWith(sampleString, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture())) 
                return 4; 
        } 

        long lineCount = 0L;
        int[] parsedLength = {0};

        boolean parsed = IntFormatter.tryParse(Encoding.getASCII().getString(sb.toByteArray()), parsedLength);
        int lineLength = parsedLength[0];

        if (!parsed)
        {
            // An unparsable first line rewinds the stream, so the MIME reader sees the whole
            // stream rather than the remainder.
            stream.seek(0, 0);
        }
        else
        {
            lineCount = (lineLength == 0) ? 1L : stream.getLength() / lineLength;
        }

        //parse as a MIME document as the last chance 
        MimeReader reader = new MimeReader(stream); 
        MessageEntity entity = reader.getEntity(); 
        // With no headers at all the result is 0.
        if (entity.getHeaders().size() > 0)
        {
            // The value of one header decides between 5 and 4 by its prefix. Otherwise a second
            // header being non-empty decides between 3 and 2 by lineCount.
            String temp = entity.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));

            if (!StringExtensions.isNullOrEmpty(temp))
            {
                if (StringExtensions.startsWith(temp, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture()))
                    return 5;

                if (StringExtensions.startsWith(temp, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture()) || StringExtensions.startsWith(temp, StringDecoder.decode(new byte[]{}), false, CultureInfo.getInvariantCulture()))
                    return 4;
            }

            temp = entity.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));
            if (!StringExtensions.isNullOrEmpty(temp))
            {
                if (lineCount == 1L)
                    return 3;

                return 2;
            }
        }

        return 0; 
    } 

    /**
     * Unlike the loop in detectTextFormat, this keeps the trailing LF. It returns null only at end
     * of stream with nothing read, so a blank line comes back as a one-byte array and does not
     * stop the caller's loop.
     */
    private static byte[] readLine(Stream stream) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        while (true) {
            int ch = stream.readByte();

            if (ch == -1) {
                break;
            }

            buffer.write((byte)ch);

            if (ch == '\n') {
                break;
            }
        }

        return (buffer.size() > 0) ? buffer.toByteArray() : null;
    }

    /**
     * The length check guards the five indexed reads that follow.
     */
    private static boolean isMboxFromLine(byte[] line) {
        if (line.length < "From ".length()) {
            return false;
        }

        if ((line[0] & 0xff) == 0x46
                && (line[1] & 0xff) == 0x72
                && (line[2] & 0xff) == 0x6F
                && (line[3] & 0xff) == 0x6D
                && (line[4] & 0xff) == 0x20) {
            return true;
        }

        return false;
    }

    /**
     * After the first five bytes match, the lines of the first entry are gathered up to the next
     * matching line or the end of the stream. They are accepted only if detectTextFormat
     * classifies them as 2, so an entry it classifies as 3, 4 or 5 makes this return false.
     */
    private static boolean isMboxFormat(Stream stream) {
        byte[] buffer = new byte["From ".length()];
        stream.read(buffer, 0, buffer.length);
        if (!isMboxFromLine(buffer)) {
            return false;
        }

        // Finishes the separator line after the five bytes already consumed, so the gathered bytes
        // begin at the entry's own lines.
        readLine(stream); // Skip the rest of the first 'From ' line

        // When not sure about file type - try to parse as .eml. If it works as .eml then parse as .mbox
        ByteArrayOutputStream emlBuffer = new ByteArrayOutputStream();
        byte[] line;

        while ((line = readLine(stream)) != null) {
            if (isMboxFromLine(line)) {
                break; // We reached second entry in file
            }

            try {
                emlBuffer.write(line);
            } catch (IOException e) {
                throw new IllegalAccessError(e.getMessage());
            }
        }

        // An empty first entry, where the separator is followed directly by another or by the end
        // of the stream, returns false.
        if (emlBuffer.size() > 0) {
            MemoryStream emlStream = new MemoryStream(emlBuffer.toByteArray());

            try {
                int format = detectTextFormat(emlStream);

                if (format == 2)
                    return true;
            } finally {
                emlStream.dispose();
            }
        }

        return false;
    }

    /**
     * Reads four bytes and compares them as an unsigned 32-bit value. It rewinds to offset 0
     * itself before comparing.
     */
    private static boolean hasHeaderSignature(Stream reader) {
        byte[] buffer = new byte[4];
        reader.read(buffer, 0, buffer.length);
        reader.seek(0, 0);
        long signature = BitConverter.toUInt32(buffer, 0);

        if ((signature & 0xffffffffL) != 0x223E9F78) {
            return false;
        }

        return true;
    }

    /**
     * Requires a compound-file header, the key entry, and a root class id equal to the decoded
     * Guid. CompoundFile is only built after the cheap header check passes.
     */
    private static boolean isKeyedDocument(Stream stream)
    { 
        if (!isCompoundFileHeader(stream)) 
            return false; 

        CompoundFile info = new CompoundFile(stream);
        if (!matchesKeyTable(info)) 
            return false; 

        return (Guid.isEqual(info.getRootProperties().getClassId(), new Guid(StringDecoder.decode(new byte[]{})))); 
    } 

    private static boolean matchesKeyTable(CompoundFile info)
    {
        return (hasKeyEntry(info));
    }

    /**
     * Returns true if the root class id matches or the key entry exists. Any RuntimeException
     * while parsing is rethrown as FileCorruptedException, and the finally block restores the
     * caller's original position in every case.
     */
    static boolean isRecognizedTable(Stream stream)
    { 
        Arguments.requireNonNull(stream, StringDecoder.decode(new byte[]{})); 
        if (!isCompoundFileHeader(stream)) 
            return false; 

        long startPosition = stream.getPosition(); 
        try 
        { 
            stream.seek(0, 0);
            CompoundFile info = new CompoundFile(stream);
            if (Guid.isEqual(info.getRootProperties().getClassId(), new Guid(StringDecoder.decode(new byte[]{}))))
                return true;

            return matchesKeyTable(info);
        } 
        catch (RuntimeException ex) 
        { 
            throw new FileCorruptedException(StringDecoder.decode(new byte[]{}), ex);
        } 
        finally 
        { 
            stream.seek(startPosition, 0); 
        }	 
    } 

    /**
     * Streams under 0x600 (1536) bytes are rejected. The position is restored right after reading,
     * before any check, so the caller's position is unchanged whatever the result. The major
     * version at offset 26 must be 3 or 4.
     */
    static boolean isCompoundFileHeader(Stream inStream)
    { 
        // Check file length 
        if (inStream.getLength() < 0x600) 
            return false; 

        // Save file position 
        long filePosition = inStream.getPosition(); 

        // Set file pointer to begin 
        inStream.seek(0, 0); 

        // Read the first 28 bytes of the header 
        byte[] data = new byte[28]; 
        inStream.read(data, 0, data.length); 

        inStream.seek(filePosition, 0); 

        long bigID = BitConverter.toUInt64(data, 0); 

        // Check for OLE file 
        if (bigID != 0xE11AB1A1E011CFD0L) 
            return false; 

        int majorVersion = BitConverter.toUInt16(data, 26); 
        if ((majorVersion & 0xffff) != 0x0004 && (majorVersion & 0xffff) != 0x0003) 
            return false; 

        return true; 
    } 

    /**
     * Scans the root property keys linearly and returns true on the first one equal to the decoded
     * name.
     */
    private static boolean hasKeyEntry(CompoundFile compoundFile)
    {

        for (String key : (Iterable<String>) compoundFile.getRootProperties().getKeys()) 
            if (StringDecoder.decode(new byte[]{}).equals(key)) 
                return true; 

        return false; 
    }
}
