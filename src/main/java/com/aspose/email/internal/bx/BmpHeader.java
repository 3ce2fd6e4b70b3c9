package com.aspose.email.internal.bx;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;

/**
 * Class representing a bitmap (DIB) header.
 * 
 * Parses a DIB header and the data following it from a stream,
 * and writes the basic header fields to a stream.
 */
class BmpHeader
{
    ///#region Fields

    /**
     * The size of the header.
     */
    public long headerSize;

    /**
     * The width of the image in pixels.
     */
    public int width;

    /**
     * The height of the image in pixels.
     */
    public int height;

    /**
     * A value specifying the orientation of the bitmap.
     */
    public boolean topDown;

    /**
     * The number of planes in the image.
     */
    public int planes;

    /**
     * The number of bits per pixel.
     */
    public int bitCount;

    /**
     * The number of palette entries.
     */
    public int paletteSize;

    /**
     * The type of header compression.
     */
    public long compression;

    /**
     * The size of the image data.
     */
    public long imageSize;

    /**
     * The horizontal pixels-per-meter of the target device.
     */
    public int xPixelsPerMeter;

    /**
     * The vertical pixels-per-meter of the target device.
     */
    public int yPixelsPerMeter;

    /**
     * The number of colors used in the bitmap.
     */
    public long colorsUsed;

    /**
     * The number of "important" colors reported for the bitmap.
     */
    public long colorsImportant;

    /**
     * The actual red color mask for the pixel data.
     */
    public int redMask;

    /**
     * The actual green color mask for the pixel data.
     */
    public int greenMask;

    /**
     * The actual blue color mask for the pixel data.
     */
    public int blueMask;

    /**
     * The actual alpha color mask for the pixel data.
     */
    public int alphaMask;

    /**
     * The color space of the pixel data.
     */
    public long colorSpaceType;

    /**
     * The X coordinate of the red endpoint.
     */
    public int redEndpointX;

    /**
     * The Y coordinate of the red endpoint.
     */
    public int redEndpointY;

    /**
     * The Z coordinate of the red endpoint.
     */
    public int redEndpointZ;

    /**
     * The X coordinate of the green endpoint.
     */
    public int greenEndpointX;

    /**
     * The Y coordinate of the green endpoint.
     */
    public int greenEndpointY;

    /**
     * The Z coordinate of the green endpoint.
     */
    public int greenEndpointZ;

    /**
     * The X coordinate of the blue endpoint.
     */
    public int blueEndpointX;

    /**
     * The Y coordinate of the blue endpoint.
     */
    public int blueEndpointY;

    /**
     * The Z coordinate of the blue endpoint.
     */
    public int blueEndpointZ;

    /**
     * The R gamma coordinate.
     */
    public long gammaRed;

    /**
     * The G gamma coordinate.
     */
    public long gammaGreen;

    /**
     * The B gamma coordinate.
     */
    public long gammaBlue;

    int renderingIntent = 0;
    int profileOffset = 0;

    /**
     * The raw data following the header.
     */
    public byte[] pixelData;

    public int pixelFormat;

    ///#endregion Fields

    ///#region Constructors

    /**
     * Creates an instance of the {@code BmpHeader} class.
     */
    public BmpHeader ()
    {
        headerSize = 40L;
        width = 0;
        height = 0;
        topDown = true;
        planes = 1;
        bitCount = 0;
        paletteSize = 0;
        compression = 0L;
        imageSize = 0L;
        xPixelsPerMeter = 0;
        yPixelsPerMeter = 0;
        colorsUsed = 0L;
        colorsImportant = 0L;
    }


    /**
     * Initializes a new instance of the {@code BmpHeader} class with a
     * specified bmp header, palette and pixel data.
     */
    public BmpHeader (ImageInputStream stream, BmpStreamInfo streamInfo) throws IOException
    {
        headerSize = stream.readInt();

        if (headerSize == 12L)
        {
            width = stream.readShort();
            height = stream.readShort();
        }
        else
        {
            width = stream.readInt();
            height = stream.readInt();
        }

        if (height > 0)
        {
            topDown = true;
        }
        else
        {
            topDown = false;
            height = -height;
        }

        planes = stream.readShort();
        bitCount = stream.readShort();
        paletteSize = 1 << bitCount;

        if (headerSize == 12L)
        {
            readCoreHeader(stream, streamInfo);
        }
        else
        {
            compression = stream.readUnsignedInt();
            imageSize = stream.readUnsignedInt();
            xPixelsPerMeter = stream.readInt();
            yPixelsPerMeter = stream.readInt();
            colorsUsed = stream.readUnsignedInt();
            colorsImportant = stream.readUnsignedInt();

            if (headerSize == 40L)
            {
                readInfoHeader(stream, streamInfo);
            }
            else if (headerSize == 108L || headerSize == 124L)
            {
                readV4V5Header(stream, streamInfo);
            }
            else
            {
                throw new RuntimeException("Invalid length of data");
            }
        }
    }

    private void readCoreHeader(ImageInputStream stream, BmpStreamInfo streamInfo) throws IOException
    {
        if(bitCount == 1)
        {
            pixelFormat = 0;
        }
        else if(bitCount == 4)
        {
            pixelFormat = 1;
        }
        else if(bitCount == 8)
        {
            pixelFormat = 2;
        }
        else if(bitCount == 24)
        {
            pixelFormat = 3;
        }
        int sz = (int) ((streamInfo.fileSize - 14L - headerSize)/3L) * 3;
        readPixelData(stream, sz);
    }

    private void readPixelData(ImageInputStream stream, int count) throws IOException
    {
        if (count < 0)
        {
            throw new RuntimeException("Invalid length of data");
        }

        long length = stream.length();
        if (length >= 0L)
        {
            if (count > length - stream.getStreamPosition())
            {
                throw new EOFException();
            }
            pixelData = new byte[count];
            stream.readFully(pixelData, 0, count);
            return;
        }

        // Stream length is unknown: grow the buffer as data arrives
        byte[] data = new byte[Math.min(count, 65536)];
        int read = 0;
        while (read < count)
        {
            if (read == data.length)
            {
                data = Arrays.copyOf(data, (int) Math.min((long) count, data.length * 2L));
            }
            stream.readFully(data, read, data.length - read);
            read = data.length;
        }
        pixelData = data;
    }

    private void readInfoHeader(ImageInputStream stream, BmpStreamInfo streamInfo) throws IOException
    {
        int sz;
        switch ((int) compression)
        {
            case 0: // BI_RGB
            case 1: // BI_RLE8
            case 2: // BI_RLE4
                sz = (int)((streamInfo.fileSize - 14L - headerSize)/4L) << 2;
                readPixelData(stream, sz);
                if(bitCount == 1)
                {
                    pixelFormat = 4;
                }
                else if(bitCount == 4)
                {
                    pixelFormat = 5;
                }
                else if(bitCount == 8)
                {
                    pixelFormat = 6;
                }
                else if(bitCount == 24)
                {
                    pixelFormat = 7;
                }
                else if(bitCount == 16)
                {
                    pixelFormat = 8;
                    redMask = 0x7C00;
                    greenMask = 0x03E0;
                    blueMask = 0x001F;
                }
                else if(bitCount == 32)
                {
                    pixelFormat = 9;
                    redMask = 0x00FF0000;
                    greenMask = 0x0000FF00;
                    blueMask = 0x000000FF;
                }
                break;

            case 3: // BI_BITFIELDS

                if(bitCount == 16)
                {
                    pixelFormat = 8;
                }
                else if(bitCount == 32)
                {
                    pixelFormat = 9;
                }

                redMask = (int) stream.readUnsignedInt();
                greenMask = (int) stream.readUnsignedInt();
                blueMask = (int) stream.readUnsignedInt();

                if (colorsUsed != 0L)
                    readPixelData(stream, (int) colorsUsed << 2);

                break;

            case 4: // BI_JPEG
            case 5: // BI_PNG
                // The compressed data is not read here
                pixelFormat = 16;
                break;

            default:
                // Invalid compression type specified
                throw new RuntimeException("Invalid compression");
        }
    }

    private void readV4V5Header(ImageInputStream stream, BmpStreamInfo streamInfo) throws IOException
    {
        redMask = (int) stream.readUnsignedInt();
        greenMask = (int) stream.readUnsignedInt();
        blueMask = (int) stream.readUnsignedInt();
        alphaMask = (int) stream.readUnsignedInt();

        colorSpaceType = stream.readUnsignedInt();

        redEndpointX = stream.readInt();
        redEndpointY = stream.readInt();
        redEndpointZ = stream.readInt();

        greenEndpointX = stream.readInt();
        greenEndpointY = stream.readInt();
        greenEndpointZ = stream.readInt();

        blueEndpointX = stream.readInt();
        blueEndpointY = stream.readInt();
        blueEndpointZ = stream.readInt();

        gammaRed = stream.readUnsignedInt();
        gammaGreen = stream.readUnsignedInt();
        gammaBlue = stream.readUnsignedInt();

        if (headerSize == 124L)
        {
            stream.skipBytes(4);
            renderingIntent = stream.readInt();
            profileOffset = stream.readInt();

            stream.skipBytes(4);
        }

        int sz = (int) ((streamInfo.fileSize - 14L - headerSize)/4L) << 2;
        readPixelData(stream, sz);

        switch ((int) compression)
        {
            case 4: // BI_JPEG
            case 5: // BI_PNG
                if(headerSize == 108L)
                {
                    pixelFormat = 17;
                }
                else if(headerSize == 124L)
                {
                    pixelFormat = 18;
                }
                break;

            default:
                if(bitCount == 1)
                {
                    pixelFormat = 10;
                }
                else if(bitCount == 4)
                {
                    pixelFormat = 11;
                }
                else if(bitCount == 8)
                {
                    pixelFormat = 12;
                }
                else if(bitCount == 16)
                {
                    pixelFormat = 13;
                    if((int) compression == 0)
                    {
                        redMask = 0x7C00;
                        greenMask = 0x03E0;
                        blueMask = 0x001F;
                    }
                }
                else if(bitCount == 24)
                {
                    pixelFormat = 14;
                }
                else if(bitCount == 32)
                {
                    pixelFormat = 15;
                    if((int) compression == 0)
                    {
                        redMask = 0x00FF0000;
                        greenMask = 0x0000FF00;
                        blueMask = 0x000000FF;
                    }
                }
                break;
        }
    }

    ///#endregion Constructors

    ///#region Methods

	/**
     * Writes a specified bitmap header to a stream.
     */
    public void writeHeader(ImageOutputStream stream) throws IOException
    {
        stream.writeInt((int)headerSize);
        stream.writeInt(width);
        stream.writeInt(height);
        stream.writeShort(planes);
        stream.writeShort(bitCount);
        stream.writeInt((int)compression);
        stream.writeInt((int)imageSize);
        stream.writeInt(xPixelsPerMeter);
        stream.writeInt(yPixelsPerMeter);
        stream.writeInt((int)colorsUsed);
        stream.writeInt((int)colorsImportant);
    }

    ///#endregion Methods
}
