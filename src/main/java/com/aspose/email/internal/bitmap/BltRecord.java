package com.aspose.email.internal.bitmap;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Common part of the WMF bit-block transfer records (META_BITBLT, META_DIBBITBLT,
 * META_STRETCHBLT, META_DIBSTRETCHBLT). The parameters are stored in reverse order: the 32-bit
 * raster operation first, then 16-bit source and destination values, then the source bitmap.
 * A record without a bitmap is a pure pattern or destination operation and carries one reserved
 * word instead of the bitmap.
 */
public abstract class BltRecord extends WmfRecord
{
    protected int rasterOperation = 0x00CC0020;
    protected Rectangle source = new Rectangle();
    protected Rectangle destination = new Rectangle();
    protected BmpImage bitmap;

    /** True for the stretching records, which store a separate source size. */
    protected abstract boolean isStretch();

    /** True when the bitmap is a DIB; false for a device-dependent Bitmap16. */
    protected abstract boolean isDib();

    /** The body size, in bytes, of a record of this kind that carries no bitmap. */
    private int sizeWithoutBitmap()
    {
        // RecordSize == (RecordFunction >> 8) + 3 words for the bitmap-less form; the 6-byte
        // record header is not part of the body.
        return (((getRecordType() >> 8) + 3) << 1) - 6;
    }

    @Override
    public void read(byte[] b, int off, int len)
    {
        int end = off + len;
        boolean hasBitmap = len > sizeWithoutBitmap();
        rasterOperation = ByteReader.readInt(b, off);
        int p = off + 4;
        int srcWidth;
        int srcHeight;
        if (isStretch())
        {
            srcHeight = ByteReader.readShort(b, p);
            srcWidth = ByteReader.readShort(b, p + 2);
            p += 4;
        }
        else
        {
            srcHeight = 0;
            srcWidth = 0;
        }
        int srcY = ByteReader.readShort(b, p);
        int srcX = ByteReader.readShort(b, p + 2);
        p += 4;
        if (!hasBitmap)
        {
            p += 2; // reserved
        }
        int dstHeight = ByteReader.readShort(b, p);
        int dstWidth = ByteReader.readShort(b, p + 2);
        int dstY = ByteReader.readShort(b, p + 4);
        int dstX = ByteReader.readShort(b, p + 6);
        p += 8;
        if (!isStretch())
        {
            // A plain transfer copies a source area as large as the destination.
            srcWidth = dstWidth;
            srcHeight = dstHeight;
        }
        source = new Rectangle(srcX, srcY, srcWidth, srcHeight);
        destination = new Rectangle(dstX, dstY, dstWidth, dstHeight);
        bitmap = null;
        if (hasBitmap && p < end)
        {
            BmpImage image = new BmpImage();
            if (isDib())
            {
                image.setDibData(b, p, end - p, false);
            }
            else
            {
                image.loadRawBitmap(b, p, end);
            }
            bitmap = image;
        }
    }

    /** Flips a rectangle with a negative width or height so both are positive. */
    protected static Rectangle normalize(Rectangle rect)
    {
        int x = rect.x;
        int y = rect.y;
        int w = rect.width;
        int h = rect.height;
        if (w < 0)
        {
            w = -w;
            x -= w;
        }
        if (h < 0)
        {
            h = -h;
            y -= h;
        }
        return new Rectangle(x, y, w, h);
    }

    @Override
    public void write(BaseRenderer renderer, RenderContext context, int options)
    {
        BufferedImage image = bitmap != null ? bitmap.getImage() : null;
        renderer.drawRasterOp(rasterOperation, image, normalize(destination), image != null ? source : null);
    }

    public int getRasterOperation()
    {
        return rasterOperation;
    }

    public Rectangle getSource()
    {
        return source;
    }

    public Rectangle getDestination()
    {
        return destination;
    }

    public BmpImage getBitmap()
    {
        return bitmap;
    }
}
