/*
 * Decodes one GIF frame's LZW-compressed pixel data from a stream, either into raw palette indexes
 * or into int colors. decodeFrame seeks to the frame's data offset, builds a fresh LZW decoder and
 * lets RectangleSplitter drive a GifRowDecoder over the frame's rows, which hands blocks of index
 * bytes to a FrameSink. readPixels puts a GifTransparencyHandler in that sink position. The
 * handler maps indexes to colors through the shared palette, clearing alpha on the transparent
 * index when a control extension asks for it, and forwards the colors through GifPaletteMapper to
 * the consumer. Transparency is read from the frame given to setTransparency, so that call must
 * come before readPixels to take effect.
 */
package com.aspose.email.internal.gif2;

import com.aspose.email.internal.imaging.ImageFormatException;
import com.aspose.email.internal.compression.LzwBitDecoder;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.geometry.ImageBuffers;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.gif3.GifFrame;
import com.aspose.email.internal.gif3.GraphicsControlBlock;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

public class GifImageFrame implements PixelSource {
    private final OffsetStream reader;
    /**
     * Package-visible so GifTransparencyHandler can read the color table on every write.
     */
    final ColorPalette palette;
    private final int width;
    private final int height;
    /**
     * Initial LZW code size handed to each new LzwBitDecoder.
     */
    private final int codeSize;
    private final boolean interlaced;
    /**
     * Stream position where this frame's compressed data starts; every decode seeks here first, so
     * the frame can be decoded any number of times.
     */
    private final long offset;
    /**
     * Null until setTransparency is called; afterwards its control extension decides which palette
     * index, if any, loses its alpha.
     */
    GifFrame transparency;

    public GifImageFrame(OffsetStream loadPixelsDataStream, long offset, boolean interlaced, ColorPalette pixelsPalette, int width, int height, int codeSize) {
        // Only the stream and palette are checked; width, height and code size are stored as
        // given.
        if (loadPixelsDataStream == null) {
            throw new ArgumentNullException("loadPixelsDataStream");
        } else if (pixelsPalette == null) {
            throw new ArgumentNullException("pixelsPalette");
        } else {
            this.offset = offset;
            this.reader = loadPixelsDataStream;
            this.palette = pixelsPalette;
            this.width = width;
            this.height = height;
            this.codeSize = codeSize;
            this.interlaced = interlaced;
        }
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
    public void readRawPixels(IntRectangle bounds, ColorModelInfo colorModel, FrameSink target) {
        throw new NotImplementedException();
    }

    public void setTransparency(GifFrame frame) {
        this.transparency = frame;
    }

    @Override
    public void readPixels(IntRectangle frameArea, IntPixelConsumer target) {
        // The handler and decodeFrame each get their own copy of frameArea, so the overwrite
        // inside decodeFrame leaves the handler's bounds as requested.
        GifImageFrame.GifTransparencyHandler transparencyHandler = new GifImageFrame.GifTransparencyHandler(frameArea.copy(), this, target);
        this.decodeFrame(frameArea.copy(), transparencyHandler);
    }

    /**
     * Decodes the raw palette indexes of an area of the frame into the sink, the same as
     * decodeFrame.
     */
    public void readFrameData(IntRectangle frameArea, FrameSink target) {
        decodeFrame(frameArea, target);
    }

    public void decodeFrame(IntRectangle frameArea, FrameSink target) {
        // Restarting at the frame offset on every call is needed because LZW codes can only be
        // read in order from the start of the frame's data.
        this.reader.seek(this.offset, 0);
        LzwBitDecoder decoder = new LzwBitDecoder(this.reader, this.codeSize);
        decoder.reset();
        // The row decoder copies the requested area before frameArea is replaced below, so it
        // still crops its output to what was asked for.
        GifImageFrame.GifRowDecoder rowHandler = new GifImageFrame.GifRowDecoder(decoder, target, frameArea.copy());
        IntRectangle allArea = IntRectangle.fromBounds(0, 0, this.width & '\uffff', frameArea.getBottom2());
        allArea.copyTo(frameArea);
        // GIF interlacing stores rows in passes rather than top to bottom, so the splitter
        // receives the whole frame size to place each decoded row.
        if (this.interlaced) {
            RectangleSplitter.processRegion(frameArea.copy(), this.width & '\uffff', this.height & '\uffff', rowHandler);
        } else {
            RectangleSplitter.processArea(frameArea.copy(), rowHandler);
        }

    }

    /**
     * Converts a block of palette-index bytes laid out over frameBounds into int colors for the
     * part of each written area that overlaps it.
     */
    static class GifPaletteMapper implements FrameWriter {
        private final byte[] pixelData;
        private final IntPixelConsumer target;
        private final int[] palette;
        private IntRectangle frameBounds = new IntRectangle();

        public GifPaletteMapper(byte[] pixels, IntRectangle frameArea, int[] pixelsPalette, IntPixelConsumer target) {
            this.palette = pixelsPalette;
            this.pixelData = pixels;
            frameArea.copyTo(this.frameBounds);
            this.target = target;
        }

        @Override
        public void write(IntRectangle area) {
            IntRectangle updateArea = IntRectangle.intersect(this.frameBounds.copy(), area.copy()).copy();
            // An area that misses the block entirely writes nothing.
            if (!updateArea.isEmpty()) {
                int[] pixels = new int[updateArea.getWidth() * updateArea.getHeight()];

                for (int y = updateArea.getTop(); y < updateArea.getBottom2(); ++y) {
                    // Source rows are indexed relative to frameBounds; e.g. with top 10 and width
                    // 40, row y=12 starts at offset 80.
                    int srcRow = (y - this.frameBounds.getTop()) * this.frameBounds.getWidth();
                    int row = (y - updateArea.getTop()) * updateArea.getWidth();

                    for (int x = 0; x < updateArea.getWidth(); ++x) {
                        // Masking with 255 turns the signed byte into an index 0..255, so byte -1
                        // reads palette entry 255.
                        pixels[x + row] = this.palette[this.pixelData[x + srcRow] & 255];
                    }
                }

                // Passes the area, its top-left corner as origin and its exclusive bottom-right
                // corner as end.
                this.target.writePixels(updateArea.copy(), pixels, updateArea.getLocation().copy(), new Point(updateArea.getRight2(), updateArea.getBottom2()));
            }

        }
    }

    /**
     * FrameSink that receives decoded index blocks from GifRowDecoder and turns them into colors
     * for an IntPixelConsumer.
     */
    static class GifTransparencyHandler implements FrameSink {
        private final IntPixelConsumer target;
        private final GifImageFrame owner;
        private final IntRectangle frameBounds = new IntRectangle();

        public GifTransparencyHandler(IntRectangle frameArea, GifImageFrame owner, IntPixelConsumer target) {
            frameArea.copyTo(this.frameBounds);
            this.owner = owner;
            this.target = target;
        }

        @Override
        public void write(IntRectangle area, byte[] data, Point origin, Point end) {
            // The palette and transparency are looked up on each write, so a later setTransparency
            // affects the blocks that follow.
            int[] pixelsPalette = this.owner.palette.getColors();
            if (this.owner.transparency != null) {
                GraphicsControlBlock controlBlock = this.owner.transparency.getControlExtension();
                if (controlBlock != null && controlBlock.isTransparent()) {
                    int transparentColorIndex = controlBlock.getTransparentColorIndex() & 255;
                    // The bounds check ignores a transparent index past the end of a short
                    // palette, e.g. 200 in a 16-color table. Masking with 16777215 (0xFFFFFF)
                    // keeps the RGB bits and zeros the top byte, e.g. 0xFF00FF00 becomes
                    // 0x0000FF00.
                    if (transparentColorIndex >= 0 && transparentColorIndex < pixelsPalette.length) {
                        // Clear the alpha channel of the transparent color
                        pixelsPalette[transparentColorIndex] &= 16777215;
                    }
                }
            }

            GifImageFrame.GifPaletteMapper paletteMapper = new GifImageFrame.GifPaletteMapper(data, area.copy(), pixelsPalette, this.target);
            // The mapper holds this block's area while the splitter walks the handler's whole
            // frameBounds, so only the overlap with this block is written.
            RectangleSplitter.processArea(this.frameBounds.copy(), paletteMapper);
        }
    }

    /**
     * On each write, reads one area's worth of indexes from the shared LZW decoder and forwards
     * the part inside frameArea to the sink.
     */
    static class GifRowDecoder implements FrameWriter {
        private final LzwBitDecoder lzwDecoder;
        private final FrameSink sink;
        private final ColorPalette colorPalette = null;
        private final Palette palette = null;
        private final int[] colorTable = null;
        private final byte mode = 0;
        private final int depth = 0;
        private final int stride = 0;
        private final boolean hasTransparency = false;
        private final IntRectangle frameArea = new IntRectangle();

        public GifRowDecoder(LzwBitDecoder lzwDecoder, FrameSink target, IntRectangle frameArea) {
            frameArea.copyTo(this.frameArea);
            this.lzwDecoder = lzwDecoder;
            this.sink = target;
        }

        @Override
        public void write(IntRectangle area) {
            int width = area.getWidth();
            int height = area.getHeight();
            int count = width * height;
            // A positive allocation limit caps the index buffer size; a limit of zero or less
            // means no cap.
            if (ImageBuffers.getMaxAllocation() > 0 && count > ImageBuffers.getMaxAllocation()) {
                throw new OutOfMemoryException();
            } else {
                IntRectangle unionArea = IntRectangle.intersect(area.copy(), this.frameArea.copy()).copy();
                byte[] indexData = new byte[count];
                byte[] inverseAlphaData = null;
                // A separate buffer is made only when the overlap is non-empty and differs from
                // the area; otherwise null is passed on to transferRect.
                if (unionArea.getWidth() > 0 && unionArea.getHeight() > 0 && !unionArea.equals(TypeCast.cloneValue(area))) {
                    inverseAlphaData = new byte[unionArea.getWidth() * unionArea.getHeight()];
                }

                // Codes are decoded even when none of the area is kept, because the decoder reads
                // sequentially and the next area's data follows this one.
                EntryState codeState = this.lzwDecoder.decode(indexData, count).copy();
                // The decoder must report exactly count indexes and set its flag; a short or
                // failed read raises ImageFormatException.
                if (count == codeState.count && codeState.flag) {
                    if (unionArea.getWidth() > 0 && unionArea.getHeight() > 0) {
                        // Converts the overlap to area-relative coordinates; e.g. area
                        // (0,10,100,5) and frameArea (20,0,50,100) give overlap (20,10,50,5) and
                        // tranferFrom (20,0,50,5).
                        IntRectangle tranferFrom = new IntRectangle(unionArea.getLeft() - area.getLeft(), unionArea.getTop() - area.getTop(), unionArea.getWidth(), unionArea.getHeight());
                        byte[] transferred = ImageBuffers.transferRect(indexData, width, height, inverseAlphaData, tranferFrom.copy(), false);
                        // Shifts back to absolute coordinates, so (20,0,50,5) in the example above
                        // becomes (20,10,50,5) again.
                        tranferFrom.offsetBy(area.getLocation().copy());
                        this.sink.write(tranferFrom.copy(), transferred, tranferFrom.getLocation().copy(), new Point(tranferFrom.getRight2(), tranferFrom.getBottom2()));
                    }
                } else {
                    throw new ImageFormatException("Found inconsistency in image data. The image data contained has incorrect pixels count.");
                }
            }
        }
    }
}
