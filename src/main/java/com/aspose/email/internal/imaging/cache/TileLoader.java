/*
 * Loads a rectangular tile of 32-bit pixels from the owning cache, which holds the image as an int
 * array, as a byte array of big-endian ints, or in a seekable cache stream. The pixels are
 * gathered into a new row-major array, passed through the owner's color palette when it has one,
 * and handed to the consumer with the tile bounds. A tile spanning the full image width is read as
 * one contiguous run, while narrower tiles are read row by row. Only loadTile does real work;
 * getColorModel and readRegion throw NotImplementedException.
 */
package com.aspose.email.internal.imaging.cache;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.geometry.BigEndianBytes;
import com.aspose.email.internal.geometry.ColorIndexMap;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.ImageSettings;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

class TileLoader implements PixelSource {

    /**
     * Supplies the width, pixel storage, cache stream and palette read by loadTile; this class
     * never modifies it.
     */
    private final TiledPixelCache owner;

    public TileLoader(TiledPixelCache owner) {
        this.owner = owner;
    }

    @Override
    public boolean isDirect() {
        return false;
    }

    @Override
    public ColorModelInfo getColorModel() {
        throw new NotImplementedException();
    }

    @Override
    public void loadTile(IntRectangle tile, IntPixelConsumer writable) {
        int length = tile.getWidth() * tile.getHeight();
        // Rejects tiles whose pixel count exceeds this limit, but only when the limit is positive;
        // zero or a negative value turns the check off.
        if (ImageSettings.getDefaultColor() > 0 && length > ImageSettings.getDefaultColor()) {
            throw new OutOfMemoryException();
        }
        int left = tile.getLeft();
        int right = tile.getRight2();
        int top = tile.getTop();
        int bottom = tile.getBottom2();
        int sourceHeight = tile.getHeight();
        int sourceWidth = tile.getWidth();
        int[] data = new int[length];
        // A full-width tile covers contiguous rows, so it starts at top*width; for example, width
        // 100, top 3 and height 2 give start 300 and 200 ints.
        if (left == 0 && right == owner.width) {
            if (owner.pixels != null) {
                System.arraycopy(owner.pixels, (top * right), data, 0, (right * sourceHeight));
            } else if (owner.byteBuffer != null) {
                // Each pixel takes 4 bytes, so the byte offset is the pixel offset times 4 and
                // advances by 4 per pixel.
                for (int x = 0, pixelOffset = (top * right), byteOffset = pixelOffset << 2, intLength = right * sourceHeight; x < intLength; x++, byteOffset += 4) {
                    data[x] = BigEndianBytes.readInt32(owner.byteBuffer, byteOffset);
                }
            } else {
                int byteBufferLength = (right * sourceHeight) << 2;
                byte[] tileBuffer;
                // The allocator may return fewer bytes than requested, so the buffer only has to
                // hold at least one whole pixel.
                if ((tileBuffer = ImageBuffers.allocateBytes(byteBufferLength)).length / 4 == 0) {
                    throw new OutOfMemoryException("The buffer allocated is too small to continue partial loading.");
                }

                // Rounds the buffer size down to a multiple of 4 so every chunk holds whole
                // pixels; a 10-byte buffer gives chunks of 8.
                int chunkSize = (tileBuffer.length / 4) << 2;
                int offset = (top * right) << 2;
                int index = 0;
                while (byteBufferLength > 0) {
                    int length0 = MathUtil.min(byteBufferLength, chunkSize);

                    // Repositions the cache before each read, because the offset advances by chunk
                    // across the whole tile.
                    owner.getCache().seek(offset, 0);
                    if (owner.getCache().read(tileBuffer, 0, length0) != length0) {
                        throw new ImageException("Cannot read the cached color data. Cannot continue execution.");
                    }

                    offset += length0;
                    byteBufferLength -= length0;
                    // The last chunk may be shorter than the buffer, so only the bytes just read
                    // are decoded.
                    chunkSize = length0;
                    for (int i = 0; i < chunkSize; i += 4) {
                        data[index++] = BigEndianBytes.readInt32(tileBuffer, i);
                    }
                }
            }
        } else {
            if (owner.pixels != null) {
                // Index of the tile's first pixel in the image; it moves one image width ahead per
                // row.
                int x = (top * owner.width) + left;
                for (int y = 0; y < sourceHeight; y++) {
                    System.arraycopy(owner.pixels, x, data, y * sourceWidth, sourceWidth);
                    x += owner.width;
                }
            } else if (owner.byteBuffer != null) {
                for (int y = 0, z = 0; y < sourceHeight; y++) {
                    // Because + binds tighter than <<, the bound is (rowStart + sourceWidth) << 2,
                    // one row's bytes, while z keeps counting across rows.
                    for (int x = (top + y) * owner.width + left << 2; x < sourceWidth + ((top + y) * owner.width + left) << 2; x += 4, z++) {
                        data[z] = BigEndianBytes.readInt32(owner.byteBuffer, x);
                    }
                }
            } else {
                // Rows of a narrower tile are not contiguous, so each row's sourceWidth*4 bytes
                // are read separately.
                int byteBufferLength = sourceWidth << 2;
                byte[] tileBuffer;
                if ((tileBuffer = ImageBuffers.allocateBytes(byteBufferLength)).length / 4 == 0) {
                    throw new OutOfMemoryException("The buffer allocated is too small to continue partial loading.");
                }
                int chunkSize = (tileBuffer.length / 4) << 2;
                for (int y = 0, z = 0; y < sourceHeight; y++) {
                    // Chunk size and offset are reset for every row, starting at that row's first
                    // tile pixel.
                    for (int initialChunkSize = chunkSize, offset0 = ((top + y) * owner.width + left) << 2, i = byteBufferLength; i > 0; ) {
                        int length0 = MathUtil.min(i, initialChunkSize);

                        owner.getCache().seek(offset0, 0);
                        if (owner.getCache().read(tileBuffer, 0, length0) != length0) {
                            throw new ImageException("Cannot read the cached color data. Cannot continue execution.");
                        }

                        offset0 += length0;
                        i -= length0;
                        initialChunkSize = length0;
                        for (int j = 0; j < initialChunkSize; j += 4) {
                            data[z++] = BigEndianBytes.readInt32(tileBuffer, j);
                        }
                    }
                }
            }
        }

        // Palette mapping runs after gathering, so every storage path yields palette colors.
        if (owner.getColorPalette() != null) {
            applyPalette(data);
        }

        // Hands over copies of the bounds and location, with (right, bottom) as the end point.
        writable.writeRegion(tile.copy(), data, tile.getLocation().copy(), new Point(right, bottom));
    }

    @Override
    public void readRegion(IntRectangle tile, ColorModelInfo colorModel, FrameSink sink) {
        throw new NotImplementedException();
    }

    private void applyPalette(int[] data) {
        ColorPalette palette = owner.getColorPalette();
        // The index map is built once per tile; each pixel is mapped to a palette index and
        // replaced by that entry's color.
        ColorIndexMap indicesMap = new ColorIndexMap(palette);
        for (int index = 0; index < data.length; index++) {
            data[index] = palette.getColor(indicesMap.mapColor(data[index]));
        }
    }
}
