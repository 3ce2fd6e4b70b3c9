/*
 * Parses and checks a placeable header: a fixed leading value, bounds, units per inch and a 16-bit
 * XOR checksum, throwing ColorMapException on any mismatch. Bounds with negative extents are
 * normalized, and the flip flags record which axes were reversed. parse returns 22, the header's
 * byte size.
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
        int num1 = ByteReader.readInt(buffer, startIndex);
        if (num1 != -1698247209) {
            throw new ColorMapException("Error reading WMFPlaceableHeader");
        } else {
            // the header words are XORed together; with the stored checksum the result must be zero
            int num2 = startIndex;

            // The XOR starts at startIndex, so both halves of the leading value are part of the
            // checksum.
            short num3 = ByteReader.readShort(buffer, num2);
            num2 += 2;

            short num4 = (short)(num3 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;

            short num5 = (short)(num4 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;

            // The rectangle is read at +6 without advancing num2, so the next four XOR steps cover
            // those same words.
            this.bounds = ByteReader.readShortRectangle(buffer, num2);

            short num6 = (short)(num5 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;

            short num7 = (short)(num6 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;

            short num8 = (short)(num7 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;

            short num9 = (short)(num8 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;
            if (this.bounds.width < 0) {
                // Example: x 100 and width -40 become x 60 and width 40, with flippedX set.
                this.bounds.x += this.bounds.width;
                this.bounds.width = -this.bounds.width;
                this.flippedX = true;
            }

            if (this.bounds.height < 0) {
                this.bounds.y += this.bounds.height;
                this.bounds.height = -this.bounds.height;
                this.flippedY = true;
            }

            this.unitsPerInch = ByteReader.readShort(buffer, num2);
            // The raw value enters the checksum before the default replaces it, so a stored 0
            // still contributes 0.
            short num10 = (short) (num9 ^ this.unitsPerInch);
            num2 += 2;
            if (this.unitsPerInch <= 0)
                this.unitsPerInch = (short) 1440;

            ByteReader.readInt(buffer, num2);
            short num11 = (short) (num10 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;
            short num12 = (short) (num11 ^ ByteReader.readShort(buffer, num2));
            num2 += 2;
            short num13 = (short) (num12 ^ ByteReader.readShort(buffer, num2));
            // The word at +20 is the stored checksum; XORing it with the ten words before it
            // leaves zero for a valid header.
            if (num13 != (short) 0)
                throw new ColorMapException("Error reading WMFPlaceableHeader");
            ByteReader.readShort(buffer, num2);
            return 22;
        }
    }
}
