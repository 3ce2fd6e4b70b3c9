package com.aspose.email.internal.png;

import com.aspose.email.internal.colorconvert2.ImageFrame;
import com.aspose.email.internal.colorconvert2.TiffImage;
import com.aspose.email.internal.colorconvert2.TiffImageDataReader;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.pixelbuffer.BufferedImageConverter;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.tiffcodec.TiffLoader;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * Image reader for TIFF.
 */
public class TiffImageReader extends ImageReader {

    private Stream inputStream = null;
    private boolean headerLoaded = false;
    private TiffImage tiffDocument = null;
    private int imageCount = 0;
    private boolean skipDecode = false;
    /**
     * Maps a boxed image index to the list of types built for that frame.
     */
    private Map imageTypesCache = new HashMap();

    public TiffImageReader(ImageReaderSpi provider) {
        super(provider);
    }

    /**
     * Sets the input source to use.
     *
     * @param obj input obj, should be an instance of {@link Stream}, or
     * {@link ImageInputStream};
     *
     * @throws IllegalArgumentException if obj is not an instance of one of
     * allowed classes.
     */
    @Override
    public void setInput(Object obj) {
        headerLoaded = false;
        imageTypesCache = new HashMap();
        // A Stream is used directly, and an ImageInputStream is converted. If the conversion
        // fails, the reader is left with no input and rejects the call.
        if (obj instanceof Stream) {
            inputStream = (Stream) obj;
        } else if (obj instanceof ImageInputStream) {
            try {
                inputStream = ImageCropper.toStream((ImageInputStream) obj);
            } catch (IOException e) {
                inputStream = null;
            }
        }
        if (inputStream == null) {
            throw new IllegalArgumentException("Incorrect input type!");
        }
    }

    /**
     * Returns the number of images available from the current input source.
     *
     * @param allowSearch is not used, may be either {@code false} or
     * {@code true}.
     *
     * @return number of images in current tiff document
     *
     * @throws IOException if the tiff document cannot be read.
     *
     */
    @Override
    public int getNumImages(boolean allowSearch) throws IOException {
        // Loads the whole document. allowSearch has no effect.
        loadDocument();
        return tiffDocument.getFrames().length;
    }

    /**
     * Extracts tiff header from the current input source.
     *
     * @throws IllegalArgumentException if input is not set
     * @throws IOException if the tiff document cannot be read
     */
    private void loadDocument() throws IOException {
        if (!headerLoaded) {
            if (inputStream == null) {
                throw new IllegalArgumentException("input object was not set");
            }
            // headerLoaded is set only on success, so a failed load is retried on the next call.
            tiffDocument = TiffLoader.load(inputStream);
            if (tiffDocument == null) {
                throw new IOException("Unable to read tiff Image");
            } else {
                imageCount = tiffDocument.getFrames().length;
                headerLoaded = true;
            }
        }
    }

    /**
     * Returns the width of the given image.
     *
     * @param imageIndex the index of the image to be queried.
     *
     * @throws IOException if an I/O error occurs reading
     * the header.
     *
     * @throws IndexOutOfBoundsException if {@code imageIndex} is < 0 or
     * {@code imageIndex} is >= {@code numImages},
     * where {@code numImages} indicates the value returned
     * by a call to {@code getNumImages}.
     *
     */
    @Override
    public int getWidth(int imageIndex) throws IOException {
        loadDocument();
        checkImageIndex(imageIndex, false);
        return tiffDocument.getFrames()[imageIndex].getWidth();
    }

    /**
     * Checks if {@code imageIndex < 0 || imageIndex > imageCount -1}. If it is
     * then throws {@link IndexOutOfBoundsException}, else continues
     *
     * @param imageIndex index of image
     * @param allowEnd if true, only {@code imageIndex < 0} is rejected. If false
     * then {@code imageIndex} must be less or equal to {@code imageCount - 1}.
     */
    private void checkImageIndex(int imageIndex, boolean allowEnd) {
        // && binds tighter than ||. Negative indexes always fail. The upper bound is checked only
        // when allowEnd is false. Example with imageCount 3: index 3 is rejected with allowEnd
        // false and accepted with allowEnd true.
        if (imageIndex < 0 || imageIndex > imageCount - 1 && !allowEnd) {
            throw new IndexOutOfBoundsException("imageIndex < 0");
        }
    }

    /**
     * Returns the height of the given image.
     *
     * @param imageIndex the index of the image to be queried.
     *
     * @throws IOException if an I/O error occurs reading
     * the header.
     *
     * @throws IndexOutOfBoundsException if {@code imageIndex} is < 0 or
     * {@code imageIndex} is >= {@code numImages},
     * where {@code numImages} indicates the value returned
     * by a call to {@code getNumImages}.
     *
     */
    @Override
    public int getHeight(int imageIndex) throws IOException {
        loadDocument();
        checkImageIndex(imageIndex, false);
        return tiffDocument.getFrames()[imageIndex].getHeight();
    }

    /**
     * Returns an {@code Iterator} containing the image type
     * to which the given image may be decoded. The result is cached per image index.
     *
     * @param imageIndex the index of the image to be retrieved.
     *
     * @return an {@code Iterator} containing legal image types.
     *
     * @throws IOException if an I/O error occurs during reading.
     *
     * @throws IndexOutOfBoundsException if the supplied index is out of bounds.
     */
    @Override
    public Iterator getImageTypes(int imageIndex) throws IOException {
        loadDocument();
        checkImageIndex(imageIndex, false);
        Integer index = imageIndex;
        List list;
        // Each frame's type list is built once and reused on later calls.
        if (imageTypesCache.containsKey(index)) {
            list = (List) imageTypesCache.get(index);
        } else {
            list = new ArrayList(1);
            loadDocument();
            TiffDirectory meta = tiffDocument.getFrames()[imageIndex].getDirectory();
            PngImageSpecifier specifier;
            // One type is offered per frame, derived from its directory.
            list.add((specifier = new PngImageSpecifier(meta)).toImageTypeSpecifier());
            imageTypesCache.put(index, list);
        }
        return list.iterator();
    }

    /**
     * Stream metadata not used, should return {@code null}
     *
     * @return always {@code null}
     */
    @Override
    public IIOMetadata getStreamMetadata() {
        return null;
    }

    /**
     * Returns metadata of the ImageFrame by image index
     *
     * @param imageIndex the index of the image whose metadata is to be
     * retrieved.
     * @return {@link TiffMetadata}
     *
     * @throws IOException if an I/O error occurs during reading.
     *
     * @throws IndexOutOfBoundsException if the supplied index is out of bounds.
     */
    @Override
    public IIOMetadata getImageMetadata(int imageIndex) throws IOException {
        loadDocument();
        checkImageIndex(imageIndex, false);
        // Each call builds a new metadata object for the frame.
        return new TiffMetadata(tiffDocument, imageIndex);
    }

    /**
     * Reads ImageFrame with given index.
     *
     * @param imageIndex image index
     * @param param read parameter
     * @return decoded {@link BufferedImage}, or {@code null} if the index is past the last image
     * @throws IOException if an I/O error occurs during reading.
     */
    @Override
    public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException {
        loadDocument();
        checkImageIndex(imageIndex, true);
        // With allowEnd set, an index past the last frame returns null instead of throwing.
        if (imageIndex >= imageCount) {
            return null;
        }
        ImageFrame image = tiffDocument.getFrames()[imageIndex];
        int width = getWidth(imageIndex);
        int height = getHeight(imageIndex);
        // The destination comes from the cached type list, so its layout matches the frame's
        // directory.
        BufferedImage destination = getDestination(param, getImageTypes(imageIndex), width, height);
        if (!skipDecode) {
            if (usesDirectDecode(image)) {
                try {
                    ((TiffImageDataReader) image.getDataReader()).getDataOptions().setDecodeMode(-1);
                    int[] rgb = image.loadPixels(new IntRectangle(0, 0, width, height));
                    // The direct path writes into a byte-backed raster, which needs a
                    // DataBufferByte destination.
                    byte[] buffer = ((DataBufferByte) destination.getRaster().getDataBuffer()).getData();
                    int rgbIndex = 0;
                    int bufferIndex = 0;
                    for (int i = 0; i < height; i++) {
                        for (int j = 0; j < width; j++) {
                            // Each int is split into four bytes, high byte first. For example,
                            // 0x11223344 is written as 0x11, 0x22, 0x33, 0x44.
                            int value = rgb[rgbIndex++];
                            buffer[bufferIndex++] = (byte) (value >>> 24);
                            buffer[bufferIndex++] = (byte) (value >> 16);
                            buffer[bufferIndex++] = (byte) (value >> 8);
                            buffer[bufferIndex++] = (byte) (value);
                        }
                    }
                } finally {
                    ((TiffImageDataReader) image.getDataReader()).getDataOptions().setDecodeMode(5);
                }
            } else {
                // The general path hands the ARGB ints to the converter for whatever layout the
                // destination has.
                int[] rgb = image.loadPixels(new IntRectangle(0, 0, width, height));
                BufferedImageConverter.writePixels(rgb, destination);
            }
        }
        return attachProperties(destination, image);
    }

    /**
     * Gets whether fast direct decode can be used. Direct decode writes the
     * pixel data straight into the destination byte buffer. It is used when
     * direct decoding is enabled and the frame uses compression 5.
     *
     * @param image ImageFrame to decode
     * @return true if direct decode can be used, false otherwise.
     */
    private boolean usesDirectDecode(ImageFrame image) {
        if (ImageCropper.isDirectDecodeEnabled()) {
            if (image.getDirectory().getCompression() == 5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attaches meta properties (Resolution, dpi) to destiantion image
     *
     * @param image image to decode
     * @param frame image frame from decode
     * @return an image with properties attached. If no properties can be found,
     * will return source image.
     */
    private BufferedImage attachProperties(BufferedImage image, ImageFrame frame) {
        float x = getXDpi(frame.getDirectory());
        float y = getYDpi(frame.getDirectory());
        // A missing axis copies the other one. For example, x=0 and y=300 become 300 and 300.
        if (x == 0f && y != 0f) {
            x = y;
        }
        if (y == 0f && x != 0f) {
            y = x;
        }
        Hashtable properties = new Hashtable();
        // The product is zero if either axis is still zero, so DPI is set only when both are
        // known.
        if (x * y != 0f) {
            properties.put("dpiX", x);
            properties.put("dpiY", y);
        }
        if (usesDirectDecode(frame)) {
            properties.put("pixelFormat", 8207);
        }
        // Existing properties are copied last, so they replace any dpi or pixelFormat entries of
        // the same name.
        if (image.getPropertyNames() != null) {
            for (String name : image.getPropertyNames()) {
                properties.put(name, image.getProperty(name));
            }
        }
        // With nothing to attach, the same image object is returned unwrapped.
        if (properties.isEmpty()) {
            return image;
        } else {
            return new BufferedImage(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), properties);
        }
    }

    /**
     * Gets and formats the X resolution of a tiff image
     *
     * @param meta source tiff meta data
     * @return rational resolution, or 0f if no resolution can be find
     */
    private float getXDpi(TiffDirectory meta) {
        // A zero denominator is treated as no resolution, which yields 0f.
        if (meta.getXResolution() != null && meta.getXResolution().getDenominator() != 0) {
            return meta.getXResolution().getValue();
        }
        return 0f;
    }

    /**
     * Gets and formats the Y resolution of a tiff image
     *
     * @param meta source tiff meta data
     * @return rational resolution, or 0f if no resolution can be find
     */
    private float getYDpi(TiffDirectory meta) {
        if (meta.getYResolution() != null && meta.getYResolution().getDenominator() != 0) {
            return meta.getYResolution().getValue();
        }
        return 0f;
    }
}
