/*
 * Parses the standard metafile header. The type must be 1 or 2 and the declared size at least nine
 * words, otherwise ColorMapException is thrown. The fixed fields fill 18 bytes, and any further
 * declared bytes are kept in extra so getHeaderSize can report the full size in words.
 */
package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;

final public class WmfHeader {
    short type = 1;
    short version = 768;
    int size;
    short numObjects;
    int maxRecordSize;
    byte[] extra;

    public WmfHeader() {
    }

    public final int parse(byte[] buffer, int startIndex) {
        int start = startIndex;
        this.type = ByteReader.readShort(buffer, startIndex);
        startIndex += 2;
        if (this.type > 0 && this.type <= 2) {
            short headerSizeWords = ByteReader.readShort(buffer, startIndex);
            startIndex += 2;
            if (headerSizeWords < 9) {
                throw new ColorMapException("Error reading WMFHeader.");
            } else {
                this.version = ByteReader.readShort(buffer, startIndex);
                startIndex += 2;
                this.size = ByteReader.readInt(buffer, startIndex);
                startIndex += 4;
                this.numObjects = ByteReader.readShort(buffer, startIndex);
                startIndex += 2;
                this.maxRecordSize = ByteReader.readInt(buffer, startIndex);
                startIndex += 4;
                // Skips the last fixed word without storing it.
                startIndex += 2;
                // the header size is given in 16-bit words
                int headerSize = (int) headerSizeWords << 1;
                if (startIndex - start < headerSize) {
                    // With a declared size of 11 words, headerSize is 22 while 18 bytes were read,
                    // so 4 bytes go to extra and getHeaderSize returns 11.
                    this.extra = new byte[headerSize - startIndex + start];
                    System.arraycopy(buffer, startIndex, extra, 0, extra.length);
                }

                // Returns the declared size in bytes, not the count of bytes read.
                return headerSize;
            }
        } else {
            throw new ColorMapException("Error reading WMFHeader.");
        }
    }

    public final short getHeaderSize() {
        return (short) (9 + (this.extra != null ? this.extra.length / 2 : 0));
    }

    public final int getSize() {
        return this.size;
    }
}
