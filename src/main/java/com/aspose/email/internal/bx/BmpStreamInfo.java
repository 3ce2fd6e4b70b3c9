package com.aspose.email.internal.bx;

import java.io.IOException;
import javax.imageio.stream.ImageInputStream;

/**
 * The 14-byte BITMAPFILEHEADER that precedes the info header in a BMP stream: the "BM" signature,
 * the whole file size and the offset of the pixel data. BmpHeader uses fileSize to work out how
 * many pixel bytes follow the headers.
 */
public class BmpStreamInfo
{
    /** The size of the file header in bytes. */
    public static final int SIZE = 14;

    /** The signature, 0x4D42 ("BM") read little-endian. */
    public int signature;
    /** The size of the whole file in bytes. */
    public long fileSize;
    public int reserved1;
    public int reserved2;
    /** The offset of the pixel data from the start of the file. */
    public long dataOffset;

    public BmpStreamInfo()
    {
    }

    public BmpStreamInfo(long fileSize, long dataOffset)
    {
        this.signature = 0x4D42;
        this.fileSize = fileSize;
        this.dataOffset = dataOffset;
    }

    /**
     * Reads the file header at the current position of a little-endian stream.
     *
     * @throws IOException when the stream ends early or the signature is not "BM".
     */
    public static BmpStreamInfo read(ImageInputStream stream) throws IOException
    {
        BmpStreamInfo info = new BmpStreamInfo();
        info.signature = stream.readUnsignedShort();
        if (info.signature != 0x4D42)
        {
            throw new IOException("Not a BMP stream: bad signature 0x" + Integer.toHexString(info.signature));
        }
        info.fileSize = stream.readUnsignedInt();
        info.reserved1 = stream.readUnsignedShort();
        info.reserved2 = stream.readUnsignedShort();
        info.dataOffset = stream.readUnsignedInt();
        return info;
    }

    public long getFileSize()
    {
        return fileSize;
    }

    public long getDataOffset()
    {
        return dataOffset;
    }

    public boolean isValid()
    {
        return signature == 0x4D42;
    }
}
