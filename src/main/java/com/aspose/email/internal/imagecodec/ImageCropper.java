package com.aspose.email.internal.imagecodec;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Node;

/**
 * Helpers of the image codecs: stream adaptation, resolution lookup, cropping and conversion of
 * images to types the writers take, and scaling of 16-bit samples to 8 bits and back.
 */
public final class ImageCropper
{
    private static volatile boolean directDecodeEnabled;

    private ImageCropper()
    {
    }

    /**
     * Reads the rest of an image input stream into a memory stream positioned at its start.
     */
    public static Stream toStream(ImageInputStream input) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = input.read(buffer)) > 0)
        {
            bytes.write(buffer, 0, n);
        }
        return new MemoryStream(bytes.toByteArray());
    }

    /**
     * Whether TIFF frames with LZW compression are decoded straight from their strips. Off unless
     * switched on.
     */
    public static boolean isDirectDecodeEnabled()
    {
        return directDecodeEnabled;
    }

    public static void setDirectDecodeEnabled(boolean value)
    {
        directDecodeEnabled = value;
    }

    /**
     * Whether a native JPEG codec library is loaded. None is shipped with the library, so the
     * Java encoders are used.
     */
    public static boolean isNativeAvailable()
    {
        return false;
    }

    /**
     * Reads the resolution of the image in the stream from its standard image I/O metadata, in
     * dots per inch: {x, y}, or an empty array when the format does not tell it. The stream
     * position is kept.
     */
    public static float[] readDpi(ImageInputStream input)
    {
        if (input == null)
            return new float[0];
        try
        {
            input.mark();
            try
            {
                input.seek(0);
                Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
                if (!readers.hasNext())
                    return new float[0];
                ImageReader reader = readers.next();
                try
                {
                    reader.setInput(input, true, false);
                    IIOMetadata metadata = reader.getImageMetadata(0);
                    if (metadata == null || !metadata.isStandardMetadataFormatSupported())
                        return new float[0];
                    Node root = metadata.getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName);
                    float x = pixelSize(root, "HorizontalPixelSize");
                    float y = pixelSize(root, "VerticalPixelSize");
                    if (x <= 0 && y <= 0)
                        return new float[0];
                    if (x <= 0)
                        x = y;
                    if (y <= 0)
                        y = x;
                    return new float[] { 25.4f / x, 25.4f / y };
                }
                finally
                {
                    reader.dispose();
                }
            }
            finally
            {
                input.reset();
            }
        }
        catch (IOException e)
        {
            return new float[0];
        }
    }

    /** Millimetres per pixel from the Dimension node of a standard metadata tree, or 0. */
    private static float pixelSize(Node node, String name)
    {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (name.equals(child.getNodeName()) && child.getAttributes() != null)
            {
                Node value = child.getAttributes().getNamedItem("value");
                if (value != null)
                {
                    try
                    {
                        return Float.parseFloat(value.getNodeValue());
                    }
                    catch (NumberFormatException e)
                    {
                        return 0;
                    }
                }
            }
            float found = pixelSize(child, name);
            if (found > 0)
                return found;
        }
        return 0;
    }

    /**
     * Whether the stream holds a Windows metafile (placeable or plain WMF, or EMF), which is
     * loaded as a rendered picture rather than a bitmap. The stream position is kept.
     */
    public static boolean isPixelStream(Stream stream)
    {
        if (stream == null || !stream.canSeek())
            return false;
        long position = stream.getPosition();
        try
        {
            byte[] header = new byte[44];
            int total = 0;
            int n;
            while (total < header.length && (n = stream.read(header, total, header.length - total)) > 0)
            {
                total += n;
            }
            if (total >= 4 && (header[0] & 0xFF) == 0xD7 && (header[1] & 0xFF) == 0xCD
                    && (header[2] & 0xFF) == 0xC6 && (header[3] & 0xFF) == 0x9A)
                return true;
            if (total >= 44 && header[0] == 1 && header[1] == 0 && header[2] == 0 && header[3] == 0
                    && header[40] == 0x20 && header[41] == 0x45 && header[42] == 0x4D && header[43] == 0x46)
                return true;
            return total >= 4 && (header[0] == 1 || header[0] == 2) && header[1] == 0
                    && header[2] == 9 && header[3] == 0;
        }
        finally
        {
            stream.setPosition(position);
        }
    }

    /**
     * Copies a region of an image into a new image of the same kind.
     */
    public static BufferedImage crop(BufferedImage image, int x, int y, int width, int height)
    {
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int w = Math.max(1, Math.min(width, image.getWidth() - left));
        int h = Math.max(1, Math.min(height, image.getHeight() - top));
        BufferedImage sub = image.getSubimage(left, top, w, h);
        BufferedImage result = new BufferedImage(image.getColorModel(),
                image.getColorModel().createCompatibleWritableRaster(w, h),
                image.isAlphaPremultiplied(), null);
        result.setData(sub.getData().createTranslatedChild(0, 0));
        return result;
    }

    public static BufferedImage crop(BufferedImage image, double x, double y, double width, double height)
    {
        return crop(image, (int)x, (int)y, (int)Math.ceil(width), (int)Math.ceil(height));
    }

    /**
     * Converts an image to 8-bit-per-channel RGB (or ARGB where it has alpha), the layout the
     * PNG writer handles.
     */
    public static BufferedImage convertForPngWriter(BufferedImage image)
    {
        int type = image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
        BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), type);
        Graphics2D g = result.createGraphics();
        try
        {
            g.drawImage(image, 0, 0, null);
        }
        finally
        {
            g.dispose();
        }
        return result;
    }

    public static BufferedImage convertForStream(BufferedImage image)
    {
        return convertForPngWriter(image);
    }

    /** Scales a 16-bit sample (0..65535) to 8 bits, rounding. */
    public static byte to8Bit(int sample)
    {
        int v = sample & 0xFFFF;
        return (byte)((v * 255 + 32767) / 65535);
    }

    public static byte toByte(int sample)
    {
        return to8Bit(sample);
    }

    public static byte toByteSample(int sample)
    {
        return to8Bit(sample);
    }

    public static int scaleTo8Bit(int sample)
    {
        return to8Bit(sample) & 0xFF;
    }

    /** Scales an 8-bit sample to 16 bits (0xAB to 0xABAB). */
    public static int scaleTo16Bit(int sample)
    {
        return (sample & 0xFF) * 257;
    }

    public static int toUnsigned(byte value)
    {
        return value & 0xFF;
    }

    /**
     * Takes a 16-bit alpha (bits 16-31) and a 16-bit color sample premultiplied by it (bits 0-15)
     * and gives the 8-bit alpha (bits 8-15) and the 8-bit unpremultiplied sample (bits 0-7).
     * Throws IllegalStateException for a zero alpha, whose color cannot be recovered.
     */
    public static int to8BitUnpremultiplied(long value)
    {
        int alpha = (int)((value >>> 16) & 0xFFFF);
        int color = (int)(value & 0xFFFF);
        if (alpha == 0)
            throw new IllegalStateException("The alpha is zero; the color cannot be unpremultiplied.");
        long straight = Math.min(65535L, ((long)color * 65535L + alpha / 2) / alpha);
        return ((to8Bit(alpha) & 0xFF) << 8) | (to8Bit((int)straight) & 0xFF);
    }
}
