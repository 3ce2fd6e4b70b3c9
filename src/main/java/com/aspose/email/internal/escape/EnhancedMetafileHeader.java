/*
 * Parses a fixed 34-byte header and the payload that follows it from an escape record's data, then
 * checks the header fields against fixed expected values. The constructor decodes every field at
 * once and copies the bytes past offset 34 into payload. isHeader is a cheap pre-check of the
 * first four bytes only. isValid then compares signature, version, revision and reserved with
 * constants, and compares the declared dataSize with the real payload length.
 */
package com.aspose.email.internal.escape;

import com.aspose.email.internal.bytes2.ByteReader;

public class EnhancedMetafileHeader {
    private final long signature;
    private final long version;
    private final long revision;
    public final int flags;
    private final long reserved;
    public final long width;
    public final long dataSize;
    public final long height;
    public final long resolution;
    public final byte[] payload;

    public EnhancedMetafileHeader(byte[] data) {
        // Inputs shorter than 34 bytes throw before any field is read, so each fixed offset up to
        // 30 lies within the array.
        if (data.length < 34) {
            throw new com.aspose.email.internal.errors.ColorMapException("META_ESCAPE_ENHANCED_METAFILE record is too short.");
        }

        this.signature = ByteReader.readLong(data, 0);
        this.version = ByteReader.readLong(data, 4);
        this.revision = ByteReader.readLong(data, 8);
        this.flags = ByteReader.readUnsignedShort(data, 12);
        this.reserved = ByteReader.readLong(data, 14);
        this.width = ByteReader.readLong(data, 18);
        this.dataSize = ByteReader.readLong(data, 22);
        this.height = ByteReader.readLong(data, 26);
        this.resolution = ByteReader.readLong(data, 30);

        // The payload is everything after the header, so a 34-byte input gives an empty array and
        // a 40-byte input gives a 6-byte payload.
        int pl = data.length - 34;
        this.payload = new byte[pl];
        System.arraycopy(data, 34, this.payload, 0, pl);
    }

    public static boolean isHeader(byte[] data) {
        // Only arrays longer than four bytes are examined; shorter ones return false without
        // reading anything.
        if (data.length > 4) {
            long sig;

            if ((sig = ByteReader.readLong(data, 0)) == 0x43464D57L) {
                return true;
            }
        }

        return false;
    }

    public boolean isValid() {
        if (0x43464D57L != this.signature) {
            return false;
        } else if (1 != this.version) {
            return false;
        } else if (0x00010000 != this.revision) {
            return false;
        } else if (0 != this.reserved) {
            return false;
        } else if (this.dataSize > 8192) {
            return false;
        } else if (this.dataSize != this.payload.length) {
            return false;
        }

        return true;
    }
}
