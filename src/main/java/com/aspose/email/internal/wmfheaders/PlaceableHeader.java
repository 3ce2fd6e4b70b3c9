/*
 * Validates and decodes the placeable header that precedes a metafile. It checks the leading
 * 32-bit marker, reads the bounding rectangle and units per inch, and verifies an XOR checksum
 * over the header words, throwing ColorMapException if either check fails. Negative bounds are
 * turned positive, with the flip recorded in flippedX and flippedY.
 */
package com.aspose.email.internal.wmfheaders;

import com.aspose.email.internal.errors.ColorMapException;
import com.aspose.email.internal.bytes2.ByteReader;
import java.awt.Rectangle;

final public class PlaceableHeader {
    public Rectangle bounds;
    boolean flippedX;
    boolean flippedY;
    public short unitsPerInch;

    public PlaceableHeader() {
        this.flippedX = false;
        this.flippedY = false;
    }

    public final int parse(byte[] buffer, int startIndex) {
        int magic = ByteReader.readInt(buffer, startIndex);
        if (magic != -1698247209) {
            throw new ColorMapException("Error reading WMFPlaceableHeader");
        } else {
            // the header words are XORed together; with the stored checksum the result must be zero
            int offset = startIndex;

            // The XOR restarts at startIndex, so the two words of the marker just checked are part
            // of the checksum.
            short xor1 = ByteReader.readShort(buffer, offset);
            offset += 2;

            short xor2 = (short)(xor1 ^ ByteReader.readShort(buffer, offset));
            offset += 2;

            short xor3 = (short)(xor2 ^ ByteReader.readShort(buffer, offset));
            offset += 2;

            // The rectangle is read from the same eight bytes that the next four reads fold into
            // the checksum, so offset only moves past them through those reads.
            this.bounds = ByteReader.readShortRectangle(buffer, offset);

            short xor4 = (short)(xor3 ^ ByteReader.readShort(buffer, offset));
            offset += 2;

            short xor5 = (short)(xor4 ^ ByteReader.readShort(buffer, offset));
            offset += 2;

            short xor6 = (short)(xor5 ^ ByteReader.readShort(buffer, offset));
            offset += 2;

            short xor7 = (short)(xor6 ^ ByteReader.readShort(buffer, offset));
            offset += 2;
            if (this.bounds.width < 0) {
                // A negative width moves x to the left edge: x 100 with width -40 becomes x 60
                // with width 40.
                this.bounds.x += this.bounds.width;
                this.bounds.width = -this.bounds.width;
                this.flippedX = true;
            }

            if (this.bounds.height < 0) {
                this.bounds.y += this.bounds.height;
                this.bounds.height = -this.bounds.height;
                this.flippedY = true;
            }

            this.unitsPerInch = ByteReader.readShort(buffer, offset);
            // The checksum uses the stored value, taken before a zero or negative value is
            // replaced by the default below.
            short xor8 = (short) (xor7 ^ this.unitsPerInch);
            offset += 2;
            if (this.unitsPerInch <= 0)
                this.unitsPerInch = (short) 1440;

            ByteReader.readInt(buffer, offset);
            short xor9 = (short) (xor8 ^ ByteReader.readShort(buffer, offset));
            offset += 2;
            short xor10 = (short) (xor9 ^ ByteReader.readShort(buffer, offset));
            offset += 2;
            short xorTotal = (short) (xor10 ^ ByteReader.readShort(buffer, offset));
            if (xorTotal != (short) 0)
                throw new ColorMapException("Error reading WMFPlaceableHeader");
            ByteReader.readShort(buffer, offset);
            return 22;
        }
    }
}
