package com.aspose.email.internal.png3;

import com.aspose.email.internal.colormodel.ImageTypeFactory;
import com.aspose.email.internal.pixels.ArgbPixelLoader;
import com.aspose.email.internal.pixels.BgrKeyRenderer;
import com.aspose.email.internal.pixels.BgrRenderer;
import com.aspose.email.internal.pixels.DeepArgbRenderer;
import com.aspose.email.internal.pixels.DeepRgbRenderer;
import com.aspose.email.internal.pixels.GrayAlphaRenderer;
import com.aspose.email.internal.pixels.IndexedAlphaRenderer;
import com.aspose.email.internal.pixels.IndexedGrayRenderer;
import com.aspose.email.internal.pixels.PaletteRenderer;
import com.aspose.email.internal.pixels.RawRowRenderer;
import com.aspose.email.internal.pixels.RowRenderer;
import com.aspose.email.internal.pngdecoder.PngDecodeException;
import com.aspose.email.internal.png.PngDecoder;
import com.aspose.email.internal.png.PngMetadata;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOException;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * PNG image reader.
 */
public class PngImageReader extends ImageReader {

    /**
     * Guards loadImage. The decoder, metadata and conversion flag are filled once per input, and
     * setInput clears this flag.
     */
    private boolean initialized = false;
    private PngDecoder decoder = null;
    private PngMetadata pngImage = null;
    private boolean needsConversion = false;

    public PngImageReader(ImageReaderSpi spi) {
        super(spi);
    }

    /**
     * Sets image input. The input is expected to be an instance of {@link ImageInputStream};
     * it is stored as given and read on first use.
     *
     * @param input input
     */
    @Override
    public void setInput(Object input) {
        // The cast to ImageInputStream happens in loadImage, so another input type fails only on
        // first use. A new input is loaded afresh on first use.
        initialized = false;
        this.input = input;
    }

    /**
     * Tries to create {@link PngDecoder} object
     * and extract PNG meta data. This method is called in the most getter methods to ensure
     * that image was loaded.
     */
    private void loadImage() {
        if (!initialized) {
            checkInput();
            // The whole input is copied into memory. copyStream marks and resets the source, so
            // the caller's stream position ends where it started. If the copy fails, copyStream
            // returns null and that null is passed to the decoder.
            decoder = new PngDecoder(copyStream((ImageInputStream) input), "pnginput");
            // The header must be read before the metadata is fetched, and read-all is switched on
            // before it.
            decoder.readHeader();
            decoder.setReadAll(true);
            pngImage = decoder.getMetadata();
            // Must run after pngImage is assigned, because computeConversion reads the header and
            // the transparency from it.
            needsConversion = computeConversion();
            // Set last, so an exception in any step above leaves the reader unloaded and the next
            // getter retries the load.
            initialized = true;
        }
    }

    /**
     * Compute if we should do any color model conversions
     *
     * @return true if conversions required, false otherwise
     */
    private boolean computeConversion() {
        // More than 32 bits per pixel means 16-bit samples, for example 16-bit truecolour at 48
        // bits. These always go through conversion.
        if (decoder.imageInfo.bitsPerPixel > 32) {
            return true;
        }
        switch (pngImage.getHeader().getColorType()) {
            case 0: {
                // Greyscale is kept as is only at 1 bit per pixel. Every other depth converts.
                if (decoder.imageInfo.bitsPerPixel != 1) {
                    return true;
                }
                break;
            }
            case 3: {
                // Indexed images at bit depth 2 convert. Depths 1, 4 and 8 keep the palette unless
                // transparency is present.
                if (pngImage.getHeader().getBitDepth() == 2) {
                    return true;
                }
                break;
            }
            case 4: {
                // Greyscale with alpha always converts.
                return true;
            }
            case 6: {
                // Truecolour with alpha never converts here, even when transparency metadata
                // exists, because this returns before the check below.
                return false;
            }
            default: {
                break;
            }
        }
        // For the remaining cases, any transparency forces conversion to an RGBA destination.
        return pngImage.getTransparency() != null;
    }

    /**
     * Returns the number of images, available from the input source.
     *
     * @param allowSearch If {@code true}, the true number of images will be
     * returned even if a search is required.  If {@code false},
     * the reader may return {@code -1} without performing
     * the search.
     *
     * @return 1, always.
     */
    @Override
    public int getNumImages(boolean allowSearch) {
        // Only the input is checked. The image is not loaded just to count it.
        checkInput();
        return 1;
    }

    /**
     * Returns the width of the PNG image, given by the image header metadata.
     *
     * @param imageIndex image index. Must be 0.
     * @return the width from {@link PngMetadata#getHeader()}.
     */
    @Override
    public int getWidth(int imageIndex) {
        checkImageIndex(imageIndex);
        loadImage();
        return pngImage.getHeader().getWidth();
    }

    /**
     * Returns the height of the PNG image, given by the image header metadata.
     *
     * @param imageIndex image index. Must be 0.
     * @return the height from {@link PngMetadata#getHeader()}.
     */
    @Override
    public int getHeight(int imageIndex) {
        checkImageIndex(imageIndex);
        loadImage();
        return pngImage.getHeader().getHeight();
    }

    /**
     * Returns the list of valid image types for decoding.
     *
     * @param imageIndex image index. Must be 0.
     * @return image types, given by PNG metadata and computed in
     * {@link #computeConversion()}
     */
    @Override
    public Iterator getImageTypes(int imageIndex) {
        checkImageIndex(imageIndex);
        loadImage();
        int bitDepth = pngImage.getHeader().getBitDepth();
        int colorType = pngImage.getHeader().getColorType();
        // The order of entries matters, because getDestination uses the first type as the default
        // destination.
        List list = new ArrayList(1);
        switch (colorType) {
            case 0:
                addGreyscaleTypes(list, bitDepth);
                break;
            case 2:
                addTruecolourTypes(list, bitDepth);
                break;
            case 3:
                addIndexedTypes(list, bitDepth);
                break;
            case 4:
                addGreyAlphaTypes(list, bitDepth);
                break;
            case 6:
                addTruecolourAlphaTypes(list, bitDepth);
                break;
            default:
                throw new ArgumentOutOfRangeException("PNG image type should be on of (0 - Greyscale, 2 - Truecolour, 3 - Indexed-colour, 4 - Greyscale with alpha, 6 - Truecolour with alpha) but got " + colorType);
        }
        return list.iterator();
    }

    /**
     * Get Greyscale types
     *
     * @param list target list
     * @param bitDepth bit dept from PNG meta
     */
    private void addGreyscaleTypes(List list, int bitDepth) {
        // Bit depths allowed for greyscale: 1, 2, 4, 8 or 16. Anything else fails before a type is
        // offered.
        if (bitDepth != 1 && bitDepth != 2 && bitDepth != 4 && bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException("BitDepth for Greyscale PNG image should be one of (1, 2, 4, 8, 16) but got " + bitDepth);
        }
        if (needsConversion) {
            addRgbaTypes(list);
        } else {
            list.add(ImageTypeFactory.createGrayscale(bitDepth));
        }
    }

    /**
     * Get Greyscale with Alpha types
     *
     * @param list target list
     * @param bitDepth bit dept from PNG meta
     */
    private void addGreyAlphaTypes(List list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException("BitDepth for Greyscale with alpha PNG image should be one of (8, 16) but got " + bitDepth);
        }
        addRgbaTypes(list);
    }

    /**
     * Get Indexed-colour types
     *
     * @param list target list
     * @param bitDepth bit dept from PNG meta
     */
    private void addIndexedTypes(List list, int bitDepth) {
        if (bitDepth != 1 && bitDepth != 2 && bitDepth != 4 && bitDepth != 8) {
            throw new ArgumentOutOfRangeException("BitDepth for Indexed-colour PNG image should be one of (1, 2, 4, 8) but got " + bitDepth);
        }
        if (needsConversion) {
            addRgbaTypes(list);
        } else {
            // The three palette component arrays are passed in index order 0, 1, 2.
            list.add(ImageTypeFactory.createIndexed(bitDepth, pngImage.getPalette().getComponents()[0], pngImage.getPalette().getComponents()[1], pngImage.getPalette().getComponents()[2]));
        }
    }

    /**
     * Get Truecollor types
     *
     * @param list target list
     * @param bitDepth bit dept from PNG meta
     */
    private void addTruecolourTypes(List list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException("BitDepth for Truecolour PNG image should be one of (8, 16) but got " + bitDepth);
        }
        if (needsConversion) {
            addRgbaTypes(list);
        } else {
            // Three layouts are offered when no conversion is needed, and the 3-byte BGR layout is
            // the default.
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB));
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_BGR));
        }
    }

    /**
     * Get Truecollor with Alpha types
     *
     * @param list target list
     * @param bitDepth bit dept from PNG meta
     */
    private void addTruecolourAlphaTypes(List list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException("BitDepth for Truecolour with alpha PNG image should be one of (8, 16) but got " + bitDepth);
        }
        addRgbaTypes(list);
    }

    /**
     * Adds RGBA types to destination list
     *
     * @param list destination list
     */
    private void addRgbaTypes(List list) {
        // 4-byte ABGR comes first, so it is the default when conversion is needed.
        list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR));
        list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_ARGB));
    }

    @Override
    public IIOMetadata getStreamMetadata() {
        return null;
    }

    /**
     * Gets PNG image metadata
     *
     * @param imageIndex image index, should be 0.
     * @return PNG image metadata
     */
    @Override
    public IIOMetadata getImageMetadata(int imageIndex) {
        checkImageIndex(imageIndex);
        loadImage();
        return pngImage;
    }

    /**
     * Decodes image.
     *
     * @param imageIndex image index. Should be 0
     * @param param image read parameters
     * @return decoded buffered image
     * @throws IIOException on decode failures
     */
    @Override
    public BufferedImage read(int imageIndex, ImageReadParam param) throws IIOException {
        checkImageIndex(imageIndex);
        // The image is decoded first, then wrapped with properties that share its raster.
        return attachMetadata(decodeImage(param), imageIndex);
    }

    /**
     * Decodes image, step 1.
     *
     * @param param image read parameters
     * @return decoded buffered image
     * @throws IIOException if no destination image can be created
     */
    private BufferedImage decodeImage(ImageReadParam param) throws IIOException {
        loadImage();
        int width = decoder.imageInfo.width;
        int height = decoder.imageInfo.height;
        // getImageTypes uses the same needsConversion flag as createConverter, so the destination
        // layout matches the renderer chosen below.
        BufferedImage destination = getDestination(param, getImageTypes(0), width, height);
        try {
            RowRenderer converter;
            (converter = createConverter(pngImage.getHeader().getColorType(), destination)).render();
        } catch (PngDecodeException x) {
            // decode errors are ignored, whatever was rendered so far is returned
        }
        // The decoder is closed after every read, and loadImage does not recreate it while
        // initialized stays true.
        decoder.close();
        return destination;
    }

    /**
     * Create converter for image data.
     *
     * @param colorModel PNG color model
     * @param destination destination image
     * @return RowRenderer
     */
    private RowRenderer createConverter(int colorModel, BufferedImage destination) {
        switch (colorModel) {
            case 0: {
                // This mirrors computeConversion: 1 bit per pixel needs no conversion, other
                // depths do.
                if (decoder.imageInfo.bitsPerPixel == 1) {
                    return new IndexedGrayRenderer(decoder, destination);
                } else {
                    return new IndexedAlphaRenderer(decoder, destination);
                }
            }
            case 4: {
                return new GrayAlphaRenderer(decoder, destination);
            }
            case 3: {
                // A converted palette is expanded to RGBA. Otherwise the raw index rows are
                // written into the indexed destination.
                if (needsConversion) {
                    return new PaletteRenderer(decoder, destination);
                } else {
                    return new RawRowRenderer(decoder, destination);
                }
            }
            case 2: {
                // More than 32 bits per pixel means 16-bit samples, which need the deep renderer
                // whatever needsConversion says.
                if (decoder.imageInfo.bitsPerPixel > 32) {
                    return new DeepRgbRenderer(decoder, destination);
                } else {
                    if (needsConversion) {
                        return new BgrKeyRenderer(decoder, destination);
                    } else {
                        return new BgrRenderer(decoder, destination);
                    }
                }
            }
            case 6: {
                if (decoder.imageInfo.bitsPerPixel > 32) {
                    return new DeepArgbRenderer(decoder, destination);
                } else {
                    return new ArgbPixelLoader(decoder, destination);
                }
            }
            default: {
                throw new ArgumentOutOfRangeException("colorModel", "should be Gray(0), GrayAlpha(4), Palette(3), Rgb(2), Rgba(6)");
            }
        }
    }

    /**
     * Attach meta properties to {@link BufferedImage}.
     *
     * @param image source image
     * @param imageIndex image index (should be 0)
     * @return a new image sharing the source raster, with the properties attached.
     */
    private BufferedImage attachMetadata(BufferedImage image, int imageIndex) {
        // The new image shares the raster, so no pixels are copied.
        Hashtable properties = new Hashtable();
        int depth = decoder.imageInfo.bitsPerPixel;
        double[] res;
        // DPI is set only when both axes are positive.
        if ((res = pngImage.getResolution())[0] > 0 && res[1] > 0) {
            properties.put("dpiX", (float) res[0]);
            properties.put("dpiY", (float) res[1]);
        }
        // This is overwritten with 32 when conversion produced an RGBA image.
        properties.put("bitspPixel", depth);
        if (needsConversion) {
            properties.put("pixelFormat", 2498570);
            properties.put("bitspPixel", 32);
        }
        return new BufferedImage(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), properties);
    }

    /**
     * Performs a check that input is not null
     *
     * @throws InvalidOperationException if input == null
     */
    private void checkInput() {
        if (input == null) {
            throw new InvalidOperationException("No input source set!");
        }
    }

    /**
     * Performs a check that image index is 0
     *
     * @param imageIndex image index
     * @throws IndexOutOfBoundsException if imageIndex != 0
     */
    private void checkImageIndex(int imageIndex) {
        if (imageIndex != 0) {
            throw new IndexOutOfBoundsException("imageIndex != 0!");
        }
    }

    /**
     * Copies source stream to ByteArrayInputStream
     *
     * @param stream stream (source)
     * @return destination stream
     */
    private static InputStream copyStream(ImageInputStream stream) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (stream == null) {
                return null;
            }
            int b;
            // Marks the start so that reset returns the stream to its original position after the
            // full read.
            stream.mark();
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks until end of stream, which read reports as -1.
            while ((b = stream.read(buffer)) >= 0) {
                bos.write(buffer, 0, b);
            }
            bos.flush();
            ByteArrayInputStream back = new ByteArrayInputStream(bos.toByteArray());
            stream.reset();
            return back;
        } catch (IOException e) {
            // An I/O failure yields null rather than an exception.
            return null;
        }
    }
}
