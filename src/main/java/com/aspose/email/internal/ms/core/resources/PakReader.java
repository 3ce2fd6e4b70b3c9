/*
 * Scans a PAK archive for one entry by name and returns its data decompressed into memory. The
 * stream must start with the ASCII tag PAK, an 8-byte version and a 4-byte entry count. Each entry
 * is a 4-byte name length, the UTF-8 name, a 4-byte data size and that many compressed bytes.
 * Entries before the match are skipped by seeking, so the stream must support seeking, and null is
 * returned when no name matches.
 */
package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.compression.DecompressStream;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Code supports reading of resource archive with *.pak extension
 */
public class PakReader {
    /**
     * Reads pak file content from input stream and find file with specified name
     *
     * @param inputStream the input stream contains data of pak file
     * @param nameEntry the entry file name
     *
     * @return Entry instance contains name and data of file or null entry if not found
     */
    public static ResourceEntry findEntry(Stream inputStream, String nameEntry) {
        byte[] typeBuf = new byte[3];
        inputStream.read(typeBuf, 0, 3);
        final String type = Encoding.getASCII().getString(typeBuf);
        if (!StringFormatter.equals("PAK", type)) {
            throw new IllegalArgumentException("unknown format");
        }

        byte[] versionBuf = new byte[8];
        inputStream.read(versionBuf, 0, 8);
        final long version = BitConverter.toInt64(versionBuf,0);
        //reading count
        byte[] countBuf = new byte[4];
        inputStream.read(countBuf, 0, 4);
        final int count = BitConverter.toInt32(countBuf,0);

        for (int i = 0; i < count; i++) {
            byte[] buf = new byte[4];
            inputStream.read(buf, 0, 4);
            final int len = BitConverter.toInt32(buf,0);

            buf = new byte[len];
            inputStream.read(buf, 0, len);
            final String name = Encoding.getUtf8().getString(buf);

            buf = new byte[4];
            inputStream.read(buf, 0, 4);
            final int size = BitConverter.toInt32(buf, 0);

            // The first entry whose name equals nameEntry wins; later entries with the same name
            // are never reached.
            if(StringFormatter.equals(nameEntry, name)) {
                MemoryStream destStream = readEntryData(inputStream, size);
                return new ResourceEntry(name, destStream);
            } else {
                skipBytes(inputStream, size);
            }
        }

        return null;
    }

    /**
     * Copies the size compressed bytes into a buffer stream, rewinds it, inflates it into a second
     * stream and rewinds that one, so the caller reads from the start. The buffer is closed even
     * if decompression throws.
     */
    private static MemoryStream readEntryData(Stream inputStream, int size) {

        MemoryStream swap = new MemoryStream(size);
        copyBytes(inputStream, swap, size);
        swap.setPosition(0);

        MemoryStream destStream = new MemoryStream(size);
        try {
            decompress(swap, destStream);
        }
        finally {
            swap.close();
        }
        destStream.setPosition(0);
        return destStream;
    }

    private static void skipBytes(Stream stream, int skipCount) {
        // origin 1: relative to the current position
        stream.seek(skipCount, 1);
    }

    /**
     * Copies in 64 KiB chunks until the decompressing stream returns zero or less, and closes that
     * stream even on failure.
     */
    private static void decompress(Stream inputStream, Stream outStream) {
        // mode 1: decompress
        Stream inflater = new DecompressStream(inputStream, 1, true);
        try {
            byte[] buffer = new byte[65536];
            int read;
            while (true) {
                read = inflater.read(buffer, 0, buffer.length);
                if (read <= 0)
                    break;
                outStream.write(buffer, 0, read);
            }
        }
        finally {
            inflater.close();
        }
    }

    /**
     * Reads and copies chunks until the running count drops to zero or below, throwing
     * IllegalArgumentException if the input ends with bytes still owed.
     */
    static void copyBytes(Stream inputStream, Stream outStream, int bytesCount) {
        byte[] buf = new byte[bytesCount];
        int readBytes;
        while ((readBytes = inputStream.read(buf, 0, bytesCount)) > 0) {
            outStream.write(buf, 0, readBytes);
            bytesCount -= readBytes;
            if (bytesCount <= 0) {
                return;
            }
        }
        if (bytesCount > 0) {
            throw new IllegalArgumentException("input stream length less then Count");
        }
    }
}
