/*
 * Parses a clipboard header of four 32-bit fields and returns 16, the bytes consumed. It throws
 * ColorMapException unless the version is 1 to 8 and both size and count are positive.
 */
package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;

final public class ClipboardHeader32 extends ClipboardHeader {
    @Override
    public final int parse(byte[] buffer, int startIndex) {
        this.version = ByteReader.readInt(buffer, startIndex);
        startIndex += 4;
        // The checks run in field order, so a bad version throws before size or count is read.
        if (this.version <= 0 || this.version > 8) {
            throw new ColorMapException("Error reading WMFClipboard32Metaheader.");
        } else {
            this.size = ByteReader.readInt(buffer, startIndex);
            startIndex += 4;
            if (this.size <= 0) {
                throw new ColorMapException("Error reading WMFClipboard32Metaheader.");
            } else {
                this.count = ByteReader.readInt(buffer, startIndex);
                startIndex += 4;
                if (this.count <= 0) {
                    throw new ColorMapException("Error reading WMFClipboard32Metaheader.");
                } else {
                    // maxRecordSize is stored without any check, so any value passes.
                    this.maxRecordSize = ByteReader.readInt(buffer, startIndex);
                    return 16;
                }
            }
        }
    }
}
