/*
 * Parses a clipboard header of four 16-bit words and returns 8, the bytes consumed. It throws
 * ColorMapException unless the version is 1 to 8 and both size and count are positive.
 */
package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;

final public class ClipboardHeader16 extends ClipboardHeader {
    @Override
    public final int parse(byte[] buffer, int startIndex) {
        this.version = (int) ByteReader.readShort(buffer, startIndex);
        startIndex += 2;
        // The words are signed, so any value above 32767 reads as negative and fails these checks.
        if (this.version <= 0 || this.version > 8) {
            throw new ColorMapException("Error reading WMFClipboard16Metaheader.");
        } else {
            this.size = (int) ByteReader.readShort(buffer, startIndex);
            startIndex += 2;
            if (this.size <= 0) {
                throw new ColorMapException("Error reading WMFClipboard16Metaheader.");
            } else {
                this.count = (int) ByteReader.readShort(buffer, startIndex);
                startIndex += 2;
                if (this.count <= 0) {
                    throw new ColorMapException("Error reading WMFClipboard16Metaheader.");
                } else {
                    // maxRecordSize is stored without any check.
                    this.maxRecordSize = (int) ByteReader.readShort(buffer, startIndex);
                    return 8;
                }
            }
        }
    }
}
