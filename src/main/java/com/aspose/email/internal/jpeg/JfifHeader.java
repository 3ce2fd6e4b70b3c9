/*
 * Reads and writes the JFIF APP0 segment: density units, horizontal and vertical density, a
 * version, and an optional uncompressed RGB thumbnail held as a JpegImage. readHeader returns null
 * when the identifier does not start with "JFIF"; otherwise it unpacks 3 bytes per thumbnail pixel
 * into 0xRRGGBB ints. writeHeader checks that the thumbnail fits the one-byte dimensions and
 * 16-bit length, writes fixed version bytes, and unpacks each pixel back into three bytes.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.exceptions.ImageSizeException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.conversion.Convert;

public final class JfifHeader
{
    public final byte getDensityUnits()
    {
        return densityUnits;
    }

    public final void setDensityUnits(byte value)
    {
        densityUnits = value;
    }
    private byte densityUnits;
    private ImageBase thumbnail;

    public JfifHeader()
    {
        thumbnail = null;
    }

    public final ImageBase getThumbnail()
    {
        return thumbnail;
    }

    public final short getXDensity()
    {
        return xDensity;
    }

    public final void setXDensity(short value)
    {
        xDensity = value;
    }
    private short xDensity;

    public final short getYDensity()
    {
        return yDensity;
    }

    public final void setYDensity(short value)
    {
        yDensity = value;
    }
    private short yDensity;

    /**
     * readHeader stores the version from the segment here; writeHeader writes its own fixed
     * version bytes instead of this field.
     */
    private short version = 0x0102;

    static final byte[] jfifSignature = new byte[]{0x4a, 0x46, 0x49, 0x46, 0x0};

    public static JfifHeader readHeader(JpegStreamReader reader)
    {
        JfifHeader header = null;
        // the segment length is not needed
        reader.readUInt16(new int[]{0});
        byte[] buffer = new byte[5];
        // Five bytes cover the four identifier letters and their terminator, so the version read
        // next starts at the right offset.
        reader.readBytes(buffer, 5);
        String identifier = "";
        if (StringFormatter.startsWith((identifier = Encoding.getDefault().getString(buffer, 0, 5)), "JFIF"))
        {
            header = new JfifHeader();
            int[] versionHolder = {0};
            reader.readUInt16(versionHolder);
            int version = versionHolder[0];
            int[] unitsHolder = {0};
            reader.readByte(unitsHolder);
            header.densityUnits = (byte)unitsHolder[0];
            int[] xDensityHolder = {0};
            reader.readUInt16(xDensityHolder);
            int xDensity = xDensityHolder[0];
            int[] yDensityHolder = {0};
            reader.readUInt16(yDensityHolder);
            int yDensity = yDensityHolder[0];
            header.xDensity = Convert.toShort(xDensity, 9);
            header.yDensity = Convert.toShort(yDensity, 9);
            int[] widthHolder = {0};
            reader.readByte(widthHolder);
            int thumbnailWidth = widthHolder[0];
            int[] heightHolder = {0};
            reader.readByte(heightHolder);
            int thumbnailHeight = heightHolder[0];
            // If either dimension is 0, no pixel bytes are read and the thumbnail stays null.
            if (thumbnailHeight != 0 && thumbnailWidth != 0)
            {
                // A 16x8 thumbnail gives 128 pixels, so 384 bytes are read below.
                int thumbnailBufferSize = thumbnailHeight * thumbnailWidth;
                int[] thumbnailBuffer = new int[thumbnailBufferSize];
                for (int count = 0; count < thumbnailBufferSize; count++)
                {
                    int[] redHolder = {0};
                    reader.readByte(redHolder);
                    int r = redHolder[0];
                    int[] greenHolder = {0};
                    reader.readByte(greenHolder);
                    int g = greenHolder[0];
                    int[] blueHolder = {0};
                    reader.readByte(blueHolder);
                    int b = blueHolder[0];
                    // Packs the three channel bytes as 0xRRGGBB; r 0x12, g 0x34, b 0x56 give
                    // 0x123456.
                    thumbnailBuffer[count] = (r << 16) + (g << 8) + b;
                }
                header.thumbnail = new JpegImage(thumbnailWidth, thumbnailHeight);
                header.thumbnail.writePixels(new IntRectangle(0, 0, thumbnailWidth, thumbnailHeight), thumbnailBuffer);
            }
            header.version = Convert.toShort(version, 9);
        }
        return header;
    }

    public static void writeHeader(JfifHeader header, ImageOutput writer)
    {
        if (header.thumbnail != null)
        {
            // Width and height are written as single bytes below, so neither may exceed 255.
            if (header.thumbnail.getHeight() > 255 || header.thumbnail.getWidth() > 255)
            {
                throw new ImageSizeException("Thumbnail width or height cannot be over 255 pixels.");
            }
            // 16 header bytes plus 3 per pixel must fit the 16-bit length; 255x255 gives 195091
            // and is rejected, and the largest accepted pixel count is 21839, giving 65533.
            if ((header.thumbnail.getWidth() * header.thumbnail.getHeight()) * 3 + 16 > Convert.toInt(65535, 8))
            {
                throw new ImageSizeException("Thumbnail data cannot be over 21839 bytes long. Please, consider smaller thumbnail image.");
            }
        }
        writer.writeByte((byte)0xff);
        writer.writeByte((byte)0xe0);
        // 16 counts the length field (2), identifier (5), version (2), units (1), two densities
        // (4) and the two thumbnail dimension bytes (2); a 10x10 thumbnail makes it 316.
        writer.writeUInt16(Convert.toInt((16 + (header.thumbnail != null ? (header.thumbnail.getWidth() * header.thumbnail.getHeight()) * 3 : 0)), 9));
        writer.writeByte((byte)0x4a);
        writer.writeByte((byte)0x46);
        writer.writeByte((byte)0x49);
        writer.writeByte((byte)0x46);
        writer.writeByte((byte)0x0);
        writer.writeByte((byte)0x1);
        writer.writeByte((byte)0x1);
        writer.writeByte(header.densityUnits);
        writer.writeUInt16(Convert.toInt(header.xDensity, 7));
        writer.writeUInt16(Convert.toInt(header.yDensity, 7));
        if (header.thumbnail != null)
        {
            writer.writeByte(Convert.toByte(header.thumbnail.getWidth(), 9));
            writer.writeByte(Convert.toByte(header.thumbnail.getHeight(), 9));
            // Loads the whole thumbnail as packed ints so each can be split into the red, green
            // and blue bytes readHeader expects.
            int[] thumbnailBuffer = header.getThumbnail().loadPixels(new IntRectangle(0, 0, header.thumbnail.getWidth(), header.thumbnail.getHeight()));
            for (int pixel : thumbnailBuffer)
            {
                int r = (pixel >> 16) & 0xFF;
                int g = (pixel >> 8) & 0xFF;
                int b = (pixel & 0xFF);
                writer.writeByte(Convert.toByte(r, 9));
                writer.writeByte(Convert.toByte(g, 9));
                writer.writeByte(Convert.toByte(b, 9));
            }
        }
        else
        {
            // Zero width and height match readHeader, which then reads no pixel data.
            writer.writeByte((byte)0x0);
            writer.writeByte((byte)0x0);
        }
    }
}
