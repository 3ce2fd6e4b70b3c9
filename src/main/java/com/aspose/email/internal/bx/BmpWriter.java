/*
 * Builds a BMP stream from a BufferedImage. writeImage fills a BmpHeader through createHeader,
 * writes the 14-byte file header, has the header object write itself, and then appends the pixels.
 * Pixels go out either as 8-bit BGRA or as four 16-bit raster samples each, with the bottom row
 * first. Multi-byte values go through the given ImageOutputStream, so their byte order is whatever
 * that stream is set to.
 */
package com.aspose.email.internal.bx;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.imageio.stream.ImageOutputStream;

/**
 * Class to write BMP formatted streams.
 */
public class BmpWriter
{
    ///#region Constant

    private static final int[] lookupTable = {
    0, 2, 5, 7, 10, 12, 15, 17, 20, 22, 25, 27, 30, 33, 36, 39,
    42, 46, 50, 53, 57, 61, 66, 70, 75, 80, 85, 90, 95, 101, 106, 112,
    118, 125, 131, 138, 145, 152, 159, 166, 174, 182, 190, 198, 206, 215, 224, 233,
    242, 252, 261, 271, 281, 292, 302, 313, 324, 335, 347, 358, 370, 382, 395, 407,
    420, 433, 446, 460, 474, 488, 502, 516, 531, 546, 561, 576, 592, 608, 624, 641,
    657, 674, 691, 709, 726, 744, 762, 781, 799, 818, 838, 857, 877, 897, 917, 937,
    958, 979, 1001, 1022, 1044, 1066, 1088, 1111, 1134, 1157, 1181, 1204, 1228, 1253, 1277, 1302,
    1327, 1353, 1378, 1404, 1431, 1457, 1484, 1511, 1539, 1566, 1594, 1623, 1651, 1680, 1709, 1739,
    1768, 1798, 1829, 1859, 1890, 1921, 1953, 1985, 2017, 2049, 2082, 2115, 2148, 2182, 2216, 2250,
    2285, 2320, 2355, 2390, 2426, 2462, 2498, 2535, 2572, 2610, 2647, 2685, 2723, 2762, 2801, 2840,
    2880, 2920, 2960, 3000, 3041, 3082, 3124, 3166, 3208, 3250, 3293, 3336, 3380, 3423, 3467, 3512,
    3557, 3602, 3647, 3693, 3739, 3785, 3832, 3879, 3927, 3974, 4022, 4071, 4120, 4169, 4218, 4268,
    4318, 4369, 4419, 4471, 4522, 4574, 4626, 4679, 4732, 4785, 4838, 4892, 4947, 5001, 5056, 5111,
    5167, 5223, 5280, 5336, 5393, 5451, 5509, 5567, 5625, 5684, 5743, 5803, 5863, 5923, 5984, 6045,
    6106, 6168, 6230, 6293, 6356, 6419, 6482, 6546, 6611, 6675, 6740, 6806, 6871, 6938, 7004, 7071,
    7138, 7206, 7274, 7342, 7411, 7480, 7550, 7619, 7690, 7760, 7831, 7903, 7974, 8047, 8119, 8192
    };

    ///#endregion Constant

    /**
     * Writes the specified image as a BMP to an output stream.
     */
    public static void writeBitmap(RenderedImage image, int xdpi, int ydpi, ImageOutputStream stream) throws IOException
    {
        // The cast requires a BufferedImage; any other RenderedImage throws ClassCastException.
        writeImage((BufferedImage) image, xdpi, ydpi, stream, false);
    }

    /**
     * Writes the specified image as a BMP containing 64-bit raster data to an output stream.
     */
    public static void writeRasterBitmap(RenderedImage image, int xdpi, int ydpi, ImageOutputStream stream) throws IOException
    {
        // Same cast; the raster path reads four bands per pixel, so the image needs at least four
        // bands, each used as a sample of up to 16 bits.
        writeImage((BufferedImage)image, xdpi, ydpi, stream, true);
    }

    ///#region Private Method

    /**
     * Writes the specified image as a BMP to an output stream.
     */
    private static void writeImage(BufferedImage image, int xdpi, int ydpi, ImageOutputStream stream, boolean useRaster) throws IOException
    {
        BmpHeader header = createHeader(image, xdpi, ydpi, useRaster);

        // Offset of the pixel data: 14 file-header bytes plus the DIB header, e.g. 54 for a
        // 40-byte header.
        int dibHeaderSize = 14 + (int) header.headerSize;
        // The total size counts 4 bytes per pixel; a 10x5 image with offset 54 gives 54 + 200 =
        // 254.
        int bmpSize = dibHeaderSize + (header.width << 2)*header.height;

        // The file header must come before the DIB header and the pixels, since readers find the
        // data through these size and offset fields.
        writeFileHeader(bmpSize, dibHeaderSize, stream);

        // Write the bitmap header
        header.writeHeader(stream);

        // Write the pixel data
        if (!useRaster)
        {
            writeBgraPixels(image, stream);
        }
        else
        {
            writeRasterPixels(image.getRaster(), stream);
        }
    }

    ///#endregion Private Method

    ///#region Static Method

    /**
     * Creates a bitmap header for the specified image.
     */
    public static BmpHeader createHeader(BufferedImage image, int xdpi, int ydpi, boolean useRaster)
    {
        BmpHeader header = new BmpHeader();

        header.colorsImportant = 0L;
        header.colorsUsed = 0L;
        header.compression = 0L;

        header.height = image.getHeight();
        header.width = image.getWidth();

        // Raster output uses 64 bits per pixel (four 16-bit samples); otherwise each pixel is 32
        // bits (four bytes).
        header.bitCount = (short) (useRaster ? 64 : 32);

        // Number of palette entries, capped at 2^24
        int paletteEntries = 1 << (header.bitCount >= 32 ? 24 : header.bitCount);
        // Both possible bit counts are at least 32, so this is always 1 << 24 = 16777216.
        header.paletteSize = paletteEntries;

        header.imageSize = 0L;

        // Set the resolution if specified
        if ((xdpi != 0) && (ydpi != 0))
        {
            // Convert dots per inch to pixels per meter
			header.xPixelsPerMeter = Math.round(xdpi / 25.4f * 1000.0f);
            // Example: 96 dpi gives 96 / 25.4 * 1000 = 3779.5, rounded to 3780 pixels per meter;
            // if either dpi is zero, neither field is set here.
            header.yPixelsPerMeter = Math.round(ydpi / 25.4f * 1000.0f);
        }

        return header;
    }

    /**
     * Writes the 14-byte file header: the two magic bytes, the total file size, four reserved zero
     * bytes, then headerSize as the offset where the pixel data begins.
     */
    public static void writeFileHeader(int fullSize, int headerSize, ImageOutputStream stream) throws IOException
    {
        stream.writeByte('B');
        stream.writeByte('M');
        stream.writeInt(fullSize);
        stream.writeInt(0);
        stream.writeInt(headerSize);
    }

    public static void writeBgraPixels(BufferedImage image, ImageOutputStream stream) throws IOException
    {
        final int width = image.getWidth();
        final int height = image.getHeight();

        int rgb;
        // Starting at the last row writes a bottom-up bitmap, which matches a positive height in
        // the header.
        for (int y = height - 1; y >= 0; y--)
        {
            for (int x = 0; x < width; x++)
            {
                rgb = image.getRGB(x, y);

                // The unsigned shift leaves only the alpha byte, so no mask is needed; e.g.
                // 0x80FF4020 yields a=0x80, r=0xFF, g=0x40, b=0x20, written as 20 40 FF 80.
                final int a = (rgb >>> 24);
                final int r = (rgb >> 16) & 0xFF;
                final int g = (rgb >> 8) & 0xFF;
                final int b = rgb & 0xFF;

                stream.writeByte(b);
                stream.writeByte(g);
                stream.writeByte(r);
                stream.writeByte(a);
            }
        }
    }

    public static void writeRasterPixels(Raster img, ImageOutputStream stream) throws IOException
    {
        final int width = img.getWidth();
        final int height = img.getHeight();

        int b0, b1, b2, b3;

        // Rows go out bottom-up, as in writeBgraPixels.
        for (int y = height - 1; y >= 0; y--)
        {
            for (int x = 0; x < width; x++)
            {
                b0 = img.getSample(x, y, 0);
                b1 = img.getSample(x, y, 1);
                b2 = img.getSample(x, y, 2);
                b3 = img.getSample(x, y, 3);

                // Each sample is written low byte first, in band order 2, 1, 0, 3, which swaps the
                // first and third bands as the BGRA path does; bits above 16 are dropped.
                stream.writeByte(b2 & 0xFF);
                stream.writeByte((b2 >> 8) & 0xFF);

                stream.writeByte(b1 & 0xFF);
                stream.writeByte((b1 >> 8) & 0xFF);

                stream.writeByte(b0 & 0xFF);
                stream.writeByte((b0 >> 8) & 0xFF);

                stream.writeByte(b3 & 0xFF);
                stream.writeByte((b3 >> 8) & 0xFF);
            }
        }
    }

    ///#endregion Static Method
}
