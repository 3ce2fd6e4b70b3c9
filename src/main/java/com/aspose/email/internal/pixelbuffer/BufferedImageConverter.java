/*
 * Moves pixels between a BufferedImage and a row-major int array of packed ARGB values, one int
 * per pixel at index row * width + col. getPixels, getRowPixels and setPixels switch on the image
 * type. Five common layouts are read or written straight from the raster's DataBufferInt or
 * DataBufferByte, with channel order repacked as needed. The other listed types go pixel by pixel
 * through the image's ColorModel, using a one-pixel scratch array from createPixelBuffer. Any
 * other type value raises IllegalArgumentException, and the toArgbPixels, toIntArray, toPixelArray
 * and writePixels methods only forward to getPixels or setPixels.
 */
package com.aspose.email.internal.pixelbuffer;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/// <summary>
/// Support methods for getting and setting pixel data into <see cref="BufferedImage"/> object.
/// </summary>
public abstract class BufferedImageConverter
{
    /// <summary>
    /// Gets the image pixels.
    /// </summary>
    /// <param name="image">The image.</param>
    /// <returns>The pixels.</returns>
    public static int[] getPixels(BufferedImage image)
    {
        // This is the image's own raster, so the direct paths work on its backing array rather
        // than on a copy.
        WritableRaster raster = image.getRaster();

        int width = image.getWidth();
        int height = image.getHeight();

        // The result has width * height entries. The direct paths rely on the buffer holding those
        // pixels back to back from index 0, with one int or a fixed run of bytes per pixel.
        int[] pixels = new int[width * height];

        switch (image.getType())
        {
            case BufferedImage.TYPE_INT_ARGB:
                // TYPE_INT_ARGB already stores packed ARGB ints, so a bulk copy is enough.
                copyIntRasterPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_INT_RGB:
                readIntRasterPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_INT_BGR:
                readBgrIntPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_3BYTE_BGR:
                readRgb24Pixels(raster, pixels);
                break;

            // TYPE_4BYTE_ABGR keeps each pixel's alpha; the three preceding types carry none, so
            // their pixels come back with alpha forced to 0xFF.
            case BufferedImage.TYPE_4BYTE_ABGR:
                readRgba32Pixels(raster, pixels);
                break;

            // remaining types are converted through the color model
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            case BufferedImage.TYPE_CUSTOM:
            case BufferedImage.TYPE_BYTE_BINARY:
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_USHORT_565_RGB:
            case BufferedImage.TYPE_USHORT_555_RGB:
            case BufferedImage.TYPE_BYTE_INDEXED:
            case BufferedImage.TYPE_USHORT_GRAY:
                // Premultiplied types also take this path, so ColorModel.getRGB returns
                // non-premultiplied values rather than the stored ones.
                readGenericPixels(image, pixels);
                break;

            default:
                throw new IllegalArgumentException(String.format("Unexpected image type %s", image.getType()));
        }

        return pixels;
    }

    /// <summary>
    /// Gets the pixels from single row.
    /// </summary>
    /// <param name="image">The image.</param>
    /// <param name="row">The row.</param>
    /// <returns>The pixels of the row.</returns>
    /** Gets the ARGB pixels of the image, the same as getPixels. */
    public static int[] toArgbPixels(BufferedImage image)
    {
        return getPixels(image);
    }

    public static int[] toIntArray(BufferedImage image)
    {
        return getPixels(image);
    }

    public static int[] toPixelArray(BufferedImage image)
    {
        return getPixels(image);
    }

    /** Stores ARGB pixels into the image, the same as setPixels. */
    public static void writePixels(int[] pixels, BufferedImage image)
    {
        setPixels(pixels, image);
    }

    /**
     * Reads one scanline with the same type dispatch as getPixels and returns width entries; row
     * must lie in 0..height-1, or the raster or array access throws.
     */
    public static int[] getRowPixels(BufferedImage image, int row)
    {
        WritableRaster raster = image.getRaster();

        int width = image.getWidth();
        int[] pixels = new int[width];

        switch (image.getType())
        {
            case BufferedImage.TYPE_INT_ARGB:
                copyIntRasterRow(raster, row, pixels);
                break;

            case BufferedImage.TYPE_INT_RGB:
                readIntRasterRow(raster, row, pixels);
                break;

            case BufferedImage.TYPE_INT_BGR:
                readBgrIntRow(raster, row, pixels);
                break;

            case BufferedImage.TYPE_3BYTE_BGR:
                readRgb24Row(raster, row, pixels);
                break;

            case BufferedImage.TYPE_4BYTE_ABGR:
                readRgba32Row(raster, row, pixels);
                break;

            // remaining types are converted through the color model
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            case BufferedImage.TYPE_CUSTOM:
            case BufferedImage.TYPE_BYTE_BINARY:
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_USHORT_565_RGB:
            case BufferedImage.TYPE_USHORT_555_RGB:
            case BufferedImage.TYPE_BYTE_INDEXED:
            case BufferedImage.TYPE_USHORT_GRAY:
                readGenericRow(image, row, pixels);
                break;

            default:
                throw new IllegalArgumentException(String.format("Unexpected image type %s", image.getType()));
        }

        return pixels;
    }

    private static void readGenericPixels(BufferedImage image, int[] pixels)
    {
        ColorModel colorModel = image.getColorModel();
        Raster raster = image.getRaster();
        // One scratch array is reused for every pixel: getDataElements fills it in place instead
        // of allocating, and getRGB turns it into a default sRGB ARGB int.
        Object pixelBuffer = createPixelBuffer(raster);

        int pixelIndex = 0;

        int width = raster.getWidth();
        int height = raster.getHeight();

        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                int rgb = colorModel.getRGB(raster.getDataElements(col, row, pixelBuffer));
                pixels[pixelIndex++] = rgb;
            }
        }
    }

    private static void readGenericRow(BufferedImage image, int row, int[] pixels)
    {
        ColorModel colorModel = image.getColorModel();
        Raster raster = image.getRaster();
        Object pixelBuffer = createPixelBuffer(raster);

        int width = raster.getWidth();

        for (int col = 0; col < width; col++)
        {
            // Same conversion as readGenericPixels but limited to one row, written at index col.
            pixels[col] = colorModel.getRGB(raster.getDataElements(col, row, pixelBuffer));
        }
    }

    private static void readIntRasterPixels(Raster raster, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        // The loop runs over the whole data array, one int per pixel, so the buffer must not be
        // longer than pixels.
        for (int i = 0; i < data.length; i++)
        {
            int rgb = data[i];
            int red = ((rgb >> 16) & 0xFF);
            int green = ((rgb >> 8) & 0xFF);
            int blue = (rgb & 0xFF);

            // The top byte of TYPE_INT_RGB data is dropped and replaced by 0xFF, so 0x00123456
            // becomes 0xFF123456.
            pixels[i] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void readIntRasterRow(Raster raster, int row, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        int width = raster.getWidth();
        // The row start assumes a scanline stride equal to the width, so row 3 of a 100-pixel-wide
        // image starts at index 300.
        int offset = row * width;

        for (int col = 0; col < width; col++)
        {
            int rgb = data[offset++];
            int red = ((rgb >> 16) & 0xFF);
            int green = ((rgb >> 8) & 0xFF);
            int blue = (rgb & 0xFF);

            pixels[col] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void copyIntRasterPixels(Raster raster, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        // Copies exactly pixels.length ints, that is width * height, from the start of the buffer.
        System.arraycopy(data, 0, pixels, 0, pixels.length);
    }

    private static void copyIntRasterRow(Raster raster, int row, int[] pixels)
    {
        int width = raster.getWidth();

        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        // Copies width ints starting at row * width, since pixels has width entries here.
        System.arraycopy(data, row * width, pixels, 0, pixels.length);
    }

    private static void readBgrIntPixels(Raster raster, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        for (int i = 0; i < data.length; i++)
        {
            int bgr = data[i];

            // TYPE_INT_BGR keeps red in the low byte and blue in bits 16-23, so the channels swap:
            // 0x00ABCDEF becomes 0xFFEFCDAB.
            int blue = ((bgr >> 16) & 0xFF);
            int green = ((bgr >> 8) & 0xFF);
            int red = (bgr & 0xFF);

            pixels[i] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void readBgrIntRow(Raster raster, int row, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        int width = raster.getWidth();
        int offset = row * width;

        for (int col = 0; col < width; col++)
        {
            int bgr = data[offset++];

            int blue = ((bgr >> 16) & 0xFF);
            int green = ((bgr >> 8) & 0xFF);
            int red = (bgr & 0xFF);

            pixels[col] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void readRgb24Pixels(Raster raster, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int width = raster.getWidth();
        int height = raster.getHeight();

        int inputOffset = 0;
        int outputOffset = 0;

        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                // TYPE_3BYTE_BGR stores three bytes per pixel in blue, green, red order; & 0xFF
                // undoes sign extension, so byte 0x80 reads as 128, not -128.
                int blue = ((int) data[inputOffset++]) & 0xFF;
                int green = ((int) data[inputOffset++]) & 0xFF;
                int red = ((int) data[inputOffset++]) & 0xFF;

                int rgb = 0xFF000000 | (red << 16) | (green << 8) | blue;
                pixels[outputOffset++] = rgb;
            }
        }
    }

    private static void readRgb24Row(Raster raster, int row, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int width = raster.getWidth();

        // Three bytes per pixel, so with width 10, row 2 starts at byte 60.
        int offset = row * width * 3;

        for (int col = 0; col < width; col++)
        {
            int blue = ((int) data[offset++]) & 0xFF;
            int green = ((int) data[offset++]) & 0xFF;
            int red = ((int) data[offset++]) & 0xFF;

            pixels[col] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void readRgba32Pixels(Raster raster, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int width = raster.getWidth();
        int height = raster.getHeight();

        int inputOffset = 0;
        int outputOffset = 0;

        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                // TYPE_4BYTE_ABGR stores the bytes in alpha, blue, green, red order, and they are
                // repacked as ARGB: bytes 80 10 20 30 (hex) give 0x80302010.
                int alpha = ((int) data[inputOffset++]) & 0xFF;
                int blue = ((int) data[inputOffset++]) & 0xFF;
                int green = ((int) data[inputOffset++]) & 0xFF;
                int red = ((int) data[inputOffset++]) & 0xFF;

                int rgb = (alpha << 24) | (red << 16) | (green << 8) | blue;
                pixels[outputOffset++] = rgb;
            }
        }
    }

    private static void readRgba32Row(Raster raster, int row, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int width = raster.getWidth();
        // Multiplication binds tighter than the shift, so this is (row * width) * 4: row 2 of a
        // 10-pixel-wide image starts at byte 80.
        int offset = row * width << 2;

        for (int col = 0; col < width; col++)
        {
            int alpha = ((int) data[offset++]) & 0xFF;
            int blue = ((int) data[offset++]) & 0xFF;
            int green = ((int) data[offset++]) & 0xFF;
            int red = ((int) data[offset++]) & 0xFF;

            int rgb = (alpha << 24) | (red << 16) | (green << 8) | blue;
            pixels[col] = rgb;
        }
    }

    /// <summary>
    /// Sets the pixels.
    /// </summary>
    /// <param name="pixels">The pixels.</param>
    /// <param name="image">The image.</param>
    public static void setPixels(int[] pixels, BufferedImage image)
    {
        // pixels must hold at least width * height ARGB values in row-major order, and they are
        // written into the image's own raster, so the image changes in place.
        WritableRaster raster = image.getRaster();

        int height = image.getHeight();
        int width = image.getWidth();

        switch (image.getType())
        {
            case BufferedImage.TYPE_INT_ARGB:
                writeIntRasterPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_INT_RGB:
                // TYPE_INT_RGB receives the ints unchanged, alpha byte included;
                // readIntRasterPixels masks that byte off when reading them back.
                writeIntRasterPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_INT_BGR:
                writeBgrIntPixels(raster, pixels);
                break;

            case BufferedImage.TYPE_3BYTE_BGR:
                writeRgb24Pixels(raster, width, height, pixels);
                break;

            case BufferedImage.TYPE_4BYTE_ABGR:
                writeRgba32Pixels(raster, width, height, pixels);
                break;

            // remaining types are converted through the color model
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            case BufferedImage.TYPE_CUSTOM:
            case BufferedImage.TYPE_BYTE_BINARY:
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_USHORT_565_RGB:
            case BufferedImage.TYPE_USHORT_555_RGB:
            case BufferedImage.TYPE_BYTE_INDEXED:
            case BufferedImage.TYPE_USHORT_GRAY:
                // The color model encodes each ARGB value, so gray, indexed and 16-bit packed
                // types store the model's own encoding, which can hold less precision than the
                // input.
                writeGenericPixels(image, width, height, pixels);
                break;

            default:
                throw new IllegalArgumentException(String.format("Unexpected image type %s", image.getType()));
        }
    }

    private static void writeGenericPixels(BufferedImage image, int width, int height, int[] pixels)
    {
        ColorModel colorModel = image.getColorModel();
        WritableRaster raster = image.getRaster();
        // As in readGenericPixels, one scratch array is filled by getDataElements and written at
        // once, so each pixel is encoded independently of its neighbours.
        Object pixelBuffer = createPixelBuffer(raster);

        int pixelIndex = 0;
        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                raster.setDataElements(col, row, colorModel.getDataElements(pixels[pixelIndex++], pixelBuffer));
            }
        }
    }

    private static void writeIntRasterPixels(Raster raster, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        // Copies pixels.length ints into the front of the buffer, so the caller's array must not
        // be longer than the buffer.
        System.arraycopy(pixels, 0, data, 0, pixels.length);
    }

    private static void writeBgrIntPixels(Raster raster, int[] pixels)
    {
        DataBufferInt dataBuffer = ((DataBufferInt) raster.getDataBuffer());
        int[] data = dataBuffer.getData();

        // The reverse of readBgrIntPixels moves the ARGB red byte to the low byte and blue to bits
        // 16-23, so 0xFF112233 is stored as 0xFF332211. The input alpha is not kept.
        for (int i = 0; i < data.length; i++)
        {
            int argb = pixels[i];

            int blue = ((argb >> 16) & 0xFF);
            int green = ((argb >> 8) & 0xFF);
            int red = (argb & 0xFF);

            data[i] = 0xFF000000 | (red << 16) | (green << 8) | blue;
        }
    }

    private static void writeRgb24Pixels(Raster raster, int width, int height, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int inputOffset = 0;
        int outputOffset = 0;

        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                int argb = pixels[inputOffset++];

                // Casting to byte keeps the low eight bits of each shifted value, so no mask is
                // needed; the bytes are written blue, green, red to match TYPE_3BYTE_BGR.
                byte red = (byte) (argb >> 16);
                byte green = (byte) (argb >> 8);
                byte blue = (byte) argb;

                data[outputOffset++] = blue;
                data[outputOffset++] = green;
                data[outputOffset++] = red;
            }
        }
    }

    private static void writeRgba32Pixels(Raster raster, int width, int height, int[] pixels)
    {
        DataBufferByte dataBuffer = ((DataBufferByte) raster.getDataBuffer());
        byte[] data = dataBuffer.getData();

        int inputOffset = 0;
        int outputOffset = 0;

        for (int row = 0; row < height; row++)
        {
            for (int col = 0; col < width; col++)
            {
                int argb = pixels[inputOffset++];

                // The unsigned shift brings alpha to the low byte, and the four bytes are laid out
                // alpha, blue, green, red, the inverse of readRgba32Pixels.
                byte alpha = (byte) (argb >>> 24);
                byte red = (byte) (argb >> 16);
                byte green = (byte) (argb >> 8);
                byte blue = (byte) argb;

                data[outputOffset++] = alpha;
                data[outputOffset++] = blue;
                data[outputOffset++] = green;
                data[outputOffset++] = red;
            }
        }
    }

    /// <summary>
    /// Creates a pixel buffer that allows to read one pixel element at a time.
    /// With <see cref="Raster#getDataElements"/> and <see cref="Raster#setDataElements"/> it is possible
    /// to read pixel elements data without conversions.
    /// </summary>
    /// <param name="raster">The raster.</param>
    /// <returns>The pixel buffer array.</returns>
    public static Object createPixelBuffer(Raster raster)
    {
        // The array element type follows the data buffer type, with one element per band. Any
        // other buffer type, such as DataBuffer.TYPE_SHORT, falls to the default case and throws
        // IllegalArgumentException.
        int dataType = raster.getDataBuffer().getDataType();
        switch (dataType)
        {
            case DataBuffer.TYPE_BYTE:
                return new byte[raster.getNumBands()];
            case DataBuffer.TYPE_USHORT:
                return new short[raster.getNumBands()];
            case DataBuffer.TYPE_FLOAT:
                return new float[raster.getNumBands()];
            case DataBuffer.TYPE_INT:
                return new int[raster.getNumBands()];
            case DataBuffer.TYPE_DOUBLE:
                return new double[raster.getNumBands()];
            default:
                throw new IllegalArgumentException("Unknown data buffer type: " + dataType);
        }
    }
}
