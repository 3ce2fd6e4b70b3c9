/*
 * Holds a width-by-height image as 32-bit pixel values in one of three stores: an int array, a
 * byte array of big-endian four-byte pixels, or a stream returned by getCache. The code fills at
 * most one of them. TileLoader, registered as the source, reads the same fields that
 * writeIntRegion writes. Both use the same split between full-width and row-by-row access and the
 * same offset of four bytes per pixel. applyToStream serializes every row in that byte form
 * whatever the store.
 */
package com.aspose.email.internal.imaging.cache;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.AllocationPolicy;
import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.pixels.PaletteData;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RasterProcessor;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.io.Stream;

public final class TiledPixelCache extends ImageBase {

    // Non-zero values force the fallback allocation paths.
    private static int forcedAllocationMode;
    /**
     * Package-visible, like byteBuffer and pixels, so TileLoader reads them directly.
     */
    final int width;
    private final int height;
    /**
     * Same row-major layout as pixels, four big-endian bytes per pixel, so pixel i starts at byte
     * i * 4.
     */
    byte[] byteBuffer;
    int[] pixels;
    // Backing stream of the pixels when neither an int nor a byte array could be allocated.
    private Stream cache;

    public TiledPixelCache(int width, int height) {
        this.width = width;
        this.height = height;
        allocate();
        // Reads go through a TileLoader bound to this instance, so it sees whichever store
        // allocate chose.
        setSource(new TileLoader(this));
    }

    /**
     * Adopts the array as the store without copying or allocating, so writes change the caller's
     * array; it is read as width * height row-major values.
     */
    public TiledPixelCache(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        setSource(new TileLoader(this));
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final boolean isTiled() {
        throw new NotImplementedException();
    }

    public final void flush() {
        throw new NotImplementedException();
    }

    protected final void readFrom(Stream stream) {
        throw new NotImplementedException();
    }

    @Override
    protected final void writeIntRegion(IntRectangle rectangle, int[] pixels) {
        // The validated area is copied back over the caller's rectangle, so the bounds below and
        // the caller's object both reflect it.
        RasterProcessor.validateArea(rectangle.copy(), pixels, width, height).copyTo(rectangle);
        int left = rectangle.getLeft();
        int right = rectangle.getRight2();
        int top = rectangle.getTop();
        int sourceWidth = rectangle.getWidth();
        int sourceHeight = rectangle.getHeight();
        // A full-width area is one contiguous run starting at pixel top * width, taken from the
        // input in order from index 0.
        if (left == 0 && right == width) {
            if (this.pixels != null) {
                System.arraycopy(pixels, 0, this.pixels, (top * right), (right * sourceHeight));
            } else if (this.byteBuffer != null) {
                int intLength = right * sourceHeight;
                for (int x = 0, pixelOffset = (top * right), byteOffset = pixelOffset << 2; x < intLength; x++, byteOffset += 4) {
                    BigEndianBytes.writeInt32(pixels[x], this.byteBuffer, byteOffset);
                }
            } else {
                int intBufferLength = right * sourceHeight;
                int byteBufferLength = intBufferLength << 2;
                byte[] tileBuffer;
                if ((tileBuffer = ImageBuffers.allocateBytes(byteBufferLength)).length / 4 == 0) {
                    throw new OutOfMemoryException("The buffer allocated is too small to continue partial saving.");
                }

                int chunkSize = (tileBuffer.length / 4) << 2;
                int offset = (top * right) << 2;
                int index = 0;
                // Each pass encodes up to one buffer of pixels, then seeks and writes; every len
                // is a whole number of pixels because chunkSize and byteBufferLength are multiples
                // of four.
                while (byteBufferLength > 0) {
                    int len = MathUtil.min(chunkSize, byteBufferLength);
                    for (int j = 0; j < len; j += 4) {
                        BigEndianBytes.writeInt32(pixels[index++], tileBuffer, j);
                    }
                    getCache().seek(offset, 0);
                    getCache().write(tileBuffer, 0, len);
                    offset += len;
                    byteBufferLength -= len;
                }
            }
            // Keeps the full-width case from also running the row-by-row code below.
            return;
        }
        if (this.pixels != null) {
            int x = (top * width) + left;
            for (int y = 0; y < sourceHeight; y++) {
                // Input row y starts at y * sourceWidth; its destination starts at (top + y) *
                // width + left.
                System.arraycopy(pixels, y * sourceWidth, this.pixels, x, sourceWidth);
                x += width;
            }
        } else if (this.byteBuffer != null) {
            for (int y = 0, z = 0; y < sourceHeight; y++) {
                for (int x = (top + y) * width + left << 2; x < sourceWidth + ((top + y) * width + left) << 2; x += 4) {
                    BigEndianBytes.writeInt32(pixels[z++], this.byteBuffer, x);
                }
            }
        } else {
            int byteBufferLength = sourceWidth << 2;
            byte[] tileBuffer;
            if ((tileBuffer = ImageBuffers.allocateBytes(byteBufferLength)).length / 4 == 0) {
                throw new OutOfMemoryException("The buffer allocated is too small to continue partial saving.");
            }

            int chunkSize = (tileBuffer.length / 4) << 2;
            for (int y = 0, z = 0; y < sourceHeight; y++) {
                // Each row restarts at its own byte offset with sourceWidth * 4 bytes to go, while
                // z continues through the input across rows.
                for (int offset = ((top + y) * width + left) << 2, i = byteBufferLength; i > 0; ) {
                    int len = MathUtil.min(i, chunkSize);
                    for (int j = 0; j < len; j += 4) {
                        BigEndianBytes.writeInt32(pixels[z++], tileBuffer, j);
                    }
                    getCache().seek(offset, 0);
                    getCache().write(tileBuffer, 0, len);
                    offset += len;
                    i -= len;
                }
            }
        }
    }

    private void allocate() {
        int pixelsCount = width * height;
        // Mode 1 of AllocationPolicy skips both arrays and keeps width * height * 4 bytes in the
        // returned stream.
        if (AllocationPolicy.getMode() == 1) {
            setBuffer(AllocationPolicy.allocate(pixelsCount << 2));
            return;
        }
        // An OutOfMemoryError from an array allocation is swallowed so the next store can be
        // tried, leaving that field null.
        try {
            if (forcedAllocationMode != 0) {
                throw new OutOfMemoryException();
            }
            pixels = new int[pixelsCount];
        } catch (OutOfMemoryError e) {}
        if (pixels == null) {
            try {
                // Only a forcedAllocationMode of 1 reaches the byte-array allocation.
                if (forcedAllocationMode != 1) {
                    throw new OutOfMemoryException();
                }
                byteBuffer = new byte[pixelsCount << 2];
            } catch (OutOfMemoryError e) {}
            // The stream is the last resort, sized like the byte array.
            if (byteBuffer == null) {
                setBuffer(AllocationPolicy.allocate(pixelsCount << 2));
            }
        }
    }

    /**
     * Gets the stream that holds the pixels (four big-endian bytes each) when they are not kept
     * in memory arrays.
     */
    Stream getCache() {
        // Null unless allocate fell through to the stream store.
        return cache;
    }

    private void setBuffer(Stream value) {
        this.cache = value;
    }

    /**
     * Gets the palette of the cached image, if it has one.
     */
    public ColorPalette getColorPalette() {
        // Returns what getColorSpace provides; TileLoader maps loaded pixels through it when it is
        // not null.
        return getColorSpace();
    }

    /**
     * Stores pixels of an area of the cache.
     */
    public void savePixels(IntRectangle area, int[] values) {
        // Goes through writeIntRegion, so the area is validated and the rectangle updated in
        // place.
        writeIntRegion(area, values);
    }

    /**
     * Writes all cached pixels to the stream, four big-endian bytes each, row by row.
     */
    @Override
    protected void applyToStream(Stream stream) {
        // Both buffers are reused for every row; row holds the serialized form, width * 4 bytes.
        byte[] row = new byte[width << 2];
        int[] line = new int[width];
        for (int y = 0; y < height; y++) {
            if (pixels != null) {
                System.arraycopy(pixels, y * width, line, 0, width);
                for (int x = 0; x < width; x++) {
                    BigEndianBytes.writeInt32(line[x], row, x << 2);
                }
            } else if (byteBuffer != null) {
                // The byte store already has the serialized form, so a row is copied verbatim.
                System.arraycopy(byteBuffer, (y * width) << 2, row, 0, row.length);
            } else {
                cache.seek((long) (y * width) << 2, 0);
                int read = 0;
                int n;
                // A read may return fewer bytes than asked, so it loops until the row is full or
                // the stream returns nothing.
                while (read < row.length && (n = cache.read(row, read, row.length - read)) > 0) {
                    read += n;
                }
            }
            stream.write(row, 0, row.length);
        }
    }

    private PaletteData palette;

    /**
     * Sets the palette the cached pixels came from.
     */
    public void setPalette(PaletteData value) {
        this.palette = value;
    }

    @Override
    public PaletteData getPalette() {
        // Without a palette given to setPalette, the base class's palette is used.
        return palette != null ? palette : super.getPalette();
    }

    /**
     * The cache holds its pixels itself, never in the source stream.
     */
    @Override
    public boolean isPreservingPosition() {
        return true;
    }

    /**
     * Makes sure the pixel storage exists; the pixels never depend on the source stream.
     */
    @Override
    public void processData() {
        // Allocates only when no store exists, e.g. after the array constructor got null; an
        // existing store is left untouched.
        if (pixels == null && byteBuffer == null && cache == null) {
            allocate();
        }
    }
}
