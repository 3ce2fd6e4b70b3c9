/*
 * Parses a record carrying an id, the offsets and sizes of an embedded bitmap and its palette, a
 * width and height, a Pen structure and a point array. On render, it bundles these into a bmp Pen
 * stored under the id; type code 95. All parsing happens in load and render only assembles the
 * object, so load must run first. Two Pen classes are involved: the wmfobject one parses bytes,
 * and the bmp one is what gets stored.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bmp.Pen;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class ComplexImageRecord extends Record {

    int id;
    int width;
    int height;
    com.aspose.email.internal.wmfobject.Pen brush;
    int[] points;
    BmpImage clip;

    @Override
    public void load(byte[] bytes, int position, int length) {
        // the image and palette offsets read below are relative to this base
        int bmpOffset = position - 8;
        this.id = ByteReader.readInt(bytes, position);
        position += 4;

        int imageOffset = ByteReader.readInt(bytes, position);
        position += 4;

        int imageSize = ByteReader.readInt(bytes, position);
        position += 4;

        int paletteOffset = ByteReader.readInt(bytes, position);
        position += 4;

        int paletteSize = ByteReader.readInt(bytes, position);
        position += 4;

        this.width = ByteReader.readInt(bytes, position);
        position += 4;

        this.height = ByteReader.readInt(bytes, position);
        position += 4;

        this.brush = new com.aspose.email.internal.wmfobject.Pen();
        // readFrom32 returns the number of bytes it consumed, so position moves past a Pen of
        // whatever size was parsed.
        position += this.brush.readFrom32(bytes, position);

        int count = ByteReader.readInt(bytes, position);
        position += 4;

        // Bounds the point count by the bytes left in the array. With 12 bytes remaining, a count
        // of 3 passes and a count of 4 throws.
        if (count < 0 || count > (bytes.length - position) / 4) {
            throw new IllegalArgumentException("Invalid point count: " + count);
        }

        this.points = new int[count];
        for (int i = 0; i < count; i++) {
            points[i] = ByteReader.readInt(bytes, position);
            position += 4;
        }

        // An image offset of zero or less means no bitmap is loaded; clip stays null and is passed
        // to the Pen constructor that way.
        if (imageOffset > 0) {
            this.clip = new BmpImage();
            // Both offsets are added to the base eight bytes before the payload. For example,
            // position 108 and imageOffset 40 start the image at 100 + 40 = 140.
            this.clip.loadDibSegment(bytes, bmpOffset + imageOffset, imageSize,
                    bmpOffset + paletteOffset, paletteSize);
        }

    }

    @Override
    public int getType() {
        return 95;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        Pen pen = new Pen(width, height, brush, points, clip);
        target.storeObject(id, pen);

    }

}
