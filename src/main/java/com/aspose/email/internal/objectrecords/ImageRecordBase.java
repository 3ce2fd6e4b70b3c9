/*
 * Shared loader and renderer for image records. Load reads an id, a flags word, and the offsets
 * and sizes of a bitmap and its palette, then loads them into a BmpImage. Render wraps that image
 * in an ImageBrush stored under the id. Subclasses only supply their type code.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bmp.ImageBrush;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public abstract class ImageRecordBase extends Record {

    int id;
    int flags;
    BmpImage bounds;

    @Override
    public void load(byte[] data, int position, int length) {
        // the image and palette offsets read below are relative to this base
        int bmpOffs = position - 8;
        id = ByteReader.readInt(data, position);
        position += 4;

        flags = ByteReader.readInt(data, position);
        position += 4;

        int imageOffset = ByteReader.readInt(data, position);
        position += 4;

        int imageSize = ByteReader.readInt(data, position);
        position += 4;

        int paletteOffset = ByteReader.readInt(data, position);
        position += 4;

        // Position is not advanced after this last field because nothing further is read.
        int paletteSize = ByteReader.readInt(data, position);

        this.bounds = new BmpImage();
        // The bitmap is loaded unconditionally, even when imageOffset is zero. Offsets count from
        // eight bytes before the payload, so position 58 with imageOffset 40 starts the image at
        // 90.
        this.bounds.loadDibSegment(data, bmpOffs + imageOffset, imageSize,
                bmpOffs + paletteOffset, paletteSize);
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // Each render builds a new ImageBrush from the loaded image. If load has not run, bounds
        // is null.
        ImageBrush brush = new ImageBrush(this.bounds.getImage());
        target.storeObject(this.id, brush);
    }

}
