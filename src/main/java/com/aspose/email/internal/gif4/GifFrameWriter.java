/*
 * Encodes an image, driven by PngSaveOptions, as a sequence of blocks, and also serves as an image
 * whose settings live in a shared GifFrameInfo. writeFrame is the core path. It builds a
 * GifFrameInfo from the options and the image, then appends through one BigEndianStreamWriter the
 * signature, the frame descriptor, an optional palette, optional physical-size, extension and
 * transparency blocks, the encoded rows and a trailer. applyToStream turns this object's own
 * settings back into options and runs the same path on itself. Width and height are stored
 * crosswise in GifFrameInfo, and every method here that reads or writes them swaps them
 * consistently.
 */
package com.aspose.email.internal.gif4;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.pngchunks.ColorChunk;
import com.aspose.email.internal.pngchunks.ColorMapBlock;
import com.aspose.email.internal.pngchunks.DataBlock;
import com.aspose.email.internal.pngchunks.ExtensionBlock;
import com.aspose.email.internal.pngchunks.FrameDescriptorBlock;
import com.aspose.email.internal.pngchunks.GrayscaleBlock;
import com.aspose.email.internal.pngchunks.HeaderChunk;
import com.aspose.email.internal.pngchunks.PaletteChunk;
import com.aspose.email.internal.chunks.TrailerBlock;
import com.aspose.email.internal.pngencoding.PngInterlaceEncoder;
import com.aspose.email.internal.pngencoding.RowBufferEncoder;
import com.aspose.email.internal.pixelpacking.GrayAlphaPacker;
import com.aspose.email.internal.pixelpacking.GrayPacker;
import com.aspose.email.internal.pixelpacking.IndexedPixelEncoder;
import com.aspose.email.internal.pixelpacking.PixelEncoder;
import com.aspose.email.internal.pixelpacking.RgbPacker;
import com.aspose.email.internal.pixelpacking.RgbaPacker;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging4.PngSaveOptions;
import com.aspose.email.internal.geometry.CachedImageBase;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.PhysicalSize;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.jpeg5.GifHeader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.exceptions.MessageException;

public class GifFrameWriter extends CachedImageBase
{
    /**
     * Set through initialize by every constructor; the delegating methods below need it non-null.
     */
    private GifFrameInfo frame;
    public GifFrameWriter(int width, int height)
    {
        // Defaults to color type 2, which createDefaultPalette maps to PixelFormat.rgb24BppAlt().
        this(width, height, 2);
    }

    public GifFrameWriter(int width, int height, int colorType)
    {
        initialize(width, height, colorType);
    }
    @Override
    public int getHeight()
    {
        return TypeCast.toInt(getFrameInfo().getWidth(), 10);
    }
    @Override
    public PixelFormat createDefaultPalette()
    {
        // Uses the same type-to-format mapping as writeImageData; an unknown color type throws
        // ArgumentOutOfRangeException.
        PixelFormat pixelFormat = null;
        switch (getFrameInfo().getColorType())
        {
            case 3:
                pixelFormat = PixelFormat.rgbIndexed8Bpp();
                break;
            case 4:
                pixelFormat = PixelFormat.grayscaleAlpha16Bpp();
                break;
            case 2:
                pixelFormat = PixelFormat.rgb24BppAlt();
                break;
            case 6:
                pixelFormat = PixelFormat.rgba32Bpp();
                break;
            case 0:
                pixelFormat = PixelFormat.grayscale();
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
        return pixelFormat;
    }
    @Override
    public int getWidth()
    {
        return TypeCast.toInt(getFrameInfo().getHeight(), 10);
    }
    @Override
    public boolean isDirect()
    {
        // Reports the frame's interlaced field, which disposeCore also writes, so the two methods
        // share one flag.
        return frame.isInterlaced();
    }
    @Override
    public void disposeCore(boolean value)
    {
        frame.setInterlaced(value);
    }
    @Override
    public int getPadding()
    {
        // The padding reported is the frame's transparentIndex value.
        return frame.getTransparentIndex();
    }
    public boolean isTransparent()
    {
        return frame.isTransparent();
    }
    public int getLeft()
    {
        return frame.getLeft();
    }
    GifFrameInfo getFrameInfo()
    {
        return frame;
    }
    public void setFrame(GifFrameInfo value)
    {
        // The frame must be non-null, because its palette is read at once and applied as the color
        // space.
        frame = value;
        setColorSpace(frame.getPalette());
    }
    public static void writeFrame(Stream stream, ImageBase image, PngSaveOptions saveOptions)
    {
        // Validation runs before any byte reaches the stream.
        saveOptions.validate();
        GifFrameInfo frame = new GifFrameInfo(saveOptions);
        // A set isDirect flag enables the extension block below and resets the transparent index
        // to 0 first.
        frame.setInterlaced(image.isDirect());
        if (frame.isInterlaced())
        {
            frame.setTransparentIndex(0);
        }
        frame.setTransparent(image.isTransparent());
        if (frame.isTransparent())
        {
            // For a transparent image, its getLeft value becomes the packed color of the
            // transparency block.
            frame.setLeft(image.getLeft());
        }
        frame.setHeight(TypeCast.toLong(image.getWidth(), 9));
        frame.setWidth(TypeCast.toLong(image.getHeight(), 9));
        BigEndianStreamWriter writer = new BigEndianStreamWriter(stream);
        // Blocks are appended in call order, so the order of the steps below fixes the layout of
        // the output.
        byte[] buff = GifHeader.getSignature();
        writer.writeRange(buff, 0, buff.length);
        FrameDescriptorBlock chunk = new FrameDescriptorBlock(frame);
        chunk.writeTo(writer);
        // Indexed color, type 3, needs a palette block; writeColorTable throws ImageException when
        // the frame has no palette.
        if (frame.getColorType() == 3)
        {
            writeColorTable(writer, frame);
        }
        if (frame.isPhysicalSize())
        {
            // 39.3701 inches per meter: per-inch resolution to per-meter
            HeaderChunk headerChunk = new HeaderChunk();
            // Example: 72 per inch gives 72 * 39.3701 = 2834.6 before the int conversion.
            headerChunk.setWidth(TypeCast.toInt(frame.getPixelAspectX() * 39.3701D, 14));
            headerChunk.setHeight(TypeCast.toInt(frame.getPixelAspectY() * 39.3701D, 14));
            headerChunk.setBitDepth(1);
            headerChunk.writeTo(writer);
        }
        // Only types 0, 2 and 3 get this block, and only when the interlaced field is set.
        if (frame.isInterlaced() && (frame.getColorType() == 0 || frame.getColorType() == 2 || frame.getColorType() == 3))
        {
            ExtensionBlock extensionBlock = new ExtensionBlock();
            byte[] data = null;
            int transColor = frame.getTransparentIndex();
            // transColor is unpacked as 0xRRGGBB; for example, 0xFF8040 gives r 0xFF, g 0x80 and b
            // 0x40.
            byte r = TypeCast.toByte((transColor >> 16) & 0xff, 9);
            byte g = TypeCast.toByte((transColor >> 8) & 0xff, 9);
            byte b = TypeCast.toByte(transColor & 0xff, 9);
            if (frame.getColorType() == 0)
                {
                    // Gray uses two bytes: the high byte is 0 and the low byte is the average of
                    // the three components as converted by TypeCast.toInt.
                    data = new byte[2];
                    data[0] = 0;
                    data[1] = TypeCast.toByte((TypeCast.toInt(r, 6) + TypeCast.toInt(g, 6) + TypeCast.toInt(b, 6)) / 3, 9);
                }
            if (frame.getColorType() == 2)
                {
                    // RGB uses three two-byte pairs, with each component in the low byte and the
                    // high bytes left 0.
                    data = new byte[6];
                    data[1] = r;
                    data[3] = g;
                    data[5] = b;
                }
            if (frame.getColorType() == 3)
                {
                    // Without a palette, a single byte holds the index. With a palette, each entry
                    // contributes its top 8 bits, one byte per entry.
                    if (frame.getPalette() == null)
                    {
                        data = new byte[1];
                        data[0] = (byte)frame.getTransparentIndex();
                    }
                    else
                    {
                        ColorPalette palette = frame.getPalette();
                        int[] pData = palette.getColors();
                        data = new byte[pData.length];
                        for (int i = 0; i < pData.length; i++)
                        {
                            data[i] = (byte)(pData[i] >>> 24);
                        }
                    }
                }
            extensionBlock.setData(data);
            extensionBlock.writeTo(writer);
        }
        if (frame.isTransparent())
        {
            DataBlock transChunk = null;
            // The block type follows the color type: 4 and 0 share the gray block, 2 and 6 the
            // color block, and any other type throws.
            switch (frame.getColorType())
            {
                case 4:
                case 0:
                    transChunk = new GrayscaleBlock();
                    // Gray transparency is the mean of the packed channels: 0xFF8040 gives (255 +
                    // 128 + 64) / 3 = 149.
                    int transR = ((frame.getLeft() >> 16) & 0xff);
                    int transG = ((frame.getLeft() >> 8) & 0xff);
                    int transB = frame.getLeft() & 0xff;
                    ((GrayscaleBlock)transChunk).setColor(TypeCast.toUnsignedShort((transR + transG + transB) / 3, 9));
                    break;
                case 2:
                case 6:
                    transChunk = new ColorChunk();
                    ((ColorChunk)transChunk).setColor(frame.getLeft());
                    break;
                case 3:
                    transChunk = new ColorMapBlock();
                    ColorPalette palette;
                    // An indexed image without a palette fails here; otherwise
                    // palette.getColorTable receives the packed transparent color.
                    if ((palette = frame.getPalette()) == null)
                    {
                        throw new ImageException(StringFormatter.EMPTY, new MessageException("You need to specify color palette."));
                    }
                    ((ColorMapBlock)transChunk).setData(palette.getColorTable(frame.getLeft()));
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }
            transChunk.writeTo(writer);
        }
        // Rows follow every header block and precede the trailer.
        writeImageData(writer, image, frame);
        TrailerBlock trailerChunk = new TrailerBlock();
        trailerChunk.writeTo(writer);
    }
    @Override
    protected void applyToStream(Stream stream)
    {
        // Only the color type, physical size and interlace flag carry over; other options keep the
        // defaults of a new PngSaveOptions, and writeFrame rebuilds the frame settings from them.
        PngSaveOptions saveOptions = new PngSaveOptions();
        saveOptions.setColorType(getFrameInfo().getColorType());
        if (getFrameInfo().isPhysicalSize())
        {
            saveOptions.setPhysicalSize(new PhysicalSize(getFrameInfo().getPixelAspectX(), getFrameInfo().getPixelAspectY()));
        }
        // flags is 1 only when interlacing was requested, so this round trip keeps that setting.
        saveOptions.setInterlaced(TypeCast.toInt(getFrameInfo().getFlags(), 6) == 1);
        writeFrame(stream, this, saveOptions);
    }
    @Override
    protected void setSize(int width, int height)
    {
        getFrameInfo().setWidth(TypeCast.toLong(height, 9));
        getFrameInfo().setHeight(TypeCast.toLong(width, 9));
    }
    private static void writeColorTable(BigEndianStreamWriter writer, GifFrameInfo frame)
    {
        ColorPalette palette = null;
        if ((palette = frame.getPalette()) == null)
        {
            throw new ImageException(StringFormatter.EMPTY, new MessageException("You need to specify color palette."));
        }
        PaletteChunk pal = new PaletteChunk(palette);
        pal.writeTo(writer);
    }
    private static void writeImageData(BigEndianStreamWriter writer, ImageBase image, GifFrameInfo frame)
    {
        PixelEncoder pixelWriter;
        // Both branches feed rows through a RowBufferEncoder into datWriter, and
        // datWriter.finish() runs once after the last row of either branch.
        PngInterlaceEncoder datWriter = new PngInterlaceEncoder(writer, frame);
        // Images with raw rows are copied into a target ColorModelInfo built here; others are
        // written through a PixelEncoder chosen by color type.
        if (image.usesRawRows())
        {
            ColorModelInfo mdl = new ColorModelInfo();
            switch (frame.getColorType())
            {
                case 3:
                    mdl.setPixelFormat(PixelFormat.rgbIndexed8Bpp());
                    mdl.setPalette(frame.getPalette());
                    break;
                case 4:
                    mdl.setPixelFormat(PixelFormat.grayscaleAlpha16Bpp());
                    break;
                case 2:
                    mdl.setPixelFormat(PixelFormat.rgb24BppAlt());
                    break;
                case 0:
                    mdl.setPixelFormat(PixelFormat.grayscale());
                    break;
                case 6:
                    mdl.setPixelFormat(PixelFormat.rgba32Bpp());
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }
            // Channel bit counts come from the source image's color model, not from the color
            // type.
            mdl.setRedBits(image.getColorModel().getRedBits());
            mdl.setGreenBits(image.getColorModel().getGreenBits());
            mdl.setBlueBits(image.getColorModel().getBlueBits());
            // Integer division: 100 pixels at 24 bits give 300 bytes, and 10 pixels at 1 bit give
            // 10 / 8 = 1 byte.
            mdl.setRowBytes((image.getWidth() * mdl.getPixelFormat().getBitsPerPixel()) / 8);
            RowBufferEncoder rowWriter = new RowBufferEncoder(frame, datWriter);
            image.writeRawRows(image.getBounds(), mdl, rowWriter);
        }
        else
        {
            RowBufferEncoder rowWriter = new RowBufferEncoder(frame, datWriter);
            switch (frame.getColorType())
            {
                case 3:
                    // For type 3 the palette is non-null here, because writeFrame runs
                    // writeColorTable first and that throws without one.
                    pixelWriter = new IndexedPixelEncoder(rowWriter, frame.getPalette());
                    break;
                case 4:
                    pixelWriter = new GrayAlphaPacker(rowWriter);
                    break;
                case 2:
                    pixelWriter = new RgbPacker(rowWriter);
                    break;
                case 0:
                    pixelWriter = new GrayPacker(rowWriter);
                    break;
                case 6:
                    pixelWriter = new RgbaPacker(rowWriter);
                    break;
                default:
                    throw new ArgumentOutOfRangeException();
            }
            image.writePixelRows(image.getBounds(), pixelWriter);
        }
        datWriter.finish();
    }
    private void initialize(int width, int height, int colorType)
    {
        // Height is checked before width; a value of zero or below throws MessageException before
        // any frame exists.
        if (height <= 0)
        {
            throw new MessageException("The height should be positive.");
        }
        if (width <= 0)
        {
            throw new MessageException("The width should be positive.");
        }
        setFrame(new GifFrameInfo());
        getFrameInfo().setColorType(colorType);
        getFrameInfo().setWidth(TypeCast.toLong(height, 9));
        getFrameInfo().setHeight(TypeCast.toLong(width, 9));
        // A bit depth of 8 per channel makes getBytesPerPixel equal the channel count.
        getFrameInfo().setBitDepth((byte)8);
        finishLoad(getFrameInfo());
    }
    private void finishLoad(GifFrameInfo frame)
    {
        setFrame(frame);
    }

    /**
     * Sets the palette of indexed output, the color space of the image.
     */
    public void setPalette(ColorPalette value)
    {
        setColorSpace(value);
    }

    /**
     * Sets whether the image has an alpha channel, so its transparent pixels are written.
     */
    public void setHasAlpha(boolean value)
    {
        // Only the frame's transparent flag changes; getLeft still supplies the transparent color.
        frame.setTransparent(value);
    }

    /**
     * Sets the source the pixels are read from.
     */
    public void setPixelSource(PixelSource value)
    {
        setSource(value);
    }

    /**
     * Stores ARGB pixels of an area.
     */
    public void writeArgbPixels(IntRectangle area, int[] pixels)
    {
        writePixels(area, pixels);
    }

    /**
     * Writes the image as a PNG data stream, the same as writeFrame.
     */
    public static void save(Stream stream, ImageBase image, PngSaveOptions saveOptions)
    {
        writeFrame(stream, image, saveOptions);
    }
}
