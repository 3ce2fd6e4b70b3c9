/*
 * Decompresses an MSO package and returns the streams inside it. enumerateMsoPackage buffers a
 * Java stream and hands it to enumerateMsoStreams. That method decompresses the whole package with
 * readCompressedData, opens the result as a compound file, and decompresses each root stream the
 * same way into a dictionary keyed by stream name. A CompressionException from any of these reads
 * is turned into InvalidDataException.
 */
package com.aspose.email;

import com.aspose.email.internal.compression.CompressedStream;
import com.aspose.email.internal.compression.CompressionException;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.util.Arrays;

/** 
 Extracts the streams stored in an MSO package.
*/
public class InlineAttachmentExtractor {
    
    /**
     * A null input is passed on as null, so enumerateMsoStreams raises the ArgumentNullException.
     */
    public static IGenericDictionary enumerateMsoPackage(InputStream msoPackage) {
        // a java stream has no length, which the package is read by: it is read into memory first
        return enumerateMsoStreams(msoPackage == null ? null : StreamUtil.readAll(Stream.fromJava(msoPackage)));
    }
    
    static IGenericDictionary enumerateMsoStreams(Stream msoPackage) {
        if (msoPackage == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Every compressed block starts with a 4-byte length, so anything shorter is rejected
        // before reading.
        if (msoPackage.getLength() < 4)
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));

        Dictionary streams = new Dictionary();

        try {
            // The package is itself compressed, and its decompressed bytes form the compound file.
            byte[] msoCompoundBuffer = readCompressedData(msoPackage);

            CompoundFile cf = new CompoundFile(new MemoryStream(msoCompoundBuffer));

                for (String key : ((Iterable<String>) cf.getRootProperties().getKeys()))
                {
                    // Each root stream uses the same length-prefixed compressed layout as the
                    // package.
                    byte[] msoStreamData = readCompressedData(cf.getRootProperties().getStream(key));
                    streams.addItem(key, msoStreamData);
                    // a zero state stops after the first entry
                    if (FlowControl.getState() != 0) {
                        continue;
                    }
                    return streams;
                }
        } catch (CompressionException e) {
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        }

        return streams;
    }

    private static byte[] readCompressedData(Stream msoCopmressed) {
        long packageLength = msoCopmressed.getLength();
        // The bytes after the prefix must fit a Java array; for example, a length of 104 gives 100
        // compressed bytes.
        if (packageLength < 4 || packageLength - 4 > Integer.MAX_VALUE)
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        int streamLength = (int) (packageLength - 4);
        byte[] streamData = new byte[streamLength];

        // little-endian length of the decompressed data
        int b0 = msoCopmressed.readByte();
        int b1 = msoCopmressed.readByte();
        int b2 = msoCopmressed.readByte();
        int b3 = msoCopmressed.readByte();
        // readByte returns a negative value at end of stream, so a truncated prefix fails here.
        if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0)
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        // Casting b3 to long keeps the top byte unsigned; for example, bytes 0x00 0x10 0x00 0x00
        // give 4096.
        long decompressedStreamLength = b0 | (b1 << 8) | (b2 << 16) | ((long) b3 << 24);
        if (decompressedStreamLength > Integer.MAX_VALUE)
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        msoCopmressed.read(streamData, 0, streamData.length);
        MemoryStream compressedStream = new MemoryStream(streamData);

        try {
            CompressedStream decompressStream = new CompressedStream(compressedStream, 1, true);

            try {
                // The first buffer is capped at 4096 bytes, so a large declared length is not
                // allocated up front.
                byte[] decompressedData = new byte[(int) Math.min(decompressedStreamLength, 4096L)];
                int total = 0;
                while (total < decompressedStreamLength) {
                    if (total == decompressedData.length) {
                        // The buffer doubles but never passes the declared length; a declared
                        // 10000 grows 4096, then 8192, then 10000.
                        decompressedData = Arrays.copyOf(decompressedData,
                                (int) Math.min(decompressedStreamLength, (long) decompressedData.length * 2));
                    }
                    int count = decompressStream.read(decompressedData, total, decompressedData.length - total);
                    // If data ends before the declared length, the loop stops and only the bytes
                    // read are kept.
                    if (count <= 0) {
                        break;
                    }
                    total += count;
                }
                return total == decompressedData.length ? decompressedData : Arrays.copyOf(decompressedData, total);
            } finally {
                // The decompressor is disposed before the MemoryStream it reads from.
                decompressStream.dispose();
            }
        } finally {
            compressedStream.dispose();
        }
    }
}
